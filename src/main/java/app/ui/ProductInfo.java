/*
 * Plain holder of three public string fields, with no behavior.
 */
package app.ui;

public class ProductInfo {
    public String first;
    public String second;
    public String third;
}
