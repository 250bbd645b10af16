/*
 * Turns a request URL into a readable Chinese label for debug logging. It tests the URL against a
 * fixed sequence of path fragments with String.contains and returns the label of the first
 * fragment found. The checks run top to bottom and each one returns at once, so an earlier
 * fragment wins when a URL contains more than one. A URL that matches none yields an empty string,
 * and nothing is kept between calls.
 */
package com.pelvatec.network.utils.LogDebug;

/**
 * Offers only a static lookup with no fields, so calls need no instance and share no state.
 */
public class LogDebugUtil {

    /**
     * 根据请求地址返回对应的接口名称，未匹配时返回空字符串
     */
    public static String getHttpName(String url) {
        // The url must be non-null, because contains is called on it directly and a null receiver
        // throws NullPointerException. Matching is case-sensitive and position-free, so a host
        // prefix or a trailing query string does not stop a fragment from matching.
        if (url.contains("/#/ycsk/register")) { //平台注册协议
            return "平台注册协议";
        }
        if (url.contains("/#/ycsk/privacy")) { //隐私协议
            return "隐私协议";
        }
        if (url.contains("/#/ycsk/about")) { //关于我们
            return "关于我们";
        }
        // Unlike the other fragments, this one includes the scheme and host, so the same path
        // reached through a different scheme or host gets no label here.
        if (url.contains("https://support.qq.com/products/134338")) { //常见问题与反馈
            return "常见问题与反馈";
        }
        if (url.contains("/#/ycsk/cooperation")) { //车商金融合作协议
            return "车商金融合作协议";
        }

        /**
         * 登录注册
         */
        if (url.contains("/app/v1/sms/sendSms")) { // 发送验证码
            return "发送验证码";
        }
        if (url.contains("/app/v1/user/regLogin")) { //注册
            return "注册";
        }
        // Order matters from here on: a URL such as /app/v1/user/login?phone=1 returns 登录 at this
        // check, before any later check is consulted.
        if (url.contains("/app/v1/user/login")) { // 登录
            return "登录";
        }


        /**
         * 公用
         */
        if (url.contains("/app/v1/user/info")) { // 获取用户信息
            return "获取用户信息";
        }
        /**
         * 首页
         */
        if (url.contains("/app/v2_1/service/list")) { // 首页数据
            return "首页数据";
        }
        if (url.contains("/app/v1/banner/list")) { // 首页banner
            return "首页banner";
        }
        if (url.contains("/app/v1/trade/statistics")) { // 首页订单数
            return "首页订单数";
        }


        /**
         * 订单列表
         */
        if (url.contains("/app/v1/trade/list")) { //订单列表
            return "订单列表";
        }


        /**
         * 消息
         */
        if (url.contains("/app/v2_3/message/index")) { //消息列表
            return "消息列表";
        }
        if (url.contains("/app/v2_3/message/read")) { //更新消息已读
            return "更新消息已读";
        }

        /**
         * 车商管理 开始
         */
        if (url.contains("/common/dict")) { //app通用选项配置
            return "app通用选项配置";
        }
        if (url.contains("/app/v1/trade/piccDetail")) { //人保--详情获取
            return "人保--详情获取";
        }
        if (url.contains("/app/v1/data/serviceSurplus")) { // 二手车估值次数
            return "二手车估值次数";
        }
        // The capital P is significant: /app/v1/data/productlist does not contain this fragment
        // and would fall through to later checks.
        if (url.contains("/app/v1/data/Productlist")) { // 数据服务-账单记录
            return "数据服务-账单记录";
        }
        if (url.contains("/app/v1/data/consumeList")) { // 数据服务-消费记录
            return "数据服务-消费记录";

        }

        /**
         * 车商管理 结束
         */
        if (url.contains("/app/auth/login")) { //账号密码登录
            return "账号密码登录";
        }
        if (url.contains("/pub/sendSms")) { //获取短信验证码
            return "获取短信验证码";
        }
        if (url.contains("/app/v1/user/login")) {// 快捷登录，即短信验证码登录
            return "快捷登录，即短信验证码登录 ok";
        }
        if (url.contains("/app/v1/version/update")) {// 版本控制
            return "版本控制";
        }
        /***
         *
         * 评估退回重新提交接口
         */
        if (url.contains("/app/v1/jzg/resubmit")) {// 评估退回重新提交
            return "评估退回重新提交";
        }
        /**
         * 获取评估退回的评估详情
         */
        if (url.contains("/app/v1/jzg/detailRejected")) {// 获取评估退回的评估详情
            return "获取评估退回的评估详情";
        }
        /**
         * 获取评估退回的评估详情
         */
        if (url.contains("/app/v1/jzg/detailRejected")) {// 获取评估退回的评估详情
            return "获取评估退回的评估详情";
        }
        /**
         * 获取评估中的评估详情
         */
        if (url.contains("/app/v1/jzg/detailSubmited")) {// 获取评估中状态的评估详情
            return "获取评估中状态的评估详情";
        }

        /**
         * 获取维保记录列表
         */
        if (url.contains("/app/v1/jzg/maintenanceList")) {// 获取维保记录
            return "获取维保记录";
        }


        /**
         * 获取省的简称
         */
        if (url.contains("/app/v1/jzg/province")) {// 获取省的简称接口
            return "获取省的简称";
        }
        /**
         * 获取待发起/关闭待发起的评估
         */
        if (url.contains("/app/v1/jzg/detailStored")) {// 获取待发起/关闭待发起的评估详情
            return "获取待发起/关闭待发起的评估详情";
        }

        /**
         * 精真估申请列表
         */
        if (url.contains("/app/v1/jzg/list")) { //精真估申请列表
            return "精真估申请列表";
        }
        /**
         * 二手车评估暂存
         */
        if (url.contains("/app/v1/jzg/store")) { // 二手车评估暂存
            return "二手车评估暂存";
        }
        /**
         * 二手车评估提交
         */
        if (url.contains("/app/v1/jzg/submit")) {// 二手车评估提交
            return "二手车评估提交";
        }
        /**
         * 二手车评估关闭
         */
        if (url.contains("/app/v1/jzg/close")) {// 二手车评估关闭
            return "二手车评估关闭";
        }
        /**
         * 影像资料绑定
         */
        if (url.contains("/app/v1/material/add")) {// 影像资料绑定
            return "影像资料绑定";
        }
        /**
         * 影像资料解绑
         */
        if (url.contains("/app/v1/material/delete")) {// 影像资料解绑
            return "影像资料解绑";
        }
        /**
         * 影像资料模块动态配置和数据获取
         */
        if (url.contains("/app/v1/jzg/generateId")) {// 影像资料模块动态配置和数据获取
            return "影像资料模块动态配置和数据获取";
        }
/**
 * 车商详情获取
 */
        if (url.contains("/app/v1/carShop/detail")) {// 车商详情获取
            return "车商详情获取";
        }
/**
 * 车商管理的暂存、提交
 */
        if (url.contains("/app/v1/carShop/submit")) {// 车商管理的暂存、提交
            return "车商管理的暂存、提交";
        }
/**
 * 影像资料配置
 */
        if (url.contains("/app/v1/material/index")) {// 影像资料配置
            return "影像资料配置";
        }


        /**
         * 人保--超额回退详情获取
         */
        if (url.contains("/app/v1/back/excessBackDetail")) {// 人保--超额回退详情获取
            return "人保--超额回退详情获取";
        }
/**
 * 人保--超额回退提交
 */
        if (url.contains("/app/v1/back/excessBackSubmit")) {// 人保--超额回退提交
            return "人保--超额回退提交";
        }

        /**
         * 人保--征信进件
         */
        if (url.contains("/app/v1/credit/picc")) {// 人保--征信进件
            return "人保--征信进件";
        }
/**
 * 回退进件详情获取
 */
        if (url.contains("/app/v1/trade/detail")) {// 回退进件详情获取
            return "车商征信 回退件详情获取";
        }
        /**
 * 征信回退通报-重新提交
 */
        if (url.contains("/app/v1/back/credit")) {// 征信回退通报-重新提交
            return "车商征信回退件重新提交";
        }
        /**
 * 资料提交
 */
        if (url.contains("/app/v1/credit/submit")) {// 资料提交
            return "车商征信进件提交";
        }
        /**
         * 首页
         */
        if (url.contains("/app/v1/service/list")) {// 首页
            return "首页";
        }

        // Unmatched input, including an empty url, falls through to an empty label rather than
        // null.
        return "";
    }
}
