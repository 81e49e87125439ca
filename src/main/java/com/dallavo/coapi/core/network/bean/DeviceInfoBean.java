/*
 * Holds a device record: a type string plus a Data object with SIM flags, SIM number, firmware
 * version and online type, each read and written through plain accessors.
 */
package com.dallavo.coapi.core.network.bean;

public class DeviceInfoBean {


    private String type;

    private Data data;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }


    /**
     * Data is an inner class, not static, so code that creates one by hand needs an outer
     * instance, as in info.new Data().
     */
    public class Data {

        /**
         * sim_editable and have_sim are ints rather than booleans, and they read as 0 until set.
         */
        private int sim_editable;

        private int have_sim;

        private String sim_number;

        private String firmware_ver;

        private String online_type;

        public void setOnline_type(String online_type) {
            this.online_type = online_type;
        }

        public String getOnline_type() {
            return online_type;
        }

        public void setSim_number(String sim_number) {
            this.sim_number = sim_number;
        }

        public String getSim_number() {
            return sim_number;
        }

        public void setFirmware_ver(String firmware_ver) {
            this.firmware_ver = firmware_ver;
        }

        public String getFirmware_ver() {
            return firmware_ver;
        }

        public int getHave_sim() {
            return have_sim;
        }

        public void setHave_sim(int have_sim) {
            this.have_sim = have_sim;
        }

        public int getSim_editable() {
            return sim_editable;
        }

        public void setSim_editable(int sim_editable) {
            this.sim_editable = sim_editable;
        }
    }

}
