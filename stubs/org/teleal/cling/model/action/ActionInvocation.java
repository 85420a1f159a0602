/* Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: the inputs and outputs of one call of an action. */
package org.teleal.cling.model.action;

import java.util.LinkedHashMap;
import java.util.Map;

import org.teleal.cling.model.meta.Action;

public class ActionInvocation {

    private final Action action;
    private final Map<String, Object> inputs = new LinkedHashMap<String, Object>();
    private final Map<String, Object> outputs = new LinkedHashMap<String, Object>();

    public ActionInvocation(Action action) {
        if (action == null) {
            throw new IllegalArgumentException("the service offers no such action");
        }
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    /** Sets an input argument; the action must declare it. */
    public void setInput(String name, Object value) {
        if (!action.getInputArgumentNames().contains(name)) {
            throw new IllegalArgumentException("action " + action.getName() + " has no input argument " + name);
        }
        inputs.put(name, value);
    }

    public Map<String, Object> getInputMap() {
        return inputs;
    }

    public void setOutput(String name, Object value) {
        outputs.put(name, value);
    }

    public Object getOutput(String name) {
        return outputs.get(name);
    }

    public Map<String, Object> getOutputMap() {
        return outputs;
    }
}
