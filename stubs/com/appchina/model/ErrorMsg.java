/* Stand-in for the AppChina account SDK: an error's details. */
package com.appchina.model;

public class ErrorMsg {
}
