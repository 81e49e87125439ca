/*
 * Declares native RSA public-key encryption and AES-CBC encrypt and decrypt on byte arrays,
 * loading both libraries at class initialization.
 */
package com.dallavo.coapi.jni;

public class Java2CCrypt {
	static {
		System.loadLibrary("stlport_shared");
		System.loadLibrary("bemetoy");
	}
	
	public static native byte[] rsaPublicEncrypt(byte[] input);
	
	public static native byte[] aesCbcEncrypt(byte[] srcData, byte[] key);
	
	public static native byte[] aesCbcDecrypt(byte[] encryptedData, byte[] key);
}
