package com.pelvatec.listener;

/**
 * returnVin delivers the vin, plate, engine and file path strings. uploadSuccess delivers the
 * uploaded url.
 */
public interface ImgChoiceListener {
    void returnVin(String vin, String plate, String engine, String filepath);
    /**
     * 上传第三方后返回url后
     * @param url
     */
    void uploadSuccess(String url);

}
