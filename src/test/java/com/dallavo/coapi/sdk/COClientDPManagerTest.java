package com.dallavo.coapi.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.dallavo.coapi.sdk.callback.OnClientCtrlDpCallback;
import com.dallavo.coapi.sdk.callback.OnGetClientDpCallback;

import org.junit.Test;

import java.util.function.Consumer;

/** Data points written over the link (3146) are read back (3145) decoded by their data type (not by their id). */
public class COClientDPManagerTest extends SpeakerTestBase {

    private final COClientDPManager m = new COClientDPManager();

    /**
     * Returns "ok" on success, else the error message, so one assertEquals covers both outcomes.
     */
    private String write(Consumer<OnClientCtrlDpCallback> call) throws Exception {
        final Result<String> r = new Result<>();
        call.accept(new OnClientCtrlDpCallback() {
            @Override
            public void onSucceed() {
                r.value = "ok";
            }

            @Override
            public void onError(String msg) {
                r.value = msg;
            }
        });
        await(r);
        return r.value;
    }

    /** The value read, or the error message. */
    private Object read(int dpId) throws Exception {
        final Result<Object> r = new Result<>();
        m.getClientDp(dev.id, dpId, new OnGetClientDpCallback<Object>() {
            @Override
            public void onSucceed(int type, int id, Object value) {
                r.value = value;
            }

            @Override
            public void onError(String msg) {
                r.value = msg;
            }
        });
        await(r);
        return r.value;
    }

    @Test
    public void dataPointWrittenIsRead() throws Exception {
        // All seven points are written before any is read, each to its own id (11-17), so no read
        // can pick up another point's value.
        assertEquals("ok", write(c -> m.ctrlDpInt(dev.id, 1, 11, -42, c)));
        assertEquals("ok", write(c -> m.ctrlDpBool(dev.id, 1, 12, true, c)));
        assertEquals("ok", write(c -> m.ctrlDpEnum(dev.id, 1, 13, 5, c)));
        assertEquals("ok", write(c -> m.ctrlDpString(dev.id, 1, 14, "温度", c)));
        assertEquals("ok", write(c -> m.ctrlDpFloat(dev.id, 1, 15, 21.5f, c)));
        assertEquals("ok", write(c -> m.ctrlDpFault(dev.id, 1, 16, "E1", c)));
        assertEquals("ok", write(c -> m.ctrlDpBin(dev.id, 1, 17, new byte[]{1, 2, 3}, c)));
        // read returns Object, so these calls use assertEquals(Object, Object): -42 must come back
        // as an Integer and 21.5f as a Float, not merely an equal number.
        assertEquals(-42, read(11));
        assertEquals(true, read(12));
        assertEquals(5, read(13));
        assertEquals("温度", read(14));
        assertEquals(21.5f, read(15));
        assertEquals("E1", read(16));
        // Compared by content; the cast throws if point 17 was decoded as anything other than
        // byte[].
        assertArrayEquals(new byte[]{1, 2, 3}, (byte[]) read(17));
    }

    /** A point never written is an error (server result -11). */
    @Test
    public void unknownDataPointIsError() throws Exception {
        // Id 18 is never written in this class; the exact message text is asserted, errType and
        // errCode included.
        assertEquals("request failed errType=4, errCode=-11", read(18));
    }
}
