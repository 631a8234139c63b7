// Stand-in for the Mobile Ads ad interface that case 3 of StoreTaskDispatcher releases, under the name the decompiled code uses.
package b2;

public interface c_2 {
}
