/*
 * Groups the inner-network protocol constants into nested interfaces: command IDs, HTTP paths,
 * bind states, bind results, base response error codes, and compression and crypto selectors. Each
 * net scene passes one path and its matching request command ID to its base constructor.
 */
package com.dallavo.coapi.innernetwork.constants;

public class InnerConstantsProtocol {

    public interface InnerCommandId {
        public final static short CMD_GET_TOY_INFO_REQUEST = 0x1;
        /**
         * Each response ID is its request ID plus 0x2710 (10000), so 0x1 pairs with 0x2711 and 0x2
         * with 0x2712.
         */
        public final static short CMD_GET_TOY_INFO_RESPONSE = 0x2711;

        public final static short CMD_VOICE_LOCATE_TOY_REQUEST = 0x2;
        public final static short CMD_VOICE_LOCATE_TOY_RESPONSE = 0x2712;
    }

    public interface InnerHTTPUri {
        public final static String GET_TOY_INFO = "/get_toy_info";
        public final static String VOICE_LOCATE_TOY = "/voice_locate_toy";
    }

    public interface InnerBindState {
        public final static int STATE_UNBOUND                    = 0x0;  //未绑定
        public final static int STATE_BOUND                      = 0x1;  //已绑定
    }

    public interface InnerBindResultState
    {
        public final static int BIND_SUCCESS = 0x0;  //绑定成功
        public final static int BIND_FAIL    = 0x1;  //绑定失败
    }

    public interface InnerBaseResponseErrorCode {
        /**
         * Net scenes return ERROR_CODE_GENERAL (-1) from getErrCode when no response has been
         * parsed, so 0 only comes from a real reply.
         */
        public final static int ERROR_CODE_OK                   = 0;
        public final static int ERROR_CODE_GENERAL              = -1;
    }

    public interface InnerCompressAlogrithm {
        public final static int COMPRESS_NONE                 = 0;
        public final static int COMPRESS_ZLIB                 = 1;
    }

    public interface InnerCryptoAlogrithm {
        public final static int CRYPTO_NONE                 = 0;
        public final static int CRYPTO_AES                  = 1;
    }
}
