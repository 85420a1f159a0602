/*
 * Stand-in for org.track.metadata (an outside helper the registry does not serve): reads the first item of DIDL-Lite
 * metadata into a MusicTrack.
 */
package org.track.metadata;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.teleal.cling.support.model.DIDLObject;
import org.teleal.cling.support.model.DescMeta;
import org.teleal.cling.support.model.PersonWithRole;
import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.item.MusicTrack;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class TrackMetadataParser {

    private TrackMetadataParser() {
    }

    /**
     * Title from dc:title, creator from dc:creator, album from upnp:album, artists from upnp:artist, resources from
     * res, desc elements as desc metadata, every other element as a property named without its prefix.
     * Returns null for empty or unreadable metadata, or metadata without an item.
     */
    public static MusicTrack parse(String xml) {
        if (xml == null || xml.trim().length() == 0) {
            return null;
        }
        Element item;
        try {
            NodeList items = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(xml.trim().getBytes(StandardCharsets.UTF_8)))
                    .getElementsByTagName("item");
            if (items.getLength() == 0) {
                return null;
            }
            item = (Element) items.item(0);
        } catch (Exception e) {
            return null;
        }
        MusicTrack track = new MusicTrack();
        track.setId(item.hasAttribute("id") ? item.getAttribute("id") : null);
        track.setParentID(item.hasAttribute("parentID") ? item.getAttribute("parentID") : null);
        List<PersonWithRole> artists = new ArrayList<PersonWithRole>();
        for (Node n = item.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) {
                continue;
            }
            Element e = (Element) n;
            String name = e.getTagName();
            String local = name.substring(name.indexOf(':') + 1);
            String text = e.getTextContent();
            if (name.equals("dc:title")) {
                track.setTitle(text);
            } else if (name.equals("dc:creator")) {
                track.setCreator(text);
            } else if (name.equals("upnp:album")) {
                track.setAlbum(text);
            } else if (name.equals("upnp:artist")) {
                artists.add(new PersonWithRole(text, e.hasAttribute("role") ? e.getAttribute("role") : null));
            } else if (name.equals("res")) {
                track.getResources().add(new Res(e.getAttribute("protocolInfo"), text.trim()));
            } else if (name.equals("desc")) {
                track.getDescMetadata().add(new DescMeta(text));
            } else {
                track.getProperties().add(new DIDLObject.Property(local, text));
            }
        }
        track.setArtists(artists.toArray(new PersonWithRole[0]));
        return track;
    }
}
