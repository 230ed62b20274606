package sheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import o5.w_2;

public final class SheetInsetsListener implements w_2.b_2 {
    public final BottomSheetBehavior behavior;
    public final boolean shouldApplyState;
    public SheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean shouldApplyState) {
        this.behavior = bottomSheetBehavior;
        this.shouldApplyState = shouldApplyState;
    }

    @Override
    public final WindowInsetsCompat a(View view, WindowInsetsCompat windowInsets, w_2.c_2 initialPadding) {
        Insets systemInsets = windowInsets.getInsets(7);
        Insets gestureInsets = windowInsets.getInsets(32);
        this.behavior.v = systemInsets.top;
        boolean isRtl = w_2.b(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (this.behavior.n) {
            this.behavior.u = windowInsets.getSystemWindowInsetBottom();
            paddingBottom = this.behavior.u + initialPadding.d;
        }
        if (this.behavior.o) {
            paddingLeft = (isRtl ? initialPadding.c : initialPadding.a) + systemInsets.left;
        }
        if (this.behavior.p) {
            paddingRight = (isRtl ? initialPadding.a : initialPadding.c) + systemInsets.right;
        }
        int paddingStart = paddingLeft;
        int paddingEnd = paddingRight;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean changed = false;
        if (this.behavior.r && layoutParams.leftMargin != systemInsets.left) {
            layoutParams.leftMargin = systemInsets.left;
            changed = true;
        }
        if (this.behavior.s && layoutParams.rightMargin != systemInsets.right) {
            layoutParams.rightMargin = systemInsets.right;
            changed = true;
        }
        if (this.behavior.t) {
            int topMargin = layoutParams.topMargin;
            int insetTop = systemInsets.top;
            if (topMargin != insetTop) {
                layoutParams.topMargin = insetTop;
                changed = true;
            }
        }
        if (changed) {
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(paddingStart, view.getPaddingTop(), paddingEnd, paddingBottom);
        if (this.shouldApplyState) {
            this.behavior.l = gestureInsets.bottom;
        }
        if (this.behavior.n || this.shouldApplyState) {
            this.behavior.J();
        }
        return windowInsets;
    }
}
