/*
 * Binder interface exposing a text string with an accompanying image list.
 */
package ads.internal.client;

import android.os.IInterface;

import java.util.ArrayList;

public interface NativeTextAsset extends IInterface {
    ArrayList getImages();

    String getText();
}
