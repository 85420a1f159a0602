/*
 * Callback for the SetQueueLoopMode action: both public constructors look up the action on the
 * service and set its single LoopMode input, then the subclass handles the outcome.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

abstract public class SetQueueLoopMode extends ActionCallback{
	protected SetQueueLoopMode(ActionInvocation invocation) {
		super(invocation);
	}
	
	public SetQueueLoopMode(Service service,UnsignedIntegerFourBytes LoopMode){
        this(new ActionInvocation(service.getAction("SetQueueLoopMode")));
        getActionInvocation().setInput("LoopMode", LoopMode);
    }
	
	/**
	 * Wraps the int as an unsigned four-byte value and chains to the other constructor, so both
	 * paths set the input the same way.
	 */
	public SetQueueLoopMode(Service service,int LoopMode){
        this(service,new UnsignedIntegerFourBytes(LoopMode));
    }

}
