/*
 * Recognizes WeChat payment notifications by exact title and broadcasts the amount parsed from the
 * content with type "wxpay". Notifications that are not matched are dropped silently.
 */
package com.dallavo.yunlai.casher.notification_job;

import com.dallavo.yunlai.casher.service.PayNotificationService;

public class WxPayNotificationJob extends BaseNotificationJob {

    private static final String TAG = "WxPayNotificationJob";

    public static final String WECHAT_PACKAGENAME = "com.tencent.mm";
    private static final String WECHAT_PAY_KEY_TEXT_1 = "微信支付";
    private static final String WECHAT_PAY_KEY_TEXT_2 = "微信收款助手";

    @Override
    public void onCreateJob(PayNotificationService service) {
        super.onCreateJob(service);
    }

    @Override
    public void onNotificationPosted(String ticker, String ext) {
        notificationEvent(ticker, ext);
    }

    @Override
    public void onStopJob() {
    }

    @Override
    public String getTargetPackageName() {
        return WECHAT_PACKAGENAME;
    }

    /**
     * 微信任务是否有效
     */
    @Override
    public boolean isEnable() {
        return true;
    }

    private void notificationEvent(String ticker, String text) {
        if (!isEnable()) {
            return;
        }
        // An empty title or content stops processing before any parsing.
        if (ticker.isEmpty() || text.isEmpty()) {
            return;
        }
        if (checkNotificationValid(ticker)) {
            String money = parseMoney(text);
            // A null result from parseMoney means no amount was found, and nothing is sent.
            if (money != null) {
                broadcastReceivedMoney(money, "wxpay");
            }
        }
    }

    private boolean checkNotificationValid(String ticker){
        // Both keys must equal the whole title, unlike the Alipay job, which also accepts titles
        // that merely contain a keyword.
        if (WECHAT_PAY_KEY_TEXT_1.equals(ticker)) {
            return true;
        } else if (WECHAT_PAY_KEY_TEXT_2.equals(ticker)) {
            return true;
        }
        return false;
    }
}
