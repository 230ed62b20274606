package v5;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Material's shape drawable: a plain filled rectangle with the state the bottom
 * sheet's animator changes.
 */
public class f_2 extends Drawable {
    public static final class b_2 {
        /** Interpolation between the rounded and the flat shape. */
        public float j = 1f;
    }

    public final b_2 b = new b_2();
    /** The shape's path must be computed again. */
    public boolean f;
    private final Paint paint = new Paint();

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
        f = false;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
