/*
 * Holds int codes that tag page jumps and a list refresh; interface fields are implicitly public
 * static final, and the values are distinct but not contiguous.
 */
package com.pelvatec.network.utils.proUtil;

public interface JumpCodeUtil {

    //跳转到详细地址选择页面
    public final static int CHOICE_CITY_DISTRICT_CODE = 1;
    public final static int CHOICE__DISTRICT_CODE = 2;

    public final static int UPLOADCARSINGLEIMGACTIVITY_CODE = 7; // 跳转到单张车辆图片上传页面的标识

    public final static int CHOICE_MODEL_CODE = 6; // 跳转到选取车型的页面标识

    public final static int REFRESH_DEALER_CAR_LIST = 8; // 刷新车辆列表的标识

}
