/*
 * Walks the add-device flows from the house dashboard: choosing each device type, adding over
 * smart config, a smart config with no answer, access-point mode with new and old firmware, and
 * Ethernet discovery. LanDevice objects listen on this machine and record the network, password
 * and house id the app writes to them; @After stops whichever one a test started. The @Before
 * system properties point the app's broadcast and smart-config traffic at loopback and at
 * ESPTOUCH_PORT. Helpers find fragments through nested fragment managers, reach views in a
 * fragment's private binding by reflection, and poll the main looper until asynchronous setup is
 * done.
 */
package com.telbelia.mscClient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.AppTestBase;
import com.telbelia.mscClient.activities.MainActivity;
import com.telbelia.mscClient.smartsetup.view.SmartSetupFragment;
import com.telbelia.mscClient.stub.device.LanDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "Add a device" jobs of jobs.md, from the house dashboard's "Add device" button. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceJobsTest extends AppTestBase {
    /**
     * The same value goes to LanDevice.start and to the esptouch.port property, so the app and the
     * device meet on one port.
     */
    private static final int ESPTOUCH_PORT = 7101;
    private String token;
    private LanDevice device;

    @Before
    public void pointAtThisMachine() {
        // The phone starts on HomeNet, the network that smart config and AP mode later pass to the
        // device.
        joinWifi("HomeNet");
        // Loopback keeps broadcast and smart-config traffic on this machine, where LanDevice
        // listens; these properties stay set for later tests in the same JVM.
        System.setProperty("broadcast.address", "127.0.0.1");
        System.setProperty("esptouch.address", "127.0.0.1");
        System.setProperty("esptouch.port", String.valueOf(ESPTOUCH_PORT));
    }

    @After
    public void stopDevice() {
        // Only tests that created a device stop one; in the others the field is still null.
        if (device != null) {
            device.stop();
        }
    }

    private MainActivity startWithHouse() throws Exception {
        // Creates the account and one house on the server before the app starts, then opens the
        // add-device screen from the dashboard.
        token = api.signUp("owner@example.com", "secret-1");
        api.call("POST", "houses/", token, "{\"name\":\"Cottage\",\"timezone\":\"Europe/Berlin\"}");
        signIn(token);
        MainActivity main = startFromSplash();
        click(main.findViewById(R.id.button_add_device));
        return main;
    }

    private void click(View view) {
        // Fails with a clear message when a lookup came back null, instead of a
        // NullPointerException inside performClick.
        assertTrue("no view", view != null);
        view.performClick();
        settle();
    }

    /**
     * Depth-first search of visible views for a TextView with exactly this text; a hidden group is
     * skipped with all its children, and the first match in child order wins.
     */
    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters with any CharSequence, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void clickText(MainActivity main, int text) {
        // Searching from the decor view also covers views outside the content area, such as the
        // toolbar.
        click(withText(main.getWindow().getDecorView(), main.getString(text)));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            T child = fragment(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** A view of the fragment's binding, e.g. "headerView.nameField". */
    private static <T> T bound(Fragment fragment, String path) throws Exception {
        Class<?> type = fragment.getClass();
        // Climbs superclasses until one declares a field named binding, so fragments that inherit
        // their binding work too.
        while (!java.util.Arrays.stream(type.getDeclaredFields()).anyMatch(f -> f.getName().equals("binding"))) {
            type = type.getSuperclass();
        }
        java.lang.reflect.Field field = type.getDeclaredField("binding");
        field.setAccessible(true);
        Object value = field.get(fragment);
        // Each dot-separated name is a public field of the value so far: "headerView.nameField"
        // reads binding.headerView, then its nameField.
        for (String name : path.split("\\.")) {
            value = value.getClass().getField(name).get(value);
        }
        // The cast is unchecked, so a wrong T only fails where the caller uses the value.
        @SuppressWarnings("unchecked") T view = (T) value;
        return view;
    }

    /** The phone joins the Wi-Fi network ssid (a device's access point has its MAC as name). */
    private static void joinWifi(String ssid) {
        // A completed supplicant state marks the connection as established; the shadowed
        // WifiManager then reports this info as the current connection.
        android.net.wifi.WifiInfo wifi = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID(ssid);
        shadowOf(wifi).setBSSID("11:22:33:44:55:66");
        shadowOf(wifi).setNetworkId(1);
        shadowOf(wifi).setSupplicantState(android.net.wifi.SupplicantState.COMPLETED);
        shadowOf((android.net.wifi.WifiManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    }

    /** Runs the main looper until the condition holds, for up to a minute (discovery takes 5 s a round). */
    private <T> T waitLong(java.util.function.Supplier<T> condition) {
        // Tries waitFor up to twelve times, and each AssertionError ends only that round; after
        // the last round the wait fails with "timed out".
        for (int i = 0; i < 12; i++) {
            try {
                return waitFor(condition);
            } catch (AssertionError e) {
                // keep waiting
            }
        }
        throw new AssertionError("timed out");
    }

    private <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        // The lambda gives null until a fragment of type is attached anywhere under the activity,
        // then gives that fragment.
        return waitLong(() -> fragment(main.getSupportFragmentManager(), type));
    }

    private static String dialogText() {
        // Reads the dialog Robolectric recorded last, which is the most recent one the app showed.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        StringBuilder text = new StringBuilder();
        collectTexts(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    /**
     * Depth-first, one line per TextView; buttons count too, since Button extends TextView.
     */
    private static void collectTexts(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private int houseId() throws Exception {
        // Takes the first house in the server's list; each test creates only one.
        return com.google.gson.JsonParser.parseString(api.call("GET", "houses/", token, null))
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt();
    }

    private String houseUid() throws Exception {
        return com.google.gson.JsonParser.parseString(api.call("GET", "houses/", token, null))
                .getAsJsonArray().get(0).getAsJsonObject().get("uid").getAsString();
    }

    private String devices() throws Exception {
        // Returns the house's devices as raw JSON text; tests search it for MACs and room names,
        // and "[]" means none were saved.
        return api.call("GET", "houses/" + houseId() + "/devices/", token, null);
    }

    @Test
    public void eachDeviceTypeOpensItsFlow() throws Exception {
        MainActivity main = startWithHouse();
        // The order matters: the first four types open SetupInstructionsFragment and the other
        // four the connection choice, and only index 7 also offers Ethernet.
        int[] types = {R.string.DEVICE_TypeMcs300, R.string.DEVICE_TypeMcs350, R.string.DEVICE_TypeNeptunProw,
                R.string.DEVICE_TypeEquProw, R.string.DEVICE_TypeEqu, R.string.DEVICE_TypeOke20, R.string.DEVICE_TypeEcoSmart,
                R.string.DEVICE_TypeNeptun2020};
        for (int i = 0; i < types.length; i++) {
            clickText(main, types[i]);
            String screen = printScreen("type " + i, main);
            if (i < 4) {
                assertTrue(screen, fragment(main.getSupportFragmentManager(),
                        com.telbelia.mscClient.setup.SetupInstructionsFragment.class) != null);
            } else {
                // The other types must show both Smart Config and AP, and no '<' character.
                assertTrue(screen, screen.contains("Smart Config") && screen.contains("AP") && !screen.contains("<"));
                // The equality checks both ways: index 7 must show Ethernet, and no other index
                // may.
                assertEquals(screen, i == 7, screen.contains("Ethernet"));
            }
            // Back returns to the type list so the next type can be clicked.
            main.onBackPressed();
            settle();
        }
    }

    @Test
    public void addOverSmartConfig() throws Exception {
        device = new LanDevice("T5", "AA:BB:CC:DD:EE:01", "2.1.0");
        // The device listens on the smart-config port before the app starts sending.
        device.start(ESPTOUCH_PORT);
        MainActivity main = startWithHouse();
        clickText(main, R.string.DEVICE_TypeEcoSmart);
        clickText(main, R.string.BUTTON_Next);
        SmartSetupFragment setup = fragment(main.getSupportFragmentManager(), SmartSetupFragment.class);
        assertTrue(printScreen("smart setup", main).contains(main.getString(R.string.WIFI_EnterManually)));
        // The name of the phone's network is filled in; the user types the password and the room.
        assertEquals("HomeNet", ((TextView) bound(setup, "headerView.nameField")).getText().toString());
        labelled(main, main.getString(R.string.SIGN_IN_Password)).setText("wifi-pass");
        ((TextView) bound(setup, "searchField")).setText("Kitchen");
        settle();
        // actionButton starts smart config; the test then waits until the setup screen is gone.
        click(bound(setup, "actionButton"));
        // The lambda gives null while SmartSetupFragment is still attached, so the wait ends once
        // the flow has moved on from it.
        waitLong(() -> fragment(main.getSupportFragmentManager(), SmartSetupFragment.class) == null ? true : null);
        String screen = printScreen("after smart config", main);
        assertTrue(screen, screen.contains("Kitchen"));
        assertEquals("HomeNet", device.getSsid());
        assertEquals("wifi-pass", device.getPassword());
        // The app writes the first 10 characters of the house UID.
        assertEquals(houseUid().substring(0, 10), device.getHouseId());
        // The saved device carries its MAC and the room typed into searchField, and the house's
        // networks now list HomeNet.
        assertTrue(devices(), devices().contains("AA:BB:CC:DD:EE:01") && devices().contains("Kitchen"));
        assertTrue(api.call("GET", "houses/" + houseId() + "/networks/", token, null).contains("HomeNet"));
    }

    @Test
    public void smartConfigWithoutAnswerOpensTheInstructions() throws Exception {
        // A short smart-config timeout makes the no-answer case end quickly; the finally block
        // clears it so later tests don't inherit it.
        System.setProperty("esptouch.timeout", "1500");
        try {
            MainActivity main = startWithHouse();
            clickText(main, R.string.DEVICE_TypeEcoSmart);
            clickText(main, R.string.BUTTON_Next);
            SmartSetupFragment setup = fragment(main.getSupportFragmentManager(), SmartSetupFragment.class);
            labelled(main, main.getString(R.string.SIGN_IN_Password)).setText("wifi-pass");
            ((TextView) bound(setup, "searchField")).setText("Kitchen");
            settle();
            click(bound(setup, "actionButton"));
            // No LanDevice is running, so nothing answers and the app falls back to the
            // instruction screen.
            shown(main, com.telbelia.mscClient.setup.DeviceInstructionFragment.class);
            String screen = printScreen("instructions", main);
            assertTrue(screen, screen.contains(main.getString(R.string.DEVICE_AddNotFound))
                    && screen.contains(main.getString(R.string.DEVICE_NotFoundCondition2)));
            // Nothing was saved for the house.
            assertEquals("[]", devices());
        } finally {
            System.clearProperty("esptouch.timeout");
        }
    }

    @Test
    public void addInAccessPointMode() throws Exception {
        device = new LanDevice("T1", "AA:BB:CC:DD:EE:02", "2.0.1");
        // Started without a port, unlike the smart-config test.
        device.start();
        MainActivity main = startWithHouse();
        clickText(main, R.string.DEVICE_TypeMcs300);
        // The phone is on the device's access point, named by its MAC.
        joinWifi("AA:BB:CC:DD:EE:02");
        com.telbelia.mscClient.setup.SetupInstructionsFragment instructions =
                fragment(main.getSupportFragmentManager(), com.telbelia.mscClient.setup.SetupInstructionsFragment.class);
        // The phone is now on a network named like a MAC, which the instructions' action button
        // takes as the device's access point.
        click(bound(instructions, "actionButton"));
        com.telbelia.mscClient.device.wifisetup.view.DeviceSetupFragment setup =
                shown(main, com.telbelia.mscClient.device.wifisetup.view.DeviceSetupFragment.class);
        assertTrue(printScreen("device setup", main).contains(main.getString(R.string.WIFI_EnterManually)));
        ((TextView) bound(setup, "manualEntry.altSSID")).setText("HomeNet");
        labelled(main, main.getString(R.string.SIGN_IN_Password)).setText("wifi-pass");
        ((TextView) bound(setup, "wifiSSID")).setText("Hall");
        settle();
        // Next sends the network and password to the device; the wait ends once the device has
        // received a house id.
        click(bound(setup, "nextButton"));
        waitLong(() -> device.getHouseId());
        assertEquals("HomeNet", device.getSsid());
        assertEquals("wifi-pass", device.getPassword());
        // The app writes the first 10 characters of the house UID.
        assertEquals(houseUid().substring(0, 10), device.getHouseId());
        // The phone goes back to the home network; the app saves the network and, 10 s on, the device.
        joinWifi("HomeNet");
        // The connectivity broadcast tells the app the connection changed; new shadow connection
        // info alone sends no broadcast.
        RuntimeEnvironment.getApplication().sendBroadcast(new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        // Advances the main looper clock by 11 seconds, past the 10-second delay before the device
        // is saved.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        settle();
        String dialog = dialogText();
        assertTrue(dialog, dialog.contains(main.getString(R.string.ALERT_DeviceConnectSuccesfullyMessage)));
        assertTrue(devices(), devices().contains("AA:BB:CC:DD:EE:02") && devices().contains("Hall"));
        printScreen("after ap mode", main);
    }

    @Test
    public void accessPointModeRefusesOldFirmware() throws Exception {
        // Same flow as addInAccessPointMode, but the firmware is older than the 2.0.1 accepted
        // there.
        device = new LanDevice("T1", "AA:BB:CC:DD:EE:03", "1.9.0");
        device.start();
        MainActivity main = startWithHouse();
        clickText(main, R.string.DEVICE_TypeMcs300);
        joinWifi("AA:BB:CC:DD:EE:03");
        click(bound(fragment(main.getSupportFragmentManager(),
                com.telbelia.mscClient.setup.SetupInstructionsFragment.class), "actionButton"));
        String refused = main.getString(R.string.ALERT_FirmwareNotSupportMSC300Message);
        // Waits for the refusal toast; afterwards the device setup screen must be absent and no
        // device saved.
        waitLong(() -> refused.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals(null, fragment(main.getSupportFragmentManager(),
                com.telbelia.mscClient.device.wifisetup.view.DeviceSetupFragment.class));
        assertEquals("[]", devices());
    }

    @Test
    public void addOverEthernet() throws Exception {
        device = new LanDevice("N5", "AA:BB:CC:DD:EE:04", "2.2.0");
        device.start();
        MainActivity main = startWithHouse();
        // Registers HomeNet with the house before the Ethernet flow starts.
        api.call("POST", "houses/" + houseId() + "/networks/", token, "{\"name\":\"HomeNet\",\"password\":\"wifi-pass\"}");
        clickText(main, R.string.DEVICE_TypeNeptun2020);
        // The test's TabHost shadow keeps the tabs out of the tab widget, so the tab is picked by its tag.
        ((android.widget.TabHost) bound(fragment(main.getSupportFragmentManager(),
                com.telbelia.mscClient.device.esptouch.view.ESPTouchFragment.class), "tabHost")).setCurrentTabByTag("Ethernet");
        settle();
        com.telbelia.mscClient.ethernet.adding.EthernetAddingFragment ethernet =
                fragment(main.getSupportFragmentManager(), com.telbelia.mscClient.ethernet.adding.EthernetAddingFragment.class);
        click(bound(ethernet, "actionButton"));
        // Three discovery rounds, then the devices the server does not hold yet are offered.
        androidx.appcompat.app.AlertDialog picker = waitLong(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d instanceof androidx.appcompat.app.AlertDialog && d.isShowing() ? (androidx.appcompat.app.AlertDialog) d : null;
        });
        // Picks the first offered device, the only one running, and confirms.
        picker.getListView().performItemClick(picker.getListView().getChildAt(0), 0, 0);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The first wait ends when the device has its house id, the second when a newer dialog has
        // replaced the picker; that dialog carries the result.
        waitLong(() -> device.getHouseId());
        waitLong(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != picker ? true : null);
        settle();
        // The app writes the first 10 characters of the house UID.
        assertEquals(houseUid().substring(0, 10), device.getHouseId());
        String dialog = dialogText();
        assertTrue(dialog, dialog.contains(main.getString(R.string.ALERT_DeviceConnectSuccesfullyMessage)));
        assertTrue(devices(), devices().contains("AA:BB:CC:DD:EE:04"));
    }
}
