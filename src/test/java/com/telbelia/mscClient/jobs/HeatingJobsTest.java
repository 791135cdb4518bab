package com.telbelia.mscClient.jobs;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbelia.mscClient.AppTestBase;
import com.telbelia.mscClient.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeatingJobsTest extends AppTestBase {

    private String token;
    private int house;

    private MainActivity start() throws Exception {
        token = api.signUp("owner@example.com", "secret-1");
        String h = api.call("POST", "houses/", token, "{\"name\":\"Cottage\",\"timezone\":\"Europe/Berlin\"}");
        house = com.google.gson.JsonParser.parseString(h).getAsJsonObject().get("id").getAsInt();
        device("Kitchen", 0, "AA:BB:CC:DD:EE:01");
        device("Bath", 6, "AA:BB:CC:DD:EE:02");
        device("Attic", 1, "AA:BB:CC:DD:EE:03");
        signIn(token);
        return startFromSplash();
    }

    private int device(String name, int type, String mac) throws Exception {
        String d = api.call("POST", "houses/" + house + "/devices/", token, "{\"name\":\"" + name
                + "\",\"type\":" + type + ",\"mac_address\":\"" + mac + "\"}");
        return com.google.gson.JsonParser.parseString(d).getAsJsonObject().get("id").getAsInt();
    }

    @Test
    public void listShowsThermostats() throws Exception {
        MainActivity main = start();
        String screen = printScreen("heat", main);
        assertTrue(screen, screen.contains("Kitchen"));
        click(main, "Kitchen");
        printScreen("kitchen", main);
        main.onBackPressed();
        settle();
        click(main, "Bath");
        printScreen("bath", main);
        main.onBackPressed();
        settle();
        click(main, "Attic");
        printScreen("attic", main);
    }

    /** Clicks the clickable view that holds the text. */
    private void click(MainActivity main, String text) {
        View v = find(main.getWindow().getDecorView(), text);
        assertTrue("no view " + text, v != null);
        while (!v.isClickable()) v = (View) v.getParent();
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
