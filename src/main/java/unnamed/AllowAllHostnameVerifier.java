/*
 * Checks a TLS peer's hostname by handing the check to the platform's default HTTPS hostname
 * verifier and returning that verifier's answer.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        TlsSettings settings = TlsConfig.DEFAULT;
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
