// Stand-in for com.google.android.gms.dynamic.ObjectWrapper under the name the decompiled code uses.
package wrapper;

public interface ObjectWrapperHolder {
}
