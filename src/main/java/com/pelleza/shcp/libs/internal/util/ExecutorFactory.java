/*
 * Each getter makes a new thread pool and records it in one static list, so killExecutorFactory
 * can stop every pool handed out. No pool is ever reused; each call adds another.
 */
package com.pelleza.shcp.libs.internal.util;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory
{
    private static ArrayList<ExecutorService> executors = new ArrayList<ExecutorService>();
    
    public static ExecutorService getCachedThreadExecutor()
    {
        ExecutorService exe = Executors.newCachedThreadPool();
        executors.add(exe);
        return exe;
    }
    
    public static ExecutorService getFixedThreadPool(int size)
    {
        ExecutorService exe = Executors.newFixedThreadPool(size);
        executors.add(exe);
        return exe;
    }
    
    public static ExecutorService getScheduledThreadPool()
    {
        // The core size is fixed at 10, and the pool is returned as a plain ExecutorService; the
        // int overload returns the scheduled type.
        ExecutorService exe = Executors.newScheduledThreadPool(10);
        executors.add(exe);
        return exe;
    }
    
    public static ExecutorService getSingleThreadExecutor()
    {
        ExecutorService exe = Executors.newSingleThreadExecutor();
        executors.add(exe);
        return exe;
    }
    
    public static ExecutorService getSingleThreadScheduledExecutor()
    {
        ExecutorService exe = Executors.newSingleThreadScheduledExecutor();
        executors.add(exe);
        return exe;
    }
    
    public static void killExecutorFactory()
    {
        // shutdown stops new tasks and shutdownNow interrupts running ones. The list is not
        // cleared, so killed pools are shut down again on a later call, which has no further
        // effect.
        for(ExecutorService exe: executors)
        {
            exe.shutdown();
            exe.shutdownNow();
        }
    }

    public static ScheduledExecutorService getScheduledThreadPool(int i) {
        ScheduledExecutorService exe = Executors.newScheduledThreadPool(i);
        executors.add(exe);
        return exe;
    }

}
