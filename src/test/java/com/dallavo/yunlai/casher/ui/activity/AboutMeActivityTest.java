package com.dallavo.yunlai.casher.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.dallavo.coapi.sdk.LinkTestBase;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.State;

/** The device's firmware check and upgrade and its factory reset, asked of the device service. */
public class AboutMeActivityTest extends LinkTestBase {

    @Test
    public void firmwareUpgradeThenFactoryReset() throws Exception {
        State.Account a = state.addAccount("13900000051", "secret");
        final State.Device d = state.addDevice("speaker", "00:11:22:33:44:51");
        state.bind(a.uid, d.id);
        // A latest firmware newer than the device's makes the check offer an upgrade.
        d.latestFirmware = "1.1.0";
        AccountInfoManager.getInstance().setUserID(a.uid);
        AccountInfoManager.getInstance().setDevID(d.id);
        AboutMeActivity about = Robolectric.setupActivity(AboutMeActivity.class);

        about.findViewById(R.id.device_update_check).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // btn_right confirms the dialog, here the upgrade and below the reset.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        await(() -> "1.1.0".equals(d.firmware));
        // Once the device reports 1.1.0, a second check finds nothing newer.
        about.findViewById(R.id.device_update_check).performClick();
        await(() -> "没有检测到可更新的固件".equals(ShadowToast.getTextOfLatestToast()));

        about.findViewById(R.id.device_factory_reset).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_right).performClick();
        // The reset unbinds the device on the server and clears the local user id to 0.
        await(() -> state.devicesOf(a.uid).isEmpty() && AccountInfoManager.getInstance().getUserID() == 0);
        assertEquals("恢复出厂指令下发成功，请留意设备是否恢复成功！", ShadowToast.getTextOfLatestToast());
    }
}
