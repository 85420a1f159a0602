/*
 * Abstract SetQueueRecord subclass whose constructors only forward to the superclass. The Service
 * form inserts a fixed source name string before the channel and song ids and passes them on
 * unchanged.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.douban;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.playqueue.callback.SetQueueRecord;

public abstract class DoubanLookupAction extends SetQueueRecord {

	private DoubanLookupAction(ActionInvocation actionInvocation)
	{
		super(actionInvocation);
	}
	
	private DoubanLookupAction(ActionInvocation actionInvocation, ControlPoint controlPoint)
	{
		super(actionInvocation, controlPoint);
	}

	private DoubanLookupAction(Service djService, String channelId, String songId)
	{
		super(djService, "Douban", channelId, songId);
	}

}
