/*
 * Holds the network layer's fixed server endpoints, page URLs, error-type codes and id sentinels,
 * plus one method that reads the chosen H5 host index from shared preferences. The endpoint arrays
 * come in development, gray and production sets for the long connection and one set for the short
 * connection, each with a single-string overseas variant; nothing here picks among them.
 * getH5Config needs COApplicationContext to already hold a context.
 */
package com.dallavo.coapi.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.storage.AccountStorage;

/** 
 * 类简述:    Network 组件中的常量声明
 */
public final class ConstantsNetwork {
    
    /**
     * Private because the class carries only static members and is never meant to be instantiated.
     */
    private ConstantsNetwork() {
        
    }
    
	/**
	 * Both defaults are value 0 of their config interfaces; getH5Config falls back to
	 * DEFAULT_H5_HOST when nothing is stored.
	 */
	public static final int DEFAULT_H5_HOST = H5HostConifg.H5_CUR;
	public static final int DEFAULT_IM_HOST = IMHostConifg.IM_CUR;

    
    // svr
    public static final String[] DEV_HARDCODE_BUILTIN_LONGS = {
    	  "0,203.0.113.10,5006|0,203.0.113.10,443",
          "0,203.0.113.10,5006|0,203.0.113.10,443",
          "0,203.0.113.10,5006|0,203.0.113.10,443",
          "0,203.0.113.10,5006|0,203.0.113.10,443"};
    
    /**
     * The host arrays hold plain host names, while the HARDCODE_BUILTIN arrays hold
     * comma-separated text, with two groups joined by '|' in each development entry.
     */
    public static final String[] DEV_IM_HOST_LONGS = {"conn.toyhost.example", "test.conn.toyhost.example", "dev.vendor.example", "inet.conn.toyhost.example"};
    
    public static final String[] GRAY_HARDCODE_BUILTIN_LONGS = {
    	  "gray.vendor.example,5006",
          "gray.vendor.example,5006",
          "gray.vendor.example,5006"};
    
    public static final String[] GRAY_IM_HOST_LONGS = {"gray.vendor.example", "gray.vendor.example", "gray.vendor.example", "gray.vendor.example"};
    
    public static final String[] HARDCODE_BUILTIN_LONGS = {
    	  "svr.vendor.example,5006",
          "svr.vendor.example,5006",
          "svr.vendor.example,5006"};
    
    public static final String[] IM_HOST_LONGS = {"svr.vendor.example", "svr.vendor.example", "svr.vendor.example", "svr.vendor.example"};

    /**
     * Each port array has one element; 5006 and 80 are also the trailing numbers in the long and
     * short HARDCODE strings.
     */
    public static final int[] PORT_IM_HOST_LONGS = {5006};

    // shorts
    public static final String[] HARDCODE_BUILTIN_SHORTS = {
        "0,203.0.113.10,80",
        "0,203.0.113.10,80",
        "0,203.0.113.10,80",
        "0,203.0.113.10,80",
        };
    
    public static final String[] URL_SVR_IM_SHORTS = {"short.toyhost.example", "test.short.toyhost.example", "dev.short.toyhost.example", "inet.conn.toyhost.example"};
    public static final int[] PORT_SVR_SHORTS = {80};
    
