/*
 * Empty Serializable base type, so DownloadListParser can return tasks and media items as
 * List<DownloadEntry>.
 */
package org.teleal.cling.support.playqueue.callback.download.entry;

import java.io.Serializable;

public class DownloadEntry implements Serializable {
    public DownloadEntry() {
    }
}
