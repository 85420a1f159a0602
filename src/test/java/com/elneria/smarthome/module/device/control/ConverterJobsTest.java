/*
 * Tests the IR panel's channels and the binding of HVAC units. setUp signs in a home, pairs every
 * device, and builds a plain activity that screens are launched from; open starts a device's
 * control screen the way a card does. The tests then move through screens by calling view-model
 * click listeners and tapping labelled views, and check the SDK's data cache, the panel's row
 * models, toasts and dialogs. One test sets the Converters.EMITTER system property to steer the
 * learning result, and tearDown clears it.
 */
package com.elneria.smarthome.module.device.control;

import static com.elneria.smarthome.JobSetup.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.elneria.smarthome.R;
import com.elneria.smarthome.base.BaseBindingViewHolder;
import com.elneria.smarthome.databinding.ItemConverterBinding;
import com.elneria.smarthome.module.device.DeviceBindHavcActivity;
import com.elneria.smarthome.module.device.DeviceReadyBindHavcActivity;
import com.elneria.smarthome.module.device.control.converter.ConverterActivity;
import com.elneria.smarthome.module.device.control.converter.ConverterHvacActivity;
import com.elneria.smarthome.module.device.control.converter.EmmiterAddActivity;
import com.elneria.smarthome.module.device.control.converter.EmmiterAddErrorActivity;
import com.elneria.smarthome.module.device.control.converter.EmmiterAddSetActivity;
import com.elneria.smarthome.module.device.control.converter.EmmiterAddTypeListActivity;
import com.elneria.smarthome.module.device.control.converter.xmlmodel.ConverterItemXmlModel;
import com.elneria.smarthome.module.device.control.havc.temperature.TemperatureActivity;
import com.tuya.smart.android.hardware.bean.HgwBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaGwSearcher;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.TuyaGwActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.home.sdk.internal.Converters;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs P13, P14 and C17: emitter codes learnt on the IR panel's channels, HVAC units bound to a panel, channel names. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ConverterJobsTest {
    /**
     * Product id of the IR panel whose channels learn remotes.
     */
    static final String IR_PANEL = "naltojed";
    /**
     * Product key matched against the gateways the searcher finds.
     */
    static final String HVAC_GATEWAY = "5qlhsqayebttbzon";
    /**
     * Product of the air conditioner panel, picked out among the gateway's sub-devices.
     */
    static final String AIR_PANEL = "gunuedsp";

    private HomeBean home;
    private Activity from;

    @Before
    public void setUp() {
        home = signedInHome("Living room");
        pairAll(home.getHomeId());
        from = track(Robolectric.buildActivity(Activity.class)).setup().get();
    }

    @After
    public void tearDown() {
        // System properties are process-wide, so the emitter setting is cleared after every test
        // so it cannot affect later ones.
        System.clearProperty(Converters.EMITTER);
        closeAll();
    }

    /** Opens a device's control screen as its card does. */
    private <T extends Activity> T open(String devId) {
        // The product id comes from the cached device bean, so the device has to be paired
        // already.
        ControlBaseActivity.Companion.start(from, TuyaHomeSdk.getDataInstance().getDeviceBean(devId).getProductId(), devId, false);
        // The result is cast to whatever screen type the caller assigns it to, and a wrong type
        // fails there.
        T a = start(next(from));
        idle();
        return a;
    }

    private static ConverterItemXmlModel channel(ConverterActivity a, int i) {
        // The row's view holder exists only while the row is laid out; channel 0 is the top row.
        BaseBindingViewHolder h = (BaseBindingViewHolder) a.getBinding().recyclerView.findViewHolderForAdapterPosition(i);
        return ((ItemConverterBinding) h.getBinding()).getXmlmodel();
    }

    /** From the panel's first channel to the learning screen, learning a single-channel remote. */
    private EmmiterAddActivity learnFirstChannel(ConverterActivity panel) {
        click(panel, channel(panel, 0).getAisleSetClick());
        EmmiterAddTypeListActivity types = follow(panel, EmmiterAddTypeListActivity.class);
        // Picks the single-channel remote by tapping the row that holds its label.
        tap(row(findText(root(types), str(R.string.model1))));
        click(types, types.getViewModel().getNextClick());
        EmmiterAddActivity learn = follow(types, EmmiterAddActivity.class);
        // Starts learning; the result arrives only after the caller idles.
        click(learn, learn.getViewModel().getNextClick());
        return learn;
    }

    /** P13: the channel learns the remote whose key the user presses, and takes the name given. */
    @Test
    public void channelLearnsAnEmitterCode() {
        ConverterActivity panel = open(devId(IR_PANEL));
        EmmiterAddActivity learn = learnFirstChannel(panel);
        // Three seconds let learning finish and open the naming screen.
        idle(3000);
        EmmiterAddSetActivity set = follow(learn, EmmiterAddSetActivity.class);
        EditText name = find(set, EditText.class, null);
        // The name offered at first is the learnt remote's model.
        assertEquals("Single-channel remote(MQ8610)", name.getText().toString());
        name.setText("Sofa lights");
        done(set);
        assertTrue(set.isFinishing() && learn.isFinishing());
        // Channel 0's name is stored as the device's dp name under "1".
        assertEquals("Sofa lights", TuyaHomeSdk.getDataInstance().getDeviceBean(devId(IR_PANEL)).getDpName().get("1"));
        // The panel's rows refresh asynchronously, so the looper runs before the row model is
        // read.
        idle(500);
        assertTrue(channel(panel, 0).getHaveSet().get());
        assertEquals(str(R.string.model1), channel(panel, 0).getAisleEmmiterName().get());
    }

    /** P13: no key pressed while the panel learns: the error screen. */
    @Test
    public void learningWithoutAKeyShowsTheErrorScreen() {
        // With the property set to "none", learning ends without a code.
        System.setProperty(Converters.EMITTER, "none");
        EmmiterAddActivity learn = learnFirstChannel(open(devId(IR_PANEL)));
        idle(3000);
        EmmiterAddErrorActivity error = follow(learn, EmmiterAddErrorActivity.class);
        assertTrue(learn.isFinishing());
        assertTrue(texts(error).contains(str(R.string.add_device_error_des)));
    }

    /** P13: back while learning stops the panel and goes back to the first step; no code is learnt later. */
    @Test
    public void backWhileLearningCancelsIt() {
        ConverterActivity panel = open(devId(IR_PANEL));
        EmmiterAddActivity learn = learnFirstChannel(panel);
        learn.onBackPressed();
        // Leaving the learning screen asks for confirmation; OK cancels the learning.
        dialogOk();
        // Waits longer than the three seconds a normal learning run takes, so a result arriving
        // late would show up in the checks below.
        idle(5000);
        assertEquals(1, learn.getViewModel().getStep().get());
        assertNull(next(learn));
        assertFalse(channel(panel, 0).getHaveSet().get());
    }

    /** C17: a channel with a code is renamed, then its code is cleared. */
    @Test
    public void channelIsRenamedAndCleared() {
        ConverterActivity panel = open(devId(IR_PANEL));
        // The learning screen it returns is not needed; the channel only has to have a code.
        learnFirstChannel(panel);
        idle(3000);
        click(panel, channel(panel, 0).getAisleNameClick());
        // The new name is typed into the dialog's text field before OK.
        find(dialog().getWindow().getDecorView(), EditText.class, null).setText("Hall");
        dialogOk();
        idle(500);
        assertEquals("Hall", channel(panel, 0).getAisleName().get());

        click(panel, channel(panel, 0).getAisleReSetClick());
        // The reset menu offers clearing; the dialog that follows confirms it.
        tap(panel, str(R.string.aisle_emmiter_clear));
        dialogOk();
        idle(500);
        assertFalse(channel(panel, 0).getHaveSet().get());
    }

    /** C17: the HVAC converter's list opens the unit tapped. */
    @Test
    public void hvacConverterOpensAUnit() {
        // An HVAC converter product that pairAll has already paired.
        ConverterHvacActivity hvac = open(devId("wza8yqgj"));
        tap(hvac, "Air system unit");
        assertEquals(TemperatureActivity.class.getName(), next(hvac).getComponent().getClassName());
    }

    /** P14: an air-system unit is bound to the air conditioner panel of the HVAC gateway, then unbound. */
    @Test
    public void unitIsBoundToAPanelThenUnbound() {
        DeviceBean gateway = pairHvacGateway();
        String panelId = null;
        // Picks the air panel whose parent is this gateway; if more than one matches, the last one
        // wins, and if none does, open fails on a null id.
        for (DeviceBean d : TuyaHomeSdk.getDataInstance().getHomeDeviceList(home.getHomeId())) {
            if (AIR_PANEL.equals(d.getProductId()) && gateway.getDevId().equals(d.getParentId())) {
                panelId = d.getDevId();
            }
        }
        TemperatureActivity panel = open(panelId);
        click(panel, panel.getViewModel().getSetClick());
        DeviceSettingActivity settings = follow(panel, DeviceSettingActivity.class);
        click(settings, settings.getViewModel().getHavBindClick());
        DeviceReadyBindHavcActivity ready = followForResult(settings, DeviceReadyBindHavcActivity.class);
        // No unit is bound to the panel at first.
        assertEquals(0, ready.getBaseAdapter().getItemCount());

        ready.getBinding().bind.performClick();
        DeviceBindHavcActivity bind = followForResult(ready, DeviceBindHavcActivity.class);
        assertEquals(2, bind.getBaseAdapter().getItemCount());
        tap(bind, "Air system unit");
        done(bind);
        assertEquals(str(R.string.bind_success), ShadowToast.getTextOfLatestToast());
        // Hands the bind screen's result back to the ready screen and resumes it, which is what
        // finishing for a result does on a device.
        answer(ready, bind);
        comeBackTo(ready);
        idle(500);
        assertEquals(1, ready.getBaseAdapter().getItemCount());

        // There is exactly one bound row here, so this finds its delete button.
        ready.findViewById(R.id.delete).performClick();
        idle();
        assertEquals(str(R.string.unbind_success), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ready.getBaseAdapter().getItemCount());
    }

    /** Finds the HVAC gateway on the network, pairs it and the sub-devices it finds. */
    private DeviceBean pairHvacGateway() {
        List<HgwBean> seen = new ArrayList<>();
        ITuyaGwSearcher searcher = TuyaHomeSdk.getActivatorInstance().newTuyaGwActivator().newSearcher();
        // The searcher collects every gateway it reports for five seconds; unregistering it stops
        // the list from growing.
        searcher.registerGwSearchListener(seen::add);
        idle(5000);
        searcher.unRegisterGwSearchListener();
        String[] token = new String[1];
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(home.getHomeId(), new ITuyaActivatorGetToken() {
            public void onSuccess(String t) { token[0] = t; }
            public void onFailure(String c, String error) { throw new AssertionError(c + " " + error); }
        });
        idle();
        List<DeviceBean> found = new ArrayList<>();
        // One listener serves both the gateway and its sub-devices, so found lists the gateway
        // first and then each sub-device.
        ITuyaSmartActivatorListener listener = new ITuyaSmartActivatorListener() {
            public void onError(String c, String error) { throw new AssertionError(c + " " + error); }
            public void onActiveSuccess(DeviceBean d) { found.add(d); }
            public void onStep(String step, Object data) { }
        };
        // Only gateways whose product key matches are paired.
        for (HgwBean b : seen) {
            if (HVAC_GATEWAY.equals(b.getProductKey())) {
                TuyaHomeSdk.getActivatorInstance().newGwActivator(new TuyaGwActivatorBuilder().setToken(token[0])
                        .setHgwBean(b).setListener(listener)).start();
            }
        }
        idle(10000);
        TuyaGwSubDevActivatorBuilder sub = new TuyaGwSubDevActivatorBuilder();
        // Sub-device pairing starts from the first device found, which is the gateway because
        // sub-device pairing had not begun yet. With no match it throws.
        sub.setDevId(found.get(0).getDevId());
        sub.setListener(listener);
        TuyaHomeSdk.getActivatorInstance().newTuyaGwActivator().newSubDevActivator(sub).start();
        // Sub-device pairing gets thirty seconds of looper time before the gateway is returned.
        idle(30000);
        return found.get(0);
    }
}
