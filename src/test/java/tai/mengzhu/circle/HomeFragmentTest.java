package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.MoreActivity;
import tai.mengzhu.circle.data.DataRepository;
import tai.mengzhu.circle.entity.DataModel;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final MainActivity activity = Screens.main(0);

    private void assertOpensArticle(int listId, int position, DataModel entry) {
        Screens.tapRow(activity.findViewById(listId), position);
        Intent intent = Screens.started(activity, ArticleDetailActivity.class);
        assertEquals(entry.getTitle(), intent.getStringExtra("title"));
        assertEquals(entry.getContent(), intent.getStringExtra("content"));
        assertEquals(entry.getImg(), intent.getStringExtra("img"));
    }

    @Test
    public void pagedEntryOpensItsArticle() {
        assertOpensArticle(R.id.rv, 1, DataRepository.getData(8).get(1));
    }

    @Test
    public void gridEntryOpensItsArticle() {
        assertOpensArticle(R.id.rv1, 2, DataRepository.getData(0).get(2));
    }

    @Test
    public void categoryButtonsOpenMoreWithTheirType() {
        int[] buttons = {R.id.ic_zr, R.id.ic_bl, R.id.ic_rq};
        for (int i = 0; i < buttons.length; i++) {
            Screens.tap(activity.findViewById(buttons[i]));
            assertEquals(i + 2, Screens.started(activity, MoreActivity.class).getIntExtra("type", -1));
        }
    }

    @Test
    public void nextJumpsToNineThenStepsAndBeforeStepsBack() {
        RecyclerView rv = activity.findViewById(R.id.rv);
        LinearLayoutManager layout = (LinearLayoutManager) rv.getLayoutManager();
        Screens.tap(activity.findViewById(R.id.PositionIndicatorNext));
        assertEquals(9, layout.findFirstVisibleItemPosition());
        Screens.tap(activity.findViewById(R.id.PositionIndicatorNext));
        assertEquals(10, layout.findFirstVisibleItemPosition());
        Screens.tap(activity.findViewById(R.id.PositionIndicatorBefore));
        assertEquals(9, layout.findFirstVisibleItemPosition());
    }

    @Test
    public void articleShowsItsTitleAndContent() {
        Intent intent = new Intent(activity, ArticleDetailActivity.class).putExtra("title", "标题").putExtra("content", "正文");
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        assertEquals("标题", ((TextView) article.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("正文", ((TextView) article.findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void moreListsTheRowsOfItsCategory() {
        Intent intent = new Intent(activity, MoreActivity.class).putExtra("type", 2);
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        RecyclerView rows = (RecyclerView) ((android.view.ViewGroup) more.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(DataRepository.getData(2).size(), rows.getChildCount());
        assertEquals(DataRepository.getData(2).get(0).getTitle(), ((TextView) rows.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
    }
}
