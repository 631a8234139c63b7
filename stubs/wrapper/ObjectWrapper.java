// Stand-in for com.google.android.gms.dynamic.IObjectWrapper under the name the decompiled code uses.
package wrapper;

public interface ObjectWrapper {
}
