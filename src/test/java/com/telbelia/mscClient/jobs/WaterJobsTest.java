/*
 * Drives the water tab and the settings screens of two water controllers, type 2 and type 7, from
 * the app's start. Each test checks the result by GETting the device, its counters, slots or
 * sensors back from the API client, or, in local mode, by reading the records of a LanDevice
 * reached over TCP. token() lazily creates one user and house per test instance, and seedDevice
 * calls it, so a device can be seeded before openWaterTab signs in. Device configurations are
 * Base64 frames assembled by legacyConfig, newerConfig and newerConfigWithSensor, made of
 * letter-tagged records each followed by a two-byte length. Many asserts search the device JSON
 * for escaped fragments, because the configuration comes back as a string nested inside that JSON.
 */
package com.telbelia.mscClient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.view.inputmethod.EditorInfo;
import androidx.appcompat.app.AlertDialog;
import android.widget.TextView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.AppTestBase;
import com.telbelia.mscClient.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;

/** The water tab and the water controllers' screens, from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WaterJobsTest extends AppTestBase {

    /**
     * Null until token() runs; JUnit builds a new instance for each test, so each test signs up
     * exactly once.
     */
    private String token;
    /**
     * Set by token() together with the token and used in every request path.
     */
    private int house;

    @Test
    public void valveSwitchOnTheWaterTabGoesToTheServer() throws Exception {
        // legacyConfig(false, false) writes 0 for the valve byte, so the click should turn the
        // valve from closed to opened.
        int id = seedDevice(2, "Kitchen valve", "AA:BB:CC:DD:EE:01", legacyConfig(false, false));
        MainActivity main = openWaterTab();
        String screen = printScreen("water tab", main);
        assertTrue(screen, screen.contains("Kitchen valve"));
        // findViewById returns the first match in the activity, which is this device's switch
        // because it is the only device.
        View valve = main.findViewById(R.id.enable_switch);
        valve.performClick();
        settle();
        String dev = api.call("GET", "houses/" + house + "/devices/" + id + "/", token, null);
        // The plain text search works because the state appears as the word "opened" in the
        // returned device JSON.
        assertTrue(dev, dev.contains("opened"));
    }

    @Test
    public void dryModeSwitchOnTheWaterTabGoesToTheServer() throws Exception {
        int id = seedDevice(2, "Kitchen valve", "AA:BB:CC:DD:EE:05", legacyConfig(true, false));
        MainActivity main = openWaterTab();
        ((android.widget.CompoundButton) main.findViewById(R.id.toggle_button)).performClick();
        settle();
        String dev = api.call("GET", "houses/" + house + "/devices/" + id + "/", token, null);
        // Accepts the flag written either as the string "on" or as true; the backslashes match
        // quotes escaped inside the nested configuration string.
        assertTrue(dev, dev.contains("dry_flag\\\":\\\"on") || dev.contains("dry_flag\\\":true"));
    }

    @Test
    public void secondValveSwitchOnTheWaterTabGoesToTheServer() throws Exception {
        int id = seedDevice(7, "Boiler room", "AA:BB:CC:DD:EE:08", newerConfig(4 /* group mode */));
        MainActivity main = openWaterTab();
        main.findViewById(R.id.switch_second_valve).performClick();
        settle();
        String dev = api.call("GET", "houses/" + house + "/devices/" + id + "/", token, null);
        // After the click the configuration must hold second_group_valves_state "opened", in
        // escaped form.
        assertTrue(dev, dev.contains("second_group_valves_state\\\":\\\"opened"));
    }

    @Test
    public void houseCountersShowOnTheWaterTabAndTheirScreen() throws Exception {
        int id = seedDevice(2, "Kitchen valve", "AA:BB:CC:DD:EE:02", legacyConfig(true, false));
        api.call("PATCH", "houses/" + house + "/devices/" + id + "/counters/1/", token,
                "{\"name\":\"Cold main\",\"value\":120,\"step\":1,\"device\":" + id + "}");
        MainActivity main = openWaterTab();
        ((View) main.findViewById(R.id.cold_water_layout).getParent()).performClick(); // the counters bar
        settle();
        String screen = printScreen("house counters", main);
        assertTrue(screen, screen.contains(main.getString(R.string.Counters)));
        assertTrue(screen, screen.contains("Kitchen valve"));
        assertTrue(screen, screen.contains(main.getString(R.string.COUNTERS_ColdWater)));
    }

    @Test
    public void olderControllerIsRenamedAndDeleted() throws Exception {
        int id = seedDevice(2, "Kitchen valve", "AA:BB:CC:DD:EE:03", legacyConfig(true, false));
        MainActivity main = openWaterTab();
        // Checks the icon can really be tapped before it is clicked.
        assertCanTap(main.findViewById(R.id.icon_two), R.string.DEVICE_SETTINGS_ModuleSettingsTitle);
        main.findViewById(R.id.icon_two).performClick();
        settle();
        String screen = printScreen("older controller settings", main);
        assertTrue(screen, screen.contains(main.getString(R.string.DEVICE_SETTINGS_Counters)));
        // Renames through the inline editor; the new name must reach the server.
        rename(main, "Kitchen valve", "Bath valve");
        String dev = api.call("GET", "houses/" + house + "/devices/" + id + "/", token, null);
        assertTrue(dev, dev.contains("Bath valve"));

        click(main, main.getString(R.string.DEVICE_SETTINGS_Delete));
        // Takes the confirmation dialog that the delete click opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Back is pressed before settle(), so the test checks that the delete still completes
        // after the screen is left.
        main.onBackPressed(); // before the server answers
        settle();
        // "[]" means the house has no devices left.
        assertEquals("[]", api.call("GET", "houses/" + house + "/devices/", token, null));
        screen = printScreen("after delete", main);
        assertTrue(screen, !screen.contains("Bath valve"));
    }

    @Test
    public void olderControllerLinesAreRenamed() throws Exception {
        // The extra field sends an empty line_names list, so the lines have no stored names.
        int id = seedDevice(2, "Kitchen valve", "AA:BB:CC:DD:EE:09", legacyConfig(true, false), ",\"line_names\":[]");
        MainActivity main = openWaterTab();
        main.findViewById(R.id.icon_two).performClick();
        settle();
        click(main, main.getString(R.string.DEVICE_SETTINGS_LinesState));
        android.widget.ListView wired = main.findViewById(R.id.neptun_wired_lines_list);
        printScreen("line state", main);
        // The wired-lines list is expected to hold four lines.
        assertEquals(4, wired.getAdapter().getCount());
        // Clicks position 0 with id 0, as a tap on the first row would.
        wired.performItemClick(wired.getChildAt(0), 0, 0);
        settle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.line_name);
        name.setText("");
        // The rename button must stay disabled while the name is empty.
        assertTrue(!dialog.findViewById(R.id.rename_button).isEnabled()); // an empty name can't be saved
        name.setText("Sink");
        dialog.findViewById(R.id.rename_button).performClick();
        settle();
        String dev = api.call("GET", "houses/" + house + "/devices/" + id + "/", token, null);
        assertTrue(dev, dev.contains("Sink"));
    }

    @Test
    public void olderControllerCountersAreReadAndSet() throws Exception {
        int id = seedDevice(2, "Kitchen valve", "AA:BB:CC:DD:EE:0A", legacyConfig(true, false, 1 /* line 1 counts */));
        api.call("PATCH", "houses/" + house + "/devices/" + id + "/counters/1/", token,
                "{\"name\":\"Cold main\",\"value\":120,\"step\":1,\"device\":" + id + "}");
        MainActivity main = openWaterTab();
        main.findViewById(R.id.icon_two).performClick();
        settle();
        click(main, main.getString(R.string.DEVICE_SETTINGS_Counters));
        String screen = printScreen("counters", main);
        assertTrue(screen, screen.contains("Cold main"));
        com.telbelia.mscClient.libraries.counters.CounterEditView value = main.findViewById(R.id.counter_value);
        // The editor must load the 120 stored on counter 1.
        assertEquals(120, value.getValue());
        value.setValue(345);
        main.findViewById(R.id.save_counters_button).performClick();
        settle();
        String counter = api.call("GET", "houses/" + house + "/devices/" + id + "/counters/1/", token, null);
        // The save must send 345 to counter 1 on the server.
        assertTrue(counter, counter.contains("\"value\":345"));
    }

    @Test
    public void olderControllerInfoAndWifiPages() throws Exception {
        seedDevice(2, "Kitchen valve", "AA:BB:CC:DD:EE:0B", legacyConfig(true, false));
        MainActivity main = openWaterTab();
        main.findViewById(R.id.icon_two).performClick();
        settle();
        click(main, main.getString(R.string.DEVICE_SETTINGS_Info));
        String screen = printScreen("info", main);
        assertTrue(screen, screen.contains("Kitchen valve"));
        assertTrue(screen, screen.contains("AA:BB:CC:DD:EE:0B"));
        // Goes back to the settings list so the next item can be tapped.
        main.onBackPressed();
        settle();
        click(main, main.getString(R.string.DEVICE_SETTINGS_WiFi));
        screen = printScreen("wifi", main);
        assertTrue(screen, screen.contains(main.getString(R.string.HOME_SETTINGS_WiFi)));
    }

    @Test
    public void offlineOlderControllerSaysSoInsteadOfOpeningCounters() throws Exception {
        // is_active false is appended raw to the POST body, so the device starts offline.
        seedDevice(2, "Kitchen valve", "AA:BB:CC:DD:EE:04", legacyConfig(true, false), ",\"is_active\":false");
        MainActivity main = openWaterTab();
        String screen = printScreen("offline", main);
        // The water tab must already show the no-connection text.
        assertTrue(screen, screen.contains(main.getString(R.string.HOME_NoConnectionWithModule)));
        main.findViewById(R.id.icon_two).performClick();
        settle();
        click(main, main.getString(R.string.DEVICE_SETTINGS_Counters));
        screen = printScreen("offline message", main);
        // Opening counters shows the offline message instead of the counters screen.
        assertTrue(screen, screen.contains(main.getString(R.string.device_settings_module_is_offline)));
    }

    @Test
    public void newerControllerAndItsZonesAreRenamedAndItsFlagsSet() throws Exception {
        int id = seedDevice(7, "Boiler room", "AA:BB:CC:DD:EE:0C", newerConfig(4 /* group mode */));
        MainActivity main = openWaterTab();
        assertCanTap(main.findViewById(R.id.image_module_options), R.string.DEVICE_SETTINGS_ModuleSettingsTitle);
        main.findViewById(R.id.image_module_options).performClick();
        settle();
        printScreen("newer controller settings", main);
        // assertApart comes from the base class and checks the title's container.
        assertApart((View) main.findViewById(R.id.module_title).getParent());
        renameTitle(main.findViewById(R.id.module_title), "Boiler");
        renameTitle(main.findViewById(R.id.zone_1), "Kitchen zone");
        // switchIn takes the first CompoundButton inside the row, so the click reaches the switch
        // itself.
        switchIn(main.findViewById(R.id.two_zones)).performClick();
        settle();
        switchIn(main.findViewById(R.id.closing_taps)).performClick();
        settle();
        String dev = api.call("GET", "houses/" + house + "/devices/" + id + "/", token, null);
        assertTrue(dev, dev.contains("\"name\":\"Boiler\""));
        assertTrue(dev, dev.contains("Kitchen zone"));
        // After the two_zones toggle, starting from valve flags 4, the configuration must say
        // grouping one_group.
        assertTrue(dev, dev.contains("grouping\\\":\\\"one_group"));
        assertTrue(dev, dev.contains("close_valves_for_lost_sensor\\\":\\\"on"));
    }

    @Test
    public void newerControllerRelayFunctionGoesToTheServer() throws Exception {
        // relays = 1 sets bit 0, so only zone 1 starts selected for the alarm relay.
        int id = seedDevice(7, "Boiler room", "AA:BB:CC:DD:EE:0D", newerConfig(4 /* group mode */, 1 /* alarm relay on zone 1 */));
        MainActivity main = openWaterTab();
        main.findViewById(R.id.image_module_options).performClick();
        settle();
        main.findViewById(R.id.relay_function).performClick();
        settle();
        String screen = printScreen("relay functions", main);
        assertTrue(screen, screen.contains(main.getString(R.string.setting_relay_function)));
        // The relay's block sits two levels above its label.
        View alarm = (View) labelled(main, main.getString(R.string.relay_alarm)).getParent().getParent();
        assertApart((View) alarm.getParent());
        assertApart(((ViewGroup) alarm).getChildAt(0)); // title, zone tabs and zone rows
        TextView unselected = (TextView) find(alarm, "Zone 2");
        // The unselected zone's text colour must differ from the colour behind it.
        assertNotEquals(unselected.getCurrentTextColor(), colorBehind(unselected));
        unselected.performClick();
        settle();
        String dev = api.call("GET", "houses/" + house + "/devices/" + id + "/", token, null);
        // Zone 1 was already on, so tapping Zone 2 gives both_groups.
        assertTrue(dev, dev.contains("group_switch_at_alarm\\\":\\\"both_groups"));
        find(alarm, "Zone 1").performClick();
        settle();
        dev = api.call("GET", "houses/" + house + "/devices/" + id + "/", token, null);
        // Tapping Zone 1 again turns it off, leaving only second_group.
        assertTrue(dev, dev.contains("group_switch_at_alarm\\\":\\\"second_group"));
        View valves = (View) labelled(main, main.getString(R.string.relay_valves)).getParent().getParent();
        find(valves, "Zone 2").performClick();
        settle();
        dev = api.call("GET", "houses/" + house + "/devices/" + id + "/", token, null);
        // The valve relay block is separate: its Zone 2 tap sets group_switch_at_closing_valves.
        assertTrue(dev, dev.contains("group_switch_at_closing_valves\\\":\\\"second_group"));
    }

    @Test
    public void newerControllerKeyboardLockFlagAndDelete() throws Exception {
        // An empty configuration: the screens must still open without any records.
        int id = seedDevice(7, "Boiler room", "AA:BB:CC:DD:EE:07", "");
        MainActivity main = openWaterTab();
        String screen = printScreen("water tab, newer controller", main);
        assertTrue(screen, screen.contains("Boiler room"));
        main.findViewById(R.id.image_module_options).performClick();
        settle();
        printScreen("newer controller settings", main);
        switchIn(main.findViewById(R.id.button_lock)).performClick();
        settle();
        String dev = api.call("GET", "houses/" + house + "/devices/" + id + "/", token, null);
        // The lock switch must write keyboard_block_state "blocked".
        assertTrue(dev, dev.contains("keyboard_block_state\\\":\\\"blocked"));

        main.findViewById(R.id.delete_module).performClick();
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Unlike the type-2 delete, settle() runs here before the check, with no back press in
        // between.
        settle();
        assertEquals("[]", api.call("GET", "houses/" + house + "/devices/", token, null));
    }

    @Test
    public void valveAndDrySwitchesInLocalModeGoToTheDeviceOverTcp() throws Exception {
        // Points broadcast.address at loopback before the app starts, so the LanDevice on this
        // machine is used for local mode.
        System.setProperty("broadcast.address", "127.0.0.1");
        seedDevice(2, "Kitchen valve", "AA:BB:CC:DD:EE:0E", legacyConfig(false, false));
        com.telbelia.mscClient.stub.device.LanDevice lan =
                new com.telbelia.mscClient.stub.device.LanDevice("N3", "AA:BB:CC:DD:EE:0E", "2.0.1");
        // Seven zero bytes in the 'S' record: byte 0 (valve) and byte 3 (dry) both start at 0.
        lan.setRecord('S', new byte[]{0, 0, 0, 0, 0, 0, 0}); // valve closed, not dry
        lan.start();
        try {
            MainActivity main = openWaterTab();
            goLocal(main, lan);
            String screen = printScreen("local water tab", main);
            assertTrue(screen, screen.contains("Kitchen valve"));
            main.findViewById(R.id.enable_switch).performClick();
            // Waits until byte 0 of the 'S' record becomes 1.
            awaitRecord(lan, 'S', 0, 1);
            assertEquals("valve opened over TCP", 1, lan.getRecord('S')[0]);
            awaitLocalRead(lan); // the open valve is read back, so no earlier read's state is left
            ((android.widget.CompoundButton) main.findViewById(R.id.toggle_button)).performClick();
            // Waits for byte 3, the dry flag, to become 1.
            awaitRecord(lan, 'S', 3, 1);
            assertEquals("dry mode set over TCP", 1, lan.getRecord('S')[3]);
            // Shows that the dry write kept the valve byte the earlier click had set.
            assertEquals("valve still open", 1, lan.getRecord('S')[0]);
        } finally {
            // Stopped in finally, so the device's socket is released even when an assertion fails.
            lan.stop();
        }
    }

    @Test
    public void newerControllerSecondValveInLocalModeGoesToTheDeviceOverTcp() throws Exception {
        System.setProperty("broadcast.address", "127.0.0.1");
        seedDevice(7, "Boiler room", "AA:BB:CC:DD:EE:11", newerConfig(4 /* group mode */));
        com.telbelia.mscClient.stub.device.LanDevice lan =
                new com.telbelia.mscClient.stub.device.LanDevice("N5", "AA:BB:CC:DD:EE:11", "1.0.0");
        // Byte 0 of 'C' starts at 4, with both valves closed.
        lan.setRecord('C', new byte[]{4, 0, 0, 0, 0, 0, 0}); // group mode, both valves closed
        lan.start();
        try {
            MainActivity main = openWaterTab();
            goLocal(main, lan);
            main.findViewById(R.id.switch_second_valve).performClick();
            // Opening the second valve should turn 4 into 6, that is 4 with bit 1 added.
            awaitRecord(lan, 'C', 0, 6);
            assertEquals("second valve opened over TCP", 6, lan.getRecord('C')[0]);
        } finally {
            lan.stop();
        }
    }

    @Test
    public void olderControllerModuleSettingsGoToTheServer() throws Exception {
        int id = seedDevice(2, "Kitchen valve", "AA:BB:CC:DD:EE:0F", legacyConfig(true, false));
        MainActivity main = openWaterTab();
        main.findViewById(R.id.icon_two).performClick();
        settle();
        // Searches only inside item_list, so the screen's title bar with the same text is not
        // matched.
        View item = find(main.findViewById(R.id.item_list), main.getString(R.string.DEVICE_SETTINGS_ModuleSettingsTitle));
        while (!item.isClickable()) item = (View) item.getParent(); // the list row, not the title bar
        item.performClick();
        settle();
        printScreen("module settings", main);
        main.findViewById(R.id.switch_enter_2).findViewById(R.id.rightButton).performClick(); // line 2 counts water
        settle();
        String dev = api.call("GET", "houses/" + house + "/devices/" + id + "/", token, null);
        assertTrue(dev, dev.contains("line_2\\\":\\\"water_counter"));
        main.findViewById(R.id.close_valve_checkbox).performClick(); // close the valve when a sensor is lost
        settle();
        dev = api.call("GET", "houses/" + house + "/devices/" + id + "/", token, null);
        // The configuration string is Base64-decoded back into the frame bytes.
        byte[] frame = Base64.decode(com.google.gson.JsonParser.parseString(dev).getAsJsonObject().get("configuration").getAsString(), Base64.NO_WRAP);
        // Six header bytes come first, so index 6 holds the record letter.
        assertEquals('S', frame[6]);
        // The record's letter and two length bytes fill 6 to 8, so index 11 is payload byte 2.
        assertEquals(1, frame[11]); // the close-valve flag of the written settings record
    }

    @Test
    public void newerControllerWiredLineJoinsZoneTwo() throws Exception {
        // Reuses a MAC from another test; each test has its own user and house, so the two don't
        // clash.
        int id = seedDevice(7, "Boiler room", "AA:BB:CC:DD:EE:0E", newerConfig(4 /* group mode */));
        MainActivity main = openWaterTab();
        main.findViewById(R.id.image_module_options).performClick();
        settle();
        main.findViewById(R.id.setting_wired_lines).performClick();
        settle();
        printScreen("wired lines", main);
        View line = main.findViewById(R.id.double_tab);
        assertApart((View) line.getParent()); // the line's title, tabs and zone rows
        TextView unselected = (TextView) find(line, main.getString(R.string.wired_line_button));
        assertNotEquals(unselected.getCurrentTextColor(), colorBehind(unselected));
        click(main, main.getString(R.string.zone_two)); // on wired line 1
        assertEquals(View.VISIBLE, main.findViewById(R.id.zone_two_check).getVisibility());
        String dev = api.call("GET", "houses/" + house + "/devices/" + id + "/", token, null);
        assertTrue(dev, dev.contains("number\\\":1,\\\"input_type\\\":\\\"sensor\\\",\\\"group\\\":\\\"second_group"));
    }

    @Test
    public void newerControllerWirelessSensorsAreListedRenamedAndPaired() throws Exception {
        // Serial 0x1234 is 4660 in decimal, the same number the PUT below sends, so the frame and
        // the server list describe one sensor.
        int id = seedDevice(7, "Boiler room", "AA:BB:CC:DD:EE:0F", newerConfigWithSensor(0x1234),
                ",\"wireless_sensors_names\":[\"Bath floor\"]");
        String sensors = "houses/" + house + "/devices/" + id + "/wireless_sensors/";
        api.call("PUT", sensors, token, "[{\"serial_number\":4660,\"group\":\"first_group\",\"name\":\"Bath floor\"}]");
        MainActivity main = openWaterTab();
        main.findViewById(R.id.image_module_options).performClick();
        settle();
        main.findViewById(R.id.setting_module_in_slot_1).performClick(); // the radio module
        settle();
        String screen = printScreen("wireless sensors", main);
        assertTrue(screen, screen.contains("Bath floor"));
        assertApart((View) main.findViewById(R.id.place).getParent()); // the sensor's row
        click(main, "Bath floor");
        // The editor lives inside sensor_name_editable, so another edit_text_field on the screen
        // is not picked.
        EditText editor = main.findViewById(R.id.sensor_name_editable).findViewById(R.id.edit_text_field);
        editor.setText("Hall floor");
        // IME_ACTION_DONE accepts the name, as the keyboard's done key would.
        editor.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        String list = api.call("GET", sensors, token, null);
        assertTrue(list, list.contains("Hall floor"));

        main.findViewById(R.id.add_sensors_button).performClick(); // pairing mode on the controller
        settle();
        // The command list must now hold connect_new_sensors.
        String commands = api.call("GET", "houses/" + house + "/devices/" + id + "/command/", token, null);
        assertTrue(commands, commands.contains("connect_new_sensors"));
        // the controller pairs a second sensor; the screen's poll finds it
        api.call("PUT", sensors, token, "[{\"serial_number\":4660,\"group\":\"first_group\",\"name\":\"Hall floor\"},"
                + "{\"serial_number\":4661,\"group\":\"second_group\",\"name\":\"Sink\"}]");
        // waitFor retries until "Sink" is shown, because the sensor appears only after a poll.
        waitFor(() -> find(main.getWindow().getDecorView(), "Sink"));
        printScreen("paired", main);
        android.app.AlertDialog added = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Pairing a new sensor is expected to raise the sensor-added alert.
        assertEquals(main.getString(R.string.Alert_wireless_sensor_added_title_), shadowOf(added).getTitle().toString());
        assertCanTap(main.findViewById(R.id.delete_button));
        main.findViewById(R.id.delete_button).performClick(); // asks before it removes the sensor
        settle();
        // The delete tap only raises a confirmation and does not remove the sensor yet.
        assertEquals(main.getString(R.string.Alert_delete_wireless_sensor_title),
                shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void newerControllerSensorTheServerDoesNotListYetIsShown() throws Exception {
        seedDevice(7, "Boiler room", "AA:BB:CC:DD:EE:0F", newerConfigWithSensor(0x1234));
        MainActivity main = openWaterTab();
        main.findViewById(R.id.image_module_options).performClick();
        settle();
        main.findViewById(R.id.setting_module_in_slot_1).performClick(); // the radio module
        settle();
        printScreen("wireless sensors, none on the server", main);
        // A row exists even though the server has no sensor list, so the sensor comes from the
        // frame alone.
        assertTrue("the controller's sensor has a row", main.findViewById(R.id.place) != null);
    }

    @Test
    public void newerControllerCounterModuleIsReadAndSaved() throws Exception {
        // Valve flags 0, slot 1 holds a counters module at 300, and the other three slots are
        // empty.
        int id = seedDevice(7, "Boiler room", "AA:BB:CC:DD:EE:0E", newerConfig(0, slots(counterModule(300), EMPTY, EMPTY, EMPTY)));
        MainActivity main = openWaterTab();
        main.findViewById(R.id.image_module_options).performClick();
        settle();
        main.findViewById(R.id.setting_module_in_slot_1).performClick();
        settle();
        String screen = printScreen("counter module", main);
        // Inputs are labelled with the counter_entrance text plus their number.
        assertTrue(screen, screen.contains(main.getString(R.string.counter_entrance) + " 1"));
        click(main, main.getString(R.string.counter_entrance) + " 1");
        com.telbelia.mscClient.libraries.counters.CounterEditView value = main.findViewById(R.id.counter_value);
        // The editor shows 300, taken from the module's input 1.
        assertEquals(300, value.getValue());
        value.setValue(345);
        main.findViewById(R.id.save_counters_button).performClick();
        settle();
        String slot = api.call("GET", "houses/" + house + "/devices/" + id + "/slots/1/", token, null);
        // The save goes to slot 1, not to the device counters.
        assertTrue(slot, slot.contains("\"value\":345"));
        // Tapping the open header again closes Input 1 before Input 2 is opened.
        clickLabel(main, main.getString(R.string.counter_entrance) + " 1"); // closes Input 1
        clickLabel(main, main.getString(R.string.counter_entrance) + " 2");
        View header = labelled(main, main.getString(R.string.counter_entrance) + " 2");
        View opened = ((View) header.getParent().getParent()).findViewById(R.id.counter_value);
        int[] headerAt = new int[2], openedAt = new int[2];
        header.getLocationOnScreen(headerAt);
        opened.getLocationOnScreen(openedAt);
        // The editor must be visible and start at or below the header's bottom edge.
        assertTrue("Input 2's editors open below it", opened.isShown() && openedAt[1] >= headerAt[1] + header.getHeight());
    }

    @Test
    public void newerControllerRs485ModuleAddressAndSpeedGoToTheServer() throws Exception {
        // Slot 2 gets these four bytes; the screen is expected to show 17 from them.
        int id = seedDevice(7, "Boiler room", "AA:BB:CC:DD:EE:0F", newerConfig(0, slots(EMPTY, new byte[]{2, 2, 3, 17}, EMPTY, EMPTY)));
        MainActivity main = openWaterTab();
        main.findViewById(R.id.image_module_options).performClick();
        settle();
        main.findViewById(R.id.setting_module_in_slot_2).performClick();
        settle();
        String screen = printScreen("rs-485 module", main);
        assertTrue(screen, screen.contains("17"));
        android.widget.Spinner speed = main.findViewById(R.id.port_speed);
        // The speed spinner is expected to start at 9600.
        assertEquals("9600", speed.getSelectedItem());
        renameTitle(main.findViewById(R.id.module_address), "300"); // beyond 247, kept at 247
        // The screen must show the clamped address 247 rather than 300.
        assertTrue(printScreen("rs-485 address", main).contains("247"));
        speed.setSelection(7, false); // as a pick from the list (Robolectric's setSelection(int) passes no view)
        settle();
        String slot = api.call("GET", "houses/" + house + "/devices/" + id + "/slots/2/", token, null);
        assertTrue(slot, slot.contains("\"bus_address\":247"));
        // Position 7 in the speed list is expected to be 115200.
        assertTrue(slot, slot.contains("\"speed\":115200"));
    }

    @Test
    public void newerControllerInfoPagesShowTheCachedDevice() throws Exception {
        // Valve flags 4, a counters module at value 1 in slot 1, the RS-485 bytes in slot 2, two
        // empty slots and sensor records in the shape of newerConfigWithSensor.
        seedDevice(7, "Boiler room", "AA:BB:CC:DD:EE:10", newerConfig(4, slots(counterModule(1), new byte[]{2, 2, 3, 17}, EMPTY, EMPTY),
                new byte[]{'W', 0, 4, 1, 0x12, 0x34, 1, 'w', 0, 3, 1, 90, 3 << 3}), // one paired sensor
                ",\"wireless_sensors_names\":[\"Bath floor\"]");
        MainActivity main = openWaterTab();
        main.findViewById(R.id.image_module_options).performClick();
        settle();
        main.findViewById(R.id.info).performClick();
        settle();
        printScreen("module info hub", main);
        main.findViewById(R.id.module_info).performClick();
        settle();
        String screen = printScreen("module info", main);
        assertTrue(screen, screen.contains("Boiler room"));
        assertTrue(screen, screen.contains("AA:BB:CC:DD:EE:10"));
        // Group mode is shown as the "yes" text.
        assertTrue(screen, screen.contains(main.getString(R.string.ALERT_ButtonYes))); // group mode
        main.onBackPressed();
        settle();
        main.findViewById(R.id.slot_info).performClick();
        settle();
        screen = printScreen("expansion slots", main);
        assertTrue(screen, screen.contains(main.getString(R.string.counter_module)));
        assertTrue(screen, screen.contains(main.getString(R.string.rs_485_module)));
        // The empty_slot text must appear for slots 3 and 4.
        assertTrue(screen, screen.contains(main.getString(R.string.empty_slot)));
        main.onBackPressed();
        settle();
        main.findViewById(R.id.wire_lines_info).performClick();
        settle();
        screen = printScreen("wired lines", main);
        assertTrue(screen, screen.contains(main.getString(R.string.No_alarm)));
        main.onBackPressed();
        settle();
        main.findViewById(R.id.wireless_sensors_info).performClick();
        settle();
        screen = printScreen("wireless sensors", main);
        assertTrue(screen, screen.contains(main.getString(R.string.wireless_sensors_info)));
        assertTrue(screen, screen.contains(main.getString(R.string.wired_line_sensor) + " 1"));
        main.onBackPressed();
        settle();
        main.findViewById(R.id.event_log).performClick();
        settle();
        screen = printScreen("event log", main);
        assertTrue(screen, screen.contains(main.getString(R.string.event_log)));
    }

    // ---- helpers ----

    private MainActivity openWaterTab() throws Exception {
        // token() creates the user and house if no seedDevice ran first, then signs in before the
        // start.
        signIn(token());
        MainActivity main = startFromSplash();
        click(main, main.getString(R.string.HOME_WaterTab));
        return main;
    }

    private String token() throws Exception {
        // Runs once per instance: the first caller signs up and creates the house, and later calls
        // return the same token.
        if (token == null) {
            token = api.signUp("water@example.com", "secret-1");
            String h = api.call("POST", "houses/", token, "{\"name\":\"Cottage\",\"timezone\":\"Europe/Berlin\"}");
            house = com.google.gson.JsonParser.parseString(h).getAsJsonObject().get("id").getAsInt();
        }
        return token;
    }

    /** Adds a device as the service holds it; more is extra JSON fields, e.g. ",\"is_active\":false". */
    private int seedDevice(int type, String name, String mac, String configuration, String... more) throws Exception {
        token();
        String d = api.call("POST", "houses/" + house + "/devices/", token, "{\"name\":\"" + name + "\",\"type\":" + type
                + ",\"mac_address\":\"" + mac + "\",\"configuration\":\"" + configuration + "\"" + String.join("", more) + "}");
        return com.google.gson.JsonParser.parseString(d).getAsJsonObject().get("id").getAsInt();
    }

    /** A configuration frame of the older controller with its 'S' (settings) record. */
    private static String legacyConfig(boolean valveOpen, boolean dry) {
        return legacyConfig(valveOpen, dry, 0);
    }

    /** lines: a bit for each wired line that is a counter rather than a sensor. */
    private static String legacyConfig(boolean valveOpen, boolean dry, int lines) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write('S');
        body.write(0);
        body.write(7);
        body.writeBytes(new byte[]{(byte) (valveOpen ? 1 : 0), 0, 0, (byte) (dry ? 1 : 0), 0, (byte) lines, 0});
        // b is 10 bytes: the letter, two length bytes and 7 payload bytes.
        byte[] b = body.toByteArray();
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        // Six header bytes end with the body length split into a high byte and a low byte; for 10
        // they are 0 and 10.
        frame.writeBytes(new byte[]{2, 'T', 'A', 'R', (byte) (b.length >> 8), (byte) b.length});
        frame.writeBytes(b);
        // Two zero bytes close the frame after the body.
        frame.writeBytes(new byte[]{0, 0});
        // NO_WRAP keeps line breaks out, since the text goes inside a JSON string.
        return Base64.encodeToString(frame.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * A configuration frame of the newer controller: its 'C' (valve flags, wired lines) record, and
     * the 'R' (relays), 'S' (expansion slots) and 'w' (wireless sensors) records a controller always sends, here
     * with empty slots and no sensors.
     */
    private static String newerConfig(int valveFlags) {
        return newerConfig(valveFlags, 0);
    }

    /** As newerConfig(int), with this 'R' byte: the valve relay's zones in bits 2-3, the alarm relay's in bits 0-1. */
    private static String newerConfig(int valveFlags, int relays) {
        byte[] b = {'C', 0, 7, (byte) valveFlags, 0, 0, 0, 0, 0, 0, 'R', 0, 1, (byte) relays, 'S', 0, 8, 0, 0, 0, 0, 0, 0, 0, 0, 'w', 0, 1, 0};
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        // For 29 bytes the length bytes are 0 and 29.
        frame.writeBytes(new byte[]{2, 'T', 'A', 'R', (byte) (b.length >> 8), (byte) b.length});
        frame.writeBytes(b);
        frame.writeBytes(new byte[]{0, 0});
        return Base64.encodeToString(frame.toByteArray(), Base64.NO_WRAP);
    }

    /** Taps the shown name, types the new one into the inline editor and accepts it. */
    private void rename(Activity activity, String shown, String name) {
        click(activity, shown);
        EditText editor = activity.findViewById(R.id.edit_text_field);
        editor.setText(name);
        editor.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
    }

    /** Taps the name shown in a title view, types the new one into its editor and accepts it. */
    private void renameTitle(View title, String name) {
        // Searches inside the title view, so the name and editor of another title on the same
        // screen are left alone.
        View shown = title.findViewById(R.id.module_name);
        shown.performClick();
        settle();
        EditText editor = title.findViewById(R.id.edit_text_field);
        // Fails early if tapping the name did not open the editor.
        assertTrue(editor.isShown()); // tapping the name opens its editor
        editor.setText(name);
        editor.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
    }

    /** Clicks the nearest clickable view holding the text, as a tap on it would. */
    private void click(Activity activity, String text) {
        View v;
        try {
            // waitFor retries the lookup; if it gives up, the new error carries a dump of the
            // screen.
            v = waitFor(() -> find(activity.getWindow().getDecorView(), text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " on\n" + printScreen("missing " + text, activity));
        }
        // Climbs to the first clickable ancestor; if none is clickable, the top view is clicked
        // anyway.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /**
     * Depth-first search returning the first CompoundButton, or null if the view tree holds none.
     */
    private static android.widget.CompoundButton switchIn(View view) {
        if (view instanceof android.widget.CompoundButton) return (android.widget.CompoundButton) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.CompoundButton found = switchIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, String text) {
        // Skips views that are not VISIBLE together with their children, so hidden copies of a
        // text are never matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters, so styled CharSequence text still matches a plain
        // String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The newer controller in group mode with a radio module in slot 1 and one paired sensor ('W' and 'w' records). */
    private static String newerConfigWithSensor(int serial) {
        // The 'S' record's first slot byte is 1, as for the radio module in slot 1. The 'W' record
        // holds the serial as a high and a low byte: 0x1234 gives 0x12 and 0x34.
        byte[] b = {'C', 0, 7, 4, 0, 0, 0, 0, 0, 0, 'R', 0, 1, 0, 'S', 0, 8, 1, 0, 0, 0, 0, 0, 0, 0,
                'W', 0, 4, 1, (byte) (serial >> 8), (byte) serial, 1, 'w', 0, 3, 1, 90, 3 << 3};
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.writeBytes(new byte[]{2, 'T', 'A', 'R', (byte) (b.length >> 8), (byte) b.length});
        frame.writeBytes(b);
        frame.writeBytes(new byte[]{0, 0});
        return Base64.encodeToString(frame.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * A slot of type 0 with payload length 0.
     */
    private static final byte[] EMPTY = {0, 0};

    /** An 'S' record's four slots: each its type, payload length and payload. */
    private static byte[] slots(byte[]... slot) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] s : slot) out.writeBytes(s);
        return out.toByteArray();
    }

    /** A counters module (type 4): its first input active at the value, step 1; its second off. */
    private static byte[] counterModule(int value) {
        // 18 bytes: type 4, payload length 16 and 16 payload bytes. The value is stored high byte
        // first, so 300 gives 0, 0, 1, 44.
        return new byte[]{4, 16, 1, (byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value, 1, 0, 0,
                0, 0, 0, 0, 0, 1, 0, 0};
    }

    /** The newer controller's frame as newerConfig(int), with these expansion slots in its 'S' record (and these sensor records). */
    private static String newerConfig(int valveFlags, byte[] slots, byte... sensors) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        // The 'S' length is the low byte of slots.length, so the slots must total fewer than 256
        // bytes.
        b.writeBytes(new byte[]{'C', 0, 7, (byte) valveFlags, 0, 0, 0, 0, 0, 0, 'R', 0, 1, 0, 'S', 0, (byte) slots.length});
        b.writeBytes(slots);
        // Without sensor bytes the empty 'w' record of newerConfig(int) is written.
        b.writeBytes(sensors.length > 0 ? sensors : new byte[]{'w', 0, 1, 0});
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        // The high length byte is fixed at 0, so the whole body must stay under 256 bytes.
        frame.writeBytes(new byte[]{2, 'T', 'A', 'R', 0, (byte) b.size()});
        frame.writeBytes(b.toByteArray());
        frame.writeBytes(new byte[]{0, 0});
        return Base64.encodeToString(frame.toByteArray(), Base64.NO_WRAP);
    }
}
