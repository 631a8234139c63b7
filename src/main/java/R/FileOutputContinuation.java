/*
 * Keeps the two output streams, the file and the locals of one M_2.k call across suspensions.
 * invokeSuspend saves the result and calls outer.k again with itself.
 */
package R;

import java.io.File;
import java.io.FileOutputStream;

import p4.f_2;
import r4.c_2;

/**
 * Continuation for {@link M_2#k}.
 */
public final class FileOutputContinuation extends c_2 {
    public final M_2 outer;
    public FileOutputStream primaryStream;
    public File file;
    public FileOutputStream backupStream;
    public M_2 store;
    public Object value;
    public int stateBits;

    public FileOutputContinuation(M_2 outer, f_2 k) {
        super(k);
        this.outer = outer;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.value = result;
        stateBits |= Integer.MIN_VALUE;
        // The first argument is passed as null when resuming.
        return outer.k(null, this);
    }
}
