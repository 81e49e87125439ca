package com.dallavo.coapi.sdk;

import static org.junit.Assert.assertEquals;

import com.dallavo.coapi.sdk.protocal.CONetResult;

import org.junit.Before;

import standin.State;

/** A logged-in user with one stand-in speaker bound (the user is its admin). */
public abstract class SpeakerTestBase extends LinkTestBase {
    static final String PHONE = "13700000001";
    static final String PASSWORD = "secret7";

    State.Account user;
    State.Device dev;

    @Before
    public void loginWithSpeaker() throws Exception {
        user = state.addAccount(PHONE, PASSWORD);
        dev = state.addDevice("speaker", "00:AA:BB:CC:DD:01");
        // Bound before login, so the device is already the user's when the SDK logs in.
        state.bind(user.uid, dev.id);
        assertEquals(CONetResult.COLoginResult.SUCCESS, COAccountManagerTest.login(new COAccountManager(), PHONE, PASSWORD, true).value);
    }

    /** Waits for a boolean result. */
    static boolean result(Result<Boolean> r) throws Exception {
        await(r);
        return r.value;
    }
}
