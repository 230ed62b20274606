package billingutil;

import com.android.billingclient.api.ProductDetailsParams;

/** Stand-in for the billing library's array-backed ProductParamsList; DEFAULT is the empty one. */
public final class ProductParamsListImpl extends ProductParamsList {
    public static final ProductParamsList DEFAULT = new ProductParamsListImpl(new ProductDetailsParams[0]);
    private final ProductDetailsParams[] items;

    public ProductParamsListImpl(ProductDetailsParams[] items) {
        this.items = items;
    }

    @Override
    public ProductDetailsParams get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
