package com.dallavo.yunlai.casher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import standin.DeviceCmds;
import standin.State;

/** The bound speakers: switch to an online one (confirmed), unbind one (confirmed), RESULT_OK. */
public class DeviceManageActivityTest extends BoundSpeakerTestBase {

    /**
     * Waits for both the item count and a bound holder, because findViewHolderForAdapterPosition
     * returns null for positions not yet laid out.
     */
    private static View row(DeviceManageActivity a, int position, int id) throws Exception {
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        await(() -> rv.getAdapter().getItemCount() > position && rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void switchThenUnbind() throws Exception {
        // Rows follow bind order: 0 is the first speaker, 1 is "second", 2 is "off". The row
        // indexes below depend on this.
        State.Device second = state.addDevice("二号音箱", "00:AA:BB:CC:DD:64");
        State.Device off = state.addDevice("离线音箱", "00:AA:BB:CC:DD:65");
        state.bind(user.uid, second.id);
        state.bind(user.uid, off.id);
        DeviceCmds.setOnline(server, off.id, false);
        DeviceManageActivity a = Robolectric.buildActivity(DeviceManageActivity.class).setup().get();
        // The list loads asynchronously, so the test waits for the current label and all three
        // rows before clicking.
        await(() -> "当前设备：收银音箱".equals(text(a, R.id.tv_current_dev_notice)) && ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 3);

        // An offline speaker is refused with a toast and no confirmation dialog.
        row(a, 2, R.id.btn_switch_dev).performClick();
        awaitToast("该设备已离线");
        row(a, 1, R.id.btn_switch_dev).performClick();
        right(awaitDialog());
        await(() -> "当前设备：二号音箱".equals(text(a, R.id.tv_current_dev_notice)));
        assertEquals(second.id, AccountInfoManager.getInstance().getDevID());

        // Unbinding row 2 (the offline one) must leave the other two in their original order.
        row(a, 2, R.id.btn_unbind_dev).performClick();
        right(awaitDialog());
        await(() -> ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList(dev, second), state.devicesOf(user.uid));
        // Leaving after changes reports RESULT_OK to the caller.
        a.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /** Unbinding the current speaker makes the other one current; unbinding the last leaves none. */
    @Test
    public void unbindCurrentThenLast() throws Exception {
        State.Device second = state.addDevice("二号音箱", "00:AA:BB:CC:DD:64");
        state.bind(user.uid, second.id);
        DeviceManageActivity a = Robolectric.buildActivity(DeviceManageActivity.class).setup().get();
        await(() -> ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2);

        // Row 0 is the current speaker. After it is unbound, the other one becomes current and
        // moves to row 0, so the next unbind uses row 0 again.
        row(a, 0, R.id.btn_unbind_dev).performClick();
        right(awaitDialog());
        await(() -> "当前设备：二号音箱".equals(text(a, R.id.tv_current_dev_notice)));
        assertEquals(second.id, AccountInfoManager.getInstance().getDevID());
        row(a, 0, R.id.btn_unbind_dev).performClick();
        right(awaitDialog());
        await(() -> a.getString(R.string.cc_no_dev_connect_notice).equals(text(a, R.id.tv_current_dev_notice)));
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // With no speaker left, there is no current device and no binding flag.
        assertEquals(null, AccountInfoManager.getInstance().getCurrentDevice());
        assertEquals(false, AccountInfoManager.getInstance().isHasDevBind());
    }
}
