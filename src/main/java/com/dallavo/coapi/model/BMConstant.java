/*
 * Shared constants: two voice kind codes, the SDK's default and debug package names, and an action
 * string for testing ASR alone.
 */
package com.dallavo.coapi.model;

public interface BMConstant {

	public static final int AsrVoice = 0;
	public static final int UpVoice = 1;

	public static final String ProjectDefaultPacketName = "com.dallavo.coapi";

	/** 用于测试部分功能 **/
	public static final String ProjectDefaultDebugPacketName = "com.dallavo.coapi.sdk.debug";

	/** SDK单项测试ASR **/
	public static final String ACTION_TEST_ASR = "TEST_ASR";
}
