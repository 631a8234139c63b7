/*
 * A list of entries used as an animatable value. It counts as static only when it holds exactly
 * one keyframe and that keyframe is static. One constructor takes a protobuf TypeTable and, when
 * bit 0 of its bit field is set, rebuilds every type from firstMarkedIndex onward with its marked
 * flag set. The other constructor stores the given list as it is. The animation methods cast items
 * to Keyframe and getType casts them to ProtoType, so each method only suits lists of that element
 * type.
 */
package app.viewmodel;

import androidx.datastore.preferences.protobuf.u0_2;

import animatable.AnimatableValue;

import animation.KeyframeAnimation;
import animation.ListKeyframeAnimation;
import animation.SimpleKeyframeAnimation;

import keyframes.Keyframe;

import metadata.ProtoType;
import metadata.ProtoTypeBuilder;
import metadata.TypeTable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TypeTableList implements AnimatableValue {

    public final List items;

    @Override
    public final boolean isStatic() {
        List items = this.items;
        return items.size() == 1 && ((Keyframe) items.get(0)).isStatic();
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        List types = this.items;
        // get(0) needs a non-empty list; an empty list throws here.
        if (((Keyframe) types.get(0)).isStatic()) {
            return new SimpleKeyframeAnimation(1, types);
        }
        return new ListKeyframeAnimation(types);
    }

    @Override
    public final List getKeyframes() {
        return this.items;
    }

    public ProtoType getType(int index) {
        return (ProtoType) this.items.get(index);
    }

    public TypeTableList(TypeTable typeTable) {
        List types = typeTable.typeList;
        // Bit 0 means firstMarkedIndex is present. When it is clear, the table's list is used
        // unchanged.
        if ((typeTable.bitField & 1) == 1) {
            int first = typeTable.firstMarkedIndex;
            Intrinsics.checkNotNullExpressionValue(types, "typeTable.typeList");
            // The new list is sized to the source list, because collectionSizeOrDefault returns
            // the size of a Collection.
            ArrayList rebuilt = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
            int index = 0;
            for (Object obj : types) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ProtoType type = (ProtoType) obj;
                // entries from the marked index on are rebuilt with the flag set
                if (index >= first) {
                    ProtoTypeBuilder builder = ProtoType.newBuilder(type);
                    // Bit 1 of the builder's field records that marked is present, alongside the
                    // flag value itself.
                    builder.bitField |= 2;
                    builder.marked = true;
                    type = builder.build();
                    // A rebuilt type that fails isInitialized stops construction with an
                    // exception.
                    if (!type.isInitialized()) {
                        throw new u0_2();
                    }
                }
                rebuilt.add(type);
                index = nextIndex;
            }
            types = rebuilt;
        }
        Intrinsics.checkNotNullExpressionValue(types, "run {\n        val origin\u2026 else originalTypes\n    }");
        this.items = types;
    }

    public TypeTableList(int kind, List items) {
        if (kind != 2) {
            this.items = items;
            return;
        }
        this.items = items;
    }
}
