/*
 * Contract for one request or response message: it converts to and from protobuf bytes, either of
 * which may throw, and exposes type, codes, uin, key, channel support and command ids.
 */
package com.dallavo.coapi.network;

/** 
 * 类简述:    一个请求包或返回包内容的抽象接口
 */
public interface IReqResp {
    
    public static final int OPTION_NONE = 0x0;
    public static final int OPTION_SKIP_LOGIN = 0x1;
    /**
     * 0xffffffff is -1 as a Java int, so every option bit is set.
     */
    public static final int OPTION_ALL = 0xffffffff;
    
    public void fromProtoBuf(final byte[] buf) throws Exception;

    public byte[] toProtoBuf() throws Exception;

    public int getType();

    public int getRetCode();
    
    public long getUIN();

    public byte[] getAesKey();

    public boolean getLongSupport();

    public boolean getShortSupport();

    public boolean getBothSupport();

    public int getChannelMode();
    
    public void setUIN(long uin);

    public String getBaseRespErrMsg();
    
    public String getUri();
    
    public long getCmdIdRequest();
    
    public long getCmdIdResponse();

}
