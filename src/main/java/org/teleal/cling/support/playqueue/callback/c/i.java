package org.teleal.cling.support.playqueue.callback.c;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

public final class i extends ActionCallback {
    public static final String a = "PauseDownloadTask";
    public static final String c = "TaskContext";
    public static final String b = "TaskID";

    private i(ActionInvocation actionInvocation, ControlPoint controlPoint) {
        super(actionInvocation, controlPoint);
    }

    private i(ActionInvocation actionInvocation) {
        super(actionInvocation);
    }

    private i(Service service) {
        this(new UnsignedIntegerFourBytes(0L), service);
    }

    private i(UnsignedIntegerFourBytes unsignedIntegerFourBytes, Service service) {
        this(service, null, null);
    }

    private i(Service service, String taskId, String taskContext) {
        super(new ActionInvocation(service.getAction(a)));
        getActionInvocation().setInput(b, taskId);
        getActionInvocation().setInput(c, taskContext);
    }

    @Override
    public final void failure(ActionInvocation actionInvocation, UpnpResponse upnpResponse, String defaultMsg) {
    }

    @Override
    public final void success(ActionInvocation actionInvocation) {
    }
}
