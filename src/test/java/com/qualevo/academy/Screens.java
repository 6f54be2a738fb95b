package com.qualevo.academy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.qualevo.academy.ui.view.activity.LoginActivity;
import com.qualevo.academy.ui.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.AcademyServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the stand-in server, waiting for the server's answers on the main looper,
 * and moving from screen to screen as a user would.
 */
final class Screens {

    private Screens() {
    }

    static void startServer() throws Exception {
        AcademyServer.start();
    }

    /**
     * Runs the main looper, and its clock, until the condition holds: Retrofit posts its answers
     * there, and animations run on that clock.
     */
    static void await(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks, then lets the click's debounce end so that the next click counts. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen the app started last, which must be of the given type. */
    static <T extends Activity> T follow(Class<T> type) {
        await(type.getSimpleName() + " to start", () -> started() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Types the user and password into the login form and clicks login. */
    static LoginActivity submitLogin(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_user)).setText(user);
        ((TextView) login.findViewById(R.id.login_password)).setText(password);
        click(login, R.id.login_button);
        return login;
    }

    /** Logs in as amy, whose language goes straight to the main screen. */
    static MainActivity loginToMain() {
        submitLogin("amy", "amy-pass");
        return follow(MainActivity.class);
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static CharSequence dialogMessage() {
        return ((TextView) latestDialog().findViewById(android.R.id.message)).getText();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
