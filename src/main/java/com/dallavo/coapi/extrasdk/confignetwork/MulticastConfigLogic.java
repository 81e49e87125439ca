/*
 * Sends a serialized Wormhole2 message by encoding it in the destination addresses of UDP
 * multicast packets to port 29399, repeated in a loop on a background thread. Each round sends a
 * CRC-8 of the bytes, then their length, then the bytes two at a time, and then starts over.
 * startConfig replaces any running sender with a new thread. stopConfig only clears a flag that
 * the thread checks between packets; it does not wait for the thread to end.
 */
package com.dallavo.coapi.extrasdk.confignetwork;

import com.dallavo.coapi.airkiss.network.UDPClientSingleton;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.innernetwork.protocol.InnetProtocol;

public class MulticastConfigLogic {
    private static final String TAG = MulticastConfigLogic.class.getName();
    private static final int PORT = 29399;
    private static final long INTERVAL_OF_PACKET_DATA = 5L;
    private ConfigThread mThread;

    public void startConfig(InnetProtocol.Wormhole2 reqData) {
        if (reqData == null) {
            return;
        }

        stopConfig();

        mThread = new ConfigThread(reqData);
        mThread.start();
    }

    public void stopConfig() {
        if (mThread != null) {
            mThread.stopRunLoop();
            mThread = null;
        }
    }

    private class ConfigThread extends Thread {
        private InnetProtocol.Wormhole2 mInfo;
        private volatile boolean mRunning = false;

        public ConfigThread(InnetProtocol.Wormhole2 info) {
            mInfo = info;
            mRunning = true;
        }

        public void stopRunLoop() {
            mRunning = false;
        }

        @Override
        public void run() {
            sendConfigLoop();
        }

        private void sendConfigLoop() {
            Log.d(TAG, "multicast config start");

            byte[] wormholeBytes = mInfo.toByteArray();
            byte crc8 = ConfigUtil.crc8(wormholeBytes, wormholeBytes.length);
            Log.d(TAG, "crc8: " + crc8 + ", len: " + wormholeBytes.length
                    + ", data: " + Util.byteArray2HexString(wormholeBytes));

            // i is the position within a round. i=0 sends to 239.0.<crc8>.0 in 20 bytes, and i=1
            // sends to 239.1.<lenHigh>.<lenLow> in 21 bytes. Each even i from 2 sends to
            // 239.<i/2+1>.<b[i-2]>.<b[i-1]> in i/2+21 bytes, padding a missing last byte with 0.
            // For 5 bytes: i=2 gives 239.2.b0.b1, i=4 gives 239.3.b2.b3, i=6 gives 239.4.b4.0, and
            // i=8 wraps back to 0.
            int i = 0;
            while (mRunning) {
                StringBuilder sb = new StringBuilder();
                byte[] data = null;
                sb.append("239.");
                if (i == 0) {
                    sb.append("0.").append(crc8 & 0xff).append(".0");
                    // Packet contents stay all zero; only the address and the packet length carry
                    // information.
                    data = new byte[20];
                } else if (i == 1) {
                    sb.append("1.");
                    sb.append((wormholeBytes.length >> 8) & 0xff).append(".").append(wormholeBytes.length & 0xff);
                    data = new byte[21];
                } else {
                    sb.append(i / 2 + 1).append(".");
                    int posOfTwo = i - 2;
                    sb.append(posOfTwo >= wormholeBytes.length ? 0 : (wormholeBytes[posOfTwo++] & 0xff)).append(".");
                    sb.append(posOfTwo >= wormholeBytes.length ? 0 : (wormholeBytes[posOfTwo] & 0xff));
                    data = new byte[i/2 + 21];
                    // 数据段每次携带两个字节
                    i++;
                }

                String ipStr = sb.toString();
                UDPClientSingleton.instance().sendData(data, data.length,
                        ipStr, PORT, INTERVAL_OF_PACKET_DATA);

                i++;
                if (i >= wormholeBytes.length + 2) {
                    i = 0;
                }
            }

            Log.d(TAG, "multicast config stop");
        }
    }
}
