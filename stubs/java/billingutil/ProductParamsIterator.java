package billingutil;

import com.android.billingclient.api.c_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for the billing library's iterator over a ProductParamsList. */
public final class ProductParamsIterator implements Iterator<c_2> {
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
    public c_2 next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(next++);
    }
}
