/*
 * Guides the user to the system accessibility settings with a brand-specific picture. The start
 * button first checks the device brand. On Xiaomi devices it shows a popup-permission hint, whose
 * cancel button opens the system Settings app and whose confirm button goes on to the brand hint.
 * Other brands go straight to the brand hint, which is shown only for Huawei, Honor, Xiaomi, Oppo
 * and Vivo. Tapping the picture or the dialog button calls goAccess, which stores a flag and opens
 * accessibility settings.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.presenter.BasePresenter;
import com.dallavo.yunlai.casher.util.Log;
import com.dallavo.yunlai.casher.util.SpUtils;
import com.dallavo.yunlai.casher.util.SystemUtil;

public class AutoSettingActivity extends BaseActivity<BasePresenter> {
    private String TAG = AutoSettingActivity.class.getName();

    @Override
    protected int getContentView() {
        return R.layout.activity_auto_setting;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Button btnAutoSettingStartBtn = (Button) findViewById(R.id.start_auto_setting);
        btnAutoSettingStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The brand is upper-cased before comparing, so "Xiaomi" and "xiaomi" both match.
                if (SystemUtil.getDeviceBrand().toUpperCase().equals("XIAOMI")){
                    showXiaomiPopupHintDialog();
                }else {
                    showAutoSettingHintDialog();
                }
            }
        });

    }

    public static void start(Context context) {
        Intent starter = new Intent(context, AutoSettingActivity.class);
        context.startActivity(starter);
    }

    /**
     * @Description: 跳转至无障碍设置界面
     */
    public void goAccess() {
        // Stores false under KEY_AUTO_SETTING_HINT before leaving for the settings screen.
        SpUtils.putBoolean(this, "KEY_AUTO_SETTING_HINT", false);
        Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
        // Opens the accessibility settings in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    private void showXiaomiPopupHintDialog() {

        // The layout is inflated with no parent, so the dialog's setView attaches it.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_xiaomi_popup_hint, null);

        AlertDialog.Builder popupHintDialog = new AlertDialog.Builder(AutoSettingActivity.this);
        popupHintDialog.setView(view);

        final Dialog dialog = popupHintDialog.create();
        // Outside taps are ignored, so only the two buttons close this dialog.
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();

        //取消
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        //确定
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // If the settings package has no launch intent, the dialog just closes and nothing
                // opens.
                final Intent intent = getPackageManager().getLaunchIntentForPackage("com.android.settings");
                if (intent != null) {
                    intent.setPackage(null);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showAutoSettingHintDialog();
            }
        });
    }

    /**
     * @Description: 按手机品牌显示自动设置提示对话框
     */
    private void showAutoSettingHintDialog() {
        String phoneModelName = SystemUtil.getDeviceBrand().toUpperCase();
        Log.e(TAG, "当前手机型号为：" + phoneModelName);

        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_notification_tips_layout, null);
        ImageView contentImg = (ImageView) view.findViewById(R.id.content_img);

        // Honor and Huawei share one picture.
        switch (phoneModelName) {
            case "HONOR":
            case "HUAWEI":
                contentImg.setImageResource(R.drawable.auto_setting_huawei);
                break;
            case "XIAOMI":
                contentImg.setImageResource(R.drawable.auto_setting_xiaomi);
                break;
            case "OPPO":
                contentImg.setImageResource(R.drawable.auto_setting_oppo);
                break;
            case "VIVO":
                contentImg.setImageResource(R.drawable.auto_setting_vivo);
                break;
            default:
                // Any other brand returns here, so no dialog is shown and goAccess is not reached.
                return;
        }

        // The whole content view is clickable, so tapping the picture goes to settings just like
        // the positive button.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAccess();
            }
        });

        AlertDialog.Builder autoSettingHintDialog = new AlertDialog.Builder(AutoSettingActivity.this);
        autoSettingHintDialog.setTitle(R.string.app_auto_setting_title);
        autoSettingHintDialog.setView(view);
        autoSettingHintDialog.setPositiveButton(R.string.app_auto_setting_button, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                goAccess();
            }
        });
        //创建提示窗口
        final AlertDialog d = autoSettingHintDialog.create();
        // Outside taps are ignored here too, so the dialog closes only through its button.
        d.setCanceledOnTouchOutside(false);
        d.show();
    }
}
