// Stand-in for kotlin-reflect's ReflectJavaArrayAnnotationArgument under the name the decompiled code uses.
package R4;

public abstract class i_2 implements a5.e_2 {
    public abstract java.util.List a();
}
