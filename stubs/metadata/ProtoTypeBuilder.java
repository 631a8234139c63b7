// Stand-in for kotlinx-metadata's ProtoBuf.Type.Builder under the name the decompiled code uses.
package metadata;

public final class ProtoTypeBuilder {
    public int bitField;
    public boolean marked;
    public ProtoType build() {
        ProtoType type = new ProtoType();
        type.bitField = bitField;
        type.marked = marked;
        return type;
    }
}
