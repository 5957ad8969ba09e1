/*
 * Turns the colour array into one row per colour, so a row's position equals the colour's index.
 * DoodleActivity later reads that index back from the position extra.
 */
package tai.mengzhu.circle.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gbfsrs.ypnluq.leur.R;

import java.util.ArrayList;
import java.util.List;

/** Tab3's grid: a plain swatch of each doodle colour, filled from R.array.doodle_colors. */
public class Tab3Adapter1 extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public Tab3Adapter1() {
        super(R.layout.item_swatch);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The list is built here and not in the constructor because the resources come from the
        // RecyclerView; every attach rebuilds it.
        List<Integer> colors = new ArrayList<>();
        for (int color : recyclerView.getResources().getIntArray(R.array.doodle_colors)) {
            colors.add(color);
        }
        setList(colors);
    }

    @Override
    protected void bind(BaseViewHolder holder, Integer color) {
        holder.itemView.setBackgroundColor(color);
    }
}
