/*
 * Prepares a UPnP BrowseDownloadTask call for the cling control point by setting its TaskName,
 * PerPage and Page inputs on the invocation. The shorter constructors chain into the full one with
 * a null task name and zero for both paging values; the instance id they carry is not set as an
 * input. The success and failure callbacks are empty.
 */
package org.teleal.cling.support.playqueue.callback.download;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

/** 
 * 查询下载任务
 * 
 */
public final class BrowseDownloadTaskAction extends ActionCallback {

	public static final String ACTION_NAME = "BrowseDownloadTask";
	public static final String TASK_NAME_ARG = "TaskName";
	public static final String PER_PAGE_ARG = "PerPage";
	public static final String PAGE_ARG = "Page";
	public static final String TASK_CONTEXT_ARG = "TaskContext";

	private BrowseDownloadTaskAction(ActionInvocation actionInvocation, ControlPoint controlPoint) {
		super(actionInvocation, controlPoint);
	}

	private BrowseDownloadTaskAction(ActionInvocation actionInvocation) {
		super(actionInvocation);
	}

	private BrowseDownloadTaskAction(Service<?,?> service) {
		this(new UnsignedIntegerFourBytes(0), service);
	}

	private BrowseDownloadTaskAction(UnsignedIntegerFourBytes instanceId, Service<?,?> service) {
		this(service, null, 0, 0);
	}
	
	private BrowseDownloadTaskAction(Service<?,?> service, String taskName, 
			int perPage, int page) {
		// The invocation is built from the service's BrowseDownloadTask action, so the inputs
		// below must be arguments of that action.
		super(new ActionInvocation(service.getAction(ACTION_NAME)));
		getActionInvocation().setInput(TASK_NAME_ARG, taskName);
		// Paging ints are sent as the UPnP ui4 type.
		getActionInvocation().setInput(PER_PAGE_ARG, new UnsignedIntegerFourBytes(perPage));
		getActionInvocation().setInput(PAGE_ARG, new UnsignedIntegerFourBytes(page));
	}

	@Override
	public void success(ActionInvocation invocation) {
	}

	@Override
	public void failure(ActionInvocation invocation,
			UpnpResponse operation, String defaultMsg) {
	}
}
