package c.a.a;

import org.json.JSONObject;

/** Stand-in for AdColony's AppOptions: the options as a JSON object. */
public class j {
    public final JSONObject d = new JSONObject();
}
