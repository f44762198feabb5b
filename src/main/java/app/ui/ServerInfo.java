package app.ui;

public class ServerInfo {
    public String first;
    public String second;
    public String third;
}
