/*
 * Update listener that copies each animated float into the bottom sheet's shape drawable as its
 * interpolation, so the sheet's shape follows the animation. While the drawable is null, frames
 * are ignored.
 */
package sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;
    public SheetAnimatorListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        MaterialShapeDrawable drawable = this.behavior.materialShapeDrawable;
        if (drawable != null) {
            MaterialShapeDrawable.MaterialShapeDrawableState drawableState = drawable.drawableState;
            // Equal values are skipped; a change marks the path dirty so it is rebuilt, and then
            // requests a redraw.
            if (drawableState.interpolation != floatValue) {
                drawableState.interpolation = floatValue;
                drawable.pathDirty = true;
                drawable.invalidateSelf();
            }
        }
    }
}
