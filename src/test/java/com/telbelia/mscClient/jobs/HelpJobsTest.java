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

import com.SES.MCSClient.R;
import com.telbelia.mscClient.AppTestBase;
import com.telbelia.mscClient.activities.MainActivity;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.fcm.MyFirebaseMessagingService;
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

    @Test
    public void reportProblemIsSentToTheServer() throws Exception {
        MainActivity main = startFromSplash();
        main.findViewById(R.id.nav_item_about).performClick();
        settle();
        String screen = printScreen("about", main);
        assertTrue(screen, screen.contains("3.0.1 (277)"));

        main.findViewById(R.id.report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        Button send = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertTrue(!send.isEnabled());
        ((EditText) dialog.findViewById(R.id.dialog_name)).setText("Ann");
        ((EditText) dialog.findViewById(R.id.dialog_comments)).setText("The boiler shows no temperature");
        send.performClick();
        settle();

        assertEquals(main.getString(R.string.message_sent_to_support, "support@helpdesk.example"), ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing());
        String mails = api.call("GET", "send_mail/", null, null);
        assertTrue(mails, mails.contains("support@helpdesk.example") && mails.contains("Hello, Ann!")
                && mails.contains("The boiler shows no temperature") && mails.contains(main.getString(R.string.ABOUT_ReportProblem)));
    }

    @Test
    public void symbolsLegendAndSupportLinks() {
        MainActivity main = startFromSplash();
        main.findViewById(R.id.nav_item_help).performClick();
        settle();
        String screen = printScreen("symbols", main);
        assertTrue(screen, screen.contains(main.getString(R.string.SYMBOLS_ManualMode)));

        main.findViewById(R.id.nav_item_faq).performClick();
        Intent faq = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals(main.getString(R.string.uri_sstcloud_faq), faq.getDataString());

        main.findViewById(R.id.nav_item_support_email).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(main.getString(R.string.Support_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        main.findViewById(R.id.nav_item_support_whatsapp).performClick();
        assertEquals(main.getString(R.string.uri_playmarket_whatsapp), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void pushMessagePostsNotificationThatOpensMain() {
        startFromSplash();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage("NEPTUN: water leak in the kitchen"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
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
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.geolocation_dialog_start_message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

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
        DeviceController controller = (DeviceController) field(main, "connectionSettings");
        assertEquals(DeviceController.WorkMode2.InternetWorkMode, controller.getWorkMode());

        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        settle();
        assertEquals(DeviceController.WorkMode2.LocalWorkMode, controller.getWorkMode());

        shadowOf(cm).setActiveNetworkInfo(online);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        settle();
        assertEquals(DeviceController.WorkMode2.InternetWorkMode, controller.getWorkMode());
    }

    private static Object field(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
