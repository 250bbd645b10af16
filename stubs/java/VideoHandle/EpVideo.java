// Stand-in for the EpMedia video editing library (not served by Maven Central here): only the
// members this app calls.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * A source video and the pictures to draw over it.
 */
public class EpVideo {

    private final String videoPath;
    private final List<EpDraw> draws = new ArrayList<>();

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }

    String getVideoPath() {
        return videoPath;
    }

    List<EpDraw> getDraws() {
        return draws;
    }
}
