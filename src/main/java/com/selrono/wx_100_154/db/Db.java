/*
 * Reads and writes the four tables from BaseDb for the current user, mapping rows to and from
 * Chat, Conversaton, Fans and Mood objects. One shared instance, built lazily from the application
 * context, owns a single BaseDb helper. Each method opens the database, runs one insert, query or
 * update, and closes it again before returning, so callers never hold a connection. Writes and
 * most reads key rows by the name of the user loaded when the instance was built, but mood reads
 * are not filtered by user.
 */
package com.selrono.wx_100_154.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.base.app.utils.UserManager;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.selrono.wx_100_154.entity.Chat;
import com.selrono.wx_100_154.entity.Conversaton;
import com.selrono.wx_100_154.entity.Fans;
import com.selrono.wx_100_154.entity.Mood;
import com.selrono.wx_100_154.entity.UserData;
import com.selrono.wx_100_154.model.UserModel;

import java.util.ArrayList;
import java.util.List;

public class Db {

    /**
     * Filled lazily by getInstance and null until first use.
     */
    public static Db db;//单例
    public BaseDb baseDb;
    /**
     * Read once when the class loads, so the application object must exist before Db is first
     * touched.
     */
    public static Context context = BaseApplication.getInstance().getApplicationContext();
    /**
     * Evaluated once, when the instance is built. A later change of logged-in user is not seen by
     * an existing Db, so sign-out and cancellation drop the instance.
     */
    public UserData user = UserModel.getInstance().getUser(UserManager.getInstance().getUserVo().getUserId());

    /**
     * baseDb is still null when the constructor body runs, so each new Db makes its own helper
     * over the same file.
     */
    public Db(Context context) {
        if (baseDb == null)
            baseDb = new BaseDb(context);
    }

    /**
     * The first call builds the instance with the application context, and later calls return that
     * same object until the static field is cleared.
     */
    public static Db getInstance() {
        if (db == null)
            db = new Db(context);
        return db;
    }

    /**
     * Stores one chat line, keyed by the partner name in other and the current user's name;
     * selectChatOne reads lines back by that same pair.
     */
    public void addChatMessage(String other, Chat chat) {
        SQLiteDatabase sql = baseDb.getWritableDatabase();
        ContentValues con = new ContentValues();
        con.put("otheruser", other);
        con.put("message", chat.getMsg());
        con.put("headimg", chat.getHeadurl());
        con.put("types", chat.getType());
        con.put("user", user.getName());
        sql.insert("Message", null, con);
        // Because the database is closed here, the next call reopens it through the helper.
        sql.close();
    }

    /**
     * A new row is inserted on every call, even if a conversation with that name already exists;
     * updataConversaton then changes every row that matches the name.
     */
    public void addConversation(Conversaton conversaton) {
        SQLiteDatabase sql = baseDb.getWritableDatabase();
        ContentValues con = new ContentValues();
        con.put("headimg", conversaton.getHeadurl());
        con.put("time", conversaton.getTime());
        con.put("lastMassage", conversaton.getLastMessage());
        con.put("name", conversaton.getName());
        con.put("user", user.getName());
        sql.insert("Conversation", null, con);
        sql.close();
        Log.e("数据库", "会话消息添加");
    }

    public void addFollow(Fans fans) {
        SQLiteDatabase sql = baseDb.getWritableDatabase();
        ContentValues con = new ContentValues();
        con.put("headimg", fans.getHeadUrl());
        con.put("name", fans.getName());
        con.put("user", user.getName());
        sql.insert("Follow", null, con);
        sql.close();
    }

    public void addMoodMessage(Mood mood) {
        SQLiteDatabase sql = baseDb.getWritableDatabase();
        ContentValues con = new ContentValues();
        con.put("message", mood.getMsg());
        con.put("imageurl", mood.getImageurl());
        con.put("time", mood.getTime());
        con.put("user", user.getName());
        sql.insert("Mood", null, con);
        sql.close();
    }

