/*
 * Shows an ExtraFragment under a toolbar with a fixed color and title and a visible yesterday
 * button. The fragment reports its current card id through saveExtraID. The activity keeps it in
 * cardID, saves it across recreation and hands it to the navigator when the yesterday button is
 * tapped. onCreate binds the views and injects the component, then adds the fragment on a fresh
 * start or restores cardID on recreation.
 */
package com.qualevo.academy.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevo.academy.R;
import com.qualevo.academy.ui.dependency.HasComponent;
import com.qualevo.academy.ui.dependency.component.ActivityComponent;
import com.qualevo.academy.ui.dependency.component.FragmentComponent;
import com.qualevo.academy.ui.view.fragment.ExtraFragment;

public class ExtraActivity extends BaseActivity implements HasComponent<ActivityComponent>, ExtraFragment.ExtraListener {

    /*************
     * Variables
     *************/

    private String cardID;

    /**************
     * Interface
     **************/

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.bar_title) TextView barTitle;
    /**
     * Package-private like the other bound fields so the view binder can assign it; it is both
     * shown and clickable.
     */
    @Bind(R.id.bar_yesterdaybtn) TextView yesterday;

    /*************
     * Constructor
     *************/

    public static Intent getCalled(Context context) {
        // No extras are needed; all state comes from the fragment at run time.
        return new Intent(context, ExtraActivity.class);
    }

    /****************
     * Activity Life
     ****************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preSetViews();
        injectComponent();
        initializeActivity(savedInstanceState);
    }

    private void preSetViews() {
        setContentView(R.layout.activity_toolbar);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    private void injectComponent() {
        activityComponent = FragmentComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        activityComponent.injectActivity(this);
    }

    private void initializeActivity(Bundle savedInstanceState) {
        setBarColor();
        setBarTitle();
        setYesterday();
        // On a fresh start cardID stays null until the fragment calls saveExtraID.
        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container, ExtraFragment.newInstance());
        } else {
            // getString with a default returns "" both when the key is absent and when a null id
            // was saved, so after recreation cardID is not null.
            cardID = savedInstanceState.getString("INSTANCESTATE_PARAM_EXTRA", "");
        }
    }

    private void setBarColor() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.extra_mile));
    }

    private void setBarTitle() {
        barTitle.setText(R.string.activity_Extra_title);
    }

    private void setYesterday() {
        // The button is made visible here each time the activity is created.
        yesterday.setVisibility(View.VISIBLE);
    }

    /**************************
     * Listener Toolbar
     **************************/

    @OnClick(R.id.up_button)
    void onUpClick() {
        NavUtils.navigateUpFromSameTask(this);
    }

    @OnClick(R.id.bar_yesterdaybtn)
    void onYesterdayClick() {
        // Passes whatever id the fragment last reported, or the restored value after recreation.
        getNavigator().navigateToYesterday(this, cardID);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // A null cardID is stored as null and read back as the empty string by
            // initializeActivity.
            outState.putString("INSTANCESTATE_PARAM_EXTRA", cardID);
        }
        super.onSaveInstanceState(outState);
    }

    /****************
     * Dependency injection
     ****************/

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    /******************
     * Listener Extra
     ******************/

    @Override
    public void saveExtraID(String cardId) {
        // Called by the fragment; the value is what onYesterdayClick later sends to the navigator.
        this.cardID = cardId;
    }

}
