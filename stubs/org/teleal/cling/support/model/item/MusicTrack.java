/* Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: a DIDL-Lite music track item. */
package org.teleal.cling.support.model.item;

import org.teleal.cling.support.model.PersonWithRole;

public class MusicTrack extends Item {

    /**
     * A field here; Cling stores album among the properties.
     */
    private String album;
    private PersonWithRole[] artists = new PersonWithRole[0];

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public PersonWithRole[] getArtists() {
        return artists;
    }

    public void setArtists(PersonWithRole[] artists) {
        this.artists = artists;
    }
}
