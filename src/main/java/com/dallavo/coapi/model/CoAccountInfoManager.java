/*
 * Holds the current user ID in one eagerly created, process-wide instance reached through
 * getInstance; the ID is 0 until setUserID sets it.
 */
package com.dallavo.coapi.model;

import java.io.Serializable;

public class CoAccountInfoManager implements Serializable {

	private static final long serialVersionUID = 1L;
	public static final String TAG = CoAccountInfoManager.class.getName();
	
	private int userID;
	private static CoAccountInfoManager accountInfoManager = new CoAccountInfoManager();

	public static CoAccountInfoManager getInstance() {
		return accountInfoManager;
	}

	private CoAccountInfoManager()
	{
	}

	public int getUserID() {
		return userID;
	}

	public void setUserID(int userID) {
		this.userID = userID;
	}

}
