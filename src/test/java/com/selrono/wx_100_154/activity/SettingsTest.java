/*
 * Robolectric tests for the settings screen and the screens it opens: the version row, clearing
 * the cache, copying the contact text, the agreement, privacy and feedback rows, signing out and
 * cancelling the account. Each test signs in first, then builds SetActivity or FeedBackActivity
 * directly and checks toasts, dialogs, the clipboard and the intents the screen starts. next() and
 * idle() work on shared Robolectric state. next() pops the application's queue of started intents
 * in order, so a test must read them in the order the screens were started. idle() must follow a
 * click for posted work to run. signInThroughLogin is also used by MessageFragmentTest.
 */
package com.selrono.wx_100_154.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.base.app.utils.SessionUtils;
import com.base.app.utils.UserManager;
import com.fujinkuailiaoi.b3.R;
import com.miriria.module_login_register.LoginActivity;
import com.selrono.wx_100_154.AppTestSupport;
import com.selrono.wx_100_154.db.Db;
import com.selrono.wx_100_154.entity.Fans;
import com.selrono.wx_100_154.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestSupport {

    /** Signs in through the login stand-in, which also loads the server's config and the user's detail. */
    public static void signInThroughLogin(long userId) throws Exception {
        // Cleared before the login screen is built so the sign-in does not start from a session an
        // earlier call left, as in the sign-out test, which signs in a second account.
        SessionUtils.clear();
        // The account id goes in as the long "userId" extra, and setup() takes the activity
        // through create, start and resume.
        Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("userId", userId)).setup();
        // Blocks until UserManager holds a user detail, which later tests read and change, as in
        // the freeze test.
        await(() -> UserManager.getUserDetail() != null);
        // Consuming this intent keeps it out of the queue, so a caller's first next() returns the
        // first screen it starts itself.
        next(); // the stand-in's MainActivity
    }

    /**
     * Pops the oldest intent Robolectric recorded as started from the application, or returns null
     * when none is left. Each call removes one intent, so callers pair each click that starts a
     * screen with one next().
     */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Idles after the click so dialogs, toasts and started activities that the click posts exist
     * before the caller asserts on them.
     */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /**
     * Runs the main-looper tasks that are already due without moving the clock, so delayed tasks
     * stay queued.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsShowVersionClearCacheAndCopyContact() throws Exception {
        signInThroughLogin(1001);
        SetActivity set = open(SetActivity.class, null);
        assertEquals("1.0.0", ((TextView) set.findViewById(R.id.viserionNum_Tv)).getText().toString());

        click(set, R.id.cache_Tv);
        // Confirms the clear-cache dialog with its positive button. This click bypasses click(),
        // so idle() is called by hand before the toast is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("已为您清除缓存", ShadowToast.getTextOfLatestToast());

        click(set, R.id.contact_Tv);
        // ShadowDialog returns the most recently shown dialog, here the one the contact row
        // opened.
        android.app.Dialog contact = ShadowDialog.getLatestDialog();
        assertEquals("联系我们", ((TextView) contact.findViewById(R.id.connectTitle_Tv)).getText().toString());
        contact.findViewById(R.id.copy_Tv).performClick();
        // No idle() runs after the copy click, so the clip and the toast must both be set inside
        // that click. The clip's first item holds both lines joined by a line break.
        ClipboardManager cm = (ClipboardManager) set.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("客服微信：b3-service\n工作时间：9:00-18:00", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsOpenAgreementPrivacyAndFeedback() throws Exception {
        signInWithProfile(1003, "远航");
        SetActivity set = open(SetActivity.class, null);
        // Each row click is followed by next() so the agreement and privacy intents are taken in
        // order. The feedback intent is left queued and popped at the last assertion.
        click(set, R.id.userYS_Tv);
        Intent agreement = next();
        click(set, R.id.conceal_Tv);
        Intent privacy = next();
        click(set, R.id.feedBack_Tv);
        // Both rows start AgreementActivity with a bundle stored under the package name as key.
        // Its Type int is 2 for the user agreement and 1 for privacy.
        assertEquals(2, agreement.getBundleExtra(set.getPackageName()).getInt("Type"));
        assertEquals(1, privacy.getBundleExtra(set.getPackageName()).getInt("Type"));
        assertEquals(AgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(FeedBackActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void signOutClearsSessionAndTheNextAccountSeesOnlyItsOwnData() throws Exception {
        signInWithProfile(1003, "远航");
        // The follow is stored while 1003 is signed in. The second account below must not see it.
        Db.getInstance().addFollow(new Fans("小鱼", "face/1002.png"));
        click(open(SetActivity.class, null), R.id.SignOut_btn);
        // Signing out clears the login response and starts the login screen.
        assertNull(UserManager.getLoginResponse());
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertNotNull("the local profile stays", UserModel.getInstance().getUser(1003L));

        // another server user signs in and registers: the first account's follow is not theirs
        signInThroughLogin(1005);
        open(MainActivity.class, null);
        assertEquals(0, open(FollowActivity.class, null).folloLsv.getAdapter().getCount());
    }

    @Test
    public void cancellationReachesServerDeletesProfileAndSignsOut() throws Exception {
        signInWithProfile(1023, "用户23");
        // logout_btn opens a confirmation dialog, and its confirm_Tv sends the cancellation.
        click(open(SetActivity.class, null), R.id.logout_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_Tv).performClick();
        // The wait ends only when the server has recorded 1023 as cancelled and the local login
        // response is gone.
        await(() -> server.cancelled.contains(1023L) && UserManager.getLoginResponse() == null);
        // Unlike signing out, cancelling removes the local profile.
        assertNull(UserModel.getInstance().getUser(1023L));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackReachesServer() throws Exception {
        signInWithProfile(1003, "远航");
        click(open(SetActivity.class, null), R.id.feedBack_Tv);
        // FeedBackActivity is built from the intent SetActivity started, so it gets the extras
        // that screen put there.
        FeedBackActivity feedback = open(FeedBackActivity.class, next());
        // The count is taken before the submit so the check counts only this feedback.
        int before = server.feedbacks.size();
        submit(feedback, " 瓶子打不开 ", "13812345678");
        await(feedback::isFinishing);
        assertEquals(before + 1, server.feedbacks.size());
        assertEquals("瓶子打不开", server.feedbacks.get(before).get("content").getAsString());
        assertEquals("反馈成功，我们将跟进处理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackRefusesEmptyContentEmptyContactAndBadPhone() throws Exception {
        signInWithProfile(1003, "远航");
        FeedBackActivity feedback = open(FeedBackActivity.class, null);
        int before = server.feedbacks.size();
        // Each row is content, contact and expected toast. The rows cover blank content, blank
        // contact, a number whose second digit is 2, and a ten-digit number. Whitespace-only input
        // counts as empty.
        String[][] cases = {{"  ", "13812345678", "请填写反馈内容"}, {"好", " ", "请填写联系方式"},
                {"好", "12812345678", "请填写正确的手机号"}, {"好", "1381234567", "请填写正确的手机号"}};
        for (String[] c : cases) {
            submit(feedback, c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // A short real sleep and then idle() leave room for any request that slipped through to
        // reach the server before the count is compared.
        Thread.sleep(200);
        idle();
        assertEquals(before, server.feedbacks.size());
        assertFalse(feedback.isFinishing());
    }

    /**
     * Fills both fields and taps commit. click() idles afterward, so a refusal's toast is readable
     * on return.
     */
    public static void submit(FeedBackActivity feedback, String content, String contact) {
        ((TextView) feedback.findViewById(R.id.edt_content)).setText(content);
        ((TextView) feedback.findViewById(R.id.edt_contact)).setText(contact);
        click(feedback, R.id.tv_commit);
    }
}
