/*
 * Keeps one TCP socket together with data streams and a line reader built over it. creatConnect
 * opens the socket and sets up the streams that read, write and the two send methods use.
 * closeConnect tears the socket down but leaves the fields set. The send methods lock on this
 * object; connect, close, read and write do not, so callers on several threads must order those
 * calls themselves.
 */
package com.pelleza.shcp.libs.internal.socket;

import com.pelleza.shcp.libs.app.ShService;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SocketConnection implements Connection {
    private Logger logger = LoggerManager.getLogger(SocketConnection.class);
    private DataInputStream inputStream = null;
    private DataOutputStream outputStream = null;
    private Socket socket = null;
    private BufferedReader reader = null;
    /**
     * Writes the bytes under the object lock. It returns false only when the socket is missing,
     * unconnected or closed. Every other path returns true, including shut-down output and a
     * failed write.
     */
    public boolean SendALive(ShService paramShService, byte[] paramArrayOfByte){
        synchronized (this) {
            if (this.socket == null || !this.socket.isConnected() || this.socket.isClosed()) {
                logger.d( "socket:" + this.socket + "isConnected");
                return false;
            }

            if (this.socket.isOutputShutdown()) {
                logger.d( "isOutputShutdown is true");
            }else {
                try {
                    write(paramArrayOfByte);
                    outputStream.flush();
                    return true;
                } catch (IOException localIOException) {
                    localIOException.printStackTrace();
                }
            }
            return true;
        }
    }

    /**
     * Returns true only when the write and its flush complete. Null or empty data, a missing,
     * unconnected or closed socket, shut-down output and an IOException all give false.
     */
    public  boolean SendByte(byte [] paramArrayOfByte)
    {
        synchronized (this) {
            if (paramArrayOfByte == null || paramArrayOfByte.length <= 0) {
                return false;
            }
            if (this.socket == null || !this.socket.isConnected() || this.socket.isClosed()) {
                logger.d("socket:" + this.socket + "socket.isConnected");
                return false;
            }
            if (socket.isOutputShutdown()) {
                logger.d("socket.isOutputShutdown true");
            } else {

                try {
                    write(paramArrayOfByte);
                    return true;
                } catch (IOException localIOException) {
                    localIOException.printStackTrace();
                    logger.d("SocketConnection-write-IOException  read  isConnAlive:" + isConnAlive());
                }

            }
            return false;
        }
    }


    /**
     * Each step has its own try, so one failure does not stop the later ones. Afterwards
     * isConnAlive reports false because the socket is closed; a null or already closed socket
     * makes this a no-op.
     */
    public void closeConnect() {
        if (this.socket != null && !this.socket.isClosed()) {
            try {
                if (!socket.isInputShutdown()) {
                    socket.shutdownInput();
                }
            } catch (IOException localIOException) {
                localIOException.printStackTrace();
            }

            try {
                if (!socket.isOutputShutdown()) {
                    socket.shutdownOutput();
                }
            } catch (IOException localIOException) {
                localIOException.printStackTrace();
            }

            try {
                InputStream localInputStream = socket.getInputStream();
                if (localInputStream != null) {
                    localInputStream.close();
                }
            } catch (IOException localIOException) {
                localIOException.printStackTrace();
            }

            try {
                OutputStream localOutputStream = socket.getOutputStream();
                if (localOutputStream != null) {
                    localOutputStream.close();
                }
            } catch (IOException localIOException) {
                localIOException.printStackTrace();
            }

            try {
                socket.close();
            } catch (IOException localIOException) {
                localIOException.printStackTrace();
            }
        }
    }

    public Socket creatConnect(String paramString, int paramInt1, int paramInt2, int paramInt3) {
        if (paramString == null) {
            return null;
        }

        Socket socket = this.socket;
        if (socket != null && !socket.isClosed()) {
            try {
                socket.close();
            } catch (IOException e21) {
                e21.printStackTrace();
            }
        }
        try {
            InetSocketAddress remoteAddr = new InetSocketAddress(paramString, paramInt1);
            // The field is set before connect, so a failed connect still returns this new,
            // unconnected socket; only a null address gives null. Check isConnAlive afterwards.
            // Both timeouts are in milliseconds, and a read that waits past paramInt3 throws
            // SocketTimeoutException.
            this.socket = new Socket();
            this.socket.connect(remoteAddr, paramInt2);
            this.socket.setReceiveBufferSize(2097152);
            this.socket.setSoTimeout(paramInt3);
            this.inputStream = new DataInputStream(this.socket.getInputStream());
            this.outputStream = new DataOutputStream(this.socket.getOutputStream());
            // The reader buffers ahead from the same stream that read(byte[]) uses, so bytes it
            // has taken are lost to byte reads; use one read style per connection.
            this.reader = new BufferedReader(new InputStreamReader(inputStream));
        } catch (IllegalArgumentException paramString1) {
            logger.w(paramString1.toString());
        } catch (IOException paramString2) {
            logger.w(paramString2.toString());
        }
        return this.socket;
    }

    public boolean isConnAlive()
    {
        if (this.socket == null)
        {
            return false;
        }
        if ((this.socket != null) && (!this.socket.isClosed()) && (this.socket.isConnected()) && (this.inputStream != null) && (!this.socket.isInputShutdown()) && (!this.socket.isOutputShutdown()))
        {
            return true;
        }
        return false;
    }

    /**
     * Gives the count read, or -1 at end of stream, and 0 when no stream exists yet.
     */
    public int read(byte []data) throws IOException
    {
        if (this.inputStream != null) {
            return this.inputStream.read(data);
        }
        return 0;
    }

    public void write(byte []data)throws IOException
    {
        if (this.outputStream != null)
        {
            this.outputStream.write(data);
            this.outputStream.flush();
        }
    }
    /**
     * Returns the next line without its terminator, or null at end of stream. The reader is set
     * only by creatConnect.
     */
    public String read() throws IOException{
        return this.reader.readLine();
    }


}
