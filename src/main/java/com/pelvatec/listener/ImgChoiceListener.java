package com.pelvatec.listener;

/**
 * returnVin delivers the recognised vin, plate, engine number and owner strings. uploadSuccess
 * delivers the uploaded url.
 */
public interface ImgChoiceListener {
    void returnVin(String vin, String plate, String engine, String owner);
    /**
     * 上传第三方后返回url后
     * @param url
     */
    void uploadSuccess(String url);

}
