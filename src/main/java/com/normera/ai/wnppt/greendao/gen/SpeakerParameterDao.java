/*
 * Converts SpeakerParameter objects to and from rows of SPEAKER_PARAMETER for greenDAO's
 * AbstractDao. Its five columns keep one fixed order: id, speakerId, speed, pitch, volume.
 * Properties, createTable, the bind methods (parameter = ordinal + 1) and the cursor readers
 * (column = offset + ordinal) all share that order. The id key stays null until the first insert,
 * when updateKeyAfterInsert stores the new row id in it.
 */
package com.normera.ai.wnppt.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.normera.ai.wnppt.greendao.entity.SpeakerParameter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SPEAKER_PARAMETER".
*/
public class SpeakerParameterDao extends AbstractDao<SpeakerParameter, Long> {

    public static final String TABLENAME = "SPEAKER_PARAMETER";

    /**
     * Properties of entity SpeakerParameter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag tie id to _id. The ordinals in this class are the
         * positions every other method here relies on.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SpeakerId = new Property(1, String.class, "speakerId", false, "SPEAKER_ID");
        public final static Property SpeakerSpeed = new Property(2, int.class, "speakerSpeed", false, "SPEAKER_SPEED");
        public final static Property SpeakerPitch = new Property(3, int.class, "speakerPitch", false, "SPEAKER_PITCH");
        /**
         * Volume comes last in this table, whereas in SPEAKER_PARAM_ENTITY it is ordinal 2, so
         * code moved between the two DAOs has to renumber it.
         */
        public final static Property SpeakerVolume = new Property(4, double.class, "speakerVolume", false, "SPEAKER_VOLUME");
    };


    public SpeakerParameterDao(DaoConfig config) {
        super(config);
    }
    
    public SpeakerParameterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only speakerId can be NULL; the three numeric columns are NOT NULL, matching their
        // primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"SPEAKER_PARAMETER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SPEAKER_ID\" TEXT," + // 1: speakerId
                "\"SPEAKER_SPEED\" INTEGER NOT NULL ," + // 2: speakerSpeed
                "\"SPEAKER_PITCH\" INTEGER NOT NULL ," + // 3: speakerPitch
                "\"SPEAKER_VOLUME\" REAL NOT NULL );"); // 4: speakerVolume
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPEAKER_PARAMETER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SpeakerParameter entity) {
        // Resetting the bindings first means a null id or speakerId is stored as NULL, not as a
        // value left over from the previous row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String speakerId = entity.getSpeakerId();
        if (speakerId != null) {
            stmt.bindString(2, speakerId);
        }
        // Speed and pitch are ints widened to long for binding. Parameter 5 holds volume, which is
        // ordinal 4 plus one.
        stmt.bindLong(3, entity.getSpeakerSpeed());
        stmt.bindLong(4, entity.getSpeakerPitch());
        stmt.bindDouble(5, entity.getSpeakerVolume());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SpeakerParameter entity) {
        // Mirror of the DatabaseStatement version for SQLiteStatement, so the two must stay in
        // step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String speakerId = entity.getSpeakerId();
        if (speakerId != null) {
            stmt.bindString(2, speakerId);
        }
        stmt.bindLong(3, entity.getSpeakerSpeed());
        stmt.bindLong(4, entity.getSpeakerPitch());
        stmt.bindDouble(5, entity.getSpeakerVolume());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the entity's first column, and a NULL there becomes null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SpeakerParameter readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order; for example, with offset 0, speakerVolume
        // comes from column 4 through getDouble.
        SpeakerParameter entity = new SpeakerParameter( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // speakerId
            cursor.getInt(offset + 2), // speakerSpeed
            cursor.getInt(offset + 3), // speakerPitch
            cursor.getDouble(offset + 4) // speakerVolume
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SpeakerParameter entity, int offset) {
        // Refills an existing object in place from the row, using the same column positions as the
        // constructing reader.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpeakerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSpeakerSpeed(cursor.getInt(offset + 2));
        entity.setSpeakerPitch(cursor.getInt(offset + 3));
        entity.setSpeakerVolume(cursor.getDouble(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SpeakerParameter entity, long rowId) {
        // After an insert the entity carries the new row id, so later updates and deletes act on
        // that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SpeakerParameter entity) {
        // Accepts a null entity, unlike hasKey, which throws on one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SpeakerParameter entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows this entity to be updated and reloaded in place.
        return true;
    }
    
}
