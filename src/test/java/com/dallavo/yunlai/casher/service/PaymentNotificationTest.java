package com.dallavo.yunlai.casher.service;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;

import com.dallavo.yunlai.casher.CasherTestBase;
import com.dallavo.yunlai.casher.util.SpUtils;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * WeChat Pay and Alipay notifications posted on the phone are announced on the speaker the app
 * used last (restored when the listener connects), as text or as JSON by its pay mode.
 */
public class PaymentNotificationTest extends CasherTestBase {
    private static final String WX = "com.tencent.mm";
    private static final String ALIPAY = "com.eg.android.AlipayGphone";

    @Before
    public void speakerUsedLast() {
        // The listener restores the speaker from these saved ids when it connects, not from the
        // logged-in session.
        speaker("13900000061");
        SpUtils.putInt(app(), "LATEST_UID", user.uid);
        SpUtils.putInt(app(), "LATEST_DEV_ID", dev.id);
    }

    @Test
    public void weChatPaymentIsAnnounced() throws Exception {
        connectListener();
        post(WX, "微信支付", "微信支付收款12.50元(朋友到店)");
        await(() -> !dev.announced.isEmpty());
        // "微信支付收款12.50元(朋友到店)" is announced as "微信收款12.50元": the amount is kept and the note in
        // brackets is dropped.
        assertEquals(Collections.singletonList("微信收款12.50元"), dev.announced);
    }

    /** A payment whose text comes styled (a Spanned, not a String) is announced all the same. */
    @Test
    public void styledPaymentTextIsAnnounced() throws Exception {
        connectListener();
        post(WX, "微信支付", new SpannableString("微信支付收款12.50元(朋友到店)"));
        await(() -> !dev.announced.isEmpty());
        assertEquals(Collections.singletonList("微信收款12.50元"), dev.announced);
    }

    /** Titles that count, where the amount is read, and amounts the rules accept. */
    @Test
    public void onlyPaymentNotificationsWithAnAmountAreAnnounced() throws Exception {
        connectListener();
        post(WX, "微信收款助手", "[店员消息]收款到账0.01元");
        post(WX, "微信支付消息", "微信支付收款3元");
        post(WX, "微信支付", "你有一条新消息");
        post(ALIPAY, "支付宝通知", "支付宝成功收款12元。享免费提现等更多专属服务");
        post(ALIPAY, "店员通收款通知", "顾客付款100.5元");
        post(ALIPAY, "收钱码", "付款012元");
        post(ALIPAY, "你已成功收款8.88元", "立即查看今日收款金额>>");
        post(ALIPAY, "支付宝", "收款5元");
        post("com.example.shop", "微信支付", "收款1元");
        // Four of the nine are announced. After the fourth, 300 ms more lets any wrongly announced
        // fifth arrive, and sorting removes the cross-thread ordering.
        await(() -> dev.announced.size() >= 4);
        Thread.sleep(300);
        List<String> got = new ArrayList<>(dev.announced);
        Collections.sort(got);
        // The list keeps: WeChat 收款助手; Alipay 支付宝通知 and 店员通收款通知; and the title 你已成功收款, which
        // supplies 8.88. The other titles, and the unknown package, are ignored.
        assertEquals(Arrays.asList("微信收款0.01元", "支付宝到账100.5元", "支付宝到账12元", "支付宝到账8.88元"), got);
    }

    /** In JSON mode the amount goes to the speaker in fen, rounded (19.99 is 1998.99... as float). */
    @Test
    public void jsonModeSendsThePriceInFen() throws Exception {
        dev.payMode = 1;
        connectListener();
        // Posts sent before the pay mode is saved would go out as text, so the test waits for it.
        await(() -> SpUtils.getInt(app(), "LATEST_PAY_MODE", -1) == 1);
        post(ALIPAY, "你已成功收款0.01元", "立即查看");
        post(WX, "微信支付", "微信支付收款19.99元");
        await(() -> dev.shown.size() >= 2);
        List<String> got = new ArrayList<>(dev.shown);
        Collections.sort(got);
        // 0.01 yuan becomes "1" and 19.99 becomes "1999"; truncation would give 1998.
        assertEquals(Arrays.asList("{\"pt\":\"alipay\",\"vol\":\"50\",\"suffix\":\"1\",\"price\":\"1\"}",
                "{\"pt\":\"wxpay\",\"vol\":\"50\",\"suffix\":\"1\",\"price\":\"1999\"}"), got);
        // In JSON mode nothing is announced as speech.
        assertEquals(0, dev.announced.size());
    }
}
