/*
 * Shows one quiz question with an image and up to four answer choices, lets the user tick one, and
 * submits it through the injected ExtraPresenter. The presenter holds the quiz object: the
 * fragment reads it to fill the views in viewTodayQuiz and, on each tap, writes the chosen
 * choice's id and text back into it, so submit relies on that shared object already holding the
 * answer. Views are bound in onCreateView, injection and presenter start happen in
 * onActivityCreated, and resume and pause are forwarded to the presenter. The host activity must
 * implement ExtraListener and receives the quiz's card id once it is shown.
 */
package com.qualevo.academy.ui.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevo.academy.R;
import com.qualevo.academy.ui.dependency.component.FragmentComponent;
import com.qualevo.academy.ui.presenter.ExtraPresenter;
import com.qualevo.academy.ui.view.ExtraView;
import com.qualevo.academy.utils.ErrorMessageUtils;
import com.qualevo.academy.utils.ViewUtils;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class ExtraFragment extends BaseFragment implements ExtraView{

    //const views
    @Bind(R.id.progress_view) RelativeLayout progressView;
    @Bind(R.id.quiz_image) ImageView quizImage;
    @Bind(R.id.question) TextView question;
    /**
     * Each choiceN shows the text of entry N in the quiz's choices list, and checkN is the tick
     * for that same position, so the index ties a text, a tick and a list entry together.
     */
    @Bind(R.id.choice_0) TextView choice0; //choice order
    @Bind(R.id.check_0) ImageView check0;  //ImageView check order
    @Bind(R.id.choice_1) TextView choice1; //choice order
    @Bind(R.id.check_1) ImageView check1;  //ImageView check order
    @Bind(R.id.choice_2) TextView choice2; //choice order
    @Bind(R.id.check_2) ImageView check2;  //ImageView check order
    @Bind(R.id.choice_3) TextView choice3; //choice order
    @Bind(R.id.check_3) ImageView check3;  //ImageView check order

    //const listener
    private ExtraListener mExtraListener;

    /***** Presenter *****/
    @Inject ExtraPresenter extraPresenter;
    @Inject Picasso picasso;

    /**
     * Host callback, enforced in onAttach; saveExtraID receives the card id of the quiz that was
     * just displayed.
     */
    public interface ExtraListener {
        void saveExtraID(String id);
    }

    public static ExtraFragment newInstance() {
        return new ExtraFragment();
    }

    /**
     * Casting here makes a host that lacks ExtraListener fail at attach time with a message naming
     * the activity, instead of failing at the first callback.
     */
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mExtraListener = (ExtraListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ExtraListener");
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View fragmentView = inflater.inflate(R.layout.fragment_extra, container, false);
        // Binding must follow inflation; from here until onDestroyView the @Bind fields point at
        // this layout's views.
        ButterKnife.bind(this, fragmentView);

        return fragmentView;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the bound views exist before the presenter is started and
        // can call back into this view.
        initialize();
    }

    private void initialize() {
        // Must come first: extraPresenter and picasso are null until this call fills them.
        getComponent(FragmentComponent.class).inject(this);
        extraPresenter.setExtraView(this);
        // The view is registered before initializeExtraMile so that any callback the presenter
        // makes while loading has a view to reach.
        extraPresenter.initializeExtraMile();
    }

    @Override public void onResume() {
        super.onResume();
        extraPresenter.resume();
    }

    @Override public void onPause() {
        super.onPause();
        extraPresenter.pause();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; showProgress and hideProgress test progressView because
        // they can run after this.
        ButterKnife.unbind(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.extraPresenter = null;
    }

    /**
     * Each row handler hides all four ticks, then shows the tapped one and records its answer, so
     * at most one tick is visible. Example: tapping row 2 after row 0 hides check0, shows check2
     * and stores choice 2.
     */
    @OnClick(R.id.choice_row_0) void onInitialChoiceClick() {clearAllChecks(); checkInitial();}
    @OnClick(R.id.choice_row_1) void onFirstChoiceClick() {clearAllChecks(); checkFirst();}
    @OnClick(R.id.choice_row_2) void onSecondChoiceClick() {clearAllChecks(); checkSecond();}
    @OnClick(R.id.choice_row_3) void onThirdChoiceClick() {clearAllChecks(); checkThird();}
    /**
     * Submission reads the answer already written into the presenter's quiz by saveUserAnswer.
     */
    @OnClick(R.id.submit) void onSubmitClick() {extraPresenter.submitExtraMile();}

    private void checkInitial(){
        check0.setVisibility(View.VISIBLE);
        saveUserAnswer(0);
    }

    private void checkFirst(){
        check1.setVisibility(View.VISIBLE);
        saveUserAnswer(1);
    }

    private void checkSecond(){
        check2.setVisibility(View.VISIBLE);
        saveUserAnswer(2);
    }

    private void checkThird(){
        check3.setVisibility(View.VISIBLE);
        saveUserAnswer(3);
    }

    /**
     * Copies both the id and the text of choice i into the presenter's quiz. The three guards make
     * a tap do nothing when no quiz or list is loaded or the list is too short: with three
     * choices, i = 3 fails size() > 3 and nothing is stored.
     */
    private void saveUserAnswer(int i){
        if((extraPresenter.getExtraMile() != null)&&
                (extraPresenter.getExtraMile().getChoices() != null)&&
                (extraPresenter.getExtraMile().getChoices().size() > i)){
            extraPresenter.getExtraMile().setUserAnswerId(extraPresenter.getExtraMile().getChoices().get(i).getChoiceId());
            extraPresenter.getExtraMile().setUserAnswer(extraPresenter.getExtraMile().getChoices().get(i).getChoice());
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each tick's space, so toggling ticks does not resize the
     * layout.
     */
    private void clearAllChecks(){
        check0.setVisibility(View.INVISIBLE);
        check1.setVisibility(View.INVISIBLE);
        check2.setVisibility(View.INVISIBLE);
        check3.setVisibility(View.INVISIBLE);
    }

    /*** Extra View ***/

    @Override public void viewTodayQuiz() {
        // Nothing is drawn until the presenter has a quiz. Choice texts are filled before
        // setupPreviousCheck restores the tick of an answer already stored, and the card id
        // reaches the host only after the views are set.
        if(extraPresenter.getExtraMile() != null) {

            setupQuizImage();
            setupQuestion();
            setupInitialChoice();
            setupFirstChoice();
            setupSecondChoice();
            setupThirdChoice();
            setupPreviousCheck();

            // The card id is sent only when onAttach has set a listener.
            if(mExtraListener!= null)
                mExtraListener.saveExtraID(extraPresenter.getExtraMile().getCardId());
        }
    }

    @Override public void viewYesterdayResult() {

    }

    /**
     * Always shows the finish dialog with the fixed update-error string, whatever caused the call.
     */
    @Override public void showDialog(){
        ViewUtils.createFinishDialog(getContext(), R.string.dialog_error_update);
    }

    /**
     * progressView is null before binding and after onDestroyView; the check then skips both the
     * overlay and the activity's indeterminate progress indicator.
     */
    @Override public void showProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
            getActivity().setProgressBarIndeterminateVisibility(true);
        }
    }

    @Override public void hideProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
            getActivity().setProgressBarIndeterminateVisibility(false);
        }
    }

    /**
     * ErrorMessageUtils maps the raw text to a string resource id, or -1 when it knows none. A
     * connection error gets the finish dialog, any other mapped id an info dialog, and an unmapped
     * text is shown as-is in a toast.
     */
    @Override public void showMessage(String message) {
        int messageId = ErrorMessageUtils.getMessage(message);

        if(messageId ==  R.string.error_connection){
            ViewUtils.createFinishDialog(getContext(), messageId);
        } else if (messageId != -1) {
            ViewUtils.createInfoDialog(getContext(), messageId);
        } else {
            showToastMessage(message);
        }
    }

    /**
     * Returns the host activity, which is null while the fragment is detached; the dialog helpers
     * here receive this value.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Picasso fetches the image URL and sets it into quizImage.
     */
    private void setupQuizImage(){
        picasso.load(extraPresenter.getExtraMile().getImageUrl())
                .into(quizImage);
    }

    private void setupQuestion(){
        question.setText(extraPresenter.getExtraMile().getQuestion());
    }

    /**
     * Each setup method fills one slot only when the list has an entry at that index; a slot past
     * the end keeps its layout text. Example: with two choices, setupSecondChoice and
     * setupThirdChoice leave choice2 and choice3 untouched.
     */
    private void setupInitialChoice(){
        if((extraPresenter.getExtraMile().getChoices() != null)&&
                (extraPresenter.getExtraMile().getChoices().size() > 0))
            choice0.setText(extraPresenter.getExtraMile().getChoices().get(0).getChoice());
    }

    private void setupFirstChoice(){
        if((extraPresenter.getExtraMile().getChoices() != null)&&
                (extraPresenter.getExtraMile().getChoices().size() > 1))
            choice1.setText(extraPresenter.getExtraMile().getChoices().get(1).getChoice());
    }

    private void setupSecondChoice(){
        if((extraPresenter.getExtraMile().getChoices() != null)&&
                (extraPresenter.getExtraMile().getChoices().size() > 2))
            choice2.setText(extraPresenter.getExtraMile().getChoices().get(2).getChoice());
    }

    private void setupThirdChoice(){
        if((extraPresenter.getExtraMile().getChoices() != null)&&
                (extraPresenter.getExtraMile().getChoices().size() > 3))
            choice3.setText(extraPresenter.getExtraMile().getChoices().get(3).getChoice());
    }

    /**
     * Restores the tick for an answer stored on the quiz by matching userAnswerId against each
     * choice id, returning at the first match among positions 0 to 3. No match, or a match at
     * index 4 or later, leaves every tick as it is. equals is called on the stored id, so a choice
     * with a null id simply does not match.
     */
    private void setupPreviousCheck(){
        if((extraPresenter.getExtraMile().getUserAnswerId() != null)&&
                (extraPresenter.getExtraMile().getChoices() != null)){
            for(int i = 0; i < extraPresenter.getExtraMile().getChoices().size() ; i++){
                if(extraPresenter.getExtraMile().getUserAnswerId().equals(extraPresenter.getExtraMile().getChoices().get(i).getChoiceId())){
                    switch (i){
                        case 0:
                            check0.setVisibility(View.VISIBLE);
                            return;
                        case 1:
                            check1.setVisibility(View.VISIBLE);
                            return;
                        case 2:
                            check2.setVisibility(View.VISIBLE);
                            return;
                        case 3:
                            check3.setVisibility(View.VISIBLE);
                            return;
                    }
                }
            }
        }
    }

}
