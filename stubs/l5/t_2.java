// Stand-in for kotlin-reflect's DescriptorRendererOptionsImpl under the name the decompiled code uses.
package l5;

import java.util.LinkedHashSet;
import java.util.Set;

public final class t_2 {
    public boolean a;
    private Set excluded = new LinkedHashSet();
    public Set n() { return excluded; }
    public void o(Set excluded) { this.excluded = excluded; }
}
