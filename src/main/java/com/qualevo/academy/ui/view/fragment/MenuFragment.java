/*
 * Shows the main menu and relays its seven button taps in two hops. Each click handler calls the
 * matching MenuPresenter method, and each MenuView method forwards to the host activity through
 * MenuListener. The host must implement MenuListener, which onAttach checks. The presenter is
 * injected and given this fragment as its view in onActivityCreated, then resumed and paused with
 * the fragment. onDestroy clears both references.
 */
package com.qualevo.academy.ui.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevo.academy.R;
import com.qualevo.academy.ui.dependency.component.FragmentComponent;
import com.qualevo.academy.ui.presenter.MenuPresenter;
import com.qualevo.academy.ui.view.MenuView;

import javax.inject.Inject;

public class MenuFragment extends BaseFragment implements MenuView {

    /**
     * The host activity, cast in onAttach; it is null before attach and after onDestroy.
     */
    private MenuListener mMenuListener;

    //--------------------------------- Injections ---------------------------------//

    @Inject
    MenuPresenter menuPresenter;

    //--------------------------------- Constructor ---------------------------------//

    public static MenuFragment newInstance() {
        return new MenuFragment();
    }

    //--------------------------------- Fragment Lifecycle ---------------------------------//

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails on attach rather than at the first button press, and the rethrown
        // exception names the activity that lacks the interface.
        try {
            mMenuListener = (MenuListener) activity;
        }catch (ClassCastException ex){
            throw new ClassCastException(activity.toString() + " must implement MenuListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        // Binds the seven @OnClick handlers to the inflated layout; ButterKnife.unbind in
        // onDestroyView undoes it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initialize();
    }

    private void initialize(){
        // This inject call sets menuPresenter, and setMenuView registers this fragment so the
        // presenter can reach the view methods below.
        getComponent(FragmentComponent.class).inject(this);
        menuPresenter.setMenuView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        menuPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        menuPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping both references cuts the link to the activity and presenter; after this the
        // view methods do nothing because of their listener null checks.
        menuPresenter = null;
        mMenuListener = null;
    }

    //--------------------------------- Actions ---------------------------------//
    @OnClick(R.id.bt_navigator)
    void onNavigatorClick(){
        // Clicks do not go straight to the listener: the presenter receives them first, and the
        // host is reached only through the view methods.
        menuPresenter.onNavigatorClick();
    }

    @OnClick(R.id.bt_beginner)
    void onBeginnerClick(){
        menuPresenter.onBeginnerClick();
    }

    @OnClick(R.id.bt_intermediate)
    void onIntermediateClick(){
        menuPresenter.onIntermediateClick();
    }

    @OnClick(R.id.bt_advanced)
    void onAdvancedClick(){
        menuPresenter.onAdvancedClick();
    }

    @OnClick(R.id.bt_extra_mile)
    void onExtraMileClick(){
        menuPresenter.onExtraMileClick();
    }

    @OnClick(R.id.bt_word_index)
    void onWordIndexClick(){
        menuPresenter.onWordIndexClick();
    }

    @OnClick(R.id.bt_translate)
    void onTranslateClick(){
        menuPresenter.onTranslateClick();
    }

    @Override
    public void viewNavigationDrawer() {
        // The null check makes a call after onDestroy a silent no-op instead of a failure.
        if(mMenuListener != null){
            mMenuListener.onNavigatorClick();
        }
    }

    @Override
    public void viewBeginner() {
        if(mMenuListener != null){
            mMenuListener.onBeginnerClick();
        }
    }

    @Override
    public void viewIntermediate() {
        if(mMenuListener != null){
            mMenuListener.onIntermediateClick();
        }
    }

    @Override
    public void viewAdvanced() {
        if(mMenuListener != null){
            mMenuListener.onAdvancedClick();
        }
    }

    @Override
    public void viewExtraMile() {
        if(mMenuListener != null){
            mMenuListener.onExtraMileClick();
        }
    }

    @Override
    public void viewWordIndex() {
        if(mMenuListener != null){
            mMenuListener.onWordIndexClick();
        }
    }

    @Override
    public void viewTranslate() {
        if(mMenuListener != null){
            mMenuListener.onTranslateClick();
        }
    }


    //--------------------------------- Callbacks ---------------------------------//

    public interface MenuListener {
        /**
         * Each method matches one menu button and is called by the view method on the same topic,
         * for example viewBeginner calls onBeginnerClick.
         */
        void onNavigatorClick();

        void onBeginnerClick();

        void onIntermediateClick();

        void onAdvancedClick();

        void onExtraMileClick();

        void onWordIndexClick();

        void onTranslateClick();

    }
}
