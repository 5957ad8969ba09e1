/*
 * Binds each entry into the item_data row, with the image loaded through Glide and the title set.
 * The subclasses reuse both this layout and this binding.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.mengzhu.circle.R;
import tai.mengzhu.circle.entity.DataModel;

/** Home's paged list: each row the entry's image and title. */
public class Tab1Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public Tab1Adapter() {
        super(com.gbfsrs.ypnluq.leur.R.layout.item_data);
    }

    @Override
    protected void bind(BaseViewHolder holder, DataModel item) {
        // Glide.with(itemView) ties the load to whatever hosts the row, and each rebind replaces
        // the earlier request on the same ImageView.
        Glide.with(holder.itemView).load(item.getImg()).into((ImageView) holder.getView(R.id.ivImg));
        ((TextView) holder.getView(R.id.tvTitle)).setText(item.getTitle());
    }
}
