// Stand-in for a SingleProcessDataStore read step under the name the decompiled code uses; inert here.
package R;

public final class StoreReader {
    public Object run(Object input, p4.f_2 continuation) { return null; }
}
