/*
 * Abstract cling action callback for the device's BrowseQueue action; subclasses supply the
 * success and failure handling.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;

/**
 * 浏览队列: the queue named QueueName comes back as the QueueContext output.
 */
public abstract class BrowseQueue extends ActionCallback {

    public BrowseQueue(ActionInvocation invocation, ControlPoint controlPoint) {
        super(invocation, controlPoint);
    }

    public BrowseQueue(ActionInvocation invocation) {
        super(invocation);
    }

    public BrowseQueue(Service service, String queueName) {
        // Looks the action up on the given service by name and sets QueueName as its only input
        // before the call is run.
        this(new ActionInvocation(service.getAction("BrowseQueue")));
        getActionInvocation().setInput("QueueName", queueName);
    }
}
