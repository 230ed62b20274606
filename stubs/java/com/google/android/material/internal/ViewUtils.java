package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for Material's view utilities that the bottom sheet's insets listener uses.
 */
public final class ViewUtils {
    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Applies window insets, given the view's padding from before any insets. */
    public interface OnApplyWindowInsetsListener {
        WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding);
    }

    public static final class RelativePadding {
        public int start;
        public int top;
        public int end;
        public int bottom;

        public RelativePadding(int start, int top, int end, int bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }
}
