/*
 * Keeps one tab fragment at a time in R.id.container. Each tab button, and the first start, go
 * through show, which puts a new instance of the given fragment class in place of the current one.
 */
package tai.mengzhu.circle.activty;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import tai.mengzhu.circle.R;
import tai.mengzhu.circle.fragment.HomeFragment;
import tai.mengzhu.circle.fragment.Tab2Fragment;
import tai.mengzhu.circle.fragment.Tab3Fragment;

/** The start: a fragment container over a bar of three tabs; it opens on HomeFragment. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.gbfsrs.ypnluq.leur.R.layout.activity_main);
        findViewById(R.id.tab1).setOnClickListener(v -> show(HomeFragment.class));
        findViewById(R.id.tab2).setOnClickListener(v -> show(Tab2Fragment.class));
        findViewById(R.id.tab3).setOnClickListener(v -> show(Tab3Fragment.class));
        // After recreation the fragment manager restores the last shown tab by itself, so Home is
        // added only on a fresh start; without this check a rotation would reset the screen to
        // Home.
        if (savedInstanceState == null) {
            show(HomeFragment.class);
        }
    }

    private void show(Class<? extends Fragment> tab) {
        // commit runs later on the main looper, not at once. Tapping the current tab again
        // replaces it with a fresh instance.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, tab, null).commit();
    }
}
