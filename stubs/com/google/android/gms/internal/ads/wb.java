// Stand-in for the SDK's mediation adapter registry (zzbpo) under the name the decompiled code uses.
package com.google.android.gms.internal.ads;

public final class wb {
}
