/*
 * Holds an int counter starting at -1, so the first getIdInc call returns 0 unless setId changes
 * it first.
 */
package com.dallavo.coapi.model.oplog;

public final class OpLogIdGenerator {
    private int mId = -1;

    public int getIdCurrent() {
        return mId;
    }

    public int getIdInc() {
        return ++mId;
    }

    public void setId(int id) {
        mId = id;
    }
}
