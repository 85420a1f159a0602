/*
 * Callback for the SetKeyMapping action: the service constructor sends one string as the
 * QueueContext input and keeps a copy in a field.
 */
package org.teleal.cling.support.playqueue.callback.keymapping;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;

abstract public class SetKeyMapping extends ActionCallback{

	/**
	 * Set only by the service constructor; it stays null when the object is built from an
	 * invocation.
	 */
	String QueueContext;
	public SetKeyMapping(ActionInvocation invocation,
			ControlPoint controlPoint) {
		super(invocation, controlPoint);
	}
	
	public SetKeyMapping(ActionInvocation invocation) {
		super(invocation);
	}
	
	public SetKeyMapping(Service service, String sss){
        this(new ActionInvocation(service.getAction("SetKeyMapping")));
        getActionInvocation().setInput("QueueContext", sss);
        QueueContext = sss;
    }
}
