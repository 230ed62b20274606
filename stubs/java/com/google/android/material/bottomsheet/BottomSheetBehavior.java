package com.google.android.material.bottomsheet;

import v5.f_2;

/**
 * Stand-in for Material's BottomSheetBehavior, with only the fields and methods that the
 * listeners of sheet/ touch (Material itself is not used by the app).
 */
public class BottomSheetBehavior {
    /** The sheet's shape drawable. */
    public f_2 h;
    /** Gesture inset at the bottom, kept for the peek height. */
    public int l;
    /** Flags: pad bottom, left and right by the insets; margin left, right and top. */
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean r;
    public boolean s;
    public boolean t;
    /** Bottom inset of the system window; top inset of the system bars. */
    public int u;
    public int v;
    public int state = 4;

    /** Recomputes the peek height; the stand-in has no sheet to lay out. */
    public void J() {
    }

    /** setState. */
    public void C(int state) {
        this.state = state;
    }
}
