package com.dallavo.coapi.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallavo.coapi.sdk.callback.CODevSpecFunCallback;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import standin.State;

/** TTS and JSON pushed through the IM server reach the addressed devices bound to the user. */
public class CODevSpecFuncManagerTest extends LinkTestBase {

    /** Keeps the status a push ended with (0 success). */
    static class Outcome extends Result<Integer> implements CODevSpecFunCallback.OnTTSPushCallback, CODevSpecFunCallback.OnPushJsonCallback {
        /**
         * Either callback sets value, so await(Outcome) returns on success or on error.
         */
        @Override
        public void onSuccess() {
            value = 0;
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            // Keeps the code as given; the refused push below expects -1.
            value = errorCode;
        }
    }

    @Test
    public void pushTtsAndJsonToBoundDevices() throws Exception {
        State.Account a = state.addAccount("13900000011", "secret");
        State.Device d1 = state.addDevice("speaker1", "00:11:22:33:44:01");
        State.Device d2 = state.addDevice("speaker2", "00:11:22:33:44:02");
        // speaker3 is never bound to the account, so pushes addressed to it must be refused.
        State.Device other = state.addDevice("speaker3", "00:11:22:33:44:03");
        state.bind(a.uid, d1.id);
        state.bind(a.uid, d2.id);
        CODevSpecFuncManager m = new CODevSpecFuncManager();

        Outcome tts = new Outcome();
        // One push addresses both bound devices, and each must announce the text exactly once.
        m.pushTTS(a.uid, Arrays.asList(d1.id, d2.id), "微信收款12.34元", 0, 300, tts);
        await(tts);
        assertEquals(0, (int) tts.value);
        assertEquals(Collections.singletonList("微信收款12.34元"), d1.announced);
        assertEquals(Collections.singletonList("微信收款12.34元"), d2.announced);

        Outcome json = new Outcome();
        m.pushJson(a.uid, d1.id, "{\"pt\":\"alipay\",\"price\":\"500\"}", 300, json);
        await(json);
        assertEquals(0, (int) json.value);
        assertEquals(Collections.singletonList("{\"pt\":\"alipay\",\"price\":\"500\"}"), d1.shown);

        // a device the user is not bound to gets nothing
        Outcome refused = new Outcome();
        // The shorter pushTTS overload is used here; the refusal arrives through onError.
        m.pushTTS(a.uid, Collections.singletonList(other.id), "hello", refused);
        await(refused);
        assertEquals(-1, (int) refused.value);
        assertTrue(other.announced.isEmpty());
    }
}
