// Stand-in for the EpMedia video editing library (not served by Maven Central here): only the
// members this app calls.
package VideoHandle;

/**
 * A picture file drawn over a video at (x, y) with the given size.
 */
public class EpDraw {

    private final String picPath;
    private final int x;
    private final int y;
    private final float width;
    private final float height;
    private final boolean animation;

    public EpDraw(String picPath, int x, int y, float width, float height, boolean animation) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.animation = animation;
    }
}
