/*
 * Declares a source that exposes a b_2 descriptor and a transform call taking a v4.c_2 function
 * and an f_2 continuation.
 */
package R;

import O5.b_2;
import p4.f_2;

public interface StoreSource {
    b_2 getDescriptor();

    Object transform(v4.c_2 transFn, f_2 continuation);
}
