package com.dallavo.yunlai.casher.util;

/**
 * The app's name for the SDK's network state helper.
 */
public class NetStatusUtil extends com.dallavo.coapi.extrasdk.tool.NetStatusUtil {
}
