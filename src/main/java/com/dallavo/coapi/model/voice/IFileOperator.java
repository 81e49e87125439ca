package com.dallavo.coapi.model.voice;

/**
 * Reads a voice file piece by piece.
 */
public interface IFileOperator {

    /** Reads up to len bytes from offset. */
    ReadRes read(int offset, int len);

    /** Releases the file. */
    void destoryOperator();
}
