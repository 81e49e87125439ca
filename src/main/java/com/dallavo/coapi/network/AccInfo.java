/*
 * Holds one account's login name, two password strings, numeric uin, session key, session id and
 * cookie in memory. The constructor stores a change listener, then calls reset to blank every
 * field. setSessionInfo replaces the key, uin and id together, tells the listener, and logs a
 * masked summary built by toString.
 */
package com.dallavo.coapi.network;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;

public class AccInfo implements IAccInfo {
	private static final String TAG = "network.AccInfo";

	public static final byte[] NULL_SESSION_KEY = new byte[0];

	/**
	 * A uin of -1 marks no session yet; reset puts it back.
	 */
	private long uin = -1;
	private String username, password, password2;
	private byte[] mSessionKey;
	private String mSessonId;

	private byte[] cookie;

	public interface IOnSessionChange {
		void onSessionChange(long uin);
	}

	public AccInfo(IOnSessionChange changeListener) {
		sessionChange = changeListener;
		// reset runs after the listener is stored, yet it never calls the listener.
		reset();
	}

	private IOnSessionChange sessionChange = null;

	@Override
	public void reset() {
		username = "";
		password = "";
		password2 = "";
		mSessionKey = new byte[0];
		mSessonId = "";
		uin = -1;
		cookie = new byte[0];
	}

	@Override
	public void setAuthInfo(String username, String password, String password2) {
		this.username = username;
		this.password = password;
		this.password2 = password2;
	}

	@Override
	public void setSessionInfo(final byte[] key, final long uin, final String id) {
		this.mSessionKey = key;
		this.uin = uin;
		this.mSessonId = id;
		// All three fields are assigned first, so the listener's getters see the new session. A
		// key accepted by isLogin with uin 42 sends 42; otherwise 0 is sent whatever the uin.
		if (sessionChange != null) {
			sessionChange.onSessionChange((isLogin() ? this.uin : 0L));
		}
		Log.d(TAG, "update session info: " + this.toString());
	}

	@Override
	public void setCookie(final byte[] cookie) {
		this.cookie = cookie;
	}

	@Override
	public byte[] getSessionKey() {
		return this.mSessionKey;
	}

	@Override
	public byte[] getCookie() {
		return this.cookie;
	}

	@Override
	public String getPassword() {
		return this.password;
	}

	@Override
	public String getPassword2() {
		return this.password2;
	}

	@Override
	public String getUsername() {
		return this.username;
	}

	@Override
	public long getUin() {
		return uin;
	}

	@Override
	public boolean isLogin() {
		// Login state rests on the session key alone, not on uin or session id.
		return !Util.isNullOrNil(this.mSessionKey);
	}

	@Override
	public String toString() {
		// secrets are masked, this text goes to the log
		String s = "Accountinfo in memory:uin=" + getUin() + ";";
		s += "user=" + this.getUsername() + ";";
		s += "sessionkey =" + "******" + ";";
		s += "password=" + "******" + ";";
		s += "sessionid=" + getSessionId() + ";";
		return s;
	}

	@Override
	public String getSessionId() {
		return mSessonId;
	}
}
