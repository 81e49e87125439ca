/*
 * Row type for SnsMediaObj; the static initializer builds its column info once. The nested
 * interfaces hold int codes for the media kind and for upload progress.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.table.BaseSnsMediaObj;
import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

public class SnsMediaObj extends BaseSnsMediaObj {
    protected static IAutoDBItem.MAutoDBInfo info;
    static {
        info = BaseSnsMediaObj.initAutoDBInfo(SnsMediaObj.class);
    }
    
    @Override
    protected MAutoDBInfo getDBInfo() {
        return info;
    }

    /**
     * Media kind codes, running from 1 for text to 5 for video.
     */
    public interface MediaObjType {
        int TEXT = 1;
        int PIC = 2;
        int URL = 3;
        int VOICE = 4;
        int VIDEO = 5;
    }
    
    /**
     * Upload progress codes, stored in field_uploadState by
     * SnsMediaObjStorage.updateMediaObjUploadStatus.
     */
    public interface MediaUploadSatus {
        int NOT_UPLOAD = 0;
        int UPLOADING = 1;
        int UPLOADED = 2;
    }
}
