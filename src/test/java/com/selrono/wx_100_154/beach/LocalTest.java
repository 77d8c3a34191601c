/*
 * Robolectric tests of flows that stay on the device. They cover the own profile and its fans
 * list, writing a mood with a picture picked and then removed, replying to a salvaged letter, the
 * conversation list that reply feeds, and the say-hello view. Each screen is built from the intent
 * the previous one started, taken through open(), which also checks the target class. The reply
 * test reuses BeachTest.salvage() and then reads the local Db to check that later messages update
 * one conversation rather than adding rows.
 */
package com.selrono.wx_100_154.beach;

import static com.selrono.wx_100_154.beach.BeachTest.click;
import static com.selrono.wx_100_154.beach.BeachTest.host;
import static com.selrono.wx_100_154.beach.BeachTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fujinkuailiaoi.b3.R;
import com.selrono.wx_100_154.AppTestSupport;
import com.selrono.wx_100_154.activity.ChatActivity;
import com.selrono.wx_100_154.activity.DynamicActivity;
import com.selrono.wx_100_154.activity.FollowActivity;
import com.selrono.wx_100_154.activity.SalvageActivity;
import com.selrono.wx_100_154.activity.UserActivity;
import com.selrono.wx_100_154.db.Db;
import com.selrono.wx_100_154.dialog.SayHelloDialog;
import com.selrono.wx_100_154.entity.Mood;
import com.selrono.wx_100_154.fragment.Fragment_Consersation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The own profile, writing a mood, the local chat from a salvaged letter, its list, say-hello. */
@RunWith(RobolectricTestRunner.class)
public class LocalTest extends AppTestSupport {

    /**
     * Pops the next intent started from `from`, asserts that it targets screen, and builds and
     * sets up that screen with it. If nothing was started, the intent is null and getComponent
     * throws.
     */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void moodWrittenFromTheOwnProfileIsListedThere() throws Exception {
        signInWithProfile(1001, "我");
        // Opening the profile with the signed-in id gives the own view: no follow button, zero
        // follows and no moods yet.
        UserActivity own = Robolectric.buildActivity(UserActivity.class,
                new Intent().putExtra("userId", 1001L)).setup().get();
        assertEquals("我", own.nameTv.getText().toString());
        assertEquals(View.GONE, own.followTv.getVisibility());
        assertEquals("0", own.followNumTv.getText().toString());
        assertEquals(0, own.MoodRLv.getAdapter().getCount());

        // The fans count opens FollowActivity titled as the people following the user. It is empty
        // for this profile.
        click(own.fansNumTv);
        FollowActivity fans = open(own, FollowActivity.class);
        assertEquals("关注我的人", text(fans.getWindow().getDecorView(), R.id.title_Tv));
        assertEquals(0, fans.folloLsv.getAdapter().getCount());

        click(own.writerMoodIv);
        DynamicActivity dynamic = open(own, DynamicActivity.class);
        dynamic.writerMoodEt.setText("今天去看海");
        // no storage permission yet: it is asked for; granted, the picker opens
        click(dynamic.addImageIv);
        // The first tap only requests permissions. Index 1 of the requested array must be the
        // storage write permission.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(dynamic).getLastRequestedPermission().requestedPermissions[1]);
        // Once storage is granted, the same tap starts the content picker for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(dynamic.addImageIv);
        Intent picker = shadowOf(dynamic).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Feeds a file Uri back as the picker's result, which shows the delete icon for the chosen
        // picture.
        shadowOf(dynamic).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sea.png")));
        assertEquals(View.VISIBLE, dynamic.deleteImage.getVisibility());
        click(dynamic.deleteImage);
        assertEquals(View.GONE, dynamic.deleteImage.getVisibility());
        // Sending saves the mood and closes the screen.
        click(dynamic.findViewById(R.id.sendMood_btn));
        assertTrue(dynamic.isFinishing());

        // A fresh UserActivity reads the moods again, so the saved one appears with its text.
        UserActivity again = Robolectric.buildActivity(UserActivity.class,
                new Intent().putExtra("userId", 1001L)).setup().get();
        assertEquals(1, again.MoodRLv.getAdapter().getCount());
        assertEquals("今天去看海", ((Mood) again.MoodRLv.getAdapter().getItem(0)).getMsg());
        // the removed picture is not kept with the mood
        assertNull(((Mood) again.MoodRLv.getAdapter().getItem(0)).getImageurl());
    }

