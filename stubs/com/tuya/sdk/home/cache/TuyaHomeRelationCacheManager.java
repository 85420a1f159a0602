// Stand-in for the Tuya home SDK (not served by the registry): TuyaHomeRelationCacheManager, of which the app uses only
// the HomeDataType kinds (device, group) when it sorts a home's or a room's cards.
package com.tuya.sdk.home.cache;

public class TuyaHomeRelationCacheManager {
    public enum HomeDataType {
        GROUP(5),
        DEVICE(6);

        private final int type;

        HomeDataType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
