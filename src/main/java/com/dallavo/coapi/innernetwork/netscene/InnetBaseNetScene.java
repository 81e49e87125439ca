/*
 * Holds what every inner-network request shares: its URI and request command ID, fixed by the
 * constructor, and a priority that can change. Subclasses build their protobuf request with
 * buildBaseRequest and serialize it in toProtoBuf. Once a reply arrives they must call parseFrom
 * before getErrCode and getErrMsg return anything but fallbacks.
 */
package com.dallavo.coapi.innernetwork.netscene;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.innernetwork.protocol.InnetProtocol;

public abstract class InnetBaseNetScene {
    /**
     * Stays 0 until setPriority is called.
     */
    private int mPriority = 0;
    private String mUri = null;
    private short mCmdId = 0;

    public InnetBaseNetScene(String _uri, short _cmdId) {
        mUri = _uri;
        mCmdId = _cmdId;
    }

    /**
     * 获取对应的URI
     * @return URI
     */
    public String getUri() {
        return mUri;
    }

    /**
     * 设置优先级
     */
    public void setPriority(int _priority) {
        this.mPriority = _priority;
    }

    public int getPriority() {
        return mPriority;
    }

    /**
     * 获取请求命令ID
     */
    public short getCommandId() {
        return mCmdId;
    }


    /**
     * protobuf序列化
     * @return 序列化后的二进制数据
     */
    public abstract byte[] toProtoBuf();

    /**
     * protobuf反序列化
     *
     * @param buf 响应包protobuf二进制数据
     */
    public abstract void parseFrom(byte[] buf) throws Exception;

    public abstract int getErrCode();
    public abstract String getErrMsg();

    /**
     * Builds a new base request on each call. Scenes call it from their constructors, so the UIN
     * is read when the scene is created, not when it is sent.
     */
    public static InnetProtocol.InnetBaseRequest buildBaseRequest() {

        InnetProtocol.InnetBaseRequest.Builder builder = InnetProtocol.InnetBaseRequest.newBuilder();
        // 内网协议版本
        builder.setVersion(270561344);
        builder.setUserId(Util.longToUInt32(CoCore.getUinManager().getUIN()));
        return builder.build();
    }
}
