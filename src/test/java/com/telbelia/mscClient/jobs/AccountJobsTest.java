/*
 * Drives the account flows end to end through MainActivity: choosing sign in or sign up, signing
 * in, confirming the email, resetting the password, editing the profile and theme, signing out,
 * and restoring a stored session. Each test seeds accounts and houses through the base class's api
 * before starting the app with startFromSplash. It then works the screens by typing and clicking,
 * and settles after each click so the navigation the click sets off is done before the fragment in
 * content_main is checked. Results are checked in three places: the latest toast, the server state
 * read back through api, and the settings preferences and local database.
 */
package com.telbelia.mscClient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.SES.MCSClient.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.firebase.iid.FirebaseInstanceId;
import com.telbelia.mscClient.AppTestBase;
import com.telbelia.mscClient.ThemeHelper;
import com.telbelia.mscClient.activities.MainActivity;
import com.telbelia.mscClient.auth.view.AuthChoiceFragment;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.auth.view.LoginFragment;
import com.telbelia.mscClient.auth.view.RegistrationFragment;
import com.telbelia.mscClient.control.view.HouseControlFragment;
import com.telbelia.mscClient.setup.AddHomeFragment;
import com.telbelia.mscClient.signin.fragments.AccountSettingsFragment;
import com.telbelia.mscClient.signin.fragments.ConfirmResetFragment;
import com.telbelia.mscClient.signin.fragments.ResetPasswordFragment;
import com.telbelia.mscClient.signin.fragments.VerifyEmailFragment;

import org.junit.Test;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Config;
import com.google.android.gms.common.GoogleApiAvailability;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** The account jobs of issue 11, each from the app's start through MainActivity's navigation. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AccountJobsTest.PlayServicesShadow.class)
public class AccountJobsTest extends AppTestBase {

