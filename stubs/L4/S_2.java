// Stand-in for kotlin-reflect's ScopesHolderForClass under the name the decompiled code uses.
package L4;

public final class S_2 {
    public kotlin.jvm.functions.Function1 b;
    public Object c;
}
