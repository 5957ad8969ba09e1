package tai.mengzhu.circle.activty;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.gbfsrs.ypnluq.leur.R;

import tai.mengzhu.circle.fragment.HomeFragment;
import tai.mengzhu.circle.fragment.Tab2Fragment;
import tai.mengzhu.circle.fragment.Tab3Fragment;

/** The start: a fragment container and a bottom bar of three tabs; it opens on HomeFragment. */
public class MainActivity extends AppCompatActivity {
    private static final int[] TAB_IDS = {tai.mengzhu.circle.R.id.tab1, tai.mengzhu.circle.R.id.tab2, tai.mengzhu.circle.R.id.tab3};
    private static final Class<?>[] TABS = {HomeFragment.class, Tab2Fragment.class, Tab3Fragment.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int i = 0; i < TABS.length; i++) {
            int tab = i;
            findViewById(TAB_IDS[i]).setOnClickListener(v -> show(tab));
        }
        if (savedInstanceState == null) {
            show(0);
        }
    }

    @SuppressWarnings("unchecked")
    private void show(int tab) {
        getSupportFragmentManager().beginTransaction()
                .replace(tai.mengzhu.circle.R.id.container, (Class<? extends Fragment>) TABS[tab], null)
                .commit();
    }
}
