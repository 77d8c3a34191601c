/*
 * Robolectric tests of the message list fed by custom IM messages. They cover rows per sender with
 * unread counts and time, the chat a row opens, the preview per content type, the red-dot events
 * and the freeze dialog. deliver() encodes a JSON payload into a TIMCustomElem and hands it to
 * TIMManager under the sender's IM id. showList() hosts a new MessageFragment, and rows() reads
 * the laid-out rows by nick. The test subscribes itself to EventBus around each test to record
 * red-dot values.
 */
package com.selrono.wx_100_154.fragment;

import static com.selrono.wx_100_154.activity.SettingsTest.signInThroughLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.base.app.utils.UserManager;
import com.fujinkuailiaoi.b3.R;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.selrono.wx_100_154.AppTestSupport;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.ImChatActivity;

import common.base.core.util.JsonUtil;
import common.base.core.util.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A 1000dp tall screen. rows() reads only the RecyclerView's attached children, so the rows must
 * fit on screen to be found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MessageFragmentTest extends AppTestSupport {
    /**
     * Red-dot values in the order they were posted. The tests read the last one.
     */
    public final List<Boolean> redDots = new ArrayList<>();
    public MessageFragment fragment;

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Events with any other action are ignored.
        if (event.action.equals("com.tongda.tcrl.SHOW_MESSAGE_RED")) {
            redDots.add(event.value);
        }
    }

    @Before
    public void freshIm() {
        // The static TIMManager instance is cleared before each test so no IM state crosses tests.
        // The matching unregister in the After step is needed, since EventBus refuses a second
        // registration of the same subscriber.
        TIMManager.instance = null;
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each call hosts a new MessageFragment and replaces `fragment`, so rows() reads the newest
     * list.
     */
    public void showList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new MessageFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The IM server delivers a message from the user (chatUser) to user 1001 (toUser). */
    public static void deliver(long from, String nick, int messageType, int contentType, String content) {
        // The payload's chatUser carries the sender id and nick, and toUser is always 1001.
        // messageType, contentType and content complete it before it is serialized into the custom
        // element as JSON bytes.
        Map<String, Object> user = new HashMap<>();
        user.put("userId", from);
        user.put("nick", nick);
        Map<String, Object> me = new HashMap<>();
        me.put("userId", 1001);
        Map<String, Object> msg = new HashMap<>();
        msg.put("messageType", messageType);
        msg.put("contentType", contentType);
        msg.put("content", content);
        msg.put("chatUser", user);
        msg.put("toUser", me);
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(JsonUtil.toJson(msg).getBytes());
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        // The sender's IM id is "im" plus its user id; for 1004 that is the "im1004" the chat
        // intent later carries as toUserImId.
        TIMManager.deliver("im" + from, message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown rows by nick. */
    public Map<String, View> rows() {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.binding.msgRcv;
        Map<String, View> rows = new HashMap<>();
        // Children without a nick view, such as the empty-state frame, are skipped. Two rows with
        // the same nick would leave only the later one.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView nick = list.getChildAt(i).findViewById(R.id.nick);
            if (nick != null) {
                rows.put(nick.getText().toString(), list.getChildAt(i));
            }
        }
        return rows;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void newMessagesShowAsRowsAndAClickOpensTheChatWithThatUser() throws Exception {
        signInThroughLogin(1001);
        showList();
        // Two messages from 1004 and one from 1003 give one row per sender, each with its newest
        // content and an unread count of 2 and 1.
        deliver(1004, "晚晴", 0, 0, "你好");
        deliver(1004, "晚晴", 0, 0, "在吗");
        deliver(1003, "远航", 0, 0, "早上好");

        Map<String, View> rows = rows();
        assertEquals(2, rows.size());
        View wanqing = rows.get("晚晴");
        assertEquals("在吗", text(wanqing, R.id.content));
        assertEquals("2", text(wanqing, R.id.new_msg_num));
        assertEquals(View.VISIBLE, wanqing.findViewById(R.id.new_msg_num).getVisibility());
        // The time reads as two digits, a colon and two digits.
        assertTrue(text(wanqing, R.id.time).matches("\\d\\d:\\d\\d"));
        assertEquals("早上好", text(rows.get("远航"), R.id.content));
        assertEquals("1", text(rows.get("远航"), R.id.new_msg_num));

        // Drains intents started earlier, such as during sign-in, so the next intent is the chat.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        wanqing.performClick();
        // The chat may start after the click returns, so the test waits for an intent to be queued
        // before popping it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1004, chat.getLongExtra("toUserId", 0));
        assertEquals("晚晴", chat.getStringExtra("toUserName"));
        assertEquals("im1004", chat.getStringExtra("toUserImId"));
        // Opening the chat hides that row's unread count only, and the other row keeps its own.
        assertEquals(View.GONE, rows().get("晚晴").findViewById(R.id.new_msg_num).getVisibility());
        assertEquals(View.VISIBLE, rows().get("远航").findViewById(R.id.new_msg_num).getVisibility());
    }

    @Test
    public void userInfoCommandsAreDroppedAndTheRedDotTellsOfUnreadMessages() throws Exception {
        signInThroughLogin(1001);
        // messageType 1 with contentType 100 arrives before the list exists and makes no row.
        deliver(1003, "远航", 1, 100, "");
        showList();
        assertTrue(rows().isEmpty());
        // the adapter holds the empty view in a frame
        View empty = ((ViewGroup) fragment.binding.msgRcv.getChildAt(0)).getChildAt(0);
        assertEquals("暂无消息", ((TextView) empty).getText().toString());
        // With nothing unread the last red-dot value is false. A new message turns it true, and
        // opening that chat turns it false again.
        assertFalse(redDots.get(redDots.size() - 1));

        deliver(1004, "晚晴", 0, 0, "你好");
        assertEquals(1, rows().size());
        assertTrue(redDots.get(redDots.size() - 1));

        rows().get("晚晴").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(redDots.get(redDots.size() - 1));
    }

    @Test
    public void eachContentTypeHasItsPreview() throws Exception {
        signInThroughLogin(1001);
        // Content types 0 and 5 show the text, and 2 and 3 show a picture or voice marker. Type 6
        // shows the content field of the JSON it holds, and type 9 shows an upgrade hint.
        deliver(1003, "文字", 0, 0, "你好");
        deliver(1005, "文字5", 0, 5, "打个招呼");
        deliver(1007, "图片", 0, 2, "http://img");
        deliver(1009, "语音", 0, 3, "http://voice");
        deliver(1011, "提示", 0, 6, "{\"content\":\"你们已成为好友\"}");
        deliver(1013, "新类型", 0, 9, "?");
        showList();
        Map<String, View> rows = rows();
        assertEquals("你好", text(rows.get("文字"), R.id.content));
        assertEquals("打个招呼", text(rows.get("文字5"), R.id.content));
        assertEquals("[图片]", text(rows.get("图片"), R.id.content));
        assertEquals("[语音]", text(rows.get("语音"), R.id.content));
        assertEquals("你们已成为好友", text(rows.get("提示"), R.id.content));
        assertEquals("请升级新版本查看", text(rows.get("新类型"), R.id.content));
    }

    @Test
    public void freezeDialogShowsOnlyWhenNewlyFrozen() throws Exception {
        signInThroughLogin(1006);
        showList();
        // The wait for a log under tag b3 gives the first list's load time to run. For 1006 that
        // list shows no dialog.
        await(() -> !ShadowLog.getLogsForTag("b3").isEmpty());
        assertNull(ShadowDialog.getLatestDialog());

        // Signed in before the server froze the account.
        UserDetailResponse detail = UserManager.getUserDetail();
        // With the stored flag set to false, the next load sees the freeze as new. The second list
        // then shows the dialog with the config's freeze hint.
        detail.freeze = false;
        UserManager.setUserDetail(detail);
        showList();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(UserManager.getConfigResponse().getConfigVo().getFreezeHint(),
                ((TextView) dialog.findViewById(R.id.freeze_hint)).getText().toString());
    }
}
