package com.dallavo.coapi.network.connpool;

/**
 * Receives reports on the requests the network made (NetService.setNetworkMoniter).
 */
public interface IConnPoolMoniter {

    void report(int id, long value, String msg, ReportInfo info);

    /**
     * What one request did: where it went, when, how long, with which result.
     */
    public static class ReportInfo {
        public NetIPAddrManager addrs;
        public boolean socket;
        public String host;
        public long beginTime;
        public long endTime;
        public long cost;
        public int errType;
        public int errCode;
        public int retryCount;
        public int rtType;
        public int tx;
        public int rx;
        public long refTime1;
        public long refTime2;
    }
}