    @Test
    public void replyToASalvagedLetterStartsTheChatListedAsOneConversation() throws Exception {
        // salvage() signs in as 1024 and leaves the letter dialog showing.
        SalvageActivity salvage = BeachTest.salvage();
        String nick = salvage.foundUser.getNick();
        // The first tap opens the reply field. The text is then typed, and the second tap sends it
        // and finishes.
        click(salvage.doneBtn);
        salvage.letterEt.setText("你好");
        click(salvage.doneBtn);
        assertTrue(salvage.isFinishing());

        // the reply is the chat's first message, in the own bubble on the right
        ChatActivity chat = open(salvage, ChatActivity.class);
        assertEquals(nick, text(chat.getWindow().getDecorView(), R.id.title_Tv));
        assertEquals(1, chat.recyclerView.getAdapter().getItemCount());
        // The RecyclerView is laid out by hand at 720 by 1000 so it creates child views. The
        // bubble's width then equals the list width.
        chat.recyclerView.layout(0, 0, 720, 1000);
        View bubble = chat.recyclerView.getChildAt(0);
        assertEquals("你好", text(bubble, R.id.message_Tv));
        assertEquals(720, bubble.getWidth());
        assertEquals("", chat.messageEt.getText().toString());

        Fragment_Consersation list = new Fragment_Consersation();
        ActivityController<FragmentActivity> listHost = host(list);
        // The conversation list, hosted fresh, has one row with the found nick and the reply as
        // its message.
        assertEquals(1, list.conversationLsv.getAdapter().getCount());
        View row = list.conversationLsv.getAdapter().getView(0, null, list.conversationLsv);
        assertEquals(nick, text(row, R.id.name_Tv));
        assertEquals("你好", text(row, R.id.message_Tv));

        // Clicking row 0 starts ChatActivity again, and its otherUser carries the found user's
        // face as headurl.
        list.conversationLsv.performItemClick(row, 0, 0);
        ChatActivity reopened = open(list.getActivity(), ChatActivity.class);
        assertEquals(salvage.foundUser.getFace(), reopened.otherUser.getHeadurl());
        assertEquals(1, reopened.recyclerView.getAdapter().getItemCount());
        // Sends an empty text, then a real one, each through click(), so both sends have run
        // before the count is read.
        for (String msg : new String[]{"", "在吗"}) {
            reopened.messageEt.setText(msg);
            click(reopened.findViewById(R.id.send_Iv));
        }
        // the empty one is not sent; the second message updates the one row
        assertEquals(2, reopened.recyclerView.getAdapter().getItemCount());
        // Still one conversation, and its last message is the second text.
        assertEquals(1, Db.getInstance().selectConvercationAll().size());
        assertEquals("在吗", Db.getInstance().selectConvercationAll().get(0).getLastMessage());
        // back on the list, its row shows the newest message
        listHost.pause().stop().restart().resume();
        // The row is read again after the host has cycled back to resumed, and it must show the
        // newest message.
        View updated = list.conversationLsv.getAdapter().getView(0, null, list.conversationLsv);
        assertEquals("在吗", text(updated, R.id.message_Tv));
    }

    @Test
    public void sayHelloBindsItsTwoViews() {
        // The view is built straight from a bare Activity, and both TextViews show their layout
        // text.
        SayHelloDialog view = new SayHelloDialog(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals("算了", view.dismissTv.getText().toString());
        assertEquals("打招呼", view.sendTv.getText().toString());
    }
}
