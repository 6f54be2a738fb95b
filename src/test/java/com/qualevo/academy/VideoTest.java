/*
 * Robolectric tests of the two video list screens, BasicActivity and ContentActivity, and of
 * ContentAdapter, which draws their rows. The screens are opened straight from intents built by
 * their getCalled methods with a Subcategory made here, and its id decides what loads: 11 gives
 * three rows, 21 two rows for the beginner level, and 41 a failed load. ShadowVideoView plays
 * nothing, so the tests read the URI the view was given and call its prepared and completion
 * listeners by hand to move playback on. Rows are awaited through the list's adapter; clicks, tabs
 * and configuration changes then choose which video is set.
 */
package com.qualevo.academy;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.qualevo.academy.ui.model.Content;
import com.qualevo.academy.ui.model.Subcategory;
import com.qualevo.academy.ui.view.ContentView;
import com.qualevo.academy.ui.view.activity.BasicActivity;
import com.qualevo.academy.ui.view.activity.ContentActivity;
import com.qualevo.academy.ui.view.adapter.ContentAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Both screens load their lists over HTTP, so the server is started once for the class.
     */
    @BeforeClass
    public static void server() throws Exception {
        Screens.startServer();
    }

    /**
     * Only the id and both titles are set; the screens join the titles as english / title, as in
     * Numbers / 数字.
     */
    private static Subcategory subcategory(String id, String english, String title) {
        Subcategory subcategory = new Subcategory();
        subcategory.setId(id);
        subcategory.setEnglishTitle(english);
        subcategory.setTitle(title);
        return subcategory;
    }

    private static ShadowVideoView video(Activity activity) {
        return shadowOf((VideoView) activity.findViewById(R.id.video_view));
    }

    /**
     * Matching the end of the URI leaves host and port out of the check, and the failure message
     * shows the URI that was set.
     */
    private static void assertPlaying(String media, Activity activity) {
        String uri = video(activity).getVideoURIString();
        assertTrue(uri + " is not " + media, uri.endsWith("/media/" + media));
    }

    /** The list holds the rows and a footer. */
    private static ListView awaitRows(Activity activity, int rows) {
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        // The adapter is null until the list has loaded, so it is tested first; the count includes
        // the footer, so 3 videos give 4.
        Screens.await(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getCount() == rows + 1);
        return list;
    }

    /** The footer row after the last video takes a tap and plays nothing. */
    private static void tapTheFooter(ListView list, int rows) {
        // Position rows, one past the last video, is the footer; it is passed as both position and
        // id, with the view the adapter draws there.
        list.performItemClick(list.getAdapter().getView(rows, null, list), rows, rows);
    }

    @Test
    public void theBasicsListTheWordsAndPlayThem() {
        Screens.loginToMain();
        BasicActivity basic = Screens.open(BasicActivity.class,
                BasicActivity.getCalled(RuntimeEnvironment.getApplication(), subcategory("11", "Numbers", "数字")));
        ListView list = awaitRows(basic, 3);
        // Tapping the footer first lets the checks below show that it left the first video set.
        tapTheFooter(list, 3);
        assertEquals("Numbers / 数字", Screens.text(basic, R.id.subcategory));
        assertEquals("3 videos", Screens.text(basic, R.id.video_number));
        assertPlaying("one.mp4", basic);

        // ShadowVideoView never prepares media, so the listener set by the screen is called by
        // hand with a null MediaPlayer; afterwards the view has been started.
        video(basic).getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video(basic).getCurrentVideoState());
        video(basic).getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, basic.findViewById(R.id.replay).getVisibility());

        // The arrows move one row at a time, and going back past the first row shows a toast.
        Screens.click(basic, R.id.play_next);
        assertPlaying("two.mp4", basic);
        Screens.click(basic, R.id.play_prev);
        assertPlaying("one.mp4", basic);
        Screens.click(basic, R.id.play_prev);
        assertEquals(basic.getString(R.string.msg_first_video), ShadowToast.getTextOfLatestToast());

        // A row click plays that row's video and names its word and translation in current_word.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        assertPlaying("three.mp4", basic);
        assertEquals("Three 三 is playing", Screens.text(basic, R.id.current_word));
        // On the last row play_next_video has nothing further and answers with a toast.
        Screens.click(basic, R.id.play_next_video);
        assertEquals(basic.getString(R.string.msg_last_video), ShadowToast.getTextOfLatestToast());
        Screens.click(basic, R.id.replay);
        assertPlaying("three.mp4", basic);
        assertEquals(View.VISIBLE, basic.findViewById(R.id.progress_academy).getVisibility());
    }

    @Test
    public void theLevelVideosPlayTheWordThenItsSentenceInEachTab() {
        Screens.loginToMain();
        // The level's title resource travels with the subcategory; Shopping gives two word rows.
        ContentActivity content = Screens.open(ContentActivity.class, ContentActivity.getCalled(
                RuntimeEnvironment.getApplication(), subcategory("21", "Shopping", "购物"), R.string.activity_Main_Beginner));
        ListView list = awaitRows(content, 2);
        tapTheFooter(list, 2);
        assertEquals("Shopping / 购物", Screens.text(content, R.id.subcategory));
        assertPlaying("price.mp4", content);
        View playing = list.getAdapter().getView(0, null, list);
        // The playing row joins word and translation with two spaces and shows its first sentence
        // in english1.
        assertEquals("Price  价钱", ((TextView) playing.findViewById(R.id.title)).getText().toString());
        assertEquals("What is the price?", ((TextView) playing.findViewById(R.id.english1)).getText().toString());

        // In the first tab a word's completion moves to the same row's sentence, and next_layout
        // then goes on to the next word.
        video(content).getOnCompletionListener().onCompletion(null);
        assertPlaying("price-sentence.mp4", content);
        Screens.click(content, R.id.next_layout);
        assertPlaying("cheap.mp4", content);

        TabLayout tabs = (TabLayout) content.findViewById(R.id.academy_tabs);
        // Selecting a tab loads its list anew, so the wait is on the URI set for that tab's first
        // row.
        tabs.getTabAt(2).select();
        Screens.await("the conversations", () -> video(content).getVideoURIString().endsWith("/media/counter-dialog.mp4"));
        // A conversation's completion does not advance: the same video stays set and replay_button
        // appears.
        video(content).getOnCompletionListener().onCompletion(null);
        assertPlaying("counter-dialog.mp4", content);
        assertEquals(View.VISIBLE, content.findViewById(R.id.replay_button).getVisibility());

        tabs.getTabAt(1).select();
        Screens.await("the sample sentences", () -> video(content).getVideoURIString().endsWith("/media/receipt.mp4"));
    }

    @Test
    public void landscapeShowsTheVideoFullScreenAndPortraitRestoresIt() {
        Subcategory numbers = subcategory("11", "Numbers", "数字");
        // Both screens go through the same rotation, each resizing its own frame and window.
        for (ActivityController<? extends Activity> controller : Arrays.asList(
                Robolectric.buildActivity(BasicActivity.class, BasicActivity.getCalled(RuntimeEnvironment.getApplication(), numbers)),
                Robolectric.buildActivity(ContentActivity.class, ContentActivity.getCalled(
                        RuntimeEnvironment.getApplication(), numbers, R.string.activity_Main_Advanced)))) {
            Activity activity = controller.setup().get();
            View frame = activity.findViewById(R.id.video_frame);

            // setQualifiers changes the configuration, and configurationChange hands it to the
            // running activity as a rotation would.
            RuntimeEnvironment.setQualifiers("+land");
            controller.configurationChange();
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, frame.getLayoutParams().height);
            assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

            RuntimeEnvironment.setQualifiers("+port");
            controller.configurationChange();
            // Portrait makes the frame 16:9 of the width, multiplying before dividing: 1080 pixels
            // give 9720 / 16 = 607 after truncation.
            assertEquals(activity.getResources().getDisplayMetrics().widthPixels * 9 / 16, frame.getLayoutParams().height);
            assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Test
    public void aFailedLoadShowsMessage02AndClosesTheScreen() {
        Screens.loginToMain();
        ContentActivity content = Screens.open(ContentActivity.class, ContentActivity.getCalled(
                RuntimeEnvironment.getApplication(), subcategory("41", "Football", "足球"), R.string.activity_Main_Beginner));
        // The failed load is reported only after the reply arrives, so the dialog is awaited.
        Screens.await("the message", () -> Screens.latestDialog() != null);
        assertEquals(content.getString(R.string.msg_login_success), Screens.dialogMessage());
        Screens.click(((AlertDialog) Screens.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(content.isFinishing());

        // Nothing to play: the screens stay responsive.
        BasicActivity basic = Screens.open(BasicActivity.class,
                BasicActivity.getCalled(RuntimeEnvironment.getApplication(), subcategory("41", "Football", "足球")));
        // prepareVideo(0) on an empty list leaves the view without a URI and throws nothing.
        for (Activity empty : Arrays.asList(content, basic)) {
            ((ContentView) ((AppCompatActivity) empty).getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container)).prepareVideo(0);
            assertNull(video(empty).getVideoURIString());
        }
    }

    /**
     * The local word is the English one plus !, so english and local slots can be told apart, as
     * Price and Price!; the same sentences fill both languages.
     */
    private static Content content(String word, String... sentences) {
        Content content = new Content();
        content.setEnglishWord(word);
        content.setWord(word + "!");
        content.setEnglishSentences(Arrays.asList(sentences));
        content.setSentences(Arrays.asList(sentences));
        return content;
    }

    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    @Test
    public void onlyThePlayingRowShowsItsSentencesInTheirSlots() {
        // The adapter is built directly, with a bare FrameLayout as parent and no activity.
        ContentAdapter adapter = new ContentAdapter(RuntimeEnvironment.getApplication(), R.layout.row_beginner,
                new ArrayList<>(Arrays.asList(content("Price", "What is the price?"), content("Paying", "Card?", "Yes.", "Thanks."))));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        adapter.setCurrentSelected(0);

        View word = adapter.getView(0, null, parent);
        assertEquals(View.VISIBLE, visibility(word, R.id.sentencesPanel));
        // In word mode slot 0 holds the word and the sentences start at slot 1: Price's one
        // sentence fills slot 1, and slot 2 is hidden.
        assertEquals("Price", ((TextView) word.findViewById(R.id.english0)).getText().toString());
        assertEquals("Price!", ((TextView) word.findViewById(R.id.local0)).getText().toString());
        assertEquals("What is the price?", ((TextView) word.findViewById(R.id.english1)).getText().toString());
        assertEquals(View.GONE, visibility(word, R.id.sentence2));
        assertEquals(View.GONE, visibility(word, R.id.image0));
        assertEquals(View.GONE, visibility(adapter.getView(1, null, parent), R.id.sentencesPanel));

        // In conversation mode the sentences start at slot 0: Paying's three fill slots 0 to 2,
        // each with its image, and slot 3 is hidden.
        adapter.setConversation(true);
        adapter.setCurrentSelected(1);
        // The row drawn above is passed back as convertView, so the checks also cover a recycled
        // view rewritten for row 1.
        View conversation = adapter.getView(1, word, parent);
        assertEquals("Card?", ((TextView) conversation.findViewById(R.id.english0)).getText().toString());
        assertEquals("Thanks.", ((TextView) conversation.findViewById(R.id.local2)).getText().toString());
        assertEquals(View.VISIBLE, visibility(conversation, R.id.image2));
        assertEquals(View.VISIBLE, visibility(conversation, R.id.sentence2));
        assertEquals(View.GONE, visibility(conversation, R.id.sentence3));
        assertEquals(View.GONE, visibility(adapter.getView(0, null, parent), R.id.sentencesPanel));
    }
}
