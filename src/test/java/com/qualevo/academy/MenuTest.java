/*
 * Robolectric tests of the main screen's menu buttons, its drawer and sign-out. Each test logs in
 * through Screens.loginToMain, which has already taken the intent that started MainActivity, so
 * any intent read afterwards belongs to a click made in the test. Clicks and waits go through
 * Screens, which runs the main looper's tasks between steps. The Session from the application's
 * component is read to check what the screens stored, such as the chosen language or the cleared
 * key.
 */
package com.qualevo.academy;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;

import com.qualevo.academy.session.Session;
import com.qualevo.academy.ui.model.Category;
import com.qualevo.academy.ui.view.activity.CategoryActivity;
import com.qualevo.academy.ui.view.activity.ExtraActivity;
import com.qualevo.academy.ui.view.activity.IndexActivity;
import com.qualevo.academy.ui.view.activity.LoginActivity;
import com.qualevo.academy.ui.view.activity.MainActivity;
import com.qualevo.academy.ui.view.activity.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Every test logs in over HTTP, so the server is started once, before any test of the class.
     */
    @BeforeClass
    public static void server() throws Exception {
        Screens.startServer();
    }

    private static Session session() {
        return ((AcademyApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().session();
    }

    /**
     * getSerializableExtra returns a Serializable, and the cast cannot check the element type at
     * run time, hence the suppressed warning; a wrong element type would fail only where an
     * element is used.
     */
    @SuppressWarnings("unchecked")
    private static List<Category> categories(Intent intent) {
        return (List<Category>) intent.getSerializableExtra("INTENT_PARAM_CATEGORY");
    }

    @Test
    public void theMenuOpensEachScreen() {
        MainActivity main = Screens.loginToMain();

        Screens.click(main, R.id.bt_beginner);
        // getNextStartedActivity removes the intent it returns, so after each click the next call
        // sees only what that click started.
        Intent beginner = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), beginner.getComponent().getClassName());
        // A missing extra would read as the default 0, which no resource id equals, so this check
        // cannot pass without the title.
        assertEquals(R.string.activity_Main_Beginner, beginner.getIntExtra("INTENT_PARAM_TITLE", 0));
        assertEquals(10, categories(beginner).size());
        // The session starts in the simplified script, so the first title is simplified; after the
        // switch in the drawer test the same category reads 基礎.
        assertEquals("基础", categories(beginner).get(0).getTitle());

        Screens.click(main, R.id.bt_advanced);
        Intent advanced = shadowOf(main).getNextStartedActivity();
        assertEquals(R.string.activity_Main_Advanced, advanced.getIntExtra("INTENT_PARAM_TITLE", 0));
        assertEquals(9, categories(advanced).size());

        Screens.click(main, R.id.bt_extra_mile);
        assertEquals(ExtraActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Screens.click(main, R.id.bt_word_index);
        assertEquals(IndexActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Screens.click(main, R.id.bt_translate);
        assertEquals(WebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNavigatorOpensTheDrawerAndBackClosesItFirst() {
        MainActivity main = Screens.loginToMain();
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawerLayout);
        Screens.click(main, R.id.bt_navigator);
        // The drawer slides on draw passes, which nothing makes here: the test runs its steps.
        Screens.await("the drawer to open", () -> {
            // Screens.await advances the looper clock 50 milliseconds each round, and
            // computeScroll steps the drawer's slide by that time.
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.START);
        });
        // With the drawer open, back closes the drawer instead of the screen, which the last
        // assertion checks.
        main.onBackPressed();
        Screens.await("the drawer to close", () -> {
            drawer.computeScroll();
            // isDrawerVisible is true while any part of the drawer is on screen, so this waits for
            // the whole slide out.
            return !drawer.isDrawerVisible(Gravity.START);
        });
        assertFalse(main.isFinishing());
    }

    @Test
    public void theDrawerTicksTheScriptAndChoosingTheOtherOneMapsTheNextCategories() {
        MainActivity main = Screens.loginToMain();
        assertEquals("amy", Screens.text(main, R.id.username));
        assertEquals(View.VISIBLE, main.findViewById(R.id.simplifiedCheck).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.traditionalCheck).getVisibility());

        // Choosing traditional stores big5 in the session and moves the tick between the two
        // script rows.
        Screens.click(main, R.id.traditionalSelect);
        assertEquals("big5", session().getLanguage());
        assertEquals(View.VISIBLE, main.findViewById(R.id.traditionalCheck).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.simplifiedCheck).getVisibility());

        Screens.click(main, R.id.bt_beginner);
        assertEquals("基礎", categories(shadowOf(main).getNextStartedActivity()).get(0).getTitle());
    }

    @Test
    public void signingOutAsksThenLogsOutAndOpensTheLoginScreen() {
        MainActivity main = Screens.loginToMain();
        Screens.click(main, R.id.signout);
        assertEquals(main.getString(R.string.logout_message), Screens.dialogMessage());
        // peek leaves the queue untouched: nothing is started until the dialog is answered.
        assertNull(shadowOf(main).peekNextStartedActivity());

        Screens.click(((AlertDialog) Screens.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(session().getKey());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
