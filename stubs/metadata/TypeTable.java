// Stand-in for kotlinx-metadata's ProtoBuf.TypeTable under the name the decompiled code uses.
package metadata;

public final class TypeTable {
    public java.util.List typeList = new java.util.ArrayList();
    public int bitField;
    public int firstMarkedIndex = -1;
}
