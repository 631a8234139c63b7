// Stand-in for kotlinx-metadata's ProtoBuf.Type under the name the decompiled code uses.
package metadata;

public class ProtoType {
    public int bitField;
    public boolean marked;
    public static ProtoTypeBuilder newBuilder(ProtoType type) {
        ProtoTypeBuilder builder = new ProtoTypeBuilder();
        builder.bitField = type.bitField;
        builder.marked = type.marked;
        return builder;
    }
    public boolean isInitialized() { return true; }
}
