package b.z;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for AdColony's JSON helper: puts a value, ignoring a bad key as the SDK does. */
public class u {
    public static boolean o(JSONObject json, String key, boolean value) {
        try {
            json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean i(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
