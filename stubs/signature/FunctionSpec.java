// Stand-in for kotlin-reflect's SignatureEnhancementBuilder.FunctionEnhancementBuilder under the name the decompiled code uses.
package signature;

/**
 * Both methods record nothing; the kotlin-reflect builder stores each type's qualifiers.
 */
public final class FunctionSpec {
    public void parameter(String type, TypeQualifiers... qualifiers) { }
    public void returns(String type, TypeQualifiers... qualifiers) { }
}
