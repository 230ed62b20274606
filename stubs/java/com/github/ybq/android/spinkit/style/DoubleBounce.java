/*
 * Draws two translucent circles whose radii follow cosine curves half a 2000 ms period apart.
 * While started and visible, it redraws itself every 16 ms through scheduleSelf; stop and hiding
 * unschedule the frame.
 */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Stand-in for SpinKit's double-bounce spinner, the splash's indeterminate drawable: two
 * translucent circles that grow and shrink in turn while it runs and is shown.
 */
public class DoubleBounce extends Drawable implements Animatable {
    private static final long PERIOD_MILLIS = 2000;
    private static final long FRAME_MILLIS = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private long startMillis;
    /** One frame: redraws and asks for the next while running and shown. */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (running && isVisible()) {
                invalidateSelf();
                scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MILLIS);
            }
        }
    };

    public DoubleBounce() {
        paint.setColor(0xFF2196F3);
        paint.setAlpha(153);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        float phase = (SystemClock.uptimeMillis() - startMillis) % PERIOD_MILLIS / (float) PERIOD_MILLIS;
        for (int i = 0; i < 2; i++) {
            float scale = (float) (1 - Math.cos(2 * Math.PI * (phase + i / 2f))) / 2;
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius * scale, paint);
        }
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            startMillis = SystemClock.uptimeMillis();
            frame.run();
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(frame);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        unscheduleSelf(frame);
        if (visible) {
            frame.run();
        }
        return changed;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
