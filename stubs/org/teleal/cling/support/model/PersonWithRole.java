/* Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: an artist with an optional role. */
package org.teleal.cling.support.model;

public class PersonWithRole {

    private final String name;
    private final String role;

    public PersonWithRole(String name, String role) {
        this.name = name;
        this.role = role;
    }

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }
}
