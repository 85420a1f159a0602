/*
 * Wraps the PlayQueueWithIndex action of a play-queue service. The four-argument constructor looks
 * the action up by name and sets QueueName and Index from the caller. The shorter forms chain to
 * it, with the Service-only one passing null for both, and the two invocation constructors take a
 * prepared invocation. success and failure are empty, so subclasses override whichever results
 * they need.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class PlayQueueWithIndex extends ActionCallback
{

    public PlayQueueWithIndex(ActionInvocation invocation, ControlPoint controlPoint)
    {
        super(invocation, controlPoint);
    }

    public PlayQueueWithIndex(ActionInvocation invocation)
    {
        super(invocation);
    }

    public PlayQueueWithIndex(Service service)
    {
        this(new UnsignedIntegerFourBytes(0L) /*streamd_id*/, service, /*queuename*/null, /*Index*/null);
    }

    public PlayQueueWithIndex(Service service, String queueName, UnsignedIntegerFourBytes Index)
    {
        this(new UnsignedIntegerFourBytes(0L)/*streamd_id*/, service, queueName, Index);
    }

    public PlayQueueWithIndex(UnsignedIntegerFourBytes streamd_id, Service service, String queueName, UnsignedIntegerFourBytes Index)
    {
        super(new ActionInvocation(service.getAction("PlayQueueWithIndex")));
        getActionInvocation().setInput("QueueName", queueName);
        getActionInvocation().setInput("Index", Index);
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
