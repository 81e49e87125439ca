/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * a speaker hearing the sound wave that the phone plays itself (the SDK's local sound wave, which
 * the native stand-ins in stubs/native make with WifiAudioWave's tones).
 */
package standin;

import com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * A message is WifiAudioWave's tones (each 4 bits a 40 ms tone of 1000 + 200 * value Hz) ended
 * by a tone's length of silence. It holds either a Wi-Fi setup (the text "\n\tip\tport\tssid\tpassword"
 * of libjni-pcmcode2, or a WormHole with ip, port and ssid from libaudiowave) or a 4G bind (the
 * text "\n\tuid", or a WormHole with openid).
 */
public final class LocalSoundWave {

    /** What a speaker's UDP answer holds before its id (the phone skips 8 characters). */
    static final String ANSWER_PREFIX = "wormhole";
    /** A sample of this loudness or less is silence. */
    static final int SILENCE = 1000;

    private LocalSoundWave() {
    }

    /**
     * The speaker hears the PCM (16-bit little-endian mono at the rate) and acts on its first
     * message: on a Wi-Fi setup it comes online and answers the phone by UDP at ip:port with
     * ANSWER_PREFIX and its id (the phone then binds it); on a 4G bind it joins the user as
     * DeviceCmds.join does.
     *
     * @return false when the PCM holds no whole message
     */
    public static boolean hear(StandInServer server, int deviceId, byte[] pcm, int rate) throws IOException {
        byte[] m = decode(pcm, rate);
        if (m == null) {
            return false;
        }
        int ip;
        int port;
        if (m[0] == '\n') {
            String[] f = new String(m, "UTF-8").split("\t", -1);
            if (f.length == 2) {
                DeviceCmds.join(server, deviceId, Integer.parseInt(f[1]));
                return true;
            }
            ip = Integer.parseInt(f[1]);
            port = Integer.parseInt(f[2]);
            server.state().device(deviceId).wifi = f[3] + "\t" + f[4];
        } else {
            InnetProtocol.WormHole w = InnetProtocol.WormHole.parseFrom(m);
            if (w.hasOpenid()) {
                DeviceCmds.join(server, deviceId, w.getOpenid());
                return true;
            }
            ip = w.getIp();
            port = w.getPort();
        }
        DeviceCmds.setOnline(server, deviceId, true);
        byte[] answer = (ANSWER_PREFIX + deviceId).getBytes("UTF-8");
        // the phone's Wi-Fi address as Android gives it: the first octet in the low byte
        InetAddress phone = InetAddress.getByAddress(new byte[]{(byte) ip, (byte) (ip >> 8), (byte) (ip >> 16), (byte) (ip >>> 24)});
        try (DatagramSocket s = new DatagramSocket()) {
            s.send(new DatagramPacket(answer, answer.length, phone, port));
        }
        return true;
    }

    /** The bytes of the first message in the PCM, or null when none has ended in it. */
    static byte[] decode(byte[] pcm, int rate) {
        int tone = rate * WifiAudioWave.TONE_MS / 1000;
        // a tone of hz Hz crosses zero about 2 * hz * tone / rate times
        double c0 = 2.0 * tone * WifiAudioWave.BASE_HZ / rate;
        double step = 2.0 * tone * WifiAudioWave.STEP_HZ / rate;
        int n = pcm.length / 2;
        int at = 0;
        while (at < n && Math.abs(sample(pcm, at)) <= SILENCE) {
            at++;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int high = -1;
        for (; at + tone <= n; at += tone) {
            int crossings = 0;
            int peak = 0;
            for (int i = at; i < at + tone; i++) {
                peak = Math.max(peak, Math.abs(sample(pcm, i)));
                if (i > at && (sample(pcm, i) < 0) != (sample(pcm, i - 1) < 0)) {
                    crossings++;
                }
            }
            if (peak <= SILENCE) {
                return out.size() == 0 ? null : out.toByteArray();
            }
            int v = (int) Math.max(0, Math.min(15, Math.round((crossings - c0) / step)));
            if (high < 0) {
                high = v;
            } else {
                out.write(high << 4 | v);
                high = -1;
            }
        }
        return null;
    }

    private static short sample(byte[] pcm, int i) {
        return (short) ((pcm[2 * i] & 0xff) | pcm[2 * i + 1] << 8);
    }
}
