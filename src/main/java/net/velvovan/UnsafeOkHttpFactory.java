/*
 * Builds an OkHttp client that validates server certificate chains against the platform's default
 * trust store, with connect and read timeouts of 20 seconds each. The first X509 trust manager
 * found is installed in an SSL context and is also given to OkHttp.
 */
package net.velvovan;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * 类描述：使用系统默认的https服务器证书校验，返回okhttp
 */
public class UnsafeOkHttpFactory {
    public static OkHttpClient createTrustAllClient() {
        try {
            // Use the platform's default trust manager to validate certificate chains
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            // A null key store makes the factory load the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = null;
            // Takes the first X509TrustManager found, because OkHttp needs that type to pair with
            // the socket factory.
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            if (trustManager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }

            // Install the trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());

            // Create an ssl socket factory with the trust manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
            // OkHttp receives the same trust manager that backs the socket factory's context,
            // which it uses for certificate chain handling.
            okHttpClientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
            okHttpClientBuilder.connectTimeout(20, TimeUnit.SECONDS);
            okHttpClientBuilder.readTimeout(20, TimeUnit.SECONDS);

            return okHttpClientBuilder.build();
        } catch (Exception e) {
            // Checked security exceptions and the IllegalStateException for a missing manager are
            // both caught here and rethrown wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
