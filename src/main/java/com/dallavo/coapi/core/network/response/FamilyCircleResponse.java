package com.dallavo.coapi.core.network.response;

import java.util.List;

/**
 * Reply of get_homes_circle: the admin field and the members of the device's family circle.
 */
public class FamilyCircleResponse extends CommonResponse {
    /**
     * One member of a family circle.
     */
    public static class FamilyMember {
        /**
         * No getters; Gson fills these fields by reflection.
         */
        private int uid;
        private String name;
        private String phone;
    }

    /**
     * admin: the circle's admin flag as the server gives it; members: everyone in the circle.
     */
    public static class Data {
        private int admin;
        /**
         * Null when the reply carries no members list.
         */
        private List<FamilyMember> members;

        public int getAdmin() {
            return admin;
        }

        public List<FamilyMember> getMembers() {
            return members;
        }
    }

    /**
     * Null when the reply has no data field; check before reading admin or members.
     */
    private Data data;

    public Data getData() {
        return data;
    }
}
