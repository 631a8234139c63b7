// Stand-in for kotlin-reflect's ClassDescriptor under the name the decompiled code uses.
package L4;

public interface f_2 {
    interface TypeConstructor { java.util.Collection u(); }
    A5.G_2 m();
    TypeConstructor j();
}
