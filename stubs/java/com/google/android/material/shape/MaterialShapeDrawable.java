package com.google.android.material.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Material's shape drawable: a plain filled rectangle with the state the bottom
 * sheet's animator changes.
 */
public class MaterialShapeDrawable extends Drawable {
    public static final class MaterialShapeDrawableState {
        /** Interpolation between the rounded and the flat shape. */
        public float interpolation = 1f;
    }

    public final MaterialShapeDrawableState drawableState = new MaterialShapeDrawableState();
    /** The shape's path must be computed again. */
    public boolean pathDirty;
    private final Paint paint = new Paint();

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
        pathDirty = false;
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
