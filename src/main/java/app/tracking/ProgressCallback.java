/*
 * A single-method listener that receives a progress value as an int.
 */
package app.tracking;

public interface ProgressCallback {
    void onProgress(int progress);
}
