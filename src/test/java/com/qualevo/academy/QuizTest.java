/*
 * Robolectric tests of the daily quiz screen and of yesterday's result screen. openTodaysQuiz
 * walks from the main menu to ExtraActivity and waits for the card's question, because the card
 * arrives only after the main looper has run. Choices are made by clicking rows, dialogs are
 * confirmed through ok(), and what a screen shows is read from the visibility of its tick, cross
 * and mark views.
 */
package com.qualevo.academy;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.qualevo.academy.ui.view.activity.ExtraActivity;
import com.qualevo.academy.ui.view.activity.LanguageActivity;
import com.qualevo.academy.ui.view.activity.MainActivity;
import com.qualevo.academy.ui.view.activity.YesterdayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Every test logs in over HTTP, so the server is started once, before any test of the class.
     */
    @BeforeClass
    public static void server() throws Exception {
        Screens.startServer();
    }

    /**
     * follow builds the started ExtraActivity itself; a non-empty question shows that the card's
     * reply has arrived and been bound.
     */
    private static ExtraActivity openTodaysQuiz(MainActivity main) {
        Screens.click(main, R.id.bt_extra_mile);
        ExtraActivity extra = Screens.follow(ExtraActivity.class);
        Screens.await("today's card", () -> !Screens.text(extra, R.id.question).isEmpty());
        return extra;
    }

    private static int visibility(android.app.Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Confirms the most recent dialog; where the dialog follows a request, callers await it before
     * calling this.
     */
    private static void ok() {
        Screens.click(((AlertDialog) Screens.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** ben has not answered today's card; his script is traditional once he picks it. */
    @Test
    public void todaysQuizTicksTheChosenAnswerAndSendsIt() {
        // ben is sent to the language screen after login, which follow asserts; picking
        // traditional there starts the main screen.
        Screens.submitLogin("ben", "ben-pass");
        Screens.click(Screens.follow(LanguageActivity.class), R.id.traditional);
        MainActivity main = Screens.follow(MainActivity.class);
        ExtraActivity extra = openTodaysQuiz(main);
        assertEquals("Extra Mile", Screens.text(extra, R.id.bar_title));
        assertEquals(View.VISIBLE, visibility(extra, R.id.bar_yesterdaybtn));
        assertEquals("在哪裡買郵票?", Screens.text(extra, R.id.question));
        assertEquals("郵局", Screens.text(extra, R.id.choice_1));
        // The image arrives separately from the card's text and needs its own wait.
        Screens.await("the card's image", () -> ((ImageView) extra.findViewById(R.id.quiz_image)).getDrawable() != null);

        // Two clicks leave one tick, on the row clicked last, so choosing a row clears the
        // previous choice.
        Screens.click(extra, R.id.choice_row_0);
        Screens.click(extra, R.id.choice_row_1);
        assertEquals(View.INVISIBLE, visibility(extra, R.id.check_0));
        assertEquals(View.VISIBLE, visibility(extra, R.id.check_1));
        Screens.click(extra, R.id.submit);
        // The answer is sent over HTTP, so its dialog appears only after the looper has received
        // the reply.
        Screens.await("the confirmation", () -> Screens.latestDialog() != null);
        assertEquals(extra.getString(R.string.dialog_error_update), Screens.dialogMessage());
        ok();
        assertTrue(extra.isFinishing());

        // The card is fetched again and comes back with the answer sent above ticked on row 1.
        ExtraActivity again = openTodaysQuiz(main);
        assertEquals(View.VISIBLE, visibility(again, R.id.check_1));
        assertEquals(View.INVISIBLE, visibility(again, R.id.check_0));
    }

    @Test
    public void submittingWithNoAnswerShowsMessage05() {
        ExtraActivity extra = openTodaysQuiz(Screens.loginToMain());
        // No row is chosen; the dialog is checked without any wait, and confirming it leaves the
        // screen open.
        Screens.click(extra, R.id.submit);
        assertEquals(extra.getString(R.string.msg_registration_success), Screens.dialogMessage());
        ok();
        assertFalse(extra.isFinishing());
    }

    /** amy answered yesterday's card with Orange; Apple was right. */
    @Test
    public void yesterdaysResultMarksTheRightAnswerAndTheUsersWrongOne() {
        ExtraActivity extra = openTodaysQuiz(Screens.loginToMain());
        Screens.click(extra, R.id.bar_yesterdaybtn);
        YesterdayActivity yesterday = Screens.follow(YesterdayActivity.class);
        assertEquals("2", yesterday.getCardId());
        Screens.await("yesterday's card", () -> !Screens.text(yesterday, R.id.question).isEmpty());

        assertEquals("What is this fruit?", Screens.text(yesterday, R.id.question));
        assertEquals("Banana", Screens.text(yesterday, R.id.choice_0));
        // Banana, Orange and Apple sit at rows 0, 1 and 2: row 2 is ticked and marked correct, row
        // 1 is crossed and marked wrong but not ticked.
        assertEquals(View.VISIBLE, visibility(yesterday, R.id.check_2));
        assertEquals(View.VISIBLE, visibility(yesterday, R.id.correct_2));
        assertEquals(View.VISIBLE, visibility(yesterday, R.id.cross_1));
        assertEquals(View.VISIBLE, visibility(yesterday, R.id.wrong_1));
        assertEquals(View.INVISIBLE, visibility(yesterday, R.id.check_1));
        assertEquals(View.GONE, visibility(yesterday, R.id.answer_2));
        assertEquals(View.GONE, visibility(yesterday, R.id.submit));
        Screens.await("the card's image", () -> ((ImageView) yesterday.findViewById(R.id.quiz_image)).getDrawable() != null);
    }

    @Test
    public void aCardIdThatIsNotANumberShowsMessage04() {
        // The login gives the session its key before the screen is opened straight from its
        // intent.
        Screens.loginToMain();
        Intent intent = YesterdayActivity.getCalled(RuntimeEnvironment.getApplication(), "today");
        YesterdayActivity yesterday = Screens.open(YesterdayActivity.class, intent);
        assertEquals(yesterday.getString(R.string.msg_different_user), Screens.dialogMessage());
        ok();
        assertTrue(yesterday.isFinishing());
    }
}
