/*
 * Holds the string constants that name play queues and music sources, plus the suffixes appended
 * to queue names; PlayQueueTypeMatcher tests names against them. Several values are built from
 * others, and the local prefix embeds DeviceIdentity.getLocalId(), so those derived values differ
 * per device.
 */
package org.teleal.cling.support.playqueue.callback.xml;

import org.device.util.DeviceIdentity;

public interface IPlayQueueType {
	static final String ExtFavouriteQueue = "MyFavouriteQueue";
	static final String ExtRecentlyQueue = "RecentlyQueue";
	static final String ExtTotalQueue = "TotalQueue";
	static final String ExtHistoryQueue = "HistoryDiskQueue";
	static final String ExtCustomListQueue = "WiimuCustomList";
	static final String ExtUSBDiskQueue = "USBDiskQueue";
	static final String ExtCurrentQueue = "CurrentQueue";
	static final String ExtTuneRadio = "TuneIn";
	static final String ExtTFCardSuffix = "_#~mytfcard";

	static final String ExtDoubanRadio = "Douban";

	static final String ExtPandoraRadio = "Pandora";

	/**
	 * Same value as ExtFavouriteQueue, so matching against either constant gives the same result.
	 */
	static final String ExtMyFavouriteQueue = ExtFavouriteQueue;

	static final String ExtTTPodSearchSuffix = "ttpod_search";

	static final String ExtTianTianMusicSuffix = "天天动听";
	static final String ExtTianTianMusicSearchSuffix = "天天动听搜索";

	static final String ExtTianTianMusicSuffixSearch = "_#~ttpodsearch";
	static final String ExtTianTianDongTingSuffix = "_#~ttdt";

	static final String ExtRemoteLocalSuffix = "_RemoteLocal";

	static final String ExtSpotifySuffix = "_#~spotify";
	static final String ExtSpotify = "SPOTIFY";

	/**
	 * Evaluated once when the interface is initialized, so the local id is fixed for the rest of
	 * the process, and every constant built from it carries that value.
	 */
	static final String ExtLocalPreffix = "Android_" + DeviceIdentity.getLocalId();

	static final String ExtLocalQueue = ExtLocalPreffix + ExtRemoteLocalSuffix;

	static final String ExtTianTianMusic = ExtLocalPreffix
			+ ExtTianTianMusicSuffix;

	static final String ExtTTPodSearch = ExtLocalPreffix
			+ ExtTTPodSearchSuffix;

	static final String ExtXimalaya = "Ximalaya";
	static final String ExtXimalayaSuffix = "_#~xmly";
	
	public static final String EXTIHeartRadio = "iHeartRadio";
	
	public static final String EXTQPLAY = "QPLAY";
	
	public static final String ExtDownloadSuffix = "_#~download";
}
