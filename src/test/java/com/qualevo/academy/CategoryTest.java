/*
 * Tests the category screens under Robolectric against the server that Screens.startServer starts.
 * A login leads through the main screen's beginner button to the categories, their subcategory
 * lists and the screens those rows start. Other tests open screens straight from their getCalled
 * intents, map category JSON with ModelMapper for each script code, and call the Retrofit services
 * from the application component to check that setting progress marks a subcategory done in the
 * next category answer.
 */
package com.qualevo.academy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.NavUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.qualevo.academy.data.entity.CategoryEntity;
import com.qualevo.academy.data.entity.SubcategoryEntity;
import com.qualevo.academy.data.http.response.Login;
import com.qualevo.academy.data.http.response.ReturnBody;
import com.qualevo.academy.ui.dependency.component.ApplicationComponent;
import com.qualevo.academy.ui.model.Category;
import com.qualevo.academy.ui.model.Subcategory;
import com.qualevo.academy.ui.view.activity.BasicActivity;
import com.qualevo.academy.ui.view.activity.CategoryActivity;
import com.qualevo.academy.ui.view.activity.ContentActivity;
import com.qualevo.academy.ui.view.activity.ExtraActivity;
import com.qualevo.academy.ui.view.activity.MainActivity;
import com.qualevo.academy.ui.view.activity.SubcategoryActivity;
import com.qualevo.academy.ui.view.activity.YesterdayActivity;
import com.qualevo.academy.utils.ModelMapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /**
     * Runs once before all the tests in the class, so every one of them talks to the same server
     * and to whatever state it keeps between calls.
     */
    @BeforeClass
    public static void server() throws Exception {
        Screens.startServer();
    }

    /**
     * Logs in, taps the beginner button and hands follow the class that the tap must start,
     * returning that CategoryActivity.
     */
    private static CategoryActivity beginnerCategories() {
        MainActivity main = Screens.loginToMain();
        Screens.click(main, R.id.bt_beginner);
        return Screens.follow(CategoryActivity.class);
    }

    private static ApplicationComponent component() {
        return ((AcademyApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    private static int color(Activity activity, int id) {
        return activity.getResources().getColor(id);
    }

    /**
     * Reads the toolbar background's color; a background that is not a ColorDrawable would make
     * the cast throw ClassCastException.
     */
    private static int barColor(Activity activity) {
        return ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor();
    }

    @Test
    public void theCategoriesShowTheLevelAndEachRowOpensItsSubcategories() {
        CategoryActivity categories = beginnerCategories();
        assertEquals("Beginner", Screens.text(categories, R.id.bar_title));
        assertEquals(color(categories, R.color.beginner), barColor(categories));
        // The theme's colorPrimary must resolve to the beginner color too, so the level colors the
        // theme and not only the toolbar.
        TypedValue primary = new TypedValue();
        categories.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(color(categories, R.color.beginner), primary.data);
        assertEquals("Basics", Screens.text(categories, R.id.basic_eng));
        assertEquals("基础", Screens.text(categories, R.id.basic_title));
        assertEquals("Wine & Dine", Screens.text(categories, R.id.wine_eng));

        // The intent carries the two titles joined by a space, and the level as the string
        // resource id of the beginner label; getIntExtra falls back to 0, so a missing level fails
        // the check.
        Screens.click(categories, R.id.life_level);
        Intent subcategories = shadowOf(categories).getNextStartedActivity();
        assertEquals(SubcategoryActivity.class.getName(), subcategories.getComponent().getClassName());
        assertEquals("Daily Life 日常生活", subcategories.getStringExtra("INTENT_PARAM_TITLE"));
        assertEquals(R.string.activity_Main_Beginner, subcategories.getIntExtra("INTENT_PARAM_LEVEL", 0));
    }

    @Test
    public void theSubcategoriesShowWhichAreDoneAndOpenTheirVideos() {
        CategoryActivity categories = beginnerCategories();
        Screens.click(categories, R.id.basics);
        SubcategoryActivity basics = Screens.follow(SubcategoryActivity.class);
        assertEquals("Beginner", Screens.text(basics, R.id.up));
        assertEquals("Basics 基础", Screens.text(basics, R.id.barTitle));
        assertEquals(color(basics, R.color.beginner), barColor(basics));

        ListView list = (ListView) basics.findViewById(android.R.id.list);
        // Two rows, each built fresh by passing null as the convertView.
        assertEquals(2, list.getAdapter().getCount());
        View numbers = list.getAdapter().getView(0, null, list);
        View colors = list.getAdapter().getView(1, null, list);
        assertEquals("Numbers  数字", ((android.widget.TextView) numbers.findViewById(R.id.title)).getText().toString());
        // The done mark shows on the first row and is gone on the second, so it follows each
        // subcategory's own state.
        assertEquals(View.VISIBLE, numbers.findViewById(R.id.done).getVisibility());
        assertEquals(View.GONE, colors.findViewById(R.id.done).getVisibility());

        list.performItemClick(numbers, 0, 0);
        Intent basic = shadowOf(basics).getNextStartedActivity();
        assertEquals(BasicActivity.class.getName(), basic.getComponent().getClassName());
        // The row's Subcategory travels as a Serializable extra and keeps the id 11.
        assertEquals("11", ((Subcategory) basic.getSerializableExtra("INTENT_PARAM_SUBCATEGORY")).getId());

        // The same categories activity is clicked again; the first row of the home list starts
        // ContentActivity instead of BasicActivity, and that intent carries the level as well.
        Screens.click(categories, R.id.home_level);
        SubcategoryActivity home = Screens.follow(SubcategoryActivity.class);
        ListView homeList = (ListView) home.findViewById(android.R.id.list);
        homeList.performItemClick(homeList.getAdapter().getView(0, null, homeList), 0, 0);
        Intent content = shadowOf(home).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), content.getComponent().getClassName());
        assertEquals(R.string.activity_Main_Beginner, content.getIntExtra("INTENT_PARAM_LEVEL", 0));
    }

    /**
     * The up button goes through NavUtils to the parent that the manifest names; Robolectric runs
     * no task stack to return to, so the parent is read where NavUtils reads it.
     */
    private static void assertUpGoesTo(Class<? extends Activity> parent, Activity activity, int up) {
        // The click makes the handler run, so a handler that throws fails the test; the assertion
        // itself compares only the parent that NavUtils reads.
        Screens.click(activity, up);
        assertEquals(parent.getName(), NavUtils.getParentActivityIntent(activity).getComponent().getClassName());
    }

    @Test
    public void eachUpButtonReturnsToTheScreenAbove() {
        CategoryActivity categories = beginnerCategories();
        // The chain climbs one level per screen: categories to main, subcategories to categories,
        // and the video screens to subcategories.
        assertUpGoesTo(MainActivity.class, categories, R.id.up_button);
        Screens.click(categories, R.id.basics);
        assertUpGoesTo(CategoryActivity.class, Screens.follow(SubcategoryActivity.class), R.id.up);

        // A Subcategory with only its id set is enough to open BasicActivity and ContentActivity
        // directly.
        Subcategory numbers = new Subcategory();
        numbers.setId("11");
        assertUpGoesTo(SubcategoryActivity.class, Screens.open(BasicActivity.class,
                BasicActivity.getCalled(RuntimeEnvironment.getApplication(), numbers)), R.id.up);
        // ContentActivity goes up through its back_button rather than an up view.
        assertUpGoesTo(SubcategoryActivity.class, Screens.open(ContentActivity.class,
                ContentActivity.getCalled(RuntimeEnvironment.getApplication(), numbers, R.string.activity_Main_Beginner)), R.id.back_button);
        assertUpGoesTo(MainActivity.class, Screens.open(ExtraActivity.class,
                ExtraActivity.getCalled(RuntimeEnvironment.getApplication())), R.id.up_button);
        // YesterdayActivity sits below ExtraActivity, which in turn returns to the main screen.
        assertUpGoesTo(ExtraActivity.class, Screens.open(YesterdayActivity.class,
                YesterdayActivity.getCalled(RuntimeEnvironment.getApplication(), "2")), R.id.up);
    }

    @Test
    public void aCategoryWhoseTitleHoldsTwoNamesFillsBothRows() {
        // One category with no subcategories, opened straight from CategoryActivity's intent at
        // the intermediate level.
        Category homeLife = new Category();
        homeLife.setEnglishTitle("Home Life");
        homeLife.setTitle("家庭生活");
        homeLife.setSubcategories(new ArrayList<Subcategory>());
        CategoryActivity categories = Screens.open(CategoryActivity.class, CategoryActivity.getCalled(
                RuntimeEnvironment.getApplication(), new ArrayList<>(Collections.singletonList(homeLife)), R.string.activity_Main_Intermediate));
        // Its English title lands on both the life and home rows, while the wine row stays empty
        // and the Basics row is hidden.
        assertEquals("Home Life", Screens.text(categories, R.id.life_eng));
        assertEquals("Home Life", Screens.text(categories, R.id.home_eng));
        assertEquals("家庭生活", Screens.text(categories, R.id.home_title));
        assertEquals("", Screens.text(categories, R.id.wine_eng));
        assertEquals(View.GONE, categories.findViewById(R.id.basics).getVisibility());
        // The intermediate level passed to getCalled gives the toolbar the intermediate color.
        assertEquals(color(categories, R.color.intermediate), barColor(categories));
    }

    @Test
    public void categoriesAreMappedInTheSessionsScriptAndNoneInAnUnknownOne() throws Exception {
        // One category with a title in each of four scripts and one subcategory likewise, parsed
        // with Jackson into the entity types.
        List<CategoryEntity> entities = new ObjectMapper().readValue("[{\"cat_id\": \"2\", \"cat_title_en\": \"Daily Life\","
                + " \"cat_title_jp\": \"日常\", \"cat_title_zh\": \"生活(繁)\", \"cat_title_cn\": \"生活(简)\", \"subcategories\": [{\"subcat_id\": \"21\","
                + " \"subcat_title_en\": \"Shopping\", \"subcat_title_jp\": \"買い物\", \"subcat_title_zh\": \"購物\", \"subcat_title_cn\": \"购物\", \"isdone\": true}]}]",
                new TypeReference<List<CategoryEntity>>() { });
        // The script code picks the title field: sg takes cat_title_cn, big5 takes subcat_title_zh
        // and jp takes subcat_title_jp, so the same entities give 生活(简), 購物 and 買い物.
        assertEquals("生活(简)", ModelMapper.toCategoryList(entities, "sg").get(0).getTitle());
        assertEquals("購物", ModelMapper.toCategoryList(entities, "big5").get(0).getSubcategories().get(0).getTitle());
        Subcategory japanese = ModelMapper.toCategoryList(entities, "jp").get(0).getSubcategories().get(0);
        assertEquals("買い物", japanese.getTitle());
        // The subcategory's id and isdone flag carry over too.
        assertEquals("21", japanese.getId());
        assertEquals(true, japanese.isDone());
        // An unknown code such as gb gives null rather than an empty list.
        assertNull(ModelMapper.toCategoryList(entities, "gb"));
    }

    /**
     * Stores a successful body in the reference; a failure rethrows the RetrofitError, so the
     * reference then stays null.
     */
    private static <T> Callback<T> into(final AtomicReference<T> answer) {
        return new Callback<T>() {
            @Override public void success(T body, Response response) { answer.set(body); }
            @Override public void failure(RetrofitError error) { throw error; }
        };
    }

    /**
     * Fetches the categories with the session key and reports whether the given subcategory is
     * done.
     */
    private static boolean done(String key, String subcategoryId) {
        AtomicReference<ReturnBody> categories = new AtomicReference<>();
        component().academyClient().getAcademyService().getCategories(key, "getcategories", into(categories));
        // The callback fills the reference later, so the answer is awaited before it is read.
        Screens.await("the categories", () -> categories.get() != null);
        // Only the intermediate categories are searched; an id found in none of them throws
        // AssertionError, so a missing id fails instead of reading as not done.
        for (CategoryEntity category : categories.get().getData().getIntermediate()) {
            for (SubcategoryEntity subcategory : category.getSubcategories()) {
                if (subcategory.getId().equals(subcategoryId)) return subcategory.isDone();
            }
        }
        throw new AssertionError("no subcategory " + subcategoryId);
    }

    /** Through the clients that the app's component builds. */
    @Test
    public void progressMarksTheSubcategoryDoneInTheNextCategories() {
        // Logs ben in through the login client and takes the key from the answer for both academy
        // calls.
        AtomicReference<Login> login = new AtomicReference<>();
        component().loginClient().getLoginService().login("ben", "ben-pass", "iris", into(login));
        Screens.await("the key", () -> login.get() != null);
        String key = login.get().getKey();
        // Subcategory 91 must start out not done, so this assumes nothing earlier against the same
        // server has marked it.
        assertFalse(done(key, "91"));

        AtomicReference<ReturnBody> progress = new AtomicReference<>();
        // Sends progress 1 for subcategory 91 with the setprogress action; the answer's status
        // must be true.
        component().academyClient().getAcademyService().setProgress(key, "setprogress", "91", "1", into(progress));
        Screens.await("the progress", () -> progress.get() != null);
        assertTrue(progress.get().isStatus());
        // The next category answer now reports 91 done.
        assertTrue(done(key, "91"));
    }
}
