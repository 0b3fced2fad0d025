/*
 * Reads an optional string from a JSON object, falling back to a caller-given default.
 */
package com.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * The default is returned when the key text appears nowhere in the object's serialised form,
     * when the value is missing, or when it equals the empty string; a non-string value such as 5
     * is returned as its text.
     */
    public static String optJsonString(JSONObject pJsonObject, String pKey, String pDefault) {
        if (!pJsonObject.toString().contains(pKey)
                || pJsonObject.opt(pKey) == null
                || pJsonObject.opt(pKey).equals("")) {
            return pDefault;
        }
        try {
            return pJsonObject.getString(pKey);
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
        }
        return pDefault;
    }
}
