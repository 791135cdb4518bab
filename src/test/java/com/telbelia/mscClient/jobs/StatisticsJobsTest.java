/*
 * Checks that each statistics screen, reached after starting from the splash screen, builds charts
 * whose entries match the counter, power and temperature values first written through the API
 * client. Every test runs owner(), which sets the token and house fields that device() and the
 * request paths need, then adds a device, PATCHes its readings, starts the app and navigates with
 * menu and text clicks. The charts are then collected from the live view tree by views(), and
 * their data is read by index. choosePreset switches the date range through the popup, and the
 * tests then reread the same chart objects, so they expect the charts to be refilled in place.
 * Judging by the assertions, a counter value of 1500 is expected as 1.5 on the chart.
 */
package com.telbelia.mscClient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.telbelia.mscClient.AppTestBase;
import com.telbelia.mscClient.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

/** Statistics charts from the app's start: what the charts hold against the stand-in's readings. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsJobsTest extends AppTestBase {

    /**
     * Written by owner() and read by device() and every request, so owner() must run first in each
     * test.
     */
    private String token;
    /**
     * The house id parsed from the POST answer; it forms the path of every device and counter
     * request.
     */
    private int house;

    /** A signed-in owner with one house. */
    private void owner() throws Exception {
        // The returned token authorises all later calls and is also handed to signIn.
        token = api.signUp("owner@example.com", "secret-1");
        String h = api.call("POST", "houses/", token, "{\"name\":\"Cottage\",\"timezone\":\"Europe/Berlin\"}");
        // The id comes from the JSON answer's "id" field; a missing field would throw here rather
        // than later.
        house = com.google.gson.JsonParser.parseString(h).getAsJsonObject().get("id").getAsInt();
        // Runs before startFromSplash in every test, so the app starts with this owner's session.
        signIn(token);
    }

    /**
     * Creates a device of this type and MAC in the current house with an empty configuration and
     * returns its id; the name is "Dev" plus the type, which is the text openThermostatStatistics
     * later taps.
     */
    private int device(int type, String mac) throws Exception {
        String d = api.call("POST", "houses/" + house + "/devices/", token, "{\"name\":\"Dev" + type
                + "\",\"type\":" + type + ",\"mac_address\":\"" + mac + "\",\"configuration\":\"\"}");
        return com.google.gson.JsonParser.parseString(d).getAsJsonObject().get("id").getAsInt();
    }

    /**
     * Depth-first walk, with the root before its children, so get(0) and get(1) in the tests mean
     * the first and second matching views in tree order.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        // isShown() fails if the view or any ancestor is not visible, so charts on hidden tabs are
        // not collected. The isInstance check is what makes the cast hold.
        if (type.isInstance(root) && root.isShown()) out.add((T) root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        return out;
    }

    /**
     * Y of the i-th entry of data set "set"; with 7 daily entries, index 6 is the last day, which
     * the tests treat as today.
     */
    private static float y(BarData data, int set, int i) {
        return data.getDataSetByIndex(set).getEntryForIndex(i).getY();
    }

    @Test
    public void houseStatisticsShowWaterAndPowerWithPresets() throws Exception {
        owner();
        int dev = device(2, "AA:BB:CC:00:00:01");
        // Counter 1 gets 1500 without the hot-water flag, so it should show as cold water.
        api.call("PATCH", "houses/" + house + "/devices/" + dev + "/counters/1/", token, "{\"value\":1500}");
        // Counter 2 is flagged for hot water, so its 500 should land in the hot data set.
        api.call("PATCH", "houses/" + house + "/devices/" + dev + "/counters/2/", token, "{\"value\":500,\"for_hot_water\":true}");
        MainActivity main = startFromSplash();
        // Opens settings from the activity's options menu without a real tap on the toolbar.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        settle();
        clickLabel(main, R.string.DEVICE_SETTINGS_Statistic);
        settle();
        String screen = printScreen("house statistics", main);
        assertTrue(screen, screen.contains(main.getString(R.string.DEVICE_SETTINGS_Statistic)));
        // Collected once; the later asserts call getBarData() on these same objects after each
        // preset.
        List<BarChart> charts = views(main.getWindow().getDecorView(), BarChart.class);
        // water tab: hot then cold m3 per day of the last 7 days; the stand-in's readings are today's
        BarData water = charts.get(0).getBarData();
        // Seven entries, one per day, even though only today has a reading, so days without
        // readings are filled in.
        assertEquals(7, water.getDataSetByIndex(0).getEntryCount());
        // On this screen data set 0 is hot water: 500 is expected as 0.5 on the last day.
        assertEquals(0.5f, y(water, 0, 6), 1e-6);
        // Data set 1 is cold water: 1500 is expected as 1.5.
        assertEquals(1.5f, y(water, 1, 6), 1e-6);
        // Yesterday (index 5) is zero, which shows the readings are not spread over earlier days.
        assertEquals(0f, y(water, 1, 5), 1e-6);
        // power tab: kWh of the devices' power state
        BarData power = charts.get(1).getBarData();
        // Power has a single data set, unlike the two-set water chart.
        assertEquals(1, power.getDataSetCount());
        // The device's power state is expected to give 0.001 kWh today.
        assertEquals(0.001f, y(power, 0, 6), 1e-6);

        // preset "Last 30 days" on the water tab
        choosePreset(main, 0, R.string.STATISTIC_LastThirtyDays);
        water = charts.get(0).getBarData();
        // Thirty daily entries, so today moves to index 29.
        assertEquals(30, water.getDataSetByIndex(0).getEntryCount());
        // The cold value stays 1.5 on the last day in the longer range.
        assertEquals(1.5f, y(water, 1, 29), 1e-6);
        // preset "Last week" (the calendar week before this one): a range with no readings, all zero
        choosePreset(main, 0, R.string.STATISTIC_LastWeek);
        water = charts.get(0).getBarData();
        assertEquals(7, water.getDataSetByIndex(0).getEntryCount());
        // Checking the sum of hot and cold at each of the 7 days proves that both sets are zero.
        for (int i = 0; i < 7; i++) assertEquals(0f, y(water, 0, i) + y(water, 1, i), 1e-6);
    }

    @Test
    public void olderWaterControllerStatisticsShowItsReadings() throws Exception {
        owner();
        int dev = device(2, "AA:BB:CC:00:00:02");
        api.call("PATCH", "houses/" + house + "/devices/" + dev + "/counters/1/", token, "{\"value\":2500}");
        api.call("PATCH", "houses/" + house + "/devices/" + dev + "/counters/2/", token, "{\"value\":750,\"for_hot_water\":true}");
        MainActivity main = startFromSplash();
        // The older (type 2) controller is reached from the water tab rather than through the main
        // settings menu.
        clickText(main, main.getString(R.string.HOME_WaterTab));
        // icon_two is the view tapped to open this controller's settings.
        main.findViewById(R.id.icon_two).performClick();
        settle();
        clickText(main, main.getString(R.string.DEVICE_SETTINGS_Statistic));
        printScreen("older controller statistics", main);
        // cold then hot m3 per day of the last 7 days; the readings are today's
        BarData water = views(main.getWindow().getDecorView(), BarChart.class).get(0).getBarData();
        assertEquals(7, water.getDataSetByIndex(0).getEntryCount());
        // Here the order is the reverse of the house screen: data set 0 is cold (2500 → 2.5) and
        // data set 1 is hot (750 → 0.75).
        assertEquals(2.5f, y(water, 0, 6), 1e-6);
        assertEquals(0.75f, y(water, 1, 6), 1e-6);
        assertEquals(0f, y(water, 0, 5), 1e-6);
    }

    @Test
    public void newerWaterControllerStatisticsShowItsReadings() throws Exception {
        owner();
        // Type 7 opens its statistics through image_module_options and then the statistics item.
        int dev = device(7, "AA:BB:CC:00:00:07");
        api.call("PATCH", "houses/" + house + "/devices/" + dev + "/counters/1/", token, "{\"value\":1200}");
        api.call("PATCH", "houses/" + house + "/devices/" + dev + "/counters/2/", token, "{\"value\":300,\"for_hot_water\":true}");
        MainActivity main = startFromSplash();
        clickText(main, main.getString(R.string.HOME_WaterTab));
        main.findViewById(R.id.image_module_options).performClick();
        settle();
        main.findViewById(R.id.statistics).performClick();
        settle();
        String screen = printScreen("newer controller statistics", main);
        // The title check makes sure the statistics screen opened, and not just some other screen
        // with a chart.
        assertTrue(screen, screen.contains(main.getString(R.string.STATISTIC_WaterConsumptionTitle)));
        BarData water = views(main.getWindow().getDecorView(), BarChart.class).get(0).getBarData();
        assertEquals(7, water.getDataSetByIndex(0).getEntryCount());
        assertEquals(1.2f, y(water, 0, 6), 1e-6);
        assertEquals(0.3f, y(water, 1, 6), 1e-6);
    }

    @Test
    public void typeSixThermostatStatisticsShowPower() throws Exception {
        // A PATCH on the device itself with power 2500 is expected as 2.5 kWh on today's bar.
        MainActivity main = openThermostatStatistics(6, "AA:BB:CC:00:00:06", "{\"power\":2500}");
        printScreen("type-6 statistics", main);
        List<BarChart> charts = views(main.getWindow().getDecorView(), BarChart.class);
        BarData power = charts.get(0).getBarData();
        assertEquals(7, power.getDataSetByIndex(0).getEntryCount());
        assertEquals(2.5f, y(power, 0, 6), 1e-6);
    }

    @Test
    public void thermostatStatisticsShowPowerForTwoRanges() throws Exception {
        MainActivity main = openThermostatStatistics(0, "AA:BB:CC:00:00:10", "{\"power\":1800}");
        String screen = printScreen("thermostat statistics", main);
        // The screen must show the unit and must not still contain a format placeholder, so the
        // title was formatted with its argument.
        assertTrue(screen, screen.contains("kWh") && !screen.contains("%s")); // the unit title
        // kWh per day of the last 7 days; the stand-in's reading is today's
        BarChart chart = views(main.getWindow().getDecorView(), BarChart.class).get(0);
        assertEquals(7, chart.getBarData().getDataSetByIndex(0).getEntryCount());
        // The single 1800 reading is expected as 1.8 on index 6.
        assertEquals(1.8f, y(chart.getBarData(), 0, 6), 1e-6);
        assertEquals(0f, y(chart.getBarData(), 0, 5), 1e-6);
        // preset "Last 30 days"
        choosePreset(main, 0, R.string.STATISTIC_LastThirtyDays);
        // The same chart object is reread after the preset, and it now holds 30 entries.
        assertEquals(30, chart.getBarData().getDataSetByIndex(0).getEntryCount());
        assertEquals(1.8f, y(chart.getBarData(), 0, 29), 1e-6);
    }

    /** Whether the view, drawn alone, has a pixel of this colour (its edges' alpha aside). */
    private static boolean draws(View v, int colour) {
        // Needs a laid-out view: Bitmap.createBitmap throws when the width or height is zero.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // Masking with 0xFFFFFF drops the alpha byte, so partly transparent anti-aliased pixels of
        // the right RGB also count.
        return IntStream.of(px).anyMatch(p -> (p & 0xFFFFFF) == colour);
    }

    /**
     * NATIVE graphics mode makes Robolectric really rasterise the drawing, which draws() needs in
     * order to find coloured pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void typeSixThermostatStatisticsShowTemperatures() throws Exception {
        MainActivity main = openThermostatStatistics(6, "AA:BB:CC:00:00:16",
                "{\"parsed_configuration\":\"{\\\"current_temperature\\\":21,\\\"settings\\\":{\\\"temperature_manual\\\":24}}\"}");
        // Taps the literal label text, which only works while the UI shows that English text.
        clickText(main, "Temperature");
        printScreen("type-6 temperatures", main);
        // set and measured temperature of the days with readings in the last 7 days: today's
        LineChart chart = views(main.getWindow().getDecorView(), LineChart.class).get(0);
        // A single entry, not seven: the line chart gets points only for days with readings,
        // unlike the zero-filled bar charts.
        assertEquals(1, chart.getLineData().getDataSetByIndex(0).getEntryCount());
        assertEquals(24f, chart.getLineData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 1e-6);
        assertEquals(21f, chart.getLineData().getDataSetByIndex(1).getEntryForIndex(0).getY(), 1e-6);
        assertTrue(draws(chart, 0xFF9933)); // the measured temperature's colour
        // preset "Last week" (the calendar week before this one) holds no readings: no points, so
        // the chart shows its no-data text
        choosePreset(main, 0, R.string.STATISTIC_LastWeek);
        assertEquals(0, chart.getLineData().getDataSetByIndex(0).getEntryCount());
        assertEquals(0, chart.getLineData().getDataSetByIndex(1).getEntryCount());
        // With both sets empty, no pixel of the measured-temperature colour may be drawn.
        assertFalse(draws(chart, 0xFF9933));
    }

    /** Opens, from the start, the statistics of a thermostat of this type that the service holds with this PATCH. */
    private MainActivity openThermostatStatistics(int type, String mac, String json) throws Exception {
        owner();
        int dev = device(type, mac);
        // The PATCH goes to the device itself, not to a counter, so it sets device fields such as
        // power or parsed_configuration.
        api.call("PATCH", "houses/" + house + "/devices/" + dev + "/", token, json);
        MainActivity main = startFromSplash();
        // Selects the device by its "Dev" plus type name, which device() gave it, before the
        // settings menu is opened.
        clickText(main, "Dev" + type);
        shadowOf(main).clickMenuItem(R.id.action_settings);
        settle();
        clickLabel(main, R.string.DEVICE_SETTINGS_Statistic);
        settle();
        return main;
    }

    /** Clicks the nearest clickable view showing this text. */
    private void clickText(MainActivity main, String text) {
        for (TextView t : views(main.getWindow().getDecorView(), TextView.class))
            if (t.getText().toString().equals(text)) {
                // Climbs from the text to the first clickable ancestor. If none is clickable, the
                // top view reached is clicked anyway.
                View v = t;
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
                settle();
                return;
            }
        // On failure the assertion carries a dump of the screen, so the message shows what was
        // visible instead.
        throw new AssertionError("no " + text + " on\n" + printScreen("missing", main));
    }

    /** Clicks the list row (a RecyclerView child) that shows this text. */
    private void clickRow(View root, String text) {
        for (TextView t : views(root, TextView.class))
            if (t.getText().toString().equals(text)) {
                // Climbs until the parent is the RecyclerView, so the click lands on the row that
                // handles it. The text must lie inside such a list.
                View row = t;
                while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
                row.performClick();
                settle();
                return;
            }
        throw new AssertionError("no row " + text);
    }

    /** Clicks the date line of the index-th chart screen, then the preset row with that label. */
    private void choosePreset(MainActivity main, int chart, int label) {
        List<TextView> dates = new ArrayList<>();
        for (TextView t : views(main.getWindow().getDecorView(), TextView.class))
            if (t.getText().toString().matches("\\d\\d \\S+ - \\d\\d \\S+")) dates.add(t);
        dates.get(chart).performClick();
        settle();
        // The preset list opens as a PopupWindow, taken as the latest one the application showed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // The content is measured and laid out at a fixed 1000 by 3000 pixels because RecyclerView
        // creates its rows only during layout; without this clickRow would find no rows.
        content.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1000, 3000);
        clickRow(content, main.getString(label));
    }
}
