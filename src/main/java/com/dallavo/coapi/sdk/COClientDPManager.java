/*
 * Reads and sets the data point values of one client on a device. getClientDp creates a fresh
 * CoapiGetClientDP for each call. Each ctrlDp method creates a new CoapiClientCtrlDP, stores it in
 * mCoapiClientCtrlDP and forwards the device ID, client ID, data point number and typed value.
 * Results come back only through the callbacks.
 */
package com.dallavo.coapi.sdk;

import com.dallavo.coapi.core.coapi.CoapiClientCtrlDP;
import com.dallavo.coapi.core.coapi.CoapiGetClientDP;
import com.dallavo.coapi.sdk.callback.OnClientCtrlDpCallback;
import com.dallavo.coapi.sdk.callback.OnGetClientDpCallback;

/**
 * 获取与控制 Client 数据点值
 */

public class COClientDPManager {

    /**
     * Holds only the controller from the latest ctrlDp call; each call replaces it.
     */
    CoapiClientCtrlDP mCoapiClientCtrlDP;

    public void getClientDp(int deviceId, int clientId, OnGetClientDpCallback callback) {
        CoapiGetClientDP coapiGetClientDP = new CoapiGetClientDP();
        coapiGetClientDP.getClientDp(deviceId, clientId, callback);
    }

    public void ctrlDpInt(int deviceId, int clientId, int number, int value,
                          OnClientCtrlDpCallback dpCallback) {

        // A fresh controller per request, so two quick calls do not share one object; the earlier
        // one is just dropped from the field.
        mCoapiClientCtrlDP = new CoapiClientCtrlDP();

        mCoapiClientCtrlDP.ctrlDpInt(deviceId, clientId, number, value, dpCallback);
    }

    public void ctrlDpBool(int deviceId, int clientId, int number, boolean value,
                           OnClientCtrlDpCallback dpCallback) {

        mCoapiClientCtrlDP = new CoapiClientCtrlDP();

        mCoapiClientCtrlDP.ctrlDpBool(deviceId, clientId, number, value, dpCallback);
    }

    /**
     * Takes an int like ctrlDpInt; the only difference is which controller method receives it.
     */
    public void ctrlDpEnum(int deviceId, int clientId, int number, int value,
                           OnClientCtrlDpCallback dpCallback) {

        mCoapiClientCtrlDP = new CoapiClientCtrlDP();

        mCoapiClientCtrlDP.ctrlDpEnum(deviceId, clientId, number, value, dpCallback);
    }

    public void ctrlDpString(int deviceId, int clientId, int number, String value,
                             OnClientCtrlDpCallback dpCallback) {

        mCoapiClientCtrlDP = new CoapiClientCtrlDP();

        mCoapiClientCtrlDP.ctrlDpString(deviceId, clientId, number, value, dpCallback);
    }

    public void ctrlDpFloat(int deviceId, int clientId, int number, float value,
                            OnClientCtrlDpCallback dpCallback) {

        mCoapiClientCtrlDP = new CoapiClientCtrlDP();

        mCoapiClientCtrlDP.ctrlDpFloat(deviceId, clientId, number, value, dpCallback);
    }

    /**
     * Takes a String like ctrlDpString but goes to the controller's fault method.
     */
    public void ctrlDpFault(int deviceId, int clientId, int number, String value,
                            OnClientCtrlDpCallback dpCallback) {

        mCoapiClientCtrlDP = new CoapiClientCtrlDP();

        mCoapiClientCtrlDP.ctrlDpFault(deviceId, clientId, number, value, dpCallback);
    }


    /**
     * The byte array is handed over as given, with no length check here.
     */
    public void ctrlDpBin(int deviceId, int clientId, int number, byte[] value,
                                OnClientCtrlDpCallback dpCallback) {

        mCoapiClientCtrlDP = new CoapiClientCtrlDP();

        mCoapiClientCtrlDP.ctrlDpBin(deviceId, clientId, number, value, dpCallback);
    }
}
