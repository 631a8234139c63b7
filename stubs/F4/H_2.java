// Stand-in for kotlin-reflect's KPropertyImpl getter holder under the name the decompiled code uses.
package F4;

public abstract class H_2 {
    public abstract Object a();
}
