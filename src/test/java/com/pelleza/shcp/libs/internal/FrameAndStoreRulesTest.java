/*
 * Builds frames with LocalMsgExcute.doMessage, reads them back with splitMessage, and passes the
 * parsed ProtocolBean to MsgDataRecode's decoders to check the records that land in DataSet's
 * static collections. Robolectric supplies an Application, so DataBaseManager can open real floor
 * and sort tables for a host id. The tests share static state: the session key in SdkConfig, the
 * protocol name, the version flag and DataSet's sort maps. The key is cleared before and after
 * each test, and the other values are put back in finally blocks, so one test does not leak into
 * the next.
 */
package com.pelleza.shcp.libs.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelleza.shcp.libs.app.ShService;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.FloorBean;
import com.pelleza.shcp.libs.bean.RoomBean;
import com.pelleza.shcp.libs.bean.SceneBean;
import com.pelleza.shcp.libs.bean.TimerBean;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.data.DataSet;
import com.pelleza.shcp.libs.internal.data.MsgDataRecode;
import com.pelleza.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.pelleza.shcp.libs.internal.db.DataBaseManager;
import com.pelleza.shcp.libs.internal.msg.LocalMsgExcute;
import com.pelleza.shcp.libs.internal.msg.ScenceAction;
import com.pelleza.shcp.libs.internal.util.security.AesEncrypt;
import com.pelleza.shcp.libs.util.VersionUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Rules the gateway SDK's frame code and its store rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameAndStoreRulesTest {
    /**
     * Builds and splits frames. The scene test also hands it to ScenceAction, which builds its
     * frame through it.
     */
    private final LocalMsgExcute frames = new LocalMsgExcute();

    /**
     * Runs both before and after each test, so an encrypted test cannot leave a key behind for a
     * plain one.
     */
    @org.junit.Before
    @After
    public void clearSessionKey() {
        SdkConfig.isEncrypt = false;
        SdkConfig.randomKey = null;
    }

    /**
     * Copies the fields into a mutable ArrayList, the list type handed to doMessage.
     */
    private static ArrayList<DataFieldBean> fields(DataFieldBean... f) {
        return new ArrayList<>(Arrays.asList(f));
    }

    @Test
    public void frameHeaderAndFieldsAreLowByteFirstAndReadBack() {
        // The name is static and goes into header bytes 3 to 11, so it is set before the frame is
        // built.
        ProtocolBean.protoName = "moorgencp".getBytes(StandardCharsets.US_ASCII);
        byte[] frame = frames.doMessage(4, 9, fields(new DataFieldBean(0x110, new byte[]{7}),
                new DataFieldBean(54, "Hall".getBytes(StandardCharsets.UTF_8))));
        assertEquals('#', frame[0]);
        // Bytes 1 and 2 hold the length of everything after the first three bytes, low byte first.
        assertEquals(frame.length - 3, (frame[1] & 0xff) | (frame[2] & 0xff) << 8);
        assertEquals("moorgencp", new String(frame, 3, 9, StandardCharsets.US_ASCII));
        // The header ends at byte 16. Each field is a two-byte type, low byte first (0x110 becomes
        // 0x10, 0x01), then one length byte, then the value.
        assertArrayEquals(new byte[]{0x10, 0x01, 1, 7}, Arrays.copyOfRange(frame, 17, 21));

        ProtocolBean back = frames.splitMessage(frame);
        assertEquals(4, back.getProtoType());
        assertEquals(9, back.getLinkCode());
        assertEquals(0x110, back.getDataField().get(0).getDataType());
        // Fields are found by type, so the name comes back whatever its position in the field
        // list.
        assertEquals("Hall", new String(MsgDataRecode.getValueByTypeInMsg(back, 54), StandardCharsets.UTF_8));
    }

    @Test
    public void sessionKeyHidesHeaderBlockButNotTheConnectRequest() {
        SdkConfig.isEncrypt = true;
        // The key is 16 bytes, one AES block, which matches the 16-byte header block decrypted
        // below.
        SdkConfig.randomKey = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);
        byte[] connect = frames.doMessage(1, 1, fields(new DataFieldBean(137, new byte[]{1})));
        // A type 1 connect request is left plain, so byte 3, the start of the protocol name, can
        // still be read.
        assertEquals('m', connect[3]);

        byte[] data = frames.doMessage(3, 7, fields(new DataFieldBean(15, new byte[]{11})));
        // In a plain frame byte 14 holds the link code (header[13] below), so here it must differ
        // from 7.
        assertNotEquals(7, data[14]);
        // Bytes 1 to 16 are one AES block. Decrypting it gives back type 3 at index 12 and link
        // code 7 at index 13.
        byte[] header = AesEncrypt.decrypt(SdkConfig.randomKey, Arrays.copyOfRange(data, 1, 17));
        assertEquals(3, header[12]);
        assertEquals(7, header[13]);
        // Only the header block is encrypted; the field bytes from 17 on stay plain.
        assertArrayEquals(new byte[]{15, 0, 1, 11}, Arrays.copyOfRange(data, 17, 21));
    }

    @Test
    public void fieldValuesAreCutAt255Bytes() {
        byte[] frame = frames.doMessage(4, 9, fields(new DataFieldBean(6, new byte[300])));
        // A 300-byte value is cut to 255 bytes: 17 header bytes + 3 field-header bytes + 255 =
        // 275.
        assertEquals(17 + 3 + 255, frame.length);
        // The length byte at 19 is 0xff, which only makes sense if it is read as an unsigned byte.
        assertEquals((byte) 255, frame[19]);
    }

    @Test
    public void roomPushesAddAndRemoveRoomsByHexId() {
        ProtocolBean add = frames.splitMessage(frames.doMessage(5, 12, fields(new DataFieldBean(27, new byte[]{15}),
                new DataFieldBean(48, new byte[]{1, 2, 3, 4, (byte) 0xab}),
                new DataFieldBean(54, "Study".getBytes(StandardCharsets.UTF_8)))));
        // decode_update_data takes the update kind from field 27: 15 adds the room here, and 16
        // removes it below.
        MsgDataRecode.decode_update_data(null, add, MsgDataRecode.getValueByTypeInMsg(add, 27));
        // The five id bytes are stored as lowercase hex, two characters per byte, giving
        // "01020304ab".
        assertEquals("Study", room("01020304ab").getName());

        ProtocolBean del = frames.splitMessage(frames.doMessage(5, 12, fields(new DataFieldBean(27, new byte[]{16}),
                new DataFieldBean(48, new byte[]{1, 2, 3, 4, (byte) 0xab}))));
        MsgDataRecode.decode_update_data(null, del, MsgDataRecode.getValueByTypeInMsg(del, 27));
        assertEquals(null, room("01020304ab"));
    }

    /** Newer gateways (version 100 on) read a scene's step count from two bytes, low byte first. */
    @Test
    public void sceneFrameCountsItsStepsInTwoBytesForNewerGateways() {
        SceneBean scene = new SceneBean();
        scene.setName("Evening");
        DeviceBean step = new DeviceBean();
        step.setObjItemId("0102030405060708");
        step.setParal("light-on,light-off");
        scene.setBeanList(new ArrayList<>(List.of(step)));
        // The flag is static, so it is reset in finally; the other tests run with it off.
        VersionUtil.isMoreThanVersion100 = true;
        try {
            ProtocolBean frame = frames.splitMessage(new ScenceAction(frames).scene_exe_add(scene));
            // The step's two comma-separated commands are counted, so one device gives a count of
            // 2, sent as 2, 0.
            assertArrayEquals(new byte[]{2, 0}, MsgDataRecode.getValueByTypeInMsg(frame, 0x11));
        } finally {
            VersionUtil.isMoreThanVersion100 = false;
        }
    }

    /** A BO/C4 host's event name of 128 bytes or more: its length byte is read unsigned. */
    @Test
    public void longEventNamesAreRead() {
        byte[] data = new byte[2 + 130];
        data[0] = 1;
        // Read signed, the byte 130 would be -126. The name is 130 'a' bytes.
        data[1] = (byte) 130;
        Arrays.fill(data, 2, data.length, (byte) 'a');
        DeviceBean device = new DeviceBean();
        device.setTransEventList(data);
        assertEquals(130, device.getTransEventList().get(1).length());
    }

    /** A timer list's device count (field 17) is no scene id: the timer keeps its sequence. */
    @Test
    public void timerListDeviceCountLeavesTheSequence() {
        ProtocolBean list = frames.splitMessage(frames.doMessage(3, 6, fields(new DataFieldBean(20, new byte[]{9, 8, 7, 6}),
                new DataFieldBean(138, new byte[]{5, 6, 7, 8}),
                new DataFieldBean(17, new byte[]{3}))));
        // The link code, 6, picks the timer-list decoding. The result is stored in DataSet, not
        // returned.
        MsgDataRecode.decode_data(new ShService(), list, 6);
        TimerBean timer = DataSet.getTimer("09080706");
        // Field 138 stays the timer's scene id even though field 17, the count, comes after it.
        assertEquals("05060708", timer.getSceneId());
        assertEquals(4, timer.getType());
    }

    /** A sequence list's count field (17) before any scene id of the sequence. */
    @Test
    public void sequenceListReadsItsCountBeforeItsScenes() {
        ProtocolBean list = frames.splitMessage(frames.doMessage(3, 28, fields(new DataFieldBean(138, new byte[]{1, 2, 3, 4}),
                new DataFieldBean(17, new byte[]{2}))));
        MsgDataRecode.decode_data(new ShService(), list, 28);
        // The count in field 17 becomes the sequence's scene number, here 2.
        assertEquals(2, DataSet.getSequence("01020304").getSceneNumber());
    }

    /** An old host's scene list with a count field (17) before any timer, then a timer action before a device. */
    @Test
    public void oldSceneListReadsItsCountAndADeviceAfterATimer() {
        ProtocolBean list = frames.splitMessage(frames.doMessage(3, 5, fields(new DataFieldBean(2, new byte[]{1, 2, 3, 5}),
                new DataFieldBean(17, new byte[]{1}), new DataFieldBean(20, new byte[]{7, 7}),
                new DataFieldBean(4, new byte[]{9, 9}))));
        MsgDataRecode.decode_data(new ShService(), list, 5);
        // The timer from field 20 takes index 0 of the bean list, so the device from field 4
        // follows it at index 1.
        assertEquals("0909", DataSet.getScene("01020305").getBeanList().get(1).getObjItemId());
    }

    /** An older host's scene push naming one device twice: both commands stay on that device. */
    @Test
    public void sceneAddKeepsTheCommandsOfARepeatedDevice() {
        ProtocolBean add = frames.splitMessage(frames.doMessage(5, 12, fields(new DataFieldBean(27, new byte[]{4}),
                new DataFieldBean(2, new byte[]{1, 2, 3, 6}),
                new DataFieldBean(4, new byte[]{9, 9}), new DataFieldBean(9, "on".getBytes(StandardCharsets.UTF_8)),
                new DataFieldBean(4, new byte[]{9, 9}), new DataFieldBean(9, "off".getBytes(StandardCharsets.UTF_8)))));
        SceneBean scene = (SceneBean) MsgDataRecode.decode_update_data(null, add, MsgDataRecode.getValueByTypeInMsg(add, 27));
        // Both fields name device 0909, so its commands are joined on one bean as "on,off" instead
        // of making a second bean.
        assertEquals("on,off", ((DeviceBean) scene.getBeanList().get(0)).getParal());
    }

    /** A security list whose on/off field came empty: the fields after it are read. */
    @Test
    public void securityListSkipsAnEmptyField() {
        ProtocolBean list = frames.splitMessage(frames.doMessage(3, 14, fields(new DataFieldBean(82, new byte[]{1, 2, 3, 4}),
                new DataFieldBean(84, new byte[0]),
                new DataFieldBean(83, "Away".getBytes(StandardCharsets.UTF_8)))));
        MsgDataRecode.decode_data(new ShService(), list, 14);
        // Field 84 has length 0, and the name in field 83, which comes after it, is still stored.
        assertEquals("Away", DataSet.getSecurity("01020304").getName());
    }

    /**
     * Searches DataSet.roomlist one room at a time and returns null when no room has the id.
     */
    private static RoomBean room(String id) {
        return DataSet.roomlist.stream().filter(r -> id.equals(r.getObjItemId())).findFirst().orElse(null);
    }

    @Test
    public void floorsAreStoredPerHost() {
        // init is given the Robolectric application so the tables have a database to write to.
        DataBaseManager.getIstance().init(RuntimeEnvironment.getApplication());
        FloorBean floor = new FloorBean();
        floor.setObjItemId("0a0b0c0d");
        floor.setName("Attic");
        assertTrue(DataBaseManager.getIstance().getTableFloor().insert(floor, "host-a") > 0);
        assertEquals("Attic", DataBaseManager.getIstance().getTableFloor().queryAllFloors("host-a").get(0).getName());
        // Rows are kept per host, so host-b sees none of host-a's floors.
        assertEquals(0, DataBaseManager.getIstance().getTableFloor().queryAllFloors("host-b").size());
        // delete returns 1, the number of rows removed.
        assertEquals(1, DataBaseManager.getIstance().getTableFloor().delete("host-a", "0a0b0c0d"));
    }

    @Test
    public void fullSortSaveKeepsTheFavouritesOrder() {
        DataBaseManager.getIstance().init(RuntimeEnvironment.getApplication());
        DataSet.sortByTypeMaps.put("sortFavos", new HashMap<>(Map.of("0a0b0c0d-3", 1)));
        try {
            DataBaseManager.getIstance().getTableSort().saveAll("host-a");
            // saveAll stores the key "0a0b0c0d-3" as "0a0b0c0d3", without the dash, and keeps its
            // order value 1.
            assertEquals(Map.of("0a0b0c0d3", 1), DataBaseManager.getIstance().getTableSort().query("host-a", "sortFavos"));
        } finally {
            // The map is static, so the entry is removed even if the check fails.
            DataSet.sortByTypeMaps.remove("sortFavos");
        }
    }

    /** Backing up the favourites leaves a room's favourite order out of the global one. */
    @Test
    public void favouritesBackupKeepsRoomOrdersOutOfTheGlobalOrder() {
        Map<String, Integer> global = new ConcurrentHashMap<>(Map.of("0a0b0c0d-1", 1));
        DataSet.sortByTypeMaps.put("sortFavos", global);
        DataSet.sortInParentMaps.put("0102030405-103", new ConcurrentHashMap<>(Map.of("0e0f1011-1", 2)));
        try {
            BackupUtils.saveUserFavoiteInfo(RuntimeEnvironment.getApplication(), "host-a", "admin");
            // After the backup the global map still holds only its own entry; the room's
            // "0e0f1011-1" has not been added to it.
            assertEquals(Map.of("0a0b0c0d-1", 1), global);
        } finally {
            // Both static maps are restored even if the check fails.
            DataSet.sortByTypeMaps.remove("sortFavos");
            DataSet.sortInParentMaps.remove("0102030405-103");
        }
    }
}
