// Stand-in for Firebase's settable future under the name the decompiled code uses.
package futures;

public interface SettableResult {
    boolean complete(Object value);
    boolean fail(Throwable error);
}
