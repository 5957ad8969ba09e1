/*
 * Adds the content line to Tab1Adapter's row binding; whether that line shows is fixed for each
 * adapter when it is built.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tai.mengzhu.circle.R;
import tai.mengzhu.circle.entity.DataModel;

/** Rows of image and title, and the content line when showContent is true. */
public class Tab2Adapter extends Tab1Adapter {
    private final boolean showContent;

    public Tab2Adapter(boolean showContent) {
        this.showContent = showContent;
    }

    @Override
    protected void bind(BaseViewHolder holder, DataModel item) {
        super.bind(holder, item);
        TextView content = holder.getView(R.id.tvContent);
        content.setText(item.getContent());
        // This is set on every bind so the row never keeps the layout's own visibility, whatever
        // that is.
        content.setVisibility(showContent ? View.VISIBLE : View.GONE);
    }
}
