/*
 * Contract for a socket link: open it with an address and connect and read timeouts, check whether
 * it is alive, read and write raw bytes, then close it.
 */
package com.pelleza.shcp.libs.internal.socket;

import java.io.IOException;
import java.net.Socket;

public interface Connection {
    public abstract void closeConnect();

    public abstract Socket creatConnect(String ip, int port, int creatTimeOut,int readTimeOut);
    public boolean isConnAlive();
    public abstract int read(byte []data) throws IOException;



    public abstract void write(byte[] data) throws IOException;
}
