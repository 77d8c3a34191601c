/*
 * Walks the test tab from its button through TestActivity's start button to TestContentActivity.
 * Each screen is built from the intent the one before started, with its target class checked. The
 * walk ends when the fortune screen shows non-empty text.
 */
package com.selrono.wx_100_154.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.fujinkuailiaoi.b3.R;
import com.selrono.wx_100_154.activity.TestActivity;
import com.selrono.wx_100_154.activity.TestContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Fragment_TestTest {

    @Test
    public void testTabLeadsThroughTestActivityToAFortune() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment_Test fragment = new Fragment_Test();
        // commitNow() attaches the fragment synchronously, so testBtn is bound before the click.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.testBtn.performClick();
        Intent toTest = shadowOf(host).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), toTest.getComponent().getClassName());

        // Built from the captured intent so the next screen gets whatever extras the one before
        // put there.
        TestActivity test = Robolectric.buildActivity(TestActivity.class, toTest).setup().get();
        test.findViewById(R.id.startTest_btn).performClick();
        Intent toContent = shadowOf(test).getNextStartedActivity();
        assertEquals(TestContentActivity.class.getName(), toContent.getComponent().getClassName());

        TestContentActivity content = Robolectric.buildActivity(TestContentActivity.class, toContent).setup().get();
        assertFalse(content.testcontentTv.getText().toString().isEmpty());
    }
}
