/*
 * Lists entries in a RecyclerView built in code, with no layout file. The entries come from
 * getData, which a subclass overrides to change the query while reusing this screen.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tai.mengzhu.circle.adapter.Tab2Adapter;
import tai.mengzhu.circle.data.DataRepository;
import tai.mengzhu.circle.entity.DataModel;

/** Lists the entries of the category that one of Home's buttons passes. */
public class MoreActivity extends AppCompatActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, MoreActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView rv = new RecyclerView(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // false hides each row's content line, leaving only image and title.
        Tab2Adapter adapter = new Tab2Adapter(false);
        adapter.setList(getData());
        rv.setAdapter(adapter);
        setContentView(rv);
    }

    protected List<DataModel> getData() {
        // With no "type" extra the category is -1, which matches no key in the data, so the list
        // is empty.
        return DataRepository.getData(getIntent().getIntExtra("type", -1));
    }
}
