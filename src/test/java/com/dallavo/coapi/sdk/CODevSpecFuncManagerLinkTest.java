package com.dallavo.coapi.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Collections;

import standin.State;

/** JSON sent over the link (3116) reaches the device; a device that is not the user's refuses it. */
public class CODevSpecFuncManagerLinkTest extends SpeakerTestBase {

    @Test
    public void sendJsonReachesDevice() throws Exception {
        CODevSpecFuncManager m = new CODevSpecFuncManager();
        String json = "{\"type\":\"show\",\"data\":{\"text\":\"paid 12.50\"}}";
        final Result<Boolean> sent = new Result<>();
        m.sendJson(dev.id, json, 60, ok -> sent.value = ok);
        assertTrue(result(sent));
        assertEquals(Collections.singletonList(json), dev.speaker.received);

        State.Device other = state.addDevice("other", "00:AA:BB:CC:DD:05");
        final Result<Boolean> refused = new Result<>();
        m.sendJson(other.id, json, 60, ok -> refused.value = ok);
        assertFalse(result(refused));
        assertTrue(other.speaker.received.isEmpty());
    }

    /** Two sends in flight at once each get their own result. */
    @Test
    public void overlappingSendsEachGetTheirOwnResult() throws Exception {
        CODevSpecFuncManager m = new CODevSpecFuncManager();
        State.Device other = state.addDevice("other", "00:AA:BB:CC:DD:05");
        final Result<Boolean> sent = new Result<>();
        final Result<Boolean> refused = new Result<>();
        m.sendJson(dev.id, "{\"type\":\"show\"}", 60, ok -> sent.value = ok);
        m.sendJson(other.id, "{\"type\":\"show\"}", 60, ok -> refused.value = ok);
        assertTrue(result(sent));
        assertFalse(result(refused));
    }
}
