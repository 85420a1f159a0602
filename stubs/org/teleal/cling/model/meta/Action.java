/* Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: one action of a service, as its SCPD lists it. */
package org.teleal.cling.model.meta;

import java.util.List;

public class Action {

    private final String name;
    private final List<String> inputs;
    private final List<String> outputs;
    private final Service<?, ?> service;

    public Action(String name, List<String> inputs, List<String> outputs, Service<?, ?> service) {
        this.name = name;
        this.inputs = inputs;
        this.outputs = outputs;
        this.service = service;
    }

    public String getName() {
        return name;
    }

    public List<String> getInputArgumentNames() {
        return inputs;
    }

    public List<String> getOutputArgumentNames() {
        return outputs;
    }

    public Service<?, ?> getService() {
        return service;
    }
}
