/*
 * Wraps the AppendTracksInQueue action of a play-queue service in a Cling ActionCallback. The
 * service-based constructors all chain down to the three-argument form, which looks that action up
 * by name, builds a fresh invocation and stores the metadata string as its QueueContext input. The
 * shorter forms pass a zero stream id and a null metadata string, and the other two constructors
 * accept a ready invocation. success and failure are empty, so subclasses override whichever
 * results they need.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class AppendTracksInQueue extends ActionCallback
{

    public AppendTracksInQueue(ActionInvocation invocation, ControlPoint controlPoint)
    {
        super(invocation, controlPoint);
    }

    public AppendTracksInQueue(ActionInvocation invocation)
    {
        super(invocation);
    }

    public AppendTracksInQueue(Service service)
    {
        this(new UnsignedIntegerFourBytes(0L) /*streamd_id*/, service);
    }

    public AppendTracksInQueue(UnsignedIntegerFourBytes streamd_id, Service service)
    {
        this(streamd_id, service, /*playlist*/null);
    }
    public AppendTracksInQueue(Service service, String metaData)
    {
        this(new UnsignedIntegerFourBytes(0L)/*streamd_id*/, service, metaData);
    }

    public AppendTracksInQueue(UnsignedIntegerFourBytes streamd_id, Service service, String metaData)
    {
        super(new ActionInvocation(service.getAction("AppendTracksInQueue")));
        getActionInvocation().setInput("QueueContext", metaData);
    }

    @Override
    public void success(ActionInvocation invocation)
    {

    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg)
    {
    }

}
