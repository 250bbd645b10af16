/*
 * Holds endpoint paths as string constants, each beginning with a slash and most with /app/
 * followed by a version segment such as v2_5 or v3_0. Fields declared in an interface are
 * implicitly public, static and final, so each path is a compile-time constant usable where a
 * constant expression is required, such as an annotation value. Related endpoints share a module
 * segment after the version, so moving a module to another version means editing each of its
 * constants.
 */
package com.pelvatec.network.api;

public interface ApiConstants2 {
    /**
     * Shares the lookCar module at v2_3 with MYCARSHOP_XUNCHEUP below, despite the differing
     * constant prefixes.
     */
    static final String LOOKCAR_CONTRACT = "/app/v2_3/lookCar/contract";
    static final String MYCARSHOP_SOURCESAVE = "/app/v2_7/myCarShop/sourceSave";
    //轮播图
    static final String SAAS_BANNER = "/app/v2_5/SaasCompany/banner";
    static final String CHANGYONG_GONGNENG = "/app/v2_5/service/columnList";
    static final String HOT_PRODUCT_LIST = "/app/v2_5/service/productList";
    /**
     * These four share the /app/v2_7/user_subscribe prefix and use underscores in path segments,
     * unlike the camelCase segments elsewhere.
     */
    static final String USER_SUBSCRIBE_KEYWORD_LIST = "/app/v2_7/user_subscribe/keyword_list";
    static final String USER_SUBSCRIBE_SUBSCRIBE_LIST = "/app/v2_7/user_subscribe/subscribe_list";
    static final String USER_SUBSCRIBE_DEL = "/app/v2_7/user_subscribe/del";
    static final String USER_SUBSCRIBE_SUBMIT = "/app/v2_7/user_subscribe/submit";
    static final String CARSHOPCARSOURCE_CONTRACT = "/app/v2_5/carshopCarSource/contract";
    /**
     * The WLFC constants all point under /app/v2_5/logistics.
     */
    static final String WLFC_LIST = "/app/v2_5/logistics/list";
    static final String WLFC_SUBMIT = "/app/v2_5/logistics/submit";
    static final String WLFC_DETAIL = "/app/v2_5/logistics/detail";
    static final String WLFC_MODIFYSTATUS = "/app/v2_5/logistics/modifyStatus";
    //二手车电商
    static final String MYCARSHOP_XUNCHEUP = "/app/v2_3/lookCar/up";
    /**
     * Same carshopCarSource module at v2_5 as CARSHOPCARSOURCE_CONTRACT.
     */
    static final String MYCARSHOP_UP = "/app/v2_5/carshopCarSource/up";
    static final String MYCARSHOP_LASTPUBLISH = "/app/v2_2/circle/lastPublish";
    //公共服务
    static final String COMMON_SERVICE_PRICE = "/common/service/price";
    static final String ONECLICK_LOGIN = "/app/v1/user/oneClickLogin";

    static final String ORDERREAD_STATUS = "/app/v2_5/orderRead/readStatus";
    //消息未读列表

    static final String MSG_STATUS = "/app/v3_1/msg/status";
    // 消息 未读列表 标记 已读

    static final String MSG_READ = "/app/v3_1/msg/read";

    static final String SANBAICAR_UNIT_PRICE = "/app/v2_6/sanbaicar/unit_price";
    static final String WEIBAO_QUERY_LIST = "/app/v2_6/sanbaicar/list";
    static final String WEIBAO_QUERY_DETAIL = "/app/v2_6/sanbaicar/detail";
    static final String WEIZHANG_SUBMIT = "/app/v2_6/carIllegal/submit";
    //保险查询接口
    static final String BAOXIAN_QUERY = "/app/v2_6/sanbaicar/check_insurance";
    //维保查询接口
    static final String WEIBAO_QUERY = "/app/v2_6/sanbaicar/check_maintain";
    static final String BIGDATA_SUBMIT = "/app/v2_6/appCredit/submit";
    static final String SENIORCERT_SUBMIT = "/app/v2_6/seniorCert/submit";
    static final String SENIORCERT_DETAIL = "/app/v2_6/seniorCert/detail";
    static final String SERVICEPACK_SUBMIT = "/app/v2_6/servicePack/submit";
    static final String SERVICEPACK_GETMODULEPRICE = "/app/v2_6/servicePack/getModulePrice";
    static final String CIRCLE_COMMENT_DELETE = "/app/v2_6/circle/comment/del";
    static final String VIN_SUBMIT = "/app/v2_6/vin/submit";

