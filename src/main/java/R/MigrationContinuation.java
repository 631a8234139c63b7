/*
 * Keeps two saved values of one M_2.i call across suspensions. invokeSuspend records the result
 * and calls outer.i again with itself.
 */
package R;

import p4.f_2;
import r4.c_2;

/**
 * Continuation for {@link M_2#i}.
 */
public final class MigrationContinuation extends c_2 {
    public final M_2 outer;
    public Object first;
    public Object second;
    public Object value;
    public int stateBits;

    public MigrationContinuation(M_2 outer, f_2 k) {
        super(k);
        this.outer = outer;
    }

    @Override public final Object invokeSuspend(Object value) {
        this.value = value;
        // Only the sign bit changes.
        stateBits |= Integer.MIN_VALUE;
        return outer.i(this);
    }
}
