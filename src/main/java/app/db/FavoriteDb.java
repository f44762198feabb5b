/*
 * Stores favorite images in the SQLite database "AddtoFav" as rows of id, category name and image
 * URL, and reads them back as FavoriteItem lists. Both query methods open the writable database
 * from this helper, walk a cursor and copy the columns in table order. FavoriteDbHolder is a
 * separate enum singleton that keeps one open database and helper together with a closed flag.
 * Callers pair its open and close.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ui.FavoriteItem;

import java.util.ArrayList;
import java.util.List;

public class FavoriteDb extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "AddtoFav";
    // Favorites table name
    private static final String TABLE_IMAGE = "Favorite";

    @Override public void onCreate(SQLiteDatabase db) {
        String CREATE_IMAGE_TABLE =
                "CREATE TABLE Favorite" + "(id INTEGER PRIMARY KEY,imagecatname TEXT,imageurl TEXT)";
        db.execSQL(CREATE_IMAGE_TABLE);
    }

    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS Favorite");
        onCreate(db);
    }

    public FavoriteDb(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * The single INSTANCE shares one database handle across callers, and the closed flag records
     * whether that handle is currently open.
     */
    public enum FavoriteDbHolder {
        INSTANCE;

        public SQLiteDatabase database;
        public FavoriteDb helper;
        public boolean closed = true;

        /**
         * The handle and helper are closed only when a prior open set closed to false, so a
         * repeated close does nothing.
         */
        public void close() {
            if (!closed && database != null) {
                closed = true;
                database.close();
                helper.close();
            }
        }

        /**
         * Each call builds a new helper, but a database is fetched only if closed is true. A
         * second open in a row therefore replaces the helper while keeping the earlier handle.
         */
        public void open(Context c) {
            helper = new FavoriteDb(c);
            if (closed) {
                closed = false;
                database = helper.getWritableDatabase();
            }
        }
    }

    public List<FavoriteItem> getAllFavorites(){
        List<FavoriteItem> categoryList=new ArrayList<FavoriteItem>();
        String selectquery="SELECT  * FROM " + TABLE_IMAGE;
        SQLiteDatabase db=this.getWritableDatabase();
        // SELECT * returns columns in the order they were declared in the table: id, imagecatname,
        // imageurl. The indexes 0 to 2 below rely on that order.
        Cursor cursor=db.rawQuery(selectquery, null);
        // On an empty table moveToFirst is false, and an empty list is returned.
        if (cursor.moveToFirst()){
            do {
                FavoriteItem category=new FavoriteItem();
                // The integer id is read back as text and parsed. A stored id of 7 comes back as
                // "7" and parses to 7.
                category.id=Integer.parseInt(cursor.getString(0));
                category.catName=cursor.getString(1);
                category.imageUrl=cursor.getString(2);
                categoryList.add(category);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        return categoryList;
    }
    public List<FavoriteItem> getFavoritesByImageUrl(String url){
        List<FavoriteItem> categoryList=new ArrayList<FavoriteItem>();
        String selectquery= "SELECT  * FROM " + TABLE_IMAGE + " WHERE imageurl=?";
        SQLiteDatabase db=this.getWritableDatabase();
        // The URL is bound as a parameter rather than spliced into the SQL. A null url turns into
        // the text "null" through String.valueOf(Object).
        Cursor cursor=db.rawQuery(selectquery, new String[]{String.valueOf(url)});
        if (cursor.moveToFirst()){
            do {
                FavoriteItem category=new FavoriteItem();
                category.id=Integer.parseInt(cursor.getString(0));
                category.catName=cursor.getString(1);
                category.imageUrl=cursor.getString(2);
                categoryList.add(category);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        return categoryList;
    }
}
