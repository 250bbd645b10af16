package com.drarono.ycysj.app.utils.videocompress;

/**
 * Video compressor handle; the screens that keep one compress through RxFFmpeg instead, so it has
 * no operations of its own.
 */
public class Compressor {
}
