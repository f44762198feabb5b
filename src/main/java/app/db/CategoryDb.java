/*
 * Defines the SQLite database file "CategoryDB", which holds one Category table of category id,
 * name and image text. The Android helper base class runs onCreate when the file is first opened
 * and onUpgrade when DATABASE_VERSION rises.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CategoryDb extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "CategoryDB";

    @Override public void onCreate(SQLiteDatabase db) {
        String CREATE_IMAGE_TABLE =
                "CREATE TABLE Category" + "(" + "id INTEGER PRIMARY KEY," + "catid" + " TEXT,"
                        + "catname" + " TEXT," + "catimage" + " TEXT," + "UNIQUE(" + "catid" + "))";
        // UNIQUE(catid) makes SQLite reject a second row with an existing catid unless the insert
        // names a conflict policy.
        db.execSQL(CREATE_IMAGE_TABLE);
    }

    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards all stored rows instead of migrating them, and the table is then
        // recreated empty.
        db.execSQL("DROP TABLE IF EXISTS Category");
        onCreate(db);
    }

    public CategoryDb(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
