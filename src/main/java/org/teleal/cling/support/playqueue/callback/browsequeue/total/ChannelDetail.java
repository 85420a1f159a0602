package org.teleal.cling.support.playqueue.callback.browsequeue.total;

/**
 * 歌单信息: a play list header.
 */
public class ChannelDetail extends BrowseResult {
}
