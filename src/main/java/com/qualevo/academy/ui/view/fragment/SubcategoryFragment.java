/*
 * Lists the subcategories of the category held by the hosting SubcategoryActivity and reports the
 * chosen one. A row tap sends the adapter item at that position to SubcategoryPresenter, and
 * viewSubcategoryVideos passes a subcategory to the host through SubcategoryListener. The list and
 * adapter are built in onCreateView, and the presenter is injected and attached in
 * onActivityCreated.
 */
package com.qualevo.academy.ui.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.qualevo.academy.R;
import com.qualevo.academy.ui.dependency.component.FragmentComponent;
import com.qualevo.academy.ui.model.Subcategory;
import com.qualevo.academy.ui.presenter.SubcategoryPresenter;
import com.qualevo.academy.ui.view.SubcategoryView;
import com.qualevo.academy.ui.view.activity.SubcategoryActivity;
import com.qualevo.academy.ui.view.adapter.SubcategoryAdapter;

import javax.inject.Inject;

public class SubcategoryFragment extends BaseFragment implements AdapterView.OnItemClickListener, SubcategoryView {

    private SubcategoryListener mSubcategoryListener;

    /**
     * Built by initializeAdapter; it stays null when the level is none of the three handled
     * values.
     */
    private SubcategoryAdapter listAdapter;

    // ---------------------------------Views ---------------------------------//

    @Bind(android.R.id.list)
    AbsListView mListView;

    //--------------------------------- Injections ---------------------------------//

    @Inject
    SubcategoryPresenter subcategoryPresenter;

    //--------------------------------- Constructor ---------------------------------//

    public static SubcategoryFragment newInstance() {
        return new SubcategoryFragment();
    }

    //--------------------------------- Fragment Lifecycle ---------------------------------//

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails on attach, naming the activity in the message, if the activity lacks
            // SubcategoryListener.
            mSubcategoryListener = (SubcategoryListener) activity;
        }catch (ClassCastException ex){
            throw new ClassCastException(activity.toString() + " must implement SubcategoryListener");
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
        View view = inflater.inflate(R.layout.item_lists, container, false);
        ButterKnife.bind(this, view);
        // setupUI must come after bind, since it uses mListView, which bind assigns.
        setupUI();
        return view;
    }

    private void setupUI(){
        initializeAdapter();
        mListView.setAdapter(listAdapter);
        mListView.setOnItemClickListener(this);
    }

    private void initializeAdapter(){
        // The host must be a SubcategoryActivity, or the cast throws. The level is compared with
        // string resource ids and only picks the row layout; all three cases use the category's
        // subcategories. With no default case, any other level leaves listAdapter null, so the
        // list gets a null adapter.
        switch (((SubcategoryActivity) getActivity()).getLevel()){
            case R.string.activity_Main_Beginner:
                listAdapter = new SubcategoryAdapter(getActivity(), R.layout.list_item_beginner, ((SubcategoryActivity) getActivity()).getCategory().getSubcategories());
                break;
            case R.string.activity_Main_Intermediate:
                listAdapter = new SubcategoryAdapter(getActivity(), R.layout.list_item_intermediate, ((SubcategoryActivity) getActivity()).getCategory().getSubcategories());
                break;
            case R.string.activity_Main_Advanced:
                listAdapter = new SubcategoryAdapter(getActivity(), R.layout.list_item_advanced, ((SubcategoryActivity) getActivity()).getCategory().getSubcategories());
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initialize();
    }

    private void initialize(){
        // This call sets subcategoryPresenter; setSubcategoryView then registers this fragment so
        // the presenter can call viewSubcategoryVideos.
        getComponent(FragmentComponent.class).inject(this);
        subcategoryPresenter.setSubcategoryView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        subcategoryPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        subcategoryPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs the view binder's unbind, which resets mListView to null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, later taps and view calls do nothing because of the null checks.
        subcategoryPresenter = null;
        mSubcategoryListener = null;
    }

    //--------------------------------- AdapterView.OnItemClickListener: ---------------------------------//

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The presenter is null after onDestroy and the adapter is null for an unhandled level;
        // either way the tap is ignored. position is used directly as the adapter index, so the
        // third row (position 2) passes getItem(2).
        if(subcategoryPresenter !=null && listAdapter!=null) {
            subcategoryPresenter.onSubcategoryClick(listAdapter.getItem(position));
        }
    }

    //--------------------------------- SubcategoryView: ---------------------------------//

    @Override
    public void viewSubcategoryVideos(Subcategory sub) {
        // Skipped once onDestroy has cleared the listener.
        if(mSubcategoryListener != null) {
            mSubcategoryListener.onSubcategoryClick(sub);
        }
    }

    //--------------------------------- Callbacks ---------------------------------//

    public interface SubcategoryListener {
        void onSubcategoryClick(Subcategory sub);
    }
}
