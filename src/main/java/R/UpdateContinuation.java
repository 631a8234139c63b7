/*
 * Keeps two saved values and the store of one M_2.j call across suspensions. invokeSuspend records
 * the result and calls outer.j with itself first and two nulls after it.
 */
package R;

import p4.f_2;
import r4.c_2;

/**
 * Continuation for {@link M_2#j}.
 */
public final class UpdateContinuation extends c_2 {
    public final M_2 outer;
    public Object first;
    public Object second;
    public M_2 store;
    public Object value;
    public int stateBits;

    public UpdateContinuation(M_2 outer, f_2 k) {
        super(k);
        this.outer = outer;
    }

    @Override public final Object invokeSuspend(Object value) {
        this.value = value;
        stateBits |= Integer.MIN_VALUE;
        return outer.j(this, null, null);
    }
}