    /**
     * Returns the current user's follows as Fans with head image and name. An empty result gives
     * an empty list, never null.
     */
    public List<Fans> selectFollowAll() {
        SQLiteDatabase sql = baseDb.getReadableDatabase();
        String sr = "SELECT * FROM Follow WHERE user =?";
        Cursor cs = sql.rawQuery(sr, new String[]{user.getName()});
        List<Fans> fansList;
        if (cs.getCount() != 0) {
            fansList = new ArrayList<>();
            while (cs.moveToNext()) {
                Fans fans = new Fans();
                fans.setHeadUrl(cs.getString(cs.getColumnIndex("headimg")));
                fans.setName(cs.getString(cs.getColumnIndex("name")));
                fansList.add(fans);
            }
        } else fansList = new ArrayList<>();
        sql.close();
        cs.close();
        return fansList;
    }

    /**
     * Follows the same pattern as selectFollowAll, and also carries the last message and time for
     * each conversation row.
     */
    public List<Conversaton> selectConvercationAll() {
        SQLiteDatabase sq = baseDb.getReadableDatabase();
        String sql = "SELECT * FROM Conversation WHERE user =?";
        Cursor cs = sq.rawQuery(sql, new String[]{user.getName()});
        List<Conversaton> conversatonList;
        if (cs.getCount() != 0) {
            conversatonList = new ArrayList<>();
            while (cs.moveToNext()) {
                Conversaton conversaton = new Conversaton();
                conversaton.setHeadurl(cs.getString(cs.getColumnIndex("headimg")));
                conversaton.setName(cs.getString(cs.getColumnIndex("name")));
                conversaton.setLastMessage(cs.getString(cs.getColumnIndex("lastMassage")));
                conversaton.setTime(cs.getString(cs.getColumnIndex("time")));
                conversatonList.add(conversaton);
            }
        } else {
            conversatonList = new ArrayList<>();
        }
        sq.close();
        cs.close();
        Log.e("数据库", "会话消息查询全部");
        return conversatonList;
    }

    /**
     * Both values must match, so rows for the same partner that were saved under another user name
     * are left out.
     */
    public List<Chat> selectChatOne(String otheruser) {
        SQLiteDatabase sd = baseDb.getReadableDatabase();
        String sql = "SELECT * FROM Message WHERE otheruser = ? and user = ?";
        Cursor cs = sd.rawQuery(sql, new String[]{otheruser, user.getName()});
        List<Chat> chatList;
        if (cs.getCount() != 0) {
            chatList = new ArrayList<>();
            while (cs.moveToNext()) {
                Chat chat = new Chat();
                chat.setMsg(cs.getString(cs.getColumnIndex("message")));
                chat.setHeadurl(cs.getString(cs.getColumnIndex("headimg")));
                // addChatMessage wrote types as an int, so it is read back with getInt.
                chat.setType(cs.getInt(cs.getColumnIndex("types")));
                chatList.add(chat);
            }
        } else {
            chatList = new ArrayList<>();
        }
        sd.close();
        cs.close();
        return chatList;
    }

    /**
     * Unlike the other reads, this query has no user filter and returns mood rows saved under
     * every user name.
     */
    public List<Mood> selectMoodAll() {
        SQLiteDatabase sql = baseDb.getReadableDatabase();
        String sr = "SELECT * FROM Mood";
        Cursor cs = sql.rawQuery(sr, null);
        List<Mood> moodList;
        if (cs.getCount() != 0) {
            moodList = new ArrayList<>();
            while (cs.moveToNext()) {
                Mood mood = new Mood();
                mood.setImageurl(cs.getString(cs.getColumnIndex("imageurl")));
                mood.setMsg(cs.getString(cs.getColumnIndex("message")));
                mood.setTime(cs.getString(cs.getColumnIndex("time")));
                moodList.add(mood);
            }
        } else moodList = new ArrayList<>();
        sql.close();
        cs.close();
        return moodList;
    }

    /**
     * Sets the last message and time on rows whose name equals name and whose user is the current
     * user. If no row matches, update changes zero rows and nothing is reported.
     */
    public void updataConversaton(String name, Conversaton conversaton) {
        SQLiteDatabase sql = baseDb.getWritableDatabase();
        ContentValues cons = new ContentValues();
        cons.put("lastMassage", conversaton.getLastMessage());
        cons.put("time", conversaton.getTime());
        String[] sa = {name, user.getName()};
        sql.update("Conversation", cons, "name = ? and user =?", sa);
        sql.close();
        Log.e("数据库", "会话消息更新");
    }


}
