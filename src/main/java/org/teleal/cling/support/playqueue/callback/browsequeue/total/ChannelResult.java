/*
 * Adds channel, account and paging fields to the BrowseResult fields. Every value is kept as the
 * string that was read and is null until set, so counts such as currentPage or totalPages must be
 * parsed by the caller.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.total;

/**
 * A radio channel queue (Douban) with its login and paging details.
 */
public class ChannelResult extends BrowseResult {

	public String picUrl;
	public String loginUsername;
	public String loginPassword;
	public String autoGenerate;
	public String stationLimit;
	public String markSearch;
	public String stationId;
	public String description;
	public String groupName;
	public String collected;
	public String maxTrackNumber;
	public String currentPage;
	public String totalPages;
	public String tracks;
	public String icon;
	public String userId;
	public String likeNum;
	public String bannedNum;
	public String playedNum;
	public String proStatus;
	public String proExpireDate;
}
