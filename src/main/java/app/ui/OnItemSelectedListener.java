/*
 * Callback that receives the adapter position of a tapped drawer row.
 */
package app.ui;

public interface OnItemSelectedListener {
    void onItemSelected(int pos);
}
