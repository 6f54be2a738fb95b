/*
 * Shows the result of a past quiz card: its image, its question, up to four choice texts, and
 * marks for the right choice and, when the user missed, the choice they picked. onCreateView
 * inflates the layout and binds the widgets. Once the activity exists, initialize injects the
 * presenter and Picasso, registers the fragment as the presenter's view, and asks it to load data
 * for the card id held by YesterdayActivity. The ExtraView callback viewYesterdayResult then reads
 * everything from the presenter's getExtraMile(). Progress and message callbacks toggle an overlay
 * or show a dialog or toast, and onResume and onPause are forwarded to the presenter.
 */
package com.qualevo.academy.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.qualevo.academy.R;
import com.qualevo.academy.ui.dependency.component.FragmentComponent;
import com.qualevo.academy.ui.presenter.ExtraPresenter;
import com.qualevo.academy.ui.view.ExtraView;
import com.qualevo.academy.ui.view.activity.YesterdayActivity;
import com.qualevo.academy.utils.ErrorMessageUtils;
import com.qualevo.academy.utils.ViewUtils;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class YesterdayFragment extends BaseFragment implements ExtraView{

    /**
     * Set by injection in initialize and set to null in onDestroy. Every rendering step reads the
     * quiz data through this field rather than keeping its own copy.
     */
    @Inject
    ExtraPresenter extraPresenter;

    /**
     * Used only to load the quiz image from its URL into quizImage.
     */
    @Inject
    Picasso picasso;

    @Bind(R.id.progress_view)
    RelativeLayout progressView;

    @Bind(R.id.quiz_image)
    ImageView quizImage;

    @Bind(R.id.question)
    TextView question;

    /**
     * Widgets for choice 0: choice text, check and cross icons, and answer, correct and wrong
     * labels. Groups 1 to 3 follow the same pattern, and each group is indexed like the
     * presenter's choices list.
     */
    @Bind(R.id.choice_0)
    TextView choice0;

    @Bind(R.id.check_0)
    ImageView check0;

    @Bind(R.id.cross_0)
    ImageView cross0;

    @Bind(R.id.answer_0)
    TextView answer0;

    @Bind(R.id.correct_0)
    TextView correct0;

    @Bind(R.id.wrong_0)
    TextView wrong0;

    @Bind(R.id.choice_1)
    TextView choice1;

    @Bind(R.id.check_1)
    ImageView check1;

    @Bind(R.id.cross_1)
    ImageView cross1;

    @Bind(R.id.answer_1)
    TextView answer1;

    @Bind(R.id.correct_1)
    TextView correct1;

    @Bind(R.id.wrong_1)
    TextView wrong1;

    @Bind(R.id.choice_2)
    TextView choice2;

    @Bind(R.id.check_2)
    ImageView check2;

    @Bind(R.id.cross_2)
    ImageView cross2;

    @Bind(R.id.answer_2)
    TextView answer2;

    @Bind(R.id.correct_2)
    TextView correct2;

    @Bind(R.id.wrong_2)
    TextView wrong2;

    @Bind(R.id.choice_3)
    TextView choice3;

    @Bind(R.id.check_3)
    ImageView check3;

    @Bind(R.id.cross_3)
    ImageView cross3;

    @Bind(R.id.answer_3)
    TextView answer3;

    @Bind(R.id.correct_3)
    TextView correct3;

    @Bind(R.id.wrong_3)
    TextView wrong3;

    @Bind(R.id.submit)
    Button submit;

    /**
     * Takes no arguments, because the card id is read from the hosting YesterdayActivity instead.
     */
    public static YesterdayFragment newInstance() {
        return new YesterdayFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_yesterday_result, container, false);
        // Must run before anything touches the widget fields. Until then they are null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup waits until this point so that getActivity() can be cast and used to reach the
        // component.
        initialize();
    }

    private void initialize() {
        // Injection has to come first, because extraPresenter is null before it.
        getComponent(FragmentComponent.class).inject(this);
        extraPresenter.setExtraView(this);
        // The host activity must be a YesterdayActivity, otherwise this cast throws. The card id
        // it returns decides which result the presenter loads.
        extraPresenter.initializeYesterday(((YesterdayActivity) getActivity()).getCardId());
    }

    @Override
    public void onResume() {
        super.onResume();
        extraPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        extraPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets all bound widgets to null. Callbacks arriving after this rely on the null checks in
        // showProgress and hideProgress.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        extraPresenter = null;
    }

    /**
     * Does nothing here. Only viewYesterdayResult fills this screen.
     */
    @Override
    public void viewTodayQuiz() {

    }

    @Override
    public void viewYesterdayResult() {
        // Nothing is drawn while the presenter has no data. The question and choice texts are
        // filled first, then the result marks, and finally the submit button is hidden.
        if(extraPresenter.getExtraMile() != null) {
            setupQuizImage();
            setupQuestion();
            setupInitialChoice();
            setupFirstChoice();
            setupSecondChoice();
            setupThirdChoice();
            setupResult();
            invisibleButton();
        }
    }

    private void setupQuizImage() {
        picasso.load(extraPresenter.getExtraMile().getImageUrl()).into(quizImage);
    }

    private void setupQuestion() {
        question.setText(extraPresenter.getExtraMile().getEnglishQuestion());
    }

    private void setupInitialChoice() {
        // Each choice setup checks the list size on its own. For example, with three choices the
        // check size > 3 fails, so choice3 keeps whatever text the layout gave it.
        if(extraPresenter.getExtraMile().getChoices() != null && extraPresenter.getExtraMile().getChoices().size() > 0) {
            choice0.setText(extraPresenter.getExtraMile().getChoices().get(0).getEnglishChoice());
        }
    }

    private void setupFirstChoice() {
        if(extraPresenter.getExtraMile().getChoices() != null && extraPresenter.getExtraMile().getChoices().size() > 1) {
            choice1.setText(extraPresenter.getExtraMile().getChoices().get(1).getEnglishChoice());
        }
    }

    private void setupSecondChoice() {
        if(extraPresenter.getExtraMile().getChoices() != null && extraPresenter.getExtraMile().getChoices().size() > 2) {
            choice2.setText(extraPresenter.getExtraMile().getChoices().get(2).getEnglishChoice());
        }
    }

    private void setupThirdChoice() {
        if(extraPresenter.getExtraMile().getChoices() != null && extraPresenter.getExtraMile().getChoices().size() > 3) {
            choice3.setText(extraPresenter.getExtraMile().getChoices().get(3).getEnglishChoice());
        }
    }

    private void setupResult() {
        // Only the exact string "1" counts as a correct answer. Any other value takes the branch
        // that marks both the user's pick and the right choice.
        if(extraPresenter.getExtraMile().getUserCorrect().equals("1")) {
            showUserCorrect();
        } else {
            showWrongAnswer();
            showCorrectAnswer();
        }
    }

    private void showUserCorrect() {
        // Scans the choices for the one whose id equals the answer id and shows the check icon and
        // answer label on that row. For example, with choice ids [a, b, c, d] and answer id b, the
        // match is at i = 1, so check1 and answer1 appear. The outer break stops at the first
        // match; a match beyond index 3 hits no case and shows nothing.
        for(int i = 0; i < extraPresenter.getExtraMile().getChoices().size(); i++) {
            if(extraPresenter.getExtraMile().getAnswerId().equals(extraPresenter.getExtraMile().getChoices().get(i).getChoiceId())) {
                switch (i) {
                    case 0:
                        check0.setVisibility(View.VISIBLE);
                        answer0.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        check1.setVisibility(View.VISIBLE);
                        answer1.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        check2.setVisibility(View.VISIBLE);
                        answer2.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        check3.setVisibility(View.VISIBLE);
                        answer3.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            }
        }
    }

    /**
     * Uses the same scan as showUserCorrect but matches the user's own answer id. It marks that
     * row with the cross icon and the wrong label.
     */
    private void showWrongAnswer() {
        for(int i = 0; i < extraPresenter.getExtraMile().getChoices().size(); i++) {
            if(extraPresenter.getExtraMile().getUserAnswerId().equals(extraPresenter.getExtraMile().getChoices().get(i).getChoiceId())) {
                switch (i) {
                    case 0:
                        cross0.setVisibility(View.VISIBLE);
                        wrong0.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        cross1.setVisibility(View.VISIBLE);
                        wrong1.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        cross2.setVisibility(View.VISIBLE);
                        wrong2.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        cross3.setVisibility(View.VISIBLE);
                        wrong3.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            }
        }
    }

    /**
     * Marks the right choice with the check icon and the correct label, not the answer label used
     * when the user was right. On a wrong answer, two rows end up marked.
     */
    private void showCorrectAnswer() {
        for(int i = 0; i < extraPresenter.getExtraMile().getChoices().size(); i++) {
            if(extraPresenter.getExtraMile().getAnswerId().equals(extraPresenter.getExtraMile().getChoices().get(i).getChoiceId())) {
                switch (i) {
                    case 0:
                        check0.setVisibility(View.VISIBLE);
                        correct0.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        check1.setVisibility(View.VISIBLE);
                        correct1.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        check2.setVisibility(View.VISIBLE);
                        correct2.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        check3.setVisibility(View.VISIBLE);
                        correct3.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            }
        }
    }

    private void invisibleButton() {
        // GONE, not INVISIBLE, so the hidden button leaves no empty space in the layout.
        submit.setVisibility(View.GONE);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void showProgress() {
        // progressView is null after onDestroyView, so a late presenter callback does nothing
        // here. The activity's indeterminate title-bar progress indicator is toggled along with
        // the overlay.
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
            getActivity().setProgressBarIndeterminateVisibility(true);
        }
    }

    @Override
    public void hideProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
            getActivity().setProgressBarIndeterminateVisibility(false);
        }
    }

    @Override
    public void showMessage(String message) {
        // The utility maps the message to a resource id, with -1 treated as no mapping. A mapped
        // message opens the finish dialog with that resource; any other message is shown as a
        // toast of the raw text.
        int result = ErrorMessageUtils.getMessage(message);
        if(result != -1) {
            ViewUtils.createFinishDialog(getContext(), result);
        } else {
            showToastMessage(message);
        }
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, so the result is null while the fragment is detached.
        return getActivity();
    }
}
