/*
 * Fills a map supplied by the caller with the routes of the "app" group, keyed by path, with each
 * value describing an Activity class to open. Each put builds one RouteMeta that holds the route
 * type, the target class, the same path in lowercase, and the group name. The class keeps no
 * fields, so calling loadInto twice writes the same keys again with equal metadata. Once loaded,
 * the map alone tells which Activity class stands behind each path string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelvatec.activity.Dingjin.OrderDetailActivity;
import com.pelvatec.activity.Dingjin.WuliuDetailActivity;
import com.pelvatec.activity.circle.SingleCircleDetailActivity;
import com.pelvatec.activity.coupons.CouponsListActivity;
import com.pelvatec.activity.member.PayMemberActivity;
import com.pelvatec.activity.proprietary.DealerCarDetailActivity;
import com.pelvatec.activity.proprietary.ZYCarDetailActivity;
import com.pelvatec.activity.qiye.CarFqListActivity;
import com.pelvatec.activity.qiye.CustomerManageActivity;
import com.pelvatec.activity.qiye.EmployeManageActivity;
import com.pelvatec.activity.qiye.QiyeSetActivity;
import com.pelvatec.activity.qiye.SoftwareServiceActivity;
import com.pelvatec.activity.renzheng.MyCertificationActivity;
import com.pelvatec.activity.xunche.XunCheDetailActivity;
import com.pelvatec.main.DraroNoMainActivity;
import com.pelvatec.mvp.ui.activity.bill.MyBillActivityActivity;
import com.pelvatec.mvp.ui.activity.msg.MyMessageActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditListReturnActivity;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.jzg.PhotonoticeActivity;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.drarono.ycysj.mvp.ui.activity.login.QuickloginActivity;
import com.drarono.ycysj.mvp.ui.activity.message.MessageInfoActivity;
import com.drarono.ycysj.mvp.ui.activity.message.MessageWebActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.ChangePasswordActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.ClearCatchActivityActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.SettingActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.VersionInfoActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.VersionListActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.drarono.ycysj.mvp.ui.activity.order.BaiRongActivity;
import com.drarono.ycysj.mvp.ui.activity.order.BankreferenceActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderTypeActivity;

import java.util.Map;

/**
 * Implements the group contract with one method and no state, so any instance fills the map the
 * same way.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Writes into the map it is given and returns nothing. Map.put replaces any existing entry under
   * the same key and leaves other keys untouched. A null atlas throws a NullPointerException at
   * the first put, before any route is added.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry passes the same group "app" and the same trailing null, -1 and -2147483648, so
    // entries differ only in key, target class and stored path. The stored path is the key in
    // lowercase: "/app/BaiRongActivity" is stored as "/app/bairongactivity". The map key keeps its
    // case, so getting "/app/bairongactivity" from this map returns null.
    atlas.put("/app/BaiRongActivity", RouteMeta.build(RouteType.ACTIVITY, BaiRongActivity.class, "/app/bairongactivity", "app", null, -1, -2147483648));
    atlas.put("/app/BankreferenceActivity", RouteMeta.build(RouteType.ACTIVITY, BankreferenceActivity.class, "/app/bankreferenceactivity", "app", null, -1, -2147483648));
    atlas.put("/app/CSQDynamicDetail", RouteMeta.build(RouteType.ACTIVITY, SingleCircleDetailActivity.class, "/app/csqdynamicdetail", "app", null, -1, -2147483648));
    atlas.put("/app/CarShopCarSourceDetail", RouteMeta.build(RouteType.ACTIVITY, DealerCarDetailActivity.class, "/app/carshopcarsourcedetail", "app", null, -1, -2147483648));
    atlas.put("/app/ChangePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/app/changepasswordactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ClearCatchActivityActivity", RouteMeta.build(RouteType.ACTIVITY, ClearCatchActivityActivity.class, "/app/clearcatchactivityactivity", "app", null, -1, -2147483648));
    // Keys need not match class names: "/app/Coupon" resolves to CouponsListActivity. Searching by
    // class name will miss routes like this one.
    atlas.put("/app/Coupon", RouteMeta.build(RouteType.ACTIVITY, CouponsListActivity.class, "/app/coupon", "app", null, -1, -2147483648));
    atlas.put("/app/CreditListReturnActivity", RouteMeta.build(RouteType.ACTIVITY, CreditListReturnActivity.class, "/app/creditlistreturnactivity", "app", null, -1, -2147483648));
    atlas.put("/app/CreditManagerActivity", RouteMeta.build(RouteType.ACTIVITY, CreditManagerActivity.class, "/app/creditmanageractivity", "app", null, -1, -2147483648));
    // "/app/DataServer" leads to MyBillActivityActivity. Callers that open this route depend on
    // the key string, so renaming the class only requires changing the class reference here.
    atlas.put("/app/DataServer", RouteMeta.build(RouteType.ACTIVITY, MyBillActivityActivity.class, "/app/dataserver", "app", null, -1, -2147483648));
    // This OrderDetailActivity is the one imported from com.pelvatec.activity.Dingjin. It is a
    // different class from the one with the same simple name used for "/app/OrderDetailActivity".
    atlas.put("/app/DepositGuaranteeDetail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/app/depositguaranteedetail", "app", null, -1, -2147483648));
    // "/app/InfoCertification" opens MyCertificationActivity, which is another case of a key
    // unrelated to its class name.
    atlas.put("/app/InfoCertification", RouteMeta.build(RouteType.ACTIVITY, MyCertificationActivity.class, "/app/infocertification", "app", null, -1, -2147483648));
    atlas.put("/app/Login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, -2147483648));
    atlas.put("/app/LogisticsDepartureDetail", RouteMeta.build(RouteType.ACTIVITY, WuliuDetailActivity.class, "/app/logisticsdeparturedetail", "app", null, -1, -2147483648));
    atlas.put("/app/LookCarRelease", RouteMeta.build(RouteType.ACTIVITY, XunCheDetailActivity.class, "/app/lookcarrelease", "app", null, -1, -2147483648));
    // The main screen route points at DraroNoMainActivity, not at a class named MainActivity.
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, DraroNoMainActivity.class, "/app/mainactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MessageInfoActivity", RouteMeta.build(RouteType.ACTIVITY, MessageInfoActivity.class, "/app/messageinfoactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MessageList", RouteMeta.build(RouteType.ACTIVITY, MyMessageActivity.class, "/app/messagelist", "app", null, -1, -2147483648));
    atlas.put("/app/MessageWebActivity", RouteMeta.build(RouteType.ACTIVITY, MessageWebActivity.class, "/app/messagewebactivity", "app", null, -1, -2147483648));
    // Both this key and "/app/CarShopCarSourceDetail" describe car-source details, but they open
    // different classes, ZYCarDetailActivity and DealerCarDetailActivity.
    atlas.put("/app/OperatedCarSourceDetail", RouteMeta.build(RouteType.ACTIVITY, ZYCarDetailActivity.class, "/app/operatedcarsourcedetail", "app", null, -1, -2147483648));
    // Written fully qualified because the simple name OrderDetailActivity already refers to the
    // imported com.pelvatec.activity.Dingjin class.
    atlas.put("/app/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, com.drarono.ycysj.mvp.ui.activity.order.OrderDetailActivity.class, "/app/orderdetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/OrderManagerActivity", RouteMeta.build(RouteType.ACTIVITY, OrderManagerActivity.class, "/app/ordermanageractivity", "app", null, -1, -2147483648));
    atlas.put("/app/OrderTypeActivity", RouteMeta.build(RouteType.ACTIVITY, OrderTypeActivity.class, "/app/ordertypeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/QuickloginActivity", RouteMeta.build(RouteType.ACTIVITY, QuickloginActivity.class, "/app/quickloginactivity", "app", null, -1, -2147483648));
    // The five SAAS-prefixed keys, from here through "/app/SAASStaffManage", all map to classes in
    // the qiye package.
    atlas.put("/app/SAASCarStaging", RouteMeta.build(RouteType.ACTIVITY, CarFqListActivity.class, "/app/saascarstaging", "app", null, -1, -2147483648));
    atlas.put("/app/SAASCompanySet", RouteMeta.build(RouteType.ACTIVITY, QiyeSetActivity.class, "/app/saascompanyset", "app", null, -1, -2147483648));
    atlas.put("/app/SAASCustomerManage", RouteMeta.build(RouteType.ACTIVITY, CustomerManageActivity.class, "/app/saascustomermanage", "app", null, -1, -2147483648));
    atlas.put("/app/SAASSoftwareService", RouteMeta.build(RouteType.ACTIVITY, SoftwareServiceActivity.class, "/app/saassoftwareservice", "app", null, -1, -2147483648));
    atlas.put("/app/SAASStaffManage", RouteMeta.build(RouteType.ACTIVITY, EmployeManageActivity.class, "/app/saasstaffmanage", "app", null, -1, -2147483648));
    atlas.put("/app/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/settingactivity", "app", null, -1, -2147483648));
    // "/app/SplashActivity" opens PhotonoticeActivity, so anything that navigates to the splash
    // path gets that screen.
    atlas.put("/app/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, PhotonoticeActivity.class, "/app/splashactivity", "app", null, -1, -2147483648));
    atlas.put("/app/VIPMemberPay", RouteMeta.build(RouteType.ACTIVITY, PayMemberActivity.class, "/app/vipmemberpay", "app", null, -1, -2147483648));
    atlas.put("/app/VersionInfoActivity", RouteMeta.build(RouteType.ACTIVITY, VersionInfoActivity.class, "/app/versioninfoactivity", "app", null, -1, -2147483648));
    atlas.put("/app/VersionListActivity", RouteMeta.build(RouteType.ACTIVITY, VersionListActivity.class, "/app/versionlistactivity", "app", null, -1, -2147483648));
    // The 35 keys are all distinct and appear in ASCII order, with uppercase letters before
    // lowercase, so "/app/CSQDynamicDetail" comes before "/app/CarShopCarSourceDetail". The order
    // of the puts does not change the result. If a key were repeated, only the later put's
    // metadata would remain.
    atlas.put("/app/WebPublicActivity", RouteMeta.build(RouteType.ACTIVITY, WebPublicActivity.class, "/app/webpublicactivity", "app", null, -1, -2147483648));
  }
}
