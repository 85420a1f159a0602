/* Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: an object of DIDL-Lite metadata. */
package org.teleal.cling.support.model;

import java.util.ArrayList;
import java.util.List;

public abstract class DIDLObject {

    protected String id;
    protected String parentID;
    protected String title;
    protected String creator;
    protected List<Res> resources = new ArrayList<Res>();
    protected List<Property> properties = new ArrayList<Property>();
    protected List<DescMeta> descMetadata = new ArrayList<DescMeta>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public List<Res> getResources() {
        return resources;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public List<DescMeta> getDescMetadata() {
        return descMetadata;
    }

    /** A metadata element by its name without prefix, e.g. albumArtURI. */
    public static class Property {
        private final String descriptorName;
        private final Object value;

        public Property(String descriptorName, Object value) {
            this.descriptorName = descriptorName;
            this.value = value;
        }

        public String getDescriptorName() {
            return descriptorName;
        }

        public Object getValue() {
            return value;
        }
    }

    /** A upnp class value, e.g. object.item.audioItem.musicTrack. */
    public static class Class {
        private final String value;
        private final String friendlyName;

        public Class(String value, String friendlyName) {
            this.value = value;
            this.friendlyName = friendlyName;
        }

        public String getValue() {
            return value;
        }

        public String getFriendlyName() {
            return friendlyName;
        }
    }
}
