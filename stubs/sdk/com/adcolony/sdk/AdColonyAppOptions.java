package com.adcolony.sdk;

import org.json.JSONObject;

/** Stand-in for AdColony's AdColonyAppOptions: the options as a JSON object. */
public class AdColonyAppOptions {
    public final JSONObject d = new JSONObject();
}
