package com.dallavo.coapi.airkiss.network;

import com.dallavo.coapi.extrasdk.debug.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * UDP网络工具类<p>
 * 使用sendData函数，可发送指定的UDP数据
 * 
 */
public class UDPClient
{
    private static final String TAG = UDPClient.class.getName();

    private DatagramSocket mClientSocket;

    public UDPClient()
    {
        try
        {
            // If creation fails the socket stays null, and sendData and finalize would then throw
            // NullPointerException.
            mClientSocket = new DatagramSocket();
        }
        catch (SocketException e) 
        {
            Log.e(TAG, "new DatagramSocket error");
            e.printStackTrace();
        }
    }

    @Override
        protected void finalize() throws Throwable
        {
            mClientSocket.close();
            super.finalize();
        }

    /**
     * 发送UDP数据
     * 
     * @param data 要发送的数据
     * @param length 数据长度
     * @param host 目标IP
     * @param port 目标端口号
     */
    public void sendData(byte[] data, int length, String host, int port)
    {
        // A null array or a length of zero or less only logs; nothing is sent and there is no
        // return value to signal it.
        if (null != data && length > 0)
        {
            try
            {
                // getByName may perform a DNS lookup and block on a hostname; an IP literal is
                // parsed directly.
                InetAddress address = InetAddress.getByName(host);
                DatagramPacket dp = new DatagramPacket(
                        data, length, address, port);
                mClientSocket.send(dp);
            }
            catch (UnknownHostException e)
            {
                Log.e(TAG, "InetAddress.getByName error");
                e.printStackTrace();
            }
            catch (IOException e)
            {
                Log.e(TAG, "DatagramSocket.send error");
                e.printStackTrace();
            }
        }
        else
        {
            Log.e(TAG, "sendData input error");
        }
    }
}
