/*
 * Sends a set_sim_number JSON command to a device through CoapiSendJson, which reports back
 * through this object's onResult. That boolean result is forwarded to the callback stored by the
 * most recent setSimNumber call.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;
import com.dallavo.coapi.sdk.callback.CODevSpecFunCallback;

import org.json.JSONObject;

public class CoapiSetSimNumber  extends CoapiBase  implements CODevSpecFunCallback.OnSendJsonCallback{
    private CODevSettingCallback.OnSetSimNumberCallback onSetSimNumberCallback;
    private CoapiSendJson coapiSendJson;
    public CoapiSetSimNumber(){
        // The send helper is created once, and this object is registered as its result listener
        // for the object's whole life.
        coapiSendJson = new CoapiSendJson();
        coapiSendJson.setOnSendJsonCallback(this);
    }

    public void setSimNumber(int devId, String simNumber, CODevSettingCallback.OnSetSimNumberCallback onSetSimNumberCallback){
        // Each call overwrites the stored callback, so a result arrives at whichever callback was
        // set last.
        this.onSetSimNumberCallback = onSetSimNumberCallback;
        // the number is quoted and escaped so it cannot break out of the JSON string
        String simJson = "{\"type\" : \"set_sim_number\",\"data\" :{\"sim_number\" : "+JSONObject.quote(simNumber)+"}}";
        coapiSendJson.sendJsonToDevice(devId,simJson);
    }

    @Override
    public void onResult(boolean result) {
        // A null callback means the result is dropped without error.
        if (onSetSimNumberCallback != null){
            onSetSimNumberCallback.onResult(result);
        }
    }
}
