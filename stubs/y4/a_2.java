// Stand-in for kotlin.properties.ObservableProperty under the name the decompiled code uses.
package y4;

public class a_2 {
    public Object a;
}
