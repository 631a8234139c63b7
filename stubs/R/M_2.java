// Stand-in for androidx.datastore.core.SingleProcessDataStore under the name the decompiled code uses; its suspend steps are inert here.
package R;

import java.util.LinkedHashSet;
import java.util.Set;

public final class M_2 {
    public static final Set j = new LinkedHashSet();
    public static final Object k = new Object();
    public v4.a_2 a;
    /**
     * Steps return null here; the real SingleProcessDataStore reads and writes stored data.
     */
    public static Object c(M_2 store, Object message, p4.f_2 continuation) { return null; }
    public Object e(p4.f_2 continuation) { return null; }
    public Object f(p4.f_2 continuation) { return null; }
    public Object g(p4.f_2 continuation) { return null; }
    public Object h(p4.f_2 continuation) { return null; }
    public Object i(p4.f_2 continuation) { return null; }
    public Object j(p4.f_2 continuation, Object transform, Object context) { return null; }
    public Object k(Object data, p4.f_2 continuation) { return null; }
}
