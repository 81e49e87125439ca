package com.dallavo.coapi.core.network.response;

/**
 * Reply of get_auth_token; data holds the token, its lifetime in seconds and its expiry as "yyyy-MM-dd HH:mm:ss".
 */
public class GetTokenResponse extends CommonResponse {
    /**
     * The issued token.
     */
    public static class Data {
        private String token;
        /**
         * Seconds; for example 7200 means the token lasts two hours.
         */
        private int duration;
        /**
         * Kept as the server's text; parse it with the pattern yyyy-MM-dd HH:mm:ss before
         * comparing times.
         */
        private String expire;

        public String getToken() {
            return token;
        }

        public int getDuration() {
            return duration;
        }

        public String getExpire() {
            return expire;
        }
    }

    private Data data;

    public Data getData() {
        return data;
    }
}
