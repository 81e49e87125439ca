/*
 * Adapts FamilyCircleService results to the SDK callbacks for listing and deleting the family
 * members of a device, using one service instance per object. Listing forwards results unchanged,
 * and deletion maps the service's numeric error codes onto CODelFamilyMemberResult values.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.core.network.FamilyCircleService;
import com.dallavo.coapi.sdk.callback.CODevFuncCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;

import java.util.List;

public final class CoapiFamilyCircle {

	private FamilyCircleService familyCircleService = new FamilyCircleService();

	public final void getFamilyMembers(int userId, int deviceId,
			final CODevFuncCallback.OnGetFamilyMemberCallack callback) {
		// The caller's callback is invoked directly in both branches, so it must not be null.
		familyCircleService.getFamilyMembers(userId, deviceId,
				new FamilyCircleService.OnGetFamilyMemberCallback() {

					@Override
					public void onSuccess(int nextUpdateSeq,
							List memberList) {
						callback.onSuccess(nextUpdateSeq, memberList);
					}

					@Override
					public void onError(String errMsg) {
						callback.onError(errMsg);
					}
				});
	}

	public final void delFamilyMember(int userId, int deviceId, int memberId,
			final CODevFuncCallback.OnDelFamilyMemberCallback callback) {

		familyCircleService.delFamilyMember(userId, deviceId, memberId,
				new FamilyCircleService.OnDelFamilyMemberCallback() {

					@Override
					public void onSuccess() {
						callback.onSuccess();
					}

					// Only the three known service codes are mapped; any other code produces no
					// callback at all.
					@Override
					public void onError(int code, String errMsg) {
						if (code == FamilyCircleService.DEL_RESULT_NO_MEMBER) {
							callback.onError(CONetResult.CODelFamilyMemberResult.ERR_NO_MEMBER, errMsg);
						} else if (code == FamilyCircleService.DEL_RESULT_NO_ADMIN) {
							callback.onError(CONetResult.CODelFamilyMemberResult.ERR_NO_ADMIN, errMsg);
						} else if (code == FamilyCircleService.DEL_RESULT_REQ_FAILED) {
							callback.onError(CONetResult.CODelFamilyMemberResult.ERR_REQ_FAILED, errMsg);
						}
					}
				});
	}

}
