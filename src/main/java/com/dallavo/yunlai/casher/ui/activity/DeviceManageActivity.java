/*
 * Shows the user's bound devices in a list and lets them switch the current device or unbind one,
 * each only after a confirmation dialog. The list is rebuilt from AccountInfoManager's
 * bound-device list through a GetDeviceListPresenter on every resume and after each successful
 * switch or unbind. A row click stores its position in a field before the dialog opens. The
 * dialog's confirm handler reads that field, and the success callbacks use it again to update the
 * adapter and the account state. After a switch or unbind succeeds, both back paths return
 * RESULT_OK so a caller that used startForResult can react.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dallavo.coapi.sdk.model.CODeviceInfoItem;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.presenter.DeviceManagePresenter;
import com.dallavo.yunlai.casher.presenter.GetDeviceListPresenter;
import com.dallavo.yunlai.casher.ui.iview.IBaseView;
import com.dallavo.yunlai.casher.ui.iview.IDeviceManagerView;
import com.dallavo.yunlai.casher.ui.view.DeviceListAdapter;
import com.dallavo.yunlai.casher.ui.view.RecyclerViewDivider;
import com.dallavo.yunlai.casher.ui.view.TwoButtonDialog;
import com.dallavo.yunlai.casher.util.DialogUtil;
import com.dallavo.yunlai.casher.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备管理Activity
 *
 */
public class DeviceManageActivity extends BaseActivity<DeviceManagePresenter> implements IDeviceManagerView {
    private static  final String TAG = DeviceManageActivity.class.getName();

    private List<CODeviceInfoItem> mDeviceInfoList;
    private DeviceListAdapter mDeviceListAdapter;
    private GetDeviceListPresenter mGetDeviceListPresenter;

    private TwoButtonDialog switchDeviceDialog;
    private TwoButtonDialog unBindDeviceDialog;

    private RecyclerView mRecyclerView;
    private TextView mTvCurrentDevNotice;

    /**
     * These positions are stored before each dialog is shown. Each dialog and its listener are
     * built only once, on first show, so the listeners read these fields at click time instead of
     * capturing the position.
     */
    private int mSwitchPosition;            //设备切换位置
    private int mUnbindPosition;            //设备解绑位置
    /**
     * Set by showSuccess and showUnBindSuccessView, and read by both back handlers to decide
     * whether RESULT_OK is returned.
     */
    private boolean mSwitched = false;      //设备切换还是解绑过

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public DeviceManagePresenter getPresenter() {
        // Builds the presenter bound to this activity, through which switch and unbind requests
        // are sent.
        return new DeviceManagePresenter(this);
    }

