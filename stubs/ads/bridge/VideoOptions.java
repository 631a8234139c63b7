// Stand-in for the SDK's internal VideoOptions type (only named by the inert ad stubs) under the name the decompiled code uses.
package ads.bridge;

public interface VideoOptions {
}
