/*
 * Screen with a three-column grid and one icon, both leading to DoodleActivity after the ad step
 * from AdFragment. A grid tap stores the item index in position and an icon tap stores 0; each
 * then calls showAd. initData posts a task that starts DoodleActivity with whatever position holds
 * when it runs.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gbfsrs.ypnluq.leur.R;

import tai.mengzhu.circle.activty.DoodleActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.Tab3Adapter1;

public final class Tab3Fragment extends AdFragment {
    /**
     * Starts at -1 and is passed unchanged to DoodleActivity if initData runs before any tap.
     */
    private int position=-1;

    public int getType() {
        return type;
    }

    private int type=-1;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Tab3Adapter1 tab3Adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }


    @Override
    protected void initView() {
        super.initView();
        RecyclerView rv = getView().findViewById(tai.mengzhu.circle.R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(activity,3));
        tab3Adapter=new Tab3Adapter1();
        rv.setAdapter(tab3Adapter);
        tab3Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                setPosition(position);
                showAd();
            }
        });
        ImageView ic_zr = getView().findViewById(tai.mengzhu.circle.R.id.ic_zr);
        ic_zr.setOnClickListener(view -> {
            // The icon records index 0, the same value a tap on the first grid item gives.
            setPosition(0);
            showAd();
        });


    }

    @Override
    protected void initData() {
        super.initData();
        RecyclerView rv = getView().findViewById(tai.mengzhu.circle.R.id.rv);
        rv.post(() -> {
            // DoodleActivity exposes start through its Kotlin companion object; this posted task
            // runs on the main thread after the work already queued.
            DoodleActivity.Companion.start(activity,getPosition());

        });
    }
}