    /**
     * Unlike VIN_SUBMIT, this path has no module segment between the version and the action.
     */
    static final String VIN_CHECK = "/app/v2_6/checkVin";
    static final String PINGGU_SUBMIT = "/app/v2_6/jzg/submit";

    static final String CIRCLE_FOLLOWLIST = "/app/v2_6/circle/followList";
    static final String CIRCLE_FOLLOWMELIST = "/app/v2_6/circle/followMeList";

    static final String CIRCLE_LIKE = "/app/v2_6/circle/like";

    /**
     * The DJDB constants all map to /app/v2_5/deposit actions.
     */
    static final String DJDB_LIST = "/app/v2_5/deposit/list";
    static final String DJDB_APPLY = "/app/v2_5/deposit/submit";
    static final String DJDB_DETAIL = "/app/v2_5/deposit/detail";
    static final String DJDB_APPLYREFUND = "/app/v2_5/deposit/applyRefund";
    static final String DJDB_ORDERSURE = "/app/v2_5/deposit/orderSure";
    static final String DJDB_PLATENTRY = "/app/v2_5/deposit/platEntry";
    static final String DAKA_LIST = "/app/v2_5/aceCarDealer/list";
    static final String DAKA_CREATE_ORDER = "/app/v2_5/aceCarDealer/createOrder";


    static final String SELFCAR_LIST = "/app/v2_5/selfCarGoods/list";
    /**
     * The detail constant maps to an info action, not detail.
     */
    static final String SELFCAR_DETAIL = "/app/v2_5/selfCarGoods/info";

    /**
     * PUBLISH_CAR_LIST and PUBLISH_XUNCHE_LIST live in the myCarShop module at v2_7, alongside
     * MYCARSHOP_SEEKSAVE and MYCARSHOP_SOURCESAVE.
     */
    static final String PUBLISH_CAR_LIST = "/app/v2_7/myCarShop/carSource";
    static final String LIMIT_MOVE_LIST = "/app/v2_6/limitSign/list";
    static final String PUBLISH_XUNCHE_LIST = "/app/v2_7/myCarShop/carSeek";
    static final String MYCARSHOP_SEEKSAVE = "/app/v2_7/myCarShop/seekSave";
    static final String HUATI_LIST = "/app/v2_2/circle/topic";

    static final String IMGROUP_LIST = "/app/v2_6/imGroup/list";
    static final String IMGROUP_CREATEORDER = "/app/v2_6/imGroup/createOrder";
    static final String IMGROUP_JOIN = "/app/v2_6/imGroup/joinGroup";

    static final String CIRCLE_BLOCK = "/app/v2_6/circle/block";

    static final String GOLDCARSHOP_INFO = "/app/v2_8/goldCarshop/goldPhotoList";
    static final String RADIO_LIST = "/app/v2_8/radio/list";
    /**
     * The MSB paths sit under /app/v3_0/msb, with salesman and order adding a further nested
     * segment.
     */
    static final String MSB_MINIQR = "/app/v3_0/msb/miniQR";
    static final String MSB_SALESMAN_LIST = "/app/v3_0/msb/salesman/list";
    static final String MSB_ORDER_LIST = "/app/v3_0/msb/order/list";
    static final String MSB_ORDER_INFO = "/app/v3_0/msb/order/info";
    static final String MSB_ORDER_ASSIGN = "/app/v3_0/msb/order/assign";
    // 二手车分享
    static final String CAR_SHARE = "/app/v3_0/car/share";
    static final String CARLIB_EMISSION = "/app/v3_0/carLib/emission";

    /**
     * The only v3_2 path.
     */
    static final String MOTOWN_LIST = "/app/v3_2/motown/list";

}
