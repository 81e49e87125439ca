/*
 * Declares the account state the network layer sets and reads: credentials and cookie, session
 * key, uin and session id, and a login check.
 */
package com.dallavo.coapi.network;

/** 
 * 类简述:   提供当前账号登录信息的主要接口。
 */
public interface IAccInfo {

    void reset();

    void setAuthInfo(String username, String password, String cookie);

    void setSessionInfo(byte[] sessionKey, long uin, String sessionId);

    void setCookie(byte[] cookie);

    boolean isLogin();

    long getUin();

    String getUsername();

    String getPassword();

    byte[] getCookie();

    String getSessionId();
    
    byte[] getSessionKey();

    public String getPassword2();
}
