/*
 * Builds a request that marks media items or albums as collected or not, chosen by a type code,
 * serializes it and parses the reply's result code. Only the list matching the type is sent. The
 * boolean flag becomes an integer code in the request.
 */
package com.dallavo.coapi.core.netcmd;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.List;

public class NetCmdSetCollectMedia extends NetCmdBase {
	private static final String TAG = NetCmdSetCollectMedia.class.getName();
	
	private CCProtocal.EditCollectMediaRequest mReq;
	private CCProtocal.EditCollectMediaResponse mResp;
	
	
	/**
	 * The list that does not match type is ignored and may be null; any type other than 1 or 2
	 * sends neither list, only the type and the collect flag.
	 */
	public NetCmdSetCollectMedia(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, int type, List<CCProtocal.AppMediaItem> mediaList, List<CCProtocal.AppAlbumItem> albumList, boolean isCollect) {
		super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
		
		CCProtocal.EditCollectMediaRequest.Builder rrb = CCProtocal.EditCollectMediaRequest.newBuilder();
		
		rrb.setPrimaryReq(ccBuildBaseRequest());
		rrb.setType(type);
		
		// type 1: media items, type 2: album items
		if ( type == 1 ) {
			rrb.addAllAmItem(mediaList);
		} else if ( type == 2 ) {
			rrb.addAllAbItem(albumList);
		}
		
		Log.d(TAG, "collect=%b", isCollect);
		// true becomes 1 and false becomes 2, so 0, the field default, never appears in a built
		// request.
		rrb.setIsCollect(isCollect ? 1 : 2);
		
		mReq = rrb.build();
	}
	
	@Override
	public byte[] toProtoBuf() throws Exception {
		return mReq.toByteArray();
	}

	@Override
	public void fromProtoBuf(byte[] resp_buf) throws Exception {
		mResp = CCProtocal.EditCollectMediaResponse.parseFrom(resp_buf);
		
	}

	/**
	 * Returns -1 with a log line until fromProtoBuf has stored a reply, else the primary header's
	 * result.
	 */
	@Override
	public int getRetCode() {
		if(Util.isNull(mResp)) {
			Log.e(TAG, "not set wifi hotspot response found");
			return -1;
		}
		return mResp.getPrimaryResp().getResult();
	}

}
