/*
 * Looks up contacts by user id, by user name, or both. The constructor adds whichever lists it is
 * given to a request built on the shared base request. fromProtoBuf parses the reply into
 * mGetContactRes, which getRetCode and getResponse read.
 */
package com.dallavo.coapi.netcmd;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.autogen.protocal.CcProtocal.GetContactRequest;
import com.dallavo.coapi.autogen.protocal.CcProtocal.GetContactResponse;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.util.Collection;

public class NetCmdGetContact extends NetCmdBase {
	private static final String TAG = NetCmdGetContact.class.getName();
	
	private CcProtocal.GetContactRequest  mGetContactReq;
	private CcProtocal.GetContactResponse mGetContactRes;
	
	public NetCmdGetContact(long aCmdIdReq, long aCmdIdRes, String aUrl, 
			int channelMode, Collection<Integer> userIdList, Collection<String> userNameList) {
		super(aCmdIdReq, aCmdIdRes, aUrl, channelMode);
		
		GetContactRequest.Builder getContactReqBuilder = GetContactRequest.newBuilder();
		getContactReqBuilder.setPrimaryReq(buildBaseRequest());
		// Each list is optional: a list that Util.isNull rejects is skipped, so passing both as
		// null sends only the base request. An empty list adds no entries.
		if (!Util.isNull(userIdList)) {
            Log.d(TAG, "set user id list");
			getContactReqBuilder.addAllUserIdList(userIdList);
		}

		if(!Util.isNull(userNameList)){
            Log.d(TAG, "set user name list");
            getContactReqBuilder.addAllUserNameList(userNameList);
        }

		mGetContactReq = getContactReqBuilder.build();
	}

	@Override
	public byte[] toProtoBuf() throws Exception {
		if (Util.isNull(mGetContactReq)) {
			return null;
		}
		
		return mGetContactReq.toByteArray();
	}

	@Override
	public void fromProtoBuf(byte[] aData) throws Exception {
		// Each call replaces the stored reply, and parse errors propagate to the caller.
		mGetContactRes = GetContactResponse.parseFrom(aData);
	}

	@Override
	public int getRetCode() {
		if (Util.isNull(mGetContactRes)) {
			Log.e(TAG, "not get contact response found");
			return Integer.MIN_VALUE;
		}
		
		return mGetContactRes.getPrimaryResp().getResult();
	}
	
	/**
	 * Null until a reply has been parsed.
	 */
	public CcProtocal.GetContactResponse getResponse() {
		return mGetContactRes;
	}
}
