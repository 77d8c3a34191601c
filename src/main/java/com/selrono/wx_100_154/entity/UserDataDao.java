/*
 * Maps UserData objects to rows of the USER_DATA table for greenDAO. The static helpers create and
 * drop the table. bindValues copies an entity's fields into an insert or update statement, and the
 * readEntity methods copy a cursor row back, both by column position. After an insert, the new row
 * id is written back into the entity, so it counts as having a key for later updates and deletes.
 */
package com.selrono.wx_100_154.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserDataDao extends AbstractDao<UserData, Long> {

    public static final String TABLENAME = "USER_DATA";

    /**
     * Each ordinal is the column's position in the table and in cursor rows, and the last value is
     * the column name in SQL.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Headurl = new Property(2, String.class, "headurl", false, "HEADURL");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Sex = new Property(4, byte.class, "sex", false, "SEX");
        public final static Property Signature = new Property(5, String.class, "signature", false, "SIGNATURE");
        public final static Property Birthday = new Property(6, String.class, "birthday", false, "BIRTHDAY");
    }


    public UserDataDao(DaoConfig config) {
        super(config);
    }
    
    public UserDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, creating over an existing table does nothing instead of
        // raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is NOT NULL, so each field besides id must be set before an
        // insert.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"HEADURL\" TEXT NOT NULL ," + // 2: headurl
                "\"NAME\" TEXT NOT NULL ," + // 3: name
                "\"SEX\" INTEGER NOT NULL ," + // 4: sex
                "\"SIGNATURE\" TEXT NOT NULL ," + // 5: signature
                "\"BIRTHDAY\" TEXT NOT NULL );"); // 6: birthday
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, UserData entity) {
        // Clearing first keeps an earlier entity's id from staying bound when this one has none.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite assigns the next autoincrement key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are 1-based, one above the property ordinal: userId at ordinal 1 goes to
        // index 2, and birthday at ordinal 6 goes to index 7.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getHeadurl());
        stmt.bindString(4, entity.getName());
        stmt.bindLong(5, entity.getSex());
        stmt.bindString(6, entity.getSignature());
        stmt.bindString(7, entity.getBirthday());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getHeadurl());
        stmt.bindString(4, entity.getName());
        stmt.bindLong(5, entity.getSex());
        stmt.bindString(6, entity.getSignature());
        stmt.bindString(7, entity.getBirthday());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the row slice, so only offset plus 0 is read.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserData readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. It is 0 for a plain select
        // and higher when these columns follow others.
        UserData entity = new UserData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getString(offset + 2), // headurl
            cursor.getString(offset + 3), // name
            (byte) cursor.getShort(offset + 4), // sex
            cursor.getString(offset + 5), // signature
            cursor.getString(offset + 6) // birthday
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserData entity, int offset) {
        // Refreshes an existing object in place instead of building a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setHeadurl(cursor.getString(offset + 2));
        entity.setName(cursor.getString(offset + 3));
        entity.setSex((byte) cursor.getShort(offset + 4));
        entity.setSignature(cursor.getString(offset + 5));
        entity.setBirthday(cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(UserData entity, long rowId) {
        // Returning the row id lets the caller record this entity under its new key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserData entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
