// Stand-in for kotlin.jvm.internal.Ref.IntRef under the name the decompiled code uses.
package internal;

public class IntHolder implements java.io.Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
