package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the in-process side of an ad manager.
 */
public abstract class AdControllerStub extends StubBase implements AdController {
    public AdControllerStub() {
        super("com.google.android.gms.ads.internal.client.IAdManager");
    }
}
