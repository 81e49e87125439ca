/*
 * Holds the mutable record for one file in an upload: its name and path, user and conversation
 * ids, type and format, upload state and read offset. The nested interfaces list the values these
 * fields take. The constructor and reset set the same defaults.
 */
package com.dallavo.coapi.model.file;

public class FileInfo {
    /**
     * Written by BaseUploadService's callbacks on the main thread.
     */
    public interface UploadState {
        int STATE_UNSTART = 0;
        int STATE_UPLOADING = 1;
        int STATE_CANCEL = 2;
        int STATE_COMPLETE = 3;
        int STATE_FAIL = 4;
    }

    public interface FileType {
        int TYPE_UNKNOWN = 0;
        int TYPE_IMAGE = 1;
    }

    public interface FileFormat {
        String FORMAT_UNKNOWN = "unknown";
        String FORMAT_JPG = "jpg";
        String FORMAT_PNG = "png";
    }

    /**
     * This is the path FileDataReader opens; field_filePath is not used there.
     */
    public  String field_fileName;
    public long field_userId;
    public int field_type;


    public String field_talker;
    public String field_member;

    public int field_state;
    public long field_localId;

    public long field_svrId;
    // save file path
    public String field_filePath;

    // time in second
    public long field_createTimeByScend;

    // read offset of the file
    public long field_offset;

    public String field_format;

    public FileInfo() {
        field_fileName = "";
        field_userId = -1;

        field_talker = "";
        field_member = "";
        field_state = UploadState.STATE_UNSTART;
        field_localId = 0;
        field_svrId = 0;
        field_filePath = "";
        field_createTimeByScend = 0;
        field_offset = 0;
        field_type = FileType.TYPE_UNKNOWN;
        field_format = FileFormat.FORMAT_UNKNOWN;
    }

    /**
     * Mirrors the constructor, so a field added to one must be added to the other too.
     */
    public void reset() {
        field_fileName = "";
        field_userId = -1;

        field_talker = "";
        field_member = "";
        field_state = UploadState.STATE_UNSTART;
        field_localId = 0;
        field_svrId = 0;
        field_filePath = "";
        field_createTimeByScend = 0;
        field_offset = 0;
        field_type = FileType.TYPE_UNKNOWN;
        field_format = FileFormat.FORMAT_UNKNOWN;
    }
}
