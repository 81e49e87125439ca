package com.dallavo.coapi.core.network.response;

/**
 * Reply of del_home_member; data.result is 1 when the member was removed.
 */
public class FamilyDelResponse extends CommonResponse {
    /**
     * result 1: the member was removed.
     */
    public static class Data {
        /**
         * Stays 0 when absent, so anything but 1 means the member was not removed.
         */
        private int result;

        public int getResult() {
            return result;
        }
    }

    /**
     * Null when the reply has no data field.
     */
    private Data data;

    public Data getData() {
        return data;
    }
}
