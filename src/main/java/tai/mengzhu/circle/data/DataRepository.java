/*
 * Answers both kinds of query with one pass over the whole of data.json, which is read and parsed
 * again on every call. Each entry becomes a DataModel and is kept if its key equals the category
 * or its type equals the genre. Each public method passes null for the criterion it does not use,
 * so that criterion matches nothing.
 */
package tai.mengzhu.circle.data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;

import tai.mengzhu.circle.entity.DataModel;

/** The entries of every list, from data.json on the class path: arrays keyed by category number. */
public final class DataRepository {

    /** A new ArrayList of the category's entries in file order; empty for an unknown category. */
    public static List<DataModel> getData(int category) {
        return find(String.valueOf(category), null);
    }

    /** Every entry, across the categories, of the given genre. */
    public static List<DataModel> getData(String type) {
        return find(null, type);
    }

    private static List<DataModel> find(String category, String type) {
        List<DataModel> list = new ArrayList<>();
        try (Scanner in = new Scanner(DataRepository.class.getResourceAsStream("/data.json"), "UTF-8")) {
            // The \\A delimiter matches only the start of input, so next() returns the whole file
            // as one token.
            JSONObject data = new JSONObject(in.useDelimiter("\\A").next());
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONArray entries = data.getJSONArray(key);
                for (int i = 0; i < entries.length(); i++) {
                    JSONObject entry = entries.getJSONObject(i);
                    // Every entry under every key is parsed, not just the matching ones, so a
                    // missing title, type or content anywhere makes every query throw; a missing
                    // img gives null.
                    DataModel model = new DataModel(entry.getString("title"), entry.optString("img", null));
                    model.setType(entry.getString("type"));
                    model.setContent(entry.getString("content"));
                    // Example: getData(2) passes "2" and a null type. getType().equals(null) is
                    // false, so only the entries under key "2" are kept.
                    if (key.equals(category) || model.getType().equals(type)) {
                        list.add(model);
                    }
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
