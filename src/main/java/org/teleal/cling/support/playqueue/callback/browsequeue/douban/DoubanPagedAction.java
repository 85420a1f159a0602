/*
 * Abstract SearchQueueOnline subclass whose constructors only forward to the superclass. The
 * Service form inserts a fixed source name string before the keyword and page number and passes
 * them on unchanged.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.douban;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.playqueue.callback.SearchQueueOnline;

public abstract class DoubanPagedAction extends SearchQueueOnline {

	private DoubanPagedAction(ActionInvocation actionInvocation)
	{
		super(actionInvocation);
	}
	
	private DoubanPagedAction(ActionInvocation actionInvocation, ControlPoint controlPoint)
	{
		super(actionInvocation, controlPoint);
	}

	private DoubanPagedAction(Service djService, String keyword, int page)
	{
		super(djService, "Douban", keyword, page);
	}
}
