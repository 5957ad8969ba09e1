/*
 * Opens a full-screen drawing surface whose stroke colour is picked by index from
 * R.array.doodle_colors. The index travels as the "position" extra from start to onCreate, and
 * onCreate hands the resolved colour to DoodleView. That view keeps one Path that grows with every
 * touch and is redrawn whole after each event.
 */
package tai.mengzhu.circle.activty

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gbfsrs.ypnluq.leur.R

/** A canvas on which a finger draws lines in the doodle colour at the position it was given. */
class DoodleActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context, position: Int) {
            context.startActivity(Intent(context, DoodleActivity::class.java).putExtra("position", position))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives index 0, the first colour; an index past the array's end throws
        // ArrayIndexOutOfBoundsException.
        val color = resources.getIntArray(R.array.doodle_colors)[intent.getIntExtra("position", 0)]
        setContentView(DoodleView(this, color))
    }

    /** Draws the path that the finger takes. */
    class DoodleView(context: Context, color: Int) : View(context) {
        private val path = Path()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // this.color is the Paint's property; the bare color on the right is the constructor
            // parameter.
            this.color = color
            style = Paint.Style.STROKE
            strokeWidth = 12f
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                // moveTo starts a new contour in the same path, so each stroke is added to it and
                // earlier strokes stay drawn.
                MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
                MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            }
            invalidate()
            // Returning true on ACTION_DOWN is what lets the view receive the ACTION_MOVE events
            // of the same gesture.
            return true
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawPath(path, paint)
        }
    }
}
