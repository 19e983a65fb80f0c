package com.normera.ai.wnppt.greendao.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.normera.ai.wnppt.greendao.gen.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Keeps the stored rows on a schema upgrade: tables missing from the old database are added,
 * existing ones stay as they are.
 */
public class MySqlLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySqlLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.createAllTables(db, true);
    }
}
