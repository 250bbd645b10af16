// Stand-in for the EpMedia video editing library (not served by Maven Central here): only the
// members this app calls.
package VideoHandle;

/**
 * Result of EpEditor.exec, on the main thread.
 */
public interface OnEditorListener {

    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
