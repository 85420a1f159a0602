/*
 * Wraps the GetQueueOnline action of a play-queue service. The six-argument constructor fills five
 * inputs, and the parameter names differ from the argument names they feed: listInfo goes to
 * QueueName, queueName to QueueID and queupermit to QueueAutoInsert.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public abstract class GetQueueOnline extends ActionCallback
{

    public GetQueueOnline(ActionInvocation invocation, ControlPoint controlPoint)
    {
        super(invocation, controlPoint);
    }

    public GetQueueOnline(ActionInvocation invocation)
    {
        super(invocation);
    }
    
    public GetQueueOnline(Service service, String listInfo, String queueName, String queueType, int queuelimit, String queupermit)
    {
        super(new ActionInvocation(service.getAction("GetQueueOnline")));
        getActionInvocation().setInput("QueueName", listInfo);
        getActionInvocation().setInput("QueueID", queueName);
        getActionInvocation().setInput("QueueType", queueType);
        // The int limit is widened into Cling's unsigned four-byte integer type for the Queuelimit
        // input.
        getActionInvocation().setInput("Queuelimit", new UnsignedIntegerFourBytes(queuelimit));
        getActionInvocation().setInput("QueueAutoInsert", queupermit);
    }

}
