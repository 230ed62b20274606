package sheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import j0.p0_2;

import o5.w_2;

public final class SheetInsetsListener implements w_2.b_2 {
    public final BottomSheetBehavior behavior;
    public final boolean shouldApplyState;
    public SheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean shouldApplyState) {
        this.behavior = bottomSheetBehavior;
        this.shouldApplyState = shouldApplyState;
    }

    @Override
    public final p0_2 a(View view, p0_2 windowInsets, w_2.c_2 initialPadding) {
        p0_2.k_2 insetsImpl = windowInsets.a;
        b0.b_2 systemInsets = insetsImpl.f(7);
        b0.b_2 gestureInsets = insetsImpl.f(32);
        this.behavior.v = systemInsets.b;
        boolean isRtl = w_2.b(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (this.behavior.n) {
            this.behavior.u = windowInsets.a();
            paddingBottom = this.behavior.u + initialPadding.d;
        }
        if (this.behavior.o) {
            paddingLeft = (isRtl ? initialPadding.c : initialPadding.a) + systemInsets.a;
        }
        if (this.behavior.p) {
            paddingRight = (isRtl ? initialPadding.a : initialPadding.c) + systemInsets.c;
        }
        int paddingStart = paddingLeft;
        int paddingEnd = paddingRight;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean changed = false;
        if (this.behavior.r && layoutParams.leftMargin != systemInsets.a) {
            layoutParams.leftMargin = systemInsets.a;
            changed = true;
        }
        if (this.behavior.s && layoutParams.rightMargin != systemInsets.c) {
            layoutParams.rightMargin = systemInsets.c;
            changed = true;
        }
        if (this.behavior.t) {
            int topMargin = layoutParams.topMargin;
            int insetTop = systemInsets.b;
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
            this.behavior.l = gestureInsets.d;
        }
        if (this.behavior.n || this.shouldApplyState) {
            this.behavior.J();
        }
        return windowInsets;
    }
}
