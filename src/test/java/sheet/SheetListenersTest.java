/*
 * Exercises three listeners built on a BottomSheetBehavior. A click listener sets the sheet state.
 * An animator listener copies the animated value into the shape drawable's interpolation. An
 * insets listener turns window insets into the behavior's inset fields and into the view's padding
 * and margins as the behavior's flags ask. JUnit makes a new instance per test, so each test gets
 * a new behavior.
 */
package sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SheetListenersTest {
    private final BottomSheetBehavior behavior = new BottomSheetBehavior();

    @Test
    public void clickSetsTheState() {
        // perform accepts null arguments, returns true and moves the behavior to state 3.
        assertTrue(new SheetStateClickListener(behavior, 3).perform(null, null));
        assertEquals(3, behavior.state);
    }

    @Test
    public void animatorChangesTheInterpolationOnce() {
        behavior.materialShapeDrawable = new MaterialShapeDrawable();
        // Both ends are 0.25, so the value read at time zero is known.
        ValueAnimator animator = ValueAnimator.ofFloat(0.25f, 0.25f);
        animator.setCurrentPlayTime(0);
        SheetAnimatorListener listener = new SheetAnimatorListener(behavior);
        listener.onAnimationUpdate(animator);
        assertEquals(0.25f, behavior.materialShapeDrawable.drawableState.interpolation, 0f);
        assertTrue(behavior.materialShapeDrawable.pathDirty);
        behavior.materialShapeDrawable.pathDirty = false;
        // A second update with the same value leaves pathDirty false, so the drawable is marked
        // only when the interpolation changes.
        listener.onAnimationUpdate(animator);
        assertFalse(behavior.materialShapeDrawable.pathDirty);
    }

    @Test
    public void insetsApplyWhatTheFlagsAskFor() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 100));
        view.setPadding(1, 2, 3, 4);
        // Bottom and left padding and left and top margins are asked for; the right side and the
        // remaining flags stay off.
        behavior.paddingBottomSystemWindowInsets = true;
        behavior.paddingLeftSystemWindowInsets = true;
        behavior.marginLeftSystemWindowInsets = true;
        behavior.marginTopSystemWindowInsets = true;
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(10, 20, 30, 40))
                .setInsets(WindowInsetsCompat.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 50))
                .build();

        // The same insets object is returned; RelativePadding holds start 5, top 6, end 7, bottom
        // 8 as the base padding.
        assertSame(insets, new SheetInsetsListener(behavior, true).onApplyWindowInsets(view, insets, new ViewUtils.RelativePadding(5, 6, 7, 8)));

        // Top and bottom come from the system bars (20, 40) and the gesture bottom from
        // mandatorySystemGestures (50).
        assertEquals(20, behavior.insetTop);
        assertEquals(40, behavior.insetBottom);
        assertEquals(50, behavior.gestureInsetBottom);
        // Left padding is start 5 plus left inset 10, giving 15. Right keeps the view's own 3 with
        // its flag off. Bottom is 8 plus the bar inset 40, giving 48.
        assertEquals(15, view.getPaddingLeft());
        assertEquals(3, view.getPaddingRight());
        assertEquals(48, view.getPaddingBottom());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Margins take the bar insets directly, left 10 and top 20, and the right margin stays at
        // 0.
        assertEquals(10, params.leftMargin);
        assertEquals(0, params.rightMargin);
        assertEquals(20, params.topMargin);
    }
}
