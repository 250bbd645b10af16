// Stand-in for the (customised) ImagePicker library (not served by Maven Central here): picks
// videos through the platform picker (see ui.MediaPickActivity). Must be declared in the app's
// manifest.
package com.lzy.imagepicker;

import com.lzy.imagepicker.ui.MediaPickActivity;

public class VideoGridActivity extends MediaPickActivity {

    @Override
    protected String mimeType() {
        return "video/*";
    }
}
