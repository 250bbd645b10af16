/*
 * Builds the quick-login SDK's UnifyUiConfig for the one-click login page: status and navigation
 * bars, logo, masked phone number, carrier slogan, login button, and the privacy line with two
 * protocol links and its checkbox. Two extra "other login methods" text views are created here and
 * attached as custom views, and clicking either calls quitActivity on the supplied QuickLogin. The
 * whole config is assembled in one builder chain and returned; nothing is stored.
 */
package com.pelvatec.utils.proUtil;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.utils.LoginUiHelper;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;

/**
 * 一键登录页配置
 */
public class QuickLoginUiConfig {
    /**
     * quickLogin is captured by both click listeners, so it should be the instance that shows the
     * page built from this config.
     */
    public static UnifyUiConfig getUiConfig(Context context, QuickLogin quickLogin) {
        //其他登录方式的文字按钮
        View mOneClickLoginNav = new TextView(context);
        // The cast is only needed to set text properties; the builder receives the View reference.
        TextView navTv = (TextView) mOneClickLoginNav;
        navTv.setText("其他登录方式");
        navTv.setTextColor(ContextCompat.getColor(context, R.color.color_theme));
        navTv.setTextSize(16);
        navTv.setGravity(Gravity.CENTER);
        // Full width with centre gravity keeps the text centred across the page.
        RelativeLayout.LayoutParams navTvLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        navTvLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Only this top margin places the link vertically; the 313 dp value is converted to pixels
        // with CommonUtils.dip2px before use.
        navTvLayoutParams.topMargin = CommonUtils.dip2px(context, 313);
        mOneClickLoginNav.setLayoutParams(navTvLayoutParams);


        //页面右上角的文字
         View mOneClickLoginNav2 = new TextView(context);
        TextView navTv2 = (TextView) mOneClickLoginNav2;
        navTv2.setText("其他登录方式");
        navTv2.setTextSize(16);
        navTv2.setTextColor(ContextCompat.getColor(context, R.color.color_theme));
        RelativeLayout.LayoutParams navTvLayoutParams2 = new RelativeLayout.LayoutParams(
                CommonUtils.dip2px(context, 100),
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        // The second link is 100 dp wide and full height, pinned to the right edge of its parent.
        navTvLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mOneClickLoginNav2.setLayoutParams(navTvLayoutParams2);


        // Drawables such as "back", "login_logo", "radius_6_solid_theme", "select_delet" and
        // "unselect_icon" are passed by name as strings, so renaming one of them is not caught at
        // compile time. The protocol links are the H5 base URL from UrlManager plus a hash route,
        // read each time this method runs. setPrivacyState(false) starts the agreement checkbox
        // unchecked.
        return new UnifyUiConfig
                .Builder()

                //状态栏
                .setStatusBarColor(Color.WHITE)
                .setStatusBarDarkColor(true)

                //导航栏
                .setNavigationTitle("")
                .setNavigationTitleColor(Color.WHITE)
                .setNavigationBackgroundColor(Color.WHITE)
                .setNavigationIcon("back")
                .setNavigationBackIconWidth(15)
                .setNavigationBackIconHeight(15)
                .setHideNavigation(false)

                //logo
                .setLogoIconName("login_logo")
                .setLogoWidth(80)
                .setLogoHeight(80)
                .setLogoXOffset(0)
                .setLogoTopYOffset(60)
                .setHideLogo(false)

                //手机号码
                .setMaskNumberColor(Color.BLACK)
                .setMaskNumberSize(22)
                .setMaskNumberXOffset(0)
                .setMaskNumberTopYOffset(152)
                .setMaskNumberBottomYOffset(0)

                //运营商标识
                .setSloganSize(14)
                .setSloganColor(ContextCompat.getColor(context, R.color.COLOR_666666))
                .setSloganXOffset(0)
                .setSloganTopYOffset(183)
                .setSloganBottomYOffset(0)
                .setLoginBtnText("确定登陆")
                .setLoginBtnTextColor(Color.WHITE)
                .setLoginBtnBackgroundRes("radius_6_solid_theme")
                .setLoginBtnWidth(300)
                .setLoginBtnHeight(47)
                .setLoginBtnTextSize(16)
                .setLoginBtnXOffset(0)
                .setLoginBtnTopYOffset(250)
                .setLoginBtnBottomYOffset(0)

                //隐私栏
                .setPrivacyTextStart("登录即同意")
                .setProtocolText("《用户服务协议》")
                .setProtocolLink(UrlManager.getInstance().geth5Url()+"/#/ycsk/register")
                .setProtocol2Text("《注册隐私协议》")
                .setProtocol2Link(UrlManager.getInstance().geth5Url()+"/#/ycsk/privacy")
                .setPrivacyTextEnd("且授权易盾一键登录SDK使用本机号码")
                .setPrivacyTextColor(ContextCompat.getColor(context, R.color.COLOR_666666))
                .setPrivacyProtocolColor(ContextCompat.getColor(context, R.color.color_theme))
                .setPrivacyMarginRight(16)

                //隐私协议页
                .setProtocolPageNavTitleColor(ContextCompat.getColor(context, R.color.black))
                .setProtocolPageNavColor(ContextCompat.getColor(context, R.color.white))
                .setProtocolPageNavBackIcon("back")
                .setProtocolPageNavBackIconWidth(15)
                .setProtocolPageNavBackIconHeight(15)

                //checkbox
                .setPrivacyState(false)
                .setPrivacySize(12)
                .setPrivacyBottomYOffset(20)
                .setPrivacyTextGravityCenter(true)
                .setCheckedImageName("select_delet")
                .setUnCheckedImageName("unselect_icon")
                .setCheckBoxGravity(Gravity.TOP)
                .setPrivacyXOffset(16)


                //添加自定义控件
                .addCustomView(mOneClickLoginNav, "textView", 0,
                        new LoginUiHelper.CustomViewListener() {
                            @Override
                            public void onClick(final Context context, View view) {
                                // Both custom views share this action; the Context and View
                                // arguments are not used.
                                quickLogin.quitActivity();
                            }
                        })
                .addCustomView(mOneClickLoginNav2, "textView2", 1,
                        new LoginUiHelper.CustomViewListener() {
                            @Override
                            public void onClick(final Context context, View view) {
                                quickLogin.quitActivity();
                            }
                        })
                .build(context);
    }
}
