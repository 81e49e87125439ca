/*
 * Frames outgoing requests and unframes incoming responses for the network layer, using the layout
 * [length prefix][serialized CommonHeader][body]. pack serializes the context's request,
 * zlib-compresses it when that succeeds, picks a crypto algorithm from the command id, and then
 * prepends the header and its length. upack reads the prefix, parses the header, decrypts and
 * decompresses the remainder as the header says, and hands the result to the same context's
 * request object through fromProtoBuf. The algorithm codes in the header (compress 0/1, crypto
 * 0/1/2) are how the two sides agree on what was done to the body.
 */
package com.dallavo.coapi.network;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.extrasdk.tool.ZlibUtil;
import com.dallavo.coapi.jni.Java2CCrypt;
import com.google.protobuf.InvalidProtocolBufferException;

public class PacketManager {
    private static final String TAG = PacketManager.class.getName();

    public PacketManager() {
    }

    /**
     * Every failure path returns an empty array, never null, so callers should treat a zero-length
     * result as "nothing to send".
     */
    public static byte[] pack(final GYNetContext tGYNetContext) {
        if (Util.isNull(tGYNetContext)) {
            Log.e(TAG, "aContext is null");
            return new byte[0];
        }

        byte body[] = new byte[0];
        try {
            // Serialization errors from the request are caught and turned into the empty result
            // instead of propagating.
            body = tGYNetContext.rr.toProtoBuf();
        }catch (Exception e) {
            Log.e(TAG, "%s", e.toString());
            return new byte[0];
        }

        if (Util.isNullOrNil(body)) {
            Log.e(TAG, "body is null or nil");
            return new byte[0];
        }

        // Recorded before compression, so the header always carries the original serialized size,
        // even when compression is skipped.
        int lengthBeforeCompress = body.length;
        int compressAlogrithm;
        {
            // A failed compression is not fatal: the header marks algorithm 0 and the uncompressed
            // body is sent as is.
            byte tCompressBody[] = ZlibUtil.compress(body);
            if (Util.isNullOrNil(tCompressBody)) {
                Log.e(TAG, "compress failed");
                compressAlogrithm = 0;
            } else {
                compressAlogrithm = 1;
                body = tCompressBody;
            }
        }

        int cryptoAlogrithm;
        byte mmBody[] = new byte[0];
        {
            // The command id is converted to an unsigned 32-bit value before matching. The listed
            // 31xx ids go out unencrypted, 1016–1018 are RSA-encrypted, and every other id depends
            // on whether a session key is present.
            int tCmdId = Util.longToUInt32((tGYNetContext.rr.getCmdIdRequest()));
            switch (tCmdId) {
                // sent without encryption
                case 3131: case 3132: case 3137: case 3145: case 3146:
                case 3100: case 3101: case 3102: case 3103: case 3104:
                case 3105: case 3106: case 3107: case 3108: case 3109:
                case 3112: case 3113: case 3114: case 3115: case 3116:
                case 3117: case 3118: case 3119: case 3120: case 3121:
                case 3122: case 3123: case 3124: case 3125: case 3126:
                case 3127: case 3128:
                case 3139: case 3140: case 3141: case 3142: case 3143:
                    cryptoAlogrithm = 0;
                    break;
                case 1016:
                case 1017:
                case 1018:
                    //use rsa public-key encrypting request
                    body = Java2CCrypt.rsaPublicEncrypt(body);
                    // The RSA-encrypted bytes replace the compressed body, and code 1 tells the
                    // receiver which scheme was used.
                    cryptoAlogrithm = 1;
                    break;
                default:
                    // session key present: marked as algorithm 2 and sent with an empty body
                    byte[] tkey = tGYNetContext.accInfo.getSessionKey();
                    if (Util.isNullOrNil(tkey)) {
                        Log.i(TAG, "session key is null");
                        // Without a session key, the body is sent compressed but unencrypted, with
                        // crypto code 0.
                        cryptoAlogrithm = 0;
                    } else {
                        body = mmBody;
                        cryptoAlogrithm = 2;
                    }
                    break;
            }
        }

        // The RSA key version is always written as 1, whichever crypto algorithm was chosen.
        int rsapublickeyversion = 1;
        CcProtocal.CommonHeader tCommonHeader =
                CcProtocal.CommonHeader.newBuilder()
                        .setCompressalogrithm(compressAlogrithm).setCryptoalogrithm(cryptoAlogrithm).setErrorcode(0).setLengthbeforecompress(lengthBeforeCompress)
                        .setRsapublickeyversion(rsapublickeyversion).setUserid((int)CoCore.getUinManager().getUIN()).build();
        // The header is serialized on its own so that its byte length is known and can be written
        // in front of it.
        byte[] commonHeader = tCommonHeader.toByteArray();
        if (Util.isNullOrNil(commonHeader)) {
            Log.e(TAG, "commonHeader is null or nil");
            return new byte[0];
        }

        // The header length is narrowed to a short; upack reads these first two bytes back as the
        // header size. Example: an 18-byte header and a 40-byte body give a frame of 2 + 18 + 40 =
        // 60 bytes.
        byte[] lengthData = Util.shortToByteArray((short) commonHeader.length);
        byte[] sendData = new byte[lengthData.length + commonHeader.length + body.length];

        // The three copies lay out prefix, header and body back to back, with no padding between
        // them.
        System.arraycopy(lengthData, 0, sendData, 0, lengthData.length);
        System.arraycopy(commonHeader, 0, sendData, lengthData.length, commonHeader.length);
        System.arraycopy(body, 0, sendData, lengthData.length + commonHeader.length, body.length);

        return sendData;
    }

