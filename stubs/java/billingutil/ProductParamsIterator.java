package billingutil;

import com.android.billingclient.api.ProductDetailsParams;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for the billing library's iterator over a ProductParamsList. */
public final class ProductParamsIterator implements Iterator<ProductDetailsParams> {
    private final ProductParamsList list;
    private int next;

    public ProductParamsIterator(ProductParamsList list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return next < list.size();
    }

    @Override
    public ProductDetailsParams next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(next++);
    }
}
