package ads.internal.client;

/**
 * Stand-in for the Google Mobile Ads SDK (not served; no ad network here): the source of the SDK's flag values.
 */
public interface FlagProvider {
    Boolean getBoolean(String name, Boolean defaultValue);

    Long getLong(String name, Long defaultValue);

    Double getDouble(String name, Double defaultValue);

    String getString(String name, String defaultValue);
}
