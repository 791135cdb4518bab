/*
 * Drives the app's heating screens end to end under Robolectric and checks each user action by
 * reading the resulting device and group records back from the API. Every test first calls
 * seedHouse to create an account and house, then device to post devices with a synthetic
 * last-reported state built by configuration, and only then start, because device and get both
 * build paths from the house id and token it stores. After a tap, drag or typed value, the test
 * calls settle and reads the JSON back through get. The helpers at the end find views by text,
 * reach private view and fragment members by reflection, and press dialog buttons.
 */
package com.telbelia.mscClient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.SES.MCSClient.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;
import com.telbelia.mscClient.AppTestBase;
import com.telbelia.mscClient.activities.MainActivity;
import com.telbelia.mscClient.binding.DashboardDetailBinding;
import com.telbelia.mscClient.binding.GraphScheduleBinding;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.stub.device.LanDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The heat tab's jobs, each run from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HeatingJobsTest extends AppTestBase {

    /**
     * Session token from sign-up; every API call in the helpers and tests sends it, so it must be
     * set by seedHouse before anything else runs.
     */
    private String token;
    /**
     * Server id of the seeded house; device, get and the group calls all build their URL paths
     * from it.
     */
    private int house;

    /** An admin with a house; the devices are seeded as the service would hold them. */
    private void seedHouse() throws Exception {
        // The account and house are created through the same API the app talks to, so whatever the
        // app reads on start already holds them.
        token = api.signUp("owner@example.com", "secret-1");
        house = id(api.call("POST", "houses/", token, "{\"name\":\"Cottage\",\"timezone\":\"Europe/Berlin\"}"));
    }

    /**
     * Posts a device into the seeded house and returns the new id parsed from the response by
     * id(). The JSON is built by string concatenation with no escaping, so name and mac must not
     * contain quotes or backslashes.
     */
    private int device(String name, int type, String mac) throws Exception {
        return id(api.call("POST", "houses/" + house + "/devices/", token, "{\"name\":\"" + name
                + "\",\"type\":" + type + ",\"mac_address\":\"" + mac + "\",\"configuration\":\""
                + configuration(type) + "\"}"));
    }

    /**
     * A device's last reported state as the service keeps it: a read answer (STX 'T' 'A' 'R',
     * length, records, CRC) holding the settings record 'S' (on, mode, sensors, manual and
     * vacation or air temperatures, ...), the temperature record 'T' (floor, air, weekday,
     * event) and the device clock 'D' (seconds; a Monday noon), in Base64.
     */
    private static String configuration(int type) {
        // Only type 0 gets 'U' in the settings record's mode byte; every other type gets 0 there.
        byte mode = (byte) (type == 0 ? 'U' : 0);
        // Record sizes: 'S' with length 9 plus 9 data bytes is 12 bytes, 'T' with length 4 is 7,
        // and 'D' with length 10 is 13, so the body is 32 bytes before any chart.
        byte[] body = {'S', 0, 9, 1, mode, 3, 24, 18, 22, 0, 50, 0, 'T', 0, 4, 21, 20, 1, 0,
                'D', 0, 10, '1', '7', '0', '0', '4', '8', '1', '6', '0', '0'};
        // Type 6 grows the body from 32 to 41 bytes. The chart's 0x01A4 is 420 minutes, which is
        // the {"minutes":420,...} entry the reset and copy tests look for.
        if (type == 6) {
            // an EcoSmart25 also reports its schedule 'C': minutes (2 bytes) and temperature;
            // Monday 07:00 28°, 18:00 12°
            byte[] chart = {'C', 0, 6, 0x01, (byte) 0xA4, 28, 0x04, 0x38, 12};
            // Arrays.copyOf pads the new tail with zeros, and the arraycopy on the next line
            // overwrites exactly that tail with the chart.
            body = java.util.Arrays.copyOf(body, body.length + chart.length);
            System.arraycopy(chart, 0, body, body.length - chart.length, chart.length);
        }
        // The 8 extra bytes are the 6 header bytes in front of the body and 2 bytes after it,
        // which are left zero here. For type 0 the frame is 32 + 8 = 40 bytes.
        byte[] frame = new byte[body.length + 8];
        frame[0] = 2;
        frame[1] = 'T';
        frame[2] = 'A';
        frame[3] = 'R';
        // The body length goes into the single byte at index 5, and index 4 stays zero. So sent[6]
        // is the first record's letter 'S' and sent[9] is its first data byte, which the power
        // test reads back.
        frame[5] = (byte) body.length;
        System.arraycopy(body, 0, frame, 6, body.length);
        return java.util.Base64.getEncoder().encodeToString(frame);
    }

    /**
     * Parses a GET under the house as a JSON object. The caller's path is appended after
     * "houses/<id>/", so it must carry its own trailing slash, as in "devices/5/".
     */
    private JsonObject get(String path) throws Exception {
        return JsonParser.parseString(api.call("GET", "houses/" + house + "/" + path, token, null)).getAsJsonObject();
    }

    /**
     * signIn must run before the app starts from its splash screen, so the session exists when the
     * first screen loads.
     */
    private MainActivity start() {
        signIn(token);
        return startFromSplash();
    }

    @Test
    public void heatTabListsThermostatsAndGroups() throws Exception {
        // Of the three devices only types 0 and 6 are expected on the heat tab; the type 2 device
        // must not appear there.
        seedHouse();
        device("Kitchen", 0, "AA:BB:CC:DD:EE:01");
        device("Bath", 6, "AA:BB:CC:DD:EE:02");
        device("Garden valve", 2, "AA:BB:CC:DD:EE:03");
        String screen = printScreen("heat tab", start());
        assertTrue(screen, screen.contains("Kitchen") && screen.contains("Bath"));
        assertTrue(screen, !screen.contains("Garden valve"));
    }

    @Test
    public void thermostatControlSetsModePowerAndTemperature() throws Exception {
        seedHouse();
        int kitchen = device("Kitchen", 0, "AA:BB:CC:DD:EE:01");
        MainActivity main = start();
        clickLabel(main, "Kitchen");
        DashboardDetailBinding b = binding(main);
        printScreen("kitchen", main);

        // The away-mode button must first be tappable under its accessibility label; the tap is
        // then checked through the word "vacation" in the server's parsed configuration.
        assertCanTap(b.vacationModeButton, R.string.SYMBOLS_AwayMode);
        b.vacationModeButton.performClick();
        settle();
        JsonObject d = get("devices/" + kitchen + "/");
        assertTrue(d.toString(), d.get("parsed_configuration").getAsString().contains("vacation"));

        assertCanTap(b.powerButton, R.string.SYMBOLS_DeviceIsOn);
        b.powerButton.performClick();
        settle();
        // The stored configuration is the raw frame the app wrote back, decoded from Base64 so
        // single bytes can be checked at the offsets computed in configuration().
        byte[] sent = java.util.Base64.getDecoder().decode(get("devices/" + kitchen + "/").get("configuration").getAsString());
        assertEquals("settings record, switched off", 'S', sent[6]);
        // Index 9 is the first data byte of the 'S' record, the value that was 1 when seeded.
        // After the power tap it must be 0.
        assertEquals(0, sent[9]);

        b.temperatureSettingsButton.performClick();
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // One tap on the comfort increase button followed by the positive button must leave
        // comfort at 30 on the server.
        dialog.findViewById(R.id.increase_comfort_button).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        d = get("devices/" + kitchen + "/");
        assertEquals(d.toString(), 30, d.get("chart_temperature_comfort").getAsInt());
    }

    @Test
    public void otherModelFamiliesOpenTheirControlAndSendTheMode() throws Exception {
        seedHouse();
        int bath = device("Bath", 6, "AA:BB:CC:DD:EE:02");
        int attic = device("Attic", 1, "AA:BB:CC:DD:EE:03");
        MainActivity main = start();
        // Each device is opened by its label in turn, then onBackPressed returns to the list so
        // the next label can be found.
        for (int id : new int[]{bath, attic}) {
            clickLabel(main, id == bath ? "Bath" : "Attic");
            String screen = printScreen("control " + id, main);
            assertTrue(screen, screen.contains(id == bath ? "Bath" : "Attic"));
            ((DashboardDetailBinding) binding(main)).vacationModeButton.performClick();
            settle();
            JsonObject d = get("devices/" + id + "/");
            assertTrue(d.toString(), d.get("parsed_configuration").getAsString().contains("vacation"));
            main.onBackPressed();
            settle();
        }
    }

    @Test
    public void groupIsCreatedFromTheSelectionAndDeleted() throws Exception {
        seedHouse();
        int kitchen = device("Kitchen", 0, "AA:BB:CC:DD:EE:01");
        device("Bath", 6, "AA:BB:CC:DD:EE:02");
        int attic = device("Attic", 1, "AA:BB:CC:DD:EE:03");
        MainActivity main = start();
        // The long click puts the list into selection mode, and Kitchen is then clicked. Bath is
        // clicked twice in total, before the refused grouping and after it, and the assertions
        // below expect the group to hold exactly Kitchen and Attic.
        longClick(main, "Kitchen");
        clickLabel(main, "Kitchen");
        clickLabel(main, "Bath");
        // an EcoSmart25 cannot share a group with other models
        clickLabel(main, "Group");
        // The refusal is detected through the latest toast text, which must equal the app's ban
        // message string.
        assertEquals(main.getString(R.string.Ban_Group_Toast), ShadowToast.getTextOfLatestToast());
        clickLabel(main, "Bath");
        clickLabel(main, "Attic");
        clickLabel(main, "Group");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.group_name_ET)).setText("Upstairs");
        dialog.findViewById(R.id.group_create).performClick();
        settle();
        // The group list is read straight from the API, because the screen alone would not show
        // which device ids were stored.
        JsonArray groups = JsonParser.parseString(api.call("GET", "houses/" + house + "/groups/", token, null)).getAsJsonArray();
        assertEquals(groups.toString(), 1, groups.size());
        JsonObject group = groups.get(0).getAsJsonObject();
        assertEquals("Upstairs", group.get("name").getAsString());
        assertTrue(group.toString(), group.getAsJsonArray("devices").contains(new JsonPrimitive(kitchen))
                && group.getAsJsonArray("devices").contains(new JsonPrimitive(attic)));
        String screen = printScreen("grouped", main);
        assertTrue(screen, screen.contains("Upstairs"));

        // Selecting the group on the list and choosing Ungroup must leave the house with no groups
        // at all.
        longClick(main, "Upstairs");
        clickLabel(main, "Upstairs");
        clickLabel(main, "Ungroup");
        groups = JsonParser.parseString(api.call("GET", "houses/" + house + "/groups/", token, null)).getAsJsonArray();
        assertEquals(groups.toString(), 0, groups.size());
    }

    @Test
    public void settingsRenameSetLoadPowerResetScheduleAndDelete() throws Exception {
        seedHouse();
        int bath = device("Bath", 6, "AA:BB:CC:DD:EE:02");
        MainActivity main = start();
        clickLabel(main, "Bath");
        org.robolectric.Shadows.shadowOf(main).clickMenuItem(R.id.action_settings);
        settle();
        printScreen("settings", main);

        clickLabel(main, "Bath");
        // type() presses Done on the keyboard and settles, so the rename is already on the server
        // when the next line reads it.
        type(main, R.id.edit_room, "Hall");
        assertEquals("Hall", get("devices/" + bath + "/").get("name").getAsString());

        // a load power past the limit is refused with a message and the limit is sent
        clickLabel(main, R.string.DEVICE_SETTINGS_LoadPower);
        // 5000 is over the accepted limit, so the app shows its wrong-load-power toast and stores
        // 3500 instead of the typed value.
        type(main, R.id.edit_load_power, "5000");
        assertTrue(ShadowToast.showedToast(main.getString(R.string.ALERT_WrongLoadPowerMessage)));
        assertEquals(3500, get("devices/" + bath + "/").get("power").getAsInt());

        clickLabel(main, R.string.ALERT_HeatingSchedule_ResetDialog_Title);
        confirm();
        String chart = get("devices/" + bath + "/").get("parsed_configuration").getAsString();
        // After the reset, the chart must again hold the 07:00 (420 minutes) point at 28 degrees.
        assertTrue(chart, chart.contains("{\"minutes\":420,\"temperature\":28}"));

        clickLabel(main, R.string.DEVICE_SETTINGS_Delete);
        confirm();
        // After deletion the device list comes back as exactly "[]".
        assertEquals("[]", api.call("GET", "houses/" + house + "/devices/", token, null));
    }

    @Test
    public void heatingScheduleCopiesADayAndDeletesOne() throws Exception {
        seedHouse();
        int bath = device("Bath", 6, "AA:BB:CC:DD:EE:02");
        MainActivity main = start();
        clickLabel(main, "Bath");
        org.robolectric.Shadows.shadowOf(main).clickMenuItem(R.id.action_settings);
        settle();
        clickLabel(main, R.string.DEVICE_SETTINGS_HeatingSchedule);
        printScreen("schedule", main);
        assertCanTap(((GraphScheduleBinding) binding(main)).helpImage, R.string.BUTTON_Help);
        TextView label = ((GraphScheduleBinding) binding(main)).countText;
        Spanned count = (Spanned) label.getText();
        ForegroundColorSpan accent = count.getSpans(0, count.length(), ForegroundColorSpan.class)[0];
        // The count label carries a coloured span, and the text under the first
        // ForegroundColorSpan must be "2", one per chart point seeded in configuration().
        assertEquals("2", count.subSequence(count.getSpanStart(accent), count.getSpanEnd(accent)).toString());
        // The accent colour must differ from the colour behind the label, so the highlighted count
        // is visible against it.
        assertNotEquals(accent.getForegroundColor(), colorBehind(label));

        ((GraphScheduleBinding) binding(main)).copyButton.performClick();
        settle();
        printScreen("copy", main);
        // Index 2 of the schedule tab titles is the target day of the copy.
        clickLabel(main, main.getResources().getStringArray(R.array.teplolux_heating_schedule_tab_titles)[2]);
        clickLabel(main, main.getString(R.string.HeatingSchedule_Tab_CopySchedule));
        String chart = get("devices/" + bath + "/").get("parsed_configuration").getAsString();
        // 3300 = 2 × 1440 + 420, which is 07:00 on day index 2. So the copy placed the source
        // day's point on that day and kept the original 420 one.
        assertTrue(chart, chart.contains("{\"minutes\":3300,\"temperature\":28}"));
        assertTrue(chart, chart.contains("{\"minutes\":420,\"temperature\":28}"));

        ((GraphScheduleBinding) binding(main)).deleteButton.performClick();
        settle();
        confirm();
        chart = get("devices/" + bath + "/").get("parsed_configuration").getAsString();
        // Deleting removes the day-0 point at 420 but must leave the copied point at 3300 in
        // place.
        assertTrue(chart, !chart.contains("{\"minutes\":420,") && chart.contains("{\"minutes\":3300,"));
    }

    @Test
    public void lightModeAndHelpBrightnessSensorsAndInfo() throws Exception {
        seedHouse();
        int bath = device("Bath", 6, "AA:BB:CC:DD:EE:02");
        int hall = device("Hall", 5, "AA:BB:CC:DD:EE:05");
        MainActivity main = start();
        clickLabel(main, "Hall");
        org.robolectric.Shadows.shadowOf(main).clickMenuItem(R.id.action_settings);
        settle();
        clickLabel(main, R.string.DEVICE_SETTINGS_LightMode);
        // The light-mode row label is the mode prefix string, a space and the mode number, so mode
        // 2 reads "<prefix> 2".
        String mode2 = main.getString(R.string.DEVICE_SETTINGS_LightMode_d) + " 2";
        clickLabel(main, mode2);
        assertTrue(get("devices/" + hall + "/").get("parsed_configuration").getAsString().contains("\"light_mode\":2"));
        // the row's help icon opens the mode's help
        ((ViewGroup) find(main.getWindow().getDecorView(), mode2).getParent()).getChildAt(1).performClick();
        settle();
        String screen = printScreen("light mode help", main);
        assertTrue(screen, screen.contains(main.getString(R.string.DEVICE_SETTINGS_LightMode) + " 2"));
        // Back is pressed until "Bath" is found on screen again, however many screens deep the
        // help left the app.
        while (find(main.getWindow().getDecorView(), "Bath") == null) {
            main.onBackPressed();
            settle();
        }

        clickLabel(main, "Bath");
        org.robolectric.Shadows.shadowOf(main).clickMenuItem(R.id.action_settings);
        settle();
        clickLabel(main, R.string.DEVICE_SETTINGS_Bright);
        android.widget.SeekBar bar = shown(main.getWindow().getDecorView(), android.widget.SeekBar.class);
        // setProgress alone does not call onStopTrackingTouch, so the listener is called directly,
        // which is the step where the app sends the new brightness.
        bar.setProgress(3);
        org.robolectric.Shadows.shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        settle();
        assertTrue(get("devices/" + bath + "/").get("parsed_configuration").getAsString().contains("\"bright\":3"));
        main.onBackPressed();
        settle();

        clickLabel(main, R.string.DEVICE_SETTINGS_Sensors);
        screen = printScreen("sensors", main);
        String before = get("devices/" + bath + "/").get("configuration").getAsString();
        android.widget.Spinner sensorType = shown(main.getWindow().getDecorView(), android.widget.Spinner.class);
        // Whichever of positions 1 and 2 is selected, the other is chosen, so the selection always
        // changes and the stored configuration must differ.
        sensorType.setSelection(sensorType.getSelectedItemPosition() == 1 ? 2 : 1);
        settle();
        String after = get("devices/" + bath + "/").get("configuration").getAsString();
        assertTrue(before + " " + after, !before.equals(after));
        main.onBackPressed();
        settle();

        clickLabel(main, R.string.DEVICE_SETTINGS_Info);
        screen = printScreen("info", main);
        // The info screen must show the model name and the MAC address the device was seeded with.
        assertTrue(screen, screen.contains("EcoSmart 25") && screen.contains("AA:BB:CC:DD:EE:02"));
    }

    @Test
    public void groupControlOfBothKinds() throws Exception {
        seedHouse();
        int bath = device("Bath", 6, "AA:BB:CC:DD:EE:02");
        int attic = device("Attic", 1, "AA:BB:CC:DD:EE:03");
        // One group is posted per device so that each kind of control opens from a group entry.
        // Only the Upstairs id is kept, for the removal check at the end.
        api.call("POST", "houses/" + house + "/groups/", token, "{\"name\":\"Eco rooms\",\"devices\":[" + bath + "]}");
        int upstairs = id(api.call("POST", "houses/" + house + "/groups/", token, "{\"name\":\"Upstairs\",\"devices\":[" + attic + "]}"));
        MainActivity main = start();
        for (int id : new int[]{bath, attic}) {
            String name = id == bath ? "Eco rooms" : "Upstairs";
            clickLabel(main, name);
            String screen = printScreen("group " + name, main);
            assertTrue(screen, screen.contains(name));
            ((DashboardDetailBinding) binding(main)).vacationModeButton.performClick();
            settle();
            JsonObject d = get("devices/" + id + "/");
            assertTrue(d.toString(), d.get("parsed_configuration").getAsString().contains("vacation"));
            // in manual mode the dial turned to its top and let go keeps the new temperature
            assertCanTap(((DashboardDetailBinding) binding(main)).manualModeButton, R.string.SYMBOLS_ManualMode);
            ((DashboardDetailBinding) binding(main)).manualModeButton.performClick();
            settle();
            com.telbelia.mscClient.common.ui.SeekArc arc = ((DashboardDetailBinding) binding(main)).seekArc;
            int before = arc.getProgress();
            // The touch lands on the dial's vertical centre line, 0.4 × the smaller side above the
            // centre. On a 400 × 400 arc that is (200, 40), near the top of the ring.
            float x = arc.getWidth() / 2f, y = arc.getHeight() / 2f - Math.min(arc.getWidth(), arc.getHeight()) * 0.4f;
            long t = android.os.SystemClock.uptimeMillis();
            arc.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            // The progress is read between down and up to capture the value the touch set. After
            // up and settle it must still equal that value, not the earlier one.
            int set = arc.getProgress();
            arc.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            settle();
            assertTrue(name + " " + before + " -> " + set, set != before);
            assertEquals(name, set, ((DashboardDetailBinding) binding(main)).seekArc.getProgress());
            // Backing out stops once the Upstairs label is visible. After the last pass the loop
            // stops on the screen that shows Upstairs, where the settings menu below is opened.
            while (find(main.getWindow().getDecorView(), "Upstairs") == null) {
                main.onBackPressed();
                settle();
            }
        }
        // from the Upstairs screen, its thermostat removed from the group in its settings is in no group on the server
        org.robolectric.Shadows.shadowOf(main).clickMenuItem(R.id.action_settings);
        settle();
        clickLabel(main, R.string.DEVICE_SETTINGS_RemoveFromGroup);
        assertEquals("[]", get("groups/" + upstairs + "/").get("devices").toString());
        // After removal from the group in settings, the group's device list is "[]" and the
        // device's group field reads 0.
        assertEquals(0, get("devices/" + attic + "/").get("group").getAsInt());
    }

    @Test
    public void localModeWritesTheThermostatOverTcp() throws Exception {
        // The property is set before the app starts, so any code that reads it during startup sees
        // the loopback address where the LanDevice listens.
        System.setProperty("broadcast.address", "127.0.0.1");
        seedHouse();
        device("Kitchen", 0, "AA:BB:CC:DD:EE:01");
        LanDevice lan = new LanDevice("T1", "AA:BB:CC:DD:EE:01", "2.0.1");
        // The local device starts with its own short 'S' and 'T' records, separate from the
        // server's stored configuration. Byte 0 of 'S' is 1 here and is expected to be 0 after the
        // power tap.
        lan.setRecord('S', new byte[]{1, 'U', 0, 24, 18});
        lan.setRecord('T', new byte[]{21});
        lan.start();
        try {
            MainActivity main = start();
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                    main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            // The active network is saved before goLocal, so it can be restored later to bring the
            // app back to internet mode.
            android.net.NetworkInfo network = cm.getActiveNetworkInfo();
            goLocal(main, lan);
            // An "R" entry in the device's received frames shows the app read it over TCP.
            assertTrue("device read over TCP", lan.getFrames().contains("R"));
            clickLabel(main, "Kitchen");
            String screen = printScreen("local kitchen", main);
            assertTrue(screen, screen.contains("Kitchen"));
            // the screen opens on the device still shown as not connected (the refresh before the
            // search found it); the next read shows it connected, and the dial is enabled
            awaitLocalRead(lan);
            DashboardDetailBinding control = binding(main);
            assertTrue("dial enabled", control.seekArc.isEnabled());
            control.powerButton.performClick();
            // awaitRecord waits until the 'S' record's byte 0 has become 0 before the exact value
            // is checked.
            awaitRecord(lan, 'S', 0, 0);
            assertEquals("switched off over TCP", 0, lan.getRecord('S')[0]);
            // network back: internet mode from the next server refresh; off again: read again
            org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(network);
            // The main looper is run through 60 seconds of scheduled work so the app's next server
            // refresh can switch it back from local mode.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60));
            settle();
            // The count of "R" frames is taken before going local again, so a read in the second
            // local period must push it higher.
            int reads = java.util.Collections.frequency(lan.getFrames(), "R");
            goLocal(main, lan);
            assertTrue("device read in the second local period", java.util.Collections.frequency(lan.getFrames(), "R") > reads);
        } finally {
            lan.stop();
        }
    }

    @Test
    public void draggingAScheduleRangeOnTheGraphSavesIt() throws Exception {
        seedHouse();
        int kitchen = device("Kitchen", 0, "AA:BB:CC:DD:EE:01");
        MainActivity main = start();
        clickLabel(main, "Kitchen");
        // the schedule's ring shows in program mode
        assertCanTap(((DashboardDetailBinding) binding(main)).programModeButton, R.string.SYMBOLS_ProgramMode);
        ((DashboardDetailBinding) binding(main)).programModeButton.performClick();
        settle();
        String screen = printScreen("graph", main);
        // The first workday range shown in program mode must be 06:00-11:00 before the drag.
        assertTrue(screen, screen.contains("06:00-11:00"));
        com.telbelia.mscClient.common.ui.ArcChart chart = main.findViewById(R.id.arc_chart_view_time_ranges);
        // the first range's start thumb, dragged a quarter of an hour of arc (15° = 1 h) on
        android.graphics.Point from = arcPoint(chart, 0), to = arcPoint(chart, 15);
        long t = android.os.SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, from.x, from.y, 0));
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, to.x, to.y, 0));
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, to.x, to.y, 0));
        settle();
        screen = printScreen("dragged", main);
        assertTrue(screen, screen.contains("07:00-11:00"));
        JsonObject d = get("devices/" + kitchen + "/");
        // The server stores the ranges as pairs of "HH:MM:SS" strings, and the second range ends
        // at "00:00:00".
        assertEquals(d.toString(), "[[\"07:00:00\",\"11:00:00\"],[\"19:00:00\",\"00:00:00\"]]",
                d.getAsJsonObject("time_setting").get("workday_time_range").toString());
    }

    /** The point on the chart's ring of its first thumb turned on by degrees. */
    private static android.graphics.Point arcPoint(View chart, int degrees) throws Exception {
        // getCenterPoint, getRadius, thumbs and getAngle are reached by reflection on the chart
        // and thumb classes, so renaming any of them breaks this helper with a
        // NoSuchMethodException or NoSuchFieldException.
        Class<?> c = chart.getClass();
        java.lang.reflect.Method center = c.getDeclaredMethod("getCenterPoint"), radius = c.getDeclaredMethod("getRadius");
        center.setAccessible(true);
        radius.setAccessible(true);
        java.lang.reflect.Field thumbs = c.getDeclaredField("thumbs");
        thumbs.setAccessible(true);
        Object thumb = ((java.util.List<?>) thumbs.get(chart)).get(0);
        java.lang.reflect.Method angle = thumb.getClass().getDeclaredMethod("getAngle");
        angle.setAccessible(true);
        android.graphics.Point p = (android.graphics.Point) center.invoke(chart);
        // The thumb's angle is in degrees, so the offset is added before converting to radians.
        // With screen y growing downward, a positive offset turns clockwise.
        double a = Math.toRadians(((Number) angle.invoke(thumb)).doubleValue() + degrees);
        int r = (Integer) radius.invoke(chart);
        // Casting to int truncates toward zero, so the point can sit up to a pixel inside the
        // exact ring position.
        return new android.graphics.Point((int) (p.x + r * Math.cos(a)), (int) (p.y + r * Math.sin(a)));
    }

    /** Presses the positive button of the dialog on top (platform or AppCompat). */
    private void confirm() {
        // The latest dialog can be either an AppCompat AlertDialog or a platform one. They share
        // no AlertDialog base class, so each is cast separately to get its positive button.
        Dialog d = ShadowDialog.getLatestDialog();
        (d instanceof AlertDialog ? ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        settle();
    }

    /** Types into a SkippableEditText and presses the keyboard's Done. */
    private void type(MainActivity main, int id, String text) {
        // The id names the container view, and the actual field is its child with id
        // edit_text_field, so the container must hold that child.
        EditText edit = main.findViewById(id).findViewById(R.id.edit_text_field);
        edit.setText(text);
        // Done is sent through onEditorAction because setText alone does not submit. The settle
        // afterwards lets the resulting save reach the server before the caller reads it.
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        settle();
    }

    /** The binding of the control screen on top. */
    private <T> T binding(MainActivity main) throws Exception {
        Fragment f = top(main.getSupportFragmentManager());
        java.lang.reflect.Field field = BindingFragment.class.getDeclaredField("binding");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        T b = (T) field.get(f);
        return b;
    }

    /**
     * Searches the fragment tree recursively for the deepest visible BindingFragment. Among
     * siblings the last visible one in list order wins, and within it a visible child found by
     * recursion takes precedence over the fragment itself. Returns null when none is visible.
     */
    private static Fragment top(FragmentManager fm) {
        Fragment found = null;
        for (Fragment f : fm.getFragments()) {
            if (f.isVisible() && f instanceof BindingFragment) {
                Fragment inner = top(f.getChildFragmentManager());
                found = inner != null ? inner : f;
            }
        }
        return found;
    }

    private static int id(String json) {
        return JsonParser.parseString(json).getAsJsonObject().get("id").getAsInt();
    }

    /**
     * Long-clicks the visible view with exactly this text. If that view is not long-clickable, its
     * parents are tried upward until one is, such as the list row that holds the label.
     */
    private void longClick(MainActivity main, String text) {
        View v = find(main.getWindow().getDecorView(), text);
        assertTrue("no view " + text, v != null);
        while (!v.isLongClickable()) v = (View) v.getParent();
        v.performLongClick();
        settle();
    }

    /** The last drawn shown view of the class. */
    private static <T extends View> T shown(View view, Class<T> type) {
        // The view itself is checked before its children, and its children only in reverse drawing
        // order, so a view on a screen drawn on top is found before one underneath.
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            T found = shown(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, String text) {
        // Anything not VISIBLE, including INVISIBLE and GONE, cuts off its whole subtree, so text
        // on hidden screens is never matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the characters of any CharSequence, so styled text with spans
        // still matches the plain string. The match must be the whole text, not a part of it.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            // the last drawn first: a screen on top of another
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
