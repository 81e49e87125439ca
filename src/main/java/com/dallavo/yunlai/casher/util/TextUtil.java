/*
 * Builds HTML font-tag strings for coloured text and turns a hex string back into text.
 */
package com.dallavo.yunlai.casher.util;

import java.io.ByteArrayOutputStream;

public class TextUtil {

    /**
     * The text is placed inside the tag as given, without HTML escaping.
     */
    public static String getHightLightText(String text){
        return "<font color=\"" + "#4B90E1" + "\">" + text + "</font>";
    }
    public static String getColorTextByHtml(String text, String colorValue){
        return "<font color=\"" + colorValue + "\">" + text + "</font>";
    }

    static private String  hexString="0123456789ABCDEF";

    /**
     * Reads two characters per byte, high nibble first: "4142" gives bytes 0x41 and 0x42. Expects
     * an even length of uppercase hex digits; an odd length throws
     * StringIndexOutOfBoundsException. The bytes are decoded with the platform default charset.
     */
    public static String decode(String bytes)
    {
        ByteArrayOutputStream baos=new ByteArrayOutputStream(bytes.length()/2);
        //将每2位16进制整数组装成一个字节
        for(int i=0;i<bytes.length();i+=2)
            baos.write((hexString.indexOf(bytes.charAt(i))<<4 |hexString.indexOf(bytes.charAt(i+1))));
        return new String(baos.toByteArray());
    }
}
