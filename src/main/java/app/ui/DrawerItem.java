/*
 * Holds one drawer row's label and the icon that DrawerAdapter draws to its left.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public class DrawerItem {

    public String title;
    public Drawable icon;

    public DrawerItem(String title, Drawable icon) {
        super();
        this.title = title;
        this.icon = icon;
    }
}
