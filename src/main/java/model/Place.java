package model;

/**
 * A place of the places screen and its AQI, as WAQI gives it.
 */
public final class Place {
    public final String name;
    public final String aqi;

    /**
     * Either field may be null; Place stores them exactly as passed.
     */
    public Place(String name, String aqi) {
        this.name = name;
        this.aqi = aqi;
    }
}
