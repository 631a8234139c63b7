// Stand-in for kotlin-reflect's JavaAnnotationTargetMapper under the name the decompiled code uses.
package U4;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class e_2 {
    public static final Map b = Collections.emptyMap();
    public static o5.b_2 a(List arguments) { return null; }
}
