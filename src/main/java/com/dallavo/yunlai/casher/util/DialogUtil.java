/*
 * Static helpers that show dialogs: one shared progress dialog, a date picker that writes a
 * zero-padded date into a TextView, a confirm/cancel alert with optional callbacks, an item list,
 * and a two-button device-binding prompt. The progress and binding dialogs are kept in static
 * fields, so a second show call while one is visible is ignored. stopProgressDialog dismisses the
 * dialog and clears the field, letting the next show call create a new one.
 */
package com.dallavo.yunlai.casher.util;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.ui.view.TwoButtonDialog;

import java.util.Calendar;
import java.util.Locale;

public class DialogUtil {
    public static interface SearchCallBack {
        void search();
    }

    public static interface PositiveCallBack {
        void positiveOperate();
    }

    public static interface NagetiveCallBack {
        void nagetiveOperate();
    }

    /**
     * Only one progress dialog is tracked at a time, and the show, update, query and stop methods
     * all share it.
     */
    private static ProgressDialog progressDialog;
    private static TwoButtonDialog bindDevDialog;

    public static void showProgressDialog(Context context, String msg, boolean cancelable) {
        // While one is showing, the new message and cancelable flag are dropped, not applied to
        // the visible dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        // This variant uses the custom style; showCancelableProgressDialog uses the default theme
        // and is always cancelable.
        progressDialog = new ProgressDialog(context, R.style.AlertDialogCustom);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    /**
     * Does nothing when no progress dialog is showing, for example after stopProgressDialog.
     */
    public static void updateProgressDialogMsg(String msg) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(msg);
        }
    }

    public static void showCancelableProgressDialog(Context context, String msg) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public static boolean isProgressDialogShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public static void stopProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog is no longer showing, such as one the user cancelled, so
        // the next show call creates a fresh dialog.
        progressDialog = null;
    }


    /**
     * Same as showDatePicker with no callback, so picking a date only fills the view.
     */
    public static void showDataPicker(Context context, final TextView view, String msg) {
        showDatePicker(context, view, msg, null);
    }

    public static void showDatePicker(Context context, final TextView view, String msg, final SearchCallBack callback) {
        // The picker opens on the current date.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        //取得Year
        final int mYear = calendar.get(Calendar.YEAR);
        //取得Month （这里需要注意：一月从0开始算起）
        final int mMonth = calendar.get(Calendar.MONTH);
        //取得天Date
        final int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The month printed here is still zero-based.
        System.out.println("日期：" + mYear + "-" + mMonth + "-" + mDay);
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The picker's month is zero-based, so 1 is added before padding: month index 2
                // and day 5 become "03" and "05".
                String m = (month + 1) < 10 ? "0" + (month + 1) : (month + 1) + "";
                String d = day < 10 ? "0" + day : day + "";
                String date = year + "-" + m + "-" + d;
                view.setText(date);
                // Runs after the text is set, so the search sees the newly picked date.
                if (callback != null) {
                    callback.search();
                }
            }
        }, mYear, mMonth, mDay);
        dialog.setCanceledOnTouchOutside(false);
        // A null msg leaves the picker without a message line.
        if (msg != null) {
            dialog.setMessage(msg);
        }
        dialog.show();
    }

    /**
     * No negative callback, so the cancel button only closes the dialog.
     */
    public static void showCustomAlertDailog(Context context, String title, String message, PositiveCallBack callback) {
        showCustomAlertDailog(context, title, message, callback, null);
    }

    /**
     * Both buttons close the dialog; either callback may be null and is then skipped.
     */
    public static void showCustomAlertDailog(Context context, String title, String message, final PositiveCallBack pscallback, final NagetiveCallBack ngcallback) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(title).setMessage(message);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (pscallback != null) {
                    pscallback.positiveOperate();
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (ngcallback != null) {
                    ngcallback.nagetiveOperate();
                }
            }
        }).show();
    }

    /**
     * The listener receives the index of the tapped entry in items.
     */
    public static void showItemsDialog(Context context, String title, String[] items, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(title);
        dialog.setItems(items, listener);
        dialog.create().show();
    }

    public static void showBindDevDialog(Context context, TwoButtonDialog.OnButtonClickListener listener) {
        // While a binding dialog is visible, a second call and its listener are ignored.
        if (bindDevDialog != null && bindDevDialog.isShowing()) {
            return;
        }
        bindDevDialog = new TwoButtonDialog(context);
        bindDevDialog.setStrTitle(context.getString(R.string.cc_no_conn_device_title));
        bindDevDialog.setStrLeftBtn(context.getString(R.string.cc_cancel));
        bindDevDialog.setStrRightBtn(context.getString(R.string.cc_conn_device));
        bindDevDialog.setStrContent(context.getString(R.string.cc_no_conn_device_content));
        bindDevDialog.setOnButtonClickListener(listener);
        bindDevDialog.show();
    }
}
