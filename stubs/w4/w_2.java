// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its shrunk name (a is its element).
package w4;

public final class w_2 implements java.io.Serializable {
    public Object a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
