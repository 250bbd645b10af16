// Stand-in for the (customised) ImagePicker library (not served by Maven Central here): picks
// pictures through the platform picker (see MediaPickActivity). Must be declared in the app's
// manifest.
package com.lzy.imagepicker.ui;

public class ImagenewGridActivity extends MediaPickActivity {

    @Override
    protected String mimeType() {
        return "image/*";
    }
}
