// Stand-in for kotlin-reflect's predefined type qualifiers under the name the decompiled code uses.
package signature;

public final class Qualifiers {
    public static final TypeQualifiers NULLABLE = new TypeQualifiers("NULLABLE");
    public static final TypeQualifiers NOT_PLATFORM = new TypeQualifiers("NOT_PLATFORM");
    public static final TypeQualifiers NOT_NULL = new TypeQualifiers("NOT_NULL");
}
