/*
 * Static length and format checks whose results DeletableEditText passes to its InputChecker.
 */
package com.dallavo.yunlai.casher.ui.view;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InputVerifyUtil {

	public static boolean checkVerifyCode(String emailText) {
		return emailText.length() == 6;
	}

	public static boolean checkPhoneNumber(String phoneNumber) {
		// Accepts exactly 11 digits beginning with 1, because matches() has to cover the whole
		// string.
		String regex = "(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(phoneNumber);
		return phoneNumber.length() >= 0 && m.matches();
	}

	public static boolean checkPassword(String psw) {
		return (psw.length() >= 6 && psw.length() <= 16);
	}
}
