/*
 * One media list item as DownloadListParser fills it; unset strings stay empty and fileId stays 0.
 */
package org.teleal.cling.support.playqueue.callback.download.entry;

public class MediaEntry extends DownloadEntry {
    public int fileId = 0;
    public String album = "";
    public String title = "";
    public String artist = "";
    public String path = "";
}
