/*
 * Robolectric tests of the beach tab: salvaging a bottle, the timed tips and letter dialog, the
 * salvaged user's profile with follow, report and chat, and the throw dialog. The fragment is
 * hosted in a bare FragmentActivity. Each next screen is built from the intent the previous one
 * started, so the flow runs screen by screen on the paused main looper. Timed steps are driven
 * with idleFor, which moves the looper clock forward; the spans used (300 plus 4000, or 4300 ms)
 * cover the tips cycle before the dialog appears. The static helpers and salvage() are reused by
 * LocalTest.
 */
package com.selrono.wx_100_154.beach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fujinkuailiaoi.b3.R;
import com.google.gson.JsonObject;
import com.miriria.base_self_innovate.model.vo.CircleListRespone;
import com.selrono.wx_100_154.AppTestSupport;
import com.selrono.wx_100_154.activity.FollowActivity;
import com.selrono.wx_100_154.activity.SalvageActivity;
import com.selrono.wx_100_154.activity.UserActivity;
import com.selrono.wx_100_154.entity.Fans;
import com.selrono.wx_100_154.fragment.Fragment_Beach;
import com.selrono.wx_100_154.model.OtherUserModel;
import com.selrono.wx_100_154.network.NetWorkRequest;
import com.yy.chat.ImChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import common.base.core.util.JsonUtil;

/** The beach: salvage, throw, the salvaged user's profile and the follows list. */
@RunWith(RobolectricTestRunner.class)
public class BeachTest extends AppTestSupport {

    /**
     * Hosts the fragment in an empty FragmentActivity. commitNow() attaches it synchronously, so
     * its views and fields are set on return. The controller is returned so callers can drive the
     * lifecycle later.
     */
    static ActivityController<FragmentActivity> host(Fragment fragment) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /**
     * Clicks and then runs the main-looper tasks already due, but does not advance time. Delayed
     * steps need idleFor.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the paused main looper's clock by ms, running in time order each task that falls
     * due in that span.
     */
    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Reads the text of the view with this id under root. The cast fails if that view is not a
     * TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Signed in as 1024, taps salvage on the beach and waits for the letter dialog. 1024's post is
     * past the tenth of every list the salvage asks for, so it never finds oneself.
     */
    static SalvageActivity salvage() throws Exception {
        signInWithProfile(1024, "我");
        Fragment_Beach beach = new Fragment_Beach();
        FragmentActivity host = host(beach).get();
        // salvageTv starts SalvageActivity. Its intent is taken from the host and used to build
        // the screen.
        click(beach.salvageTv);
        Intent intent = shadowOf(host).getNextStartedActivity();
        SalvageActivity activity = Robolectric.buildActivity(SalvageActivity.class, intent).setup().get();
        // foundUser is set once the list has arrived and a user was picked. Only then is the timed
        // sequence checked.
        await(() -> activity.foundUser != null);
        // At 300 ms the tips line reads the salvaging text. After 4000 ms more the letter dialog
        // is up, 4300 ms in total.
        idleFor(300);
        assertEquals("正在打捞漂流瓶", activity.TipsTv.getText().toString());
        idleFor(4000);
        assertTrue(activity.dialog.isShowing());
        return activity;
    }

    @Test
    public void salvageShowsTheFoundUsersLetterThenRepliesAndCloses() throws Exception {
        SalvageActivity activity = salvage();
        // The letter views live in the dialog, so they are reached through letterTv's root view
        // rather than the activity.
        View letter = activity.letterTv.getRootView();
        assertEquals(activity.foundUser.getNick(), text(letter, R.id.name_Tv));
        assertEquals(activity.foundUser.getSing(), text(letter, R.id.signature_Tv));
        assertFalse(activity.letterTv.getText().toString().isEmpty());
        // Glide swaps the layout's icon for the found user's face from the stub server
        ImageView head = letter.findViewById(R.id.head_Iv);
        await(() -> head.getDrawable() != null);

        // Tapping the face starts UserActivity with the found user's id as the long "userId"
        // extra. The 0 default would show up if the extra were missing.
        click(letter.findViewById(R.id.head_Iv));
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(activity.foundUser.getUserId(), profile.getLongExtra("userId", 0));

        // btn_0: a new round, with a new dialog after the tips cycle again
        AlertDialog first = activity.dialog;
        // closeBtn dismisses this dialog. After another 4300 ms a new AlertDialog object replaces
        // it, so the reference saved above must differ.
        click(activity.closeBtn);
        assertFalse(first.isShowing());
        idleFor(4300);
        assertNotSame(first, activity.dialog);
        assertTrue(activity.dialog.isShowing());

        // btn_1: first the reply field, then the screen closes
        click(activity.doneBtn);
        // The first tap swaps the letter text for the reply field and relabels the button. Only
        // the second tap finishes the screen.
        assertEquals(View.GONE, activity.letterTv.getVisibility());
        assertEquals(View.VISIBLE, activity.letterEt.getVisibility());
        assertEquals("完成", activity.doneBtn.getText().toString());
        click(activity.doneBtn);
        assertTrue(activity.isFinishing());
    }

