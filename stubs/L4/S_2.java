// Stand-in for kotlin-reflect's ScopesHolderForClass under the name the decompiled code uses.
package L4;

public final class S_2 {
    public final kotlin.jvm.functions.Function1 b;
    public final Object c;
    public S_2(kotlin.jvm.functions.Function1 b, Object c) { this.b = b; this.c = c; }
}
