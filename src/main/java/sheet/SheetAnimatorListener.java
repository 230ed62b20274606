package sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import v5.f_2;

public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;
    public SheetAnimatorListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        f_2 drawable = this.behavior.h;
        if (drawable != null) {
            f_2.b_2 drawableState = drawable.b;
            if (drawableState.j != floatValue) {
                drawableState.j = floatValue;
                drawable.f = true;
                drawable.invalidateSelf();
            }
        }
    }
}
