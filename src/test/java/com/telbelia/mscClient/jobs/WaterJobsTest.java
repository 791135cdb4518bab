package com.telbelia.mscClient.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.AppTestBase;
import com.telbelia.mscClient.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.ByteArrayOutputStream;

/** The water tab and the water controllers' screens, from the app's start against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {WaterJobsTest.RealTabHost.class, WaterJobsTest.RealTabSpec.class})
public class WaterJobsTest extends AppTestBase {

    /**
     * Robolectric's TabHost shadow keeps tabs in a list of its own, so the tab widget gets no tab
     * views and FragmentTabHost never switches fragments; this shadow lets Android's TabHost run.
     */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    private String token;
    private int house;

    @Test
    public void valveSwitchOnTheWaterTabGoesToTheServer() throws Exception {
        int id = seedDevice(2, "Kitchen valve", "AA:BB:CC:DD:EE:01", legacyConfig(false, false));
        MainActivity main = openWaterTab();
        String screen = printScreen("water tab", main);
        assertTrue(screen, screen.contains("Kitchen valve"));
        View valve = main.findViewById(R.id.enable_switch);
        valve.performClick();
        settle();
        String dev = api.call("GET", "houses/" + house + "/devices/" + id + "/", token, null);
        assertTrue(dev, dev.contains("opened"));
    }

    // ---- helpers ----

    @org.junit.Before
    public void log() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    private MainActivity openWaterTab() throws Exception {
        signIn(token());
        MainActivity main = startFromSplash();
        click(main, main.getString(R.string.HOME_WaterTab));
        return main;
    }

    private String token() throws Exception {
        if (token == null) {
            token = api.signUp("water@example.com", "secret-1");
            String h = api.call("POST", "houses/", token, "{\"name\":\"Cottage\",\"timezone\":\"Europe/Berlin\"}");
            house = com.google.gson.JsonParser.parseString(h).getAsJsonObject().get("id").getAsInt();
        }
        return token;
    }

    private int seedDevice(int type, String name, String mac, String configuration) throws Exception {
        token();
        String d = api.call("POST", "houses/" + house + "/devices/", token, "{\"name\":\"" + name + "\",\"type\":" + type
                + ",\"mac_address\":\"" + mac + "\",\"configuration\":\"" + configuration + "\"}");
        return com.google.gson.JsonParser.parseString(d).getAsJsonObject().get("id").getAsInt();
    }

    /** A configuration frame of the older controller with its 'S' (settings) record. */
    private static String legacyConfig(boolean valveOpen, boolean dry) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write('S');
        body.write(0);
        body.write(7);
        body.writeBytes(new byte[]{(byte) (valveOpen ? 1 : 0), 0, 0, (byte) (dry ? 1 : 0), 0, 0, 0});
        byte[] b = body.toByteArray();
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.writeBytes(new byte[]{2, 'T', 'A', 'R', (byte) (b.length >> 8), (byte) b.length});
        frame.writeBytes(b);
        frame.writeBytes(new byte[]{0, 0});
        return Base64.encodeToString(frame.toByteArray(), Base64.NO_WRAP);
    }

    /** Clicks the nearest clickable view holding the text, as a tap on it would. */
    private void click(Activity activity, String text) {
        View v = waitFor(() -> find(activity.getWindow().getDecorView(), text));
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
