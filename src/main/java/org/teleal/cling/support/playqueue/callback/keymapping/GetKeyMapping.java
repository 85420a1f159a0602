/*
 * Callback for the GetKeyMapping action, which needs no inputs; the service constructor only looks
 * up the action, and the reply is read by the subclass.
 */
package org.teleal.cling.support.playqueue.callback.keymapping;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;

abstract public class GetKeyMapping extends ActionCallback{

	public GetKeyMapping(ActionInvocation invocation,
			ControlPoint controlPoint) {
		super(invocation, controlPoint);
	}
	
	public GetKeyMapping(ActionInvocation invocation) {
        super(invocation);
    }
	
	/**
	 * Nothing is set on the invocation because the action declares no arguments to fill.
	 */
	public GetKeyMapping(Service service) {
        this(new ActionInvocation(service.getAction("GetKeyMapping")));
    }

}
