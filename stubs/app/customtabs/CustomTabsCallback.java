// Stand-in for AndroidX browser's ICustomTabsCallback under the name the decompiled code uses.
package app.customtabs;

public interface CustomTabsCallback extends android.os.IInterface {
}
