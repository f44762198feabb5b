/*
 * One stored favourite: row id, category and image file name.
 */
package app.ui;

public class FavoriteItem {
    public int id;
    public String catName;
    public String imageUrl;
}
