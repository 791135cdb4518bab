package com.telbelia.mscClient;

import static org.junit.Assert.assertTrue;

import com.telbelia.mscClient.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start that Android runs: SplashActivity goes on to MainActivity, which shows the sign-in/up
 * choice to a new user and the selected house to a signed-in one. Each test prints the screen, so
 * `mvn -B -q test -Dtest=AppStartTest` is also the way to look at the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestBase {

    @Test
    public void signedOutStartShowsTheSignInChoice() {
        MainActivity main = startFromSplash();
        String screen = printScreen("signed out", main);
        assertTrue(screen, screen.contains(main.getString(com.SES.MCSClient.R.string.SIGN_IN_Title)));
    }

    @Test
    public void signedInStartShowsTheHouse() throws Exception {
        String token = api.signUp("owner@example.com", "secret-1");
        api.call("POST", "houses/", token, "{\"name\":\"Cottage\",\"timezone\":\"Europe/Berlin\"}");
        signIn(token);
        MainActivity main = startFromSplash();
        String screen = printScreen("signed in", main);
        assertTrue(screen, screen.contains("Cottage"));
    }
}
