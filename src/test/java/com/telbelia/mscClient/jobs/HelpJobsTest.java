/*
 * Runs the help, drawer, push-message and background-loop behaviour of MainActivity under
 * Robolectric. Each test starts the app from its splash screen and then asserts on what it can
 * observe: the screens, the started intents, the notifications and the records kept by the stub
 * API. The main looper is advanced by hand, with idle() for queued work and idleFor for the
 * 60-second loops, and settle() follows a step before anything is read. The token field is written
 * by seedHouse and read by main() and the API calls, so seedHouse must run before them. Two
 * reflective helpers reach the activity's DeviceController and the base class's ApiServer, so
 * tests can read the work mode and stop or restart the server.
 */
package com.telbelia.mscClient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.AppTestBase;
import com.telbelia.mscClient.activities.MainActivity;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.fcm.MyFirebaseMessagingService;
import com.telbelia.mscClient.stub.ApiServer;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;

import java.lang.reflect.Field;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Help screens, drawer links, push messages, polling loops, the location request, fragment arguments. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest extends AppTestBase {

    /**
     * Sends a problem report from the About screen, then checks the toast, that the dialog closed,
     * and the mail the stub server recorded.
     */
    @Test
    public void reportProblemIsSentToTheServer() throws Exception {
        MainActivity main = startFromSplash();
        main.findViewById(R.id.nav_item_about).performClick();
        settle();
        String screen = printScreen("about", main);
        assertTrue(screen, screen.contains("3.0.1 (277)"));

        main.findViewById(R.id.report).performClick();
        // Running the queued work shows the report dialog, so getLatestDialog returns it rather
        // than an older dialog.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        Button send = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // The send button starts disabled and is clicked only after both the name and the comment
        // fields hold text.
        assertTrue(!send.isEnabled());
        ((EditText) dialog.findViewById(R.id.dialog_name)).setText("Ann");
        ((EditText) dialog.findViewById(R.id.dialog_comments)).setText("The boiler shows no temperature");
        send.performClick();
        settle();

        assertEquals(main.getString(R.string.message_sent_to_support, "support@helpdesk.example"), ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing());
        // The stub's send_mail/ list is read without a token. The record must hold the support
        // address, the greeting built from the typed name, the comment and the report-problem
        // title.
        String mails = api.call("GET", "send_mail/", null, null);
        assertTrue(mails, mails.contains("support@helpdesk.example") && mails.contains("Hello, Ann!")
                && mails.contains("The boiler shows no temperature") && mails.contains(main.getString(R.string.ABOUT_ReportProblem)));
    }

    /**
     * Signed out, the drawer must show the sign-in item and hide profile settings, sign-out and
     * the update item. Each link tapped afterwards leaves one started intent, which is taken from
     * the shadow's queue in order.
     */
    @Test
    public void symbolsLegendAndSupportLinks() {
        MainActivity main = startFromSplash();
        openDrawer(main);
        String drawer = printScreen("drawer, signed out", main);
        assertTrue(drawer, find(main.findViewById(R.id.nav_item_login), main.getString(R.string.SIGN_IN_Title)).isShown()
                && !drawer.contains(main.getString(R.string.LEFT_MENU_ProfileSettings))
                && !drawer.contains(main.getString(R.string.LEFT_MENU_SignOut)) && !main.findViewById(R.id.nav_item_update).isShown());
        clickLabel(main, R.string.LEFT_MENU_Symbols);
        String screen = printScreen("symbols", main);
        assertTrue(screen, screen.contains(main.getString(R.string.SYMBOLS_ManualMode)));

        clickLabel(main, R.string.LEFT_MENU_Faq);
        Intent faq = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals(main.getString(R.string.uri_sstcloud_faq), faq.getDataString());

        clickLabel(main, R.string.Support_email);
        // The support mail is wrapped in a chooser, so the ACTION_SENDTO intent and its first
        // EXTRA_EMAIL address are read from the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(main.getString(R.string.Support_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        clickLabel(main, R.string.Support_whatsapp);
        assertEquals(main.getString(R.string.uri_playmarket_whatsapp), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void pushMessagePostsNotificationThatOpensMain() {
        startFromSplash();
        // The service is built by Robolectric and handed a message directly, with no push delivery
        // involved.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage("NEPTUN: water leak in the kitchen"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification must carry the message as its text. Its content intent
        // must open MainActivity with isNotification set to true, and the first broadcast sent
        // must be update_neptun.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("NEPTUN: water leak in the kitchen", shadowOf(notification).getContentText());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("isNotification", false));
        assertEquals("update_neptun", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void firstStartAsksForLocationOnce() {
        MainActivity main = startFromSplash();
        // The location prompt appears on the first start. Accepting it must request
        // ACCESS_FINE_LOCATION with request code 1.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.geolocation_dialog_start_message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        // ShadowDialog's record is cleared, so a null latest dialog after the second start proves
        // the prompt was not shown again.
        ShadowDialog.reset();
        startFromSplash();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void serverLoopGoesLocalWithoutNetworkAndBack() throws Exception {
        System.setProperty("broadcast.address", "127.0.0.1");
        String token = api.signUp("owner@example.com", "secret-1");
        api.call("POST", "houses/", token, "{\"name\":\"Cottage\",\"timezone\":\"Europe/Berlin\"}");
        signIn(token);
        MainActivity main = startFromSplash();
        // connectionSettings is a private field of MainActivity. It is read by reflection so the
        // test can watch the work mode change.
        DeviceController controller = (DeviceController) field(main, "connectionSettings");
        assertEquals(DeviceController.WorkMode2.InternetWorkMode, controller.getWorkMode());

        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored after the offline phase.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, one 60-second run of the loop must switch to LocalWorkMode.
        // Restoring the network and running one more minute must switch back to InternetWorkMode.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        settle();
        assertEquals(DeviceController.WorkMode2.LocalWorkMode, controller.getWorkMode());

        shadowOf(cm).setActiveNetworkInfo(online);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        settle();
        assertEquals(DeviceController.WorkMode2.InternetWorkMode, controller.getWorkMode());
    }


    @Test
    public void houseSettingsScreensGetTheirHouseFromTheArguments() throws Exception {
        // The guest's token is dropped here. seedHouse then sets the token field to the owner's,
        // which every call below uses.
        api.signUp("guest@example.com", "secret-1");
        int hid = seedHouse();
        // A member and a network are added so that the family screen and the WiFi screen each have
        // a row to find.
        api.call("POST", "houses/" + hid + "/users/", token, "{\"email\":\"guest@example.com\",\"role\":\"1\"}");
        api.call("POST", "houses/" + hid + "/networks/", token, "{\"name\":\"HomeNet\",\"password\":\"home-pass\"}");
        signIn(token);
        MainActivity main = startFromSplash();
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_settings));
        settle();
        clickLabel(main, R.string.HOME_SETTINGS_FamilyMembers);
        settle();
        assertTrue(printScreen("family", main).contains("guest@example.com"));
        // Going back returns to the settings list so the second entry can be opened from it.
        main.onBackPressed();
        settle();
        clickLabel(main, R.string.HOME_SETTINGS_WiFi);
        settle();
        assertTrue(printScreen("house wifi", main).contains("HomeNet"));
    }

    @Test
    public void waterPushMessageReloadsTheWaterTab() throws Exception {
        int hid = seedHouse();
        int id = seedWaterDevice(hid);
        String counter = "houses/" + hid + "/devices/" + id + "/counters/1/";
        api.call("PATCH", counter, token, "{\"name\":\"Cold main\",\"value\":120,\"step\":1,\"device\":" + id + "}");
        MainActivity main = openWaterTab(main());
        View bar = main.findViewById(R.id.cold_water_counters); // the house's cold water total
        // The bar shows the counter as eight zero-padded digits, so a value of 120 reads
        // "00000120".
        assertEquals("00000120", digits(bar));
        // Only the server value changes here. After the push message, the same bar view must read
        // 00000345, so the reload has to update the views already on screen.
        api.call("PATCH", counter, token, "{\"value\":345}");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage("NEPTUN: leak"));
        settle();
        assertEquals("00000345", digits(bar));
    }

    @Test
    public void deviceListLoopGoesLocalAfterThreeFailedReloadsAndBack() throws Exception {
        int hid = seedHouse();
        int id = seedWaterDevice(hid);
        MainActivity main = openWaterTab(main());
        DeviceController controller = (DeviceController) field(main, "connectionSettings");
        // server is declared in AppTestBase. getDeclaredField searches only the class it is given,
        // which is why the three-argument form is used.
        ApiServer server = (ApiServer) field(this, AppTestBase.class, "server");
        server.shutdown();
        // With the server down, the test counts the minutes until the mode leaves
        // InternetWorkMode. For example, after the third minute() the mode check fails first, so
        // minutes stays at 3. If the mode never changes, the cap of 5 stops the loop with minutes
        // at 6.
        int minutes = 0;
        while (controller.getWorkMode() == DeviceController.WorkMode2.InternetWorkMode && minutes++ < 5) {
            minute();
        }
        assertEquals(3, minutes);
        assertEquals(DeviceController.WorkMode2.LocalWorkMode, controller.getWorkMode());
        // Ten seconds of local polling must not bring back Internet mode while the server is still
        // down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the local loop asks the LAN
        settle();
        assertEquals(DeviceController.WorkMode2.LocalWorkMode, controller.getWorkMode());

        server.start();
        // Renaming the device on the restarted server means that seeing "Laundry" proves the list
        // was reloaded from the server after one minute.
        api.call("PATCH", "houses/" + hid + "/devices/" + id + "/", token, "{\"name\":\"Laundry\"}");
        minute();
        assertEquals(DeviceController.WorkMode2.InternetWorkMode, controller.getWorkMode());
        assertTrue(printScreen("water tab, back online", main).contains("Laundry"));
    }

    /**
     * The owner's token, written by seedHouse and read by main() and the API calls that follow it.
     */
    private String token;

    /**
     * Signs in with the current token before the start, so seedHouse must already have run.
     */
    private MainActivity main() {
        signIn(token);
        return startFromSplash();
    }

    /**
     * Signs the owner up, keeps the token in the field, creates one house and returns the id
     * parsed from the server's reply.
     */
    private int seedHouse() throws Exception {
        token = api.signUp("owner@example.com", "secret-1");
        String h = api.call("POST", "houses/", token, "{\"name\":\"Cottage\",\"timezone\":\"Europe/Berlin\"}");
        return com.google.gson.JsonParser.parseString(h).getAsJsonObject().get("id").getAsInt();
    }

    /** A newer water controller, as the water tab lists it. */
    private int seedWaterDevice(int hid) throws Exception {
        // Creates a type 7 device with an empty configuration in the given house and returns its
        // id parsed from the reply.
        String d = api.call("POST", "houses/" + hid + "/devices/", token, "{\"name\":\"Boiler room\",\"type\":7,"
                + "\"mac_address\":\"AA:BB:CC:DD:EE:07\",\"configuration\":\"\"}");
        return com.google.gson.JsonParser.parseString(d).getAsJsonObject().get("id").getAsInt();
    }

    /**
     * Returns the same activity so the call can wrap main() inline.
     */
    private MainActivity openWaterTab(MainActivity main) {
        clickLabel(main, R.string.HOME_WaterTab);
        return main;
    }

    /**
     * Joins the text of every TextView below the view, depth first. A bar of eight one-digit views
     * therefore yields an eight-character string, and any view that is neither a TextView nor a
     * ViewGroup adds nothing.
     */
    private static String digits(View view) {
        if (view instanceof TextView) return String.valueOf(((TextView) view).getText());
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(digits(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given string. It
     * returns null when none matches, and isShown() on that null result would throw.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** One run of the 60 s server loop, and the reload it starts. */
    private void minute() {
        // Sixty seconds lets one loop run fire, and settle() lets the reload it starts finish
        // before the caller checks the mode.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        settle();
    }

    /**
     * Looks the field up on the object's own runtime class, so it cannot reach a field declared
     * only in a superclass.
     */
    private static Object field(Object target, String name) throws Exception {
        return field(target, target.getClass(), name);
    }

    private static Object field(Object target, Class<?> type, String name) throws Exception {
        // setAccessible is needed because the fields read this way are private. A missing name
        // throws NoSuchFieldException, which fails the test.
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
