package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.core.network.FamilyCircleService;
import com.dallavo.coapi.sdk.callback.CODevFuncCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;

import java.util.List;

/**
 * Thin adapter that forwards family circle requests and maps service results to SDK callbacks.
 */
public final class CoapiFamilyCircle {

	private FamilyCircleService familyCircleService = new FamilyCircleService();

	public final void getFamilyMembers(int devId, int seq,
			final CODevFuncCallback.OnGetFamilyMemberCallack callback) {
		familyCircleService.getFamilyMembers(devId, seq,
				new FamilyCircleService.OnGetFamilyMemberCallback() {

					@Override
					public void onSuccess(int nextUpdateSeq,
							List memberList) {
						// The callback is called without a null check, so callers must pass a
						// non-null callback.
						callback.onSuccess(nextUpdateSeq, memberList);
					}

					@Override
					public void onError(String errMsg) {
						callback.onError(errMsg);
					}
				});
	}

	public final void delFamilyMember(int devId, int memberId, int delId,
			final CODevFuncCallback.OnDelFamilyMemberCallback callback) {

		familyCircleService.delFamilyMember(devId, memberId, delId,
				new FamilyCircleService.OnDelFamilyMemberCallback() {

					@Override
					public void onSuccess() {
						callback.onSuccess();
					}

					@Override
					public void onError(int code, String errMsg) {
						if (code == 2) {
							callback.onError(CONetResult.CODelFamilyMemberResult.ERR_NO_MEMBER, errMsg);
						} else if (code == 3) {
							callback.onError(CONetResult.CODelFamilyMemberResult.ERR_NO_ADMIN, errMsg);
						} else if (code == 4) {
							callback.onError(CONetResult.CODelFamilyMemberResult.ERR_REQ_FAILED, errMsg);
						}
					}
				});
	}

}
