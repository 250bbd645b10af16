// Stand-in for the (customised) ImagePicker library (not served by Maven Central here): only the
// members this app calls. The app names a crop frame style but turns cropping off everywhere, so
// only the style constant is here.
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE
    }
}
