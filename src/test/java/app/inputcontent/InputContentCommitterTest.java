/*
 * Checks that committing input-method content hands its URI to the view's receive-content
 * listener, and that the commit is declined when the permission grant fails. receivingView
 * registers a listener for image types that records each payload into received. info wraps a fixed
 * content URI. The second test puts a dynamic proxy in place of the platform info's hidden URI
 * token, and the proxy throws SecurityException on every call, so asking for permission with flag
 * 1 fails.
 */
package app.inputcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputContentCommitterTest {
    private final Uri content = Uri.parse("content://images/1");
    private final List<ContentInfoCompat> received = new ArrayList<>();

    private View receivingView() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewCompat.setOnReceiveContentListener(view, new String[]{"image/*"}, (v, payload) -> {
            received.add(payload);
            // Returning null tells the framework the listener took the whole payload, leaving
            // nothing for default handling.
            return null;
        });
        return view;
    }

    private InputContentInfoCompat info() {
        return new InputContentInfoCompat(content, new ClipDescription("image", new String[]{"image/png"}), null);
    }

    @Test
    public void committedUriReachesTheView() {
        // Flag 0 asks for no permission grant, so the URI goes straight on to the view and the
        // call reports true.
        assertTrue(new InputContentCommitter(receivingView()).onCommitContent(info(), 0, null));
        assertEquals(1, received.size());
        assertEquals(content, received.get(0).getClip().getItemAt(0).getUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received.get(0).getSource());
    }

    @Test
    public void failedPermissionRequestDeclines() throws Exception {
        InputContentInfoCompat info = info();
        // The token interface is internal to the framework, so it is looked up by name and
        // implemented through java.lang.reflect.Proxy.
        Class<?> tokenType = Class.forName("com.android.internal.inputmethod.IInputContentUriToken");
        Object refusingToken = Proxy.newProxyInstance(tokenType.getClassLoader(), new Class<?>[]{tokenType},
                (proxy, method, args) -> {
                    throw new SecurityException("no grant");
                });
        Field token = InputContentInfo.class.getDeclaredField("mUriToken");
        token.setAccessible(true);
        // The token is set on the platform object held inside the compat wrapper, the one whose
        // permission request is exercised.
        token.set(info.impl.getInfo(), refusingToken);

        assertFalse(new InputContentCommitter(receivingView()).onCommitContent(info, 1, null));
        assertTrue(received.isEmpty());
        // No payload reached the view and the link URI stayed null, so the failed grant stopped
        // the commit before any content was passed on.
        assertNull(info.impl.getLinkUri());
    }
}
