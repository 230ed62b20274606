/*
 * Ad controller that does no ad work: setters other than setAdListener are no-ops, lifecycle and
 * show calls do nothing, isReady is false and most getters return null. Its one active path,
 * handleMissingPlayServices, logs that Google Play services is missing or out of date and posts a
 * TaskRunnable built from this stub to the main-thread handler. The stored adListener is its only
 * state.
 */
package ads.internal.client;

import android.os.Bundle;

import logging.AdLog;
import tasks.TaskRunnable;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class LightweightAdStub extends AdControllerStub {

    /**
     * Only assigned by setAdListener, so it stays null until that call.
     */
    public IntCallback adListener;

    @Override // ads.internal.client.AdController
    public final void setAdListener(IntCallback listener) {
        this.adListener = listener;
    }

    @Override // ads.internal.client.AdController
    public final void setAppEventListener(AppEventCallback appEventCallback) {
    }

    @Override // ads.internal.client.AdController
    public final void setRewardedListener(RewardedListener rewardedListener) {
    }

    @Override // ads.internal.client.AdController
    public final void setAdCallback(AdInfo adInfo) {
    }

    @Override // ads.internal.client.AdController
    public final void setAdInspectorListener(AdInspectorListener adInspectorListener) {
    }

    @Override // ads.internal.client.AdController
    public final void setAdMetadataListener(AdManagerInterface adManagerInterface) {
    }

    @Override // ads.internal.client.AdController
    public final void setOnAdClickListener(AdClickListener adClickListener) {
    }

    @Override // ads.internal.client.AdController
    public final void setImmersiveMode(boolean enabled) {
    }

    @Override // ads.internal.client.AdController
    public final void showInterstitial() {
    }

    @Override // ads.internal.client.AdController
    public final boolean handleMissingPlayServices(AdLoadRequest request) {
        AdLog.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posted rather than run inline, so the task runs later on the handler's thread, not
        // within this call.
        MainThread.handler.post(new TaskRunnable(2, this));
        // False is returned regardless of the request, which is never read.
        return false;
    }

    @Override // ads.internal.client.AdController
    public final String getResponseInfo() {
        // Callers must handle null here and from the other object-returning getters; getExtras is
        // the exception.
        return null;
    }

    @Override // ads.internal.client.AdController
    public final void setAppOptions(AppOptions appOptions) {
    }

    @Override // ads.internal.client.AdController
    public final boolean isReady() {
        // Always false, since nothing in this stub loads an ad.
        return false;
    }

    @Override // ads.internal.client.AdController
    public final void resume() {
    }

    @Override // ads.internal.client.AdController
    public final void setVideoOptions(VideoSettings videoSettings) {
    }

    @Override // ads.internal.client.AdController
    public final void destroy() {
    }

    @Override // ads.internal.client.AdController
    public final void setMuted(boolean muted) {
    }

    @Override // ads.internal.client.AdController
    public final IObjectWrapper getAppContext() {
        return null;
    }

    @Override // ads.internal.client.AdController
    public final Bundle getExtras() {
        // A fresh empty Bundle, never null, so code that reads extras, such as
        // AdMetadataListenerStub, gets a usable Bundle.
        return new Bundle();
    }

    @Override // ads.internal.client.AdController
    public final RemoteVideoController getVideoController() {
        return null;
    }

    @Override // ads.internal.client.AdController
    public final void pause() {
    }

    @Override // ads.internal.client.AdController
    public final AdInfo getAdInfo() {
        return null;
    }

    @Override // ads.internal.client.AdController
    public final AdapterResponseData getAdapterResponse() {
        return null;
    }

    @Override // ads.internal.client.AdController
    public final String getMediationAdapterClassName() {
        return null;
    }
}
