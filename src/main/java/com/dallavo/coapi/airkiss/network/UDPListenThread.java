package com.dallavo.coapi.airkiss.network;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;

/**
 * UDP监听线程类<p>
 * 通过UDPListenThread对象，用户可监听指定的UDP端口
 * 
 */
public class UDPListenThread implements Runnable
{
    private static final String TAG = UDPListenThread.class.getName();
    private final static int MAX_BUF_SIZE = 1500;            //以太网帧的最大值是1500
    private DatagramSocket mSocket;
    private int CREATE_SOCKET_RETRY_COUNT;                   /**<UDP构造socket失败重试次数*/
    private int mListenPort = 0;
    private OnRecvListener mListener;

    /**
     * UDP接受回调函数接口
     * 
     */
    public interface OnRecvListener
    {
        /**
         * 接受回调函数
         * 
         * @param data UDP收到的数据
         */
        void onRecv(byte[] data);
    }

    /**
     * 构造函数，用于监听UDP端口
     * 
     * @param listenPort 监听端口
     * @param listener 接收回调的函数
     */
    public UDPListenThread(int listenPort, OnRecvListener listener)
    {
        // Ports below 1024 are only logged; binding them usually needs extra privileges, so the
        // retry loop below may take over.
        if (1024 > listenPort)
        {
            Log.e(TAG, "listen port is below to 1024");
        }
        mListenPort = listenPort;
        mListener = listener;

        CREATE_SOCKET_RETRY_COUNT = 10;         //构造socket retry次数
        while (CREATE_SOCKET_RETRY_COUNT > 0)        //重复构造直到成功或次数用尽
        {
            try
            {
                // On failure the port moves up by 3, up to 10 attempts, e.g. 10000, 10003 … 10027;
                // if all fail mSocket stays null and run() would throw.
                mSocket = new DatagramSocket(mListenPort);
                mSocket.setReuseAddress(true);
                break;
            }
            catch (SocketException e)
            {
                e.printStackTrace(); 
                Log.e(TAG, "create datagram socket error. listen port:"
                        + mListenPort + ", retry count:" + CREATE_SOCKET_RETRY_COUNT);
                CREATE_SOCKET_RETRY_COUNT--;
                //构造失败可能是端口被占用，所以换个端口重试
                mListenPort += 3;
            }
        }
        // getListenPort returns the last port tried, even when every attempt failed.
        Log.d(TAG, "wormhole2 listen port:" + mListenPort);
    }

    public int getListenPort()
    {
        return mListenPort;
    }

    @Override
        public void run()
        {
            Log.d(TAG, "udp listener thread start");
            // One 1500-byte buffer is reused; longer datagrams are truncated to this size.
            byte[] buf = new byte[MAX_BUF_SIZE];
            DatagramPacket dgram = new DatagramPacket(buf, buf.length);

            for (;;)
            {
                try
                {
                    mSocket.receive(dgram);
                    // Each payload is copied, since the next receive overwrites the shared buffer.
                    byte[] data = new byte[dgram.getLength() - dgram.getOffset()];
                    System.arraycopy(dgram.getData(), dgram.getOffset(), data, 0, data.length);
                    if (!Util.isNullOrNil(data) && !Util.isNull(mListener) )
                    {
                        Log.d(TAG, "recv udp data: " + Util.byteArray2HexString(data));
                        mListener.onRecv(data);
                    }
                }
                catch (IOException e)
                {
                    // Any IO error, including the one from close() in stop(), ends the thread.
                    Log.e(TAG, "recv exception. stop udp listen. message = " + e.getMessage());
                    e.printStackTrace();
                    break;
                }
            }
            Log.d(TAG, "udp listener thread end");
        }

    public void stop()
    {
        if (!Util.isNull(mSocket))
        {
            mSocket.close();
        }
    }
}
