// Stand-in for kotlin.reflect.KClass under the name the decompiled code uses.
package C4;

public interface d_2 {
}
