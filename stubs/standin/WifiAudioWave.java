/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the IM server's sound wave that tells a speaker the Wi-Fi name and password.
 */
package standin;

import com.dallavo.coapi.extrasdk.algorithm.MD5;
import com.sun.net.httpserver.HttpExchange;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GET /im/wifi_audio_wave?ssid=&amp;pw=&amp;openid= : makes the sound wave of "ssid\npw\nopenid"
 * (each 4 bits a 40 ms tone of 1000 + 200 * value Hz, 16-bit mono PCM WAV) at 16 kHz and 44.1 kHz
 * and answers {"state":"success","url","url2" (16 kHz),"url3" (44.1 kHz)}; state "fail" without an
 * ssid. The files are served by files() under /im/audio/.
 */
public class WifiAudioWave extends Http {

    static final int TONE_MS = 40;
    static final int BASE_HZ = 1000;
    static final int STEP_HZ = 200;

    private final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();

    public WifiAudioWave(State state) {
        super(state);
    }

    @Override
    protected void serve(HttpExchange ex) throws Exception {
        Map<String, String> q = query(ex);
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        if (q.get("ssid") == null) {
            m.put("state", "fail");
            json(ex, m);
            return;
        }
        byte[] payload = (q.get("ssid") + "\n" + q.get("pw") + "\n" + q.get("openid")).getBytes("UTF-8");
        String name = MD5.getMessageDigest(payload);
        files.put(name + "_16k.wav", wav(payload, 16000));
        files.put(name + "_44k.wav", wav(payload, 44100));
        String url = "http://" + ex.getRequestHeaders().getFirst("Host") + "/im/audio/" + name;
        m.put("state", "success");
        m.put("url", url + "_16k.wav");
        m.put("url2", url + "_16k.wav");
        m.put("url3", url + "_44k.wav");
        json(ex, m);
    }

    /** GET /im/audio/NAME: a file made by serve(); 404 for any other name. */
    public Http files() {
        return new Http(state) {
            @Override
            protected void serve(HttpExchange ex) throws Exception {
                String path = ex.getRequestURI().getPath();
                byte[] f = files.get(path.substring(path.lastIndexOf('/') + 1));
                if (f == null) {
                    send(ex, 404, "text/plain", "no such file".getBytes("UTF-8"));
                } else {
                    send(ex, 200, "audio/wav", f);
                }
            }
        };
    }

    static byte[] wav(byte[] payload, int rate) {
        int perTone = rate * TONE_MS / 1000;
        int size = payload.length * 2 * perTone * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + size).put("WAVEfmt ".getBytes()).putInt(16);
        b.putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(size);
        for (byte x : payload) {
            for (int v : new int[]{(x >> 4) & 15, x & 15}) {
                double hz = BASE_HZ + STEP_HZ * v;
                for (int i = 0; i < perTone; i++) {
                    b.putShort((short) (12000 * Math.sin(2 * Math.PI * hz * i / rate)));
                }
            }
        }
        return b.array();
    }
}
