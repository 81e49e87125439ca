package com.solvonex.demo.audiowavejar;

/**
 * The demo library's name for the SDK's network state helper.
 */
public class NetStatusUtil extends com.dallavo.coapi.extrasdk.tool.NetStatusUtil {
}
