/*
 * Writes verbose Android log lines under the "didl" tag that describe Cling DIDL content, and
 * tests a container's search classes for video, audio or image media. scanContainers walks the
 * top-level containers of a DIDLContent and hands each one to logContainer, and logItem does the
 * same kind of dump for a single item. The three search-class checks share one pattern: skip null
 * values and return true on the first class value that matches, either as a substring or as an
 * exact case-insensitive value. getAlbumArtUri is the only public method and returns a property
 * value, or "Unknown" as a fallback.
 */
package org.almenex.upnp.didl;

import android.util.Log;

import java.util.List;

import org.teleal.cling.support.model.DIDLContent;
import org.teleal.cling.support.model.DIDLObject;
import org.teleal.cling.support.model.DescMeta;
import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.Item;

public final class DidlInspector {
    private static final String LOG_TAG = "didl";

    /**
     * Only direct child containers are logged, without recursion into nested containers or items.
     * The numbered "scan entry" and "scan over" lines bracket each container's output so the
     * entries can be told apart in logcat.
     */
    private static void scanContainers(DIDLContent didlContent) {
        List<Container> containers = didlContent.getContainers();
        Log.v(LOG_TAG, (new StringBuilder()).append("DIDLContent扫描器: ").append(
                containers.size()).toString());
        
        for (int i = 0; i < containers.size(); i++) {
            Log.v(LOG_TAG, (new StringBuilder()).append("scan entry >> ")
                    .append(i).toString());
            logContainer(containers.get(i));            
            Log.v(LOG_TAG, (new StringBuilder()).append("scan over >> ")
                    .append(i).toString());
        }
    }
    
    /**
     * A null item logs nothing.
     */
    private static void logItem(Item item)
    {
        if (item == null)
            return ;
        
        String creator = item.getCreator();
        String id = item.getId();
        String pid = item.getParentID();
        String title = item.getTitle();
        List<DescMeta> metaList = item.getDescMetadata();
        List<DIDLObject.Property> list = item.getProperties();
        List<Res> reslist = item.getResources();
        
        
        // Each field is followed by " ,". A null title or creator is appended as the text "null"
        // rather than being skipped.
        String msg = (new StringBuilder()).append("id=").append(id).append(" ,").toString();
        msg = (new StringBuilder()).append(msg).append("pid=").append(pid).append(" ,").toString();
        msg = (new StringBuilder()).append(msg).append("title=").append(title).append(" ,").toString();
        msg = (new StringBuilder()).append(msg).append("creator=").append(creator).append(" ,").toString();
        msg = (new StringBuilder()).append(msg).append("metaDataSize=").append(metaList.size()).append(" ,").toString();
        msg = (new StringBuilder()).append(msg).append("propertiesSize=").append(list.size()).append(" ,").toString();
        msg = (new StringBuilder()).append(msg).append("ResSize=").append(reslist.size()).append(" ,").toString();
        
        msg = (new StringBuilder()).append(msg).append("===res====>").toString();
        // Resource values are appended back to back with no separator, so two URIs run together in
        // the output.
        for (Res res : reslist) {
            msg = (new StringBuilder()).append(msg).append(res.getValue()).toString();
        }
        
        msg = (new StringBuilder()).append(msg).append("===property====>").toString();
        for (DIDLObject.Property pro : list) {
            msg = (new StringBuilder()).append(msg)
                    .append(pro.getDescriptorName()).append(":")
                    .append(pro.getValue()).append(",").toString();            
        }

        msg = (new StringBuilder()).append(msg).append("===descMeta====>").toString();
        for (DescMeta meta : metaList) {
            msg = (new StringBuilder()).append(msg).append(meta.getMetadata().toString()).toString();            
        }
        
        // The "Item Info ==>" prefix goes on last, after the whole body has been built.
        msg = (new StringBuilder()).append("Item Info ==>").append(msg).toString();   
        Log.v(LOG_TAG, msg );
    }
    
