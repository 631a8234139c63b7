/*
 * Keeps the iterator, the current element and the StoreReader step of one M_2.e call across
 * suspensions. invokeSuspend records the result and calls outer.e again with itself.
 */
package R;

import java.io.Serializable;
import java.util.Iterator;

import p4.f_2;
import r4.c_2;

/**
 * Continuation for {@link M_2#e}.
 */
public final class IteratorContinuation extends c_2 {
    public final M_2 outer;
    public Serializable serializable;
    public StoreReader step;
    public M_2 storeRef;
    public Object current;
    public Object element;
    public Iterator iterator;
    public Object result;
    public int stateBits;

    public IteratorContinuation(M_2 outer, f_2 k) {
        super(k);
        this.outer = outer;
    }

    @Override  public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits of stateBits.
        stateBits |= Integer.MIN_VALUE;
        return outer.e(this);
    }
}
