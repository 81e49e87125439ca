package com.dallavo.coapi.core.network.response;

/**
 * Reply of the bind-by-code request.
 */
public class CodeBindResponse extends CommonResponse {
    /**
     * result 1: done.
     */
    public static class Data {
        /**
         * Stays 0 when the reply has no result, so anything but 1 means not done.
         */
        private int result;

        public int getResult() {
            return result;
        }
    }

    /**
     * Null when the reply has no data field; check before calling getResult.
     */
    private Data data;

    public Data getData() {
        return data;
    }
}
