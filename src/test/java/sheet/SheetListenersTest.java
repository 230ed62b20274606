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

import o5.w_2;
import v5.f_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SheetListenersTest {
    private final BottomSheetBehavior behavior = new BottomSheetBehavior();

    @Test
    public void clickSetsTheState() {
        assertTrue(new SheetStateClickListener(behavior, 3).perform(null, null));
        assertEquals(3, behavior.state);
    }

    @Test
    public void animatorChangesTheInterpolationOnce() {
        behavior.h = new f_2();
        ValueAnimator animator = ValueAnimator.ofFloat(0.25f, 0.25f);
        animator.setCurrentPlayTime(0);
        SheetAnimatorListener listener = new SheetAnimatorListener(behavior);
        listener.onAnimationUpdate(animator);
        assertEquals(0.25f, behavior.h.b.j, 0f);
        assertTrue(behavior.h.f);
        behavior.h.f = false;
        listener.onAnimationUpdate(animator);
        assertFalse(behavior.h.f);
    }

    @Test
    public void insetsApplyWhatTheFlagsAskFor() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 100));
        view.setPadding(1, 2, 3, 4);
        behavior.n = true;
        behavior.o = true;
        behavior.r = true;
        behavior.t = true;
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(10, 20, 30, 40))
                .setInsets(WindowInsetsCompat.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 50))
                .build();

        assertSame(insets, new SheetInsetsListener(behavior, true).a(view, insets, new w_2.c_2(5, 6, 7, 8)));

        assertEquals(20, behavior.v);
        assertEquals(40, behavior.u);
        assertEquals(50, behavior.l);
        assertEquals(15, view.getPaddingLeft());
        assertEquals(3, view.getPaddingRight());
        assertEquals(48, view.getPaddingBottom());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(10, params.leftMargin);
        assertEquals(0, params.rightMargin);
        assertEquals(20, params.topMargin);
    }
}
