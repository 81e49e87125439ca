/*
 * Handles simulated payment notifications whose package name is the app's own. An exact title
 * match chooses the pay type "simulate_wxpay" or "simulate_alipay". The amount is parsed from the
 * content and broadcast with that type.
 */
package com.dallavo.yunlai.casher.notification_job;

import com.dallavo.yunlai.casher.service.PayNotificationService;

public class SimulateNotificationJob extends BaseNotificationJob {

    private static final String TAG = "SimulateNotificationJob";

    public static final String SIMULATE_PACKAGENAME = "com.dallavo.yunlai.casher";
    private static final String SIMULATE_KEY_TEXT_ALIPAY = "模拟支付宝支付通知";
    private static final String SIMULATE_KEY_TEXT_WXPAY = "模拟微信支付通知";

    /**
     * Static, so every instance shares the most recently matched pay type.
     */
    private static String simulatePayType;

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
        return SIMULATE_PACKAGENAME;
    }

    /**
     * 模拟任务是否有效
     */
    @Override
    public boolean isEnable() {
        return true;
    }

    private void notificationEvent(String title, String content) {
        if (!isEnable()) {
            return;
        }
        if (title.isEmpty() || content.isEmpty()) {
            return;
        }
        // This check must run before the broadcast because it sets simulatePayType; on no match it
        // resets the type to null.
        if (checkNotificationValid(title)) {
            String money = parseMoney(content);
            if (money != null) {
                broadcastReceivedMoney(money, simulatePayType);
            }
        }
    }

    /**
     * 校验标题，并记录对应的模拟支付类型
     */
    private boolean checkNotificationValid(String title){
        // Exact equality, so a title with any extra text does not match.
        if (SIMULATE_KEY_TEXT_WXPAY.equals(title)) {
            simulatePayType = "simulate_wxpay";
            return true;
        } else if (SIMULATE_KEY_TEXT_ALIPAY.equals(title)) {
            simulatePayType = "simulate_alipay";
            return true;
        }
        simulatePayType = null;
        return false;
    }
}
