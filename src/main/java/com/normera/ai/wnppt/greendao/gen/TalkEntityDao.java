/*
 * Reads and writes TalkEntity objects in TALK_ENTITY, a table of eighteen nullable columns keyed
 * by nonSenseId, which maps to _id. Writing goes through bindValues, which clears the statement
 * and hands each field to the private bind helper. That helper picks bindString, bindDouble or
 * bindLong from the value's runtime type and skips nulls, so they stay NULL. Reading checks isNull
 * on each column before calling the getter for its type. Properties ordinals, statement indexes
 * and cursor positions must stay in step: ordinal n is statement index n + 1 and cursor position
 * offset + n.
 */
package com.normera.ai.wnppt.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.normera.ai.wnppt.greendao.entity.TalkEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TALK_ENTITY".
*/
public class TalkEntityDao extends AbstractDao<TalkEntity, Long> {

    public static final String TABLENAME = "TALK_ENTITY";

    /**
     * Properties of entity TalkEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     * Ordinals follow the 18-argument TalkEntity constructor; the display-only fields
     * (showMore, speaker, makeComplete, playing) are not stored.
     */
    public static class Properties {
        /**
         * This is the only property flagged as primary key. Its value comes from the row id after
         * insert, not from talkId.
         */
        public final static Property NonSenseId = new Property(0, Long.class, "nonSenseId", true, "_id");
        public final static Property TalkId = new Property(1, String.class, "talkId", false, "TALK_ID");
        public final static Property SpeakerId = new Property(2, String.class, "speakerId", false, "SPEAKER_ID");
        /**
         * Double properties use REAL columns and Integer properties use INTEGER columns. Changing
         * a field's type means changing its column type in createTable and its getter in both
         * readEntity methods, but nothing in bindValues, because bind chooses by runtime type.
         */
        public final static Property SpeakerVolume = new Property(3, Double.class, "speakerVolume", false, "SPEAKER_VOLUME");
        public final static Property SpeakerSpeed = new Property(4, Integer.class, "speakerSpeed", false, "SPEAKER_SPEED");
        public final static Property SpeakerPitch = new Property(5, Integer.class, "speakerPitch", false, "SPEAKER_PITCH");
        public final static Property SpeakerEmotion = new Property(6, Integer.class, "speakerEmotion", false, "SPEAKER_EMOTION");
        public final static Property EmotionCode = new Property(7, String.class, "emotionCode", false, "EMOTION_CODE");
        public final static Property EmotionTitle = new Property(8, String.class, "emotionTitle", false, "EMOTION_TITLE");
        public final static Property BgMusicName = new Property(9, String.class, "bgMusicName", false, "BG_MUSIC_NAME");
        public final static Property BgMusicPath = new Property(10, String.class, "bgMusicPath", false, "BG_MUSIC_PATH");
        public final static Property BgVolume = new Property(11, Double.class, "bgVolume", false, "BG_VOLUME");
        public final static Property SpeakerDelayTime = new Property(12, Integer.class, "speakerDelayTime", false, "SPEAKER_DELAY_TIME");
        public final static Property BgDelayTime = new Property(13, Integer.class, "bgDelayTime", false, "BG_DELAY_TIME");
        public final static Property MsgType = new Property(14, String.class, "msgType", false, "MSG_TYPE");
        public final static Property MsgText = new Property(15, String.class, "msgText", false, "MSG_TEXT");
        public final static Property AudioUrl = new Property(16, String.class, "audioUrl", false, "AUDIO_URL");
        public final static Property AudioDuration = new Property(17, Integer.class, "audioDuration", false, "AUDIO_DURATION");
    };


    public TalkEntityDao(DaoConfig config) {
        super(config);
    }
    
