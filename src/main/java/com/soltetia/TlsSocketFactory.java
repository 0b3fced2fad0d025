/*
 * Adapts the Apache HttpClient SSLSocketFactory so that its sockets come from a TLS SSLContext
 * whose only trust manager is DefaultTrustManager, meaning the platform's default certificate
 * checks. The truststore argument is used only by the superclass. Layered sockets are checked
 * against the host with the superclass's hostname verifier before they are returned.
 */
package com.soltetia;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

class TlsSocketFactory extends SSLSocketFactory {
   

/**
 * 安全认证工厂
 */
 SSLContext sslContext = SSLContext.getInstance("TLS");

 public TlsSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, java.security.UnrecoverableKeyException {
     super(truststore);

     TrustManager tm = new DefaultTrustManager(this);

     // Null key managers mean no client certificate is offered; a null SecureRandom lets the
     // context use its default.
     sslContext.init(null, new TrustManager[] { tm }, null);
     
 }

 @Override
 public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
     SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
     // verify throws if the certificate does not match host, so a mismatched socket is never
     // returned.
     getHostnameVerifier().verify(host, sslSocket);
     return sslSocket;
 }

 @Override
 public Socket createSocket() throws IOException {
     // Returns an unconnected socket; no hostname check is done here.
     return sslContext.getSocketFactory().createSocket();
 }


}
