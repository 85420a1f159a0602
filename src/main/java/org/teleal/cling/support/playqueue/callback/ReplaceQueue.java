/*
 * Wraps the ReplaceQueue action of a play-queue service. The Service constructor looks the action
 * up by name and sets its QueueContext input to the given string, and the other two take a
 * prepared invocation. Concrete subclasses supply success and failure.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;

public abstract class ReplaceQueue extends ActionCallback {

    public ReplaceQueue(ActionInvocation invocation,
			ControlPoint controlPoint) {
		super(invocation, controlPoint);
	}
	public ReplaceQueue(ActionInvocation invocation) {
        super(invocation);
    }
    public ReplaceQueue(Service service, String queueContext) {
    	super(new ActionInvocation(service.getAction("ReplaceQueue")));
    	  getActionInvocation().setInput("QueueContext", queueContext);
    }
}
