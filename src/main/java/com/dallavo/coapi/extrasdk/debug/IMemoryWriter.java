/*
 * Sink for raw log bytes; LogMemoryCache implements it by buffering them.
 */
package com.dallavo.coapi.extrasdk.debug;

public interface IMemoryWriter {
    void write2Memory(byte[] data);
}
