/*
 * Wraps the GetQueueLoopMode action of a play-queue service. The Service constructors look the
 * action up by name and set no inputs, the protected one takes a prepared invocation, and
 * subclasses supply success and failure to read the result.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class GetQueueLoopMode extends ActionCallback
{

    protected GetQueueLoopMode(ActionInvocation invocation)
    {
        super(invocation);
    }

    public GetQueueLoopMode(UnsignedIntegerFourBytes streamd_id, Service service)
    {
        super(new ActionInvocation(service.getAction("GetQueueLoopMode")));
    }

    public GetQueueLoopMode(Service service)
    {
        this(new UnsignedIntegerFourBytes(0L) /*streamd_id*/, service);
    }
}
