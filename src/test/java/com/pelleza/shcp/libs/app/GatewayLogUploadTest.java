package com.pelleza.shcp.libs.app;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelleza.sdk.common.logger.FLog;
import com.pelleza.sdk.common.logger.LogManager;
import com.pelleza.standin.gateway.StandInGateway;
import com.pelleza.standin.oss.StandInObjectStore;
import com.pelleza.standin.vendor.StandInVendorServer;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** K22 through PellezaSdk: the app's log goes to the object store with the vendor's STS credentials, or to its log service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GatewayLogUploadTest {
    private final StandInVendorServer vendor = new StandInVendorServer();
    private final StandInObjectStore store = new StandInObjectStore();
    private StandInGateway gateway;
    private SdkCaller caller;

    @Before
    public void start() throws Exception {
        System.setProperty("pelleza.vendor.url", "http://127.0.0.1:" + vendor.start(0));
        store.start(0);
        // Binding the store to the vendor under the bucket app-logs is what lets the vendor grant
        // credentials; the refusal test undoes it.
        vendor.setObjectStore(store, "app-logs");
        gateway = new StandInGateway("moorgencp", "MR7012-MR7012-3.13", "a0b1c2d3e4f5");
        gateway.addUser("admin", "secret", 7);
        caller = new SdkCaller().start().login(gateway.start(0), "admin", "secret");
        // Uploads need a logged-in link, so setup blocks until the login result arrives.
        caller.await("loginResult(true, 3");
    }

    @After
    public void stop() throws Exception {
        // Teardown runs in the reverse order of setup, so the SDK link is stopped before its
        // gateway and the servers go.
        caller.stop();
        gateway.stop();
        store.stop();
        vendor.stop();
    }

    @Test
    public void logZipArrivesInTheObjectStoreAndTheVendorKeepsItsRecord() throws Exception {
        FLog.w("curtain motor stalled");
        caller.sdk.upLoadLogFileToAliOSS();
        caller.await("uploadLogFileResult(true");
        List<String> keys = store.keys("app-logs");
        assertEquals(1, keys.size());
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The key is two fixed path segments, today's date as yyyy-MM-dd and a file name ending in
        // _<digits>_logs.zip; the key itself is the assertion message when it doesn't match.
        assertTrue(keys.get(0), keys.get(0).matches("02000003/00149713c65e/" + day + "/[^/]+_\\d+_logs\\.zip"));
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(store.object("app-logs", keys.get(0))))) {
            assertEquals("app.log", zip.getNextEntry().getName());
            assertTrue(new String(zip.readAllBytes(), UTF_8).contains("curtain motor stalled"));
        }
        assertEquals(1, vendor.uploadedLogCount());
        // After a successful put the SDK has removed the local zip, unlike the failed put below.
        assertFalse(LogManager.getInstance().getZipLogFile().exists());
    }

    @Test
    public void refusedStsTokenComesBackAsAFailureWithTheVendorsMessage() {
        // With no store bound the vendor refuses the credential request, and its message is passed
        // through as the failure text.
        vendor.setObjectStore(null, null);
        caller.sdk.upLoadLogFileToAliOSS();
        caller.await("uploadLogFileResult(false, no object storage)");
        assertEquals(0, vendor.uploadedLogCount());
    }

    /** The store doesn't answer: no record at the vendor, and the zip stays for another try. */
    @Test
    public void failedPutComesBackAsAFailureAndKeepsTheZip() {
        store.stop();
        caller.sdk.upLoadLogFileToAliOSS();
        caller.await("uploadLogFileResult(false, null)");
        assertEquals(0, vendor.uploadedLogCount());
        assertTrue(LogManager.getInstance().getZipLogFile().exists());
    }

    @Test
    public void logZipGoesToTheLogServiceInAForm() {
        caller.sdk.upLoadLogFile();
        caller.await("uploadLogFileResult(true");
        assertEquals(1, vendor.uploadedLogCount());
    }
}
