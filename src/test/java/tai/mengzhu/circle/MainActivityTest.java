package tai.mengzhu.circle;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.fragment.HomeFragment;
import tai.mengzhu.circle.fragment.Tab2Fragment;
import tai.mengzhu.circle.fragment.Tab3Fragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnHomeAndEachTabShowsItsFragment() {
        MainActivity activity = Screens.main(0);
        assertTrue(Screens.shown(activity) instanceof HomeFragment);
        Screens.tap(activity.findViewById(R.id.tab2));
        assertTrue(Screens.shown(activity) instanceof Tab2Fragment);
        Screens.tap(activity.findViewById(R.id.tab3));
        assertTrue(Screens.shown(activity) instanceof Tab3Fragment);
    }
}
