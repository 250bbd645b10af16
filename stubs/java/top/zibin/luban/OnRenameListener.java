// Stand-in for the Luban image compression library (not served by Maven Central in this API):
// only the members this app calls.
package top.zibin.luban;

/**
 * Gives the file name (inside the target directory) of the compressed copy of a source path.
 */
public interface OnRenameListener {

    String rename(String filePath);
}
