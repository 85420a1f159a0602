/*
 * Callback for the SetSongsRecord action: the service constructor looks up the action and sends a
 * queue name, song id and action string as inputs. The other constructors accept an invocation
 * that is already prepared.
 */
package org.teleal.cling.support.playqueue.callback;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;

abstract public class SetSongsRecord extends ActionCallback{

	public SetSongsRecord(ActionInvocation invocation,
			ControlPoint controlPoint) {
		super(invocation, controlPoint);
	}
	
	
	public SetSongsRecord(ActionInvocation invocation) {
        super(invocation);
    }

	
	/**
	 * The inputs are passed as given, with no check for null or empty strings.
	 */
	public SetSongsRecord(Service service, String QueueName, String SongID,String action) {
        this(new ActionInvocation(service.getAction("SetSongsRecord")));
        getActionInvocation().setInput("QueueName", QueueName);
        getActionInvocation().setInput("SongID", SongID);
        getActionInvocation().setInput("Action", action);
    }

}
