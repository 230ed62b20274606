package o5;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for Material's view utilities that the bottom sheet's insets listener uses.
 */
public final class w_2 {
    /** isLayoutRtl. */
    public static boolean b(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Applies window insets, given the view's padding from before any insets. */
    public interface b_2 {
        WindowInsetsCompat a(View view, WindowInsetsCompat insets, c_2 initialPadding);
    }

    /** Relative padding: start, top, end, bottom. */
    public static final class c_2 {
        public int a;
        public int b;
        public int c;
        public int d;

        public c_2(int start, int top, int end, int bottom) {
            this.a = start;
            this.b = top;
            this.c = end;
            this.d = bottom;
        }
    }
}
