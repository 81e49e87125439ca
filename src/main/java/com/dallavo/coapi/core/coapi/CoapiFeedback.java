/*
 * Sends a user feedback report through FeedbackSercie, joining the picture URLs into one
 * comma-separated string. The service's response code is turned into success or error on the
 * caller's callback.
 */
package com.dallavo.coapi.core.coapi;

import android.text.TextUtils;

import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.network.FeedbackSercie;
import com.dallavo.coapi.sdk.callback.COAccountCallback;

import java.util.List;

public class CoapiFeedback extends CoapiBase {

	private FeedbackSercie feedbackSercie = new FeedbackSercie();

	public void uploadFeedback(int userId, int deviceId, String productName,
			String problemType, String problemDes, List<String> pictureUrls,
			String videoUrl, final COAccountCallback.OnUploadFeedbackCallback callback) {
		StringBuilder urlStringBuilder = new StringBuilder("");

		// pictureUrls must not be null; an empty list yields an empty string.
		for (String url : pictureUrls) {
			// Each URL gets a trailing comma; for ["a", "b"] this builds "a,b," and the step below
			// trims it to "a,b".
			urlStringBuilder.append(url + ",");
		}

		if (!TextUtils.isEmpty(urlStringBuilder.toString())) {
			urlStringBuilder.deleteCharAt(urlStringBuilder.length() - 1);
		}

		feedbackSercie.addFeedback(userId, deviceId, productName, problemType, problemDes,
				urlStringBuilder.toString(), videoUrl, new FeedbackSercie.OnAddFeedbackListener() {

					@Override
					public void onSuccess(int rspCode, String msg) {
						// After release the success path is dropped silently, while the onError
						// path below still calls the callback.
						if (CoapiFeedback.this.isRelease()) {
							return;
						}
						// Only response code 0 counts as success; the server message is passed on
						// in either case.
						if(rspCode == 0)
						{
							callback.onSuccess(msg);
						}
						else
						{
							callback.onError(msg);
						}
					}

					@Override
					public void onError(String errMsg) {
						callback.onError(errMsg);
					}
				});
	}

}
