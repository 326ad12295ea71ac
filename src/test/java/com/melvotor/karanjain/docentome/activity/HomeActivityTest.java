/*
 * Drives sign-in, the home screen and sign-out through real activities, with TestApp.serve run
 * before each test. Tests that need a signed-in user call TestApp.signIn with an email and
 * checksum. The sign-in tests instead type credentials into LoginActivity through signInWith. They
 * then wait for the asynchronous reply before checking the stored values through saved.
 */
package com.melvotor.karanjain.docentome.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melvotor.karanjain.docentome.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import static com.melvotor.karanjain.docentome.activity.TestApp.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Before
    public void serve() throws Exception {
        TestApp.serve();
    }

    @Test
    public void theLauncherSendsASignedOutUserToSignIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher entry is HomeActivity itself, so the redirect to sign-in has to happen
        // inside it.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());

        HomeActivity home = open(HomeActivity.class, launch);
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class, follow(home).getClass());
    }

    @Test
    public void signInSavesTheUserAndOpensHome() throws Exception {
        LoginActivity login = signInWith("ana@example.com", "ana-pass");
        // login posts asynchronously, so the test waits until the success path calls finish.
        waitFor(login::isFinishing);

        assertEquals("ana@example.com", saved("user_email"));
        // The stored checksum is the value from the reply's first data entry, not the typed
        // password.
        assertEquals("c7f3a1", saved("user_checksum"));
        assertEquals(HomeActivity.class, follow(login).getClass());
    }

    @Test
    public void aWrongPasswordToastsTheMessageAndSavesNothing() throws Exception {
        LoginActivity login = signInWith("ana@example.com", "ben-pass");
        waitFor(() -> ShadowToast.showedToast("Wrong email or password."));
        assertTrue(ShadowToast.showedToast("Wrong email or password."));
        assertFalse(login.isFinishing());
        // Both keys read as empty, showing that the refusal path wrote nothing.
        assertEquals("", saved("user_email"));
        assertEquals("", saved("user_checksum"));
    }

    @Test
    public void homeShowsATilePerEventOfTheUserAndATileOpensItsEvent() throws Exception {
        signIn("ana@example.com", "c7f3a1");
        HomeActivity home = open(HomeActivity.class, new Intent());
        LinearLayout linear = home.findViewById(R.id.linear);
        // Tiles are added when the asynchronous reply arrives, so the test waits for the first
        // child.
        waitFor(() -> linear.getChildCount() > 0);

        assertEquals(2, linear.getChildCount());
        assertTrue(ShadowToast.showedToast("2"));
        // The second tile carries event_id "2" into MainActivity.
        linear.getChildAt(1).performClick();
        MainActivity event = follow(home);
        assertEquals("2", event.getIntent().getStringExtra("event_id"));
    }

    @Test
    public void homeWithAStaleChecksumShowsTheRefusalAndNoTiles() throws Exception {
        // This checksum does not belong to this email, so the event request is refused.
        signIn("ana@example.com", "9b2e4d");
        HomeActivity home = open(HomeActivity.class, new Intent());
        waitFor(() -> ShadowToast.showedToast("Please sign in again."));
        assertTrue(ShadowToast.showedToast("Please sign in again."));
        assertEquals(0, ((LinearLayout) home.findViewById(R.id.linear)).getChildCount());
    }

    @Test
    public void signOutClearsTheEmailAndOpensSignIn() throws Exception {
        signIn("ana@example.com", "c7f3a1");
        HomeActivity home = open(HomeActivity.class, new Intent());
        // The profile button acts as sign-out here: it clears user_email, finishes home and starts
        // LoginActivity.
        home.findViewById(R.id.profile_button).performClick();

        assertEquals("", saved("user_email"));
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class, follow(home).getClass());
    }

    @Test
    public void aboutLinkOpensThePrivacyPolicyAndItsUpArrowGoesBack() throws Exception {
        signIn("ana@example.com", "c7f3a1");
        HomeActivity home = open(HomeActivity.class, new Intent());
        home.findViewById(R.id.about_link).performClick();
        PrivacyPolicyActivity privacy = follow(home);
        // android.R.id.home is the up arrow's id; handling it returns true and finishes the
        // screen.
        assertTrue(privacy.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(privacy.isFinishing());
    }

    /**
     * Clicks sign-in and returns at once. Because the reply is asynchronous, callers wait for the
     * toast or for finishing.
     */
    private static LoginActivity signInWith(String email, String password) {
        LoginActivity login = open(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.login_email)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        ((Button) login.findViewById(R.id.btn_login)).performClick();
        return login;
    }
}
