package billingutil;

import com.android.billingclient.api.ProductDetailsParams;

import java.util.AbstractList;

/** Stand-in for the billing library's immutable list of a flow's product details parameters. */
public abstract class ProductParamsList extends AbstractList<ProductDetailsParams> {
    /** An iterator over no parameters. */

    @Override
    public ProductParamsIterator iterator() {
        return new ProductParamsIterator(this);
    }
}
