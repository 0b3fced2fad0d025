/*
 * Parses a server reply into an alphabetical list of car rows and hands it to the activity. When
 * "status" is 1, it reads the "carinfo" object's lowercase keys from a to z in order. Each array
 * element becomes a ContentValues with "name" and an uppercase "sort_key", so rows come out
 * grouped by letter in A to Z order, the order the adapter's adjacent-row comparisons need. Any
 * other status shows the reply's "msg" as a toast. The progress indicator is dismissed after
 * success, a non-1 status, a JSONException or an OutOfMemoryError.
 */
package com.ui.main1;

import android.content.ContentValues;

import com.android.volley.Response;
import com.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CarListResponseListener implements Response.Listener<String> {
    /**
     * The activity is set once at construction; it receives the finished list through showCarList
     * and the dismissProgress call at the end of every handled response.
     */
    final QuickcarAty1 activity;

    CarListResponseListener(QuickcarAty1 aty) {
        activity = aty;
    }

    /**
     * These fields are scratch state shared by all the letter blocks and overwritten on each
     * response; after showCarList, items still points at the last list built.
     */
    ContentValues contentValues = null;
    List<ContentValues> items = null;
    JSONObject json;
    JSONObject car_json;
    JSONArray array;

    /**
     * Volley calls this with the body string on the main thread by default, so it can touch the
     * activity's views directly.
     */
    @Override
    public void onResponse(String response) {
        // Bad JSON, a missing "carinfo", a non-array letter value or a missing "msg" all land in
        // the catch below; showCarList is reached only at the end, so a failure part way through
        // shows no list.
        try {
            // The constructor throws JSONException when the reply is not a JSON object, for
            // example an empty string or a JSON array.
            json = new JSONObject(response);
            // optInt returns 0 when "status" is absent or cannot be read as a number, which takes
            // the toast branch.
            if (json.optInt("status") == 1) {
                // getJSONObject throws when "carinfo" is missing or is not an object, ending the
                // parse before any rows are built.
                car_json = json.getJSONObject("carinfo");
                // Each response builds a new list; the letter blocks below only append to it, in
                // the fixed order A to Z.
                items = new ArrayList<ContentValues>();

                // A missing or null letter key adds a single empty row for that letter.
                if (car_json.isNull("a")) {
                    // The empty name keeps the letter present in the list, so the adapter still
                    // gives it a header and letterIndex an entry the overlay can jump to.
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "A");
                    items.add(contentValues);
                } else {
                    // getJSONArray throws JSONException if "a" holds a value that is not an array,
                    // such as a plain string, and that abandons the whole response.
                    array = car_json.getJSONArray("a");
                    // An empty array passes the isNull test but the loop runs zero times, so
                    // unlike a null key it adds no row, and the letter gets no header and no
                    // letterIndex entry.
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        // sort_key comes from the block, not from the name, so a name is grouped
                        // by the key it arrives under and not by its own first character.
                        contentValues.put("sort_key", "A");
                        items.add(contentValues);
                    }
                }

                // Example: carinfo {"a":["X1","X2"],"b":[]} with no other keys gives two A rows,
                // no B rows and one empty row for each of C to Z, 26 rows in all.
                if (car_json.isNull("b")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "B");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("b");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        // Each block sets its JSON key and its sort_key by hand, and they must
                        // name the same letter; the adapter groups and indexes only by sort_key.
                        contentValues.put("sort_key", "B");
                        items.add(contentValues);
                    }
                }

                if (car_json.isNull("c")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "C");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("c");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "C");
                        items.add(contentValues);
                    }
                }

                // Rows within a letter keep the server's array order; nothing here sorts names.
                if (car_json.isNull("d")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "D");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("d");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "D");
                        items.add(contentValues);
                    }
                }

                if (car_json.isNull("e")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "E");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("e");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "E");
                        items.add(contentValues);
                    }
                }
                // Only lowercase keys are read, so an uppercase "F" key or any key outside a to z
                // in carinfo is ignored.
                if (car_json.isNull("f")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "F");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("f");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "F");
                        items.add(contentValues);
                    }
                }
                // contentValues gets a new object before every add, so each row in items is its
                // own ContentValues even though one field holds them in turn.
                if (car_json.isNull("g")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "G");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("g");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "G");
                        items.add(contentValues);
                    }
                }
                if (car_json.isNull("h")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "H");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("h");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "H");
                        items.add(contentValues);
                    }
                }
                if (car_json.isNull("i")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "I");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("i");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "I");
                        items.add(contentValues);
                    }
                }
                if (car_json.isNull("j")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "J");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("j");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "J");
                        items.add(contentValues);
                    }
                }
                if (car_json.isNull("k")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "K");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("k");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "K");
                        items.add(contentValues);
                    }
                }
                if (car_json.isNull("l")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "L");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("l");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "L");
                        items.add(contentValues);
                    }
                }
                if (car_json.isNull("m")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "M");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("m");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "M");
                        items.add(contentValues);
                    }
                }
                if (car_json.isNull("n")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "N");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("n");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "N");
                        items.add(contentValues);
                    }
                }
                if (car_json.isNull("o")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "O");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("o");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "O");
                        items.add(contentValues);
                    }
                }
                if (car_json.isNull("p")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "P");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("p");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "P");
                        items.add(contentValues);
                    }
                }
                if (car_json.isNull("q")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "Q");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("q");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "Q");
                        items.add(contentValues);
                    }
                }
                if (car_json.isNull("r")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "R");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("r");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "R");
                        items.add(contentValues);
                    }
                }
                if (car_json.isNull("s")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "S");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("s");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "S");
                        items.add(contentValues);
                    }
                }
                if (car_json.isNull("t")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "T");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("t");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "T");
                        items.add(contentValues);
                    }
                }
                if (car_json.isNull("u")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "U");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("u");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "U");
                        items.add(contentValues);
                    }
                }
                if (car_json.isNull("v")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "V");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("v");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "V");
                        items.add(contentValues);
                    }
                }
                if (car_json.isNull("w")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "W");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("w");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "W");
                        items.add(contentValues);
                    }
                }
                if (car_json.isNull("x")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "X");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("x");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "X");
                        items.add(contentValues);
                    }
                }
                if (car_json.isNull("y")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "Y");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("y");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "Y");
                        items.add(contentValues);
                    }
                }
                // Z is the last block, so the list always ends with the Z group; if every key is
                // absent, the list still holds 26 empty rows, one per letter.
                if (car_json.isNull("z")) {
                    contentValues = new ContentValues();
                    contentValues.put("name", "");
                    contentValues.put("sort_key", "Z");
                    items.add(contentValues);
                } else {
                    array = car_json.getJSONArray("z");
                    for (int i = 0; i < array.length(); i++) {
                        contentValues = new ContentValues();
                        contentValues.put("name", array.getString(i));
                        contentValues.put("sort_key", "Z");
                        items.add(contentValues);
                    }
                }

                // This is reached only after all 26 blocks parse without error.
                activity.showCarList(items);
            } else
                ToastUtils.showToast(json.getString("msg"));
        } catch (JSONException e) {
            // The error is printed and swallowed; no message reaches the user from this path.
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        }
        // This runs after either branch and after either caught error, so a failed parse does not
        // leave the progress indicator showing.
        activity.dismissProgress();
    }
}
