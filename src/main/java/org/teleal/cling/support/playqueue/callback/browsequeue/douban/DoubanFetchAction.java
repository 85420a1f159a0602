/*
 * Abstract UserRegister subclass whose constructors only forward to the superclass. The Service
 * form inserts a fixed source name string before the channel and song ids and passes them on
 * unchanged.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.douban;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.playqueue.callback.UserRegister;

public abstract class DoubanFetchAction extends UserRegister {

	private DoubanFetchAction(ActionInvocation actionInvocation)
	{
		super(actionInvocation);
	}
	
	private DoubanFetchAction(ActionInvocation actionInvocation, ControlPoint controlPoint)
	{
		super(actionInvocation, controlPoint);
	}

	private DoubanFetchAction(Service djService, String channelId, String songId)
	{
		super(djService, "Douban", channelId, songId);
	}

}
