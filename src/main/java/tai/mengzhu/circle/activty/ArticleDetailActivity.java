/*
 * Shows one entry handed over as three string extras. The static start methods are the only code
 * that writes those extras, and onCreate is the only code that reads them, so the keys "title",
 * "content" and "img" must stay the same on both sides.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import tai.mengzhu.circle.R;

/** Shows one entry: its title, its content and, when it has one, its image. */
public class ArticleDetailActivity extends AppCompatActivity {

    public static void start(Context context, String title, String content, String img) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class)
                .putExtra("title", title).putExtra("content", content).putExtra("img", img));
    }

    /**
     * The "img" extra stays null here, so onCreate skips the Glide load and leaves the image view
     * as the layout sets it.
     */
    public static void start(Context context, String title, String content) {
        start(context, title, content, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.gbfsrs.ypnluq.leur.R.layout.item_data);
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("title"));
        TextView content = findViewById(R.id.tvContent);
        content.setText(getIntent().getStringExtra("content"));
        // The layout is item_data, which the list rows also use, so the content view is made
        // visible here instead of relying on the layout's own setting.
        content.setVisibility(View.VISIBLE);
        String img = getIntent().getStringExtra("img");
        if (img != null) {
            Glide.with(this).load(img).into((ImageView) findViewById(R.id.ivImg));
        }
    }
}
