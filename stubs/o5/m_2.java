// Stand-in for kotlin-reflect's IntegerLiteralTypeConstructor under the name the decompiled code uses.
package o5;

public final class m_2 {
    public L4.A_2 b;
    public java.util.Collection c;
    public A5.G_2 d;
}