    /**
     * 监听标题栏左侧点击事件
     *
     * @param v
     */
    @Override
    public void onTitleBarLeftClick(View v) {
        // With no change, the base title-bar behaviour runs. After a switch or unbind, the screen
        // finishes with RESULT_OK instead.
        if (!mSwitched) {
            super.onTitleBarLeftClick(v);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The device list is fetched again on every resume, so it reflects the account's current
        // bound devices.
        updateDeviceInfo();
    }

    @Override
    public void onBackPressed() {
        if (!mSwitched) {
            super.onBackPressed();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any progress dialog still showing, then detaches the list presenter. The null
        // check covers the case where updateDeviceInfo never ran.
        DialogUtil.stopProgressDialog();
        if(mGetDeviceListPresenter!=null){
            mGetDeviceListPresenter.onDetach();
        }
    }

    /**
     * 初始化View
     */
    private void initViews() {
        mTvCurrentDevNotice = findViewById(R.id.tv_current_dev_notice);
        mRecyclerView = findViewById(R.id.recycler_view);
        mDeviceInfoList = new ArrayList<>();
        // The adapter is given this same list instance, and updateDeviceInfo edits it in place
        // before notifying the adapter, so mDeviceInfoList must not be reassigned. The cast holds
        // because the list is created as an ArrayList just above.
        mDeviceListAdapter = new DeviceListAdapter((ArrayList<CODeviceInfoItem>) mDeviceInfoList, 0);
        mDeviceListAdapter.setOnDeviceButtonClickListener(new DeviceListAdapter.OnDeviceButtonClickListener() {
            @Override
            public void onUnbindClick(int position) {
                mUnbindPosition = position;
                showUnbindDeviceDialog(position);
            }

            @Override
            public void onSwitchClick(int position, boolean isOnline) {
                // Offline rows only show a toast, so mSwitchPosition changes only for online
                // devices.
                if(isOnline){
                    mSwitchPosition = position;
                    showSwitchDeviceDialog(position);
                }else{
                    showShortToast("该设备已离线");
                }
            }
        });
        LinearLayoutManager threeContentLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(threeContentLayoutManager);
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(this));
        mRecyclerView.setAdapter(mDeviceListAdapter);
    }

    public void showUnbindDeviceDialog(int position) {
        if (unBindDeviceDialog == null) {
            unBindDeviceDialog = new TwoButtonDialog(this);
            unBindDeviceDialog.setStrTitle(getString(R.string.cc_unbind_device));
            unBindDeviceDialog.setStrLeftBtn(getString(R.string.cc_cancel));
            unBindDeviceDialog.setStrRightBtn(getString(R.string.cc_unbind_ensure));
            unBindDeviceDialog.setOnButtonClickListener(new TwoButtonDialog.OnButtonClickListener() {
                @Override
                public void onLeftClick(Dialog dialog, View v) {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick(Dialog dialog, View v) {
                    // Unbinds the row saved in mUnbindPosition, using the logged-in user's id. The
                    // dialog stays open until showUnBindSuccessView dismisses it, and showError
                    // does not dismiss it.
                    CODeviceInfoItem deviceInfoItem = mDeviceInfoList.get(mUnbindPosition);
                    int uid = AccountInfoManager.getInstance().getUserID();
                    mPresenter.unbindDevice(uid, deviceInfoItem.getDeviceId());
                }
            });
        }
        String devName = getString(R.string.cc_device_default_name);
        if (!TextUtils.isEmpty(mDeviceInfoList.get(mUnbindPosition).getName())) {
            devName = mDeviceInfoList.get(mUnbindPosition).getName();
        }
        unBindDeviceDialog.setStrContent(Html.fromHtml("是否要解绑此设备？解绑后将不能对设备进行任何控制"));
        unBindDeviceDialog.show();
    }

    public void showSwitchDeviceDialog(final int position) {
        Log.d(TAG, "out class position:%d", position);

        String devName = getString(R.string.cc_device_default_name);
        // The adapter's current sequence is used as an index into mDeviceInfoList, so it must be
        // within the list's range.
        if (!TextUtils.isEmpty(mDeviceInfoList.get(mDeviceListAdapter.getCurrentDevSeq()).getName())) {
            devName = mDeviceInfoList.get(mDeviceListAdapter.getCurrentDevSeq()).getName();
        }
        String devName1 = getString(R.string.cc_device_default_name);
        if (!TextUtils.isEmpty(mDeviceInfoList.get(position).getName())) {
            devName1 = mDeviceInfoList.get(position).getName();
        }

        Log.d(TAG, "dialog content:%s", "为防止是您手滑点击的切换按钮,需要您再次确认是否切换当前绑定的设备!");

        // The first call builds the dialog and sets its content. Later calls reuse it and only
        // update the content.
        if (switchDeviceDialog == null) {
            switchDeviceDialog = new TwoButtonDialog(this);
            switchDeviceDialog.setStrTitle(getString(R.string.cc_switch_device));
            switchDeviceDialog.setStrLeftBtn(getString(R.string.cc_cancel));
            switchDeviceDialog.setStrRightBtn(getString(R.string.cc_switch_promptly));
            switchDeviceDialog.setOnButtonClickListener(new TwoButtonDialog.OnButtonClickListener() {
                @Override
                public void onLeftClick(Dialog dialog, View v) {
                    dialog.dismiss();
                }
                @Override
                public void onRightClick(Dialog dialog, View v) {
                    // The device id is read from AccountInfoManager's bound list at
                    // mSwitchPosition. updateDeviceInfo copied that list into mDeviceInfoList in
                    // the same order, so the indexes match while the list is unchanged.
                    int devID = AccountInfoManager.getInstance().getBindDevices().get(mSwitchPosition).getDeviceId();
                    Log.d(TAG, "switch target device switchposition:%d, id：%d", mSwitchPosition, devID);
                    mPresenter.switchDevice(devID);
                }
            });
            switchDeviceDialog.setStrContent(Html.fromHtml("为防止是您手滑点击的切换按钮,需要您再次确认是否切换当前绑定的设备!"));
        } else {
            switchDeviceDialog.updateStrContent(Html.fromHtml("为防止是您手滑点击的切换按钮,需要您再次确认是否切换当前绑定的设备!"));
        }
        switchDeviceDialog.show();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DeviceManageActivity.class);
        activity.startActivity(intent);
    }

    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, DeviceManageActivity.class);
        // The caller gets the result in onActivityResult under request code 4. The result is
        // RESULT_OK only when a switch or unbind happened.
        activity.startActivityForResult(intent, 4);
    }

    /**
     * 切换设备成功回调
     *
     * @param message
     */
    @Override
    public void showSuccess(String message) {
        // Marks the new current row in the adapter, saves it in AccountInfoManager, pushes the
        // params to the service and then reloads the list. For example, confirming on the third
        // row gives mSwitchPosition 2: the adapter and AccountInfoManager both get sequence 2, and
        // the device id comes from item 2.
        mSwitched = true;
        switchDeviceDialog.dismiss();
        mDeviceListAdapter.setCurrentDevSeq(mSwitchPosition);
        mDeviceListAdapter.notifyDataSetChanged();
        int newDevID = mDeviceInfoList.get(mSwitchPosition).getDeviceId();
        AccountInfoManager.getInstance().setCurrentDevSeq(mSwitchPosition);
        AccountInfoManager.getInstance().setDevID(newDevID);
        AccountInfoManager.getInstance().setCurrentDevice(mDeviceInfoList.get(mSwitchPosition));
        AccountInfoManager.getInstance().sendParamToService(getApplicationContext());
        updateDeviceInfo();
    }

    /**
     * 操作失败的回调
     *
     * @param message
     */
    @Override
    public void showError(String message) {
        showShortToast(message);
    }

    /**
     * 解绑成功回调
     */
    @Override
    public void showUnBindSuccessView() {
        mSwitched = true;
        unBindDeviceDialog.dismiss();
        mSwitched = true;
        // If the cached bound list holds exactly one device, all device info is cleared before the
        // reload, and the reload then shows the no-device notice.
        if (AccountInfoManager.getInstance().getBindDevices() != null && AccountInfoManager.getInstance().getBindDevices().size() == 1) {
            AccountInfoManager.getInstance().clearAllDeviceInfo();
        }
        updateDeviceInfo();
    }

    private void updateDeviceInfo() {
        if (mGetDeviceListPresenter == null) {
            // The presenter is created once and reused on later resumes. Its callbacks rebuild the
            // list shared with the adapter.
            mGetDeviceListPresenter = new GetDeviceListPresenter(new IBaseView() {
                @Override
                public void showSuccess(String message) {
                    AccountInfoManager.getInstance().sendParamToService(DeviceManageActivity.this);
                    if (AccountInfoManager.getInstance().getCurrentDevice() != null) {
                        // The progress dialog is closed here only when a current device is set.
                        DialogUtil.stopProgressDialog();
                    }
                    // The old size is taken before clearing, so the removal notice covers every
                    // old row. For example, with 3 old rows and 2 bound devices, rows 0 to 3 are
                    // reported removed and then 2 rows are reported inserted at 0.
                    int size = mDeviceInfoList.size();
                    mDeviceInfoList.clear();
                    mDeviceListAdapter.notifyItemRangeRemoved(0, size);
                    List<CODeviceInfoItem> devicelist = AccountInfoManager.getInstance().getBindDevices();
                    if (devicelist != null && devicelist.size() > 0) {
                        mDeviceInfoList.addAll(devicelist);
                        mDeviceListAdapter.setCurrentDevSeq(AccountInfoManager.getInstance().getCurrentDevSeq());
                        mDeviceListAdapter.notifyItemRangeInserted(0, mDeviceInfoList.size());
                        // When the bound list is not empty, this line requires getCurrentDevice to
                        // return a device.
                        mTvCurrentDevNotice.setText(getResources().getString(R.string.cc_current_dev) + AccountInfoManager.getInstance().getCurrentDevice().getName());
                    } else {
                        mTvCurrentDevNotice.setText(R.string.cc_no_dev_connect_notice);
                    }
                }

                @Override
                public void showError(String message) {
                    showShortToast(message);
                    // On failure, the rows already shown stay in place, but the notice switches to
                    // the no-device text.
                    mTvCurrentDevNotice.setText(R.string.cc_no_dev_connect_notice);
                }
            });
        }
        mGetDeviceListPresenter.getDeviceList();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_device_manage;
    }
}
