package com.telbelia.mscClient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.SES.MCSClient.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.telbelia.mscClient.AppTestBase;
import com.telbelia.mscClient.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Statistics charts from the app's start: what the charts hold against the stand-in's readings. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsJobsTest extends AppTestBase {

    private String token;
    private int house;

    /** A signed-in owner with one house; returns the house id. */
    private void owner() throws Exception {
        token = api.signUp("owner@example.com", "secret-1");
        String h = api.call("POST", "houses/", token, "{\"name\":\"Cottage\",\"timezone\":\"Europe/Berlin\"}");
        house = com.google.gson.JsonParser.parseString(h).getAsJsonObject().get("id").getAsInt();
        signIn(token);
    }

    private int device(int type, String mac) throws Exception {
        String d = api.call("POST", "houses/" + house + "/devices/", token, "{\"name\":\"Dev" + type
                + "\",\"type\":" + type + ",\"mac_address\":\"" + mac + "\",\"configuration\":\"{}\"}");
        return com.google.gson.JsonParser.parseString(d).getAsJsonObject().get("id").getAsInt();
    }

    /** PATCH, which HttpURLConnection cannot send, through the app's own HTTP client library. */
    private void patch(String path, String json) throws Exception {
        okhttp3.Request r = new okhttp3.Request.Builder().url(System.getProperty("api.base.url") + path)
                .header("Authorization", "Token " + token)
                .patch(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json)).build();
        try (okhttp3.Response res = new okhttp3.OkHttpClient().newCall(r).execute()) {
            assertTrue(res.toString(), res.isSuccessful());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root) && root.isShown()) out.add((T) root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        return out;
    }

    private static float y(BarData data, int set, int i) {
        return data.getDataSetByIndex(set).getEntryForIndex(i).getY();
    }

    @Test
    public void houseStatisticsShowWaterAndPowerWithPresets() throws Exception {
        owner();
        int dev = device(2, "AA:BB:CC:00:00:01");
        patch("houses/" + house + "/devices/" + dev + "/counters/1/", "{\"value\":1500}");
        patch("houses/" + house + "/devices/" + dev + "/counters/2/", "{\"value\":500,\"for_hot_water\":true}");
        MainActivity main = startFromSplash();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        settle();
        main.findViewById(R.id.container_statistics).performClick();
        settle();
        String screen = printScreen("house statistics", main);
        List<BarChart> charts = views(main.getWindow().getDecorView(), BarChart.class);
        System.out.println(charts);
        BarData data = charts.get(0).getBarData();
        assertNotNull(data);
        int n = data.getDataSetByIndex(0).getEntryCount();
        System.out.println(api.call("GET", "statistic/houses/" + house + "/", token, null));
        for (int i = 0; i < n; i++) System.out.println(y(data, 0, i) + " " + y(data, 1, i));
        assertEquals(7, n);
        assertEquals(0.5f, y(data, 0, n - 1), 1e-6);
        assertEquals(1.5f, y(data, 1, n - 1), 1e-6);
    }
}
