/*
 * Callback for the SetQueueRecord action: the service constructor looks up the action and sends a
 * queue name, queue id and action string as its three inputs. The other constructors take an
 * invocation that is already built.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;

abstract public class SetQueueRecord extends ActionCallback{

	public SetQueueRecord(ActionInvocation invocation,
			ControlPoint controlPoint) {
		super(invocation, controlPoint);
	}
	
	
	public SetQueueRecord(ActionInvocation invocation) {
        super(invocation);
    }

	
	public SetQueueRecord(Service service, String QueueName, String QueueId,String action) {
        this(new ActionInvocation(service.getAction("SetQueueRecord")));
        getActionInvocation().setInput("QueueName", QueueName);
        // The argument is named "QueueID", with a capital D, even though the parameter is QueueId.
        getActionInvocation().setInput("QueueID", QueueId);
        getActionInvocation().setInput("Action", action);
    }
}
