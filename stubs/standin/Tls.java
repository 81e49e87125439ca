/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * its TLS, for the alarm server the SDK reaches at https://www.vendor.example/.
 */
package standin;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The HTTPS server of port 443. Its key and self-signed certificate for www.vendor.example are in
 * stubs/standin-tls.p12 (password "standin", made once with keytool), or the file the system
 * property standin.keystore names. A client trusts it only when told to, e.g. with
 * -Djavax.net.ssl.trustStore=stubs/standin-tls.p12 -Djavax.net.ssl.trustStorePassword=standin.
 */
final class Tls {

    static final int PORT = 443;
    static final char[] PASSWORD = "standin".toCharArray();

    private Tls() {
    }

    static HttpServer https(InetSocketAddress address) throws IOException {
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            InputStream in = new FileInputStream(System.getProperty("standin.keystore", "stubs/standin-tls.p12"));
            try {
                ks.load(in, PASSWORD);
            } finally {
                in.close();
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(address, 0);
            s.setHttpsConfigurator(new HttpsConfigurator(tls));
            return s;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
