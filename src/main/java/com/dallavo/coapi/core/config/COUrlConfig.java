/*
 * Collects fixed web and server addresses as constants, and picks the IM and registration
 * addresses at call time from the server type held in COConfigManager. Several constants end in an
 * open query parameter or a trailing slash, so callers append an id or a path to them.
 */
package com.dallavo.coapi.core.config;

public class COUrlConfig {

    public static final String URL_FOOT_PRINT = "https://wxservices.vendor.example/vendor_wx_customer_service/page/dist/#/robot/footprint?appkey=YOUR_APP_KEY&uid=";

    public static final String URL_UPLOAD_ICON = "http://code.vendor.example:3001/";

    public static final String URL_BABY_ICON = "http://203.0.113.10/userhead/";

    public static final String URL_BASE_ADDR = "http://web.vendor.example/vendor_h5/#";

    public static final String URL_CATEGORY = "http://web.vendor.example/vendor_h5/#/albumlist?category_id=";
    public static final String URL_SONGLIST = "http://web.vendor.example/vendor_h5/#/songlist?album_id=";
    public static final String URL_CONTENT = "http://web.vendor.example/vendor_h5/#/content";
    public static final String URL_ALL_CATEGORY = "http://web.vendor.example/vendor_h5/#/extrataglist";
    public static final String URL_SEARCH = "http://web.vendor.example/vendor_h5/#/search";

    public static final String URL_FAKE_ICON = "http://fdfs.xmcdn.com/group10/M02/4B/45/123456654321-c8scgUo532_mobile_meduim.jpg";
    public static final String URL_UPDATE_APP = "http://web.vendor.example/cloud/apks/";

    public static final String URL_FEEDBACK     = "http://web.vendor.example/cloud/vendor/";

    public static final String URL_REGISTER_GRAY = "http://gray.vendor.example:12004/register/";
    public static final String URL_REGISTER = "http://svr.vendor.example:12004/register/";
    public static final String URL_ALARM_SERVER = "http://www.vendor.example/alarmServer/";
    private static final String URL_IM_SERVER = "http://svr.vendor.example:10080/im/";
    private static final String URL_IM_SERVER_GRAY = "http://gray.vendor.example:10080/im/";
    /**
     * Only TYPE_GRAY selects the gray address. TYPE_SVR, TYPE_DEV and any other value fall through
     * to the default one. The check runs on every call, so a later setServerType changes the next
     * result.
     */
    public static String getImServerUrl(){
        if(COConfigManager.getInstance().getServerType() == COConfigManager.TYPE_GRAY){
            return URL_IM_SERVER_GRAY;
        }
        return URL_IM_SERVER;
    }

    /**
     * Uses the same rule as getImServerUrl, so both addresses switch together when the server type
     * changes.
     */
    public static String getRegistServerUrl(){
        if(COConfigManager.getInstance().getServerType() == COConfigManager.TYPE_GRAY){
            return URL_REGISTER_GRAY;
        }
        return URL_REGISTER;
    }

}
