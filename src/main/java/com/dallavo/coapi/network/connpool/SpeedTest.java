package com.dallavo.coapi.network.connpool;

import android.os.Looper;

/**
 * The network's speed probe. It has its events on the network's looper and takes no action on
 * them.
 */
public class SpeedTest extends DummyEvent {

    /**
     * Only hands the looper to DummyEvent; it adds no handling of its own.
     */
    public SpeedTest(Looper looper) {
        super(looper);
    }
}
