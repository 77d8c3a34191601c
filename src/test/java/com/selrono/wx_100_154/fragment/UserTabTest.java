/*
 * Tests the Me tab (Fragment_User) and the profile screen UserReviseActivity against the test
 * server, through the app's own data layer. signedIn signs a server user in and writes a local
 * UserData profile. meTab hosts a fresh fragment. tap clicks a view and returns the intent that
 * click started, which open then launches. Saved values are checked through stored, which reads
 * past greenDAO's cache, or by building a new Me tab, so each check sees what was persisted rather
 * than what is still on screen.
 */
package com.selrono.wx_100_154.fragment;

import static com.selrono.wx_100_154.activity.SettingsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.base.app.utils.UserManager;
import com.fujinkuailiaoi.b3.R;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.selrono.wx_100_154.AppTestSupport;
import com.selrono.wx_100_154.activity.UserReviseActivity;
import com.selrono.wx_100_154.db.Db;
import com.selrono.wx_100_154.db.GreenDaoManager;
import com.selrono.wx_100_154.entity.UserData;
import com.selrono.wx_100_154.model.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class UserTabTest extends AppTestSupport {

    /** Signed in at the server, with the local profile made from the signed-in user (no birthday yet). */
    public static void signedIn(long userId) throws Exception {
        signInThroughLogin(userId);
        // The local profile copies face, nick, sex and signature from the UserVo that sign-in left
        // in UserManager, so sign-in must come first.
        UserVo vo = UserManager.getInstance().getUserVo();
        UserModel.getInstance().putUser(new UserData(null, userId, vo.getFace(), vo.getNick(), (byte) vo.getSex(), vo.getSing(), ""));
        Db.db = null;
    }

    /** The profile as stored, not greenDAO's cached entity that the screen edits. */
    public static UserData stored(long userId) {
        // Without detaching, getUser could hand back the same in-memory entity the screen already
        // changed, and an assertion would pass even if nothing had been written to the database.
        GreenDaoManager.getInstance().getSession().getUserDataDao().detachAll();
        return UserModel.getInstance().getUser(userId);
    }

    public static View meTab() {
        // Each call builds a new host and a new fragment, so the tab reads the profile as it is
        // stored now; the tests rely on this to see saved edits.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment_User tab = new Fragment_User();
        // commitNow attaches the fragment synchronously, so getView is non-null when this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.getView();
    }

    public static String text(View root, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // id is not in the tree.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static Intent tap(View root, int id) {
        // idle lets work posted by the click run before next() collects the started intent; a
        // click that starts nothing yields null, as the registration test asserts.
        root.findViewById(id).performClick();
        idle();
        return next();
    }

    @Test
    public void meTabShowsProfileAndVipEndAndOpensScreens() throws Exception {
        signedIn(1002);
        View tab = meTab();
        assertEquals("小鱼", text(tab, R.id.name_Tv));
        assertEquals("愿你被这个世界温柔以待", text(tab, R.id.signature_Tv));
        assertEquals("0", text(tab, R.id.followNum_Tv));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.vipCenterRl).getVisibility());
        // The expected end date is formatted with SimpleDateFormat in the JVM's default zone and
        // suffixed 到期, so it follows the zone the test runs in instead of naming a fixed day.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(1798761600000L)) + "到期", text(tab, R.id.vipTime));

        Intent edit = tap(tab, R.id.setUserinfo_Tv);
        // Screens take their arguments in a Bundle stored under the package name as key; the edit
        // screen gets User=true, while the registration case is opened with no extras.
        assertTrue(edit.getBundleExtra(tab.getContext().getPackageName()).getBoolean("User"));
        assertEquals("Follow", tap(tab, R.id.followNum_Tv).getBundleExtra(tab.getContext().getPackageName()).getString("Follow"));
        assertEquals("Fans", tap(tab, R.id.fansNum_Tv).getBundleExtra(tab.getContext().getPackageName()).getString("Fans"));
        // The avatar opens the signed-in user's own page, with that id passed as a long extra.
        Intent own = tap(tab, R.id.head_Iv);
        assertEquals("com.selrono.wx_100_154.activity.UserActivity", own.getComponent().getClassName());
        assertEquals(1002L, own.getLongExtra("userId", 0));
        assertEquals("com.selrono.wx_100_154.activity.SetActivity", tap(tab, R.id.set_Tv).getComponent().getClassName());
        assertEquals("com.miriria.module_vip.VipActivity", tap(tab, R.id.vipCenterRl).getComponent().getClassName());
    }

    @Test
    public void vipRowFollowsTheServerSwitch() throws Exception {
        // With the server's hasVipEntrance switch off the VIP row must be gone; finally turns it
        // back on even if the assertion fails, for the rest of this test and anything else using
        // the same server.
        server.switches.addProperty("hasVipEntrance", false);
        try {
            signedIn(1001);
            assertEquals(View.GONE, meTab().findViewById(R.id.vipCenterRl).getVisibility());
        } finally {
            server.switches.addProperty("hasVipEntrance", true);
        }
        // Signing in again without signedIn leaves the local profile as it is; the row is back,
        // and user 1001 shows 未开通 where user 1002 shows an end date.
        signInThroughLogin(1001);
        View tab = meTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.vipCenterRl).getVisibility());
        assertEquals("未开通", text(tab, R.id.vipTime));
    }

    public static void pickBirthday(Activity revise) {
        tap(revise.getWindow().getDecorView(), R.id.birthday);
        // The latest dialog is taken to be the birthday picker, so nothing else may open a dialog
        // between the click and this line.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 4 is May and the screen shows 公历1995年5月20日.
        picker.updateDate(1995, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    public static AlertDialog writeSignature(View screen, String signature) {
        tap(screen, R.id.signature);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.revise_Et)).setText(signature);
        dialog.findViewById(R.id.buttin_1).performClick();
        // The dialog is returned so the caller can check whether confirming closed it; an empty
        // signature leaves it open.
        return dialog;
    }

    @Test
    public void editedSignatureBirthdayAndHeadAreSavedAndShownInMeTab() throws Exception {
        signedIn(1003);
        // Opened from the tab with User=true, the screen is in edit mode, titled 个人资料.
        UserReviseActivity revise = open(UserReviseActivity.class, tap(meTab(), R.id.setUserinfo_Tv));
        View screen = revise.getWindow().getDecorView();
        assertEquals("个人资料", text(screen, R.id.title_Tv));
        assertEquals("男", text(screen, R.id.sex_Tv));

        pickBirthday(revise);
        assertEquals("公历1995年5月20日", text(screen, R.id.birthday_Tv));

        AlertDialog dialog = writeSignature(screen, "");
        assertTrue("empty input is ignored", dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.revise_Et)).setText("海风很大");
        dialog.findViewById(R.id.buttin_1).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("海风很大", text(screen, R.id.signature_Tv));

        Intent picker = tap(screen, R.id.head);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // receiveResult plays back a picked image URI as RESULT_OK, as if the user had chosen it
        // in the GET_CONTENT chooser.
        shadowOf(revise).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/head/7")));

        // Nothing is written until save; only after it finishes the screen does stored read the
        // new head URL back from the database.
        tap(screen, R.id.conserve_btn);
        assertTrue(revise.isFinishing());
        assertEquals("content://media/head/7", stored(1003L).getHeadurl());

        View tab = meTab();
        assertEquals("海风很大", text(tab, R.id.signature_Tv));
        // Reopening the edit screen proves the birthday came back from storage, not from the first
        // screen instance.
        View again = open(UserReviseActivity.class, tap(tab, R.id.setUserinfo_Tv)).getWindow().getDecorView();
        assertEquals("公历1995年5月20日", text(again, R.id.birthday_Tv));
    }

    @Test
    public void registrationRefusesAProfileMissingAFieldThenOpensMain() throws Exception {
        signedIn(1004);
        UserData profile = UserModel.getInstance().getUser(1004L);
        // Emptying the stored signature makes the profile incomplete, like a new user's, whose
        // birthday is also still empty.
        profile.setSignature("");
        UserModel.getInstance().UpdataUser(profile);
        // With no intent the screen is in registration mode, titled 注册信息.
        UserReviseActivity revise = open(UserReviseActivity.class, null);
        View screen = revise.getWindow().getDecorView();
        assertEquals("注册信息", text(screen, R.id.title_Tv));

        // Saving with an empty field starts nothing, shows a toast and keeps the screen open.
        assertNull(tap(screen, R.id.conserve_btn));
        assertEquals("用户基本数据不能为空!", ShadowToast.getTextOfLatestToast());
        assertFalse(revise.isFinishing());

        pickBirthday(revise);
        // Still refused while the signature is empty, and the picked birthday is not written on
        // its own: the stored value stays an empty string.
        assertNull(tap(screen, R.id.conserve_btn));
        assertEquals("", stored(1004L).getBirthday());

        writeSignature(screen, "晚安");
        // With every field filled, save opens MainActivity, finishes this screen and stores the
        // signature.
        assertEquals("com.selrono.wx_100_154.activity.MainActivity", tap(screen, R.id.conserve_btn).getComponent().getClassName());
        assertTrue(revise.isFinishing());
        assertEquals("晚安", stored(1004L).getSignature());
    }
}
