/*
 * Builds and parses a binary packet made of an 18-byte big-endian header and an optional body.
 * pack writes the header fields in a fixed order through a DataOutputStream and appends the body.
 * unpack reads the same fields back in the same order into a PacketInfo and takes the body length
 * from the header's total-length field. Nothing in the bytes marks field boundaries, so both sides
 * must keep the field order and widths identical.
 */
package com.dallavo.coapi.extrasdk.confignetwork;

import com.dallavo.coapi.extrasdk.debug.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class InnetPacketManager {
    private static final String TAG = InnetPacketManager.class.getName();
    private static final int VERSION = 1; // 协议版本

    public static final class PacketInfo {
        public int len;
        public int ver;
        public int seq;
        public int cmdid;
        public int fromid;
        public int toid;
        public int reserve;
        public byte[] entity;
    }

    /**
     * 打包内网数据包：18字节包头 + 数据体
     *
     * @param seq 序列号
     * @param cmdid 命令标识
     * @param fromid 发送方标识
     * @param toid 接收方标识
     * @param items 数据体
     * @return byte[]，出错时为null
     */
    public static byte[] pack(int seq, int cmdid, int fromid, int toid, byte[] items) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            // Header layout is len 2 + ver 1 + seq 2 + cmdid 1 + fromid 4 + toid 4 + reserve 4 =
            // 18 bytes, so a 30-byte body gives len 48. writeChar keeps only the low 16 bits, so
            // the field equals the total only while the body is at most 65517 bytes.
            dos.writeChar(18 + (items == null ? 0 : items.length));
            dos.writeByte(VERSION);
            dos.writeChar(seq);
            dos.writeByte((byte) cmdid);
            dos.writeInt(fromid);
            dos.writeInt(toid);
            dos.writeInt(0);
            if (items != null) {
                dos.write(items);
            }
            dos.close();
            return baos.toByteArray();
        } catch (IOException e) {
            Log.d(TAG, "DataOutputStream read exception: " + e.getMessage());
            e.printStackTrace();
        }

        return null;
    }

    public static PacketInfo unpack(byte[] data) {
        if (data == null) {
            return null;
        }

        PacketInfo info = new PacketInfo();
        DataInputStream dis = new DataInputStream(new ByteArrayInputStream(data));
        try {
            info.len = dis.readChar();
            info.ver = dis.readByte();
            info.seq = dis.readChar();
            // ver and cmdid come from signed bytes, so values above 127 come back negative; for
            // example, a cmdid byte 0x85 reads as -123.
            info.cmdid = dis.readByte();
            info.fromid = dis.readInt();
            info.toid = dis.readInt();
            info.reserve = dis.readInt();
            int datalen = 0;
            // The body is sized from the header's len rather than from data.length, and entity
            // stays null when len is 18 or less. Input shorter than the header makes a read throw
            // EOFException, and the partly filled info is still returned rather than null.
            datalen = info.len - 18;
            if (datalen > 0) {
                info.entity = new byte[datalen];
                dis.read(info.entity);
            } else {
                Log.w(TAG, "no data recv");
            }
            dis.close();
        } catch (IOException e) {
            Log.d(TAG, "DataInputStream read exception: " + e.getMessage());
            e.printStackTrace();
        }

        return info;
    }
}
