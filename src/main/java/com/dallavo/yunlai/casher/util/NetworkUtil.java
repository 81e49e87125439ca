/*
 * Checks connectivity through the system ConnectivityManager, and checkNetworkAvailable also
 * reports the no-network message through the given view before returning false.
 */
package com.dallavo.yunlai.casher.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dallavo.yunlai.casher.CasherApplication;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.ui.iview.IBaseView;

public class NetworkUtil {
    /**
     * Uses the application instance rather than the view, so no Activity context is needed; the
     * view is only told on failure.
     */
    public static boolean checkNetworkAvailable(IBaseView view) {
        if (!isNetworkAvailable(CasherApplication.getInstance())) {
            view.showError(CasherApplication.getInstance().getString(R.string.cc_no_network));
            return false;
        }
        return true;
    }


    /**
     * 判断网络是否可访问
     */
    public static boolean isNetworkAvailable(Context context) {
        // Goes through the application context, so the passed context is not held by the service.
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connectivity != null) {
            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
            // A network that is present but not available counts as offline.
            if (networkInfo != null && networkInfo.isAvailable()) {
                return true;
            }
        }
        return false;
    }
}
