/*
 * Classifies a play queue name by comparing it with the IPlayQueueType constants. Each check
 * returns false for null, and most test case-sensitively whether the name ends with a given
 * constant. The local and USB disk queues need exact equality, Pandora compares upper-cased forms,
 * and QPLAY is searched for anywhere in the upper-cased name. Only the TuneIn, TianTian music or
 * search, and iHeartRadio checks are public.
 */
package org.teleal.cling.support.playqueue.callback.xml;

/**
 * 用于判断列表信息
 */
public final class PlayQueueTypeMatcher implements IPlayQueueType {

    /**
     * 判断是否是TuneIn
     */
    public static boolean isTuneIn(String queueName) {
        if (queueName == null) {
            return false;
        }

        // Example: "MyTuneIn" matches, while "TuneIn_1" and "mytunein" do not.
        return queueName.endsWith(PlayQueueTypeMatcher.ExtTuneRadio);

    }

    public static boolean isTianTianMusicOrSearch(String queueName) {
        if (queueName == null) {
            return false;
        }
        // Covers the ExtTianTianMusic and ExtTTPodSearch names built on the local prefix, since
        // each ends with one of these suffixes.
        return queueName.endsWith(ExtTianTianMusicSuffix) || queueName.endsWith(ExtTTPodSearchSuffix);
    }

    public static boolean isIHeartRadio(String queueName) {
        if (queueName == null) {
            return false;
        }
        return queueName.endsWith(EXTIHeartRadio);
    }

    private static boolean isRemoteLocal(String queueName) {
        if (queueName == null) {
            return false;
        }
        return queueName.endsWith(IPlayQueueType.ExtRemoteLocalSuffix);
    }

    private static boolean isLocalQueue(String queueName) {
        if (queueName == null) {
            return false;
        }
        // The local prefix carries this device's id, so only the queue named for this same device
        // matches.
        return queueName.equals(IPlayQueueType.ExtLocalQueue);
    }

    private static boolean isPandora(String queueName) {
        if (queueName == null) {
            return false;
        }
        // Both sides are upper-cased, so "myPANDORA" and "my_pandora" both match.
        return queueName
                .toUpperCase()
                .endsWith(IPlayQueueType.ExtPandoraRadio.toUpperCase());
    }

    private static boolean isSpotify(String queueName) {
        if (queueName == null) {
            return false;
        }
        // Compared as is, so only names ending in the upper-case "SPOTIFY" match, and a lower-case
        // ending returns false.
        return queueName.endsWith(IPlayQueueType.ExtSpotify);
    }

    private static boolean isXimalaya(String queueName) {
        if (queueName == null) {
            return false;
        }
        return queueName.endsWith(IPlayQueueType.ExtXimalaya);
    }

    private static boolean isTtpodSearch(String queueName) {
        if (queueName == null) {
            return false;
        }
        return queueName.endsWith(IPlayQueueType.ExtTTPodSearchSuffix);
    }


    private static boolean isTianTianMusicSearch(String queueName) {
        if (queueName == null) {
            return false;
        }
        return queueName.endsWith(IPlayQueueType.ExtTianTianMusicSearchSuffix);
    }

    private static boolean isTianTianMusicSearchSuffix(String queueName) {
        if (queueName == null) {
            return false;
        }
        return queueName.endsWith(IPlayQueueType.ExtTianTianMusicSuffixSearch);
    }

    private static boolean isUsbDiskQueue(String queueName) {
        if (queueName == null) {
            return false;
        }
        // Exact match, unlike the suffix checks, so a name that only ends with this constant
        // returns false.
        return queueName.equals(IPlayQueueType.ExtUSBDiskQueue);
    }

    private static boolean isDouban(String queueName) {
        if (queueName == null) {
            return false;
        }
        return queueName.endsWith(IPlayQueueType.ExtDoubanRadio);
    }

    private static boolean isWiimuCustomList(String queueName) {
        if (queueName == null) {
            return false;
        }
        return queueName.endsWith(IPlayQueueType.ExtCustomListQueue);
    }

    private static boolean isRecentlyQueue(String queueName) {
        if (queueName == null) {
            return false;
        }
        return queueName.endsWith(IPlayQueueType.ExtRecentlyQueue);
    }

    private static boolean isMyFavouriteQueue(String queueName) {
        if (queueName == null) {
            return false;
        }
        return queueName.endsWith(IPlayQueueType.ExtFavouriteQueue);
    }

    private static boolean isQplay(String queueName) {
        if (queueName == null) {
            return false;
        }
        // The constant is already upper case, so this is a case-insensitive substring test:
        // "myQplayList" becomes "MYQPLAYLIST" and matches.
        return queueName.toUpperCase().contains(IPlayQueueType.EXTQPLAY);
    }
}
