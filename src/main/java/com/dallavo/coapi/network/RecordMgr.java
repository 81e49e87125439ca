/*
 * Fixed table of up to 20 request records, where an id is the record's array index. currentSize is
 * a high-water mark of the slots ever used; releasing an id nulls its slot without lowering the
 * mark, so later allocations reuse freed slots before growing.
 */
package com.dallavo.coapi.network;

import com.dallavo.coapi.network.connpool.IRecord;
import com.dallavo.coapi.network.connpool.IRecordMgr;

class RecordMgr implements IRecordMgr {

    public static final int RECORD_SIZE = 20;
    private int currentSize;
    private IRecord[] userdataRecord;

    public RecordMgr() {
        reset();
    }

    /**
     * Each stored record is cast to GYNetContext and cancelled before the table is replaced. When
     * called from the constructor, currentSize is 0, so the loop never touches the not-yet-created
     * array.
     */
    public void reset()
    {
        for (int i = 0; i < currentSize; i++) {
            GYNetContext c = (GYNetContext)userdataRecord[i];
            if (null != c) {
                c.cancel();
            }
        }
        currentSize = 0;
        userdataRecord = new IRecord[RECORD_SIZE];
    }

    @Override
    public int getAvailableId(IRecord record, int hintContextId) {

        if ((hintContextId > -1) && hintContextId < currentSize) {
            if (userdataRecord[hintContextId] == null) {
                userdataRecord[hintContextId]  = record;
                return hintContextId;
            }
        }

        for (int i = 0; i < currentSize; i++) {
            if (userdataRecord[i] == null) {
                userdataRecord[i] = record;
                return i;
            }
        }

        if (currentSize >= RECORD_SIZE) {
            return -1;
        } else {
            userdataRecord[currentSize] = record;
            return currentSize++;
        }
    }

    @Override
    public IRecord releaseId(int index) {
        IRecord record = userdataRecord[index];
        userdataRecord[index] = null;
        return record;
    }

    /**
     * Returns the type of the request held in the given context slot,
     * or -1 if the slot is empty, out of range or the type cannot be read.
     */
    protected final int touchContextType(int ctxid) {
        // The bounds check uses the array length of 20, not the mark; slots above the mark are
        // null and return -1.
        if ((ctxid>=0) && (ctxid < userdataRecord.length)) {
            GYNetContext gn = (GYNetContext)userdataRecord[ctxid];
            if (gn == null) {
                return -1;
            } else {
                try {
                    return gn.rr().getType();
                } catch (Exception e) {
                    // type unavailable; fall through to -1
                }
            }
        }
        return -1;
    }

    @Override
    public int getCapacity() {
        return RECORD_SIZE;
    }
}
