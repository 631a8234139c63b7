/*
 * Holds a mutable list reference in a public field.
 */
package app.holder;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder {

    public List list;

    public ListHolder(ArrayList list) {
    }
}
