package com.telbelia.mscClient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.SES.MCSClient.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telbelia.mscClient.AppTestBase;
import com.telbelia.mscClient.activities.MainActivity;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.core.AppSession;
import com.telbelia.mscClient.control.view.HouseControlFragment;
import com.telbelia.mscClient.home.settings.HomeSettingsFragment;
import com.telbelia.mscClient.setup.AddHomeFragment;
import com.telbelia.mscClient.setup.SetWifiFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.appcompat.app.AlertDialog;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/** The house jobs of issue 12, each run from the app's start as a user would. */
@RunWith(RobolectricTestRunner.class)
public class HouseJobsTest extends AppTestBase {

    private String token;

    /**
     * Each test is a fresh start of the app, as a new process would be: the JVM keeps the statics
     * of the last test (EventBus subscribers, session, database helper), so they are dropped here.
     */
    @Before
    public void freshProcess() throws Exception {
        for (Class<?> c : new Class<?>[]{EventBus.class, AppSession.class, DatabaseHelper2.class}) {
            Field f = c.getDeclaredField(c == EventBus.class ? "defaultInstance" : "instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        DatabaseHelper2.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void newUserAddsAHouseAndItsWifi() throws Exception {
        token = api.signUp("new@example.com", "secret-1");
        signIn(token);
        MainActivity main = startFromSplash();
        assertTrue(current(main) instanceof AddHomeFragment);
        View save = main.findViewById(R.id.action_button);
        assertFalse("an empty name cannot be saved", save.isEnabled());
        type(main, R.id.dropdown_input, "Dacha");
        click(save);
        assertTrue(current(main) instanceof SetWifiFragment);
        type(main, R.id.name_input, "HomeNet");
        type(main, R.id.email_input, "wifi-pass");
        click(main.findViewById(R.id.confirm_button));
        assertTrue(current(main) instanceof HouseControlFragment);
        JsonObject house = houses().get(0).getAsJsonObject();
        assertEquals("Dacha", house.get("name").getAsString());
        JsonArray nets = get("houses/" + house.get("id").getAsInt() + "/networks/");
        assertEquals("HomeNet", nets.get(0).getAsJsonObject().get("name").getAsString());
        assertTrue(printScreen("new house", main).contains("Dacha"));
    }

    @Test
    public void switchesHousesByArrowsAndDrawer() throws Exception {
        token = api.signUp("two@example.com", "secret-1");
        addHouse("Cottage");
        addHouse("Flat");
        signIn(token);
        MainActivity main = startFromSplash();
        String first = title(main);
        click(main.findViewById(R.id.arrow_next));
        String second = title(main);
        assertFalse(first.equals(second));
        click(main.findViewById(R.id.arrow_prev));
        assertEquals(first, title(main));
        ListView drawer = main.findViewById(R.id.list_view_nav_main);
        int row = first.equals("Cottage") ? 2 : 1; // the header takes row 0
        drawer.performItemClick(drawer.getAdapter().getView(row, null, drawer), row, row);
        settle();
        assertEquals("Flat", title(main));
        assertTrue(current(main) instanceof HouseControlFragment);
    }

    @Test
    public void renamesTheHouseAndSetsTheReportDay() throws Exception {
        token = api.signUp("rename@example.com", "secret-1");
        int hid = addHouse("Cottage");
        signIn(token);
        MainActivity main = openSettings();
        click(main.findViewById(R.id.container_home_name));
        accept(main, R.id.edit_home_name, "");
        assertEquals(main.getString(R.string.ALERT_SaveErrorMessage), ShadowToast.getTextOfLatestToast());
        click(main.findViewById(R.id.container_home_name));
        accept(main, R.id.edit_home_name, "Villa");
        assertEquals("Villa", house(hid).get("name").getAsString());
        click(main.findViewById(R.id.container_counters_report_day));
        accept(main, R.id.edit_counters_report_day, "40");
        assertEquals(main.getString(R.string.ALERT_WrongDaysNumberMessage), ShadowToast.getTextOfLatestToast());
        click(main.findViewById(R.id.container_counters_report_day));
        accept(main, R.id.edit_counters_report_day, "15");
        assertEquals(main.getString(R.string.ALERT_SaveSuccessMessage), ShadowToast.getTextOfLatestToast());
        assertEquals(15, house(hid).get("report_date").getAsInt());
    }

    @Test
    public void adminDeletesTheHouse() throws Exception {
        token = api.signUp("del@example.com", "secret-1");
        addHouse("Cottage");
        signIn(token);
        MainActivity main = openSettings();
        click(main.findViewById(R.id.container_delete_home));
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(0, houses().size());
        assertTrue(current(main) instanceof AddHomeFragment);
    }

    // ---- helpers

    private MainActivity openSettings() {
        MainActivity main = startFromSplash();
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_settings));
        settle();
        assertTrue(current(main) instanceof HomeSettingsFragment);
        return main;
    }

    private int addHouse(String name) throws Exception {
        String h = api.call("POST", "houses/", token, "{\"name\":\"" + name + "\",\"timezone\":\"Europe/Berlin\"}");
        return JsonParser.parseString(h).getAsJsonObject().get("id").getAsInt();
    }

    private JsonArray houses() throws Exception {
        return get("houses/");
    }

    private JsonObject house(int hid) throws Exception {
        return JsonParser.parseString(api.call("GET", "houses/" + hid + "/", token, null)).getAsJsonObject();
    }

    private JsonArray get(String path) throws Exception {
        return JsonParser.parseString(api.call("GET", path, token, null)).getAsJsonArray();
    }

    private static Fragment current(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    private static String title(MainActivity main) {
        return String.valueOf(main.getSupportActionBar().getTitle());
    }

    private void click(View view) {
        assertTrue(view.performClick());
        settle();
    }

    private void type(MainActivity main, int id, String text) {
        ((TextView) main.findViewById(id)).setText(text);
        settle();
    }

    /** Types into an inline editor and presses the keyboard's Done. */
    private void accept(MainActivity main, int editor, String text) {
        EditText field = main.findViewById(editor).findViewById(R.id.edit_text_field);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
    }
}
