// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under the name the decompiled code uses.
package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public class CreationExtras {
    public final Map map = new LinkedHashMap();
}
