/*
 * Stores WritingEntity objects in WRITING_ENTITY and rebuilds them from cursor rows for greenDAO.
 * The boolean isCurrentShow is kept as an INTEGER of 1 or 0: bindValues writes it that way and the
 * readers turn it back into a boolean. cTime is stored as a plain long. Properties, createTable,
 * the bind parameters and the cursor offsets share one column order (key, text, flag, time), and
 * the nonSenseId key is filled from the row id after insert.
 */
package com.normera.ai.wnppt.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.normera.ai.wnppt.greendao.entity.WritingEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "WRITING_ENTITY".
*/
public class WritingEntityDao extends AbstractDao<WritingEntity, Long> {

    public static final String TABLENAME = "WRITING_ENTITY";

    /**
     * Properties of entity WritingEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property NonSenseId = new Property(0, Long.class, "nonSenseId", true, "_id");
        public final static Property Text = new Property(1, String.class, "text", false, "TEXT");
        /**
         * SQLite has no boolean storage class, so this property's column is an INTEGER that holds
         * 1 or 0.
         */
        public final static Property IsCurrentShow = new Property(2, boolean.class, "isCurrentShow", false, "IS_CURRENT_SHOW");
        public final static Property CTime = new Property(3, long.class, "cTime", false, "C_TIME");
    };


    public WritingEntityDao(DaoConfig config) {
        super(config);
    }
    
    public WritingEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the TEXT column may be NULL; the flag and time columns are NOT NULL, matching their
        // primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"WRITING_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: nonSenseId
                "\"TEXT\" TEXT," + // 1: text
                "\"IS_CURRENT_SHOW\" INTEGER NOT NULL ," + // 2: isCurrentShow
                "\"C_TIME\" INTEGER NOT NULL );"); // 3: cTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WRITING_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WritingEntity entity) {
        // Cleared first so that a null text or key is stored as NULL rather than taking the
        // previous entity's binding.
        stmt.clearBindings();
 
        Long nonSenseId = entity.getNonSenseId();
        if (nonSenseId != null) {
            stmt.bindLong(1, nonSenseId);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
        // Encodes true as 1L and false as 0L, the encoding that readEntity decodes.
        stmt.bindLong(3, entity.getIsCurrentShow() ? 1L: 0L);
        stmt.bindLong(4, entity.getCTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WritingEntity entity) {
        // Same binding for SQLiteStatement, so its parameter order must match the other version.
        stmt.clearBindings();
 
        Long nonSenseId = entity.getNonSenseId();
        if (nonSenseId != null) {
            stmt.bindLong(1, nonSenseId);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
        stmt.bindLong(3, entity.getIsCurrentShow() ? 1L: 0L);
        stmt.bindLong(4, entity.getCTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WritingEntity readEntity(Cursor cursor, int offset) {
        // Any nonzero value in the flag column reads as true, so a stored 2 would also come back
        // true; cTime is read back unchanged.
        WritingEntity entity = new WritingEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // nonSenseId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // text
            cursor.getShort(offset + 2) != 0, // isCurrentShow
            cursor.getLong(offset + 3) // cTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WritingEntity entity, int offset) {
        entity.setNonSenseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Updates an existing object from the row, decoding the columns the same way as the
        // constructing reader.
        entity.setIsCurrentShow(cursor.getShort(offset + 2) != 0);
        entity.setCTime(cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WritingEntity entity, long rowId) {
        // Stores the assigned row id in the entity, so hasKey returns true for later updates.
        entity.setNonSenseId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WritingEntity entity) {
        // Returns null for a null entity, whereas hasKey below has no such guard.
        if(entity != null) {
            return entity.getNonSenseId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WritingEntity entity) {
        return entity.getNonSenseId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows rows of this type to be updated and reloaded into existing
        // objects.
        return true;
    }
    
}
