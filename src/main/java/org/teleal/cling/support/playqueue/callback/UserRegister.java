/*
 * Callback for the UserRegister action: the service constructor fills the QueueName, UserName and
 * PassWord inputs as plain strings on a freshly looked-up invocation, and the subclass reacts to
 * the device's reply.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;

abstract public class UserRegister extends ActionCallback{

	public UserRegister(ActionInvocation invocation,
			ControlPoint controlPoint) {
		super(invocation, controlPoint);
	}
	
	
	public UserRegister(ActionInvocation invocation) {
        super(invocation);
    }

	
	public UserRegister(Service service, String QueueName, String UserName,String PassWord) {
        this(new ActionInvocation(service.getAction("UserRegister")));
        getActionInvocation().setInput("QueueName", QueueName);
        getActionInvocation().setInput("UserName", UserName);
        getActionInvocation().setInput("PassWord", PassWord);
    }

}
