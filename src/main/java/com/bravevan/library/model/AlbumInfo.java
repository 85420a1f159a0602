/*
 * Holds one song or album's metadata as a serializable value object with public fields and
 * accessors. convertFromItem builds a fresh instance from a DIDL Item and fills placeholders where
 * the item lacks data. The parse overloads copy into an existing instance, either all fields from
 * another AlbumInfo or merged fields from a MusicTrack, and can stamp a source type afterwards.
 */
package com.bravevan.library.model;

import java.io.Serializable;

import org.teleal.cling.support.model.DIDLObject;
import org.teleal.cling.support.model.PersonWithRole;
import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.item.Item;
import org.teleal.cling.support.model.item.MusicTrack;

public class AlbumInfo implements Serializable {
    public String title = "";
    public String album = "";
    public String creator = "";
    public String artist = "";
    public String albumArtURI = "";

    public String playUri = "";

    /**
     * Defaults to 1 rather than 0, and parse(MusicTrack) never changes it.
     */
    public long duration = 1;

    /**
     * Not copied by parse(AlbumInfo) and not printed by toString.
     */
    public int songCount = 0;

    public String sourceType = "";

    public int pick_count = 0;

    public int bitrate = 0;

    public long song_id = 0;

    public long Singer_ID = 0;

    public String Format = "";
    public String Size = "";
    public String Type_Description = "";
    public int type = 0;
    public long album_id = 0;
    public String publish_time = "";

    public String song_ids = "";

    public AlbumInfo() {
    }

    /**
     * Returns null for a null item; the title is copied as given and may be null.
     */
    public static AlbumInfo convertFromItem(Item item) {
        if (null == item) {
            return null;
        }
        AlbumInfo albumInfo = new AlbumInfo();
        albumInfo.setTitle(item.getTitle());

        String creator = item.getCreator();
        // A missing creator becomes "Unknown" and fills both the creator and the artist fields.
        if (creator == null) {
            creator = "Unknown";
        }
        albumInfo.setCreator(creator);
        albumInfo.setArtist(creator);

        String playUri = null;
        for (Res res : item.getResources()) {
            String resUri = res.getValue();
            if (resUri == null || resUri.trim().length() == 0) {
                continue;
            }
            playUri = resUri;
            break;
        }
        if (playUri != null) {
            albumInfo.setPlayUri(playUri);
        } else {
            albumInfo.setPlayUri("http://www.unknown.com/unknown.mp3");
        }

        String albumArtUrl = "Unknown";
        // Descriptor names match case-insensitively and the first match wins; without one the art
        // URI stays "Unknown".
        for (DIDLObject.Property prop : item.getProperties()) {

            if (prop.getDescriptorName().equalsIgnoreCase("albumArtURI")) {
                albumArtUrl = prop.getValue().toString();
                break;
            }
        }
        albumInfo.setAlbumArtURI(albumArtUrl);

        return albumInfo;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public int getPick_Count() {
        return pick_count;
    }

    public void setPick_Count(int pick_count) {
        this.pick_count = pick_count;
    }

    public String getAlbumArtURI() {
        return albumArtURI;
    }

    public void setAlbumArtURI(String albumArtURI) {
        this.albumArtURI = albumArtURI;
    }

    public String getPlayUri() {
        return playUri;
    }

    public void setPlayUri(String playUri) {
        this.playUri = playUri;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Copies every field except songCount from the argument, which must be non-null; the strings
     * are shared, which is harmless since they are immutable.
     */
    public void parse(AlbumInfo albumInfo) {
        this.title = albumInfo.title;
        this.album = albumInfo.album;
        this.creator = albumInfo.creator;
        this.artist = albumInfo.artist;
        this.albumArtURI = albumInfo.albumArtURI;

        this.playUri = albumInfo.playUri;
        this.duration = albumInfo.duration;
        this.sourceType = albumInfo.sourceType;
        this.pick_count = albumInfo.pick_count;
        this.bitrate = albumInfo.bitrate;

        this.publish_time = albumInfo.publish_time;

        this.song_id = albumInfo.song_id;
        this.Singer_ID = albumInfo.Singer_ID;
        this.Format = albumInfo.Format;
        this.Size = albumInfo.Size;
        this.Type_Description = albumInfo.Type_Description;
        this.type = albumInfo.type;
        this.album_id = albumInfo.album_id;

        this.song_ids = albumInfo.song_ids;
    }

    public void parse(AlbumInfo albumInfo, String sourceType) {
        // The copy runs first, so the given sourceType replaces the copied one.
        this.parse(albumInfo);
        this.sourceType = sourceType;
    }

    public void parse(MusicTrack musicItem, String sourceType) {
        this.parse(musicItem);
        this.sourceType = sourceType;
    }

    public void parse(MusicTrack musicItem) {
        // A null track leaves this object untouched.
        if (null == musicItem) {
            return;
        }

        try {
            String newTitle = musicItem.getTitle();
            String newCreator = musicItem.getCreator();
            String newAlbum = musicItem.getAlbum();
            PersonWithRole[] artists = musicItem.getArtists();
            String newArtists = "";
            // Artist names are joined with ";" and no trailing separator, so names A, B, C give
            // "A;B;C".
            if (artists != null && artists.length > 0) {
                for (int ii = 0; ii < artists.length; ii++) {
                    if (ii == artists.length - 1) {
                        newArtists += artists[ii].getName();
                    } else {
                        newArtists += artists[ii].getName() + ";";
                    }
                }
            }



            // newArtists and newAlbumArtURI are never null, so artist and albumArtURI are always
            // overwritten, with "" when the track has no artists or no album art property.
            String newAlbumArtURI = "";
            for (DIDLObject.Property prop : musicItem.getProperties()) {

                if (prop.getDescriptorName().toLowerCase().equals("albumarturi")) {
                    newAlbumArtURI = prop.getValue().toString();
                    break;
                }
            }

            // All values are read before any field is written, so an exception while reading
            // leaves the object unchanged. The null checks keep the existing title, creator and
            // album when the track lacks them.
            if (null != newTitle && !newTitle.equals(this.title)) {
                this.title = newTitle;
            }
            if (null != newCreator && !newCreator.equals(this.creator)) {
                this.creator = newCreator;
            }
            if (null != newAlbum && !newAlbum.equals(this.album)) {
                this.album = newAlbum;
            }
            if (null != newArtists && !newArtists.equals(this.artist)) {
                this.artist = newArtists;
            }
            if (null != newAlbumArtURI && !newAlbumArtURI.equals(this.albumArtURI)) {
                this.albumArtURI = newAlbumArtURI;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Identity comparison inherited from Object: two instances with identical fields are still
     * unequal, and final stops subclasses from changing that.
     */
    @Override
    public final boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public String toString() {
        // Lists most fields, but songCount, pick_count, bitrate and song_ids are left out.
        return "AlbumInfo [title=" + title + ", album=" + album
                + ", creator=" + creator + ", artist=" + artist
                + ", albumArtURI=" + albumArtURI + ", playUri=" + playUri
                + ", duration=" + duration + ", sourceType=" + sourceType
                + ", song_id=" + song_id
                + ", Singer_ID=" + Singer_ID
                + ", Format=" + Format
                + ", Size=" + Size
                + ", publish_time=" + publish_time
                + ", Type_Description=" + Type_Description
                + ", type=" + type
                + ", album_id=" + album_id
                + "]";
    }
}
