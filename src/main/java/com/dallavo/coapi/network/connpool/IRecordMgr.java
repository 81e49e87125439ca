package com.dallavo.coapi.network.connpool;

/**
 * Gives ids to the requests in flight on the short link.
 */
public interface IRecordMgr {

    /**
     * Stores the record under the hinted id when that slot is free, else under another free one.
     *
     * @return the id, or -1 when every slot is taken
     */
    int getAvailableId(IRecord record, int hintId);

    /**
     * Frees the slot that getAvailableId gave and returns the record it held.
     */
    IRecord releaseId(int id);

    int getCapacity();
}
