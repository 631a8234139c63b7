// Stand-in for kotlin-reflect's DeclarationDescriptorImpl under the name the decompiled code uses.
package O4;

public interface p_2 {
    j5.f_2 getName();
}
