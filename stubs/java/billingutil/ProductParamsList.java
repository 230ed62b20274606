package billingutil;

import com.android.billingclient.api.c_2;

import java.util.AbstractList;

/** Stand-in for the billing library's immutable list of a flow's product details parameters (c_2). */
public abstract class ProductParamsList extends AbstractList<c_2> {
    /** An iterator over no parameters. */
    public static final ProductParamsIterator DEFAULT_ITERATOR = new ProductParamsListImpl(new c_2[0]).iterator();

    @Override
    public ProductParamsIterator iterator() {
        return new ProductParamsIterator(this);
    }
}
