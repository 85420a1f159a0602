/*
 * Wraps the CreateQueue action of a play-queue service in a Cling ActionCallback. Every
 * service-based constructor ends in the three-argument form, which looks the action up by name,
 * creates a new invocation and puts the metadata string into its QueueContext input. The shorter
 * forms supply a zero stream id and null metadata. The two remaining constructors take a prepared
 * invocation, and the empty success and failure leave result handling to subclasses.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class CreateQueue extends ActionCallback
{

    public CreateQueue(ActionInvocation invocation, ControlPoint controlPoint)
    {
        super(invocation, controlPoint);
    }

    public CreateQueue(ActionInvocation invocation)
    {
        super(invocation);
    }

    public CreateQueue(Service service)
    {
        this(new UnsignedIntegerFourBytes(0L) /*streamd_id*/, service);
    }

    public CreateQueue(UnsignedIntegerFourBytes streamd_id, Service service)
    {
        this(streamd_id, service, /*playlist*/null);
    }
    public CreateQueue(Service service, String metaData)
    {
        this(new UnsignedIntegerFourBytes(0L)/*streamd_id*/, service, metaData);
    }

    public CreateQueue(UnsignedIntegerFourBytes streamd_id, Service service, String metaData)
    {
        super(new ActionInvocation(service.getAction("CreateQueue")));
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
