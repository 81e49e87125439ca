/*
 * Recognizes Alipay payment notifications passed in by PayNotificationService and broadcasts the
 * amount with type "alipay". A title that matches a payment keyword has its amount parsed from the
 * content. A title that contains the success phrase has its amount parsed from the title itself.
 * onCreateJob must run first, because parsing and broadcasting go through the stored service.
 */
package com.dallavo.yunlai.casher.notification_job;

import android.util.Log;

import com.dallavo.yunlai.casher.service.PayNotificationService;

public class AlipayNotificationJob extends BaseNotificationJob {

    private static final String TAG = "AlipayNotificationJob";

    public static final String ALIPAY_PACKAGENAME = "com.eg.android.AlipayGphone";
    private static final String ALIPAY_PAY_KEY_TEXT_1 = "支付宝通知";
    private static final String ALIPAY_PAY_KEY_TEXT_2 = "收款通知";
    private static final String ALIPAY_PAY_KEY_TEXT_3 = "收钱码";
    private static final String ALIPAY_PAY_KEY_TEXT_4 = "你已成功收款";

    @Override
    public void onCreateJob(PayNotificationService service) {
        super.onCreateJob(service);
    }

    @Override
    public void onNotificationPosted(String title, String ext) {
        notificationEvent(title, ext);
    }

    @Override
    public void onStopJob() {
    }

    @Override
    public String getTargetPackageName() {
        return ALIPAY_PACKAGENAME;
    }

    /**
     * 支付宝任务是否有效
     */
    @Override
    public boolean isEnable() {
        return true;
    }

    /**
     * Null arguments would throw at isEmpty; the log line uses its own tag rather than TAG.
     */
    private void notificationEvent(String ticker, String text) {
        Log.d("devtag", "notificationEvent title = " + ticker + ", content = " + text);
        if(!isEnable()) {
            return;
        }
        if (ticker.isEmpty() || text.isEmpty()) {
            return;
        }
        // The keyword check runs first, so a title matching both checks is parsed from its
        // content, never from itself.
        if (checkNotificationValid(ticker)) {
            String money = parseMoney(text);
            // A null result means no amount was found, and nothing is broadcast.
            if (money != null) {
                broadcastReceivedMoney(money, "alipay");
            }
        } else if (checkMoneyInfoInTitle(ticker)){
            // 标题中直接带有收款金额
            String money = parseMoney(ticker);
            if (money != null) {
                broadcastReceivedMoney(money, "alipay");
            }
        }
    }

    private boolean checkNotificationValid(String ticker){
        // The first key must equal the whole title; the other two only need to appear somewhere in
        // it.
        if (ALIPAY_PAY_KEY_TEXT_1.equals(ticker)) {
            return true;
        } else if (ticker.contains(ALIPAY_PAY_KEY_TEXT_2)) {
            return true;
        } else if (ticker.contains(ALIPAY_PAY_KEY_TEXT_3)) {
            return true;
        }
        return false;
    }

    private boolean checkMoneyInfoInTitle(String ticker){
        if(ticker.contains(ALIPAY_PAY_KEY_TEXT_4)){
            return true;
        }
        return false;
    }
}
