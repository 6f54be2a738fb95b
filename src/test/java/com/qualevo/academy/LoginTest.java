package com.qualevo.academy;

import com.qualevo.academy.ui.view.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void server() throws Exception {
        Screens.startServer();
    }

    @Test
    public void logsInToTheMainScreen() {
        MainActivity main = Screens.loginToMain();
        assertEquals("amy", Screens.text(main, R.id.username));
    }
}
