/*
 * Keeps the stream and locals of one M_2.h call across suspensions. invokeSuspend stores the
 * result in value and calls outer.h again with itself.
 */
package R;

import java.io.FileInputStream;

import p4.f_2;
import r4.c_2;

/**
 * Continuation for {@link M_2#h}.
 */
public final class FileInputContinuation extends c_2 {
    public final M_2 outer;
    public FileInputStream stream;
    public M_2 store;
    public Object value;
    public int stateBits;

    public FileInputContinuation(M_2 outer, f_2 k) {
        super(k);
        this.outer = outer;
    }

    @Override public final Object invokeSuspend(Object value) {
        this.value = value;
        // Only the sign bit is set. The lower bits are kept.
        stateBits |= Integer.MIN_VALUE;
        return outer.h(this);
    }
}
