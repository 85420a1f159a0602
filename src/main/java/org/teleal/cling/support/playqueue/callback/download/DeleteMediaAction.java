/*
 * Prepares a UPnP DeleteMedia call for the cling control point, setting ObjectID, MediaType,
 * Filter and FileID as strings on the invocation. Shorter constructors chain into the full one
 * with all four inputs null and without sending the instance id; the success and failure callbacks
 * are empty.
 */
package org.teleal.cling.support.playqueue.callback.download;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

/** 
 * 删除媒体
 *  
 */
public final class DeleteMediaAction extends ActionCallback {

	public static final String ACTION_NAME = "DeleteMedia";
	public static final String OBJECT_ID_ARG = "ObjectID";
	public static final String MEDIA_TYPE_ARG = "MediaType";
	public static final String FILTER_ARG = "Filter";
	public static final String FILE_ID_ARG = "FileID";  

	private DeleteMediaAction(ActionInvocation actionInvocation, ControlPoint controlPoint) {
		super(actionInvocation, controlPoint);
	}

	private DeleteMediaAction(ActionInvocation actionInvocation) {
		super(actionInvocation);
	}

	private DeleteMediaAction(Service<?,?> service) {
		this(new UnsignedIntegerFourBytes(0), service);
	}

	private DeleteMediaAction(UnsignedIntegerFourBytes instanceId, Service<?,?> service) {
		// All four string inputs default to null.
		this(service, null, null, null, null);
	}
	
	private DeleteMediaAction(Service<?, ?> service, String objectId,
			String mediaType, String filter, String fileId) {
		// The invocation is built from the service's DeleteMedia action, so the four input names
		// below must be arguments of that action; unlike the browse calls, nothing here is
		// numeric.
		super(new ActionInvocation(service.getAction(ACTION_NAME)));
		getActionInvocation().setInput(OBJECT_ID_ARG, objectId);
		getActionInvocation().setInput(MEDIA_TYPE_ARG, mediaType);
		getActionInvocation().setInput(FILTER_ARG, filter);
		getActionInvocation().setInput(FILE_ID_ARG, fileId);
	}

	@Override
	public void success(ActionInvocation _invocation) {
	}

	@Override
	public void failure(ActionInvocation _invocation,
			UpnpResponse _operation, String _defaultMsg) {
	}
}
