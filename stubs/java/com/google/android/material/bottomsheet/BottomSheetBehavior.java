package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Stand-in for Material's BottomSheetBehavior, with only the fields and methods that the
 * listeners of sheet/ touch (Material itself is not used by the app).
 */
public class BottomSheetBehavior {
    public MaterialShapeDrawable materialShapeDrawable;
    /** Gesture inset at the bottom, kept for the peek height. */
    public int gestureInsetBottom;
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;
    /** Bottom inset of the system window. */
    public int insetBottom;
    /** Top inset of the system bars. */
    public int insetTop;
    public int state = 4;

    /** Recomputes the peek height; the stand-in has no sheet to lay out. */
    public void updatePeekHeight() {
    }

    /**
     * Only stores it; Material moves the sheet and rejects dragging and settling.
     */
    public void setState(int state) {
        this.state = state;
    }
}
