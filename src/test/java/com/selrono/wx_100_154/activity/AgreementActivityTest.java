/*
 * Opens AgreementActivity under Robolectric with a Type of 1 or 2 and checks three things: the
 * title bar text, which of the two text views is visible, and that the visible view holds the
 * matching string resource.
 */
package com.selrono.wx_100_154.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.fujinkuailiaoi.b3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    private AgreementActivity open(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("Type", type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class);
        // The Type bundle travels as a single extra keyed by the application's package name.
        intent.putExtra(RuntimeEnvironment.getApplication().getPackageName(), bundle);
        // setup() runs create, start and resume, so the title and texts are filled in by the time
        // the activity is returned.
        return Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
    }

    private String title(AgreementActivity activity) {
        return ((TextView) activity.findViewById(R.id.title_Tv)).getText().toString();
    }

    @Test
    public void typeOneShowsThePrivacyPolicy() {
        AgreementActivity activity = open(1);
        assertEquals("隐私政策", title(activity));
        assertEquals(View.VISIBLE, activity.PrivaceTv.getVisibility());
        assertEquals(View.GONE, activity.AgreeTv.getVisibility());
        assertEquals(activity.getString(R.string.privacy_text), activity.PrivaceTv.getText().toString());
    }

    @Test
    public void anyOtherTypeShowsTheUserAgreement() {
        // Type 2 stands in this test for every type other than 1, which is the only value checked
        // for the privacy branch.
        AgreementActivity activity = open(2);
        assertEquals("用户协议", title(activity));
        assertEquals(View.VISIBLE, activity.AgreeTv.getVisibility());
        assertEquals(View.GONE, activity.PrivaceTv.getVisibility());
        assertEquals(activity.getString(R.string.agreement_text), activity.AgreeTv.getText().toString());
    }
}
