/*
 * Keeps the session, the store and the saved values of one StoreReader.run call across
 * suspensions. invokeSuspend records the result and calls run again with a null first argument.
 */
package R;

import p4.f_2;
import r4.c_2;

/**
 * Continuation for {@link StoreReader#run}.
 */
public final class ReaderContinuation extends c_2 {
    public final StoreReader outer;
    public Object first;
    public Object second;
    public w4.w_2 session;
    public M_2 store;
    public Object third;
    public Object input;
    public int stateBits;

    public ReaderContinuation(StoreReader outer, f_2 k) {
        super(k);
        this.outer = outer;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.input = result;
        stateBits |= Integer.MIN_VALUE;
        return outer.run(null, this);
    }
}
