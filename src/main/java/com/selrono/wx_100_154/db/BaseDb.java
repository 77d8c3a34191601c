/*
 * Creates the SQLite file that holds follows, conversations, chat messages and mood posts, which
 * Db opens through this helper. Every table has an autoincrement _id and a user column, which Db
 * fills with the logged-in user's name.
 */
package com.selrono.wx_100_154.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

/*会话表，
  聊天表，
* */
public class BaseDb extends SQLiteOpenHelper {

    public BaseDb(@Nullable Context context) {
        super(context, "wx100_154", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("create table Follow  (_id integer primary key autoincrement,user varchar,headimg varchar,name varchar)");
        sqLiteDatabase.execSQL("create table Conversation  (_id integer primary key autoincrement,user varchar,headimg varchar,name varchar,time varchar,lastMassage text)");
        sqLiteDatabase.execSQL("create table Message (_id integer primary key autoincrement,user varchar,otheruser varchar,message varchar,headimg varchar,types int)");
        // The imageurl column has no declared type, so SQLite keeps each value with whatever type
        // it was inserted as.
        sqLiteDatabase.execSQL("create table Mood (_id integer primary key autoincrement,user varchar,time varchar,message varchar,imageurl)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
