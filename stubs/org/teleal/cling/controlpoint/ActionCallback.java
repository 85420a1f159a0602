/*
 * Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: one call of an action. run() sends the
 * invocation as SOAP over HTTP to the service's control URL and then calls success or failure.
 */
package org.teleal.cling.controlpoint;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;

public abstract class ActionCallback implements Runnable {

    protected final ActionInvocation actionInvocation;
    protected ControlPoint controlPoint;

    protected ActionCallback(ActionInvocation actionInvocation, ControlPoint controlPoint) {
        this.actionInvocation = actionInvocation;
        this.controlPoint = controlPoint;
    }

    protected ActionCallback(ActionInvocation actionInvocation) {
        this(actionInvocation, null);
    }

    public ActionInvocation getActionInvocation() {
        return actionInvocation;
    }

    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    public void setControlPoint(ControlPoint controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public void run() {
        // The controlPoint field is never read here: Cling throws IllegalStateException when run()
        // finds no control point, but this stub runs the invocation whether one was set or not.
        try {
            ControlPoint.invoke(actionInvocation);
        } catch (ControlPoint.ActionFailure e) {
            failure(actionInvocation, e.getResponse(), e.getMessage());
            return;
        } catch (Exception e) {
            failure(actionInvocation, null, e.toString());
            return;
        }
        success(actionInvocation);
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);
}
