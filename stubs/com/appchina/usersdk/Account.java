/* Stand-in for the AppChina account SDK: a signed-in user. */
package com.appchina.usersdk;

public class Account {

	public int userId;
	public String openName;

	public Account(int userId, String openName) {
		this.userId = userId;
		this.openName = openName;
	}

}
