// Stand-in for kotlin.text StringsKt under the name the decompiled code uses.
package J5;

public final class l_2 {
    public static String v0(String text, String prefix) { return text.startsWith(prefix) ? text.substring(prefix.length()) : text; }
}
