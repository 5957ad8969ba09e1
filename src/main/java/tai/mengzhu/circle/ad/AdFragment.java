/*
 * Keeps the host activity from attach onward and runs a subclass's view setup only after its view
 * exists. The empty hooks let each tab override just the steps it needs.
 */
package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the tab fragments: inflates getLayoutId() and then calls initView(). No ad network is
 * part of the project, so showAd() is a plain stand-in that goes straight on to initData(), and
 * refresh() straight on to openDetail().
 */
public abstract class AdFragment extends Fragment {
    protected FragmentActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity is null until onAttach has run, so getFragmentActivity and subclasses must not
        // read it any earlier.
        activity = requireActivity();
    }

    public FragmentActivity getFragmentActivity() {
        return activity;
    }

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView has returned, so getView() and findViewById inside initView
        // see the inflated layout.
        initView();
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void openDetail() {
    }

    protected void showAd() {
        initData();
    }

    protected void refresh() {
        openDetail();
    }
}
