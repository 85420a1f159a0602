/*
 * Abstract GetQueueOnline subclass whose constructors only forward to the superclass. The Service
 * form adds fixed arguments in this order: a source name string, an empty string, "app_channels",
 * 10 and "enable".
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.douban;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.playqueue.callback.GetQueueOnline;

public abstract class ChannelsAction extends GetQueueOnline 
{
	
	private ChannelsAction(ActionInvocation actionInvocation, ControlPoint controlPoint)
	{
		super(actionInvocation, controlPoint);
	}
	
	private ChannelsAction(ActionInvocation actionInvocation)
	{
		super(actionInvocation);
	}
	
	private ChannelsAction(Service djdevice)
	{
		super(djdevice, "Douban", "", "app_channels", 10, "enable");
	}

}
