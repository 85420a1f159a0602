/*
 * Cling action callback that sends the device's ResumeDownloadTask action with TaskID and
 * TaskContext inputs. All constructors are private. Building from a Service runs through the
 * instance-id constructor into the three-argument one with both inputs null, and success and
 * failure have empty bodies.
 */
package org.teleal.cling.support.playqueue.callback.download;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public final class ResumeDownloadTaskAction extends ActionCallback {
    public static final String ACTION_NAME = "ResumeDownloadTask";
    public static final String TASK_CONTEXT_ARG = "TaskContext";
    public static final String TASK_ID_ARG = "TaskID";

    private ResumeDownloadTaskAction(ActionInvocation actionInvocation, ControlPoint controlPoint) {
        super(actionInvocation, controlPoint);
    }

    private ResumeDownloadTaskAction(ActionInvocation actionInvocation) {
        super(actionInvocation);
    }

    private ResumeDownloadTaskAction(Service service) {
        // The instance id made here stops at the next constructor, which ignores it, so the
        // invocation gets no instance id input.
        this(new UnsignedIntegerFourBytes(0L), service);
    }

    private ResumeDownloadTaskAction(UnsignedIntegerFourBytes instanceId, Service service) {
        this(service, null, null);
    }

    private ResumeDownloadTaskAction(Service service, String taskId, String taskContext) {
        // ACTION_NAME selects the action on the service, and TaskID and TaskContext are set even
        // when they are null.
        super(new ActionInvocation(service.getAction(ACTION_NAME)));
        getActionInvocation().setInput(TASK_ID_ARG, taskId);
        getActionInvocation().setInput(TASK_CONTEXT_ARG, taskContext);
    }

    @Override
    public final void failure(ActionInvocation actionInvocation, UpnpResponse upnpResponse, String defaultMsg) {
    }

    @Override
    public final void success(ActionInvocation actionInvocation) {
    }
}
