/*
 * Seven distinct integer codes, DP_TYPE_INT through DP_TYPE_BIN, numbered from 1 to 7.
 */
package com.dallavo.coapi.core.coapi;

public interface CoapiCommon {
    int DP_TYPE_INT = 1;
    int DP_TYPE_BOOL = 2;
    int DP_TYPE_ENUM = 3;
    int DP_TYPE_STRING = 4;
    int DP_TYPE_FLOAT = 5;
    int DP_TYPE_FAULT = 6;
    int DP_TYPE_BIN = 7;
}
