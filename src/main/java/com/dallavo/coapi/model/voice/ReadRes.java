package com.dallavo.coapi.model.voice;

/**
 * Result of {@link IFileOperator#read}: ret is 0 or negative on error, buf holds bufLen bytes
 * read, and newOffset is where the next read starts.
 */
public class ReadRes {
    /**
     * AmrFileOperator leaves it 0 on success and sets -1 for bad arguments or I/O failure.
     */
    public int ret;
    public byte[] buf;
    public int bufLen;
    public int newOffset;
}
