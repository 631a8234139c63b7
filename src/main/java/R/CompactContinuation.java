/*
 * Keeps the locals of one M_2.c call across suspensions. invokeSuspend saves the result in input
 * and calls the static M_2.c again with itself.
 */
package R;

import L5.n_2;
import p4.f_2;
import r4.c_2;

/**
 * Continuation for {@link M_2#c}.
 */
public final class CompactContinuation extends c_2 {
    public final M_2 outer;
    public n_2 lock;
    public Object input;
    public M_2 store;
    public Object current;
    public int stateBits;

    public CompactContinuation(M_2 outer, f_2 k) {
        super(k);
        this.outer = outer;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.input = result;
        // Sets only the sign bit and leaves the lower bits of stateBits unchanged.
        stateBits |= Integer.MIN_VALUE;
        return M_2.c(outer, null, this);
    }
}
