/*
 * Opens the "dubbing.db" database once per process and keeps the writable SQLiteDatabase, a
 * DaoMaster built on it and one DaoSession from that master. All the opening happens in the
 * private constructor, which runs on the first getInstance() call; after that, the getters return
 * the same three objects.
 */
package com.normera.ai.wnppt.greendao.manager;

import android.database.sqlite.SQLiteDatabase;

import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.greendao.gen.DaoMaster;
import com.normera.ai.wnppt.greendao.gen.DaoSession;
import com.normera.ai.wnppt.greendao.helper.MySqlLiteOpenHelper;

/**
 * 描述:GreenDaoManager 单例
 */
public class GreenDaoManager {
    private static volatile GreenDaoManager mInstance;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private static MySqlLiteOpenHelper myOpenHelper;

    /**
     * 使用单例模式获得操作数据库的对象
     */
    public static GreenDaoManager getInstance() {
        // The outer check skips locking once the manager exists. The inner check stops two threads
        // that both saw null from each opening the database. Because mInstance is volatile, the
        // unlocked check sees a fully built object.
        if (mInstance == null) {
            synchronized (GreenDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new GreenDaoManager();
                }
            }
        }
        return mInstance;
    }

    //打开数据库并创建DaoMaster和DaoSession
    private GreenDaoManager() {
        myOpenHelper = new MySqlLiteOpenHelper(BaseApplication.appContext, "dubbing.db", null);
        // getWritableDatabase opens or creates the file, so the DaoMaster and session made below
        // share this one connection.
        db = myOpenHelper.getWritableDatabase();
        this.mDaoMaster = new DaoMaster(db);
        this.mDaoSession = mDaoMaster.newSession();
    }


    /**
     * 获取SQLiteDatabase
     */
    public SQLiteDatabase getDb() {
        return db;
    }

    /**
     * 获取DaoMaster
     */
    public DaoMaster getMaster() {
        return mDaoMaster;
    }

    /**
     * 获取DaoSession
     */
    public DaoSession getSession() {
        return mDaoSession;
    }

}
