/*
 * Opens https connections for the gateway client in two steps. A plain TCP socket is connected
 * first, and then TLS is layered over it with the platform's default socket factory. After the
 * handshake, the certificate is checked against the host name, and a mismatch closes the socket
 * and throws.
 */
package com.talvatia.pay.bank.lib.net;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.HttpHost;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.DefaultHostnameVerifier;
import org.apache.http.protocol.HttpContext;

/**
 * <p>
 * https 连接: the platform's TLS socket with httpclient's host name check. httpclient's own
 * SSLConnectionSocketFactory cannot load beside the older org.apache.http.conn.ssl classes that
 * Android itself holds.
 */
final class TlsSocketFactory extends PlainConnectionSocketFactory implements LayeredConnectionSocketFactory
{
    @Override
    public Socket connectSocket(int connectTimeout, Socket socket, HttpHost host, InetSocketAddress remoteAddress,
            InetSocketAddress localAddress, HttpContext context) throws IOException
    {
        // The TLS layer gets the host's name, not the resolved address, so the name check runs
        // against the gateway's name.
        Socket plain = super.connectSocket(connectTimeout, socket, host, remoteAddress, localAddress, context);
        return createLayeredSocket(plain, host.getHostName(), remoteAddress.getPort(), context);
    }

    @Override
    public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context) throws IOException
    {
        // autoClose true makes closing the TLS socket also close the plain socket beneath it.
        SSLSocket tls = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, target, port, true);
        tls.startHandshake();
        // The handshake has already run, so the session carries the peer certificate.
        // SSLPeerUnverifiedException is an IOException, so executeRequest reports it as a failure.
        if (!new DefaultHostnameVerifier().verify(target, tls.getSession()))
        {
            tls.close();
            throw new SSLPeerUnverifiedException("host name does not match: " + target);
        }
        return tls;
    }
}
