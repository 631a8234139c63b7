// Stand-in for kotlin.coroutines.Continuation under the name the decompiled code uses.
package p4;

public interface f_2 {
}
