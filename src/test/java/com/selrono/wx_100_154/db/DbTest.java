/*
 * Checks that the Db singleton keeps follows, conversations and chat messages per signed-in
 * account. Data written under 1001 is hidden while 1003 is signed in and comes back when 1001
 * signs in again. conversation() builds a Conversaton with a fixed time.
 */
package com.selrono.wx_100_154.db;

import static org.junit.Assert.assertEquals;

import com.selrono.wx_100_154.AppTestSupport;
import com.selrono.wx_100_154.entity.Chat;
import com.selrono.wx_100_154.entity.Conversaton;
import com.selrono.wx_100_154.entity.Fans;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DbTest extends AppTestSupport {

    /**
     * The time is always "t". The test compares only names and last messages.
     */
    public static Conversaton conversation(String name, String last) {
        Conversaton conversaton = new Conversaton();
        conversaton.setName(name);
        conversaton.setLastMessage(last);
        conversaton.setTime("t");
        return conversaton;
    }

    @Test
    public void eachUserSeesOnlyTheirOwnFollowsConversationsAndChats() throws Exception {
        signInWithProfile(1001, "海风");
        Db.getInstance().addFollow(new Fans("小鱼", "h1"));
        Db.getInstance().addConversation(conversation("小鱼", "你好"));
        Db.getInstance().addChatMessage("小鱼", new Chat(2, "h", "你好"));

        signInWithProfile(1003, "远航");
        Db.getInstance().addFollow(new Fans("晚晴", "h2"));
        Db.getInstance().addFollow(new Fans("若溪", "h3"));
        Db.getInstance().addConversation(conversation("小鱼", "在吗"));
        // updataConversaton, keyed by name, replaces the last message of the row just added, and
        // the first entry of the list shows the update.
        Db.getInstance().updataConversaton("小鱼", conversation("小鱼", "在吗？"));
        assertEquals(2, Db.getInstance().selectFollowAll().size());
        assertEquals("在吗？", Db.getInstance().selectConvercationAll().get(0).getLastMessage());
        // 1001's chat under the same name is not visible to 1003.
        assertEquals(0, Db.getInstance().selectChatOne("小鱼").size());

        // Back as 1001, the follow list holds one entry, the original last message returns, and
        // the stored chat still has type 2.
        signInWithProfile(1001, "海风");
        assertEquals("小鱼", Db.getInstance().selectFollowAll().get(0).getName());
        assertEquals(1, Db.getInstance().selectFollowAll().size());
        assertEquals("你好", Db.getInstance().selectConvercationAll().get(0).getLastMessage());
        Chat chat = Db.getInstance().selectChatOne("小鱼").get(0);
        assertEquals(2, chat.getType());
        assertEquals("你好", chat.getMsg());
    }
}
