/*
 * Callback with two methods, one for choosing the camera and one for the album.
 */
package com.pelvatec.listener;

public interface ChoiceImgDialogListener {

    void clickCamera();

    void clickAlbum();
}
