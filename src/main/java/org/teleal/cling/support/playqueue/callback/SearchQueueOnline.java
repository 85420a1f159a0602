/*
 * Runs the device's SearchQueueOnline action through the browse-queue callback type, so a search
 * reply is handled like a queue browse. The service constructor looks up the action and sets all
 * three inputs before the callback runs.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;
import org.teleal.cling.support.playqueue.callback.browsequeue.BrowseQueue;

/**
 * 按搜索条件在线搜索队列
 */
public abstract class SearchQueueOnline extends BrowseQueue {

    public SearchQueueOnline(ActionInvocation invocation,
			ControlPoint controlPoint) {
		super(invocation, controlPoint);
	}

	public SearchQueueOnline(ActionInvocation invocation) {
        super(invocation);
    }

    public SearchQueueOnline(Service service, String queueName, String searchKey, int queueLimit) {
        this(new ActionInvocation(service.getAction("SearchQueueOnline")));
        getActionInvocation().setInput("QueueName", queueName);
        getActionInvocation().setInput("SearchKey", searchKey);
        // Input names must match the action's argument names exactly, including the lowercase "l"
        // here.
        getActionInvocation().setInput("Queuelimit", new UnsignedIntegerFourBytes(queueLimit));
    }
}
