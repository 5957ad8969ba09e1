package tai.mengzhu.circle.data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;

import tai.mengzhu.circle.entity.DataModel;

/**
 * The entries of every list, read from data.json on the class path: an object keyed by category
 * number, each an array of entries in the order they are shown.
 */
public final class DataRepository {

    private DataRepository() {
    }

    /** A new ArrayList of the category's entries, in file order; empty for an unknown category. */
    public static List<DataModel> getData(int category) {
        List<DataModel> list = new ArrayList<>();
        add(list, read().optJSONArray(String.valueOf(category)), null);
        return list;
    }

    /** Every entry, across the categories, whose type is the given genre. */
    public static List<DataModel> getData(String type) {
        List<DataModel> list = new ArrayList<>();
        JSONObject data = read();
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            add(list, data.optJSONArray(keys.next()), type);
        }
        return list;
    }

    private static void add(List<DataModel> list, JSONArray entries, String type) {
        for (int i = 0; entries != null && i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            DataModel model = new DataModel(entry.optString("title"), entry.optString("img", null));
            model.setType(entry.optString("type"));
            model.setContent(entry.optString("content"));
            if (type == null || type.equals(model.getType())) {
                list.add(model);
            }
        }
    }

    private static JSONObject read() {
        try (Scanner in = new Scanner(DataRepository.class.getResourceAsStream("/data.json"), "UTF-8")) {
            return new JSONObject(in.useDelimiter("\\A").next());
        } catch (JSONException e) {
            throw new IllegalStateException("data.json can't be read", e);
        }
    }
}
