/*
 * Home screen fragment with two item lists and three icons, each leading to another screen after
 * the ad step from AdFragment. Each tap records its source in tabType and, for list items, the
 * tapped index in position, then calls showAd. initData later reads those two fields on the main
 * thread. It then opens ArticleDetailActivity with the tapped item's title, content and image, or
 * MoreActivity with the tab type. position is shared, since the horizontal list's scroll listener
 * and the next and previous arrows also write it, so the value read is whichever was set last.
 */
package tai.mengzhu.circle.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gbfsrs.ypnluq.leur.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.MoreActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.Tab1Adapter;
import tai.mengzhu.circle.adapter.Tab1Adapter1;
import tai.mengzhu.circle.data.DataRepository;

public final class HomeFragment extends AdFragment {

    /**
     * Both start at -1 until a tap or scroll sets them. The switch in initData has no case for -1,
     * so nothing is opened then.
     */
    private int position=-1;
    /**
     * Records which control was tapped last: 0 for the horizontal list, 1 for the grid, 2 to 4 for
     * the three icons; initData switches on it.
     */
    private int tabType=-1;

    public Tab1Adapter getTab1Adapter() {
        return tab1Adapter;
    }

    public Tab1Adapter1 getTab1Adapter1() {
        return tab1Adapter1;
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Tab1Adapter tab1Adapter;
    public Tab1Adapter1 tab1Adapter1;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        super.initView();


        tab1Adapter=new Tab1Adapter();
        RecyclerView rv = getView().findViewById(tai.mengzhu.circle.R.id.rv);
        // The scroll listener below relies on this layout when it casts the layout manager to
        // LinearLayoutManager.
        rv.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
        rv.setAdapter(tab1Adapter);
        tab1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                setTabType(0);
                setPosition(position);
                showAd();
            }
        });
        // PagerSnapHelper makes each drag or fling on the horizontal list settle on a single item,
        // page style.
        SnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(rv);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // Each scroll step stores the first visible index; on an empty list
                    // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION, which is -1.
                    setPosition(layoutManager.findFirstVisibleItemPosition());
                    onPositionChanged(getPosition());
                }
            }
        });
        QMUIAlphaImageButton PositionIndicatorNext = getView().findViewById(tai.mengzhu.circle.R.id.PositionIndicatorNext);
        PositionIndicatorNext.setOnClickListener(v1 -> {
            // 位置小于9时直接跳到9，否则前进一位
            if(getPosition()<9){
                setPosition(9);
            }else {
                setPosition(getPosition()+1);
            }
            // The jump can change what is visible, and the scroll listener then overwrites
            // position with the first visible index.
            rv.scrollToPosition(getPosition());


        });
        QMUIAlphaImageButton PositionIndicatorBefore = getView().findViewById(tai.mengzhu.circle.R.id.PositionIndicatorBefore);
        PositionIndicatorBefore.setOnClickListener(v1 -> {

            // At 0 the index stays put, so this arrow never takes position below 0; from 5 it goes
            // to 4.
            if(getPosition()>0){
                setPosition(getPosition()-1);
            }
            rv.scrollToPosition(getPosition());

        });


        tab1Adapter1=new Tab1Adapter1();
        RecyclerView rv1 = getView().findViewById(tai.mengzhu.circle.R.id.rv1);
        // Three-column grid; taps here record tab type 1 with the grid index, which initData looks
        // up in tab1Adapter1 rather than tab1Adapter.
        rv1.setLayoutManager(new GridLayoutManager(activity,3));
        rv1.setAdapter(tab1Adapter1);
        tab1Adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                setTabType(1);
                setPosition(position);
                showAd();
            }
        });


        // Must follow the creation of both adapters, since bindData fills each of them.
        bindData();

        // The icons record only a tab type; position keeps whatever value it last had, and
        // MoreActivity is started with the type alone.
        ImageView ic_zr = getView().findViewById(tai.mengzhu.circle.R.id.ic_zr);
        ic_zr.setOnClickListener(view -> {
            setTabType(2);
            showAd();
        });
        ImageView ic_bl = getView().findViewById(tai.mengzhu.circle.R.id.ic_bl);
        ic_bl.setOnClickListener(view -> {
            setTabType(3);
            showAd();
        });
        ImageView ic_rq = getView().findViewById(tai.mengzhu.circle.R.id.ic_rq);
        ic_rq.setOnClickListener(view -> {
            setTabType(4);
            showAd();
        });

    }

    private void bindData() {
        tab1Adapter.setList(DataRepository.getData(8));

        tab1Adapter1.setList(DataRepository.getData(0));
    }

    @Override
    protected void initData() {
        super.initData();
        RecyclerView rv = getView().findViewById(tai.mengzhu.circle.R.id.rv);
        // post queues the switch to run after the current main-thread work, so it sees the tab
        // type and position last recorded.
        rv.post(() -> {
            switch (getTabType()){
                case 0:
                    // Reads the item at the recorded index from the horizontal adapter three
                    // times, once each for title, content and image.
                    ArticleDetailActivity.start(activity,getTab1Adapter().getItem(getPosition()).getTitle(), getTab1Adapter().getItem(getPosition()).getContent(),getTab1Adapter().getItem(getPosition()).getImg());

                    break;
                case 1:
                    ArticleDetailActivity.start(activity,getTab1Adapter1().getItem(getPosition()).getTitle(), getTab1Adapter1().getItem(getPosition()).getContent(),getTab1Adapter1().getItem(getPosition()).getImg());

                    break;
                case 2:
                case 3:
                case 4:

                    // Cases 2, 3 and 4 fall through to this one call and pass the tab type itself,
                    // so the icon choice reaches MoreActivity as that number.
                    MoreActivity.start(activity,getTabType() );
                    break;
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("8989", "onDestroy: ");
    }

    /**
     * Called on each scroll step of the horizontal list with the new first visible index; final
     * keeps subclasses from overriding it.
     */
    public final void onPositionChanged(int position) {

    }
}
