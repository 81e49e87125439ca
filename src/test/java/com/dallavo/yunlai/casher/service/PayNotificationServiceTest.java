package com.dallavo.yunlai.casher.service;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dallavo.coapi.sdk.LinkTestBase;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.util.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import standin.State;

/** The pay mode the pay server keeps for the device decides whether a payment is pushed as TTS or as JSON. */
public class PayNotificationServiceTest extends LinkTestBase {

    @Test
    public void payModeOfDeviceChoosesJsonOrTts() throws Exception {
        final Context ctx = RuntimeEnvironment.getApplication();
        State.Account a = state.addAccount("13900000041", "secret");
        final State.Device json = state.addDevice("speaker1", "00:11:22:33:44:41");
        final State.Device text = state.addDevice("speaker2", "00:11:22:33:44:42");
        json.payMode = 1;
        state.bind(a.uid, json.id);
        state.bind(a.uid, text.id);
        PayNotificationService s = Robolectric.setupService(PayNotificationService.class);
        s.onListenerConnected();

        switchTo(ctx, a.uid, json.id, 1);
        s.broadcastReceivedMoney("12.34", "wxpay");
        await(() -> !json.shown.isEmpty());
        assertEquals("{\"pt\":\"wxpay\",\"vol\":\"50\",\"suffix\":\"1\",\"price\":\"1234\"}", json.shown.get(0));

        switchTo(ctx, a.uid, text.id, 0);
        s.broadcastReceivedMoney("5", "alipay");
        await(() -> !text.announced.isEmpty());
        assertEquals(Collections.singletonList("支付宝到账5元"), text.announced);
        AccountInfoManager.getInstance().reset();
    }

    /** The app makes the device current and tells the service, which then asks for its pay mode. */
    private static void switchTo(final Context ctx, int uid, int devId, final int mode) throws Exception {
        AccountInfoManager.getInstance().setUserID(uid);
        AccountInfoManager.getInstance().setDevID(devId);
        AccountInfoManager.getInstance().sendParamToService(ctx);
        await(() -> SpUtils.getInt(ctx, "LATEST_PAY_MODE", -1) == mode);
    }
}
