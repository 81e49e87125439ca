package com.dallavo.coapi.extrasdk.tool;

/**
 * The same MD5 helpers as {@link com.dallavo.coapi.extrasdk.algorithm.MD5}, under the name the
 * tool package's callers use.
 */
public final class MD5 extends com.dallavo.coapi.extrasdk.algorithm.MD5 {

    /**
     * Never instantiated; its static members are reached through the class name.
     */
    private MD5() {
    }
}
