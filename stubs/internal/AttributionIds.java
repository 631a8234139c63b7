// Stand-in for the Facebook SDK's AttributionIdentifiers under the name the decompiled code uses.
package internal;

public final class AttributionIds {
}