    /**
     * Matching is a case-insensitive substring test, so subclasses also count. For example,
     * "object.item.videoItem.movie" contains "object.item.videoItem" and returns true. A null
     * container, a null class list or an empty class list all return false.
     */
    private static boolean hasVideoSearchClass(Container c)
    {
        if (c == null)
            return false;

        List<DIDLObject.Class> classList = c.getSearchClasses();
        if (classList == null)
            return false;
        
        for (DIDLObject.Class cls : classList) {
            String vlu = cls.getValue();
            if (vlu == null)
                continue;
            
            boolean alright = vlu.toLowerCase().contains("object.container.person.movieActor".toLowerCase())
                    || vlu.toLowerCase().contains("object.item.videoItem".toLowerCase())
                    || vlu.toLowerCase().contains("object.container.album.videoAlbum".toLowerCase())
                    || vlu.toLowerCase().contains("object.container.genre.movieGenre".toLowerCase());
            if ( alright )
                return true;
        }
        
        return false;
    }

    
    /**
     * Only the audioItem test is a substring match. The genre and album values must equal the
     * whole class value, ignoring case. So "object.item.audioItem.musicTrack" matches, but
     * "object.container.album.musicAlbum.extra" does not.
     */
    private static boolean hasAudioSearchClass(Container c)
    {
        if (c == null)
            return false;

        List<DIDLObject.Class> classList = c.getSearchClasses();
        if (classList == null)
            return false;
        
        for (DIDLObject.Class cls : classList) {
            String vlu = cls.getValue();
            if (vlu == null)
                continue;
            
            boolean alright = vlu.toLowerCase().contains("object.item.audioItem".toLowerCase())
                    || vlu.toLowerCase().equalsIgnoreCase("object.container.genre.musicGenre".toLowerCase())
                    || vlu.toLowerCase().equalsIgnoreCase("object.container.album.musicAlbum");
            if ( alright )
                return true;
        }
        
        return false;
    }
    
    /**
     * The sizes are read before any logging, so every list the container returns is dereferenced
     * here. The search classes are logged one per line before the summary line.
     */
    private static void logContainer(Container c) {
        if ( c == null)
        {
            Log.v(LOG_TAG, "Container Info  forbidden with null container");
            return;
        }
        
        int childCount = c.getChildCount();
        String creator = c.getCreator();
        String id = c.getId();
        String title = c.getTitle();
        String pid = c.getParentID();
        List<Item> itemList = c.getItems();
        List<DIDLObject.Property> propertyList = c.getProperties();
        List<Container> subList = c.getContainers();
        List<DIDLObject.Class> searchList = c.getSearchClasses();
        int itemSize = itemList.size();
        int propSize = propertyList.size();
        int subSize = subList.size();
        int searchSize = searchList.size(); 
        String msg = (new StringBuilder()).append("id=").append(id).append(", ").toString();
        msg = (new StringBuilder()).append(msg).append("pid=").append(pid).append(", ").toString();
        msg = (new StringBuilder()).append(msg).append("creator=").append(creator).append(", ").toString();
        msg = (new StringBuilder()).append(msg).append("title=").append(title).append(", ").toString();   
        msg = (new StringBuilder()).append(msg).append("childCount=").append(childCount).append(", ").toString();
        msg = (new StringBuilder()).append(msg).append("itemSize=").append(itemSize).append(", ").toString();
        msg = (new StringBuilder()).append(msg).append("propSize=").append(propSize).append(", ").toString();
        msg = (new StringBuilder()).append(msg).append("subSize=").append(subSize).append(", ").toString();
        // searchSize is the last field, so it gets no trailing separator.
        msg = (new StringBuilder()).append(msg).append("searchSize=").append(searchSize).toString();
        
        Log.v(LOG_TAG, "Search Class Info entry ==>");
      
        for (DIDLObject.Class cls : searchList) {
            Log.v(LOG_TAG, "Search Class Info..." + cls.getFriendlyName() + "  ;" + cls.getValue());            
        }

        Log.v(LOG_TAG, "Search Class Info end ==>");
        
        Log.v(LOG_TAG, (new StringBuilder()).append("Container Info ==>").append(msg).toString());
        
    }
    
    
    /**
     * Because "object.item.imageItem" is also tested as a substring, any class value that matches
     * the photo test also matches this one. The photo check therefore never decides the result by
     * itself.
     */
    private static boolean hasImageSearchClass(Container c)
    {
        if (c == null)
            return false;

        List<DIDLObject.Class> classList = c.getSearchClasses();
        if (classList == null)
            return false;
        
        for (DIDLObject.Class cls : classList) {
            String vlu = cls.getValue();
            if (vlu == null)
                continue;
            
            boolean alright = vlu.toLowerCase().contains("object.item.imageItem.photo".toLowerCase())
                    || vlu.toLowerCase().contains("object.container.album.photoAlbum".toLowerCase())
                    || vlu.toLowerCase().contains("object.item.imageItem".toLowerCase());
            if ( alright )
                return true;
        }
        
        return false;
    }
    
    
    /**
     * The first property whose descriptor name equals "albumArtURI", ignoring case, wins, and its
     * value is returned through toString. "Unknown" is returned both for a null item and when no
     * property matches, so callers cannot tell these two cases apart from the result.
     */
    public static String getAlbumArtUri(Item ite)
    {
        if (ite == null)
            return "Unknown";

        List<DIDLObject.Property> pl = ite.getProperties();
        for (DIDLObject.Property p : pl) {
            boolean al = p.getDescriptorName().equalsIgnoreCase("albumArtURI");
            if (al) {
                return p.getValue().toString();                
            }
        }
        

        return "Unknown";
    }
}
