/*
 * Creation extras whose map starts with every entry of another extras object.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class CopiedExtras extends CreationExtras {
    public CopiedExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.map.putAll(initialExtras.map);
    }
}
