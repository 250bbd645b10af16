/*
 * Int codes for document types read by OCR; the values are 1, 2, 4, 5 and 6, and 3 is not
 * assigned.
 */
package com.pelvatec.network.utils.proUtil.constant;

public class AddDealerOcrTypeConstant {
    public static final int YYZZ = 1;//营业执照
    public static final int SFZZM = 2;//身份证正面
    public static final int SFZFM = 4;//身份证反面
    public static final int MINGPIAN = 5;//名片
    public static final int ZZZM = 6;//增值证明
}
