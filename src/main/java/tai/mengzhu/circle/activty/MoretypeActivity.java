/*
 * Reuses MoreActivity's screen and changes only the query. The same "type" key here carries a
 * genre string, matched against each entry's type in every category; without the extra the list is
 * empty.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import tai.mengzhu.circle.data.DataRepository;
import tai.mengzhu.circle.entity.DataModel;

/** Lists every entry of one genre, as MoreActivity lists a category. */
public class MoretypeActivity extends MoreActivity {

    public static void start(Context context, String type) {
        context.startActivity(new Intent(context, MoretypeActivity.class).putExtra("type", type));
    }

    @Override
    protected List<DataModel> getData() {
        return DataRepository.getData(getIntent().getStringExtra("type"));
    }
}
