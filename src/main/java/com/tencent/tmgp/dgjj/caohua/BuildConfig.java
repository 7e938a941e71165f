package com.tencent.tmgp.dgjj.caohua;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