    /**
     * Returns the parsed header, or null on any failure. A non-null result with a body also means
     * aContext.rr has been filled by fromProtoBuf.
     */
    public static CcProtocal.CommonHeader upack(byte[] aData, GYNetContext aContext) {
        if (Util.isNullOrNil(aData)) {
            Log.e(TAG, "aData is null or nil");
            return null;
        }

        if (Util.isNull(aContext)) {
            Log.e(TAG, "aContext is null");
            return null;
        }

        // At least three bytes are needed: the two-byte length prefix plus one or more header
        // bytes.
        if (aData.length <= 2) {
            Log.e(TAG, "aData.length (%d)<= DataTypeLengthInByte.TYPE_SHORT", aData.length);
            return null;
        }

        final byte[] lengthByte = new byte[2];
        System.arraycopy(aData, 0, lengthByte, 0, 2);
        // -1 is passed as the fallback value, so a result of -1 is treated as a failed conversion.
        short variableLength = Util.byteArray2Short(lengthByte, (short) -1);
        if (-1 == variableLength) {
            Log.e(TAG, "byteArray2Short failed!!!");
            return null;
        } else {
            Log.d(TAG, "variable length = %d", variableLength);
        }

        // Example: a header length of 20 needs at least 22 bytes of input; a 21-byte frame is
        // rejected.
        if (variableLength + 2 > aData.length) {
            Log.e(TAG, "variableLength + DataTypeLengthInByte.TYPE_SHORT (%d) > aData.length (%d)", variableLength + 2, aData.length);
            return null;
        }

        final byte[] commonHeaderByte = new byte[variableLength];
        System.arraycopy(aData, 2, commonHeaderByte, 0, variableLength);
        CcProtocal.CommonHeader commonHeader = null;
        try {
            commonHeader = CcProtocal.CommonHeader.parseFrom(commonHeaderByte);
        } catch (InvalidProtocolBufferException e) {
            Log.e(TAG, "%s", e.toString());
            return null;
        }

        Log.i(TAG, "CommonHeader parse successful, error code = %d, cryptoAlogrithm = %d, rSAPublicKeyVersion = %d, compressAlogrithm = %d, userId = %d, lengthBeforeCompress = %d",
                 commonHeader.getErrorcode(),
                 commonHeader.getCryptoalogrithm(),
                 commonHeader.getRsapublickeyversion(),
                 commonHeader.getCompressalogrithm(),
                 commonHeader.getUserid(),
                 commonHeader.getLengthbeforecompress());

        // A frame that ends right after the header is still a success: the header is returned, but
        // rr is not touched.
        if (2 + variableLength == aData.length) {
            Log.e(TAG, "resp body is null");
            return commonHeader;
        }

        // The body is everything after the header. Example: 50 bytes with a 20-byte header leave
        // 28 bytes, copied from offset 22.
        byte http[] = new byte[aData.length - 2 - variableLength];
        System.arraycopy(aData, 2 + variableLength, http, 0, http.length);

        Log.d(TAG, "receviced data length = %d, commondHead length = %d, real body length = %d", aData.length, variableLength, http.length);

        // Decryption runs before decompression, undoing pack's compress-then-encrypt order. Only
        // codes 0 and 2 are accepted here; any other code, including 1, makes the call return
        // null.
        switch (commonHeader.getCryptoalogrithm()) {
            case 0: break;
            case 2: {
                int tCmdId = Util.longToUInt32((aContext.rr.getCmdIdRequest()));
                byte[] aesKey = null;
                // The key is chosen by the command id of the request this response answers: 1002,
                // 3101 and 1016–1018 use the request's own AES key, and all others use the account
                // session key.
                switch (tCmdId) {
                    // these requests carry their own AES key
                    case 1002:
                    case 3101:
                    case 1016:
                    case 1017:
                    case 1018: {
                        aesKey = aContext.rr.getAesKey();
                    }
                    break;

                    default://use the session key
                        aesKey = aContext.accInfo.getSessionKey();
                        break;
                }
                if (Util.isNullOrNil(aesKey)) {
                    Log.e(TAG, "invalid key");
                    return null;
                }
                // The AES-CBC output replaces the body and goes on to the decompression step.
                http = Java2CCrypt.aesCbcDecrypt(aesKey, http);
            }
            break;

            default:
                Log.e(TAG, "unknow encrypto method, %d", commonHeader.getCryptoalogrithm());
                return null;
        }

        // Code 1 is zlib, matching pack. A decompression result that is null or empty fails the
        // whole call.
        switch (commonHeader.getCompressalogrithm()) {
            case 0: break;

            case 1:
                byte mmHttp[] = ZlibUtil.decompress(http);
                if (Util.isNullOrNil(mmHttp)) {
                    Log.e(TAG, "uncompress failed!!!");
                    return null;
                }
                http = mmHttp;
                break;

            default:
                Log.e(TAG, "unknow compress method, %d", commonHeader.getCompressalogrithm());
                return null;
        }

        try {
            // A parse exception from the request object returns null, even though the header was
            // already read successfully.
            aContext.rr.fromProtoBuf(http);
        }catch (Exception e) {
            Log.e(TAG, "%s", e.toString());
            return null;
        }

        return commonHeader;
    }
}
