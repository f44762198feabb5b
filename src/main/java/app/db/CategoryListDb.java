/*
 * Defines the SQLite database file "CateListDB" with one CategoryList table of list name, image
 * and id text. The framework calls onCreate on first open and onUpgrade when DATABASE_VERSION
 * exceeds the version stored in the file.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CategoryListDb extends SQLiteOpenHelper {
    /**
     * At version 2, a file still marked version 1 goes through onUpgrade, so its CategoryList rows
     * are dropped and the table is rebuilt empty.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "CateListDB";

    @Override public void onCreate(SQLiteDatabase db) {
        String CREATE_IMAGE_TABLE =
                "CREATE TABLE CategoryList" + "(" + "id INTEGER PRIMARY KEY,"
                        + "catelistname TEXT," + "catelistimage TEXT," + "catelistid TEXT,"
                        + "UNIQUE(" + "catelistimage" + "))";
        // Uniqueness is on catelistimage, not catelistid, so two rows may share an id but never an
        // image.
        db.execSQL(CREATE_IMAGE_TABLE);
    }

    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS CategoryList");
        onCreate(db);
    }

    public CategoryListDb(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
