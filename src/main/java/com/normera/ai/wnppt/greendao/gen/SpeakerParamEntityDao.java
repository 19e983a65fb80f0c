/*
 * Maps SpeakerParamEntity objects to rows of the SPEAKER_PARAM_ENTITY table and back, for
 * greenDAO's AbstractDao. Properties fixes each field's ordinal and column, and createTable lays
 * out the columns in that same order. bindValues writes the fields as 1-based statement parameters
 * (ordinal plus one), and the readEntity methods read them from the cursor at offset plus ordinal.
 * The nonSenseId field is the row key: it may be null before insert, is filled from the new row id
 * afterwards, and is what getKey and hasKey report. Adding or moving a field means changing all
 * these places in step.
 */
package com.normera.ai.wnppt.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.normera.ai.wnppt.greendao.entity.SpeakerParamEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SPEAKER_PARAM_ENTITY".
*/
public class SpeakerParamEntityDao extends AbstractDao<SpeakerParamEntity, Long> {

    public static final String TABLENAME = "SPEAKER_PARAM_ENTITY";

    /**
     * Properties of entity SpeakerParamEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag ties nonSenseId to the _id column, so key lookups
         * and queries on the key use that column.
         */
        public final static Property NonSenseId = new Property(0, Long.class, "nonSenseId", true, "_id");
        public final static Property SpeakerId = new Property(1, String.class, "speakerId", false, "SPEAKER_ID");
        /**
         * The primitive property types here match the NOT NULL columns in createTable, while the
         * Long and String properties are the nullable ones.
         */
        public final static Property SpeakerVolume = new Property(2, double.class, "speakerVolume", false, "SPEAKER_VOLUME");
        public final static Property SpeakerSpeed = new Property(3, int.class, "speakerSpeed", false, "SPEAKER_SPEED");
        public final static Property SpeakerPitch = new Property(4, int.class, "speakerPitch", false, "SPEAKER_PITCH");
        public final static Property SpeakerEmotion = new Property(5, int.class, "speakerEmotion", false, "SPEAKER_EMOTION");
        public final static Property EmotionCode = new Property(6, String.class, "emotionCode", false, "EMOTION_CODE");
        public final static Property EmotionTitle = new Property(7, String.class, "emotionTitle", false, "EMOTION_TITLE");
    };


    public SpeakerParamEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SpeakerParamEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A NULL _id on insert lets SQLite pick the next row id, and AUTOINCREMENT stops the ids
        // of deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"SPEAKER_PARAM_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: nonSenseId
                "\"SPEAKER_ID\" TEXT," + // 1: speakerId
                "\"SPEAKER_VOLUME\" REAL NOT NULL ," + // 2: speakerVolume
                "\"SPEAKER_SPEED\" INTEGER NOT NULL ," + // 3: speakerSpeed
                "\"SPEAKER_PITCH\" INTEGER NOT NULL ," + // 4: speakerPitch
                "\"SPEAKER_EMOTION\" INTEGER NOT NULL ," + // 5: speakerEmotion
                "\"EMOTION_CODE\" TEXT," + // 6: emotionCode
                "\"EMOTION_TITLE\" TEXT);"); // 7: emotionTitle
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPEAKER_PARAM_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SpeakerParamEntity entity) {
        // The statement is reused from one entity to the next, so clearing first matters: any
        // parameter left unbound below stays NULL rather than keeping the previous entity's value.
        stmt.clearBindings();
 
        Long nonSenseId = entity.getNonSenseId();
        // A null key leaves parameter 1 NULL, so the insert gets a new row id; a key that is set
        // writes that exact _id.
        if (nonSenseId != null) {
            stmt.bindLong(1, nonSenseId);
        }
 
        String speakerId = entity.getSpeakerId();
        if (speakerId != null) {
            stmt.bindString(2, speakerId);
        }
        // Primitive fields are always bound, to match their NOT NULL columns; for example, a
        // volume of 0.5 goes into parameter 3 as REAL 0.5.
        stmt.bindDouble(3, entity.getSpeakerVolume());
        stmt.bindLong(4, entity.getSpeakerSpeed());
        stmt.bindLong(5, entity.getSpeakerPitch());
        stmt.bindLong(6, entity.getSpeakerEmotion());
 
        String emotionCode = entity.getEmotionCode();
        if (emotionCode != null) {
            stmt.bindString(7, emotionCode);
        }
 
        String emotionTitle = entity.getEmotionTitle();
        if (emotionTitle != null) {
            stmt.bindString(8, emotionTitle);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SpeakerParamEntity entity) {
        // Same binding as the DatabaseStatement version but for the raw Android statement, so the
        // two must list their parameters identically.
        stmt.clearBindings();
 
        Long nonSenseId = entity.getNonSenseId();
        if (nonSenseId != null) {
            stmt.bindLong(1, nonSenseId);
        }
 
        String speakerId = entity.getSpeakerId();
        if (speakerId != null) {
            stmt.bindString(2, speakerId);
        }
        stmt.bindDouble(3, entity.getSpeakerVolume());
        stmt.bindLong(4, entity.getSpeakerSpeed());
        stmt.bindLong(5, entity.getSpeakerPitch());
        stmt.bindLong(6, entity.getSpeakerEmotion());
 
        String emotionCode = entity.getEmotionCode();
        if (emotionCode != null) {
            stmt.bindString(7, emotionCode);
        }
 
        String emotionTitle = entity.getEmotionTitle();
        if (emotionTitle != null) {
            stmt.bindString(8, emotionTitle);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so the key sits at offset + 0,
        // and a NULL _id reads as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SpeakerParamEntity readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so they come back as null, while NOT NULL
        // columns are read directly. For example, with offset 3 emotionTitle is read from column 3
        // + 7 = 10.
        SpeakerParamEntity entity = new SpeakerParamEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // nonSenseId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // speakerId
            cursor.getDouble(offset + 2), // speakerVolume
            cursor.getInt(offset + 3), // speakerSpeed
            cursor.getInt(offset + 4), // speakerPitch
            cursor.getInt(offset + 5), // speakerEmotion
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // emotionCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // emotionTitle
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SpeakerParamEntity entity, int offset) {
        // Overwrites every field of an existing instance from the row, reloading the object in
        // place. Its column positions must match the constructing readEntity above.
        entity.setNonSenseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpeakerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSpeakerVolume(cursor.getDouble(offset + 2));
        entity.setSpeakerSpeed(cursor.getInt(offset + 3));
        entity.setSpeakerPitch(cursor.getInt(offset + 4));
        entity.setSpeakerEmotion(cursor.getInt(offset + 5));
        entity.setEmotionCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEmotionTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SpeakerParamEntity entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, after which hasKey is true. For
        // example, the first insert into an empty table gives rowId 1, so nonSenseId becomes 1.
        entity.setNonSenseId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SpeakerParamEntity entity) {
        // A null entity yields a null key instead of throwing, unlike hasKey below, which
        // dereferences the entity.
        if(entity != null) {
            return entity.getNonSenseId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SpeakerParamEntity entity) {
        return entity.getNonSenseId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update and reload rows of this type.
        return true;
    }
    
}
