// Stand-in for the Facebook SDK's in-app event forwarder under the name the decompiled code uses.
package indexing;

public final class EventForwarder {
}
