/*
 * Checks that the fortune screen, built with no extras, shows its fixed title and a fortune text
 * containing one of two expected words.
 */
package com.selrono.wx_100_154.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fujinkuailiaoi.b3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestContentActivityTest {

    @Test
    public void showsOneFortune() {
        TestContentActivity activity = Robolectric.buildActivity(TestContentActivity.class).setup().get();
        assertEquals("桃花运", ((TextView) activity.findViewById(R.id.title_Tv)).getText().toString());
        String shown = activity.testcontentTv.getText().toString();
        // The shown text is the assertion message, so a failure prints what the screen actually
        // drew.
        assertTrue(shown, shown.contains("桃花") || shown.contains("感情"));
    }
}
