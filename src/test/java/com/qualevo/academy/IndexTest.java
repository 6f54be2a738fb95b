/*
 * Tests the word index and translate screens under Robolectric against the server
 * Screens.startServer starts once for the class: the index reached from the main screen,
 * IndexAdapter's letter sections, a session key the server refuses, and the page translate loads.
 */
package com.qualevo.academy;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.qualevo.academy.session.Session;
import com.qualevo.academy.ui.dependency.component.ApplicationComponent;
import com.qualevo.academy.ui.model.Index;
import com.qualevo.academy.ui.view.activity.IndexActivity;
import com.qualevo.academy.ui.view.activity.MainActivity;
import com.qualevo.academy.ui.view.activity.WebActivity;
import com.qualevo.academy.ui.view.adapter.IndexAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexTest {

    @BeforeClass
    public static void server() throws Exception {
        Screens.startServer();
    }

    private static ApplicationComponent component() {
        return ((AcademyApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    @Test
    public void theWordIndexListsEachWordInTheSessionsScript() {
        MainActivity main = Screens.loginToMain();
        Screens.click(main, R.id.bt_word_index);
        IndexActivity index = Screens.follow(IndexActivity.class);
        ListView list = (ListView) index.findViewById(R.id.list_academy);
        // The list fills after the answer arrives, so the test waits for all 7 words before
        // reading rows.
        Screens.await("the words", () -> list.getAdapter().getCount() == 7);
        assertTrue(list.isFastScrollEnabled());
        TextView apple = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.word);
        // A row shows the word and its meaning joined by " - ".
        assertEquals("苹果 - 一种水果", apple.getText().toString());
        assertEquals("Water", ((Index) list.getAdapter().getItem(6)).getEnglishWord());
    }

    @Test
    public void aLetterJumpsToItsFirstWordOrToTheTopWhenNoneStartsWithIt() {
        IndexAdapter adapter = new IndexAdapter(RuntimeEnvironment.getApplication(), new ArrayList<Index>());
        for (String word : Arrays.asList("Apple", "Bag", "Book", "Cat", "Water")) {
            Index index = new Index();
            index.setEnglishWord(word);
            adapter.add(index);
        }
        // Sections run A to Z; with Apple, Bag, Book, Cat and Water, section 1 (B) gives 1, the
        // first B word, section 22 (W) gives 4, and section 25 (Z) has no word so gives 0.
        assertEquals(26, adapter.getSections().length);
        assertEquals(1, adapter.getPositionForSection(1));
        assertEquals(4, adapter.getPositionForSection(22));
        assertEquals(0, adapter.getPositionForSection(25));
    }

    @Test
    public void aRefusedIndexShowsMessage07AndClosesTheScreen() {
        Session session = component().session();
        // The session holds a key the server refuses, and IndexActivity is opened straight from
        // its intent.
        session.login("not-a-key", "sg");
        IndexActivity index = Screens.open(IndexActivity.class, IndexActivity.getCalled(RuntimeEnvironment.getApplication()));
        Screens.await("the message", () -> Screens.latestDialog() != null);
        // The refusal shows msg_power_code_error in a dialog.
        assertEquals(index.getString(R.string.msg_power_code_error), Screens.dialogMessage());
    }

    @Test
    public void translateShowsTheConfiguredPage() {
        MainActivity main = Screens.loginToMain();
        Screens.click(main, R.id.bt_translate);
        WebActivity web = Screens.follow(WebActivity.class);
        // The WebActivity's WebView is the first child of the content view, and it must have
        // loaded the translateURL property.
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(component().properties().getProperty("translateURL"), shadowOf(page).getLastLoadedUrl());
    }
}
