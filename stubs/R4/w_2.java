// Stand-in for kotlin-reflect's ReflectJavaEnumValueAnnotationArgument under the name the decompiled code uses.
package R4;

public class w_2 implements a5.k_2 {
    public Enum b;
}
