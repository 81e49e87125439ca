/*
 * Wraps Android runtime-permission handling: requestPermission asks the system for whichever of
 * the given permissions are not yet granted, checkPermission tests one, and two dialogs either
 * explain a permission or send the user to the app's settings page. The explanation dialog lives
 * in one static field shared by showPermissionDialog and hidePermissionDialog, so hiding acts only
 * on the most recently shown dialog.
 */
package com.dallavo.yunlai.casher.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.dallavo.yunlai.casher.ui.view.SingleButtonDialog;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    private static final String TAG = PermissionUtil.class.getName();

    /**
     * Set by every showPermissionDialog call; cleared only when hidePermissionDialog dismisses a
     * dialog that is still showing.
     */
    private static SingleButtonDialog mPermissionDialog = null;

    /**
     * Filters the array down to permissions not yet granted; if all are granted, or the array is
     * empty, no request is made and no result callback follows. E.g. with CAMERA granted and
     * RECORD_AUDIO missing, only RECORD_AUDIO is requested.
     */
    public static void requestPermission(Activity activity, String[] permissions) {
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                needRequest.add(permission);
            }
        }
        if (!needRequest.isEmpty()) {
            String[] requestPermissions = new String[needRequest.size()];
            needRequest.toArray(requestPermissions);
            // Only logs whether the system would show a rationale; the request below is made
            // either way.
            for (int i = 0; i < requestPermissions.length; i++) {
                if(ActivityCompat.shouldShowRequestPermissionRationale(activity,requestPermissions[i])){
                    Log.d(TAG, requestPermissions[i] + " show permission custom dialog");
                }else{
                    Log.d(TAG, requestPermissions[i] + " requestPermissions");
                }
            }
            // One request carries only the missing permissions, under request code 1, which
            // callers' result handlers match.
            ActivityCompat.requestPermissions(activity, requestPermissions, 1);
        }
    }

    /**
     * The positive button opens this app's details page in system settings, where denied
     * permissions can be granted; the negative button only closes the dialog.
     */
    public static void showRequestPermissionDialog(final Activity activity, String msg){
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .create().show();
    }


    /**
     * Each call builds a new dialog and overwrites the static reference without dismissing an
     * earlier one. The given listener handles the single confirm button.
     */
    public static void showPermissionDialog(Context context, final String msg, SingleButtonDialog.OnButtonClickListener buttonClickListener){
        mPermissionDialog = new SingleButtonDialog(context);
        mPermissionDialog.setStrTitle("申请权限说明");
        mPermissionDialog.setStrContent(msg);
        mPermissionDialog.setStrConfirm("我知道了");
        mPermissionDialog.setOnButtonClickListener(buttonClickListener);
        mPermissionDialog.show();
    }

    /**
     * A dialog that was already closed is not cleared here; it stays referenced until the next
     * show call replaces it.
     */
    public static void hidePermissionDialog(){
        if(mPermissionDialog != null && mPermissionDialog.isShowing()){
            mPermissionDialog.dismiss();
            mPermissionDialog = null;
        }
    }

    /**
     * Never prompts; true only when the permission is currently granted.
     */
    public static boolean checkPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

}
