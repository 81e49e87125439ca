package com.dallavo.yunlai.casher.ui.activity;

import com.dallavo.yunlai.casher.presenter.GetDeviceListPresenter;
import com.dallavo.yunlai.casher.ui.iview.IBaseView;

import org.junit.Before;

import java.util.concurrent.atomic.AtomicReference;
/**
 * A logged-in user with one stand-in speaker bound, whose device list the app has loaded
 * (GetDeviceListPresenter, as on start).
 */
public abstract class BoundSpeakerTestBase extends ScreenTestBase {

    @Before
    public void loginWithSpeaker() throws Exception {
        user = loggedIn("13600000061", "secret6");
        dev = state.addDevice("收银音箱", "00:AA:BB:CC:DD:61");
        // The binding has to exist before loadDevices(), or the loaded list would be empty and
        // nothing would become the current device.
        state.bind(user.uid, dev.id);
        loadDevices();
    }

    /** Loads the device list into AccountInfoManager as the app does; returns the message given. */
    protected static String loadDevices() throws Exception {
        // The callback may fire on another thread, hence the AtomicReference. Success stores "ok",
        // so null still means neither callback has run.
        final AtomicReference<String> msg = new AtomicReference<>();
        new GetDeviceListPresenter(new IBaseView() {
            @Override
            public void showSuccess(String s) {
                msg.set("ok");
            }

            @Override
            public void showError(String s) {
                msg.set(s);
            }
        }).getDeviceList();
        // Blocks until one of the two callbacks has reported.
        await(() -> msg.get() != null);
        return msg.get();
    }
}
