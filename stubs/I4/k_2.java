// Stand-in for kotlin-reflect's KotlinBuiltIns under the name the decompiled code uses.
package I4;

public abstract class k_2 {
    public abstract L4.f_2 j(String name);
    public abstract L4.f_2 i(Object classId);
    public abstract A5.G_2 s(m_2 type);
    public static void a(int code) { throw new IllegalStateException("Built-in lookup failed: " + code); }
}
