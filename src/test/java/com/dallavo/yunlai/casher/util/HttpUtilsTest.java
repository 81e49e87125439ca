package com.dallavo.yunlai.casher.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    private HttpServer mServer;
    private String mBase;
    /** What the server saw: "METHOD path content-type body". */
    private final BlockingQueue<String> mSeen = new ArrayBlockingQueue<>(4);
    private final BlockingQueue<String> mResults = new ArrayBlockingQueue<>(4);

    @Before
    public void setUp() throws Exception {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws java.io.IOException {
                InputStream in = ex.getRequestBody();
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                for (int b; (b = in.read()) != -1; ) {
                    buf.write(b);
                }
                String path = ex.getRequestURI().toString();
                mSeen.add(ex.getRequestMethod() + " " + path + " "
                        + ex.getRequestHeaders().getFirst("Content-Type") + " " + buf.toString("UTF-8"));
                byte[] reply = ("{\"data\":\"" + path + "\"}").getBytes("UTF-8");
                ex.sendResponseHeaders(path.startsWith("/fail") ? 500 : 200, reply.length);
                ex.getResponseBody().write(reply);
                ex.close();
            }
        });
        mServer.start();
        mBase = "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    @After
    public void tearDown() {
        mServer.stop(0);
    }

    private final HttpUtils.CallBack mCallBack = new HttpUtils.CallBack() {
        @Override
        public void onRequestComplete(String result) {
            mResults.add(String.valueOf(result));
        }
    };

    @Test
    public void getAndPostDeliverRequestAndReplyBody() throws Exception {
        HttpUtils.doGetAsyn(mBase + "/im/get_pay_mode?device_id=7", mCallBack);
        assertEquals("GET /im/get_pay_mode?device_id=7 null ", mSeen.poll(5, TimeUnit.SECONDS));
        assertEquals("{\"data\":\"/im/get_pay_mode?device_id=7\"}", mResults.poll(5, TimeUnit.SECONDS));

        HttpUtils.doPostAsyn(mBase + "/im/tts", "{\"text\":\"微信收款1元\"}", mCallBack);
        assertEquals("POST /im/tts application/json;charset=utf-8 {\"text\":\"微信收款1元\"}",
                mSeen.poll(5, TimeUnit.SECONDS));
        assertEquals("{\"data\":\"/im/tts\"}", mResults.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void failedRequestsNeverCallBack() throws Exception {
        HttpUtils.doPostAsyn(mBase + "/fail", "{}", mCallBack);
        assertTrue(mSeen.poll(5, TimeUnit.SECONDS).startsWith("POST /fail"));
        mServer.stop(0);
        HttpUtils.doGetAsyn(mBase + "/gone", mCallBack);
        // Both requests fail (HTTP 500, connection refused); neither reaches the callback.
        assertNull(mResults.poll(1, TimeUnit.SECONDS));
    }
}
