/*
 * Ties five DAO classes to one database. Static helpers create or drop all five tables, and the
 * constructor registers each DAO class so a config exists for it. newSession hands those configs
 * to a DaoSession, and OpenHelper builds the tables when the database is first created.
 */
package com.normera.ai.wnppt.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * This value is passed both to the master and to the open helper. Raising it makes
     * SQLiteOpenHelper treat an existing database as older and send it to the upgrade path instead
     * of onCreate.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, an existing table makes the CREATE statement fail, so that form
        // suits only an empty database.
        ServiceMessageDao.createTable(db, ifNotExists);
        SpeakerParamEntityDao.createTable(db, ifNotExists);
        SpeakerParameterDao.createTable(db, ifNotExists);
        TalkEntityDao.createTable(db, ifNotExists);
        WritingEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ServiceMessageDao.dropTable(db, ifExists);
        SpeakerParamEntityDao.dropTable(db, ifExists);
        SpeakerParameterDao.dropTable(db, ifExists);
        TalkEntityDao.dropTable(db, ifExists);
        WritingEntityDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // DaoSession needs a config for each of these five DAOs.
        registerDaoClass(ServiceMessageDao.class);
        registerDaoClass(SpeakerParamEntityDao.class);
        registerDaoClass(SpeakerParameterDao.class);
        registerDaoClass(TalkEntityDao.class);
        registerDaoClass(WritingEntityDao.class);
    }

    public DaoSession newSession() {
        // Session scope keeps one object per key within the session, so loading the same row twice
        // returns the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs when the database file is first created and has no tables yet, so a plain
            // CREATE without IF NOT EXISTS is enough.
            createAllTables(db, false);
        }
    }
}
