// Stand-in for kotlin-reflect's ModuleDescriptor under the name the decompiled code uses.
package L4;

public interface A_2 {
    I4.k_2 p();
    Object x(Object capability);
}
