/*
 * Adds proxy, account, station and picture fields to BrowseResult; all are strings left null until
 * set.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.total;

/**
 * A station queue (Pandora) with its proxy and login details.
 */
public class DownloadTask extends BrowseResult {

	public String httpProxy;
	public String loginUsername;
	public String loginPassword;
	public String stationId;
	public String markSearch;
	public String picUrl;
}
