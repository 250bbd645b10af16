// Stand-in for the Baidu OCR SDK (not served by Maven Central here): only the members this app
// calls.
package com.baidu.ocr.sdk.model;

import java.io.File;

/**
 * The photo of a bank card to read.
 */
public class BankCardParams {

    private File imageFile;

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
