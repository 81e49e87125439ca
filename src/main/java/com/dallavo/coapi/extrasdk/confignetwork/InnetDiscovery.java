/*
 * Finds toys on the local network. startDiscover sends a get-toy-info request (command 1) every
 * 200 ms to a multicast group and to the broadcast address. A multicast listener thread, started
 * in the constructor, parses each reply and reports the sender's IP, id and bind code. The
 * volatile mRunning flag gates both the send loop and reply handling. doVoiceLocateToy sends one
 * command 2 straight to a single toy's IP, and both kinds of request draw from the shared mSeq
 * counter.
 */
package com.dallavo.coapi.extrasdk.confignetwork;

import android.os.AsyncTask;

import com.dallavo.coapi.airkiss.network.UDPClientSingleton;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.innernetwork.netscene.InnetBaseNetScene;
import com.dallavo.coapi.innernetwork.network.BaseUDPListenerThread;
import com.dallavo.coapi.innernetwork.network.UDPMulticastListenerThread;
import com.dallavo.coapi.innernetwork.network.UDPMulticastSender;
import com.dallavo.coapi.innernetwork.protocol.InnetProtocol;

public class InnetDiscovery {
    protected static final String TAG = InnetDiscovery.class.getName();

    private static final String BROADCAST_ADDR = "255.255.255.255";
    private static final String MULTICAST_ADDR = "239.8.213.215";
    private static final int MULTICAST_PORT = 29399;

    public interface IOnInnetLinstener {
        public void onInnetFound(String ip, int toyId, String bindCode);
    }

    private IOnInnetLinstener mListener;
    private int mSeq;
    /**
     * Volatile, so the send loop and the receive thread both see the value written by
     * startDiscover and stopDiscover.
     */
    private volatile boolean mRunning;
    private UDPMulticastListenerThread mMcastRecvThread;

    public InnetDiscovery(IOnInnetLinstener listener) {
        mListener = listener;
        // The receive thread is created and started once per instance, and nothing here stops it.
        // While mRunning is false, replies are just ignored.
        mMcastRecvThread = new UDPMulticastListenerThread(MULTICAST_ADDR, MULTICAST_PORT, null);
        mMcastRecvThread.setOnRecvListener(new BaseUDPListenerThread.OnRecvListener() {

            @Override
            public void onRecv(String ip, int port, byte[] data) {
                // 判断是否可以接收
                if (!mRunning) return;
                // A null result means the data could not be unpacked; it is logged and dropped.
                InnetPacketManager.PacketInfo packInfo = InnetPacketManager.unpack(data);
                if (null == packInfo) {
                    Log.e(TAG, "recv null");
                    return;
                }

                Log.d(TAG, "cmdid: " + packInfo.cmdid
                        + ", fromid: " + packInfo.fromid
                        + ", toid: " + packInfo.toid
                        + ", len: " + packInfo.len
                        + ", ver" + packInfo.ver
                );

                // 过滤自己发的包
                if (packInfo.fromid == Util.longToUInt32(CoCore.getUinManager().getUIN())) {
                    Log.d(TAG, "recv myself");
                    return;
                }

                try {
                    Log.d(TAG, "resp: " + Util.byteArray2HexString(packInfo.entity));
                    // The reported toy id is the packet's fromid, not a field of the response. Any
                    // parse error falls into the catch, and that packet is skipped.
                    InnetProtocol.InnetGetToyInfoResponse resp = InnetProtocol.InnetGetToyInfoResponse.parseFrom(packInfo.entity);
                    if (null == resp) return;
                    if (null != mListener) {
                        mListener.onInnetFound(ip, packInfo.fromid, resp.getBindCode());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "InnetGetToyInfoResponse.parseFrom error: " + e.getMessage());
                    e.printStackTrace();
                }
            }
        });

        mSeq = 0;
        new Thread(mMcastRecvThread).start();
    }

    public void startDiscover() {
        mRunning = true;

        new AsyncTask<String, String, Object>() {
            @Override
            protected Object doInBackground(String... params) {
                InnetProtocol.InnetGetToyInfoRequest.Builder builder = InnetProtocol.InnetGetToyInfoRequest.newBuilder();
                builder.setBaseRequest(InnetBaseNetScene.buildBaseRequest());
                // 命令 1：获取玩具信息
                byte[] sendData = InnetPacketManager.pack(
                        ++mSeq,
                        1,
                        Util.longToUInt32(CoCore.getUinManager().getUIN()),
                        0,
                        builder.build().toByteArray());
                while (mRunning) {
                    Log.d(TAG, "send one packet");
                    // Each pass sends the same bytes twice, once to the multicast group and once
                    // to the broadcast address on the same port. A toy can be reached either way.
                    UDPMulticastSender.send(MULTICAST_ADDR, MULTICAST_PORT, sendData, sendData.length);
                    UDPClientSingleton.instance().sendData(sendData, sendData.length, BROADCAST_ADDR, MULTICAST_PORT, -1);
                    try {
                        // An interrupt only cuts this pause short; the loop goes on for as long as
                        // mRunning stays true.
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        }.execute();
    }

    public void stopDiscover() {
        mRunning = false;
    }

    public void doVoiceLocateToy(String ip, int toyUin) {
        new AsyncTask<String, String, Object>() {
            @Override
            protected Object doInBackground(String... params) {
                // 命令 2：玩具声音定位
                byte[] sendData = InnetPacketManager.pack(
                        ++mSeq,
                        2,
                        Util.longToUInt32(CoCore.getAccountStorage().getUIN()),
                        toyUin,
                        null);
                // Sent once, by unicast to the given IP on the multicast port, with no retry.
                UDPClientSingleton.instance().sendData(sendData, sendData.length, ip, MULTICAST_PORT, -1);
                return null;
            }
        }.execute();
    }
}
