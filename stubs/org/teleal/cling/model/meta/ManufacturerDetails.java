/* Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: manufacturer fields of a device description. */
package org.teleal.cling.model.meta;

import java.net.URI;

public class ManufacturerDetails {

    private final String manufacturer;
    private final URI manufacturerURI;

    public ManufacturerDetails(String manufacturer, URI manufacturerURI) {
        this.manufacturer = manufacturer;
        this.manufacturerURI = manufacturerURI;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public URI getManufacturerURI() {
        return manufacturerURI;
    }
}
