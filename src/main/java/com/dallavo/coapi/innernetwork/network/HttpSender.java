/*
 * Sends one HTTP POST with a raw byte body and returns the whole response body, or null on any
 * failure. Connect and read each time out after 5 seconds. The response is read to end of stream
 * before the status is checked, and the finally block closes whatever was opened.
 */
package com.dallavo.coapi.innernetwork.network;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;

public class HttpSender {
    private static final String TAG = HttpSender.class.getName();

    private static final int CONNECT_TIMEOUT_MS = 5 * 1000;
    private static final int READ_TIMEOUT_MS = 5 * 1000;

    public static byte[] httpPost(String hostName, int port, String url, byte[] reqData) {
        Log.d(TAG, "httpPost");

        URL httpURL;
        HttpURLConnection urlConn = null;
        OutputStream reqOutStream = null;
        InputStream respInputStream = null;
        String full_url = "http://"+hostName+":"+port+url;

        try {
            byte[] buffer = new byte[500];
            httpURL = new URL(full_url);
            urlConn = (HttpURLConnection)httpURL.openConnection();
            urlConn.setDoInput(true);
            urlConn.setDoOutput(true);
            urlConn.setRequestMethod("POST");
            urlConn.setRequestProperty("Host", hostName);
            urlConn.setRequestProperty("Accept", "*/*");
            urlConn.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
            urlConn.setUseCaches(false);
            urlConn.setConnectTimeout(CONNECT_TIMEOUT_MS);
            urlConn.setReadTimeout(READ_TIMEOUT_MS);
            urlConn.connect();

            reqOutStream = urlConn.getOutputStream();
            reqOutStream.write(reqData);
            reqOutStream.flush();

            respInputStream = urlConn.getInputStream();
            int byteRead;
            byte[] respData = new byte[0];
            // Each read grows the result by allocating a new array and copying both parts, so
            // reads of 500 and then 120 bytes give a 620-byte array.
            while (true) {
                byteRead = respInputStream.read(buffer);
                if(-1 == byteRead) {
                    break;
                }

                byte[] mergeData = new byte[respData.length + byteRead];
                System.arraycopy(respData, 0, mergeData, 0, respData.length);
                System.arraycopy(buffer, 0, mergeData, respData.length, byteRead);
                respData = mergeData;
            }
            Log.d(TAG, "resp data = %s, len = %d", Util.byteArray2HexString(respData), respData.length);

            // Only 200 returns the body, and other codes fall through to the null return.
            // HttpURLConnection throws from getInputStream for statuses of 400 and up, so those
            // end in the IOException handler.
            int httpCode = urlConn.getResponseCode();
            Log.d(TAG, "getResponseCode = %d", httpCode);
            if(HttpURLConnection.HTTP_OK == httpCode) {
                return respData;
            }
            else {
                Log.e(TAG, "http error:" + httpCode);
            }
        }
        catch (MalformedURLException ex){
            Log.e(TAG, "MalformedURLException:" + ex.getMessage());
            ex.printStackTrace();
        }
        catch (SocketTimeoutException ex) {
            Log.e(TAG, "SocketTimeoutException:" + ex.getMessage());
            ex.printStackTrace();
        }
        catch (IOException ex) {
            Log.e(TAG, "IOException:" + ex.getMessage());
            ex.printStackTrace();
        }
        finally{
            // All close calls share one try, so an IOException while closing the output stream
            // skips closing the input stream and disconnecting.
            try {
                if(!Util.isNull(reqOutStream)) {
                    reqOutStream.close();
                }
                if(!Util.isNull(respInputStream)) {
                    respInputStream.close();
                }
                if(!Util.isNull(urlConn)) {
                    urlConn.disconnect();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        return null;
    }
}