    /** The list comes after the fifth tick, fails, or is short: the letter waits for a user of it. */
    @Test
    public void salvageWaitsForALateListStopsOnAFailedOneAndPicksWithinAShortOne() throws Exception {
        signInWithProfile(1024, "我");
        ActivityController<SalvageActivity> late = Robolectric.buildActivity(SalvageActivity.class);
        synchronized (server) { // the stub server answers once the test lets go of it
            // setup() runs while the server is held, so after 4300 ms, enough to show the dialog
            // in salvage(), it is still null.
            late.setup();
            idleFor(4300);
            assertNull(late.get().dialog);
        }
        // Once the lock is released the list arrives, and 1000 ms more shows the dialog with the
        // late user's nick.
        await(() -> late.get().foundUser != null);
        idleFor(1000);
        assertTrue(late.get().dialog.isShowing());
        assertEquals(late.get().foundUser.getNick(), text(late.get().letterTv.getRootView(), R.id.name_Tv));

        // Pointing the base URL at an unknown path makes the list request fail with HTTP 404. The
        // toast carries that status, and no dialog appears even after 5000 ms.
        NetWorkRequest.baseUrl = serverUrl + "gone/";
        SalvageActivity failed = Robolectric.buildActivity(SalvageActivity.class).setup().get();
        await(() -> "网络错误: HTTP 404".equals(ShadowToast.getTextOfLatestToast()));
        idleFor(5000);
        assertNull(failed.dialog);

        // Takes the data field of the server's circle list JSON, parses it and keeps its first
        // three entries.
        String circle = server.circleList(new JsonObject(), serverUrl).get("data").toString();
        List<CircleListRespone> shortList = JsonUtil.fromJsonList(circle, CircleListRespone.class).subList(0, 3);
        // Ten rounds feed the same three entries straight to getListSuccess. Each round must leave
        // OtherUserModel with fewer than three entries.
        for (int round = 0; round < 10; round++) {
            failed.getListSuccess(shortList);
            assertTrue(OtherUserModel.getDataList().size() < 3);
        }
        // An empty list gives the nothing-salvaged toast instead of a pick.
        failed.getListSuccess(new ArrayList<>());
        assertEquals("没有捞到漂流瓶", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void salvagedUsersProfileFollowsReportsAndWrites() throws Exception {
        SalvageActivity salvage = salvage();
        click(salvage.letterTv.getRootView().findViewById(R.id.head_Iv));
        Intent intent = shadowOf(salvage).getNextStartedActivity();
        UserActivity user = Robolectric.buildActivity(UserActivity.class, intent).setup().get();
        // The profile checks wait until userVo has been filled.
        await(() -> user.userVo != null);
        assertEquals(salvage.foundUser.getNick(), user.nameTv.getText().toString());
        // The mood list shows as many rows as OtherUserModel holds.
        assertEquals(OtherUserModel.getDataList().size(), user.MoodRLv.getAdapter().getCount());
        int follows = Integer.parseInt(user.followNumTv.getText().toString());
        // The follow count is a number from 50 to 149 inclusive.
        assertTrue(follows >= 50 && follows < 150);

        // Tapping another user's follow count is refused with a toast.
        click(user.followNumTv);
        assertEquals("没有相互关注,权限不够!", ShadowToast.getTextOfLatestToast());

        // The report goes through the menu and its AlertDialog. The positive button sends it, and
        // a toast confirms.
        click(user.findViewById(R.id.menu_Tv));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("我们已收到你的举报!", ShadowToast.getTextOfLatestToast());

        // letterTv opens ImChatActivity with the found user's nick as toUserName. That intent is
        // read from the application's queue.
        click(user.letterTv);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(salvage.foundUser.getNick(), chat.getStringExtra("toUserName"));

        click(user.followTv);
        assertEquals(View.GONE, user.followTv.getVisibility());

        // the own follows list now holds the salvaged user
        FollowActivity follow = Robolectric.buildActivity(FollowActivity.class).setup().get();
        ListView list = follow.folloLsv;
        // One row whose Fans name is the found nick. Opened with no extras, the screen carries the
        // own-follows title.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(salvage.foundUser.getNick(), ((Fans) list.getAdapter().getItem(0)).getName());
        assertEquals("我关注的人", text(follow.getWindow().getDecorView(), R.id.title_Tv));
    }

    @Test
    public void throwDialogKeepsOneOptionSelectedAndSwapsToTheMoodDialog() throws Exception {
        signInWithProfile(1001, "我");
        Fragment_Beach beach = new Fragment_Beach();
        host(beach);
        click(beach.discardTv);
        // Taps tab 0, then tab 2 twice. The selection moves to 2, a repeated tap does not clear
        // it, and selectedIndex follows it.
        click(beach.tabTvs[0]);
        click(beach.tabTvs[2]);
        click(beach.tabTvs[2]);
        assertFalse(beach.tabTvs[0].isSelected());
        assertTrue(beach.tabTvs[2].isSelected());
        assertEquals(2, beach.selectedIndex);

        // btn_1 throws: the bottle flies off and the dialog closes
        click(beach.dialog.findViewById(R.id.btn_1));
        assertFalse(beach.dialog.isShowing());
        assertTrue(beach.outAnim.hasStarted());

        click(beach.discardTv);
        android.app.Dialog out = beach.dialog;
        // writermood_Iv closes the throw dialog and replaces beach.dialog with the mood dialog,
        // which holds moodtext_Et. The old reference is kept to check that it closed.
        click(out.findViewById(R.id.writermood_Iv));
        assertFalse(out.isShowing());
        assertTrue(beach.dialog.isShowing());
        assertTrue(beach.dialog.findViewById(R.id.moodtext_Et) != null);
        click(beach.dialog.findViewById(R.id.btn_0));
        assertFalse(beach.dialog.isShowing());
    }
}
