/*
 * Drives the real screens under Robolectric. Each test gets a freshly set up MainActivity, taps
 * views, and runs the main looper so that fragment transactions and layouts finish. It then checks
 * either which fragment is shown or the next Intent that was started. Other screens are built
 * alone from a hand-made Intent and inspected through their content view.
 */
package tai.mengzhu.circle;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;

import java.util.*;

import tai.mengzhu.circle.activty.*;
import tai.mengzhu.circle.data.DataRepository;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.fragment.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit makes a new instance for each test, so every test starts on a newly created, resumed
     * Home tab.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void tap(View view) {
        view.performClick();
        // Clicks and fragment commits post their work, and idling the main looper runs it before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        tap(main.findViewById(id));
    }

    private void tapRow(int listId, int position) {
        RecyclerView list = main.findViewById(listId);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list
        // is scrolled to that row and laid out first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private Intent started(Class<?> activity) {
        // This takes the oldest started Intent not yet checked, so assertions must follow the
        // order of the taps.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void assertArticle(DataModel entry) {
        Intent intent = started(ArticleDetailActivity.class);
        assertEquals(asList(entry.getTitle(), entry.getContent(), entry.getImg()),
                asList(intent.getStringExtra("title"), intent.getStringExtra("content"), intent.getStringExtra("img")));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View open(Class<? extends Activity> activity, Intent extras) {
        // The first child of android.R.id.content is the view passed to setContentView, such as
        // MoreActivity's RecyclerView or the DoodleView.
        return ((ViewGroup) Robolectric.buildActivity(activity, extras).setup().get().findViewById(android.R.id.content)).getChildAt(0);
    }

    private static List<String> rowTitles(View list) {
        List<String> titles = new ArrayList<>();
        // Only rows that are laid out are children, so this suits only lists short enough to fit
        // on screen.
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            titles.add(text(((ViewGroup) list).getChildAt(i), R.id.tvTitle));
        }
        return titles;
    }

    private Object shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void opensOnHomeAndEachTabShowsItsFragment() {
        assertTrue(shown() instanceof HomeFragment);
        tap(R.id.tab2);
        assertTrue(shown() instanceof Tab2Fragment);
        tap(R.id.tab3);
        assertTrue(shown() instanceof Tab3Fragment);
    }

    @Test
    public void homePagedAndGridEntriesOpenTheirArticles() {
        // The paged list rv is expected to show category 8 and the grid rv1 category 0, each in
        // row order.
        tapRow(R.id.rv, 1);
        assertArticle(DataRepository.getData(8).get(1));
        tapRow(R.id.rv1, 2);
        assertArticle(DataRepository.getData(0).get(2));
    }

    @Test
    public void homeButtonsOpenMoreWithTheirCategory() {
        int[] buttons = {R.id.ic_zr, R.id.ic_bl, R.id.ic_rq};
        for (int i = 0; i < 3; i++) {
            tap(buttons[i]);
            // The buttons ic_zr, ic_bl and ic_rq are expected to pass categories 2, 3 and 4.
            assertEquals(i + 2, started(MoreActivity.class).getIntExtra("type", -1));
        }
    }

    @Test
    public void nextJumpsToNineThenStepsAndBeforeStepsBack() {
        LinearLayoutManager pages = (LinearLayoutManager) ((RecyclerView) main.findViewById(R.id.rv)).getLayoutManager();
        pages.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        tap(R.id.PositionIndicatorBefore);
        assertEquals(2, pages.findFirstVisibleItemPosition());
        tap(R.id.PositionIndicatorNext);
        assertEquals(9, pages.findFirstVisibleItemPosition());
        tap(R.id.PositionIndicatorNext);
        assertEquals(10, pages.findFirstVisibleItemPosition());
    }

    @Test
    public void articleAndMoreShowWhatTheyAreGiven() {
        View article = open(ArticleDetailActivity.class, new Intent().putExtra("title", "标题").putExtra("content", "正文"));
        assertEquals(asList("标题", "正文"), asList(text(article, R.id.tvTitle), text(article, R.id.tvContent)));
        assertEquals(asList("归来", "谍影"), rowTitles(open(MoreActivity.class, new Intent().putExtra("type", 2))));
    }

    @Test
    public void tab2HeaderShowsAndOpensTheFirstEntriesAndRowsTheRest() {
        tap(R.id.tab2);
        View tab = main.findViewById(R.id.container);
        assertEquals(asList("斗魂", "欢乐", "迷城"), asList(text(tab, R.id.tvItem1), text(tab, R.id.tvItem2), text(tab, R.id.tvItem3)));
        tap(R.id.ivItemClick2);
        // The header is expected to hold the first three entries of category 3, so its second item
        // opens entry 1 and row 0 of rvContent opens entry 3.
        assertArticle(DataRepository.getData(3).get(1));
        tapRow(R.id.rvContent, 0);
        assertArticle(DataRepository.getData(3).get(3));
    }

    @Test
    public void tab2GenreOpensMoretypeListingItAcrossCategories() {
        tap(R.id.tab2);
        tapRow(R.id.rvType, 1);
        assertEquals("搞笑", started(MoretypeActivity.class).getStringExtra("type"));
        assertEquals(asList("烽火", "铁骑", "战地"), rowTitles(open(MoretypeActivity.class, new Intent().putExtra("type", "战争"))));
    }

    @Test
    public void tab3SwatchAndButtonOpenDoodleAtTheirPosition() {
        tap(R.id.tab3);
        // Home has been replaced by Tab3, so the ids rv and ic_zr now find Tab3's views.
        tapRow(R.id.rv, 4);
        assertEquals(4, started(DoodleActivity.class).getIntExtra("position", -1));
        tap(R.id.ic_zr);
        assertEquals(0, started(DoodleActivity.class).getIntExtra("position", -1));
    }

    /**
     * Runs under NATIVE graphics so the Canvas actually paints pixels into the Bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void doodleDragDrawsInTheChosenColour() {
        View canvas = open(DoodleActivity.class, new Intent().putExtra("position", 1));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 20, 0));
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(bitmap));
        // The stroke runs along y=20 from x=10 to x=200 with width 12. So (100,20) lies on it and
        // takes position 1's colour, while (100,60), 40 pixels away, stays transparent.
        assertEquals(asList(0xFFE53935, 0), asList(bitmap.getPixel(100, 20), bitmap.getPixel(100, 60)));
    }

    @Test
    public void unknownCategoryGivesNoEntries() {
        // Expects data.json to have no key "7"; an unknown key gives an empty list, not an
        // exception.
        assertTrue(DataRepository.getData(7).isEmpty());
    }
}
