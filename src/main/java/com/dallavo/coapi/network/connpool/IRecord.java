package com.dallavo.coapi.network.connpool;

import com.dallavo.coapi.network.IReqResp;

/**
 * A request handed to the connection pool (the network's GYNetContext): the pool hands it back
 * with the reply, tells it the address it went to, and reads the command it carries.
 */
public interface IRecord {

    /**
     * Called with the address the request went out on, just before the reply is handed on.
     */
    void setConnectionInfo(NetIPAddrManager addrs);

    IReqResp rr();
}
