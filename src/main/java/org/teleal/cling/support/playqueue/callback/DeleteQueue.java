/*
 * Wraps the DeleteQueue action of a play-queue service. The Service constructor looks the action
 * up by name and puts the queue name into its QueueName input, while the other two take a prepared
 * invocation. Concrete subclasses supply success and failure.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;

public abstract class DeleteQueue extends ActionCallback
{

    public DeleteQueue(ActionInvocation invocation, ControlPoint controlPoint)
    {
        super(invocation, controlPoint);
    }

    public DeleteQueue(ActionInvocation invocation)
    {
        super(invocation);
    }

    public DeleteQueue(Service service, String queueName)
    {
        super(new ActionInvocation(service.getAction("DeleteQueue")));
        getActionInvocation().setInput("QueueName", queueName);
    }

}
