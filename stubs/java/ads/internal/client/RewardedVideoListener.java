package ads.internal.client;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the rewarded video listener of a mediation adapter.
 */
public interface RewardedVideoListener extends IInterface {
    void onInitializationSucceeded(ObjectWrapper wrapper);

    void onAdLoaded(ObjectWrapper wrapper);

    void onAdOpened(ObjectWrapper wrapper);

    void onVideoStarted(ObjectWrapper wrapper);

    void onAdClosed(ObjectWrapper wrapper);

    void onRewarded(ObjectWrapper wrapper, RewardItemParcel reward);

    void onAdLeftApplication(ObjectWrapper wrapper);

    void onAdFailedToLoad(ObjectWrapper wrapper, int errorCode);

    void onVideoCompleted(ObjectWrapper wrapper);

    void onAdClicked(ObjectWrapper wrapper);

    void onAdMetadataChanged(Bundle metadata);
}
