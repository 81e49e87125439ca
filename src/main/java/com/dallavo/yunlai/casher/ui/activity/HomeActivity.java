/*
 * Hosts the main screen: a four-page ViewPager of device, authority, apps and user-center
 * fragments, driven by four tab labels that are restyled whenever a page is selected. Each
 * onResume runs a chain of gates (notification-listener access, network, app notifications and a
 * monitor channel, listener binding, pay service running). The first gate that fails shows a
 * dialog and stops the chain. A broadcast receiver and a delayed runnable posted on the pager
 * share the tips dialog and the timeout flag: connect events cancel the 15-second start check, and
 * disconnect events reopen the tips dialog. Push callbacks registered in onCreate and removed in
 * onDestroy refresh the device fragment by posting a message to its handler.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dallavo.coapi.sdk.COApiPlatform;
import com.dallavo.coapi.sdk.CORecPushManager;
import com.dallavo.coapi.sdk.callback.CORecPushMsgCallback;
import com.dallavo.yunlai.casher.CasherApplication;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.service.PayNotificationService;
import com.dallavo.yunlai.casher.ui.fragment.AppsFragment;
import com.dallavo.yunlai.casher.ui.fragment.AuthorityFragment;
import com.dallavo.yunlai.casher.ui.fragment.DeviceFragment;
import com.dallavo.yunlai.casher.ui.fragment.MineFragment;
import com.dallavo.yunlai.casher.ui.view.TwoButtonDialog;
import com.dallavo.yunlai.casher.util.DialogUtil;
import com.dallavo.yunlai.casher.util.Log;
import com.dallavo.yunlai.casher.util.NetworkUtil;
import com.dallavo.yunlai.casher.util.SystemUtil;

import java.util.ArrayList;

public class HomeActivity extends FragmentActivity implements View.OnClickListener, CORecPushMsgCallback {
    private final static String TAG = HomeActivity.class.getName();

    /**
     * Besides paging, the pager's view queue runs the pay-service timeout runnable through
     * postDelayed and removeCallbacks.
     */
    private ViewPager mPager;

    /**
     * After recreation these point at the fragments the FragmentManager restored, not at fresh
     * copies, so calls such as refreshDeviceStatus reach the fragment that is on screen.
     */
    private DeviceFragment mDeviceFragment;
    private AuthorityFragment mAuthorityFragment;
    private AppsFragment mAppsFragment;
    private MineFragment mMineFragment;

    private TextView mDeviceTab;
    private TextView mAuthorityTab;
    private TextView mAppsTab;
    private TextView mMineTab;

    /**
     * These hold resolved color values rather than resource ids; initViews fills them before
     * selectTab first uses them.
     */
    private int mSelectedColorId;
    private int mNormalColorId;
    private Dialog mTipsDialog;
    /**
     * True only while a pay-service start check is pending. It is cleared by the connect broadcast
     * and by onPause, and the runnable does nothing while it is false.
     */
    private boolean bCheckPayServiceTimeout = false;
    /**
     * Starts true and is set false in onPause; it is public, so code outside this class can read
     * it.
     */
    public boolean bActivityRunning = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Must run first: the receiver and push callbacks registered next use mPager,
        // mAuthorityFragment and mDeviceFragment, which are assigned here.
        initViews();
        registerBroadcastReceiver();
        initPushMsgManager();
    }


    private void initViews() {
        mDeviceTab = findViewById(R.id.tab_device);
        mDeviceTab.setOnClickListener(this);
        mAuthorityTab = findViewById(R.id.tab_authority);
        mAuthorityTab.setOnClickListener(this);
        mAppsTab = findViewById(R.id.tab_apps);
        mAppsTab.setOnClickListener(this);
        mMineTab = findViewById(R.id.tab_user_center);
        mMineTab.setOnClickListener(this);

        // mPager must be assigned before findPagerFragment runs, because the tags it looks up are
        // built from the pager's view id.
        mPager = findViewById(R.id.viewpager);
        ArrayList<Fragment> fragmentsList = new ArrayList<>();
        // When the FragmentManager restored a fragment under this position's tag, it is reused.
        // Otherwise the field would hold a new, never-attached instance while the adapter showed
        // the restored one, because FragmentPagerAdapter finds existing fragments by tag before
        // calling getItem.
        mDeviceFragment = findPagerFragment(0) instanceof DeviceFragment ? (DeviceFragment) findPagerFragment(0) : new DeviceFragment();
        mAuthorityFragment = findPagerFragment(1) instanceof AuthorityFragment ? (AuthorityFragment) findPagerFragment(1) : new AuthorityFragment();
        mAppsFragment = findPagerFragment(2) instanceof AppsFragment ? (AppsFragment) findPagerFragment(2) : new AppsFragment();
        mMineFragment = findPagerFragment(3) instanceof MineFragment ? (MineFragment) findPagerFragment(3) : new MineFragment();
        fragmentsList.add(mDeviceFragment);
        fragmentsList.add(mAuthorityFragment);
        fragmentsList.add(mAppsFragment);
        fragmentsList.add(mMineFragment);

        MyFragmentPagerAdapter mFragmentAdapter = new MyFragmentPagerAdapter(
                getSupportFragmentManager(), fragmentsList);
        mPager.setAdapter(mFragmentAdapter);
        MyOnPageChangeListener myOnPageChangeListener = new MyOnPageChangeListener();
        mPager.addOnPageChangeListener(myOnPageChangeListener);
        Resources resources = getResources();
        mSelectedColorId = ResourcesCompat.getColor(resources, R.color.tab_selected_color, null);
        mNormalColorId = ResourcesCompat.getColor(resources, R.color.tab_noraml_color, null);

        // A limit of 3 with 4 pages keeps every fragment alive on both sides, so switching tabs
        // never tears down a fragment's views or its update handler.
        mPager.setOffscreenPageLimit(3);
        int index = 0;
        // Setting item 0 on a freshly attached adapter does not dispatch onPageSelected, so
        // selectTab is called directly to style the first tab and trigger the initial device
        // refresh.
        mPager.setCurrentItem(index);
        selectTab(index);
    }

    private Fragment findPagerFragment(int position) {
        // FragmentPagerAdapter tags each page fragment as "android:switcher:" + container id + ":"
        // + position; with a pager id of 42 and position 1 the tag is "android:switcher:42:1".
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + mPager.getId() + ":" + position);
    }

    private void registerBroadcastReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.dallavo.yunlai.casher.NOTIFY_LISTENER_DISCONNECT");
        filter.addAction("com.dallavo.yunlai.casher.NOTIFY_LISTENER_CONNECT");
        // Registered here and unregistered in onDestroy; the two calls must stay paired, or the
        // receiver leaks or unregistering throws.
        registerReceiver(mServiceConnectReceiver,filter);

        // Device details are read only for the debug log line below.
        String mono = SystemUtil.getSystemVersion();
        String mod = SystemUtil.getSystemModel();
        String manufacturer = SystemUtil.getDeviceBrand();
        Log.d(TAG, "jdoe yunlai casher getSystemVersion = " + mono +", getSystemModel = " + mod + ", getDeviceBrand = " + manufacturer);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 通知监听未开启时弹窗提示
        if (!CasherApplication.getInstance().notificationListenerEnable()){
            showOpenNotificationServiceDialog(this);
            return;
        }

        if (!checkNetworkStatus())
            return;

        if (!checkNotificationAndChannelStatus()) {
            return;
        }

        // 通知监听失效时重新启动监听服务
        if (!checkNotificationListenerServiceEnabled(this)) {
            CasherApplication.getInstance().toggleNotificationListenerService();
            Toast.makeText(this,"通知监听失效，重新启动中...", Toast.LENGTH_LONG).show();
        }

        // When the pay service is not running, a progress dialog is shown and a 15-second check is
        // armed. The connect broadcast closes the dialog; otherwise the timeout notice appears.
        if (!PayNotificationService.isRunning()) {
            CasherApplication.getInstance().toggleNotificationListenerService();
            DialogUtil.showProgressDialog(this, "服务启动中，请稍后...", true);
            checkPayServiceStartTimeout();
        }

        // Reached only when every earlier gate passed.
        refreshDeviceStatus();
    }

    @Override
    protected void onPause(){
        super.onPause();
        Log.d(TAG, "onPause");
        // Cancelling here keeps the timeout notice from appearing while the activity is paused. If
        // the service is still down, the next onResume arms a new check.
        mPager.removeCallbacks(mPayServiceStartTimeoutChecker);
        bCheckPayServiceTimeout = false;
        bActivityRunning = false;
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Open dialogs are closed before the activity goes away so their windows are not left
        // attached to a finished activity.
        DialogUtil.stopProgressDialog();
        hideOpenNotificationServiceDialog();
        unregisterReceiver(mServiceConnectReceiver);

        // Removes exactly the three push types added in initPushMsgManager, so this activity is no
        // longer called after it is destroyed.
        CORecPushManager.removeRecPushCallBack(CORecPushManager.Type.SYNC_APP_OFFLINE, this);
        CORecPushManager.removeRecPushCallBack(CORecPushManager.Type.SYNC_DEV_ONLINE_CHANGED, this);
        CORecPushManager.removeRecPushCallBack(CORecPushManager.Type.SYNC_CANNO_AUTO_LOGIN, this);
    }


    /**
     * Only moves the pager; the highlight and per-tab side effects come through onPageSelected and
     * selectTab. Tapping the tab already shown does not re-run selectTab, because ViewPager
     * ignores a move to its current item.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_device:
                mPager.setCurrentItem(0);
                break;
            case R.id.tab_authority:
                mPager.setCurrentItem(1);
                break;
            case R.id.tab_apps:
                mPager.setCurrentItem(2);
                break;
            case R.id.tab_user_center:
                mPager.setCurrentItem(3);
                break;
        }
    }

    @Override
    public void onRecPush(int type) {
        if (type == CORecPushManager.Type.SYNC_DEV_ONLINE_CHANGED) {
            showLongToast("设备状态变化！");
            refreshDeviceStatus();
        }
        else if (type == CORecPushManager.Type.SYNC_APP_OFFLINE) {
            showLongToast("请重新登录！");
            AccountInfoManager.getInstance().setUserID(-1);
            showAppOffLineNotice(this);
            refreshDeviceStatus();
        }
        else if (type == CORecPushManager.Type.SYNC_CANNO_AUTO_LOGIN) {
            showLongToast("请手动登录！");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 3 and 4 lead to a device refresh; results for other codes are passed
        // to super and otherwise ignored.
        if (requestCode == 4 || requestCode == 3) {
            refreshDeviceStatus();
        }
    }

    /**
     * First resets all four tabs to the normal color and icon, then styles only the chosen one, so
     * exactly one tab is highlighted for indexes 0 to 3 and none for any other value.
     */
    private void selectTab(int tab) {
        Resources resources = getResources();
        mDeviceTab.setTextColor(mNormalColorId);
        mAuthorityTab.setTextColor(mNormalColorId);
        mAppsTab.setTextColor(mNormalColorId);
        mMineTab.setTextColor(mNormalColorId);

        Drawable tab_device_normal = ResourcesCompat.getDrawable(resources, R.drawable.tab_1_normal, null);
        // setCompoundDrawables draws using the drawable's current bounds, so each icon is given
        // its minimum size first; without that the icon would have empty bounds and not show.
        tab_device_normal.setBounds(0, 0, tab_device_normal.getMinimumWidth(), tab_device_normal.getMinimumHeight());
        mDeviceTab.setCompoundDrawables(null, tab_device_normal, null, null);

        Drawable tab_authority_normal = ResourcesCompat.getDrawable(resources, R.drawable.tab_2_normal, null);
        tab_authority_normal.setBounds(0, 0, tab_authority_normal.getMinimumWidth(), tab_authority_normal.getMinimumHeight());
        mAuthorityTab.setCompoundDrawables(null, tab_authority_normal, null, null);

        Drawable tab_apps_normal = ResourcesCompat.getDrawable(resources, R.drawable.tab_3_normal, null);
        tab_apps_normal.setBounds(0, 0, tab_apps_normal.getMinimumWidth(), tab_apps_normal.getMinimumHeight());
        mAppsTab.setCompoundDrawables(null, tab_apps_normal, null, null);

        Drawable tab_mine_normal = ResourcesCompat.getDrawable(resources, R.drawable.tab_4_normal, null);
        tab_mine_normal.setBounds(0, 0, tab_mine_normal.getMinimumWidth(), tab_mine_normal.getMinimumHeight());
        mMineTab.setCompoundDrawables(null, tab_mine_normal, null, null);

        switch (tab) {
            case 0:
                Drawable tab_device_select = ResourcesCompat.getDrawable(resources, R.drawable.tab_1_select, null);
                tab_device_select.setBounds(0, 0, tab_device_select.getMinimumWidth(), tab_device_select.getMinimumHeight());
                mDeviceTab.setCompoundDrawables(null, tab_device_select, null, null);
                mDeviceTab.setTextColor(mSelectedColorId);
                // Selecting the device page also asks the device fragment to redraw, so its status
                // is current each time the page is shown.
                refreshDeviceStatus();
                break;
            case 1:
                Drawable tab_authority_select = ResourcesCompat.getDrawable(resources, R.drawable.tab_2_select, null);
                tab_authority_select.setBounds(0, 0, tab_authority_select.getMinimumWidth(), tab_authority_select.getMinimumHeight());
                mAuthorityTab.setCompoundDrawables(null, tab_authority_select, null, null);
                mAuthorityTab.setTextColor(mSelectedColorId);
                // The authority page runs its own check each time it becomes the selected page.
                mAuthorityFragment.checkWechatNotNotificationWarning();
                break;
            case 2:
                Drawable tab_apps_select = ResourcesCompat.getDrawable(resources, R.drawable.tab_3_select, null);
                tab_apps_select.setBounds(0, 0, tab_apps_select.getMinimumWidth(), tab_apps_select.getMinimumHeight());
                mAppsTab.setCompoundDrawables(null, tab_apps_select, null, null);
                mAppsTab.setTextColor(mSelectedColorId);
                break;
            case 3:
                Drawable tab_mine_select = ResourcesCompat.getDrawable(resources, R.drawable.tab_4_select, null);
                tab_mine_select.setBounds(0, 0, tab_mine_select.getMinimumWidth(), tab_mine_select.getMinimumHeight());
                mMineTab.setCompoundDrawables(null, tab_mine_select, null, null);
                mMineTab.setTextColor(mSelectedColorId);
                break;
        }
    }

    /**
     * Only page selection matters here; scroll progress and scroll-state changes are ignored.
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        public void onPageSelected(int tab) {
            selectTab(tab);
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageScrollStateChanged(int arg0) {
        }
    }

    /**
     * Serves the fixed list built in initViews. FragmentPagerAdapter keeps each fragment in the
     * manager under the position tag that findPagerFragment expects.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragmentsList;

        MyFragmentPagerAdapter(FragmentManager supportFragmentManager, ArrayList<Fragment> fragmentsList) {
            super(supportFragmentManager);
            this.fragmentsList = fragmentsList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentsList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Delegates unchanged, so an existing tagged fragment is reattached instead of calling
            // getItem.
            return super.instantiateItem(container, position);
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // The default reports every page as unchanged, so notifyDataSetChanged would not
            // recreate any fragment.
            return super.getItemPosition(object);
        }
    }

    /**
     * Any earlier tips dialog is dismissed first, so mTipsDialog tracks at most one open dialog.
     * Both tapping the picture and pressing the positive button lead to the listener settings.
     * Touches outside do not close it. It is shown from onResume and from the disconnect
     * broadcast.
     */
    public void showOpenNotificationServiceDialog(Activity act) {
        hideOpenNotificationServiceDialog();

        View contentView = LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.dialog_notification_tips_layout, null);
        ImageView imgView = contentView.findViewById(R.id.content_img);
        imgView.setImageResource(R.drawable.open_service_tips);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNotificationServiceSettings();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setTitle(R.string.open_service_title);
        builder.setView(contentView);
        builder.setPositiveButton(R.string.open_service_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openNotificationServiceSettings();
            }
        });
        mTipsDialog = builder.create();
        mTipsDialog.setCanceledOnTouchOutside(false);
        mTipsDialog.show();
    }

    public void hideOpenNotificationServiceDialog() {
        // Safe to call when nothing is showing; the field is nulled either way, so a later show
        // starts clean.
        if(mTipsDialog != null && mTipsDialog.isShowing()) {
            mTipsDialog.dismiss();
        }
        mTipsDialog = null;
    }

    /**
     * Tries the listener-settings action first and shows the R.string.tips toast once it starts.
     * If no activity handles that action, it opens a named settings component with a fragment
     * extra instead. A failure there only prints the stack trace, so the user stays on this
     * screen.
     */
    public void openNotificationServiceSettings() {
        try {
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            Toast.makeText(this, R.string.tips, Toast.LENGTH_LONG).show();
        } catch (ActivityNotFoundException e) {
            // 回退到系统设置中的通知使用权页面
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity");
                intent.setComponent(cn);
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Registers this activity for three push types; onRecPush tells them apart by the type
     * argument.
     */
    private void initPushMsgManager() {
        CORecPushManager.addRecPushCallback(CORecPushManager.Type.SYNC_APP_OFFLINE, this);
        CORecPushManager.addRecPushCallback(CORecPushManager.Type.SYNC_DEV_ONLINE_CHANGED, this);
        CORecPushManager.addRecPushCallback(CORecPushManager.Type.SYNC_CANNO_AUTO_LOGIN, this);
    }

    /**
     * Returns false and shows a dialog when no network is available. The right button opens the
     * Wi-Fi settings and the left one only closes the dialog. Each failing call builds a new
     * dialog.
     */
    private boolean checkNetworkStatus() {
        if (!NetworkUtil.isNetworkAvailable(CasherApplication.getInstance())) {
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
            twoButtonDialog.setStrTitle("未检测到网络");
            twoButtonDialog.setStrContent("当前未检测到网络，请先开启网络！");
            twoButtonDialog.setStrLeftBtn("取消");
            twoButtonDialog.setStrRightBtn("马上开启");
            twoButtonDialog.setOnButtonClickListener(new TwoButtonDialog.OnButtonClickListener() {
                @Override
                public void onLeftClick(Dialog dialog, View view) {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick(Dialog dialog, View view) {
                    dialog.dismiss();
                    gotoNetworkEnableActivity();
                }
            });
            twoButtonDialog.show();
            return false;
        }
        return true;
    }

    /**
     * Checks two levels. The app-wide notification switch is checked first. On Android 8.0 and
     * above, the channel with id "monitor_service_foreground_channel_id" is also checked. A
     * channel that does not exist yet counts as enabled. For example, notifications on with that
     * channel at IMPORTANCE_NONE makes enableNotify false and shows the second message.
     */
    private boolean checkNotificationAndChannelStatus() {

        // 检查应用的通知权限是否开启
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            showEnableNotificationDialog("未开启应用通知权限,请先确保通知权限开启!");
            return false;
        }

        boolean enableNotify = true;

        // Android 8.0 及以上检查前台监控通知通道是否被关闭
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = manager.getNotificationChannel("monitor_service_foreground_channel_id");
            if (null != channel) {
                enableNotify &= (channel.getImportance() != NotificationManager.IMPORTANCE_NONE);
            }
        }

        if (!enableNotify){
            showEnableNotificationDialog("通知开关打开了，但是关闭了 \"运行状态监控\" 的通知通道，请开启通道权限！");
            return false;
        }

        return true;
    }

    private boolean checkNotificationListenerServiceEnabled(Context context) {
        // True only when this app's package is among the packages the system lists as enabled
        // notification listeners.
        if (NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName())) {
            return true;
        }
        return false;
    }

    /**
     * The title is fixed and only the body text varies, so one dialog serves both the app-switch
     * and the channel failures.
     */
    private void showEnableNotificationDialog(String tip) {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
        twoButtonDialog.setStrTitle("未开启应用通知权限");
        twoButtonDialog.setStrContent(tip);
        twoButtonDialog.setStrLeftBtn("取消");
        twoButtonDialog.setStrRightBtn("马上开启");
        twoButtonDialog.setOnButtonClickListener(new TwoButtonDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick(Dialog dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(Dialog dialog, View view) {
                dialog.dismiss();
                gotoNotificationEnableActivity(HomeActivity.this);
            }
        });
        twoButtonDialog.show();
    }

    private void gotoNetworkEnableActivity() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivity(intent);
    }

    /** Opens the app notification settings; adds FLAG_ACTIVITY_NEW_TASK when ctx is not an Activity.
     */
    private void gotoNotificationEnableActivity(Context ctx){
        Intent intent = new Intent();
        // From this activity the flag is not added, because HomeActivity.this is passed as the
        // context.
        if (!(ctx instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // Android 8.0 and above read the package through EXTRA_APP_PACKAGE; older releases are
            // given the package and uid under the "app_package" and "app_uid" extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                ctx.startActivity(intent);
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
                ctx.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            // If no activity handles the notification-settings action, the app details page for
            // this package is opened instead.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            ctx.startActivity(intent);
        }
    }

    /**
     * Both buttons close the dialog. The left one then calls COApiPlatform.release() and does
     * nothing else; the right one opens the login screen.
     */
    private void showAppOffLineNotice(final Activity activity){
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(activity);
        twoButtonDialog.setStrTitle(activity.getResources().getString(R.string.cc_notice));
        twoButtonDialog.setStrContent(activity.getResources().getString(R.string.cc_app_off_line_notice));
        twoButtonDialog.setStrLeftBtn("退出");
        twoButtonDialog.setStrRightBtn("重新登录");
        twoButtonDialog.setOnButtonClickListener(new TwoButtonDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick(Dialog dialog, View view) {
                dialog.dismiss();
                COApiPlatform.release();
            }

            @Override
            public void onRightClick(Dialog dialog, View view) {
                dialog.dismiss();
                // 在新任务中启动登录页面，并清空原有任务栈
                Intent intent = new Intent(activity, RegisterOrLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        twoButtonDialog.show();
    }

    private BroadcastReceiver mServiceConnectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
             // A broadcast without an action is ignored, which also keeps the string switch below
             // from failing on null.
             if (action == null) {
                 return;
             }
            switch (action) {
                case "com.dallavo.yunlai.casher.NOTIFY_LISTENER_DISCONNECT": {
                    // A lost listener marks the service as abnormal on the authority page and asks
                    // the user to open the listener settings again.
                    mAuthorityFragment.setNotificationServiceIndicateImg(R.drawable.service_abnormal);
                    showOpenNotificationServiceDialog(HomeActivity.this);
                    break;
                }
                case "com.dallavo.yunlai.casher.NOTIFY_LISTENER_CONNECT": {
                    // A connected listener undoes every reminder: the tips dialog, the start
                    // progress dialog, and the pending timeout check.
                    hideOpenNotificationServiceDialog();
                    if (DialogUtil.isProgressDialogShowing()) {
                        DialogUtil.stopProgressDialog();
                    }
                    // 服务已连接，取消启动超时检测
                    mPager.removeCallbacks(mPayServiceStartTimeoutChecker);
                    bCheckPayServiceTimeout = false;
                    mAuthorityFragment.setNotificationServiceIndicateImg(R.drawable.service_normal);
                    break;
                }
            }
        }
    };

    /**
     * The old callback is removed before posting, so at most one check is pending; after 15000 ms
     * (15 seconds) the runnable runs on the main thread. The flag is set in the same main-thread
     * call, before the runnable can run.
     */
    private void checkPayServiceStartTimeout() {
        mPager.removeCallbacks(mPayServiceStartTimeoutChecker);
        mPager.postDelayed(mPayServiceStartTimeoutChecker, 15000);

        bCheckPayServiceTimeout = true;
        // This toggles the listener service again; the onResume path that calls this method has
        // already toggled it once.
        CasherApplication.getInstance().toggleNotificationListenerService();
    }

    private Runnable mPayServiceStartTimeoutChecker = new Runnable() {
        @Override
        public void run() {
            // The flag lets a cleared check exit even if the runnable was not removed from the
            // queue in time.
            if(!bCheckPayServiceTimeout) {
                return;
            }

            showPayServiceTimeoutNotice(HomeActivity.this);
        }
    };

    private void showPayServiceTimeoutNotice(final Activity activity) {
        // Returns without showing anything for a null activity.
        if (activity == null) {
            return;
        }
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(activity);
        twoButtonDialog.setStrTitle(activity.getResources().getString(R.string.cc_notice));
        twoButtonDialog.setStrContent("支付通知服务启动超时，请尝试\n1.禁止通知，再重新开启通知\n2.保持通知服务开关开启状态，并重启手机");
        twoButtonDialog.setStrLeftBtn("取消");
        twoButtonDialog.setStrRightBtn("确定");
        twoButtonDialog.setOnButtonClickListener(new TwoButtonDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick(Dialog dialog, View view) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(Dialog dialog, View view) {
                dialog.dismiss();
                // The right button sends the user to the listener settings, the same place the
                // tips dialog leads to.
                openNotificationServiceSettings();
            }
        });
        twoButtonDialog.show();
    }

    private void refreshDeviceStatus() {
        // The message is obtained from the fragment's handler, so its target is already set.
        // Sending MSG_UPDATE_UI asks the device fragment to redraw, and needs mDeviceFragment
        // assigned, which initViews does.
        Message message = mDeviceFragment.mUpdateUIHandler.obtainMessage();
        message.what = mDeviceFragment.MSG_UPDATE_UI;
        mDeviceFragment.mUpdateUIHandler.sendMessage(message);
    }

    public void showLongToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The intent has no flags, so callers should pass an Activity context; starting from another
     * kind of context generally requires FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, HomeActivity.class);
        context.startActivity(starter);
    }
}
