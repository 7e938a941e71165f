/* Stand-in for the AppChina account SDK: a sign-in error; status 100 closed, 201 no app id, 202 no app key. */
package com.appchina.model;

public class LoginErrorMsg {

	public int status;

}
