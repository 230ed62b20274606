package billingutil;

import com.android.billingclient.api.c_2;

/** Stand-in for the billing library's array-backed ProductParamsList; DEFAULT is the empty one. */
public final class ProductParamsListImpl extends ProductParamsList {
    public static final ProductParamsList DEFAULT = new ProductParamsListImpl(new c_2[0]);
    private final c_2[] items;

    public ProductParamsListImpl(c_2[] items) {
        this.items = items;
    }

    @Override
    public c_2 get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
