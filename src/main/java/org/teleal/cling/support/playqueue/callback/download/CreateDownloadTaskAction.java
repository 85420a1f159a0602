/*
 * Prepares a UPnP CreateDownloadTask call for the cling control point carrying one TaskContext
 * string input. Shorter constructors chain into the full one with a null context and ignore the
 * instance id; the success and failure callbacks are empty.
 */
package org.teleal.cling.support.playqueue.callback.download;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

/** 
 * 新建下载任务 CreateDownloadTask
 *  
 */
public final class CreateDownloadTaskAction extends ActionCallback {

	public static final String ACTION_NAME = "CreateDownloadTask";
	public static final String TASK_CONTEXT_ARG = "TaskContext";

	private CreateDownloadTaskAction(ActionInvocation actionInvocation, ControlPoint controlPoint) {
		super(actionInvocation, controlPoint);
	}

	private CreateDownloadTaskAction(ActionInvocation actionInvocation) {
		super(actionInvocation);
	}

	private CreateDownloadTaskAction(Service<?,?> service) {
		this(new UnsignedIntegerFourBytes(0), service);
	}

	private CreateDownloadTaskAction(UnsignedIntegerFourBytes instanceId, Service<?,?> service) {
		// Chains with a null TaskContext; the instanceId is dropped.
		this(service, null);
	}
	
	private CreateDownloadTaskAction(Service<?,?> service, String taskContext) {
		// The invocation is built from the service's CreateDownloadTask action, whose TaskContext
		// argument receives the string as given.
		super(new ActionInvocation(service.getAction(ACTION_NAME)));
		getActionInvocation().setInput(TASK_CONTEXT_ARG, taskContext);
	}

	@Override
	public void success(ActionInvocation _invocation) {
	}

	@Override
	public void failure(ActionInvocation _invocation,
			UpnpResponse _operation, String _defaultMsg) {
	}
}
