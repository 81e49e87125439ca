/*
 * Single-method sink that takes raw bytes to be written out.
 */
package com.dallavo.coapi.extrasdk.debug.filewriter;

public interface IFileWriter {

    void write2File(byte[] b);

}
