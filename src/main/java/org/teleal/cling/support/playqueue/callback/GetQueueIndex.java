/*
 * Wraps the GetQueueIndex action of a play-queue service, carrying the queue name in the QueueName
 * input. Every constructor is private and the class is final, so instances can only be created
 * from inside this class. The Service and stream-id forms chain to the two-argument one with a
 * null name. success and failure are final and empty, so results are not acted on.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public final class GetQueueIndex extends ActionCallback
{

    private GetQueueIndex(ActionInvocation invocation, ControlPoint controlPoint)
    {
        super(invocation, controlPoint);
    }

    private GetQueueIndex(ActionInvocation invocation)
    {
        super(invocation);
    }

    private GetQueueIndex(Service service)
    {
        this(new UnsignedIntegerFourBytes(0L) /*streamd_id*/, service);
    }

    private GetQueueIndex(UnsignedIntegerFourBytes streamd_id, Service service)
    {
        this(service, /*playlist*/null);
    }

    private GetQueueIndex(Service service, String listName)
    {
        super(new ActionInvocation(service.getAction("GetQueueIndex")));
        getActionInvocation().setInput("QueueName", listName);
    }

    @Override
    public final void success(ActionInvocation invocation)
    {

    }

    @Override
    public final void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg)
    {
    }

}
