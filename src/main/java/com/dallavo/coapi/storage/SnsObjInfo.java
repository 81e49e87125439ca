/*
 * Row type for the SnsObj table; the static initializer builds the column info once and getDBInfo
 * returns it, while SnsObjUploadStatus lists the upload codes.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.table.BaseSnsObj;
import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

public class SnsObjInfo extends BaseSnsObj {
    protected static IAutoDBItem.MAutoDBInfo info;
    static {
        info = BaseSnsObj.initAutoDBInfo(SnsObjInfo.class);
    }
    
    @Override
    protected MAutoDBInfo getDBInfo() {
        return info;
    }

    /**
     * The codes are ordered so that uploadStatus < UPLOADED selects both NOT_UPLOAD and UPLOADING,
     * while UPLOAD_ERROR at 100 falls outside that range.
     */
    public interface SnsObjUploadStatus {
        int NOT_UPLOAD = 0;
        int UPLOADING = 1;
        int UPLOADED = 2;
        int UPLOAD_ERROR = 100;
    }
}
