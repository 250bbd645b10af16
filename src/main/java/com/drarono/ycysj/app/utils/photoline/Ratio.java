package com.drarono.ycysj.app.utils.photoline;

/**
 * An aspect ratio written "x:y", landscape first (e.g. "4:3"), as the camera view takes it from its
 * XML attribute and from the camera's sizes.
 */
public class Ratio {

    private final int x;
    private final int y;

    public Ratio(String ratio) {
        String[] parts = ratio.split(":");
        this.x = Integer.parseInt(parts[0].trim());
        this.y = Integer.parseInt(parts[1].trim());
    }

    private Ratio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** Two positive whole numbers around a colon. */
    public static boolean isLeagalRatio(String ratio) {
        return ratio.matches("\\s*[1-9]\\d*\\s*:\\s*[1-9]\\d*\\s*");
    }

    /** The same ratio for the other orientation: 4:3 becomes 3:4. */
    public Ratio invert() {
        return new Ratio(y, x);
    }

    public float getRatioValue() {
        return (float) x / y;
    }

    /** The ratio as written, "x:y". */
    public String getRatio() {
        return x + ":" + y;
    }
}
