package com.qualevo.academy.ui.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.qualevo.academy.ui.dependency.HasComponent;

/**
 * <p/>
 * Base class that should be extended from every fragment in the application.
 * It provides a simple abstraction for common stuff and an easy way to add new common behaviours to every
 * fragment at once.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, so fields such as the
        // injected presenter and the list adapter survive rotation instead of being rebuilt.
        setRetainInstance(true);
    }

    void showToastMessage(String message) {
        // Any NullPointerException, for example from a fragment no longer attached to an activity,
        // drops the toast silently instead of crashing.
        try {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

        } catch (NullPointerException ex) {
            // Do Nothing
        }
    }

    /**
     * Precondition: the hosting activity implements HasComponent. Otherwise this cast throws
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

}
