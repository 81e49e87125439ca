package com.dallavo.coapi.airkiss.protocol;

import com.dallavo.coapi.airkiss.network.UDPClientSingleton;
import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.CRC8;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.google.protobuf.ByteString;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Random;
import java.util.concurrent.Semaphore;

public class AirKissProtocol {
    private static final String TAG = AirKissProtocol.class.getName();
    private final static int NUMBERS_OF_MAGICCODE = 20;//发送幻数的轮数
    private final static int NUMBERS_OF_PRECURSOR = 20;
    /**
     * getSequencesData cuts the payload into chunks of this many bytes. Each chunk is sent as 2
     * header words followed by its data words.
     */
    private final static int DATAS_IN_ONE_SEQUENCE = 4;//每组data中，真实data的个数
    private final static String TARGET_ADDR = "224.1.1.1";//发送目标地址
    private final static int TARGET_PORT = 15000;//发送目标端口
    private final static long INTERVAL_OF_PACKET_GUIDE_CODE = 5;//发送导引码每个包的间隔时间
    private final static long INTERVAL_OF_PACKET_DATA = 5;//发送数据每个包的间隔时间
    /**
     * Minimum length of the guide phase. The clock is checked only after each full pass of four
     * sends, so the phase can run slightly longer.
     */
    private static final int SEND_PRECURSOR_DURATION_MS = 1 * 1000;

    /**
     * With 9 bits the word kinds fall in separate ranges: magic words 0x00–0x3F, prefix words
     * 0x40–0x7F, sequence headers 0x80–0xFF (bit 7) and data words 0x100–0x1FF (bit 8).
     */
    private static int USE_BITS = 9;
    private static int MAGIC_CODE_FLAG = 0;//for magic code field
    private static int SEQUENCE_HEADER_FLAG = 1<<(USE_BITS - 2);//for sequence header
    private static int DATA_FLAG = 1<<(USE_BITS - 1);//for sequence data

    private byte[] mOriData;//原始数据
    private byte[] mValidPayload;//原始数据转换为有效数据
    private byte mTimeZone = 0;//时区
    // 幻数
    private int[] mMagicCodeField;
    // 前导码
    private int[] mPrefixCodeField;
    // 序列数据
    private int[] mSequencesData;

