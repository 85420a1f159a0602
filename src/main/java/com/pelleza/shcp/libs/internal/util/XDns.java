/*
 * Resolves host names for OkHttp with a time limit. InetAddress.getAllByName runs on a new thread
 * while the caller waits up to timeoutMillis. Any failure, including timeout, interruption or a
 * resolution error, is rethrown as UnknownHostException with the original as its cause. After a
 * timeout the lookup thread is left to finish on its own.
 */
package com.pelleza.shcp.libs.internal.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;

public class XDns implements Dns
{

    /**
     * With zero or a negative value, get throws TimeoutException at once unless the lookup has
     * already completed.
     */
    private long timeoutMillis;

    public XDns(long timeoutMillis)
    {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public List<InetAddress>
    lookup(final String hostname) throws UnknownHostException
    {
        if (hostname == null) throw new UnknownHostException("hostname == null");

        try
        {
            FutureTask<List<InetAddress>> futureTask = new FutureTask<List<InetAddress>>(new Callable<List<InetAddress>>()
            {
                @Override
                public List<InetAddress> call() throws UnknownHostException
                {
                    return Arrays.asList(InetAddress.getAllByName(hostname));
                }
            });
            new Thread(futureTask).start();
            // Blocks only the calling thread; a TimeoutException here lands in the catch below
            // like any other error.
            return futureTask.get(timeoutMillis, TimeUnit.MILLISECONDS);

        } catch (Exception e)
        {
            UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
