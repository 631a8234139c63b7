// Stand-in for kotlin-reflect's SignatureEnhancementBuilder.FunctionEnhancementBuilder under the name the decompiled code uses.
package signature;

import java.util.ArrayList;
import java.util.List;

public final class FunctionSpec {
    public final List<Object[]> parameters = new ArrayList<>();
    public Object[] returnType;
    public void parameter(String type, TypeQualifiers... qualifiers) { parameters.add(new Object[]{type, qualifiers}); }
    public void returns(String type, TypeQualifiers... qualifiers) { returnType = new Object[]{type, qualifiers}; }
}
