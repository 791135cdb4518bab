/*
 * Runs the house-management flows of MainActivity under Robolectric against the stub API. Each
 * test signs a user up through api, seeds houses, members, networks or devices with the token
 * field, then signs in and starts from the splash screen. It then drives the UI and reads the
 * server's state back through get, house and member to check what was saved. Every API helper
 * reads the token field, so it must hold the right user's token before it is called. Helpers find
 * views by label or by row text and call settle() after each action. The Contacts provider
 * supplies the phone book for the contact-picker test.
 */
package com.telbelia.mscClient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.appcompat.app.AlertDialog;



/** The house jobs of issue 12, each run from the app's start as a user would. */
@RunWith(RobolectricTestRunner.class)
public class HouseJobsTest extends AppTestBase {

    /**
     * The current user's token, read by addHouse, get, house and member. Tests that need two users
     * swap it between calls.
     */
    private String token;

    @Test
    public void newUserAddsAHouseAndItsWifi() throws Exception {
        // A user with no house lands on AddHomeFragment after the splash. Saving stays disabled
        // while the name is empty or only spaces.
        token = api.signUp("new@example.com", "secret-1");
        signIn(token);
        MainActivity main = startFromSplash();
        assertTrue(current(main) instanceof AddHomeFragment);
        View save = main.findViewById(R.id.action_button);
        assertFalse("an empty name cannot be saved", save.isEnabled());
        type(main, R.id.dropdown_input, "   ");
        assertFalse("a blank name cannot be saved", save.isEnabled());
        type(main, R.id.dropdown_input, "Dacha");
        click(save);
        assertTrue(current(main) instanceof SetWifiFragment);
        // The WiFi fields are found by their labels. Confirming must open HouseControlFragment and
        // leave both the house and its network on the server.
        type(main, main.getString(R.string.WIFI_Name), "HomeNet");
        type(main, main.getString(R.string.SIGN_IN_Password), "wifi-pass");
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
        // The title shows the selected house, so the arrows must change it and then restore it.
        String first = title(main);
        click(main.findViewById(R.id.arrow_next));
        String second = title(main);
        assertFalse(first.equals(second));
        click(main.findViewById(R.id.arrow_prev));
        assertEquals(first, title(main));
        ListView drawer = main.findViewById(R.id.list_view_nav_main);
        // The drawer's house rows follow its header. In this setup, when Cottage is shown first
        // the drawer holds Cottage in row 1 and Flat in row 2; otherwise Flat is in row 1.
        int row = first.equals("Cottage") ? 2 : 1; // the header takes row 0
        // The row view is built from the adapter because performItemClick needs a view, its
        // position and its id.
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
        clickLabel(main, "Cottage");
        // Submitting an empty name gives the save-error toast. The second attempt with "Villa"
        // must reach the server.
        accept(main, R.id.edit_home_name, "");
        assertEquals(main.getString(R.string.ALERT_SaveErrorMessage), ShadowToast.getTextOfLatestToast());
        clickLabel(main, "Cottage");
        accept(main, R.id.edit_home_name, "Villa");
        assertEquals("Villa", house(hid).get("name").getAsString());
        clickLabel(main, R.string.HOME_SETTINGS_NotificationsReportDay);
        // A report day of 40 is refused with the wrong-days toast, while 30 is saved and shown
        // with the last-day note.
        accept(main, R.id.edit_counters_report_day, "40");
        assertEquals(main.getString(R.string.ALERT_WrongDaysNumberMessage), ShadowToast.getTextOfLatestToast());
        clickLabel(main, R.string.HOME_SETTINGS_NotificationsReportDay);
        accept(main, R.id.edit_counters_report_day, "30");
        assertEquals(main.getString(R.string.ALERT_SaveSuccessMessage), ShadowToast.getTextOfLatestToast());
        assertEquals(30, house(hid).get("report_date").getAsInt());
        String screen = printScreen("report day", main);
        assertTrue(screen, screen.contains("30 " + main.getString(R.string.COUNTERS_OrLastDayNote).trim()));
        // the server refuses both changes (the house was deleted from another phone): the old values stay
        api.call("DELETE", "houses/" + hid + "/", token, null);
        // Both edits fail against the deleted house. Only the last toast is checked, and the
        // screen must still show the previous name and day.
        clickLabel(main, "Villa");
        accept(main, R.id.edit_home_name, "Manor");
        clickLabel(main, R.string.HOME_SETTINGS_NotificationsReportDay);
        accept(main, R.id.edit_counters_report_day, "12");
        assertEquals(main.getString(R.string.ALERT_SaveErrorMessage), ShadowToast.getTextOfLatestToast());
        screen = printScreen("refused", main);
        assertTrue(screen, screen.contains("Villa") && !screen.contains("Manor") && screen.contains("30 "));
    }

