/*
 * Robolectric tests of the SQLite helpers. Favourites are written straight into the Favorite table
 * and read back through FavoriteDb, and FavoriteDbHolder is opened and closed twice. For three
 * other tables each test checks a unique key and an upgrade that empties the table.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ui.FavoriteItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    public final Context context = RuntimeEnvironment.getApplication();

    public static long insert(SQLiteDatabase db, String table, String... columnsAndValues) {
        ContentValues values = new ContentValues();
        // Arguments alternate column and value; an odd count throws on the missing value. Returns
        // the new row id, or -1 when the insert fails.
        for (int i = 0; i < columnsAndValues.length; i += 2) values.put(columnsAndValues[i], columnsAndValues[i + 1]);
        return db.insert(table, null, values);
    }

    @Test
    public void favouritesRoundTrip() {
        FavoriteDb favorites = new FavoriteDb(context);
        SQLiteDatabase db = favorites.getWritableDatabase();
        insert(db, "Favorite", "imagecatname", "Fleurs", "imageurl", "rose.png");
        insert(db, "Favorite", "imagecatname", "Gateaux", "imageurl", "gateau_bleu.png");
        // Rows come back in insertion order: Fleurs first, Gateaux second.
        List<FavoriteItem> all = favorites.getAllFavorites();
        assertEquals(2, all.size());
        assertEquals("Gateaux", all.get(1).catName);
        assertEquals("gateau_bleu.png", all.get(1).imageUrl);
        List<FavoriteItem> rose = favorites.getFavoritesByImageUrl("rose.png");
        assertEquals(1, rose.size());
        assertEquals(all.get(0).id, rose.get(0).id);
        // A url holding quotes is matched as plain text, so it finds no row.
        assertTrue(favorites.getFavoritesByImageUrl("x' OR '1'='1").isEmpty());

        FavoriteDb.FavoriteDbHolder holder = FavoriteDb.FavoriteDbHolder.INSTANCE;
        holder.open(context);
        SQLiteDatabase opened = holder.database;
        // A second open keeps the same database; two closes leave it closed and the flag set.
        holder.open(context);
        assertTrue(opened == holder.database && opened.isOpen());
        holder.close();
        holder.close();
        assertTrue(holder.closed);
        assertFalse(opened.isOpen());
    }

    /** A second row with the same unique key is refused; an upgrade empties the table. */
    public static void uniqueAndUpgrade(SQLiteOpenHelper helper, String table, String key, String other) {
        SQLiteDatabase db = helper.getWritableDatabase();
        assertTrue(insert(db, table, key, "a", other, "1") > 0);
        // The same key again is refused, so insert gives -1 instead of a row id.
        assertEquals(-1, insert(db, table, key, "a", other, "2"));
        assertTrue(insert(db, table, key, "b", other, "1") > 0);
        // onUpgrade from 1 to 2 drops every row, so the count falls from 2 to 0.
        helper.onUpgrade(db, 1, 2);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, table));
    }

    @Test
    public void uniqueKeysAndUpgrades() {
        uniqueAndUpgrade(new CategoryDb(context), "Category", "catid", "catname");
        uniqueAndUpgrade(new CategoryListDb(context), "CategoryList", "catelistimage", "catelistname");
        uniqueAndUpgrade(new LatestDb(context), "Latesttable", "imageurl", "imagelatestname");
    }
}
