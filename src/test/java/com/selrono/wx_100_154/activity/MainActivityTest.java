/*
 * Drives MainActivity through three launches in one test. Signed out, it finishes and starts
 * LoginActivity. Signed in with no profile, it finishes and starts UserReviseActivity without the
 * package-name extra. Once a profile exists, it stays open on the first tab, switches to the user
 * tab and shows the message red dot when a message arrives.
 */
package com.selrono.wx_100_154.activity;

import static com.selrono.wx_100_154.activity.SettingsTest.next;
import static com.selrono.wx_100_154.activity.SettingsTest.signInThroughLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.fujinkuailiaoi.b3.R;
import com.miriria.module_login_register.LoginActivity;
import com.selrono.wx_100_154.AppTestSupport;
import com.selrono.wx_100_154.fragment.Fragment_User;
import com.selrono.wx_100_154.fragment.MessageFragmentTest;
import com.selrono.wx_100_154.model.UserModel;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    @Test
    public void startLandsOnLoginThenRegistrationThenTheTabs() throws Exception {
        MainActivity signedOut = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(signedOut.isFinishing());
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        // Signs in as user 1004 through the login flow, using the helper from SettingsTest.
        signInThroughLogin(1004);
        MainActivity noProfile = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(noProfile.isFinishing());
        Intent registration = next();
        assertEquals(UserReviseActivity.class.getName(), registration.getComponent().getClassName());
        // No package-name extra means the registration screen is opened without an argument
        // bundle.
        assertFalse(registration.hasExtra(noProfile.getPackageName()));
        // After this launch, user 1004 has a local profile named 晚晴.
        assertEquals("晚晴", UserModel.getInstance().getUser(1004L).getName());

        // Clears the IM manager singleton so the tab launch starts from a fresh instance.
        TIMManager.instance = null;
        MainActivity tabs = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(tabs.isFinishing());
        assertTrue(tabs.fragments[0].isVisible());
        tabs.findViewById(R.id.tab_user).performClick();
        assertTrue(tabs.fragments[4] instanceof Fragment_User && tabs.fragments[4].isVisible());
        assertFalse(tabs.fragments[0].isVisible());

        View redDot = tabs.findViewById(R.id.message_red_dot);
        assertEquals(View.GONE, redDot.getVisibility());
        // Delivers a message from user 1003, named 远航, and the next assertion checks that it turns
        // the dot from GONE to VISIBLE.
        MessageFragmentTest.deliver(1003, "远航", 0, 0, "你好");
        assertEquals(View.VISIBLE, redDot.getVisibility());
    }
}
