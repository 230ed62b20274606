/*
 * A named, typed flag whose getValue reads its value from the current FlagProvider and passes
 * along the stored default.
 */
package ads.internal.client;

public final class FlagValue {
    public final Object defaultValue;

    public final String name;

    public final int type;

    public FlagValue(int i, Object obj, String str) {
        this.name = str;
        this.defaultValue = obj;
        this.type = i;
    }

    public FlagValue(FlagFactory factory, String str, int i) {
        this.defaultValue = factory;
        this.name = str;
        this.type = i;
    }

    public final Object getValue() {
        FlagProvider provider = FlagProviderHolder.current.get();
        // Reading a flag before any provider is installed throws instead of returning the default.
        if (provider == null) {
            throw new IllegalStateException("Flag is not initialized.");
        }
        // maps the flag type to the kind of value to read
        switch (FlagTypeSwitchMap.VALUES[this.type - 1]) {
            // type is 1-based: type 1 reads VALUES[0]. A type of 0 or one past the table throws
            // ArrayIndexOutOfBoundsException, and a mapped value outside 1 to 4 throws
            // IllegalStateException.
            case 1:
                return provider.getBoolean(this.name, (Boolean) this.defaultValue);
            case 2:
                return provider.getLong(this.name, (Long) this.defaultValue);
            case 3:
                return provider.getDouble(this.name, (Double) this.defaultValue);
            case 4:
                return provider.getString(this.name, (String) this.defaultValue);
            default:
                throw new IllegalStateException();
        }
    }
}
