/*
 * Concrete ConnEvent whose three required hooks are empty, so its messages are still dispatched on
 * the looper but have no effect; the optional hooks keep their empty defaults.
 */
package com.dallavo.coapi.network.connpool;

import android.os.Looper;

class DummyEvent extends ConnEvent{
    protected DummyEvent(Looper lop) {
        super(lop);
    }

    @Override
    protected void onStatusCallback(int status, Object res, Object req) {

    }

    @Override
    protected void onStatusFailCallback(String err, Integer errCode, Object req) {

    }

    @Override
    protected void onStatusOkCallback(String url, byte[] body, Object userData) {

    }
}
