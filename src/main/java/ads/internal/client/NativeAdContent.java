/*
 * Binder interface for a native ad's assets: headline, body, call to action, advertiser, store,
 * price and star rating, plus images, media content, a video controller and an ad-choices text
 * asset.
 */
package ads.internal.client;

import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface NativeAdContent extends IInterface {
    NativeImage getImage();

    IObjectWrapper getAppContext();

    String getAdvertiser();

    IObjectWrapper getMediaContent();

    String getBody();

    ArrayList getAdImages();

    String getCallToAction();

    RemoteVideoController getVideoController();

    NativeTextAsset getAdChoices();

    List getImages();

    double getStarRating();

    String getHeadline();

    String getPrice();

    String getStore();
}
