package com.drarono.ycysj.di.oss;

/**
 * Source of the upload parameters (STS credentials, object key prefix, callback) for one
 * parameter address.
 */
public interface IOSSRepository {

    /**
     * True when parameters for dir are at hand in OSSParamsManager afterwards.
     */
    boolean getOSSSDKParams(String dir);
}