    /** The phone the app runs on has Google Play services. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesShadow {
        @Implementation
        public int isGooglePlayServicesAvailable(Context context) {
            return 0;
        }
    }

    @Test
    public void choiceButtonsOpenTheScreensTheyName() {
        MainActivity main = startFromSplash();
        // A signed-out start lands on the choice screen after the splash.
        assertTrue(shown(main) instanceof AuthChoiceFragment);
        TextView signIn = main.findViewById(R.id.start_button);
        assertEquals(main.getString(R.string.SIGN_IN_Title), signIn.getText().toString());
        click(main, R.id.start_button);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof LoginFragment);
        // Back leaves the login screen for the choice screen, so the sign-up button can be found
        // again.
        main.onBackPressed();
        settle();
        TextView signUp = main.findViewById(R.id.skip_button);
        assertEquals(main.getString(R.string.BUTTON_SignUp), signUp.getText().toString());
        click(main, R.id.skip_button);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof RegistrationFragment);
        // On the registration screen both the title and the action button carry the sign-up text.
        for (int id : new int[] {R.id.auth_title, R.id.auth_button}) {
            assertEquals(main.getString(R.string.BUTTON_SignUp), ((TextView) main.findViewById(id)).getText().toString());
        }
    }

    @Test
    public void signInSavesTheSessionAndLoadsTheHouses() throws Exception {
        // The account and its house exist on the server before the app starts, so the signed-in
        // dashboard has a house to list.
        String token = api.signUp("ann@example.com", "secret-11");
        api.call("POST", "houses/", token, "{\"name\":\"Cottage\",\"timezone\":\"Europe/Berlin\"}");
        MainActivity main = startFromSplash();
        click(main, R.id.start_button);
        // The field found under each label must be the one type() later fills by id.
        assertEquals(R.id.login, labelled(main, main.getString(R.string.SIGN_IN_Email)).getId());
        assertEquals(R.id.password, labelled(main, main.getString(R.string.SIGN_IN_Password)).getId());

        // An address without @ gets the app's own valid-email message.
        type(main, R.id.login, "ann-example.com");
        type(main, R.id.password, "secret-11");
        click(main, R.id.login_button);
        assertEquals(main.getString(R.string.SIGN_IN_TypeValidEmail), ShadowToast.getTextOfLatestToast());

        type(main, R.id.login, "ann@example.com");
        type(main, R.id.password, "wrong-pass");
        click(main, R.id.login_button);
        // Wrong credentials show the server's error text as it comes back, not a string resource.
        assertEquals("Unable to log in with provided credentials.", ShadowToast.getTextOfLatestToast());

        type(main, R.id.password, "secret-11");
        click(main, R.id.login_button);
        // The token saved in the settings preferences must be accepted by the server for this same
        // user.
        String saved = prefs().getString("token", "");
        JsonObject user = JsonParser.parseString(api.call("GET", "auth/user/", saved, null)).getAsJsonObject();
        assertEquals("ann@example.com", user.get("email").getAsString());
        // The default of -1 keeps a missing entry from matching a real user id.
        assertEquals(user.get("id").getAsInt(), prefs().getInt("userId", -1));
        assertEquals("ann@example.com", DatabaseHelper2.getInstance().getUserDataDao()
                .queryForId(user.get("id").getAsInt()).getEmail());
        // Signing in writes the app's version name and build number into the server profile.
        assertEquals("3.0.1 (277)", user.getAsJsonObject("profile").get("app_version").getAsString());
        assertTrue(shown(main) instanceof HouseControlFragment);
        assertTrue(printScreen("signed in", main).contains("Cottage"));
    }

    @Test
    public void signInOfAnUnconfirmedAccountResendsTheKeyAndOpensVerify() throws Exception {
        // Registering through the endpoint leaves the account unconfirmed, so signing in leads to
        // the verify screen.
        api.call("POST", "auth/registration/", null,
                "{\"email\":\"bob@example.com\",\"password1\":\"secret-22\",\"password2\":\"secret-22\"}");
        MainActivity main = startFromSplash();
        click(main, R.id.start_button);
        type(main, R.id.login, "bob@example.com");
        type(main, R.id.password, "secret-22");
        click(main, R.id.login_button);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof VerifyEmailFragment);
    }

    @Test
    public void registerThenVerifyTheEmailSignsIn() throws Exception {
        MainActivity main = startFromSplash();
        click(main, R.id.skip_button);
        assertApart(main.findViewById(R.id.coordinator_snackbar)); // the toolbar above the screen
        assertApart((View) main.findViewById(R.id.auth_title).getParent());
        assertEquals(R.id.login, labelled(main, main.getString(R.string.SIGN_IN_Email)).getId());
        assertEquals(R.id.password, labelled(main, main.getString(R.string.SIGN_IN_Password)).getId());
        // The sign-up screen applies the same email check as sign-in.
        type(main, R.id.login, "carl.example.com");
        type(main, R.id.password, "secret-33");
        click(main, R.id.auth_button);
        assertEquals(main.getString(R.string.SIGN_IN_TypeValidEmail), ShadowToast.getTextOfLatestToast());

        type(main, R.id.login, "carl@example.com");
        click(main, R.id.auth_button);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof VerifyEmailFragment);

        type(main, R.id.verify_key_input, "wrong");
        click(main, R.id.verify_button);
        // A wrong key gets the generic check-your-data message.
        assertEquals(main.getString(R.string.SIGN_IN_ErrorCheckData), ShadowToast.getTextOfLatestToast());

        // the key the service mails: asking again sends a fresh one
        String key = field(api.call("POST", "auth/registration/resend-confirmation-email/", null,
                "{\"email\":\"carl@example.com\"}"), "key");
        type(main, R.id.verify_key_input, key);
        click(main, R.id.verify_button);
        // After confirming, the saved token must belong to the new user; with no houses yet the
        // user lands on AddHomeFragment.
        String token = prefs().getString("token", "");
        assertEquals("carl@example.com", field(api.call("GET", "auth/user/", token, null), "email"));
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof AddHomeFragment);
    }

    @Test
    public void resetThePasswordWithTheMailedCode() throws Exception {
        api.signUp("dora@example.com", "secret-44");
        MainActivity main = startFromSplash();
        click(main, R.id.start_button);
        // The forgot-password link on the login screen is the reset_btn view.
        assertEquals(main.getString(R.string.SIGN_IN_ForgotPassword), ((TextView) main.findViewById(R.id.reset_btn)).getText().toString());
        click(main, R.id.reset_btn);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof ResetPasswordFragment);
        TextView email = labelled(main, main.getString(R.string.SIGN_IN_Email));
        email.setText("dora");
        // OK stays disabled while the email is invalid, and the check follows the text as it
        // changes, with no click.
        assertFalse(main.findViewById(R.id.ok_button).isEnabled());
        email.setText("dora@example.com");
        click(main, R.id.ok_button);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof ConfirmResetFragment);

        // The test asks the service for its own reset code, which the confirm screen takes as the
        // key.
        String code = field(api.call("POST", "auth/password/reset/", null, "{\"email\":\"dora@example.com\"}"), "code");
        labelled(main, main.getString(R.string.SIGN_IN_Password)).setText("new-secret-44");
        TextView repeat = labelled(main, main.getString(R.string.SIGN_IN_RepeatPassword));
        repeat.setText("new-secret-45");
        labelled(main, main.getString(R.string.SIGN_IN_VerifyKey)).setText(code);
        click(main, R.id.ok_button);
        // The mismatch is reported with the server's message text.
        assertEquals("The two password fields didn't match.", ShadowToast.getTextOfLatestToast());

        repeat.setText("new-secret-44");
        click(main, R.id.ok_button);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof LoginFragment);
        // Logging in with the new password checks that the server took it.
        api.call("POST", "auth/login/", null, "{\"username\":\"dora@example.com\",\"password\":\"new-secret-44\"}");
    }

    @Test
    public void accountSettingsEditNamePhonePasswordAndTheme() throws Exception {
        String token = api.signUp("eve@example.com", "secret-55");
        // The session is in place before the app starts, so the app opens signed in.
        signIn(token);
        MainActivity main = startFromSplash();
        openDrawer(main);
        android.view.View addHome = main.findViewById(R.id.nav_item_add_homeplace);
        // A signed-in drawer shows add-home as a visible, clickable item with real height, and
        // hides the sign-in item.
        assertTrue(addHome.isShown() && addHome.isClickable() && addHome.getHeight() > 0 && !main.findViewById(R.id.nav_item_login).isShown());
        assertTrue(printScreen("drawer, signed in", main).contains(main.getString(R.string.LEFT_MENU_ProfileSettings)));
        click(main, R.id.nav_item_profile_settings);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof AccountSettingsFragment);
        assertTrue(printScreen("settings", main).contains("eve@example.com"));
        // a new user has no name or phone: each row shows its label
        edit(main, R.string.PROFILE_SETTINGS_Name, R.id.edit_name, "Eve");
        edit(main, R.string.PROFILE_SETTINGS_Phone, R.id.edit_phone, "+491701234567");
        // The edits are read back from the server profile, so each done action must have sent an
        // update.
        JsonObject profile = JsonParser.parseString(api.call("GET", "auth/user/", token, null))
                .getAsJsonObject().getAsJsonObject("profile");
        assertEquals("Eve", profile.get("first_name").getAsString());
        assertEquals("+491701234567", profile.get("phone").getAsString());

        // A short password is refused with the short-password message; the longer one that follows
        // is saved.
        edit(main, R.string.SIGN_IN_Password, R.id.edit_password, "short");
        assertEquals(main.getString(R.string.SIGN_IN_ErrorShortPassword), ShadowToast.getTextOfLatestToast());
        edit(main, R.string.SIGN_IN_Password, R.id.edit_password, "changed-55");
        assertEquals(main.getString(R.string.ALERT_SaveSuccessMessage), ShadowToast.getTextOfLatestToast());
        // Logging in with the changed password checks that it reached the server.
        api.call("POST", "auth/login/", null, "{\"username\":\"eve@example.com\",\"password\":\"changed-55\"}");

        // The switch finishes the activity and queues a restart with START_SETTINGS set, so the
        // new theme applies and the settings screen comes back.
        click(main, R.id.dark_theme_switch);
        assertTrue(main.isFinishing());
        assertEquals(ThemeHelper.Theme.DARK, ThemeHelper.getCurrentTheme(main));
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertTrue(restart.getBooleanExtra("START_SETTINGS", false));
        // Robolectric records the restart intent without launching it, so the test builds the new
        // activity from it by hand.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        settle();
        assertTrue(String.valueOf(shown(again)), shown(again) instanceof AccountSettingsFragment);
    }

    @Test
    public void signOutRemovesThePushTokenAndWipesTheSession() throws Exception {
        String token = api.signUp("finn@example.com", "secret-66");
        signIn(token);
        MainActivity main = startFromSplash();
        // Once the signed-in app starts, the push token from FirebaseInstanceId is registered with
        // the server for this user.
        String push = FirebaseInstanceId.getInstance().getToken();
        assertTrue(api.call("GET", "auth/user/gcm/", token, null).contains(push));
        openDrawer(main);
        TextView signOut = main.findViewById(R.id.text_view_nav_change_account);
        assertEquals(main.getString(R.string.LEFT_MENU_SignOut), signOut.getText().toString());
        click(main, R.id.text_view_nav_change_account);
        // Sign-out deletes the push registration on the server; the token still works for this
        // check.
        assertEquals("[]", api.call("GET", "auth/user/gcm/", token, null));
        // The defaults "x" and 0 are chosen so the asserted "" and -1 can only come from stored
        // entries.
        assertEquals("", prefs().getString("token", "x"));
        assertEquals(-1, prefs().getInt("userId", 0));
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof AuthChoiceFragment);
        openDrawer(main);
        // The signed-out drawer swaps items: sign-in is shown, while sign-out and profile settings
        // are hidden.
        assertTrue(main.findViewById(R.id.nav_item_login).isShown() && !signOut.isShown()
                && !main.findViewById(R.id.nav_item_profile_settings).isShown());
    }

    @Test
    public void storedSessionIsRestoredAndSurvivesAnUnreachableServer() throws Exception {
        String token = api.signUp("gil@example.com", "secret-77");
        signIn(token);
        MainActivity main = startFromSplash();
        assertEquals("gil@example.com", userLine(main));
        // A user with no houses starts on AddHomeFragment.
        assertTrue(shown(main) instanceof AddHomeFragment);
        restartProcess(); // the app starts again; the database file stays
        // With the server stopped, the second start has to rely on what the first one stored.
        stopServer();
        main = startFromSplash();
        assertEquals("gil@example.com", userLine(main));
        assertEquals(token, prefs().getString("token", ""));
    }

    /** The drawer's line with the signed-in user's name. */
    private static String userLine(MainActivity main) {
        TextView line = main.findViewById(R.id.text_view_nav_title);
        // Returns null when the title line is hidden, so a signed-out drawer never matches an
        // address.
        return line.getVisibility() == android.view.View.VISIBLE ? line.getText().toString() : null;
    }

    private static Fragment shown(MainActivity main) {
        // Only the fragment in content_main is read; nested or dialog fragments are not.
        return main.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    private void click(MainActivity main, int id) {
        // performClick runs the listener at once, and settle then lets the work it posted, such as
        // fragment commits, finish before the caller checks anything.
        main.findViewById(id).performClick();
        settle();
    }

    private static void type(MainActivity main, int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    /** Opens a row's editor, types and accepts with the keyboard's done key. */
    private void edit(MainActivity main, int label, int editor, String text) {
        // The editor id names the row's container; the text field inside has the shared id
        // edit_text_field.
        clickLabel(main, label);
        EditText field = main.findViewById(editor).findViewById(R.id.edit_text_field);
        field.setText(text);
        // The done action submits the value, as the keyboard's key would.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
    }

    private static SharedPreferences prefs() {
        // Token and userId are read from the same settings file the app writes its session to.
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    private static String field(String json, String name) {
        return JsonParser.parseString(json).getAsJsonObject().get(name).getAsString();
    }
}