    public TalkEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every field is boxed, so every column may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TALK_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: nonSenseId
                "\"TALK_ID\" TEXT," + // 1: talkId
                "\"SPEAKER_ID\" TEXT," + // 2: speakerId
                "\"SPEAKER_VOLUME\" REAL," + // 3: speakerVolume
                "\"SPEAKER_SPEED\" INTEGER," + // 4: speakerSpeed
                "\"SPEAKER_PITCH\" INTEGER," + // 5: speakerPitch
                "\"SPEAKER_EMOTION\" INTEGER," + // 6: speakerEmotion
                "\"EMOTION_CODE\" TEXT," + // 7: emotionCode
                "\"EMOTION_TITLE\" TEXT," + // 8: emotionTitle
                "\"BG_MUSIC_NAME\" TEXT," + // 9: bgMusicName
                "\"BG_MUSIC_PATH\" TEXT," + // 10: bgMusicPath
                "\"BG_VOLUME\" REAL," + // 11: bgVolume
                "\"SPEAKER_DELAY_TIME\" INTEGER," + // 12: speakerDelayTime
                "\"BG_DELAY_TIME\" INTEGER," + // 13: bgDelayTime
                "\"MSG_TYPE\" TEXT," + // 14: msgType
                "\"MSG_TEXT\" TEXT," + // 15: msgText
                "\"AUDIO_URL\" TEXT," + // 16: audioUrl
                "\"AUDIO_DURATION\" INTEGER);"); // 17: audioDuration
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TALK_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TalkEntity entity) {
        // Null fields are skipped, so clearing keeps the previous row's values off a reused
        // statement.
        stmt.clearBindings();
        // A null nonSenseId leaves index 1 as NULL, so SQLite picks the next row id on insert; a
        // set value is written as the row id itself.
        bind(stmt, 1, entity.getNonSenseId());
        bind(stmt, 2, entity.getTalkId());
        bind(stmt, 3, entity.getSpeakerId());
        // speakerVolume is a Double, so bind routes it to bindDouble; for example, 0.8 is bound as
        // 0.8 at index 4.
        bind(stmt, 4, entity.getSpeakerVolume());
        // speakerSpeed is an Integer and falls through to the Number branch, so a value of 50 is
        // bound as the long 50 at index 5.
        bind(stmt, 5, entity.getSpeakerSpeed());
        bind(stmt, 6, entity.getSpeakerPitch());
        bind(stmt, 7, entity.getSpeakerEmotion());
        bind(stmt, 8, entity.getEmotionCode());
        bind(stmt, 9, entity.getEmotionTitle());
        bind(stmt, 10, entity.getBgMusicName());
        bind(stmt, 11, entity.getBgMusicPath());
        bind(stmt, 12, entity.getBgVolume());
        bind(stmt, 13, entity.getSpeakerDelayTime());
        bind(stmt, 14, entity.getBgDelayTime());
        bind(stmt, 15, entity.getMsgType());
        bind(stmt, 16, entity.getMsgText());
        bind(stmt, 17, entity.getAudioUrl());
        // Index 18 is the last column, audioDuration. Adding a column means adding a bind here
        // with the next index, plus matching entries in Properties, createTable and both
        // readEntity methods.
        bind(stmt, 18, entity.getAudioDuration());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TalkEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * All eighteen fields share this helper, so null handling lives in one place. A null value
     * matches no branch and leaves its index unbound, which after clearBindings means NULL.
     */
    private static void bind(DatabaseStatement stmt, int index, Object value) {
        // Strings are tested first because they are not Numbers and would otherwise reach the cast
        // below.
        if (value instanceof String) {
            stmt.bindString(index, (String) value);
        } else if (value instanceof Double) {
            stmt.bindDouble(index, (Double) value);
        } else if (value != null) {
            stmt.bindLong(index, ((Number) value).longValue());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the _id column at the start of this entity's block; a NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TalkEntity readEntity(Cursor cursor, int offset) {
        // The argument order must match the TalkEntity constructor's parameter order, which is
        // also the column order. Swapping two adjacent Integer or String arguments would still
        // compile but would put data into the wrong fields.
        TalkEntity entity = new TalkEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12),
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13),
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14),
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15),
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16),
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17)
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TalkEntity entity, int offset) {
        // Refreshes an existing entity in place from the same positions as the constructor path,
        // setting absent columns to null rather than keeping old values.
        entity.setNonSenseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTalkId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSpeakerId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSpeakerVolume(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setSpeakerSpeed(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSpeakerPitch(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setSpeakerEmotion(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setEmotionCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEmotionTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBgMusicName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBgMusicPath(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBgVolume(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setSpeakerDelayTime(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setBgDelayTime(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setMsgType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMsgText(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAudioUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAudioDuration(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TalkEntity entity, long rowId) {
        // The row id returned by the insert becomes nonSenseId and is also returned as the key;
        // for example, row id 12 sets nonSenseId to 12.
        entity.setNonSenseId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TalkEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getNonSenseId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TalkEntity entity) {
        // Reads the entity without a null check, so callers must pass a non-null one. A null
        // nonSenseId means the entity has no row yet.
        return entity.getNonSenseId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
