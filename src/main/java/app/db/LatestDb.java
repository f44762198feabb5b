/*
 * Defines the SQLite database file "Latest", which holds a Latesttable of image names and image
 * URLs. The framework calls onCreate on first open and onUpgrade when DATABASE_VERSION rises.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LatestDb extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "Latest";

    @Override public void onCreate(SQLiteDatabase db) {
        String CREATE_IMAGE_TABLE =
                "CREATE TABLE Latesttable" + "(" + "id INTEGER PRIMARY KEY,"
                        + "imagelatestname" + " TEXT," + "imageurl" + " TEXT," + "UNIQUE("
                        + "imageurl" + "))";
        // UNIQUE(imageurl) means an image URL can appear only once in Latesttable.
        db.execSQL(CREATE_IMAGE_TABLE);
    }

    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every stored row, and onCreate then rebuilds an empty table.
        db.execSQL("DROP TABLE IF EXISTS Latesttable");
        onCreate(db);
    }

    public LatestDb(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