    @Test
    public void adminDeletesTheHouse() throws Exception {
        // After the reply is handled, the server must hold no house and the app must return to
        // AddHomeFragment with the success toast.
        MainActivity main = confirmDeletingAHouse("del@example.com");
        settle();
        assertEquals(0, houses().size());
        assertTrue(current(main) instanceof AddHomeFragment);
        assertEquals(main.getString(R.string.ALERT_SaveSuccessMessage), ShadowToast.getTextOfLatestToast());
        // No local house row may be left with syncStatus 2 once the delete has succeeded.
        assertEquals("not kept for a retry", 0, DatabaseHelper2.getInstance().getHouseDao().queryForEq("syncStatus", 2).size());
    }

    @Test
    public void houseDeletedWhileTheUserLeavesTheScreenIsGone() throws Exception {
        MainActivity main = confirmDeletingAHouse("gone@example.com");
        // Back is pressed before settle(), so the server's reply arrives after the user has left
        // the settings screen.
        main.onBackPressed(); // before the server answers
        settle();
        // The fragment is printed in the failure message so a wrong screen can be identified.
        assertTrue(String.valueOf(current(main)), current(main) instanceof AddHomeFragment);
    }

    @Test
    public void adminInvitesChangesRoleAndRemovesFamilyMembers() throws Exception {
        api.signUp("friend@example.com", "secret-1");
        api.signUp("old@example.com", "secret-1");
        token = api.signUp("family@example.com", "secret-1");
        int hid = addHouse("Cottage");
        api.call("POST", "houses/" + hid + "/users/", token, "{\"email\":\"old@example.com\",\"role\":\"1\"}");
        signIn(token);
        MainActivity main = openSettings();
        clickLabel(main, R.string.HOME_SETTINGS_FamilyMembers);
        assertTrue(printScreen("family", main).contains("old@example.com"));
        click(main.findViewById(R.id.button_invite));
        // The invite dialog offers a choice, and entering an e-mail by hand opens the form filled
        // in below.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.button_enter_email));
        type(main, main.getString(R.string.PROFILE_SETTINGS_Name), "Friend");
        // The field is kept so the same view can be corrected after the invalid-address toast.
        TextView email = type(main, main.getString(R.string.SIGN_IN_Email), "friend-at-example");
        click(main.findViewById(R.id.button_invite));
        assertEquals(main.getString(R.string.SIGN_IN_TypeValidEmail), ShadowToast.getTextOfLatestToast());
        email.setText("friend@example.com");
        click(main.findViewById(R.id.button_invite));
        assertEquals(main.getString(R.string.HOME_SETTINGS_FamilyAlertAddSuccessMessage), dialogText());
        // Three users are expected: the admin, the earlier member and the new invitee.
        assertEquals(3, get("houses/" + hid + "/users/").size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        clickLabel(main, R.string.HOME_SETTINGS_FamilyMembers);
        View old = row(main.findViewById(R.id.list_family), "old@example.com");
        // The role switch must set the member's role to 0 on the server. A long press then asks to
        // remove the member, and confirming it leaves no such member.
        press(old.findViewById(R.id.switch_role));
        assertEquals(0, member(hid, "old@example.com").get("role").getAsInt());
        old.performLongClick();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(null, member(hid, "old@example.com"));
    }

    @Test
    public void listsAddsEditsAndDeletesTheHouseWifiNetworks() throws Exception {
        token = api.signUp("wifi@example.com", "secret-1");
        int hid = addHouse("Cottage");
        api.call("POST", "houses/" + hid + "/networks/", token, "{\"name\":\"HomeNet\",\"password\":\"home-pass\"}");
        signIn(token);
        MainActivity main = openSettings();
        clickLabel(main, R.string.HOME_SETTINGS_WiFi);
        assertTrue(printScreen("wifi", main).contains("HomeNet"));
        click(main.findViewById(R.id.button_add_wifi));
        type(main, main.getString(R.string.WIFI_Name), "Guest");
        type(main, main.getString(R.string.SIGN_IN_Password), "guest-pass");
        // Saving adds a second network on the server and shows it in the list.
        click(main.findViewById(R.id.save_button));
        assertEquals(2, get("houses/" + hid + "/networks/").size());
        assertTrue(printScreen("wifi added", main).contains("Guest"));
        // row searches only laid-out children, so HomeNet must be visible here.
        View settings = row(main.findViewById(R.id.exp_list_wifi), "HomeNet").findViewById(R.id.settings_button);
        assertCanTap(settings);
        click(settings);
        // The first network is renamed through the ssid field. Position 0 is read on the
        // assumption that the server keeps creation order.
        type(main, R.id.ssid, "HomeNet5");
        click(main.findViewById(R.id.save_button));
        assertEquals("HomeNet5", get("houses/" + hid + "/networks/").get(0).getAsJsonObject().get("name").getAsString());
        click(row(main.findViewById(R.id.exp_list_wifi), "Guest").findViewById(R.id.settings_button));
        // Deleting Guest from its settings leaves one network on the server.
        click(main.findViewById(R.id.delete_button));
        assertEquals(1, get("houses/" + hid + "/networks/").size());
    }

    @Test
    public void dashboardTabsRefreshAndAtHomeMode() throws Exception {
        token = api.signUp("dash@example.com", "secret-1");
        int hid = addHouse("Cottage");
        signIn(token);
        MainActivity main = startFromSplash();
        android.widget.TabHost tabs = main.findViewById(R.id.tab_host);
        // Robolectric's TabHost keeps the tabs to itself, so the tab is chosen on the host.
        tabs.setCurrentTab(1);
        settle();
        assertEquals("water_tab_id", AppSession.getInstance().getHouseManager().getSelectedTabId());
        tabs.setCurrentTab(0);
        settle();
        assertEquals("heat_tab_id", AppSession.getInstance().getHouseManager().getSelectedTabId());
        // The device exists only on the server until the refresh menu item reloads the dashboard.
        api.call("POST", "houses/" + hid + "/devices/", token,
                "{\"name\":\"Hall heater\",\"type\":0,\"mac_address\":\"AA:BB:CC:00:00:01\"}");
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_refresh));
        settle();
        assertTrue(printScreen("refreshed", main).contains("Hall heater"));
        assertApart((View) tabs.getParent()); // the buttons below the tabs
        // Tapping the at-home label must leave in_home false on the server, and tapping the away
        // label must set it true again.
        clickLabel(main, R.string.SYMBOLS_AtHomeMode);
        assertFalse(house(hid).get("in_home").getAsBoolean());
        clickLabel(main, R.string.SYMBOLS_AwayMode);
        assertTrue(house(hid).get("in_home").getAsBoolean());
    }

    @Test
    public void aMemberWithViewAccessCannotChangeTheHouseMode() throws Exception {
        String owner = api.signUp("owner@example.com", "secret-1");
        // token holds the owner's while addHouse runs, so the owner creates the house. It then
        // switches to the guest, who signs in.
        token = owner;
        int hid = addHouse("Cottage");
        token = api.signUp("guest@example.com", "secret-1");
        api.call("POST", "houses/" + hid + "/users/", owner, "{\"email\":\"guest@example.com\",\"role\":\"1\"}");
        signIn(token);
        MainActivity main = startFromSplash();
        // The view-only member's mode change must fail with the save-error toast and leave in_home
        // true on the server.
        clickLabel(main, R.string.SYMBOLS_AtHomeMode);
        assertEquals(main.getString(R.string.ALERT_SaveErrorMessage), ShadowToast.getTextOfLatestToast());
        assertTrue(house(hid).get("in_home").getAsBoolean());
    }

    @Test
    public void setsAwayModeBehaviourAndNotifications() throws Exception {
        token = api.signUp("away@example.com", "secret-1");
        int hid = addHouse("Cottage");
        signIn(token);
        MainActivity main = openSettings();
        clickLabel(main, R.string.HOME_SETTINGS_AwayMode);
        View econom = row(main.findViewById(R.id.radio_group_home_behaviour), main.getString(R.string.SYMBOLS_EconomMode));
        // Choosing the economy option must save behaviour "vac" on the server.
        press(econom);
        assertEquals("vac", house(hid).get("behaviour").getAsString());
        android.widget.CompoundButton checked = (android.widget.CompoundButton) econom;
        // The color is AppCompat's checkable tint for the button's current drawable state. It must
        // differ from the color behind the button, or the chosen dot would not show.
        int dot = androidx.appcompat.content.res.AppCompatResources.getColorStateList(checked.getContext(),
                androidx.appcompat.R.color.abc_tint_btn_checkable).getColorForState(checked.getDrawableState(), 0); // AppCompat's tint
        assertNotEquals("the chosen option shows", colorBehind(checked), dot);
        // Choosing the close-valves yes option must save close_valves as 0.
        press(row(main.findViewById(R.id.radio_group_close_valves), main.getString(R.string.close_valves_yes)));
        assertEquals(0, house(hid).get("close_valves").getAsInt());
        // Popping the back stack returns to the settings list so the notifications screen can be
        // opened.
        main.getSupportFragmentManager().popBackStack();
        settle();
        clickLabel(main, R.string.HOME_SETTINGS_Notifications);
        press(main.findViewById(R.id.switchEmail));
        JsonObject self = JsonParser.parseString(api.call("GET", "houses/" + hid + "/users/self/", token, null)).getAsJsonObject();
        assertTrue(self.toString(), self.get("email_notification").getAsBoolean());
    }

    @Test
    public void setsWorkdaysByWeekdayAndByCycle() throws Exception {
        token = api.signUp("days@example.com", "secret-1");
        int hid = addHouse("Cottage");
        signIn(token);
        MainActivity main = openSettings();
        clickLabel(main, R.string.HOME_SETTINGS_Workdays);
        android.view.ViewGroup days = main.findViewById(R.id.days_set_group);
        // The server list then reads [2,5,6], so index 2 joins the 5 and 6 that were already
        // there.
        press(days.getChildAt(2)); // Wednesday off
        assertEquals("[2,5,6]", workdays(hid).get("vacations").toString());
        press(row(main.findViewById(R.id.workdaysModeGroup), main.getString(R.string.by_interval)));
        assertTrue(workdays(hid).get("is_custom").getAsBoolean());
        View workdaysCount = switcher(main, R.string.HOME_SETTINGS_WorkdaysCount);
        View daysOffCount = switcher(main, R.string.HOME_SETTINGS_DaysOffCount);
        // One step up from the default must give a workdays count of 6, and the switcher must show
        // "6" in a view that has been laid out.
        click(workdaysCount.findViewById(R.id.imageButtonNext));
        assertEquals(6, workdays(hid).get("workdays_count").getAsInt());
        TextView count = (TextView) ((android.widget.TextSwitcher) workdaysCount.findViewById(R.id.textSwitcher)).getCurrentView();
        assertTrue("the count shows", "6".contentEquals(count.getText()) && count.getWidth() > 0);
        click(daysOffCount.findViewById(R.id.imageButtonPrev));
        assertEquals(1, workdays(hid).get("vacations_count").getAsInt());
        // Days off go from 1 to 0, and six steps down take the workdays count from 6 to 0. The
        // saved sum must be 0 and the app must not crash.
        click(daysOffCount.findViewById(R.id.imageButtonPrev));
        for (int i = 0; i < 6; i++) click(workdaysCount.findViewById(R.id.imageButtonPrev));
        assertEquals("a cycle of 0 + 0 days is saved, no crash", 0, workdays(hid).get("workdays_count").getAsInt()
                + workdays(hid).get("vacations_count").getAsInt());
    }

    @Test
    public void invitesAFamilyMemberPickedFromContacts() throws Exception {
        api.signUp("anna@example.com", "secret-1");
        token = api.signUp("picker@example.com", "secret-1");
        int hid = addHouse("Cottage");
        signIn(token);
        // The provider is registered under the contacts authority so the app's lookups reach
        // Contacts. The permission is granted so the app can query it.
        org.robolectric.Robolectric.setupContentProvider(Contacts.class, android.provider.ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        MainActivity main = openSettings();
        clickLabel(main, R.string.HOME_SETTINGS_FamilyMembers);
        click(main.findViewById(R.id.button_invite));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_from_contact));
        // The picker must be an ACTION_PICK started for result with request code 156.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(156, pick.requestCode);
        assertEquals(android.content.Intent.ACTION_PICK, pick.intent.getAction());
        android.net.Uri contact = android.net.Uri.withAppendedPath(Phone.CONTENT_URI, "21");
        // Returning phone row 21 makes Contacts answer with a name and contact id 7. The e-mail
        // lookup for 7 then fills the address field before the invite is sent.
        shadowOf(main).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(contact));
        settle();
        assertEquals("anna@example.com", ((TextView) main.findViewById(R.id.edit_text_email)).getText().toString());
        assertEquals("Anna", ((TextView) main.findViewById(R.id.edit_text_name)).getText().toString());
        click(main.findViewById(R.id.button_invite));
        assertEquals(main.getString(R.string.HOME_SETTINGS_FamilyAlertAddSuccessMessage), dialogText());
        assertTrue(member(hid, "anna@example.com") != null);
    }

    @Test
    public void movesADeviceToAnotherWifiNetwork() throws Exception {
        token = api.signUp("move@example.com", "secret-1");
        int hid = addHouse("Cottage");
        // Two networks are created, and the heater starts on the first one through active_network.
        int home = id(api.call("POST", "houses/" + hid + "/networks/", token, "{\"name\":\"HomeNet\",\"password\":\"home-pass\"}"));
        int guest = id(api.call("POST", "houses/" + hid + "/networks/", token, "{\"name\":\"Guest\",\"password\":\"guest-pass\"}"));
        int did = id(api.call("POST", "houses/" + hid + "/devices/", token, "{\"name\":\"Hall heater\",\"type\":0,"
                + "\"mac_address\":\"AA:BB:CC:00:00:02\",\"configuration\":\"{}\",\"active_network\":" + home + "}"));
        signIn(token);
        MainActivity main = openSettings();
        clickLabel(main, R.string.HOME_SETTINGS_WiFi);
        android.widget.ExpandableListView list = main.findViewById(R.id.exp_list_wifi);
        // Clicking the HomeNet group row expands it so the heater's child row is laid out.
        list.performItemClick(row(list, "HomeNet"), 0, list.getItemIdAtPosition(0));
        settle();
        View heater = row(list, "Hall heater");
        // A list position counts rows scrolled off the top, so the child index is offset by the
        // first visible position.
        int pos = list.getFirstVisiblePosition() + list.indexOfChild(heater);
        list.performItemClick(heater, pos, list.getItemIdAtPosition(pos));
        settle();
        android.widget.Spinner networks = main.findViewById(R.id.device_status_spinner);
        assertEquals("HomeNet", ((com.telbelia.mscClient.network.model.WiFi) networks.getSelectedItem()).getName());
        // Index 1 must be the second network, Guest, whose id the saved device must carry after
        // the action button.
        networks.setSelection(1);
        settle();
        click(main.findViewById(R.id.action_button));
        assertEquals(main.getString(R.string.ALERT_SaveSuccessMessage), ShadowToast.getTextOfLatestToast());
        JsonObject device = JsonParser.parseString(api.call("GET", "houses/" + hid + "/devices/" + did + "/", token, null)).getAsJsonObject();
        assertEquals(guest, device.get("active_network").getAsInt());
    }

    /**
     * Parses a created object's reply and returns its id field.
     */
    private static int id(String json) {
        return JsonParser.parseString(json).getAsJsonObject().get("id").getAsInt();
    }

    /** The phone's contacts: Anna (contact 7, phone row 21) with one e-mail address. */
    public static class Contacts extends android.content.ContentProvider {
        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Phone lookups are answered by path. Only row 21 returns a name with contact id 7;
            // any other row gets an empty cursor.
            if (uri.getPath().startsWith(Phone.CONTENT_URI.getPath())) {
                android.database.MatrixCursor rows = new android.database.MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.CONTACT_ID});
                if (uri.getLastPathSegment().equals("21")) rows.addRow(new Object[]{"Anna", 7});
                return rows;
            }
            // Every other query is treated as an e-mail lookup. It returns the address only when
            // the first selection argument is "7", and an empty cursor otherwise.
            android.database.MatrixCursor rows = new android.database.MatrixCursor(new String[]{Email.DATA});
            if ("7".equals(args[0])) rows.addRow(new Object[]{"anna@example.com"});
            return rows;
        }

        /**
         * onCreate returns true so the provider counts as loaded. The write methods change nothing
         * and report no rows.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    // ---- helpers

    private JsonObject workdays(int hid) throws Exception {
        // The workdays object nested in the house reply, fetched fresh from the server on each
        // call.
        return house(hid).getAsJsonObject("workdays");
    }

    /** The count switcher titled so, once it is seen whole on the screen. */
    private static View switcher(MainActivity main, int title) {
        // The labelled view's grandparent is taken as the switcher. The visible-rect check fails
        // if any part of it is clipped or scrolled off.
        View view = (View) labelled(main, main.getString(title)).getParent().getParent();
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue("switcher on screen", view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight());
        return view;
    }

    /** The laid-out row of a list that shows the text. */
    private static View row(android.view.ViewGroup list, String text) {
        // Only laid-out children are searched, so a row scrolled out of a list is not found.
        // findViewsWithText matches text contained in a row, ignoring case, and the first matching
        // row wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            child.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return child;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static String dialogText() {
        // Reads the standard message view of the latest dialog.
        return String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText());
    }

    private JsonObject member(int hid, String email) throws Exception {
        // Scans the house's member list on each call and returns null when no member has that
        // e-mail.
        for (com.google.gson.JsonElement m : get("houses/" + hid + "/users/")) {
            if (m.getAsJsonObject().get("email").getAsString().equals(email)) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    private MainActivity openSettings() {
        MainActivity main = startFromSplash();
        // The settings menu item must be handled and must open HomeSettingsFragment before any
        // test uses the screen.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_settings));
        settle();
        assertTrue(current(main) instanceof HomeSettingsFragment);
        return main;
    }

    /** Signs a new user up with one house, opens its settings and confirms deleting it; the reply is not awaited. */
    private MainActivity confirmDeletingAHouse(String email) throws Exception {
        token = api.signUp(email, "secret-1");
        addHouse("Cottage");
        signIn(token);
        MainActivity main = openSettings();
        // The delete entry is found by the delete alert's title text.
        clickLabel(main, R.string.ALERT_DeleteHomeAlertTitle);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return main;
    }

    private int addHouse(String name) throws Exception {
        // Creates the house with the current token and returns the id parsed from the reply.
        String h = api.call("POST", "houses/", token, "{\"name\":\"" + name + "\",\"timezone\":\"Europe/Berlin\"}");
        return JsonParser.parseString(h).getAsJsonObject().get("id").getAsInt();
    }

    private JsonArray houses() throws Exception {
        return get("houses/");
    }

    /**
     * Fetches the house fresh with the current token, so the values asserted are the server's
     * rather than the app's.
     */
    private JsonObject house(int hid) throws Exception {
        return JsonParser.parseString(api.call("GET", "houses/" + hid + "/", token, null)).getAsJsonObject();
    }

    private JsonArray get(String path) throws Exception {
        // Expects a JSON array at the path; an object reply fails the test.
        return JsonParser.parseString(api.call("GET", path, token, null)).getAsJsonArray();
    }

    private static Fragment current(MainActivity main) {
        // The fragment currently held in the main content container.
        return main.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    private static String title(MainActivity main) {
        // String.valueOf turns a missing title into the text "null" instead of throwing.
        return String.valueOf(main.getSupportActionBar().getTitle());
    }

    private void click(View view) {
        // performClick returns true only when a click listener ran, so a view without one fails
        // the test.
        assertTrue(view.performClick());
        settle();
    }

    /** Checks a switch or radio button, which act without a click listener. */
    private void press(View view) {
        // The result of performClick is ignored, since these views have no click listener.
        view.performClick();
        settle();
    }

    private void type(MainActivity main, int id, String text) {
        ((TextView) main.findViewById(id)).setText(text);
        settle();
    }

    /** Types into the field that shows the label, as a user finds it. */
    private TextView type(MainActivity main, String label, String text) {
        // Returns the field so the caller can correct its text later.
        TextView field = labelled(main, label);
        field.setText(text);
        settle();
        return field;
    }

    /** Types into an inline editor and presses the keyboard's Done. */
    private void accept(MainActivity main, int editor, String text) {
        // The editor id names a container, and the text field inside it is found by
        // edit_text_field.
        EditText field = main.findViewById(editor).findViewById(R.id.edit_text_field);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
    }
}
