/*
 * Fetches a URL's whole body with Apache HttpClient, registering TlsSocketFactory for https on
 * port 443. The bytes are returned only for status 200; any other status or any exception yields
 * null.
 */
package com.soltetia;

import java.security.KeyStore;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Plain GET of a URL's body; https goes through TlsSocketFactory. Null when the fetch fails.
 */
public class HttpUtil {

	public static byte[] httpGet(String url) {
		try {
			// An empty key store of the default type is created (load with null) and passed to
			// TlsSocketFactory.
			KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			trustStore.load(null, null);
			// A new client is built for every call, so no connections are reused between calls.
			DefaultHttpClient client = new DefaultHttpClient();
			client.getConnectionManager().getSchemeRegistry().register(new Scheme("https", new TlsSocketFactory(trustStore), 443));
			HttpResponse response = client.execute(new HttpGet(url));
			// Only exactly 200 counts; a 204 or a redirect that is not followed also gives null.
			if (response.getStatusLine().getStatusCode() != 200) {
				return null;
			}
			return EntityUtils.toByteArray(response.getEntity());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
