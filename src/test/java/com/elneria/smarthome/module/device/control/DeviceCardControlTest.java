/*
 * Opens the main screen over a ControlHome fixture and works the device cards in the Room tab's
 * list. row scrolls the list one position at a time until a card with the device name is laid out,
 * model reads the card's data-binding model, and tap clicks the view that JobSetup.bound finds
 * bound to a given listener. After each click the test reads the device's dps from the SDK cache
 * and the card's state text, which state requires to be both in the model and on the screen.
 */
package com.elneria.smarthome.module.device.control;

import static com.elneria.smarthome.JobSetup.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elneria.smarthome.JobSetup;
import com.elneria.smarthome.databinding.ItemDeviceCardBinding;
import com.elneria.smarthome.databinding.ItemDeviceListBinding;
import com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel;

import com.elneria.smarthome.module.home.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Job C0: the quick controls on a device card of the Room tab publish the dp, and the card's state text follows. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceCardControlTest {
    /**
     * Product id of the socket; its card carries an on/off control.
     */
    static final String SOCKET = "njq0oclf";
    static final String ROLLER = "cvoqxuvw"; // roller blind without travel: its card shows the motion state

    @After
    public void tearDown() {
        JobSetup.closeAll();
    }

    @Test
    public void cardSwitchAndMotorButtonsCommandTheDevice() {
        ControlHome home = ControlHome.create(SOCKET, ROLLER);
        Activity main = JobSetup.startIdle(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Two seconds let the main screen load the home and fill the device list.
        idle(2000);

        ViewGroup socket = row(main, "Smart socket");
        assertEquals("Off", state(socket));
        ItemDeviceXmlModel model = model(socket);
        // The socket card carries either a switch listener or an on/off click; whichever the model
        // holds is tapped.
        tap(socket, model.getSwitchCheckedChanged() != null ? model.getSwitchCheckedChanged() : model.getOnOffClick());
        assertEquals(true, home.dps(SOCKET).get("1"));
        // The row is looked up again because the list may rebind its cards after the change.
        assertEquals("On", state(row(main, "Smart socket")));

        ViewGroup roller = row(main, "Roller blind without route");
        assertEquals("Stop", state(roller));
        tap(roller, model(roller).getOpenClick());
        assertEquals("open", home.dps(ROLLER).get("1"));
        // After the open command the blind's card reads On.
        assertEquals("On", state(row(main, "Roller blind without route")));
    }

    /** The model the card's binding shows. */
    private static ItemDeviceXmlModel model(ViewGroup row) {
        ViewDataBinding b = DataBindingUtil.getBinding(row);
        assertNotNull("the card has no binding", b);
        // A card comes from one of two layouts, the list row or the card; any other binding fails
        // the cast.
        return b instanceof ItemDeviceListBinding ? ((ItemDeviceListBinding) b).getXmlmodel()
                : ((ItemDeviceCardBinding) b).getXmlmodel();
    }

    /** Taps the card's control that the binding gave this listener. */
    private static void tap(ViewGroup row, Object listener) {
        View v = JobSetup.bound(row, listener);
        assertNotNull("no control on the card for " + listener, v);
        // A control that is bound but hidden does not count, so a card showing the wrong layout
        // fails here.
        assertTrue("the control isn't shown", v.isShown());
        v.performClick();
        idle(500);
    }

    /** The card's state text, as the card shows it. */
    private static String state(ViewGroup row) {
        CharSequence s = model(row).getStateDesc().get();
        assertNotNull("no state", s);
        // Checks that the state text is drawn in the row, not only held in the model.
        assertNotNull("the card doesn't show its state " + s, JobSetup.findText(row, s.toString()));
        return s.toString();
    }

    /** The card (a row of the Room tab's list) showing this device name, scrolled into view. */
    static ViewGroup row(Activity a, String name) {
        RecyclerView list = JobSetup.first(a.getWindow().getDecorView(), RecyclerView.class, null);
        assertNotNull("no device list", list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // With the looper paused no layout pass runs by itself, so after each scroll the list
            // is measured and laid out at its own size before its children are searched.
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            View v = JobSetup.findText(list, name);
            if (v != null) {
                // Climbs from the matched text up to the list's direct child, which is the whole
                // card.
                while (v.getParent() != list) {
                    v = (View) v.getParent();
                }
                return (ViewGroup) v;
            }
        }
        throw new AssertionError("no card " + name);
    }

    /** C1: the card of a product the app has no screen for opens the Tuya panel, whose switch commands the device. */
    @Test
    public void unsupportedProductOpensThePanel() {
        // Product id of a fan the app has no screen of its own for.
        String fan = "mzdgfr4qwv9lkx2c";
        ControlHome home = ControlHome.create(fan);
        Activity main = JobSetup.startIdle(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        idle(2000);
        ViewGroup card = row(main, "Smart fan");
        tap(card, model(card).getItemClick());
        android.app.AlertDialog panel = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("the panel shows", panel);
        assertTrue(panel.isShowing());
        // Clicks the panel's first item, the switch, and expects dp 1 to become true.
        panel.getListView().performItemClick(panel.getListView().getChildAt(0), 0, 0);
        idle(500);
        assertEquals(true, home.dps(fan).get("1"));
    }
}
