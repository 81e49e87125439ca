/*
 * Converts hex text to a UTF-8 string, one byte per two hex digits after spaces are removed,
 * returning null for null or empty input.
 */
package com.dallavo.coapi.utils;

public class CoStringUtil {
    /*
    * convert a hex string such as "01 ff" to a UTF-8 string
    * */
    public static String hexStringToString(String s)
    {
        if ((s == null) || (s.equals("")))
        {
            return null;
        }
        // E.g. "41 42" becomes "4142", giving bytes 0x41 and 0x42 and the string "AB"; with an odd
        // digit count the last digit is dropped because the length is halved downward.
        s = s.replace(" ", "");
        byte[] baKeyword = new byte[s.length() / 2];
        for (int i = 0; i < baKeyword.length; i++) {
            try{
                // A pair that fails to parse leaves its byte at 0 and the loop goes on.
                baKeyword[i] = (byte)(0xFF & Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16));
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        try {s = new String(baKeyword, "UTF-8");
            new String();
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }

        // If UTF-8 decoding throws, the space-stripped hex text is returned instead.
        return s;
    }
}
