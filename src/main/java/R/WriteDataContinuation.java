/*
 * Keeps the store reference of one M_2.g call across suspensions. invokeSuspend records the result
 * and calls outer.g again with itself.
 */
package R;

import p4.f_2;
import r4.c_2;

/**
 * Continuation for {@link M_2#g}.
 */
public final class WriteDataContinuation extends c_2 {
    public final M_2 outer;
    public M_2 store;
    public Object value;
    public int stateBits;

    public WriteDataContinuation(M_2 outer, f_2 k) {
        super(k);
        this.outer = outer;
    }

    @Override public final Object invokeSuspend(Object value) {
        this.value = value;
        stateBits |= Integer.MIN_VALUE;
        return outer.g(this);
    }
}