    /**
     * The steps must run in this order: the magic and prefix words need mOriData's length, and the
     * sequence words need mValidPayload. The prefix length is the total length minus the SSID's
     * UTF-8 length, which is the size of the serialized message alone. For example, 30 bytes with
     * an 8-byte SSID gives 22.
     */
    public AirKissProtocol(String ssid, String pwd, int ip) {
        mOriData = buildOriginalData(ssid, pwd, ip);
        mValidPayload = buildValidPayload(mOriData);
        mMagicCodeField = getMagicCodeField(ssid, mOriData.length);
        try {
            mPrefixCodeField = getPrefixCodeField((mOriData.length) - ssid.getBytes("UTF-8").length);
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException. errmsg = " + e.getMessage());
            e.printStackTrace();
        }
        mSequencesData = getSequencesData(mValidPayload);

        StringBuilder sb1 = new StringBuilder();
        for (int i = 0; i < mMagicCodeField.length; ++i) {
            sb1.append(" " + Util.intToHexString(mMagicCodeField[i]));
        }
        Log.d(TAG, "magic code data = " + sb1.toString());

        StringBuilder sb2 = new StringBuilder();
        for (int i = 0; i < mPrefixCodeField.length; ++i) {
            sb2.append(" " + Util.intToHexString(mPrefixCodeField[i]));
        }
        Log.d(TAG, "prefix code data = " + sb2.toString());

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mSequencesData.length; ++i) {
            sb.append(" " + Util.intToHexString(mSequencesData[i]));
        }
        Log.d(TAG, "payload data = " + sb.toString());
    }

    private byte randomByte() {
        Random random = new Random();
        byte charByte = (byte) (127 - random.nextInt(256));
        return charByte;
    }

    /**
     * 结构描述如下：
     * 序列化后的 WormholePush（ip、密码、时区）
     * 紧跟 SSID 的 utf-8 字节
     *
     * @param ssid
     * @param pwd
     * @param ip
     * @return
     */
    private byte[] buildOriginalData(String ssid, String pwd, int ip) {
        ByteArrayOutputStream baos = null;
        DataOutputStream dos = null;
        byte[] data = null;

        mTimeZone = Util.getTimeZoneOffsetV();
        Log.d(TAG, "timezone = %d", mTimeZone);

        // The IP bytes are taken lowest byte first, so 0x0101A8C0 becomes C0 A8 01 01.
        byte[] ipField = new byte[4];
        ipField[0] = (byte) (ip & 0x000000FF);
        ipField[1] = (byte) ((ip >> 8) & 0x000000FF);
        ipField[2] = (byte) ((ip >> 16) & 0x000000FF);
        ipField[3] = (byte) ((ip >> 24) & 0x000000FF);

        CcProtocal.WormholePush.Builder request = CcProtocal.WormholePush.newBuilder()
                .setIp(ByteString.copyFrom(ipField));

        // When Util.isNullOrNil reports pwd as null or empty, the password field is left unset.
        if (!Util.isNullOrNil(pwd)) {
            request.setPassword(pwd);
        }

        request.setTimezone(mTimeZone);

        try {
            baos = new ByteArrayOutputStream();
            dos = new DataOutputStream(baos);

            // The SSID bytes follow the serialized message with no length or separator between
            // them. The split point is carried by the prefix code, whose length the constructor
            // sets to this message's size.
            byte[] tmp = request.build().toByteArray();
            dos.write(tmp);

            dos.write(ssid.getBytes("utf-8"));
            data = baos.toByteArray();

            Log.d(TAG, "ssid = " + ssid + ", ssid utf-8 len = " + (ssid.getBytes("utf-8").length) + ", first field len = " + tmp.length + ", total len = " + data.length);
        } catch (IOException e) {
            Log.e(TAG, "write error. errmsg = " + e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                dos.close();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return data;
    }

    // 将原始数据按 (USE_BITS - 1) 位一组重新切分
    private byte[] buildValidPayload(byte[] data) {
        byte oriData[] = data;
        // With USE_BITS = 9 each group is 8 bits, so the result is as long as the input and the
        // loop is a byte copy. For every i, index1 = i, the shift is 0, v1 = oriData[i] and v2 =
        // next byte >> 8 = 0.
        byte result[] = new byte[(int) Math.ceil(oriData.length * 8 / (USE_BITS - 1.0))];
        int index1;
        int index2;
        int v1;
        int v2;
        for (int i = 0; i < result.length; ++i) {
            index1 = (i * (USE_BITS - 1)) >> 3;
            v1 = (oriData[index1] & 0xFF) << ((i * (USE_BITS - 1)) & 7) & 0xFF;
            v1 = v1 >> (8 - USE_BITS + 1);
            // The last group has no following byte, so v2 is set to 0 rather than reading past the
            // end.
            if (i + 1 == result.length) {
                v2 = 0;
            } else {
                index2 = index1 + 1;
                v2 = (oriData[index2] & 0xFF) >> (8 - ((i * (USE_BITS - 1)) & 7));
                v2 >>= (8 - USE_BITS + 1);
            }
            result[i] = (byte) (v1 | v2);
        }
        return result;
    }

    // magicCode: 4 组，高位依次为 0x00/0x10/0x20/0x30，低 4 位依次为长度高/低位、crc8 高/低位
    private int[] getMagicCodeField(String ssid, int originalDataLen) {
        // Lengths under 16 are raised by 0x80 before splitting, so 10 becomes 0x8A and yields 0x08
        // and 0x1A. The CRC8 is taken over that adjusted length, and its nibbles fill words 0x2X
        // and 0x3X.
        int result[] = new int[4];
        int len = originalDataLen < 16 ? originalDataLen + 0x80 : originalDataLen;
        byte[] bytes = Util.int2ByteArray(len);
        int crc8 = CRC8.crc8_bytes(bytes, bytes.length);

        result[0] = MAGIC_CODE_FLAG | (0x0) | ((len >> 4) & 0xF);
        result[1] = MAGIC_CODE_FLAG | (0x1 << 4) | (len & 0xF);
        result[2] = MAGIC_CODE_FLAG | (0x1 << 5) | ((crc8 >> 4) & 0xF);
        result[3] = MAGIC_CODE_FLAG | (0x1 << 4 | 0x1 << 5) | (crc8 & 0xF);

        return result;
    }

    // prefixCode: 4 组，高位依次为 0x40/0x50/0x60/0x70，低 4 位依次为长度高/低位、crc8 高/低位
    private int[] getPrefixCodeField(int prefixCodeLen) {
        // Unlike the magic code, no 0x80 is added. A 20-byte message (0x14) gives 0x41 and 0x54,
        // then 0x60 and 0x70 each ORed with a CRC8 nibble.
        int result[] = new int[4];
        int len = prefixCodeLen;
        byte[] bytes = Util.int2ByteArray(len);
        int crc8 = CRC8.crc8_bytes(bytes, bytes.length);

        result[0] = MAGIC_CODE_FLAG | (0x1 << 6) | ((len >> 4) & 0xf);
        result[1] = MAGIC_CODE_FLAG | (0x1 << 6 | 0x1 << 4) | (len & 0xf);
        result[2] = MAGIC_CODE_FLAG | (0x1 << 6 | 0x1 << 5) | ((crc8 >> 4) & 0xf);
        result[3] = MAGIC_CODE_FLAG | (0x1 << 6 | 0x1 << 5 | 0x1 << 4) | (crc8 & 0xf);
        return result;
    }

    // sequence header: SEQUENCE_HEADER_FLAG + crc8 低位, SEQUENCE_HEADER_FLAG + 序号低位
    // data: DATA_FLAG + data(8bit)
    private int[] getSequenceField(byte index, byte[] data, int dataIndex, int dataLen) {
        byte[] bytes = new byte[dataLen + 1];
        int[] sequenceField = new int[2 + dataLen];

        bytes[0] = index;
        System.arraycopy(data, dataIndex, bytes, 1, dataLen);

        int crc8 = CRC8.crc8_bytes(bytes, bytes.length);
        // bits is -1, so v = 0xFF >> 1 = 0x7F. Each header word is therefore 0x80 plus the low 7
        // bits of the CRC or of the index.
        int bits = 8 - USE_BITS;
        int v = (0xFF >> (bits + 2));
        sequenceField[0] = SEQUENCE_HEADER_FLAG | (crc8 & v);
        sequenceField[1] = SEQUENCE_HEADER_FLAG | (index & v);

        // Byte 0xC0 (-64) gives 0x1C0. Without & 0x00FF the byte would sign-extend to 0xFFFFFFC0.
        for (int i = 0; i < dataLen; ++i) {
            sequenceField[2 + i] = DATA_FLAG | (data[dataIndex + i] & 0x00FF);
        }
        return sequenceField;
    }

    // 每组: 2 个 header + 最多 DATAS_IN_ONE_SEQUENCE 个 data
    private int[] getSequencesData(byte[] data) {
        // sequence number
        int nSequence = (int) Math.ceil(data.length * 1.0 / DATAS_IN_ONE_SEQUENCE);
        // sequences
        int[] payloadData = new int[data.length + 2 * nSequence];
        // The payload uses ceil(n / 4) sequences and n + 2 words per sequence. For example, 10
        // bytes give 3 sequences in a 16-word array, and the last sequence holds 2 bytes. An empty
        // payload yields an empty array.
        for (int i = 0, len = nSequence; i < len; ++i) {
            int dataLen = DATAS_IN_ONE_SEQUENCE;
            if (i == len - 1) {
                // last one, may be less
                dataLen = data.length - i * DATAS_IN_ONE_SEQUENCE;
            }

            // data
            int[] sequenceField = getSequenceField((byte) i, data, i * DATAS_IN_ONE_SEQUENCE, dataLen);
            // Each full sequence has 6 words, so sequence i starts at 6 * i. Only the last
            // sequence can be shorter, so the slots never overlap.
            System.arraycopy(sequenceField, 0, payloadData, 2 * i + i * DATAS_IN_ONE_SEQUENCE, sequenceField.length);
        }
        return payloadData;
    }

    /**
     * Returns false when mOriData is null or empty per Util.isNullOrNil, or when it is 128 bytes
     * or longer. Nothing in this class calls it before broadcasting.
     */
    public boolean isOriDataLenValid() {
        if (Util.isNullOrNil(mOriData)) {
            Log.e(TAG, "mOriData is null");
            return false;
        }
        if (128 <= mOriData.length) {
            Log.e(TAG, "mOriData's length is larger than 128");
            return false;
        }
        return true;
    }

    public byte[] getOriData() {
        return mOriData;
    }

    /**
     * Returns the array that startPrecursorBroadcast sends, not a copy, so a caller's edits change
     * what is broadcast.
     */
    public int[] getMagicCode() {
        return mMagicCodeField;
    }

    public int[] getPrefixCode() {
        return mPrefixCodeField;
    }

    public int[] getSequencesData() {
        return mSequencesData;
    }

    public byte getRandomByte() {
        return mTimeZone;
    }

    public int startPrecursorBroadcast() {
        final int[] magicCode = mMagicCodeField;
        final byte[] data = new byte[]{4, 3, 2, 1};
        final byte[] sendData = new byte[(1 << (USE_BITS - 1))];
        final Semaphore semaphore = new Semaphore(0);

        // 启动发送导引码的线程
        Thread precursorThread = new Thread(new Runnable() {
            @Override
            public void run() {
                long beg = System.currentTimeMillis();
                long now = beg;
                // Each pass sends the values 4, 3, 2 and 1. The sendData results are ignored here,
                // so send errors do not end the guide phase.
                while (now - beg < SEND_PRECURSOR_DURATION_MS) {
                    for (int i = 0; i < data.length; i++) {
                        UDPClientSingleton.instance().sendData(sendData, data[i], TARGET_ADDR, TARGET_PORT,
                                INTERVAL_OF_PACKET_GUIDE_CODE);
                    }
                    now = System.currentTimeMillis();
                }
                semaphore.release();
            }
        });
        Log.d(TAG, "start Guide code, time:" + System.currentTimeMillis());
        precursorThread.start();
        try {
            // Waits for the guide thread so the magic code follows it. If the wait is interrupted,
            // the magic code starts while that thread may still be sending.
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "start Magic code, time:" + System.currentTimeMillis());
        int result = 0;
        // The first non-zero sendData result is returned at once. A return of 0 means all 80 sends
        // returned 0.
        for (int j = 0; j < NUMBERS_OF_MAGICCODE; ++j) {
            for (int i = 0; i < magicCode.length; i++) {
                result = UDPClientSingleton.instance().sendData(sendData, magicCode[i], TARGET_ADDR, TARGET_PORT,
                        INTERVAL_OF_PACKET_DATA);
                if (result != 0)
                    return result;
            }
        }

        return result;
    }

    /**
     * Sends the four prefix words once, because the local named magicCode holds mPrefixCodeField.
     * It then sends every sequence word, using a 512-byte buffer. The first non-zero sendData
     * result ends the method; 0 means every word was sent.
     */
    public int startDataBroadcast() {
        final int[] magicCode = mPrefixCodeField;
        final byte[] sendData = new byte[(1 << USE_BITS)];
        Log.d(TAG, "start sending data, time:" + System.currentTimeMillis());

        int result = 0;
        for (int i = 0; i < magicCode.length; i++) {
            result = UDPClientSingleton.instance().sendData(sendData, magicCode[i], TARGET_ADDR, TARGET_PORT,
                    INTERVAL_OF_PACKET_GUIDE_CODE);
            if (result != 0)
                return result;
        }
        for (int i = 0; i < mSequencesData.length; i++) {
            result = UDPClientSingleton.instance().sendData(sendData, mSequencesData[i], TARGET_ADDR, TARGET_PORT,
                    INTERVAL_OF_PACKET_DATA);
            if (result != 0)
                return result;
        }

        return result;
    }
}
