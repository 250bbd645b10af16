// Stand-in for the Luban image compression library (not served by Maven Central in this API):
// only the members this app calls.
package top.zibin.luban;

import java.io.File;

/**
 * Callbacks of one {@link Luban.Builder#launch()}, all on the main thread: onStart once, then
 * onSuccess or onError for each loaded file.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
