/*
 * Wraps device requests behind callback interfaces. The device list and the baby info get and set
 * go through the shared net scene queue, while extra device info uses a JSON send to the device
 * followed by a push-triggered JSON fetch. Each scene method registers this object as end listener
 * for its command id (3113 list, 3115 get baby, 3114 set baby) and starts the scene. onSceneEnd
 * then dispatches on the request's command id, converts the protocol items into SDK models, calls
 * the stored callback and removes the listener. Callbacks live in one field per request kind, so a
 * second call of the same kind before the first ends replaces the callback that gets the result.
 */
package com.dallavo.coapi.core.coapi;

import android.text.TextUtils;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.netscene.NetSceneGetBabyInfo;
import com.dallavo.coapi.core.netscene.NetSceneGetDeviceList;
import com.dallavo.coapi.core.netscene.NetSceneSetBabyInfo;
import com.dallavo.coapi.core.network.bean.DeviceInfoBean;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IRecPushCallBack;
import com.dallavo.coapi.network.RecPushManager;
import com.dallavo.coapi.sdk.CORecPushManager;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;
import com.dallavo.coapi.sdk.callback.CODevSpecFunCallback;
import com.dallavo.coapi.sdk.model.COBabyInfoItem;
import com.dallavo.coapi.sdk.model.CODeviceExtraInfo;
import com.dallavo.coapi.sdk.model.CODeviceInfoItem;
import com.dallavo.coapi.sdk.protocal.CONetResult;
import com.dallavo.zzwx.netcmd.CCProtocal;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CoapiDeviceInfo extends CoapiBase implements IOnSceneEnd,
		CODevSpecFunCallback.OnSendJsonCallback, CoapiGetJson.OnGetJsonListener, IRecPushCallBack {

	private static final String TAG = CoapiDeviceInfo.class.getName();
	/**
	 * One stored callback per request kind; each is set by its request method, read by the
	 * matching result handler and never cleared, so a null check guards every use.
	 */
	private CODevSettingCallback.OnGetExtraDeviceInfoCallback onGetExtraDeviceInfoCallback;
	private CODevSettingCallback.OnSetDevBabyInfoCallback onSetDevBabyInfoCallback;
	private CODevSettingCallback.OnGetDevBabyInfoCallback onGetBabyInfoCallback;
	private CODevSettingCallback.OnGetDeviceListCallback onGetDeviceListCallback;
	/**
	 * Created lazily on the first extra-info request and then reused; this object is its
	 * send-result listener, through onResult.
	 */
	private CoapiSendJson coapiSendJson;
	/**
	 * Created lazily in recPush the first time a JSON push arrives; this object receives its
	 * parsed text through onGetJsonResult.
	 */
	private CoapiGetJson coapiGetJson;
	/**
	 * Device id of the latest getExtraDeviceInfo call, 0 before any call; recPush fetches the
	 * reply for this id, so only the most recently requested device is read.
	 */
	private int mDevId = 0;

	/**
	 * Registers for command 3113 before starting the scene so the end notification reaches
	 * onSceneEnd; nothing is returned here, and the list arrives through the callback.
	 */
	public void getDeviceList(CODevSettingCallback.OnGetDeviceListCallback onGetDeviceListCallback) {
		this.onGetDeviceListCallback = onGetDeviceListCallback;
		CoCore.getNetSceneQueue().addSceneEndListener(3113, this);
		NetSceneGetDeviceList getDeviceListScene = new NetSceneGetDeviceList();
		// doScene reports only whether the scene could be started; the outcome of the request
		// itself comes later in onSceneEnd.
		boolean res = CoCore.getNetSceneQueue().doScene(getDeviceListScene);
		// On a failed start the queue ends the scene with an error, which reaches the listener
		// above.
		if (!res) {
			Log.e(TAG, "can not startPlay NetSceneGetDeviceList");
		}
	}

	/**
	 * Same pattern under command 3115; on success the callback gets both the baby profile and the
	 * device record for devId.
	 */
	public void getDevBabyInfo(int devId,
			CODevSettingCallback.OnGetDevBabyInfoCallback onGetBabyInfoCallback) {
		this.onGetBabyInfoCallback = onGetBabyInfoCallback;
		Log.d(TAG, "getBabyInfo devid = " + devId);
		CoCore.getNetSceneQueue().addSceneEndListener(3115, this);
		NetSceneGetBabyInfo netSceneGetBabyInfo = new NetSceneGetBabyInfo(devId);
		boolean res = CoCore.getNetSceneQueue().doScene(netSceneGetBabyInfo);
		if (!res) {
			Log.e(TAG, "can not startPlay NetSceneGetBabyInfo");
		}
	}

	public void setDevBabyInfo(int devId, String devName, String babyName,
			String birthDay, String iconUrl, int sex,
			CODevSettingCallback.OnSetDevBabyInfoCallback onSetDevBabyInfoCallback) {
		Log.d(
				TAG,
				"setDevBabyInfo: devId:%d, devName=%s, babyName=%s, birthDay=%s, sex=%d",
				devId, devName, babyName, birthDay, sex);
		this.onSetDevBabyInfoCallback = onSetDevBabyInfoCallback;
		Log.d(TAG, "addSceneEndListener ConstantsCmdId.CC_SET_BABY_INFO_REQUEST");
		// The listener is added before the scene starts; onSceneEnd removes it once the 3114
		// result is handled.
		CoCore.getNetSceneQueue().addSceneEndListener(3114, this);
		CCProtocal.BabyInfoItem.Builder babyItemBuilder = CCProtocal.BabyInfoItem.newBuilder();
		babyItemBuilder.setBabyNick(babyName);
		babyItemBuilder.setDevName(devName);
		babyItemBuilder.setBabyBirth(birthDay);
		// A null or empty icon URL leaves the field unset in the built message instead of sending
		// an empty value.
		if(!TextUtils.isEmpty(iconUrl))
		{
			babyItemBuilder.setBabyIconUrl(iconUrl);
		}
		babyItemBuilder.setBabyGender(sex);
		NetSceneSetBabyInfo setBabyInfoScene = new NetSceneSetBabyInfo(
				devId, babyItemBuilder.build());
		boolean res = CoCore.getNetSceneQueue().doScene(setBabyInfoScene);
		if (!res) {
			Log.e(TAG, "can not startPlay NetSceneSetBabyInfo");
		}
	}

	public void getExtraDeviceInfo(int devId,
			CODevSettingCallback.OnGetExtraDeviceInfoCallback onGetExtraDeviceInfoCallback) {

		// Stored before sending so that a push arriving after the send reads the reply of this
		// device.
		mDevId = devId;

		if (coapiSendJson == null) {
			coapiSendJson = new CoapiSendJson();
			coapiSendJson.setOnSendJsonCallback(this);
		}

		this.onGetExtraDeviceInfoCallback = onGetExtraDeviceInfoCallback;
		// Registration stays in place after the reply is handled; only release removes it, so
		// later JSON pushes still trigger a fetch.
		RecPushManager.getInstance().addCallBack(this);
		// The reply is not returned here: it arrives as a push, then recPush fetches it and
		// onGetJsonResult parses it.
		coapiSendJson.sendJsonToDevice(devId, "{\"type\" : \"get_device_info\"}");
	}

	@Override
	public void onSceneEnd(int errType, int errCode, String errMsg,
			NetSceneBase scene) {

		String errInfo = "onSceneEnd: errType:" + errType + " errCode:"
				+ errCode + " errMsg:" + errMsg;
		// Dispatch uses the request command id of the finished scene; ids other than 3113, 3114
		// and 3115 are ignored and leave their listeners in place.
		long cmdId = scene.getNetCmd().getCmdIdRequest();
		Log.d(TAG, "cmdId:" + cmdId);
		if (cmdId == 3113L) {
			Log.d(TAG, "getDevicelist " + errInfo);
			// Success needs both errType and errCode to be 0; any other pair reports errInfo to
			// the caller.
			if (errType == 0 && errCode == 0) {
				NetSceneGetDeviceList getDeviceListScene = (NetSceneGetDeviceList) scene;
				List<CCProtocal.DeviceInfoItem> deviceInfoItems = getDeviceListScene
						.getDeviceInfos();
				// A null list gives an initial capacity of 0 here and is handled by the null
				// branch below.
				List<CODeviceInfoItem> devInfoItemList = new ArrayList<>(
						deviceInfoItems == null ? 0 : deviceInfoItems.size());
				if (deviceInfoItems != null) {
					boolean hasDevice = false;
					for (CCProtocal.DeviceInfoItem devInfoItem : deviceInfoItems) {
						Log.d(
								TAG,
								"DevId=" + devInfoItem.getDeviceId()
										+ " DevName = " + devInfoItem.getName()
										+ "| MacAdr = " + devInfoItem.getMac()
										+ "| online = "
										+ devInfoItem.getOnline()
										+ "|isAdmin="
										+ devInfoItem.getIsAdmin()
										+ "|ProductType="
										+ devInfoItem.getProductType()
										+ "|ProductName="
										+ devInfoItem.getProductName());

						CODeviceInfoItem devInfo = new CODeviceInfoItem();
						devInfo.setProductType(devInfoItem.getProductType());
						devInfo.setProductName(devInfoItem.getProductName());
						// online becomes true when the wire value is 0, while admin (below)
						// becomes true only when the wire value is 1.
						devInfo.setOnline(devInfoItem.getOnline() == 0);
						devInfo.setName(devInfoItem.getName());
						devInfo.setMac(devInfoItem.getMac());
						devInfo.setIconUrl(devInfoItem.getIconUrl());
						devInfo.setDeviceId(devInfoItem.getDeviceId());
						devInfo.setCharge(devInfoItem.getCharge());
						devInfo.setBattery(devInfoItem.getBattery());
						devInfo.setAppKey(devInfoItem.getAppkey());
						devInfo.setAdmin(devInfoItem.getIsAdmin() == 1);
						devInfoItemList.add(devInfo);

						// Stays false only for an empty list, which then reports onSuccess(null,
						// -1), the same as a null list.
						hasDevice = true;
					}
					if (hasDevice) {
						int currentDevId;
						int seq;
						// Uses the server's online index when it is inside the list, else falls
						// back to 0; for example, with 3 devices an index of 5 selects seq 0.
						if (getDeviceListScene.getOnlineSeq() < deviceInfoItems
								.size()) {
							Log.d(
									TAG,
									"getOnlineSeq = %d, bindDev=%d",
									getDeviceListScene.getOnlineSeq(),
									deviceInfoItems.get(
											getDeviceListScene.getOnlineSeq())
											.getDeviceId());
							currentDevId = deviceInfoItems.get(seq = getDeviceListScene
									.getOnlineSeq()).getDeviceId();
						} else {
							Log.d(
									TAG,
									"seq error: change seq=0, getOnlineSeq = %d, bindDev=%d",
									getDeviceListScene.getOnlineSeq(),
									deviceInfoItems.get(0).getDeviceId());
							seq = 0;
							currentDevId = deviceInfoItems.get(seq).getDeviceId();
						}
						// Read only for the log below; the callback receives the converted list
						// and the chosen index.
						CCProtocal.DeviceInfoItem deviceInfoItem = deviceInfoItems.get(seq);
						Log.d(
								TAG,
								"currentDevId = %d, online=%d, battery=%d, charge=%d, isAdmin=%d",
								currentDevId, deviceInfoItem.getOnline(),
								deviceInfoItem.getBattery(),
								deviceInfoItem.getCharge(),
								deviceInfoItem.getIsAdmin());
						if (onGetDeviceListCallback != null) {
							// The index refers to devInfoItemList, which keeps the server's order,
							// so it selects the same device.
							onGetDeviceListCallback.onSuccess(devInfoItemList, seq);
						}
					} else {
						Log.d(TAG, "no device bind!");
						if (onGetDeviceListCallback != null) {
							onGetDeviceListCallback.onSuccess(null, -1);
						}
					}
				} else {
					if (onGetDeviceListCallback != null) {
						onGetDeviceListCallback.onSuccess(null, -1);
					}
				}

			} else {
				Log.d(TAG, "get device list failed");
				if (onGetDeviceListCallback != null) {
					onGetDeviceListCallback.onError(errInfo);
				}
			}
			// Removed after every outcome so that each getDeviceList call registers afresh.
			CoCore.getNetSceneQueue().removeSceneEndListener(3113, this);
		} else if (cmdId == 3115L) {
			Log.d(TAG, "getBabyinfo " + errInfo);
			if (errType == 0 && errCode == 0) {
				NetSceneGetBabyInfo netSceneGetBabyInfo = (NetSceneGetBabyInfo) scene;
				// The baby item and the device item both come from the same finished scene.
				CCProtocal.BabyInfoItem item = netSceneGetBabyInfo.getBabyInfoItem();
				int sex = item.getBabyGender();
				String nickName = item.getBabyNick();
				String babyBirth = item.getBabyBirth();
				String devName = item.getDevName();
				String babyIconUrl = item.getBabyIconUrl();
				Log.d(
						TAG,
						"宝宝信息获取成功：devName=%s, nickName=%s, sex = %d, birthDay=%s, iconUrl=%s",
						devName, nickName, sex, babyBirth, babyIconUrl);

				COBabyInfoItem babyInfo = new COBabyInfoItem();
				babyInfo.setBabyBirth(item.getBabyBirth());
				babyInfo.setBabyGender(item.getBabyGender());
				babyInfo.setBabyIconUrl(item.getBabyIconUrl());
				babyInfo.setBabyNickName(item.getBabyNick());
				babyInfo.setDevName(item.getDevName());

				CCProtocal.DeviceInfoItem infoItem = netSceneGetBabyInfo.getDeviceInfoItem();
				Log.d(
						TAG,
						"DevId=" + infoItem.getDeviceId()
								+ " DevName = " + infoItem.getName()
								+ "| MacAdr = " + infoItem.getMac()
								+ "| online = " + infoItem.getOnline()
								+ "|isAdmin=" + infoItem.getIsAdmin()
								+ "|ProductType=" + infoItem.getProductType()
								+ "|ProductName=" + infoItem.getProductName());
				Log.d(TAG, "设备信息获取成功：devName=%s, isAdmin=%b",
						netSceneGetBabyInfo.getDeviceInfoItem().getName(),
						netSceneGetBabyInfo.getDeviceInfoItem().getIsAdmin());
				CODeviceInfoItem devItem = new CODeviceInfoItem();
				devItem.setAdmin(infoItem.getIsAdmin() == 1);
				devItem.setAppKey(infoItem.getAppkey());
				devItem.setBattery(infoItem.getBattery());
				devItem.setCharge(infoItem.getCharge());
				devItem.setDeviceId(infoItem.getDeviceId());
				devItem.setIconUrl(infoItem.getIconUrl());
				devItem.setMac(infoItem.getMac());
				devItem.setName(infoItem.getName());
				// Same conversion as in the device list: online when 0, admin when 1.
				devItem.setOnline(infoItem.getOnline() == 0);
				devItem.setProductName(infoItem.getProductName());
				devItem.setProductType(infoItem.getProductType());

				if (onGetBabyInfoCallback != null) {
					onGetBabyInfoCallback.onSuccess(babyInfo, devItem);
				}
			} else {
				if (onGetBabyInfoCallback != null) {
					// The error callback carries no message; errInfo only goes to the log.
					onGetBabyInfoCallback.onError();
				}
			}
			CoCore.getNetSceneQueue().removeSceneEndListener(3115, this);
		} else if (cmdId == 3114L) {

			Log.d(TAG, "setBabyinfo " + errInfo);
			// Cast before the branch because the failure path logs the scene's return code.
			NetSceneSetBabyInfo netSceneSetBabyInfo = (NetSceneSetBabyInfo) scene;
			if (errType == 0 && errCode == 0) {
				Log.d(TAG, "set dev&baby info success");
				if (onSetDevBabyInfoCallback != null) {
					onSetDevBabyInfoCallback
							.onResult(CONetResult.COSetDevBabyInfoResult.SUCCESS);
				}
			} else {
				Log.d(TAG, "netSceneSetBabyInfo.getRetCode()="
						+ netSceneSetBabyInfo.getRetCode());
				// Only errCode -5 maps to ERR_NO_ADMIN; every other failure maps to ERR_OTHER.
				if (errCode == -5) {
					Log.d(TAG, "非管理员，无权限更改宝宝信息");
					if (onSetDevBabyInfoCallback != null) {
						onSetDevBabyInfoCallback
								.onResult(CONetResult.COSetDevBabyInfoResult.ERR_NO_ADMIN);
					}
				} else {
					Log.d(TAG, "宝宝信息上传失败，请重试");
					if (onSetDevBabyInfoCallback != null) {
						onSetDevBabyInfoCallback
								.onResult(CONetResult.COSetDevBabyInfoResult.ERR_OTHER);
					}
				}
			}
			CoCore.getNetSceneQueue().removeSceneEndListener(3114, this);
		}
	}

	/**
	 * Called for every push type; only the JSON receive type starts a fetch, always for the device
	 * stored in mDevId.
	 */
	@Override
	public void recPush(int push_type) {
		// 128: data channel message pushed by the device
		if (push_type == CORecPushManager.Type.SYNC_APP_REV_JSON) {
			if (coapiGetJson == null) {
				coapiGetJson = new CoapiGetJson();
				coapiGetJson.setOnGetJsonListener(this);
			}
			coapiGetJson.getJsonFromDevice(mDevId);
		}
	}

	/**
	 * Reports the send step only: failure reaches the extra-info callback, while success waits for
	 * the device reply that comes by push.
	 */
	@Override
	public void onResult(boolean isSuccess) {
		if (isSuccess) {
			Log.d(TAG, "send requestDeviceInfo Json success");
		} else {
			Log.d(TAG, "send requestDeviceInfo Json failed");
			if (onGetExtraDeviceInfoCallback != null) {
				onGetExtraDeviceInfoCallback.onError();
			}
		}
	}

	/**
	 * Final step of getExtraDeviceInfo: the fetched JSON is parsed with Gson into DeviceInfoBean.
	 */
	@Override
	public void onGetJsonResult(boolean isSuccess, String Json) {
		android.util.Log.d(TAG, "isSuccess:" + isSuccess + ", Json:" + Json);
		if (isSuccess) {
			Gson gson = new Gson();
			DeviceInfoBean deviceInfoBean = gson.fromJson(Json, DeviceInfoBean.class);
			String Type = deviceInfoBean.getType();
			android.util.Log.d(TAG, "DeviceInfoBean to json:" + gson.toJson(deviceInfoBean));

			// Replies of any other type are ignored and produce no callback.
			if (Type.equals("device_info")) {
				// The data object is read from the parsed reply, whatever its key order or spacing.
				DeviceInfoBean.Data d = deviceInfoBean.getData();

				android.util.Log.d(TAG, "data tojson:" + gson.toJson(d));

				if (d != null) {
					String simNumber = d.getSim_number();
					String onLineType = d.getOnline_type();
					String firmwareVer = d.getFirmware_ver();
					int haveSim = d.getHave_sim();
					int simEditable = d.getSim_editable();

					CODeviceExtraInfo codeviceInfo = new CODeviceExtraInfo();
					codeviceInfo.setSimNumber(simNumber);
					codeviceInfo.setOnlineType(onLineType);
					codeviceInfo.setFwVersion(firmwareVer);
					// Only the value 1 means true; 0 and every other value give false.
					codeviceInfo.setHaveSim(haveSim == 1 ? true : false);
					codeviceInfo.setSimEditable(simEditable == 1 ? true : false);
					Log.d(
							TAG,
							"simNumber:%s, onlineType:%s, firmwareVer:%s",
							simNumber,
							onLineType,
							firmwareVer);
					if (onGetExtraDeviceInfoCallback != null) {
						onGetExtraDeviceInfoCallback.onSuccess(codeviceInfo);
					}
				} else {
					// A reply without a data object only logs and never reaches the callback.
					android.util.Log.e(TAG, "deviceInfoBean.getData() == null");
				}
			}
		} else {
			if (onGetExtraDeviceInfoCallback != null) {
				onGetExtraDeviceInfoCallback.onError();
			}
		}
	}

	@Override
	public void release() {
		CoCore.getNetSceneQueue().removeSceneEndListener(3115, this);
		CoCore.getNetSceneQueue().removeSceneEndListener(3114, this);
		CoCore.getNetSceneQueue().removeSceneEndListener(3113, this);
		RecPushManager.getInstance().removeCallBack(this);
		if(coapiGetJson != null)
		{
			coapiGetJson.release();
		}

	}

}
