package ads.internal.client;

import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

import wrapper.RemoteObject;

/**
 * Binder interface exposing the parts of a native ad, each through its own getter.
 */
public interface NativeAdContent extends IInterface {
    NativeImage getImage();

    RemoteObject getAppContext();

    String getAdvertiser();

    RemoteObject getMediaContent();

    String getBody();

    ArrayList getAdImages();

    String getCallToAction();

    RemoteVideoController getVideoController();

    NativeTextAsset getAdChoices();

    List getImages();

    /**
     * The rating is returned as a double.
     */
    double getStarRating();

    String getHeadline();

    String getPrice();

    String getStore();
}
