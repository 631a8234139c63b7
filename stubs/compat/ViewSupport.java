// Stand-in for AndroidX's ViewCompat under the name the decompiled code uses.
package compat;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
