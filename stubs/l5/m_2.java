// Stand-in for kotlin-reflect's DescriptorRendererImpl under the name the decompiled code uses.
package l5;

public final class m_2 {
    public final t_2 a;
    public m_2(t_2 a) { this.a = a; }
}
