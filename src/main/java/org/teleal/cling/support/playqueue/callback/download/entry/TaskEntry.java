/*
 * One download task as DownloadListParser fills it from a Task element. A field whose tag is
 * missing keeps its empty string or 0, and blank numeric tags keep 0 too.
 */
package org.teleal.cling.support.playqueue.callback.download.entry;

public class TaskEntry extends DownloadEntry {
    public String url = "";
    public String taskId = "";
    public String fileName = "";
    public int force = 0;
    public int status = 0;
    public int code = 0;
    public int length = 0;
    public int contextLength = 0;
    public String album = "";
    public String title = "";
    public String artist = "";
    public int duration = 0;
}
