// Stand-in for kotlin-reflect's CallableMemberDescriptor under the name the decompiled code uses.
package L4;

public interface c_2 {
    j5.f_2 getName();
}
