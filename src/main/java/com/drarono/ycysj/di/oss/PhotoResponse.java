package com.drarono.ycysj.di.oss;

/**
 * Body the upload callback returns after a put, as {"result":{"url":"..."}}; url is the address
 * the uploaded file is served from.
 */
public class PhotoResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
