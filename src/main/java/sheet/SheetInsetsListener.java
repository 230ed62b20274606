/*
 * Applies window insets to a bottom sheet view according to the behavior's padding and margin
 * flags. It records the top, bottom and gesture insets on the behavior, adds insets to the view's
 * initial padding, sets margins equal to the system bar insets, and recalculates the peek height
 * when the bottom insets may have changed. The insets are returned unconsumed.
 */
package sheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

public final class SheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final BottomSheetBehavior behavior;
    public final boolean shouldApplyState;
    public SheetInsetsListener(BottomSheetBehavior bottomSheetBehavior, boolean shouldApplyState) {
        this.behavior = bottomSheetBehavior;
        this.shouldApplyState = shouldApplyState;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding initialPadding) {
        Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets gestureInsets = windowInsets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        // The top inset is stored on every call, whatever the flags are.
        this.behavior.insetTop = systemInsets.top;
        boolean isRtl = ViewUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (this.behavior.paddingBottomSystemWindowInsets) {
            this.behavior.insetBottom = windowInsets.getSystemWindowInsetBottom();
            // Bottom padding is the initial padding plus the window's bottom inset, not the
            // current padding plus it, so repeated calls do not stack insets.
            paddingBottom = this.behavior.insetBottom + initialPadding.bottom;
        }
        if (this.behavior.paddingLeftSystemWindowInsets) {
            // In RTL the initial end padding sits on the left. Example: start 8, end 16 and a left
            // inset of 24 give a left padding of 40 in RTL and 32 otherwise.
            paddingLeft = (isRtl ? initialPadding.end : initialPadding.start) + systemInsets.left;
        }
        if (this.behavior.paddingRightSystemWindowInsets) {
            paddingRight = (isRtl ? initialPadding.start : initialPadding.end) + systemInsets.right;
        }
        int paddingStart = paddingLeft;
        int paddingEnd = paddingRight;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean changed = false;
        // Margins are replaced by the inset, not added to it; the view's layout params must be
        // MarginLayoutParams, or the cast throws.
        if (this.behavior.marginLeftSystemWindowInsets && layoutParams.leftMargin != systemInsets.left) {
            layoutParams.leftMargin = systemInsets.left;
            changed = true;
        }
        if (this.behavior.marginRightSystemWindowInsets && layoutParams.rightMargin != systemInsets.right) {
            layoutParams.rightMargin = systemInsets.right;
            changed = true;
        }
        if (this.behavior.marginTopSystemWindowInsets) {
            int topMargin = layoutParams.topMargin;
            int insetTop = systemInsets.top;
            if (topMargin != insetTop) {
                layoutParams.topMargin = insetTop;
                changed = true;
            }
        }
        // Layout params are reapplied only when a margin changed, which avoids a needless layout
        // request.
        if (changed) {
            view.setLayoutParams(layoutParams);
        }
        // Top padding is left as it is.
        view.setPadding(paddingStart, view.getPaddingTop(), paddingEnd, paddingBottom);
        if (this.shouldApplyState) {
            this.behavior.gestureInsetBottom = gestureInsets.bottom;
        }
        // Peek height depends on the bottom and gesture insets, so it is recomputed when either of
        // them may have changed.
        if (this.behavior.paddingBottomSystemWindowInsets || this.shouldApplyState) {
            this.behavior.updatePeekHeight();
        }
        return windowInsets;
    }
}
