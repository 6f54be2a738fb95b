/*
 * Hosts YesterdayFragment for one card id, under a toolbar with fixed color and text, reusing the
 * subcategory layout. onCreate binds the views, injects the activity component and styles the
 * toolbar. It then reads cardId from the launching intent on a fresh start, or from saved state on
 * recreation. getCardId exposes that id to code that holds the activity.
 */
package com.qualevo.academy.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevo.academy.R;
import com.qualevo.academy.ui.dependency.HasComponent;
import com.qualevo.academy.ui.dependency.component.ActivityComponent;
import com.qualevo.academy.ui.dependency.component.FragmentComponent;
import com.qualevo.academy.ui.view.fragment.YesterdayFragment;

public class YesterdayActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    private String cardId;

    @Bind ( R.id.toolbar ) Toolbar toolbar;
    @Bind ( R.id.barTitle ) TextView barTitle;
    @Bind ( R.id.up ) TextView up;

    public static Intent getCalled(Context context, String cardId) {
        Intent intent = new Intent(context, YesterdayActivity.class);
        intent.putExtra("INTENT_PARAM_EXTRA", cardId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preSetViews();
        injectComponent();
        initializeActivity(savedInstanceState);
    }

    private void preSetViews() {
        // Reuses activity_subcategory, so that layout must provide toolbar, barTitle, up and body.
        setContentView(R.layout.activity_subcategory);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    private void injectComponent() {
        activityComponent = FragmentComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        activityComponent.injectActivity(this);
    }

    private void initializeActivity(Bundle savedInstanceState) {
        setBarColor();
        setUpText();
        setBarTitle();
        // The fragment is added only on a fresh start. On restore, getString with a default of ""
        // turns a cardId saved as null into an empty string.
        if (savedInstanceState == null) {
            cardId = getIntent().getStringExtra("INTENT_PARAM_EXTRA");
            addFragment(R.id.body, YesterdayFragment.newInstance());
        } else
            cardId = savedInstanceState.getString("INSTANCESTATE_PARAM_EXTRA", "");
    }

    private void setBarColor() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.yesterday));
    }

    private void setUpText() {
        up.setText(R.string.activity_Yesterday_up);
    }

    private void setBarTitle() {
        barTitle.setText(R.string.activity_Yesterday_title);
    }

    @OnClick (R.id.up)
    void onUpClick() {
        NavUtils.navigateUpFromSameTask(this);
    }

    public String getCardId() {
        return cardId;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) outState.putString("INSTANCESTATE_PARAM_EXTRA", this.cardId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }
}