    // h5
    public static final String[] DEFAULT_RADIO_URL = {"http://m2.toyhost.example/#!m=fmindex&app=1", "http://test.h5.toyhost.example/m2/#!m=fmindex", "http://test.h5.toyhost.example/m2/#!m=fmindex"};
    /**
     * Each page URL array, including DEFAULT_RADIO_URL above, has three entries, as many as
     * H5HostConifg has values (0 to 2); the first uses the m2 host and the other two the test
     * host.
     */
    public static final String[] DEFAULT_RANK_URL = {"http://m2.toyhost.example/#!m=ranking", "http://test.h5.toyhost.example/m2/#!m=ranking", "http://test.h5.toyhost.example/m2/#!m=ranking"};
    public static final String[] DEFAULT_ALL_ALBUM_URL = {"http://m2.toyhost.example/#!m=albumindex", "http://test.h5.toyhost.example/m2/#!m=albumindex", "http://test.h5.toyhost.example/m2/#!m=albumindex"};
    public static final String[] DEFAULT_MY_LISTEN_URL = {"http://m2.toyhost.example/#!m=myindex&app=1", "http://test.h5.toyhost.example/m2/#!m=myindex", "http://test.h5.toyhost.example/m2/#!m=myindex"};
    public static final String[] DEFAULT_HOT_RADIO_URL = {"http://m2.toyhost.example/#!m=fmindex&app=1", "http://test.h5.toyhost.example/m2/#!m=fmindex", "http://test.h5.toyhost.example/m2/#!m=fmindex"};
    public static final String[] DEFAULT_SEARCH_URL = {"http://m2.toyhost.example/#!m=search", "http://test.h5.toyhost.example/m2/#!m=search", "http://test.h5.toyhost.example/m2/#!m=search"};
    public static final String[] DEFAULT_MY_FOOTPRINT_URL = {"http://m2.toyhost.example/#!m=myhistory", "http://test.h5.toyhost.example/m2/#!m=myhistory", "http://test.h5.toyhost.example/m2/#!m=myhistory"};
    public static final String[] DEFAULT_GROWUP_SCENE_URL = {"http://m2.toyhost.example/#!m=growlist", "http://test.h5.toyhost.example/m2/#!m=growlist", "http://test.h5.toyhost.example/m2/#!m=growlist"};

    
    public static final int FAILED_NETID = 99999999;
    public static final int INVALID_NETID = -1;
    
    /**
     * Values are consecutive ints from 0, so they fit as indexes into three-entry arrays;
     * IMHostConifg below uses the same three values.
     */
    public interface H5HostConifg {
    	int H5_CUR = 0;
    	int H5_TEST = 1;
    	int H5_DEV = 2;
    }
    
    public interface IMHostConifg {
    	int IM_CUR = 0;
    	int IM_TEST = 1;
    	int IM_DEV = 2;
    }
    
    /**
     * Reads key url_svr_h5 from the global local-config preferences file named by AccountStorage.
     * The stored int is returned without a range check, so a value outside 0 to 2 passes straight
     * through; with nothing stored, or when Util.isNull reports the preferences as null, the
     * result is DEFAULT_H5_HOST, which is 0.
     */
    public static final int getH5Config() {
    	final Context context = COApplicationContext.getContext();
        SharedPreferences sharedPrf = context.getSharedPreferences(AccountStorage.getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
        return !Util.isNull(sharedPrf) ? sharedPrf.getInt("url_svr_h5", DEFAULT_H5_HOST) : DEFAULT_H5_HOST;
    }

    
    /**
     * Error-category codes 0 to 6 with OK as 0; GYNetContext.callOnNetResp copies the errtype it
     * receives into its report info.
     */
    public static final class ErrType {
        public static final int OK = 0;
        public static final int HTTP = 1;
        public static final int IAP = 2;
        public static final int LOCAL = 3;
        public static final int SERVER = 4;
        public static final int DECODE = 5;
        public static final int ENCODE = 6;
        
        private ErrType() {
        }
    }
    
    /**
     * Single strings shaped like one element, or one '|' group, of the arrays above; only the
     * short pair uses a host and an address not found in those arrays.
     */
    public static final String URL_SVR_SHORTS_OVERSEA = "hkshort.conn.toyhost.example";
    public static final String HARDCODE_BUILTIN_SHORTS_OVERSEA = "0,203.0.113.20,80";
    
    public static final String DEV_IM_HOST_LONGS_OVERSEA = "dev.vendor.example";
    public static final String DEV_HARDCODE_BUILTIN_LONGS_OVERSEA = "0,203.0.113.10,5006";
    
    public static final String GRAY_IM_HOST_LONGS_OVERSEA = "gray.vendor.example";
    public static final String GRAY_HARDCODE_BUILTIN_LONGS_OVERSEA = "gray.vendor.example,5006";
    

    public static final String IM_HOST_LONGS_OVERSEA = "svr.vendor.example";
    public static final String HARDCODE_BUILTIN_LONGS_OVERSEA = "svr.vendor.example,5006";
   
}
