/*
 * Turns the dial needle from zero to a target angle around the middle of the needle view, so every
 * reading sweeps from the dial's start; the caller sets the duration, interpolator and fill.
 */
package app.airquality;

import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;

public final class MeterNeedleAnimation extends RotateAnimation {

    public MeterNeedleAnimation(final float toDegrees) {
        super(0, toDegrees,
                RotateAnimation.RESTART, 0.5f,
                RotateAnimation.RESTART, 0.5f);
    }

    @Override
    public final void applyTransformation(final float interpolatedTime, final Transformation t) {
        super.applyTransformation(interpolatedTime, t);
    }

}
