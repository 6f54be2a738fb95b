/*
 * Tests login under Robolectric against the server Screens.startServer starts once for the class.
 * Some go through LoginActivity's form to check the views it binds, the remembered values, the
 * main screen's data, the script choice for a user without one and the error dialogs; others build
 * a LoginPresenter by hand with their own OkHttp client or properties and a LoadingView that
 * records what the presenter reports.
 */
package com.qualevo.academy;

import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.qualevo.academy.data.http.response.Data;
import com.qualevo.academy.session.Session;
import com.qualevo.academy.ui.dependency.component.ApplicationComponent;
import com.qualevo.academy.ui.presenter.LoginPresenter;
import com.qualevo.academy.ui.view.LoadingView;
import com.qualevo.academy.ui.view.activity.LanguageActivity;
import com.qualevo.academy.ui.view.activity.LoginActivity;
import com.qualevo.academy.ui.view.activity.MainActivity;
import com.qualevo.academy.web.AcademyClient;
import com.qualevo.academy.web.LoginClient;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void server() throws Exception {
        Screens.startServer();
    }

    private static ApplicationComponent component() {
        return ((AcademyApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    private static Session session() {
        return component().session();
    }

    @Test
    public void theLauncherShowsTheLoginForm() {
        // setup takes the activity through create, start and resume, so the fragment's views exist
        // in its layout.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.getApplication() instanceof AcademyApplication);
        assertNotNull(login.findViewById(R.id.login_user));
        assertNotNull(login.findViewById(R.id.login_password));
        assertNotNull(login.findViewById(R.id.login_remember));
        assertNotNull(login.findViewById(R.id.login_button));
    }

    @Test
    public void logsInAndOpensTheMainScreenWithTheCategories() {
        MainActivity main = Screens.loginToMain();
        Data data = (Data) main.getIntent().getSerializableExtra("INTENT_PARAM_DATA");
        // amy's answer carries 10 beginner and 9 advanced categories, her script sg is stored in
        // the session with a key, and her name shows on the main screen.
        assertEquals(10, data.getBeginner().size());
        assertEquals(9, data.getAdvanced().size());
        assertEquals("sg", session().getLanguage());
        assertNotNull(session().getKey());
        assertEquals("amy", Screens.text(main, R.id.username));
    }

    @Test
    public void turningTheScreenKeepsOneForm() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // recreate replays a configuration change; one child in fragment_container shows the
        // restored fragment is not added a second time.
        login.recreate();
        assertEquals(1, ((ViewGroup) login.get().findViewById(R.id.fragment_container)).getChildCount());
    }

    @Test
    public void thePasswordTravelsInTheBodyNotInTheAddress() {
        OkHttpClient client = new OkHttpClient();
        final AtomicReference<Request> sent = new AtomicReference<>();
        // Records each request before passing it on; only the LoginClient uses this client, so
        // sent ends with the last login request.
        client.interceptors().add(chain -> {
            sent.set(chain.request());
            return chain.proceed(chain.request());
        });
        LoginPresenter presenter = new LoginPresenter(session(), new LoginClient(client, component().properties()),
                component().academyClient());
        final AtomicReference<Data> main = new AtomicReference<>();
        presenter.setLoadingView(new LoadingView() {
            @Override public void showLoadingError(String code) { }
            @Override public void selectLanguage(Data data) { }
            @Override public void viewMain(Data data) { main.set(data); }
        });
        // loginConsumer is called directly, skipping the form, and viewMain marks that the flow
        // finished.
        presenter.loginConsumer("amy", "amy-pass");
        Screens.await("the main screen", () -> main.get() != null);
        assertEquals("POST", sent.get().method());
        // The login is a POST and the password does not appear in its URL.
        assertFalse(sent.get().urlString().contains("amy-pass"));
    }

    @Test
    public void theFormFillsInWhatWasRemembered() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.login_remember)).setChecked(true);
        ((TextView) login.findViewById(R.id.login_user)).setText("amy");
        ((TextView) login.findViewById(R.id.login_password)).setText("amy-pass");
        // With remember checked the click stores the user and password in the session, which the
        // next LoginActivity reads back into its form.
        Screens.click(login, R.id.login_button);

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("amy", Screens.text(again, R.id.login_user));
        assertEquals("amy-pass", Screens.text(again, R.id.login_password));
        assertTrue(((CheckBox) again.findViewById(R.id.login_remember)).isChecked());

        ((CheckBox) again.findViewById(R.id.login_remember)).setChecked(false);
        // With remember cleared only the user is stored, so the third form has an empty password
        // and an unchecked box.
        Screens.click(again, R.id.login_button);

        LoginActivity third = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("amy", Screens.text(third, R.id.login_user));
        assertEquals("", Screens.text(third, R.id.login_password));
        assertFalse(((CheckBox) third.findViewById(R.id.login_remember)).isChecked());
    }

    @Test
    public void aUserWithoutAScriptPicksOneBeforeTheMainScreen() {
        // ben has no script, so the language screen comes before the main screen; the traditional
        // button stores big5.
        Screens.submitLogin("ben", "ben-pass");
        LanguageActivity language = Screens.follow(LanguageActivity.class);
        Screens.click(language, R.id.traditional);
        assertEquals("big5", session().getLanguage());
        MainActivity main = Screens.follow(MainActivity.class);
        assertNotNull(main.getIntent().getSerializableExtra("INTENT_PARAM_DATA"));
    }

    @Test
    public void anEmptyFieldShowsMessage00OnTheForm() {
        // An empty password is caught without starting any screen, and the message is shown in a
        // dialog on the form.
        Screens.submitLogin("amy", "");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_invalid_user_pass), Screens.dialogMessage());
        assertNull(Screens.started());
    }

    @Test
    public void aWrongPasswordShowsMessage01AndReturnsToTheForm() {
        LoginActivity login = Screens.submitLogin("amy", "wrong");
        Screens.await("the pop-back dialog", () -> Screens.latestDialog() != null && Screens.latestDialog().isShowing());
        assertEquals(login.getString(R.string.msg_invalid_email), Screens.dialogMessage());
        // The form has been replaced while the dialog shows, so login_user is no longer found.
        assertNull(login.findViewById(R.id.login_user));

        // The dialog's button pops the back stack, which brings the form back with the typed user
        // name, and no activity was started.
        Screens.click(((AlertDialog) Screens.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("amy", Screens.text(login, R.id.login_user));
        assertNull(Screens.started());
    }

    @Test
    public void noServerShowsMessage01() {
        // Both base URLs point at port 1 on the loopback address, where no server is expected, so
        // the connection fails.
        Properties settings = new Properties();
        settings.setProperty("loginBaseURL", "http://127.0.0.1:1");
        settings.setProperty("baseURL", "http://127.0.0.1:1");
        LoginPresenter presenter = new LoginPresenter(session(), new LoginClient(new OkHttpClient(), settings),
                new AcademyClient(new OkHttpClient(), settings));
        final AtomicReference<String> shown = new AtomicReference<>();
        presenter.setLoadingView(new LoadingView() {
            @Override public void showLoadingError(String code) { shown.set(code); }
            @Override public void selectLanguage(Data data) { }
            @Override public void viewMain(Data data) { }
        });
        presenter.loginConsumer("amy", "amy-pass");
        Screens.await("the login to fail", () -> shown.get() != null);
        // A failed connection is reported through showLoadingError with code 01.
        assertEquals("01", shown.get());
    }
}
