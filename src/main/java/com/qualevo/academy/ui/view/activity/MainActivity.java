/*
 * Hosts the home screen: a menu fragment in the body, and a side drawer with the user name, a
 * Traditional/Simplified language choice and sign-out. onCreate binds views, injects the activity
 * component, fills the drawer header and loads Data from the intent or from saved state. The
 * header mirrors the session language, and a row tap restyles both rows and writes its code back
 * to session. Menu callbacks map part of Data to category lists in that language and pass them to
 * the navigator.
 */
package com.qualevo.academy.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevo.academy.R;
import com.qualevo.academy.data.http.response.Data;
import com.qualevo.academy.ui.dependency.HasComponent;
import com.qualevo.academy.ui.dependency.component.ActivityComponent;
import com.qualevo.academy.ui.dependency.component.FragmentComponent;
import com.qualevo.academy.ui.view.fragment.MenuFragment;
import com.qualevo.academy.utils.ModelMapper;
import com.qualevo.academy.utils.ViewUtils;

public class MainActivity extends BaseActivity implements HasComponent<ActivityComponent>, MenuFragment.MenuListener {

    private Data data;

    @Bind(R.id.drawerLayout) DrawerLayout drawerLayout;
    @Bind(R.id.selectPanel) LinearLayout selectPanel;

    @Bind(R.id.username) TextView username;

    @Bind(R.id.traditional) TextView traditional;
    @Bind(R.id.traditionalCheck) ImageView traditionalCheck;

    @Bind(R.id.simplified) TextView simplified;
    @Bind(R.id.simplifiedCheck) ImageView simplifiedCheck;

    /**
     * data is read back with getSerializableExtra under the same key, so the two key strings must
     * stay equal.
     */
    public static Intent getCalled(Context context, Data data) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("INTENT_PARAM_DATA", data);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before setDrawerHeader runs, since it writes to username and the
        // language rows; swapping the order would touch unbound fields.
        preSetViews();
        injectComponent();
        initializeActivity(savedInstanceState);
    }

    private void preSetViews() {
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
    }

    private void injectComponent() {
        activityComponent = FragmentComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        activityComponent.injectActivity(this);
    }

    private void initializeActivity(Bundle savedInstanceState) {
        setDrawerHeader();

        // Only a fresh start adds MenuFragment, because the framework restores the fragment on
        // recreation. In that case data comes from the key written in onSaveInstanceState, not
        // from the intent.
        if (savedInstanceState == null) {
            data = (Data) getIntent().getSerializableExtra("INTENT_PARAM_DATA");
            addFragment(R.id.body, MenuFragment.newInstance());
        } else
            data = (Data) savedInstanceState.getSerializable("INSTANCESTATE_PARAM_DATA");
    }

    private void setDrawerHeader() {

        // With language "big5", onTraditionalClick marks Traditional and stores "big5" again. With
        // null, or any code besides "big5" and "sg", the selector panel is hidden.
        username.setText(session.getUser());

        // Tries to set user's language
        if ("big5".equals(session.getLanguage()))
            onTraditionalClick();
        else if ("sg".equals(session.getLanguage())) {
            onSimplifiedClick();
        } else
            selectPanel.setVisibility(View.GONE);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start as well as in onCreate, so the header reflects whatever user and
        // language session holds at that moment.
        setDrawerHeader();
    }

    /**
     * Back closes an open drawer first. Otherwise moveTaskToBack keeps this activity alive in the
     * background instead of finishing it.
     */
    @Override
    public void onBackPressed() {

        // If drawer is opened, close it. Else send the app to the background
        if (drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.START);
        else
            moveTaskToBack(true);

    }

    @OnClick (R.id.traditionalSelect)
    void onTraditionalClick() {

        // Unchecking one row and then checking the other leaves one row highlighted. Only the
        // check step writes to session.
        uncheckSimplified();
        checkTraditional();

    }

    private void uncheckSimplified() {

        simplified.setTextColor(getResources().getColor(R.color.drawer_text));
        simplifiedCheck.setVisibility(View.INVISIBLE);

    }

    private void checkTraditional() {

        traditional.setTextColor(getResources().getColor(R.color.drawer_select));
        traditionalCheck.setVisibility(View.VISIBLE);

        session.setLanguage("big5");

    }

    @OnClick (R.id.simplifiedSelect)
    void onSimplifiedClick() {

        uncheckTraditional();
        checkSimplified();

    }

    private void uncheckTraditional() {

        traditional.setTextColor(getResources().getColor(R.color.drawer_text));
        traditionalCheck.setVisibility(View.INVISIBLE);

    }

    private void checkSimplified() {

        simplified.setTextColor(getResources().getColor(R.color.drawer_select));
        simplifiedCheck.setVisibility(View.VISIBLE);

        session.setLanguage("sg");

    }

    @OnClick (R.id.signout)
    void onSignoutClick() {
        // Hands the dialog a LoginActivity intent and session; what confirming does is up to
        // ViewUtils.createSignoutDialog.
        ViewUtils.createSignoutDialog(this, R.string.logout_title, R.string.logout_message, R.string.logout_button, LoginActivity.getCalled(this), session);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps data across recreation under the key initializeActivity reads when
        // savedInstanceState is non-null.
        if (outState != null) outState.putSerializable("INSTANCESTATE_PARAM_DATA", this.data);
        super.onSaveInstanceState(outState);
    }

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    @Override
    public void onNavigatorClick() {
        drawerLayout.openDrawer(Gravity.START);
    }

    @Override
    public void onBeginnerClick() {
        // data must be non-null here. The string id passed last is one of the three constants
        // SubcategoryActivity switches on for theme and bar color.
        getNavigator().navigateToCategory(this, ModelMapper.toCategoryList(data.getBeginner(), session.getLanguage()), R.string.activity_Main_Beginner);
    }

    @Override
    public void onIntermediateClick() {
        getNavigator().navigateToCategory(this, ModelMapper.toCategoryList(data.getIntermediate(), session.getLanguage()), R.string.activity_Main_Intermediate);
    }

    @Override
    public void onAdvancedClick() {
        getNavigator().navigateToCategory(this, ModelMapper.toCategoryList(data.getAdvanced(), session.getLanguage()), R.string.activity_Main_Advanced);
    }

    @Override
    public void onExtraMileClick() {
        getNavigator().navigateToExtra(this);
    }

    @Override
    public void onWordIndexClick() {
        getNavigator().navigateToIndex(this);
    }

    @Override
    public void onTranslateClick() {
        getNavigator().navigateToTranslate(this);
    }
}
