// Stand-in for kotlin-reflect's JavaTypeQualifiers under the name the decompiled code uses.
package signature;

public final class TypeQualifiers {
    public TypeQualifiers(String name) { }
}
