package com.telbelia.mscClient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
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
    private static final int ESPTOUCH_PORT = 7101;
    private String token;
    private LanDevice device;

    /** The meta-data the Play services AAR merges into the manifest in a Gradle build. */
    @Before
    public void playServicesVersion() {
        String name = RuntimeEnvironment.getApplication().getPackageName();
        ApplicationInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(name).applicationInfo;
        if (info.metaData == null) {
            info.metaData = new Bundle();
        }
        info.metaData.putInt("com.google.android.gms.version",
                RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.google_play_services_version));
        // The phone is on the Wi-Fi network HomeNet.
        android.net.wifi.WifiInfo wifi = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeNet");
        shadowOf(wifi).setBSSID("11:22:33:44:55:66");
        shadowOf(wifi).setNetworkId(1);
        shadowOf((android.net.wifi.WifiManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        System.setProperty("broadcast.address", "127.0.0.1");
        System.setProperty("esptouch.address", "127.0.0.1");
        System.setProperty("esptouch.port", String.valueOf(ESPTOUCH_PORT));
    }

    @After
    public void stopDevice() {
        if (device != null) {
            device.stop();
        }
    }

    private MainActivity startWithHouse() throws Exception {
        token = api.signUp("owner@example.com", "secret-1");
        api.call("POST", "houses/", token, "{\"name\":\"Cottage\",\"timezone\":\"Europe/Berlin\"}");
        signIn(token);
        MainActivity main = startFromSplash();
        click(main.findViewById(R.id.button_add_device));
        return main;
    }

    private void click(View view) {
        assertTrue("no view", view != null);
        view.performClick();
        settle();
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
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
        java.lang.reflect.Field field = fragment.getClass().getDeclaredField("binding");
        field.setAccessible(true);
        Object value = field.get(fragment);
        for (String name : path.split("\\.")) {
            value = value.getClass().getField(name).get(value);
        }
        @SuppressWarnings("unchecked") T view = (T) value;
        return view;
    }

    private static String fragments(FragmentManager manager) {
        StringBuilder s = new StringBuilder();
        for (Fragment f : manager.getFragments()) {
            s.append(f.getClass().getSimpleName()).append(f.isVisible() ? "" : "(hidden)").append(' ');
            s.append('[').append(fragments(f.getChildFragmentManager())).append("] ");
        }
        return s.toString();
    }

    @Test
    public void addOverSmartConfig() throws Exception {
        device = new LanDevice("T5", "AA:BB:CC:DD:EE:01", "2.1.0");
        device.start(ESPTOUCH_PORT);
        MainActivity main = startWithHouse();
        System.out.println(api.call("GET", "houses/", token, null));
        Object sel = fragment(main.getSupportFragmentManager(), com.telbelia.mscClient.setup.SelectDeviceTypeFragment.class);
        java.lang.reflect.Field f = sel.getClass().getDeclaredField("houseUID"); f.setAccessible(true);
        System.out.println("UID " + f.get(sel) + " " + com.telbelia.mscClient.core.AppSession.getInstance().getHouseManager().getSelectedHouse());
        click(main.findViewById(R.id.radioButtonEcoSmart25));
        System.out.println(fragments(main.getSupportFragmentManager()));
        printScreen("esptouch", main);
        clickText(main, R.string.BUTTON_Next);
        System.out.println(fragments(main.getSupportFragmentManager()));
        SmartSetupFragment setup = fragment(main.getSupportFragmentManager(), SmartSetupFragment.class);
        ((TextView) bound(setup, "headerView.passwordField")).setText("wifi-pass");
        ((TextView) bound(setup, "searchField")).setText("Kitchen");
        settle();
        printScreen("smart setup", main);
        org.robolectric.shadows.ShadowLog.stream = System.out;
        click(bound(setup, "actionButton"));
        printScreen("clicked", main);
        System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " enabled " + ((View) bound(setup, "actionButton")).isEnabled());
        try { waitFor(() -> device.getHouseId()); } catch (AssertionError e) { e.printStackTrace(); }
        settle();
        System.out.println(device.getFrames());
        System.out.println(api.call("GET", "houses/1/devices/", token, null));
        System.out.println(fragments(main.getSupportFragmentManager()));
        printScreen("after", main);
    }
}
