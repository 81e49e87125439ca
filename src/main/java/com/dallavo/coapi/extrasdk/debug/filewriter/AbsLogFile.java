/*
 * Log file target that passes each written buffer through a subclass-chosen ILogParser and appends
 * the result to a named file under a directory path. The parser is created lazily on the first
 * write and then reused for every later write, so all records in one object's lifetime get the
 * same framing. Equality and ordering both depend only on the file name.
 */
package com.dallavo.coapi.extrasdk.debug.filewriter;

import com.dallavo.coapi.extrasdk.debug.logparser.ILogParser;
import com.dallavo.coapi.extrasdk.tool.FileOperation;
import com.dallavo.coapi.extrasdk.tool.Util;

public abstract class AbsLogFile implements IFileWriter, Comparable<AbsLogFile> {

    private String mFileName;

    private String mFilePath;

    private ILogParser mLogParser;

    public AbsLogFile(String fileName, final String filePath) {
        mFileName = fileName;
        mFilePath = filePath;
    }

    public String getFileName() {
        return mFileName;
    }

    public String getFilePath() {
        return mFilePath;
    }

    @Override
    public void write2File(byte[] b) {
        // Created once, on the first write.
        if (mLogParser == null) {
            mLogParser = getLogParSer();
        }
        FileOperation.appendBuf(mFilePath, mFileName, mLogParser.buildBuff(b));
    }

    /**
     * 删除文件
     */
    public boolean deleteFile() {
        // Path and name are joined with no separator added between them.
        return FileOperation.deleteFile(mFilePath + mFileName);
    }

    /**
     * 写入设备信息
     */
    public void writeLogFileInfo(){
        StringBuilder tmpSB = new StringBuilder();
        tmpSB.append(Util.getLogFileInfoDate());
        tmpSB.append("\n");
        tmpSB.append(Util.getBaseInfo());
        tmpSB.append("\n");
        // The header goes through the same parser, so it is framed and encrypted like any other
        // record.
        write2File(tmpSB.toString().getBytes());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }

        try {
            AbsLogFile file = (AbsLogFile) obj;
            // Only the name is compared; the path is ignored.
            return mFileName.equals(file.mFileName);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int compareTo(AbsLogFile absLogFile) {
        if (mFileName != null) {
            if (absLogFile != null && absLogFile.mFileName != null) {
                return mFileName.compareTo(absLogFile.mFileName);
            }
        } else {
            // A null own name sorts before anything, while a null argument or a nameless argument
            // sorts after.
            return -1;
        }
        return 1;
    }

    /**
     * 返回当前日志文件对象的ILogParser
     */
    abstract protected ILogParser getLogParSer();
}
