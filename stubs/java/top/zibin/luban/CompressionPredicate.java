// Stand-in for the Luban image compression library (not served by Maven Central in this API):
// only the members this app calls.
package top.zibin.luban;

/**
 * Decides per source path whether it is compressed; a path it rejects is handed to
 * {@link OnCompressListener#onSuccess(java.io.File)} unchanged.
 */
public interface CompressionPredicate {

    boolean apply(String path);
}
