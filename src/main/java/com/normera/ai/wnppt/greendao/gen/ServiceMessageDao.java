/*
 * Maps ServiceMessage objects to rows of SERVICE_MESSAGE and back. Properties ordinals, the CREATE
 * statement, bindValues and readEntity share one column order: ordinal n sits at cursor position
 * offset + n and at statement index n + 1. bindValues writes an entity into a prepared statement,
 * and the two readEntity methods build a new entity or refill an existing one. After an insert,
 * the new row id becomes the entity's id.
 */
package com.normera.ai.wnppt.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.normera.ai.wnppt.greendao.entity.ServiceMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SERVICE_MESSAGE".
*/
public class ServiceMessageDao extends AbstractDao<ServiceMessage, Long> {

    public static final String TABLENAME = "SERVICE_MESSAGE";

    /**
     * Properties of entity ServiceMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The id maps to _id and is the primary key. Because it is a boxed Long, null means the
         * entity has no row yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property MsgText = new Property(2, String.class, "msgText", false, "MSG_TEXT");
        public final static Property MsgImage = new Property(3, String.class, "msgImage", false, "MSG_IMAGE");
        public final static Property MsgProblemList = new Property(4, String.class, "msgProblemList", false, "MSG_PROBLEM_LIST");
        /**
         * The boolean is stored in an INTEGER column as 1 or 0.
         */
        public final static Property IsMyMessage = new Property(5, boolean.class, "isMyMessage", false, "IS_MY_MESSAGE");
    };


    public ServiceMessageDao(DaoConfig config) {
        super(config);
    }
    
    public ServiceMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false it fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite row id, and AUTOINCREMENT keeps the ids of
        // deleted rows from being reused. IS_MY_MESSAGE is the only NOT NULL column, because its
        // field is a primitive boolean.
        db.execSQL("CREATE TABLE " + constraint + "\"SERVICE_MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"MSG_TEXT\" TEXT," + // 2: msgText
                "\"MSG_IMAGE\" TEXT," + // 3: msgImage
                "\"MSG_PROBLEM_LIST\" TEXT," + // 4: msgProblemList
                "\"IS_MY_MESSAGE\" INTEGER NOT NULL );"); // 5: isMyMessage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERVICE_MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ServiceMessage entity) {
        // Null fields are skipped, so clearing keeps the previous row's values off a reused
        // statement.
        stmt.clearBindings();
 
        // A null id leaves index 1 unbound, i.e. NULL, so SQLite assigns the next row id on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String msgText = entity.getMsgText();
        if (msgText != null) {
            stmt.bindString(3, msgText);
        }
 
        String msgImage = entity.getMsgImage();
        if (msgImage != null) {
            stmt.bindString(4, msgImage);
        }
 
        String msgProblemList = entity.getMsgProblemList();
        if (msgProblemList != null) {
            stmt.bindString(5, msgProblemList);
        }
        // This is bound unconditionally to match the NOT NULL column; skipping it would make every
        // insert fail.
        stmt.bindLong(6, entity.getIsMyMessage() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ServiceMessage entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, and offset marks where that block
        // starts in a row that may hold other columns before it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ServiceMessage readEntity(Cursor cursor, int offset) {
        // isNull is checked first so that a NULL column becomes null rather than whatever the
        // getter reads for it. For IS_MY_MESSAGE, any non-zero value reads as true: 1 gives true
        // and 0 gives false.
        ServiceMessage entity = new ServiceMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msgText
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // msgImage
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // msgProblemList
            cursor.getShort(offset + 5) != 0 // isMyMessage
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ServiceMessage entity, int offset) {
        // Overwrites every field of an existing entity, including its id, from the same cursor
        // positions the constructor path uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsgText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsgImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsgProblemList(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsMyMessage(cursor.getShort(offset + 5) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ServiceMessage entity, long rowId) {
        // For example, an insert that returns row id 7 sets the entity's id to 7, so a later
        // update or delete finds that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ServiceMessage entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ServiceMessage entity) {
        // Dereferences entity without a check, so it must not be called with null. A null id means
        // the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
