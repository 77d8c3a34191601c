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
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fujinkuailiaoi.b3.R;
import com.selrono.wx_100_154.AppTestSupport;
import com.selrono.wx_100_154.activity.ChatActivity;
import com.selrono.wx_100_154.activity.DynamicActivity;
import com.selrono.wx_100_154.activity.FollowActivity;
import com.selrono.wx_100_154.activity.UserActivity;
import com.selrono.wx_100_154.db.Db;
import com.selrono.wx_100_154.dialog.SayHelloDialog;
import com.selrono.wx_100_154.entity.Mood;
import com.selrono.wx_100_154.entity.UserData;
import com.selrono.wx_100_154.fragment.Fragment_Consersation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The own profile (J5), writing a mood (J6), the local chat (J8), its list (J9), say-hello (J17). */
@RunWith(RobolectricTestRunner.class)
public class LocalTest extends AppTestSupport {

    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void moodWrittenFromTheOwnProfileIsListedThere() throws Exception {
        signInWithProfile(1001, "我");
        UserActivity own = Robolectric.buildActivity(UserActivity.class,
                new Intent().putExtra("userId", 1001L)).setup().get();
        assertEquals("我", own.nameTv.getText().toString());
        assertEquals(View.GONE, own.followTv.getVisibility());
        assertEquals("0", own.followNumTv.getText().toString());
        assertEquals(0, own.MoodRLv.getAdapter().getCount());

        click(own.fansNumTv);
        FollowActivity fans = open(own, FollowActivity.class);
        assertEquals("关注我的人", text(fans.getWindow().getDecorView(), R.id.title_Tv));
        assertEquals(0, fans.folloLsv.getAdapter().getCount());

        click(own.writerMoodIv);
        DynamicActivity dynamic = open(own, DynamicActivity.class);
        dynamic.writerMoodEt.setText("今天去看海");
        // no storage permission yet: it is asked for; granted, the picker opens
        click(dynamic.addImageIv);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(dynamic).getLastRequestedPermission().requestedPermissions[1]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(dynamic.addImageIv);
        Intent picker = shadowOf(dynamic).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(dynamic).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sea.png")));
        assertEquals(View.VISIBLE, dynamic.deleteImage.getVisibility());
        click(dynamic.deleteImage);
        assertEquals(View.GONE, dynamic.deleteImage.getVisibility());
        click(dynamic.findViewById(R.id.sendMood_btn));
        assertTrue(dynamic.isFinishing());

        UserActivity again = Robolectric.buildActivity(UserActivity.class,
                new Intent().putExtra("userId", 1001L)).setup().get();
        assertEquals(1, again.MoodRLv.getAdapter().getCount());
        assertEquals("今天去看海", ((Mood) again.MoodRLv.getAdapter().getItem(0)).getMsg());
        // the removed picture is not kept with the mood
        assertNull(((Mood) again.MoodRLv.getAdapter().getItem(0)).getImageurl());
    }

    static Intent chatWith(String name) {
        UserData other = new UserData();
        other.setName(name);
        other.setHeadurl("face/1002.png");
        Bundle bundle = new Bundle();
        bundle.putSerializable("OtherUserModel", other);
        return new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra(RuntimeEnvironment.getApplication().getPackageName(), bundle);
    }

    @Test
    public void chatMessagesMakeOneConversationRowThatReopensTheChat() throws Exception {
        signInWithProfile(1001, "我");
        Fragment_Consersation list = new Fragment_Consersation();
        ActivityController<?> tabs = host(list);
        assertEquals(0, list.conversationLsv.getAdapter().getCount());

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatWith("小鱼")).setup().get();
        assertEquals("小鱼", text(chat.getWindow().getDecorView(), R.id.title_Tv));
        for (String msg : new String[]{"你好", "", "在吗"}) {
            chat.messageEt.setText(msg);
            click(chat.findViewById(R.id.send_Iv));
        }
        // the empty one is not sent
        assertEquals(2, chat.recyclerView.getAdapter().getItemCount());
        assertEquals("", chat.messageEt.getText().toString());
        assertEquals(1, Db.getInstance().selectConvercationAll().size());

        // back on the tab, the list shows the fresh row
        tabs.pause().stop().start().resume();
        assertEquals(1, list.conversationLsv.getAdapter().getCount());
        View row = list.conversationLsv.getAdapter().getView(0, null, list.conversationLsv);
        assertEquals("小鱼", text(row, R.id.name_Tv));
        assertEquals("在吗", text(row, R.id.message_Tv));

        list.conversationLsv.performItemClick(row, 0, 0);
        ChatActivity reopened = open(list.getActivity(), ChatActivity.class);
        assertEquals("小鱼", reopened.otherUser.getName());
        assertEquals("face/1002.png", reopened.otherUser.getHeadurl());
        RecyclerView history = reopened.recyclerView;
        assertEquals(2, history.getAdapter().getItemCount());
    }

    @Test
    public void sayHelloBindsItsTwoViews() {
        SayHelloDialog view = new SayHelloDialog(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals("算了", view.dismissTv.getText().toString());
        assertEquals("打招呼", view.sendTv.getText().toString());
    }
}
