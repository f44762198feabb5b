/*
 * Holds three strings named for a category's name, image and id.
 */
package app.ui;

public class ServerInfo {
    public String catName;
    public String image;
    public String catId;
}
