/*
 * Prepares a UPnP DeleteDownloadTask call for the cling control point, setting TaskID, DeleteFile
 * and TaskContext on the invocation. Shorter constructors chain into the full one with null id and
 * context and DELETE_FILE_NO; the instance id is not sent. The success and failure callbacks are
 * empty.
 */
package org.teleal.cling.support.playqueue.callback.download;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

/** 
 * 删除下载任务
 * 
 */
public final class DeleteDownloadTaskAction extends ActionCallback {

	public static final String ACTION_NAME = "DeleteDownloadTask";
	public static final String TASK_ID_ARG = "TaskID";
	public static final String DELETE_FILE_ARG = "DeleteFile"; 
	public static final String TASK_CONTEXT_ARG = "TaskContext"; 

	/**
	 * DELETE_FILE_NO (0) and DELETE_FILE_YES (1) are the values meant for the deleteFile parameter
	 * of the full constructor.
	 */
	public static final int DELETE_FILE_NO = 0;
	public static final int DELETE_FILE_YES = 1;
 
	private DeleteDownloadTaskAction(ActionInvocation actionInvocation, ControlPoint controlPoint) {
		super(actionInvocation, controlPoint);
	}

	private DeleteDownloadTaskAction(ActionInvocation actionInvocation) {
		super(actionInvocation);
	}

	private DeleteDownloadTaskAction(Service<?,?> service) {
		this(new UnsignedIntegerFourBytes(0), service);
	}

	private DeleteDownloadTaskAction(UnsignedIntegerFourBytes instanceId, Service<?,?> service) {
		// Defaults keep the file: DELETE_FILE_NO with no task id or context.
		this(service, null, DELETE_FILE_NO, null);
	}
	
	private DeleteDownloadTaskAction(Service<?,?> service, String taskId, int deleteFile, String taskContext) { 
		super(new ActionInvocation(service.getAction(ACTION_NAME)));
		getActionInvocation().setInput(TASK_ID_ARG, taskId);
		// deleteFile is wrapped as a UPnP ui4, so DELETE_FILE_YES goes out as 1.
		getActionInvocation().setInput(DELETE_FILE_ARG, new UnsignedIntegerFourBytes(deleteFile));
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
