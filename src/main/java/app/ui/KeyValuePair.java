package app.ui;

public class KeyValuePair{
    /**
     * The first element of the pair.
     */
    public String first;

    /**
     * The second element of the pair.
     */
    public String second;
}
