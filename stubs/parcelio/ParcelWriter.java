// Stand-in for com.google.android.gms.common.internal.safeparcel.SafeParcelWriter (and the reader's header helpers) under the name the decompiled code uses.
package parcelio;

import android.os.Parcel;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes a field header with a size to be filled in; returns the position after it. */
    public static int beginObjectHeader(Parcel p, int id) {
        p.writeInt(id | 0xFFFF0000);
        p.writeInt(0);
        return p.dataPosition();
    }

    public static void writeHeader(Parcel p, int id, int size) {
        if (size >= 0xFFFF) {
            p.writeInt(id | 0xFFFF0000);
            p.writeInt(size);
        } else {
            p.writeInt(id | (size << 16));
        }
    }

    public static void finishObjectHeader(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static int readSize(Parcel p, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : p.readInt();
    }

    /** Reads the object header written by beginObjectHeader; returns the end position. */
    public static int readObjectEnd(Parcel p) {
        int header = p.readInt();
        int size = readSize(p, header);
        return p.dataPosition() + size;
    }
}
