/*
 * Declares one injection method, which receives a BaseActivity.
 */
package com.qualevo.academy.ui.dependency.component;

import com.qualevo.academy.ui.view.activity.BaseActivity;

/**
 * Injection for activities.
 */
public interface ActivityComponent {

    void injectActivity(BaseActivity baseActivity);
}
