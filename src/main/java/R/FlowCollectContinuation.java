/*
 * Keeps the iterator and locals of one F3.e_2.j call across suspensions. invokeSuspend saves the
 * result and calls the static F3.e_2.j again for the stored collector.
 */
package R;

import java.io.Serializable;
import java.util.Iterator;

import p4.f_2;
import r4.c_2;

/**
 * Continuation for {@link F3.e_2#j}.
 */
public final class FlowCollectContinuation extends c_2 {
    public final F3.e_2 collector;
    public Iterator iterator;
    public Serializable serializable;
    public Object value;
    public int stateBits;

    public FlowCollectContinuation(F3.e_2 collector, f_2 k) {
        super(k);
        this.collector = collector;
    }

    @Override  public final Object invokeSuspend(Object value) {
        this.value = value;
        stateBits |= Integer.MIN_VALUE;
        // Both leading arguments are null when resuming. Only the collector and this continuation
        // are passed.
        return F3.e_2.j(collector, null, null, this);
    }
}
