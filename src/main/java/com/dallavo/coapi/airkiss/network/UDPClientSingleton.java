package com.dallavo.coapi.airkiss.network;

import com.dallavo.coapi.extrasdk.debug.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.UnknownHostException;

public class UDPClientSingleton
{
    private static final String TAG = UDPClientSingleton.class.getName();
    private MulticastSocket mClientSocket;
    private static UDPClientSingleton mUdpClientSingleton = null;
    
    /**
     * Lazy creation without synchronization; concurrent first calls may each build an instance
     * with its own socket.
     */
    public static UDPClientSingleton instance() {
        if(null == mUdpClientSingleton) {
            mUdpClientSingleton = new UDPClientSingleton();
        }
        
        return mUdpClientSingleton;
    }
    
    private UDPClientSingleton()
    {
        try
        {
            mClientSocket = new MulticastSocket();
        }
        catch (IOException e) 
        {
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
     * @param delay 发送后的等待时间（毫秒）
     */
    public int sendData(byte[] data, int length, String host, int port, long delay)
    {
        // Returns 0 only after a successful send; bad input, lookup failure or IO error return -1.
        int rv = -1;
        
        if (null != data && length > 0)
        {
            try
            {
                InetAddress address = InetAddress.getByName(host);
                DatagramPacket dp = new DatagramPacket(
                        data, length, address, port);
                mClientSocket.send(dp);
                
                // The wait after sending paces consecutive packets; an interrupt cuts the wait
                // short but the send still counts as success.
                if(0 < delay) 
                {
                    try {
                        java.lang.Thread.sleep(delay);
                    } catch (InterruptedException e) {
                        Log.e(TAG, "Thread sleep failed " + e.getMessage());
                        e.printStackTrace();
                    }
                }
                
                rv = 0;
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
            rv = -1;
            Log.e(TAG, "sendData input error");
        }
        
        return rv;
    }
}
