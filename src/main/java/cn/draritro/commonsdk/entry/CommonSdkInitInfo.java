/*
 * Carries only the orientation choice given to a channel's init; it is false unless set.
 */
package cn.draritro.commonsdk.entry;

/**
 * 初始化信息
 */
public class CommonSdkInitInfo {

	private boolean landScape;

	public boolean isLandScape() {
		return landScape;
	}

	public void setLandScape(boolean landScape) {
		this.landScape = landScape;
	}

}
