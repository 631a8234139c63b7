// Stand-in for protobuf's UninitializedMessageException under its shrunk name.
package androidx.datastore.preferences.protobuf;

public class u0_2 extends RuntimeException {
    public u0_2() {
        super("Message was missing required fields.");
    }
}
