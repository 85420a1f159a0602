/*
 * Prepares a UPnP BrowseMedia call for the cling control point, setting ObjectID, BrowseFlag,
 * MediaType, Filter, PerPage and Page on the invocation. Shorter constructors chain into the full
 * one, which then fills every string with null and both paging values with zero; the instance id
 * is not sent. The success and failure callbacks are empty.
 */
package org.teleal.cling.support.playqueue.callback.download;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

/** 
 * 查询媒体
 * 
 */
public final class BrowseMediaAction extends ActionCallback {

	public static final String ACTION_NAME = "BrowseMedia"; 
	public static final String OBJECT_ID_ARG = "ObjectID";
	public static final String BROWSE_FLAG_ARG = "BrowseFlag";
	public static final String MEDIA_TYPE_ARG = "MediaType";
	public static final String FILTER_ARG = "Filter";
	public static final String PER_PAGE_ARG = "PerPage";
	public static final String PAGE_ARG = "Page";
	public static final String RESULT_ARG = "Result";

	private BrowseMediaAction(ActionInvocation actionInvocation, ControlPoint controlPoint) {
		super(actionInvocation, controlPoint);
	}

	private BrowseMediaAction(ActionInvocation actionInvocation) {
		super(actionInvocation);
	}

	private BrowseMediaAction(Service<?,?> service) {
		this(new UnsignedIntegerFourBytes(0), service);
	}

	private BrowseMediaAction(UnsignedIntegerFourBytes instanceId, Service<?,?> service) {
		// Defaults: null for object id, browse flag, media type and filter, and page size and page
		// number both zero.
		this(service, null, null, null, null, 0, 0);
	}
	
	private BrowseMediaAction(Service<?,?> service, String objectId, 
			String browseFlag, String mediaType, String filter, int perPage, int page) {
		// The invocation comes from the service's BrowseMedia action, so each input name below
		// must be one of its arguments.
		super(new ActionInvocation(service.getAction(ACTION_NAME)));
		getActionInvocation().setInput(OBJECT_ID_ARG, objectId);
		getActionInvocation().setInput(BROWSE_FLAG_ARG, browseFlag);
		getActionInvocation().setInput(MEDIA_TYPE_ARG, mediaType); 
		getActionInvocation().setInput(FILTER_ARG, filter);
		// PerPage and Page go out as UPnP ui4 values.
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
