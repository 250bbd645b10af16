/*
 * Static helpers shared by the app's screens: they bind list rows (news, circle posts, dealer cars
 * and filter tags), store the logged-in user and start the IM login, turn in-app link strings into
 * activity launches, parse query strings and mask car prices by permission. The class holds no
 * fields. Any state lives in what callers pass in (view holders, tag lists, request beans) or in
 * preferences and singletons such as UserManager and SpAppUtil. The two doJump overloads depend on
 * urlSplit and TruncateUrlPage for their bundle title. The dealer-car binders use blurThePrice
 * whenever the stored permissions lack "110". initFilterRecy and clearTag edit the same kind of
 * tag list and clear matching DealerCarListSendBean fields by tag type.
 */
package com.pelvatec.utils.proUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jess.arms.utils.DeviceUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.pelvatec.activity.Dingjin.DJDBIntroduceActivity;
import com.pelvatec.activity.Dingjin.LogisticsStartActivity;
import com.pelvatec.activity.bigDataQuery.ProductIntroduceActivity;
import com.pelvatec.activity.calculator.CalculatorActivity;
import com.pelvatec.activity.chechen.CheChenListActivity;
import com.pelvatec.activity.circle.CircleDetailActivity;
import com.pelvatec.activity.circle.DealerCircleActivity;
import com.pelvatec.activity.common.LimitMoveActivity;
import com.pelvatec.activity.common.picturepreview.PicturePreviewActivity;
import com.pelvatec.activity.hezuo.HezuoListActivity;
import com.pelvatec.activity.identifyVin.BaoxianQueryActivity;
import com.pelvatec.activity.identifyVin.IdentifyVinActivity;
import com.pelvatec.activity.identifyVin.WeiBaoQueryActivity;
import com.pelvatec.activity.im.DealerCommunicateGroupListActivity;
import com.pelvatec.activity.maidian.MaiDianUtil;
import com.pelvatec.activity.pinggu.PingguListActivity;
import com.pelvatec.activity.proprietary.ProprietaryCarListActivity;
import com.pelvatec.activity.renzheng.ShenfenCertifActivity;
import com.pelvatec.activity.weizhang.IllegalQueryActivity;
import com.pelvatec.bean.TabHomeBannerBean;
import com.pelvatec.choiceBrand.ChoiceModelActivity;
import com.pelvatec.daihou.DaihouCompany;
import com.pelvatec.daihou.DiYaJYDBActivity;
import com.pelvatec.daihou.GpsShopActivity;
import com.pelvatec.daihou.ThirdServiceListActivity;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.javabean.receive.HomeItemBean;
import com.pelvatec.javabean.receive.circle.CircleListBean;
import com.pelvatec.javabean.receive.news.NewsListBean;
import com.pelvatec.javabean.send.DealerCarListSendBean;
import com.pelvatec.javabean.send.ReleaseCarSendBean;
import com.pelvatec.javabean.send.ReleaseCarSendBean2;
import com.pelvatec.msgIm.DemoCache;
import com.pelvatec.msgIm.config.preference.Preferences;
import com.pelvatec.msgIm.config.preference.UserPreferences;
import com.pelvatec.msgIm.session.SessionHelper;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.utils.ARouter.ARouterUtil;
import com.pelvatec.utils.MyToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.model.entity.main.UserBean;
import com.drarono.ycysj.mvp.ui.activity.PiccCreditManagerActivity;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesActivity;
import com.drarono.ycysj.mvp.ui.activity.jzg.MyassessmentListActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.drarono.ycysj.mvp.ui.activity.video.SimplePlayer;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 与项目相关的 方法
 */
public class ProUtils {


    /**
     * 初始化 资讯 item 样式 holder
     */
    public static void initNewsListItem(ViewHolder holder, NewsListBean.ResultBean.ListBean item, Context mContext, boolean isNon) {

        // Fills the four text fields of a news row. The source gets two trailing spaces appended
        // before it is shown.
        holder.setText(R.id.news_typeTv, StringUtil.getString(item.getNews_type()));
        holder.setText(R.id.news_sourctTv, StringUtil.getString(item.getNews_sourct()) + "  ");
        holder.setText(R.id.news_timeTv, StringUtil.getString(item.getNews_time()));
        holder.setText(R.id.news_titleTv, StringUtil.getString(item.getNews_title()));
        // When isNon is true, the image view is neither looked up nor loaded. Rows without a
        // picture therefore take this path.
        if (!isNon) {
            ImageView imgIv = holder.getView(R.id.news_imageIv);
            // Center-crops the news picture and rounds its corners by 18 px. The same placeholder
            // resource is used while loading and on error.
            Glide.with(mContext).load(StringUtil.getString(item.getNews_image()))
                    .apply(new RequestOptions().placeholder(R.mipmap.load_wait_item).error(R.mipmap.load_wait_item).transforms(new CenterCrop(), new RoundedCorners(18)))
                    .into(imgIv);
        }
    }


    /**
     * 根据链接，获取图片name
     */
    public static String getImgName(String url) {
        // Returns the last path segment up to its first dot. For example, "a/b/photo.v2.png"
        // splits on "/" to "photo.v2.png", which cuts at index 5 to "photo".
        String imgName;
        try {
            String[] parts = url.split("/");
            String fileName = parts[parts.length - 1];
            // With no dot, indexOf gives -1 and substring throws. A null url throws at split. Both
            // cases land in the catch below and yield "".
            imgName = fileName.substring(0, fileName.indexOf("."));
        } catch (Exception e) {
            imgName = "";
        }
        return imgName;
    }

    public static void getSpData(SharedPreferencesUtil sp,String name,List<String > index,List<String > value){
        // Reads a ConFigBean JSON string stored under the given key. It copies each option's label
        // into index and its value into value at the same position, so the two lists stay
        // parallel.
        String arrayJson = sp.getString(name, "");
        if (!TextUtils.isEmpty(arrayJson)) {
            Gson gson = new Gson();
            ConFigBean mFillConFig = gson.fromJson(arrayJson, ConFigBean.class);

            // Appends without clearing the lists first, so calling this twice on the same lists
            // duplicates every option. A missing or empty stored string leaves both lists
            // untouched.
            for (int i = 0; i < mFillConFig.getOptions().size(); i++) {
                index.add(mFillConFig.getOptions().get(i).getLabel());
                value.add(mFillConFig.getOptions().get(i).getValue());
            }
        }
    }

    public static String initOptionSelect(TextView tv,String value,List<String > index,List<String > valueList){
        // Looks the stored value up in valueList and shows the label at the same position in
        // index, in black. It returns the value on a match and "" otherwise. valueList must be at
        // least as long as index.
        String info = StringUtil.getString(value);
        if (!info.isEmpty()) {
            // The first matching position wins. For example, with index ["A","B"], valueList
            // ["1","2"] and value "2", the text becomes "B" and "2" is returned.
            for (int i = 0; i < index.size(); i++) {
                if (info.equals(valueList.get(i))) {
                    tv.setText(index.get(i));
                    tv.setTextColor(Color.parseColor("#000000"));
                    return info;
                }
            }
        }
        return "";
    }

    /**
     * Same lookup as the overload above. On no match, it also resets the text view to a grey "- -"
     * unless isNon is true.
     */
    public static String initOptionSelect(TextView tv,String value,List<String > index,List<String > valueList,boolean isNon){
        String info = StringUtil.getString(value);
        if (!info.isEmpty()) {
            for (int i = 0; i < index.size(); i++) {
                if (info.equals(valueList.get(i))) {
                    tv.setText(index.get(i));
                    tv.setTextColor(Color.parseColor("#000000"));
                    return info;
                }
            }
        }
        // When isNon is true and nothing matches, the text view keeps whatever it showed before.
        if (!isNon){
            tv.setText("- -");
            tv.setTextColor(Color.parseColor("#999999"));
        }

        return "";
    }

    /**
     * 保存登录信息
     */
    public static void saveUserInfo(UserBean item) {

        // Serialises the whole UserBean with Gson and stores it under key "user" in the "user"
        // preference file. Code that reads the user back must use the same file and key.
        SharedPreferencesUtil spu = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
        String userString = new Gson().toJson(item);
        spu.putString("user", userString);


        String alias = StringUtil.getString(item.getIm_alias());
        String password = StringUtil.getString(item.getIm_token());
        // The IM login is attempted only when both the alias and the token are non-empty;
        // otherwise only the preference save and the permission refresh happen.
        if (!alias.isEmpty() && !password.isEmpty()) {

            // Copied into final locals so that the anonymous callback below can capture them.
            final String account = alias;
            final String token = password;
            // The login is asynchronous, so this method returns before the outcome is known.
            // Failures and exceptions are silently ignored, leaving account, token and
            // notification settings unchanged.
            NimUIKit.login(new LoginInfo(account, token, null, 0), new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo param) {

                    // On success, the account is cached in memory and persisted together with the
                    // token. Only after that is notification handling configured.
                    DemoCache.setAccount(account);
                    saveLoginInfo(account, token);

                    // 初始化消息提醒
                    initNotificationConfig();

                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });

        }

        // Runs straight after the preference save and does not wait for the IM login callback.
        SpAppUtil.putPermissions();



    }

    /**
     * Stores the IM account and token in the message-module preferences.
     */
    private static void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    /**
     * Applies the user's notification on/off toggle first, then the status-bar notification
     * settings.
     */
    private static void initNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // With no saved status-bar config, the DemoCache default is used and written back to
        // UserPreferences. Later calls then find a stored config.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }


    /**
     * 启动聊天
     */

    public static void toP2P(Context mContext, String accid) {
        // A null id returns without opening anything. An empty string is still passed through.
        if (accid == null) {
            return;
        }
        // 启动单聊
        SessionHelper.startP2PSession(mContext, accid);
    }

    /**
     * 启动群聊
     */

    public static void toTeam(Context mContext, String account) {
        // Null team id guard. As with toP2P, empty strings are not filtered.
        if (account == null) {
            return;
        }

        // 启动群聊
        SessionHelper.startTeamSession(mContext, account);
    }

    /**
     * 用Glide工具加载 圆形图片
     * 居中裁剪 + 圆形裁剪 加载图片
     *
     * @param mContext
     * @param loadUrl
     * @param imageView
     * @param loadingRes
     * @param loadErrorRes
     */
    public static void loadCircleCropImg(Context mContext, String loadUrl, ImageView imageView, Integer loadingRes, Integer loadErrorRes) {
        // Center-crops and then circle-crops the image. Callers choose both the placeholder and
        // the error resource.
        Glide.with(mContext).load(loadUrl)
                .apply(new RequestOptions()
                        .placeholder(loadingRes) //加载图片占位资源
                        .error(loadErrorRes) //加载错误占位资源
                        .transforms(new CenterCrop(), new CircleCrop()) //圆形裁剪
                )
                .into(imageView); //需要显示到的ImageView控件
    }


    /**
     * 根据链接 跳转 相应页面，链接中的参数放入 Bundle
     */
    public static void routerTo(String url) {
        // Splits a link into a route path and query pairs, which go into a Bundle as strings. For
        // example, "app/x?a=1&b=2" jumps to path "app/x" with a="1" and b="2".
        try {
            Bundle b = new Bundle();
            if (url.contains("?")) {
                String path = url.substring(0, url.indexOf("?"));
                String queStr = url.substring(url.indexOf("?") + 1);
                // Tests the whole url rather than queStr. Without "&", the single pair after "?"
                // is parsed on its own.
                if (url.contains("&")) {
                    String[] ss = queStr.split("&");
                    for (int i = 0; i < ss.length; i++) {
                        // A pair without "=" leaves item with one element, so item[1] throws. The
                        // catch then jumps with the whole unparsed url instead.
                        String[] item = ss[i].split("=");
                        b.putString(item[0], item[1]);
                    }
                } else {
                    String[] item = queStr.split("=");
                    b.putString(item[0], item[1]);
                }
                ARouterUtil.jumpToActivity(path, b);
            } else {
                ARouterUtil.jumpToActivity(url);
            }
        } catch (Exception e) {
            // Any parse failure falls back to routing the raw string, query included.
            ARouterUtil.jumpToActivity(url);
        }
    }


    /**
     * 初始化 车圈 item 样式 holder
     */
    public static void initCircleListItem1(ViewHolder holder, CircleListBean.ResultBean.ListBean item, BaseActivity activity) {

        // Shows either the avatar image or the round name text, never both, based on whether a
        // head URL is present.
        String headIconStr = StringUtil.getString(item.getHead_url());
        ImageView headIconIv = holder.getView(R.id.headIconIv);
        holder.setVisible(R.id.nameRoundTv, headIconStr.isEmpty());
        holder.setVisible(R.id.headIconIv, !headIconStr.isEmpty());
        if (!headIconStr.isEmpty()) {
            Glide.with(activity).load(headIconStr)
                    .apply(new RequestOptions().placeholder(R.mipmap.load_wait_item)
                            .error(R.mipmap.load_wait_item).transforms(new CenterCrop(), new CircleCrop()))
                    .into(headIconIv);
        }

        holder.setOnClickListener(R.id.toCircleDetailLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The detail page opens only after CommonUtils.permissonUtil2 approves the
                // "circle_login" check.
                if (CommonUtils.permissonUtil2(activity, "circle_login")) {

                    Bundle b1 = new Bundle();
                    int isMe;
                    // The post's user id is turned into a string and compared with the current
                    // user's id. "type" is 1 for the user's own circle and 0 for anyone else's.
                    if (("" + item.getUser_id()).equals(UserManager.getInstance().getYcs_user_id())) {
                        isMe = 1;
                    } else {
                        isMe = 0;
                    }
                    b1.putInt("type", isMe);
                    b1.putString("user_id", "" + item.getUser_id());
                    activity.jumpToActivity(CircleDetailActivity.class, b1);
                }

            }
        });
    }


    /**
     * 初始化 车圈 item 样式 holder(推荐)
     */
    public static void initCircleListItem3(BaseViewHolder holder, CircleListBean.ResultBean.ListBean item, BaseActivity activity) {

        // Same avatar and click binding as initCircleListItem1, but for a BaseViewHolder row.
        String headIconStr = StringUtil.getString(item.getHead_url());
        ImageView headIconIv = holder.getView(R.id.headIconIv);
        holder.setVisible(R.id.nameRoundTv, headIconStr.isEmpty());
        holder.setVisible(R.id.headIconIv, !headIconStr.isEmpty());
        if (!headIconStr.isEmpty()) {
            Glide.with(activity).load(headIconStr)
                    .apply(new RequestOptions().placeholder(R.mipmap.load_wait_item)
                            .error(R.mipmap.load_wait_item).transforms(new CenterCrop(), new CircleCrop()))
                    .into(headIconIv);
        }

        holder.setOnClickListener(R.id.toCircleDetailLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same permission gate and own-or-other "type" logic as the sibling method.
                if (CommonUtils.permissonUtil2(activity, "circle_login")) {

                    Bundle b1 = new Bundle();
                    int isMe;
                    if (("" + item.getUser_id()).equals(UserManager.getInstance().getYcs_user_id())) {
                        isMe = 1;
                    } else {
                        isMe = 0;
                    }
                    b1.putInt("type", isMe);
                    b1.putString("user_id", "" + item.getUser_id());
                    activity.jumpToActivity(CircleDetailActivity.class, b1);
                }

            }
        });
    }

    /**
     * 初始化 车圈 item 样式 holder (全部)
     */
    public static void initCircleListItem2(ViewHolder holder, CircleListBean.ResultBean.ListBean item, BaseActivity activity) {

        // created_at is treated as seconds. Multiplying by the long literal 1000L keeps the
        // product in long arithmetic before it goes to calculateTime.
        long millisecondTime = item.getCreated_at() * 1000L;
        holder.setText(R.id.created_atTv, CommonUtils.calculateTime(millisecondTime));

        String nameStr = StringUtil.getString(item.getName());
        // The round name badge shows only the last two characters. For example, "ABCD" gives "CD",
        // while names of one or two characters show in full.
        if (nameStr.length() > 2) {
            holder.setText(R.id.nameRoundTv, nameStr.substring(nameStr.length() - 2));
        } else {
            holder.setText(R.id.nameRoundTv, nameStr);
        }
        holder.setText(R.id.nameTv, nameStr);
        holder.setText(R.id.car_shop_nameTv, StringUtil.getString(item.getCar_shop_name()));

        TextView contentTv = holder.getView(R.id.contentTv);
        TextView zhedieTv = holder.getView(R.id.zhedieTv);

        contentTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

        // Line count is only known after the text view has been laid out, so the check is posted.
        // The expand toggle shows only when the content takes more than four lines.
        contentTv.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = contentTv.getLineCount(); // 行数
                if (lineCount > 4) zhedieTv.setVisibility(View.VISIBLE);
                else zhedieTv.setVisibility(View.GONE);
            }
        });

        zhedieTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new max-lines value is chosen from the label before the label flips. "全文"
                // expands to 999 lines and changes to "收起"; any other label collapses back to four
                // lines.
                contentTv.setMaxLines(zhedieTv.getText().toString().equals("全文") ? 999 : 4);
                if (zhedieTv.getText().toString().equals("全文")) {
                    zhedieTv.setText("收起");
                } else {
                    zhedieTv.setText("全文");
                }
            }
        });

        // Each topic title is wrapped as "#title# ". For example, titles A and B give "#A# #B# ",
        // which is shown on a new line after the content.
        String huatiStr = "";

        List<CircleListBean.ResultBean.ListBean.HuaTiBean> topic = item.getTopic();
        if (topic != null) {
            for (int i = 0; i < topic.size(); i++) {
                huatiStr += "#" + StringUtil.getString(topic.get(i).getTitle()) + "# ";
            }
        }

        //展示话题
        if (!huatiStr.isEmpty()) {
            holder.setText(R.id.contentTv, StringUtil.getString(item.getContent()) + "\n" + huatiStr);
        } else {
            holder.setText(R.id.contentTv, StringUtil.getString(item.getContent()));
        }

        // One popup builder is created per bind and reused by every long press on contentTv. It is
        // attached to that view and has no dimmed background.
        XPopup.Builder builder = new XPopup.Builder(activity).watchView(contentTv).hasShadowBg(false);

        contentTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The single menu entry copies item.getContent() only, so the appended topic line
                // is not part of the copied text.
                builder.asAttachList(new String[]{"复制"}, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        DeviceUtils.copyTextToBoard(activity, item.getContent());
                        MyToastUtil.showToast("已复制");
                    }
                }).show();
                return false;
            }
        });
        // contentTv switches to the line color just before the popup shows and goes back to white
        // when it is dismissed.
        builder.setPopupCallback(new XPopupCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onDismiss() {
                contentTv.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            }

            @Override
            public boolean onBackPressed() {
                return false;
            }

            @Override
            public void beforeShow() {
                contentTv.setBackgroundColor(ContextCompat.getColor(activity, R.color.line_color));
            }

            @Override
            public void onCreated() {

            }
        });

        // Any vip_level above zero shows the VIP badge.
        boolean isVip = item.getVip_level() > 0;
        holder.setVisible(R.id.vipFlagIv, isVip);


        GridView gridView = holder.getView(R.id.myGridView);

        // Each grid cell loads one entry of item.getImgs(). Type "2" marks the post as video: the
        // play icon shows and the video-cover suffix from ImgUtil is used instead of the
        // compression suffix, both at 178x178.
        CommonAdapter<String> myAdapter = new CommonAdapter<String>(activity, R.layout.circle_grid_item, item.getImgs()) {
            @Override
            protected void convert(com.zhy.adapter.abslistview.ViewHolder holder1, String item1, int position) {

                ImageView itemIv = holder1.getView(R.id.itemIv);
                holder1.setVisible(R.id.bofangIv, item.getType().equals("2"));
                String imgUrl = StringUtil.getString(item.getType().equals("2")
                        ? StringUtil.getString(item1) + ImgUtil.getVideoCover(178, 178)
                        : StringUtil.getString(item1) + ImgUtil.compress_parameter(178, 178));
                // Thumbnails are center-cropped with 18 px rounded corners.
                Glide.with(activity).load(imgUrl)
                        .apply(new RequestOptions().placeholder(R.mipmap.load_wait_item)
                                .error(R.mipmap.load_wait_item)
                                .transforms(new CenterCrop(), new RoundedCorners(18)))
                        .into(itemIv);

            }
        };
        gridView.setAdapter(myAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // For a video post, the tapped entry's URL opens in SimplePlayer as non-live.
                // Otherwise the full image list and the tapped index go to the picture preview
                // under the keys "stringUrl" and "postion".
                if (StringUtil.getString(item.getType()).equals("2")) { //展示视频

                    Intent intent = new Intent(activity, SimplePlayer.class);
                    intent.putExtra("url", item.getImgs().get(position));
                    intent.putExtra("isLive", false);
                    intent.putExtra("title", "视频播放");
                    activity.startActivity(intent);

                } else { //展示图片
                    Bundle bundle = new Bundle();
                    bundle.putInt("postion", position);
                    bundle.putStringArrayList("stringUrl", item.getImgs());
                    activity.jumpToActivity(PicturePreviewActivity.class, bundle);
                }


            }
        });

    }

    /**
     * 初始化 车圈 item 样式 holder (推荐)
     */
    public static void initCircleListItem4(BaseViewHolder holder, CircleListBean.ResultBean.ListBean item, BaseActivity activity) {

        // Same time, name, fold toggle, topic, copy popup and media grid binding as
        // initCircleListItem2, but for a BaseViewHolder row.
        long millisecondTime = item.getCreated_at() * 1000L;
        holder.setText(R.id.created_atTv, CommonUtils.calculateTime(millisecondTime));

        String nameStr = StringUtil.getString(item.getName());
        if (nameStr.length() > 2) {
            holder.setText(R.id.nameRoundTv, nameStr.substring(nameStr.length() - 2));
        } else {
            holder.setText(R.id.nameRoundTv, nameStr);
        }
        holder.setText(R.id.nameTv, nameStr);
        holder.setText(R.id.car_shop_nameTv, StringUtil.getString(item.getCar_shop_name()));

        TextView contentTv = holder.getView(R.id.contentTv);
        TextView zhedieTv = holder.getView(R.id.zhedieTv);

        contentTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

        // Posted so the line count is read after layout. More than four lines reveals the toggle.
        contentTv.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = contentTv.getLineCount(); // 行数
                if (lineCount > 4) zhedieTv.setVisibility(View.VISIBLE);
                else zhedieTv.setVisibility(View.GONE);
            }
        });

        zhedieTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is read before it is changed, so "全文" expands to 999 lines and any
                // other label collapses to four.
                contentTv.setMaxLines(zhedieTv.getText().toString().equals("全文") ? 999 : 4);
                if (zhedieTv.getText().toString().equals("全文")) {
                    zhedieTv.setText("收起");
                } else {
                    zhedieTv.setText("全文");
                }
            }
        });

        // Builds the "#title# " topic suffix the same way as initCircleListItem2.
        String huatiStr = "";

        List<CircleListBean.ResultBean.ListBean.HuaTiBean> topic = item.getTopic();
        if (topic != null) {
            for (int i = 0; i < topic.size(); i++) {
                huatiStr += "#" + StringUtil.getString(topic.get(i).getTitle()) + "# ";
            }
        }

        //展示话题
        if (!huatiStr.isEmpty()) {
            holder.setText(R.id.contentTv, StringUtil.getString(item.getContent()) + "\n" + huatiStr);
        } else {
            holder.setText(R.id.contentTv, StringUtil.getString(item.getContent()));
        }

        // Builder for the one-item copy popup, reused across long presses on contentTv.
        XPopup.Builder builder = new XPopup.Builder(activity).watchView(contentTv).hasShadowBg(false);

        contentTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                builder.asAttachList(new String[]{"复制"}, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        DeviceUtils.copyTextToBoard(activity, item.getContent());
                        MyToastUtil.showToast("已复制");
                    }
                }).show();
                return false;
            }
        });
        // Highlights contentTv while the copy popup is visible and restores white on dismiss.
        builder.setPopupCallback(new XPopupCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onDismiss() {
                contentTv.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            }

            @Override
            public boolean onBackPressed() {
                return false;
            }

            @Override
            public void beforeShow() {
                contentTv.setBackgroundColor(ContextCompat.getColor(activity, R.color.line_color));
            }

            @Override
            public void onCreated() {

            }
        });

        boolean isVip = item.getVip_level() > 0;
        holder.setVisible(R.id.vipFlagIv, isVip);


        GridView gridView = holder.getView(R.id.myGridView);

        // Grid cells follow the same video/picture rule as initCircleListItem2: type "2" adds the
        // play icon and the cover suffix.
        CommonAdapter<String> myAdapter = new CommonAdapter<String>(activity, R.layout.circle_grid_item, item.getImgs()) {
            @Override
            protected void convert(com.zhy.adapter.abslistview.ViewHolder holder1, String item1, int position) {

                ImageView itemIv = holder1.getView(R.id.itemIv);
                holder1.setVisible(R.id.bofangIv, item.getType().equals("2"));
                String imgUrl = StringUtil.getString(item.getType().equals("2")
                        ? StringUtil.getString(item1) + ImgUtil.getVideoCover(178, 178)
                        : StringUtil.getString(item1) + ImgUtil.compress_parameter(178, 178));
                Glide.with(activity).load(imgUrl)
                        .apply(new RequestOptions().placeholder(R.mipmap.load_wait_item)
                                .error(R.mipmap.load_wait_item)
                                .transforms(new CenterCrop(), new RoundedCorners(18)))
                        .into(itemIv);

            }
        };
        gridView.setAdapter(myAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A tap opens the video player for video posts and the picture preview for image
                // posts.
                if (StringUtil.getString(item.getType()).equals("2")) { //展示视频

                    Intent intent = new Intent(activity, SimplePlayer.class);
                    intent.putExtra("url", item.getImgs().get(position));
                    intent.putExtra("isLive", false);
                    intent.putExtra("title", "视频播放");
                    activity.startActivity(intent);

                } else { //展示图片
                    Bundle bundle = new Bundle();
                    bundle.putInt("postion", position);
                    bundle.putStringArrayList("stringUrl", item.getImgs());
                    activity.jumpToActivity(PicturePreviewActivity.class, bundle);
                }


            }
        });

    }


    /**
     * 直接跳转网页
     * 带有跳转动作
     *
     * @param url
     */
    public static void jumpToWebview(Activity mActivity, String url) {
        //跳转网页
        Bundle bundle = new Bundle();
        // Passes the url unchanged under "url" to WebPublicActivity. No token is added here,
        // unlike doJump.
        bundle.putString("url", url);
        ActivityRouter.routeTo(mActivity, WebPublicActivity.class, bundle);
    }


    /**
     * 资讯 根据跳转 都动作
     */
    public static void doJump(HomeItemBean.ResultBean.ListBean item, boolean hasTocken, BaseActivity mActivity) {

        // The raw jump url is used as given. A null url would throw at the first startsWith,
        // whether or not a token is requested.
        String url = item.getJump_url();
        Bundle bundle = new Bundle();
        // A token is added only to http links, using "&" if a query already exists and "?"
        // otherwise. For example, "...page" becomes "...page?token=T", and "...page?a=1" becomes
        // "...page?a=1&token=T".
        if (hasTocken) {
            if (url.startsWith("http")) {
                if (url.contains("?")) {
                    url += "&token=" + UserManager.getInstance().getTokenString();
                } else {
                    url += "?token=" + UserManager.getInstance().getTokenString();
                }
            }
        }
        // The bundle keeps the full url, query and token included, so web pages and target screens
        // receive every parameter.
        bundle.putString("url", url);
        bundle.putString("unique_key", item.getUnique_key());

        //首先拆分jump 使得跳转不受接口链接任意参数影响。
        try {
            // Only the part before "?" is used for route matching. For example,
            // "app/CarModelLib?title=Cars" matches "app/CarModelLib" whatever the query holds.
            if (url.contains("?")) {
                url = url.substring(0, url.indexOf("?"));
            }
        } catch (Exception e) {
        }
        // The fast-click guard runs after the bundle is built but before any navigation, so a
        // rapid second tap does nothing.
        if (mActivity.isFastClick()) {
            return;
        }
        Map<String, String> splitMap = null;
        // url has already lost its query here, so str[0] is the whole route string.
        String[] str = url.split("[?]");
        int type = -1;
        if (url.length() > 0) {
            try {
                // The query is parsed from the bundle's full url. A parse exception aborts the
                // jump with no navigation and no message.
                splitMap = ProUtils.urlSplit(bundle.getString("url"));
            } catch (Exception e) {
                return;
            }
        }
        if (splitMap != null) {
            // Copies the query's "title" into the bundle. Without one, "title" is stored as null.
            bundle.putString("title", splitMap.get("title"));
        }
        // The numeric codes set here are local to this method. The banner overload below gives
        // several of the same routes different numbers.
        switch (str[0].trim()) {
            //购车分期
            case "app/CarLoanCalculate":
                type = 4;
                break;

            //我要分期
            case "app/CreditCommit":
                type = 1;
                break;

            //gps商城
            case "app/GPSMall":
                type = 5;
                break;

            //贷后保障
            case "app/AfterLoanDock":
                type = 6;
                break;

            //免费订阅
            case "app/CreditCommitRB":
                type = 0;
                break;

            //大数据查询
            case "app/BigDataQuery":
                type = 2;
                break;

            //我要鉴证
            case "app/JzgRoot":
                type = 3;
                break;

            //抵押解押平台
            case "app/MortgageDischargeAgency":
                type = 7;
                break;

            //查车型
            case "app/CarModelLib":
                type = 8;
                break;

            //VIN 查询
            case "app/VinInquire":
                type = 9;
                break;

            //违章查询
            case "app/IllegalInquire":
                type = 10;
                break;

            //车商圈
            case "app/CSQRootList":
                type = 11;
                break;

            //第三方服务
            case "app/ThirdPartyServiceList":
                type = 12;
                break;

            //第三方服务 - 合作商
            case "app/FundsSPList":
                type = 13;
                break;

            //第三方服务 - 自营车源
            case "app/OperatedCarSource":
                type = 14;
                break;

            //定金担保
            case "app/DepositGuaranteeVC":
                type = 15;
                break;

            //物流发车
            case "app/LogisticsDepartureVC":
                type = 16;
                break;

            //三百危评
            case "app/CarValuation":
                type = 17;
                break;

            //车险查询
            case "app/insuranceQuery":
                type = 18;
                break;

            //保养查询
            case "app/maintenanceQuery":
                type = 19;
                break;

            //保险服务
            case "app/FinancialService":
                type = 20;
                break;
            //汇信查询
            case "app/xqQuery":
                type = 21;
                break;

            case "app/groupChat":
                type = 22;
                break;

            case "app/CarCityList":
                type = 23;
                break;

            default:
                break;
        }

        // -1 is reached when no route matched. Codes 0 to 3 use routeToJump with the bundle;
        // several others use JumpActivityUtil, and the ones calling jumpToActivityVerifyLogin go
        // through its login check.
        switch (type) {
            case 0:
                ActivityRouter.routeToJump(mActivity, PiccCreditManagerActivity.class, bundle);
                break;

            case 1:
                // Only code 1 adds flag "1" before opening the dealer pieces screen.
                bundle.putString("flag", "1");
                ActivityRouter.routeToJump(mActivity, DealerpiecesActivity.class, bundle);
                break;

            case 2:
                ActivityRouter.routeToJump(mActivity, ProductIntroduceActivity.class, bundle);
                break;

            case 3:
                ActivityRouter.routeToJump(mActivity, MyassessmentListActivity.class, bundle);
                break;

            case 4:
                JumpActivityUtil.jumpToActivity(mActivity, CalculatorActivity.class);
                break;

            case 5:
                // GPS mall and after-loan screens receive an int "type", 2 and 1 respectively,
                // next to the url and title.
                bundle.putInt("type", 2);
                JumpActivityUtil.jumpToActivityVerifyLogin(mActivity, GpsShopActivity.class, bundle);
                break;

            case 6:
                bundle.putInt("type", 1);
                JumpActivityUtil.jumpToActivityVerifyLogin(mActivity, DaihouCompany.class, bundle);
                break;
            case 7:
                JumpActivityUtil.jumpToActivityVerifyLogin(mActivity, DiYaJYDBActivity.class);
                break;
            case 8:
                JumpActivityUtil.jumpToActivity(mActivity, ChoiceModelActivity.class);
                break;

            case 9:
                JumpActivityUtil.jumpToActivityVerifyLogin(mActivity, IdentifyVinActivity.class);
                break;

            case 10:
                JumpActivityUtil.jumpToActivityVerifyLogin(mActivity, IllegalQueryActivity.class);
                break;

            case 11:

                // Logs an exposure event for entering the dealer circle list before opening it.
                // The banner overload does not log this event.
                MaiDianUtil.maidian(MaiDianUtil.getMainDianBean2("进入车商圈列表页", "曝光事件", "csq_lbzs", "车商车源", "banner"));

                mActivity.jumpToActivity(DealerCircleActivity.class);

                break;
            case 12:
                JumpActivityUtil.jumpToActivity(mActivity, ThirdServiceListActivity.class);
                break;

            case 13:
                JumpActivityUtil.jumpToActivity(mActivity, HezuoListActivity.class);
                break;

            case 14:
                JumpActivityUtil.jumpToActivity(mActivity, ProprietaryCarListActivity.class);
                break;

            case 15:
                JumpActivityUtil.jumpToActivity(mActivity, DJDBIntroduceActivity.class);
                break;

            case 16:
                JumpActivityUtil.jumpToActivity(mActivity, LogisticsStartActivity.class);
                break;

            case 17:
                // Codes 17 and 20 both open PingguListActivity with the item's service_id. Code 20
                // also passes int type 1.
                bundle.putString("service_id", item.getService_id());
                mActivity.jumpToActivity(PingguListActivity.class, bundle);
                break;

            case 18:
                mActivity.jumpToActivity(BaoxianQueryActivity.class, bundle);
                break;

            case 19:
                mActivity.jumpToActivity(WeiBaoQueryActivity.class, bundle);
                break;

            case 20:
                bundle.putString("service_id", item.getService_id());
                bundle.putInt("type", 1);
                mActivity.jumpToActivity(PingguListActivity.class, bundle);
                break;

            case 21:
                mActivity.jumpToActivity(LimitMoveActivity.class);
                break;

            case 22:
                mActivity.jumpToActivity(DealerCommunicateGroupListActivity.class);
                break;
            case 23:
                mActivity.jumpToActivity(CheChenListActivity.class);
                break;
            case -1:
                // An unmatched route opens the built-in web page only if it is an http link. Any
                // other unknown string does nothing.
                if (url.startsWith("http")) {
                    ActivityRouter.routeTo(mActivity, WebPublicActivity.class, bundle);
                }
                break;
        }
    }


    public static void doJump(TabHomeBannerBean item, boolean hasTocken, BaseActivity mActivity) {

        // Uses only the first banner entry, so the result list must hold at least one item or
        // get(0) throws.
        List<TabHomeBannerBean.ResultBean.ListBean> items = item.getResult().getList();
        TabHomeBannerBean.ResultBean.ListBean listBean = items.get(0);

        String url = listBean.getOpen_url();
        Bundle bundle = new Bundle();
        // Same token rule as the item overload: only http links get "?token=" or "&token="
        // appended.
        if (hasTocken) {
            if (url.startsWith("http")) {
                if (url.contains("?")) {
                    url += "&token=" + UserManager.getInstance().getTokenString();
                } else {
                    url += "?token=" + UserManager.getInstance().getTokenString();
                }
            }
        }
        bundle.putString("url", url);


        //首先拆分jump 使得跳转不受接口链接任意参数影响。
        try {
            // Drops the query so route matching ignores any parameters.
            if (url.contains("?")) {
                url = url.substring(0, url.indexOf("?"));
            }
        } catch (Exception e) {
        }
        // The fast-click guard returns before any parsing or navigation.
        if (mActivity.isFastClick()) {
            return;
        }
        Map<String, String> splitMap = null;
        String[] str = url.split("[?]");
        int type = -1;
        if (url.length() > 0) {
            try {
                // A failure in query parsing returns silently without navigating.
                splitMap = ProUtils.urlSplit(bundle.getString("url"));
            } catch (Exception e) {
                return;
            }
        }
        if (splitMap != null) {
            bundle.putString("title", splitMap.get("title"));
        }
        // Numbering differs from the item overload. For example, "app/insuranceQuery" is 17 here
        // but 18 there, and there is no valuation, financial-service or car-city route.
        switch (str[0].trim()) {
            //购车分期
            case "app/CarLoanCalculate":
                type = 4;
                break;

            //我要分期
            case "app/CreditCommit":
                type = 1;
                break;

            //gps商城
            case "app/GPSMall":
                type = 5;
                break;

            //贷后保障
            case "app/AfterLoanDock":
                type = 6;
                break;

            //免费订阅
            case "app/CreditCommitRB":
                type = 0;
                break;

            //大数据查询
            case "app/BigDataQuery":
                type = 2;
                break;

            //我要鉴证
            case "app/JzgRoot":
                type = 3;
                break;

            //抵押解押平台
            case "app/MortgageDischargeAgency":
                type = 7;
                break;

            //查车型
            case "app/CarModelLib":
                type = 8;
                break;

            //VIN 查询
            case "app/VinInquire":
                type = 9;
                break;

            //违章查询
            case "app/IllegalInquire":
                type = 10;
                break;

            //车商圈
            case "app/CSQRootList":
                type = 11;
                break;

            //第三方服务
            case "app/ThirdPartyServiceList":
                type = 12;
                break;

            //第三方服务 - 合作商
            case "app/FundsSPList":
                type = 13;
                break;

            //第三方服务 - 自营车源
            case "app/OperatedCarSource":
                type = 14;
                break;

            //定金担保
            case "app/DepositGuaranteeVC":
                type = 15;
                break;

            //物流发车
            case "app/LogisticsDepartureVC":
                type = 16;
                break;

            //车险查询
            case "app/insuranceQuery":
                type = 17;
                break;

            //保养查询
            case "app/maintenanceQuery":
                type = 18;
                break;

            //汇信查询
            case "app/xqQuery":
                type = 19;
                break;

            case "app/groupChat":
                type = 20;
                break;

            default:
                break;
        }

        switch (type) {
            case 0:
                ActivityRouter.routeToJump(mActivity, PiccCreditManagerActivity.class, bundle);
                break;

            case 1:
                bundle.putString("flag", "1");
                ActivityRouter.routeToJump(mActivity, DealerpiecesActivity.class, bundle);
                break;

            case 2:
                ActivityRouter.routeToJump(mActivity, ProductIntroduceActivity.class, bundle);
                break;

            case 3:
                ActivityRouter.routeToJump(mActivity, MyassessmentListActivity.class, bundle);
                break;

            case 4:
                JumpActivityUtil.jumpToActivity(mActivity, CalculatorActivity.class);
                break;

            case 5:
                bundle.putInt("type", 2);
                JumpActivityUtil.jumpToActivityVerifyLogin(mActivity, GpsShopActivity.class, bundle);
                break;

            case 6:
                bundle.putInt("type", 1);
                JumpActivityUtil.jumpToActivityVerifyLogin(mActivity, DaihouCompany.class, bundle);
                break;
            case 7:
                JumpActivityUtil.jumpToActivityVerifyLogin(mActivity, DiYaJYDBActivity.class);
                break;
            case 8:
                JumpActivityUtil.jumpToActivity(mActivity, ChoiceModelActivity.class);
                break;

            case 9:
                JumpActivityUtil.jumpToActivityVerifyLogin(mActivity, IdentifyVinActivity.class);
                break;

            case 10:
                JumpActivityUtil.jumpToActivityVerifyLogin(mActivity, IllegalQueryActivity.class);
                break;

            case 11:
                mActivity.jumpToActivity(DealerCircleActivity.class);
                break;
            case 12:
                JumpActivityUtil.jumpToActivity(mActivity, ThirdServiceListActivity.class);

                break;

            case 13:
                JumpActivityUtil.jumpToActivity(mActivity, HezuoListActivity.class);

                break;

            case 14:
                JumpActivityUtil.jumpToActivity(mActivity, ProprietaryCarListActivity.class);

                break;

            case 15:
                JumpActivityUtil.jumpToActivity(mActivity, DJDBIntroduceActivity.class);

                break;

            case 16:
                JumpActivityUtil.jumpToActivity(mActivity, LogisticsStartActivity.class);

                break;

            case 17:
                mActivity.jumpToActivity(BaoxianQueryActivity.class, bundle);
                break;

            case 18:
                mActivity.jumpToActivity(WeiBaoQueryActivity.class, bundle);
                break;

            case 19:
                mActivity.jumpToActivity(LimitMoveActivity.class);
                break;

            case 20:
                mActivity.jumpToActivity(DealerCommunicateGroupListActivity.class);
                break;

            // Unmatched routes (-1) fall here. Only for http links, the first banner entry's share
            // config is attached as a Parcelable before the web page opens.
            default:

                if (url.startsWith("http")) {
                    bundle.putParcelable("shareConfig",items.get(0).getConfig());
                    ActivityRouter.routeTo(mActivity, WebPublicActivity.class, bundle);
                }
                break;
        }
    }



    //url拆分得到键值对 传递参数
    public static Map<String, String> urlSplit(String url) {
        // Parses the query part into a map. For example, "p?a=1&b" gives {a:"1", b:""}, and a pair
        // like "k=x=y" keeps only "x" because only the first two pieces after the "=" split are
        // used.
        Map<String, String> mapRequest = new HashMap<String, String>();
        String[] arrSplit = null;
        url = TruncateUrlPage(url);
        // No query (TruncateUrlPage returns null) yields an empty map, never null. Callers can
        // therefore read "title" without a null check on the map.
        if (url == null) {
            return mapRequest;
        }
        arrSplit = url.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            arrSplitEqual = strSplit.split("[=]");
            //解析出键值
            if (arrSplitEqual.length > 1) {
                //正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            } else {
                // A key with no "=" is stored with an empty value, as the inline note says.
                if (arrSplitEqual[0] != "") {
                    //只有参数没有值，值置为空串
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }

    private static String TruncateUrlPage(String strURL) {
        String strAllParam = null;
        String[] arrSplit = null;
        // Trims the url and splits on "?". The loop leaves the last piece, so "a?b?c" returns "c".
        strURL = strURL.trim();
        arrSplit = strURL.split("[?]");
        // Returns null when the trimmed url is one character or shorter, or when it contains no
        // "?".
        if (strURL.length() > 1) {
            if (arrSplit.length > 1) {
                for (int i = 1; i < arrSplit.length; i++) {
                    strAllParam = arrSplit[i];
                }
            }
        }
        return strAllParam;
    }


    /**
     * 初始化 我的发布车 按钮展示
     *
     * @param isDealer
     * @param holder
     * @param state
     * @param isCircle
     * @param imageView
     */
    public static void initMineSendCarBtnStatus(boolean isDealer, ViewHolder holder, String state, String isCircle, ImageView imageView) {
        // A personal user always gets the detail button and starts with the docking icon, docking
        // text, edit and status controls hidden. States then re-show only what applies.
        if (!isDealer) { //我是个人


            holder.setVisible(R.id.lookDeatailTv, true);
            holder.setVisible(R.id.duijieIv, false);
            holder.setVisible(R.id.duijieTv, false);
            holder.setVisible(R.id.editTv, false);
            holder.setVisible(R.id.statusTv, false);

            // For a personal user, "1" shows the docking icon only when isCircle is "1", and "2"
            // shows the delisted image and the docking icon. "0" and any other state keep the
            // reset above.
            switch (state) {
                case "1": //销售中
                    holder.setVisible(R.id.duijieIv, isCircle.equals("1"));
                    break;
                case "2":
                    // imageView only changes in state "2". Other states leave whatever image it
                    // already holds.
                    imageView.setImageResource(R.drawable.yixiajia);
                    holder.setVisible(R.id.duijieIv, true);
                    break;
                case "0": //不存在

                    break;
            }

        } else {

            // Dealers never see the detail button. Each state sets all four controls explicitly,
            // so recycled rows do not keep old visibility.
            holder.setVisible(R.id.lookDeatailTv, false);
            switch (state) {
                case "1": //销售中
                    // In state "1", a docked car (isCircle "1") shows only the docking icon.
                    // Otherwise it shows docking text and the edit button, and the status button
                    // reads "下架".
                    holder.setVisible(R.id.duijieIv, isCircle.equals("1"));
                    holder.setVisible(R.id.duijieTv, !isCircle.equals("1"));
                    holder.setVisible(R.id.editTv, !isCircle.equals("1"));
                    holder.setVisible(R.id.statusTv, true);
                    holder.setText(R.id.editTv, "编辑");
                    holder.setText(R.id.statusTv, "下架");
                    break;
                // In state "2", the delisted image shows and the edit button is relabelled "重新发布".
                case "2":
                    imageView.setImageResource(R.drawable.yixiajia);
                    holder.setVisible(R.id.duijieIv, true);
                    holder.setVisible(R.id.duijieTv, false);
                    holder.setVisible(R.id.editTv, true);
                    holder.setVisible(R.id.statusTv, false);
                    holder.setText(R.id.editTv, "重新发布");

                    break;
                case "0": //不存在
                    // In state "0", edit reads "编辑" and status reads "上架". An unknown state hides
                    // all four controls.
                    holder.setVisible(R.id.duijieIv, false);
                    holder.setVisible(R.id.duijieTv, false);
                    holder.setVisible(R.id.editTv, true);
                    holder.setVisible(R.id.statusTv, true);
                    holder.setText(R.id.editTv, "编辑");
                    holder.setText(R.id.statusTv, "上架");
                    break;
                default:
                    holder.setVisible(R.id.duijieIv, false);
                    holder.setVisible(R.id.duijieTv, false);
                    holder.setVisible(R.id.editTv, false);
                    holder.setVisible(R.id.statusTv, false);
                    break;
            }
        }

    }


    /**
     * 初始化选中项目
     *
     * @param info         内容
     * @param type         1：query  关键字   2： 车款   3：地区 4：买车
     * @param tagListArray 原始list
     */
    public static void initTag(String info, int type, ArrayList<ItemSelectInfo> tagListArray) {
        // Every tag of the given type takes the new info. Only when none exists is a new tag
        // appended, so there is at most one add per call.
        boolean hasExit = false;
        for (ItemSelectInfo item : tagListArray) {
            if (item.getType() == type) {
                item.setInfo(info);
                hasExit = true;
            }
        }
        if (!hasExit) {
            tagListArray.add(new ItemSelectInfo(info, type));
        }
    }


    /**
     * 初始化 筛选 的 recyclerView
     *
     * @param tagListArray
     * @param rightLayout
     * @param headFilterRecyclerView
     * @param mActivity
     * @param dealerCarListSendBean
     */
    public static void initFilterRecy(ArrayList<ItemSelectInfo> tagListArray
            , LinearLayout rightLayout
            , RecyclerView headFilterRecyclerView
            , Activity mActivity
            , DealerCarListSendBean dealerCarListSendBean
            , SmartRefreshLayout refreshLayout) {

        //初始化 标签布局
        if (tagListArray == null || tagListArray.size() == 0) {
            // A null or empty list only hides the tag bar. Being null, it also skips the steps
            // below.
            rightLayout.setVisibility(View.GONE);
        } else {
            // A list holding only the blank placeholder (type 0) is cleared and hidden. A single
            // real tag gets a placeholder and the bar shows.
            if (tagListArray.size() == 1) {
                if (tagListArray.get(0).getType() == 0) {
                    tagListArray.clear();
                    rightLayout.setVisibility(View.GONE);
                } else {
                    tagListArray.add(new ItemSelectInfo("                  ", 0));
                    rightLayout.setVisibility(View.VISIBLE);
                }
            } else {//多于一个内容时

                //进行合规筛选
                if (!hasEmptyTag(tagListArray)) {  //没有空白占位标签时
                    tagListArray.add(new ItemSelectInfo("                  ", 0));
                    rightLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        // Normalises the list so a non-empty list ends with exactly one type 0 placeholder. For
        // example, [keyword, 0, area] becomes [keyword, area, 0].
        if (tagListArray.size() > 0) {
            Iterator<ItemSelectInfo> iterator = tagListArray.iterator();
            while (iterator.hasNext()) {
                int type1 = iterator.next().getType();
                if (type1 == 0) {
                    iterator.remove();
                }
            }
            tagListArray.add(new ItemSelectInfo("                  ", 0));
        }


        //设置 stuff 列表
        LinearLayoutManager ms = new LinearLayoutManager(mActivity);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        headFilterRecyclerView.setLayoutManager(ms);
        com.zhy.adapter.recyclerview.CommonAdapter<ItemSelectInfo> filterListAdapter = new com.zhy.adapter.recyclerview.CommonAdapter<ItemSelectInfo>(mActivity, R.layout.car_filter_header_list_item, tagListArray) {
            @Override
            protected void convert(ViewHolder holder, ItemSelectInfo item, int position) {
                LinearLayout itemRoundLayout = holder.getView(R.id.itemLayout);

                // The placeholder is drawn invisible, so it takes up space at the end of the row
                // without showing a tag.
                itemRoundLayout.setVisibility(item.getType() == 0 ? View.INVISIBLE : View.VISIBLE);
                holder.setText(R.id.itemTv, StringUtil.getString(item.getInfo()));
                holder.setOnClickListener(R.id.itemLayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //点击时 重新 更新数据 刷新 顶部item 标签列表
                        Iterator<ItemSelectInfo> iterator1 = tagListArray.iterator();
                        int type = item.getType();
                        while (iterator1.hasNext()) {
                            int type1 = iterator1.next().getType();
                            if (type == type1) {
                                iterator1.remove();
                            }
                        }
                        // Re-runs the layout on the trimmed list. Continuing the example, [0] is a
                        // lone placeholder, so it is cleared and the bar hides.
                        initFilterRecy(tagListArray
                                , rightLayout
                                , headFilterRecyclerView
                                , mActivity
                                , dealerCarListSendBean
                                , refreshLayout);

                        // Clears the request fields for the removed type: 1 keyword, 2 series and
                        // brand, 3 province and city, 4 the four guide-price fields, 5 emission, 6
                        // car type, 7 delicate flag.
                        if (type == 1) {
                            dealerCarListSendBean.setKeyword(null);
                        } else if (type == 2) {
                            dealerCarListSendBean.setCar_series_id(null);
                            dealerCarListSendBean.setCar_brand_id(null);
                        } else if (type == 3) {
                            dealerCarListSendBean.setProvince_code(null);
                            dealerCarListSendBean.setCity_code(null);
                        } else if (type == 4) {
                            dealerCarListSendBean.setGuide_price_min(null);
                            dealerCarListSendBean.setGuide_price_max(null);
                            dealerCarListSendBean.setGuide_price_minStr(null);
                            dealerCarListSendBean.setGuide_price_maxStr(null);
                        } else if (type == 5) {
                            dealerCarListSendBean.setEmission(null);
                        } else if (type == 6) {
                            dealerCarListSendBean.setCar_type(null);
                        } else if (type == 7) {
                            dealerCarListSendBean.setIs_delicate_car(null);
                        }

                        // Triggers a refresh so the list reloads with the reduced filter.
                        refreshLayout.autoRefresh();
                    }
                });
            }
        };
        headFilterRecyclerView.setAdapter(filterListAdapter);


    }

    public static boolean hasEmptyTag(ArrayList<ItemSelectInfo> tagListArray) {
        // Reports whether any entry is the type 0 placeholder, scanning the whole list.
        boolean hasEmptyTag = false;
        for (int i = 0; i < tagListArray.size(); i++) {
            int type = tagListArray.get(i).getType();
            if (type == 0) {
                hasEmptyTag = true;
            }
        }
        return hasEmptyTag;
    }

    /**
     * 清除标签类型 同步 删除 内容
     *
     * @param tagListArray           标签列表
     * @param type                   标签类型
     * @param headFilterRecyclerView 标签布局
     * @param filterListAdapter      标签布局适配器
     * @param dealerCarListSendBean  发送实体bean
     */
    public static void clearTag(List<ItemSelectInfo> tagListArray, int type
            , RecyclerView headFilterRecyclerView
            , com.zhy.adapter.recyclerview.CommonAdapter<ItemSelectInfo> filterListAdapter
            , DealerCarListSendBean dealerCarListSendBean) {

        // Removes every tag of the type and re-sets the given adapter so the view rebinds. Unlike
        // the tap handler, it neither re-adds a placeholder nor starts a refresh.
        Iterator<ItemSelectInfo> iterator2 = tagListArray.iterator();
        while (iterator2.hasNext()) {
            int type1 = iterator2.next().getType();
            if (type == type1) {
                iterator2.remove();
            }
        }

        headFilterRecyclerView.setAdapter(filterListAdapter);

        // Uses the same type-to-field mapping as initFilterRecy's tap handler. Other types clear
        // nothing.
        if (type == 1) {
            dealerCarListSendBean.setKeyword(null);
        } else if (type == 2) {
            dealerCarListSendBean.setCar_series_id(null);
            dealerCarListSendBean.setCar_brand_id(null);
        } else if (type == 3) {
            dealerCarListSendBean.setProvince_code(null);
            dealerCarListSendBean.setCity_code(null);
        } else if (type == 4) {
            dealerCarListSendBean.setGuide_price_min(null);
            dealerCarListSendBean.setGuide_price_max(null);
            dealerCarListSendBean.setGuide_price_minStr(null);
            dealerCarListSendBean.setGuide_price_maxStr(null);
        } else if (type == 5) {
            dealerCarListSendBean.setEmission(null);
        } else if (type == 6) {
            dealerCarListSendBean.setCar_type(null);
        } else if (type == 7) {
            dealerCarListSendBean.setIs_delicate_car(null);
        }

    }


    /**
     * 价格模糊处理方法
     *
     * @param price 传入价格字符串
     * @return 模糊处理车辆的价格数据
     */
    public static String blurThePrice(String price) {
        // "--", null and "" all return "--" without parsing.
        if ("--".equals(price) || TextUtils.isEmpty(price)) { //如果是--或者是null，就不进行处理了
            return "--";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        StringBuilder stringBuilder = new StringBuilder();
        String[] big1String;
        try {
            BigDecimal big = new BigDecimal(price);
            double bigDouble;
            // Splits the price into its integer part and its fractional digits. For example,
            // "25.5" gives ["25","5"], padded to "50"; a whole number gives fraction "0", padded
            // to "00".
            long bigLong = big.longValue();
            bigDouble = big.subtract(new BigDecimal(bigLong)).doubleValue();
            big1String = new String[]{bigLong + "", bigDouble == 0 ? "0" : String.valueOf(bigDouble).substring(String.valueOf(bigDouble).indexOf(".") + 1)};
            big1String[1] = big1String[1].length() > 1 ? big1String[1] : big1String[1] + "0";

            // Masks digits by range. 8.6 becomes "8.??"; 25.5 becomes "25.??" because its last
            // integer digit 5 is within 0 to 5; 27.5 becomes "2?.50"; 45.25 becomes "4?.25".
            if (big.doubleValue() >= 0 && big.doubleValue() <= 10) {
                stringBuilder.append(((int) big.doubleValue()) + ".??");
            } else if (big.doubleValue() >= 10.01 && big.doubleValue() <= 30) {
                if (Integer.parseInt(big1String[0]) % 10 >= 0 && Integer.parseInt(big1String[0]) % 10 <= 5) {
                    stringBuilder.append(big1String[0] + ".??");
                } else {
                    stringBuilder.append(Integer.parseInt(big1String[0]) / 10 + "?.");
                    stringBuilder.append(big1String[1]);
                }
            } else if (big.doubleValue() >= 30.01 && big.doubleValue() <= 100) {
                stringBuilder.append(Integer.parseInt(big1String[0]) / 10 + "?.");
                stringBuilder.append(big1String[1]);
            } else if (big.doubleValue() >= 100.01 && big.doubleValue() <= 1000) {
                stringBuilder.append(Integer.parseInt(big1String[0]) / 100);
                stringBuilder.append("?" + Integer.parseInt(big1String[0]) % 10 + ".");
                stringBuilder.append(big1String[1]);
            } else if (big.doubleValue() >= 1000.01 && big.doubleValue() <= 1600) {
                stringBuilder.append((Integer.parseInt(big1String[0]) / 100) + "??.");
                stringBuilder.append(big1String[1]);
            } else {
                // Above 1600, the value becomes thousands + "??" + the last digit. For example,
                // 2500 gives "2??0.00".
                int gg = Integer.parseInt(big1String[0]);
                stringBuilder.append(Long.parseLong(big1String[0]) / 1000 + "??" + gg % 10 + ".");
                stringBuilder.append(big1String[1]);
            }
        } catch (Exception e) {
            // Non-numeric input, or an integer part beyond int range, is only logged. The method
            // then returns whatever was built, which is "" when parsing fails first.
            Log.e("fg", "解析错误");
        }

        return stringBuilder.toString();
    }


    /**
     * 初始化 经销商车源 item 样式 holder
     */
    public static void initDealerCarItem(BaseActivity mActivity,
                                         ViewHolder holder,
                                         ReleaseCarSendBean item) {
        // Binds a dealer car row. The picture is center-cropped with 18 px corners, the title is
        // the series name, and the model line is brand followed by model name.
        String url = StringUtil.getString(item.getImg());
        ImageView imgIv = holder.getView(com.drarono.yichsh.R.id.carImgIv);
        Glide.with(mActivity).load(url)
                .apply(new RequestOptions().placeholder(R.mipmap.load_wait_item)
                        .error(R.mipmap.load_wait_item)
                        .transforms(new CenterCrop(), new RoundedCorners(18)))
                .into(imgIv);
        holder.setText(com.drarono.yichsh.R.id.carNameTv, StringUtil.getString(item.getCar_series_name()));
        holder.setText(com.drarono.yichsh.R.id.carModelNameTv, StringUtil.getString(item.getCar_brand_name()) + StringUtil.getString(item.getCar_model_name()));

        String pfbz = StringUtil.getString(item.getAppearance());
        String isCircle = StringUtil.getString(item.getDocking_status());
        String carType = StringUtil.getString(item.getCar_type());
        // The docking icon shows for docking_status "1". The delicate badge shows for "2" and then
        // hides the top badge; only non-delicate cars can show top when is_top is 1.
        holder.setVisible(R.id.duijieIv, isCircle.equals("1"));
        String jingxuanIv = StringUtil.getString(item.getIs_delicate_car());
        holder.setVisible(R.id.jingxuanIv, jingxuanIv.equals("2"));
        if (!jingxuanIv.equals("2")) {
            holder.setVisible(R.id.isTopIv, item.getIs_top() == 1);
        } else {
            holder.setVisible(R.id.isTopIv, false);
        }


        TextView car_typeTv = holder.getView(R.id.carTypeTv);
        // car_type "1" is labelled and coloured as new. Any other value, empty included, is
        // treated as used.
        car_typeTv.setText(carType.equals("1") ? "新车" : "二手车");
        car_typeTv.setBackgroundResource(carType.equals("1") ? R.drawable.color_2ce4af_to_1ec6af_shape3 : R.drawable.color_9cb8e1_to_698bc1_shape3);

        boolean isNew = carType.equals("1");
        String sale_area_str = "";
        if (isNew) { //新车
            // A null sale-area list leaves the area text empty, so the config line ends with "｜".
            List<ReleaseCarSendBean.SaleAreaBean> sale_area = item.getSale_area();
            if (sale_area != null) {

                //这里做了个去重处理
                List<ReleaseCarSendBean.SaleAreaBean> windowStructures = new ArrayList<>();
                Set<String> municipalNames = new HashSet<>();
                for (ReleaseCarSendBean.SaleAreaBean bean : sale_area) {
                    String provinceName = StringUtil.getString(bean.getProvince_name());
                    //名称相同的直辖市只保留一个
                    if (!provinceName.contains("市") || municipalNames.add(provinceName)) {
                        windowStructures.add(bean);
                    }
                }


                List<ReleaseCarSendBean.SaleAreaBean> sale_areaT = new ArrayList(windowStructures);
                // A municipality shows its own name, while other areas show province plus city.
                // For example, "X市" twice and "Y省" with city "Z" give "X市、Y省Z、".
                for (int i = 0; i < sale_areaT.size(); i++) {
                    if (StringUtil.getString(sale_areaT.get(i).getProvince_name()).contains("市")) {
                        sale_area_str += StringUtil.getString(sale_areaT.get(i).getProvince_name()) + "、";
                    } else {
                        sale_area_str += StringUtil.getString(sale_areaT.get(i).getProvince_name())
                                + StringUtil.getString(sale_areaT.get(i).getCity_name()) + "、";
                    }
                }
                // An empty but non-null list means "销全国". Otherwise the trailing "、" is dropped
                // and "销" is prefixed, giving "销X市、Y省Z".
                if (sale_area_str.isEmpty()) {
                    sale_area_str = "销全国";
                }
                if (sale_area_str.endsWith("、")) {
                    sale_area_str = "销" + sale_area_str.substring(0, sale_area_str.length() - 1);
                }
            }


            // The same config string is stored on the bean through setPfbzAndColor and shown in
            // the row.
            item.setPfbzAndColor(StringUtil.getString(item.getEmission_name()) + "｜" + pfbz + "｜" + sale_area_str);
            holder.setText(com.drarono.yichsh.R.id.configTv, StringUtil.getString(item.getEmission_name()) + "｜" + pfbz + "｜" + sale_area_str);
        } else {
            // Used cars show emission, licence time and mileage instead of appearance and sale
            // area.
            holder.setText(com.drarono.yichsh.R.id.configTv, StringUtil.getString(item.getEmission_name()) + "｜"
                    + StringUtil.getString(item.getLicense_time_title()) + "｜"
                    + StringUtil.getString(item.getMileage_title()));

            item.setPfbzAndColor(StringUtil.getString(item.getEmission_name()) + "｜"
                    + StringUtil.getString(item.getLicense_time_title()) + "｜"
                    + StringUtil.getString(item.getMileage_title()));

        }

        // Users whose stored permissions contain "110" see the raw price. Everyone else gets the
        // blurThePrice mask, for example "2?.50".
        holder.setText(com.drarono.yichsh.R.id.carPriceTv, SpAppUtil.getPermissions().contains("110") ?StringUtil.getString(item.getPrice()):
              String.format("%s",blurThePrice(StringUtil.getString(item.getPrice())))  );

        // The car location is shown only with permission "110". The look-price prompt is shown
        // only without permission "100".
        holder.setVisible(com.drarono.yichsh.R.id.carAddressTv,  SpAppUtil.getPermissions().contains("110"));

        holder.setVisible(R.id.lookPriceLayout,  !SpAppUtil.getPermissions().contains("100"));

        holder.setOnClickListener(R.id.lookPriceTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignores repeat taps. Otherwise it logs the "xxrz_sfrz" event and, once the login
                // permission check passes, opens the identity dialog.
                if (mActivity.isFastClick()){
                    return;
                }
                MtaUtil.mtaEvent(mActivity,"xxrz_sfrz");
                if (CommonUtils.permissonUtil(mActivity,"circle_login")){
                        CommonUtils.toShenfenDialog(mActivity);
                }
            }
        });


        // 展示 车源地
        List<ReleaseCarSendBean.CarAddressBean> car_address222 = item.getCar_address();
        // Builds the location list with the same municipality rule as the sale areas.
        // Non-municipal entries show only the city name, for example "X市、Z".
        String carAddress = "";
        if (car_address222 != null) {
            //这里做了个去重处理
            List<ReleaseCarSendBean.CarAddressBean> windowStructures = new ArrayList<>();
            Set<String> municipalNames = new HashSet<>();
            for (ReleaseCarSendBean.CarAddressBean bean : car_address222) {
                String provinceName = StringUtil.getString(bean.getProvince_name());
                //名称相同的直辖市只保留一个
                if (!provinceName.contains("市") || municipalNames.add(provinceName)) {
                    windowStructures.add(bean);
                }
            }

            List<ReleaseCarSendBean.CarAddressBean> car_addressT = new ArrayList(windowStructures);
            for (int i = 0; i < car_addressT.size(); i++) {
                if (StringUtil.getString(car_addressT.get(i).getProvince_name()).contains("市")) {
                    carAddress += StringUtil.getString(car_addressT.get(i).getProvince_name()) + "、";
                } else {
                    carAddress += StringUtil.getString(car_addressT.get(i).getCity_name()) + "、";
                }
            }
            // Drops the final separator. A null address list leaves the text empty.
            if (carAddress.endsWith("、")) {
                carAddress = carAddress.substring(0, carAddress.length() - 1);
            }
        }
        holder.setText(com.drarono.yichsh.R.id.carAddressTv, carAddress);


    }


    /**
     * Same row binding as initDealerCarItem for ReleaseCarSendBean2. It differs only in the
     * look-price tap, which builds its own confirmation dialog.
     */
    public static void initDealerCarItem2(BaseActivity mActivity,
                                          ViewHolder holder,
                                          ReleaseCarSendBean2 item) {
        String url = StringUtil.getString(item.getImg());
        ImageView imgIv = holder.getView(com.drarono.yichsh.R.id.carImgIv);
        Glide.with(mActivity).load(url)
                .apply(new RequestOptions().placeholder(R.mipmap.load_wait_item)
                        .error(R.mipmap.load_wait_item)
                        .transforms(new CenterCrop(), new RoundedCorners(18)))
                .into(imgIv);
        holder.setText(com.drarono.yichsh.R.id.carNameTv, StringUtil.getString(item.getCar_series_name()));
        holder.setText(com.drarono.yichsh.R.id.carModelNameTv, StringUtil.getString(item.getCar_brand_name()) + StringUtil.getString(item.getCar_model_name()));

        String pfbz = StringUtil.getString(item.getAppearance());
        String isCircle = StringUtil.getString(item.getDocking_status());
        String carType = StringUtil.getString(item.getCar_type());
        holder.setVisible(R.id.duijieIv, isCircle.equals("1"));
        String jingxuanIv = StringUtil.getString(item.getIs_delicate_car());
        holder.setVisible(R.id.jingxuanIv, jingxuanIv.equals("2"));
        if (!jingxuanIv.equals("2")) {
            holder.setVisible(R.id.isTopIv, item.getIs_top() == 1);
        } else {
            holder.setVisible(R.id.isTopIv, false);
        }


        TextView car_typeTv = holder.getView(R.id.carTypeTv);
        car_typeTv.setText(carType.equals("1") ? "新车" : "二手车");
        car_typeTv.setBackgroundResource(carType.equals("1") ? R.drawable.color_2ce4af_to_1ec6af_shape3 : R.drawable.color_9cb8e1_to_698bc1_shape3);

        boolean isNew = carType.equals("1");
        String sale_area_str = "";
        if (isNew) { //新车
            List<ReleaseCarSendBean2.SaleAreaBean> sale_area = item.getSale_area();
            if (sale_area != null) {

                //这里做了个去重处理
                List<ReleaseCarSendBean2.SaleAreaBean> windowStructures = new ArrayList<>();
                Set<String> municipalNames = new HashSet<>();
                // Repeated municipality names are kept once; other areas are kept as given.
                for (ReleaseCarSendBean2.SaleAreaBean bean : sale_area) {
                    String provinceName = StringUtil.getString(bean.getProvince_name());
                    //名称相同的直辖市只保留一个
                    if (!provinceName.contains("市") || municipalNames.add(provinceName)) {
                        windowStructures.add(bean);
                    }
                }


                List<ReleaseCarSendBean2.SaleAreaBean> sale_areaT = new ArrayList(windowStructures);
                for (int i = 0; i < sale_areaT.size(); i++) {
                    if (StringUtil.getString(sale_areaT.get(i).getProvince_name()).contains("市")) {
                        sale_area_str += StringUtil.getString(sale_areaT.get(i).getProvince_name()) + "、";
                    } else {
                        sale_area_str += StringUtil.getString(sale_areaT.get(i).getProvince_name())
                                + StringUtil.getString(sale_areaT.get(i).getCity_name()) + "、";
                    }
                }
                // An empty non-null area list reads "销全国". Otherwise "销" is prefixed and the
                // trailing "、" is removed.
                if (sale_area_str.isEmpty()) {
                    sale_area_str = "销全国";
                }
                if (sale_area_str.endsWith("、")) {
                    sale_area_str = "销" + sale_area_str.substring(0, sale_area_str.length() - 1);
                }
            }


            item.setPfbzAndColor(StringUtil.getString(item.getEmission_name()) + "｜" + pfbz + "｜" + sale_area_str);
            holder.setText(com.drarono.yichsh.R.id.configTv, StringUtil.getString(item.getEmission_name()) + "｜" + pfbz + "｜" + sale_area_str);
        } else {
            holder.setText(com.drarono.yichsh.R.id.configTv, StringUtil.getString(item.getEmission_name()) + "｜"
                    + StringUtil.getString(item.getLicense_time_title()) + "｜"
                    + StringUtil.getString(item.getMileage_title()));

            item.setPfbzAndColor(StringUtil.getString(item.getEmission_name()) + "｜"
                    + StringUtil.getString(item.getLicense_time_title()) + "｜"
                    + StringUtil.getString(item.getMileage_title()));

        }
        // The raw price needs permission "110"; without it the masked price from blurThePrice is
        // shown.
        holder.setText(com.drarono.yichsh.R.id.carPriceTv, SpAppUtil.getPermissions().contains("110") ?StringUtil.getString(item.getPrice()):
                String.format("%s",blurThePrice(StringUtil.getString(item.getPrice())))  );

        holder.setVisible(com.drarono.yichsh.R.id.carAddressTv,  SpAppUtil.getPermissions().contains("110"));

        holder.setVisible(R.id.lookPriceLayout,  !SpAppUtil.getPermissions().contains("100"));


        holder.setOnClickListener(R.id.lookPriceTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Repeat taps return early. Otherwise the event is logged and, after the login
                // permission check, a notice dialog is shown.
                if (mActivity.isFastClick()){
                    return;
                }
                MtaUtil.mtaEvent(mActivity,"xxrz_sfrz");
                if (CommonUtils.permissonUtil(mActivity,"circle_login")){


                    // A one-element array lets the click listener dismiss the dialog even though
                    // the dialog is created by the same expression that takes the listener.
                    final CommonNoticeDialog[] noticeDialog = new CommonNoticeDialog[1];
                    noticeDialog[0] = CommonNoticeDialog.createDialog("提示"
                            , "认证用户才能查看具体价格"
                            , "取消"
                            ,"立即认证"
                            ,new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Bundle b= new Bundle();
                                    // Passes the current user's id_auth_status as the string
                                    // "type" to the certification screen, then closes the dialog.
                                    b.putString("type", UserManager.getInstance().getUser().getId_auth_status());
                                    ActivityRouter.routeToJump(mActivity, ShenfenCertifActivity.class,b);
                                    noticeDialog[0].dismiss();
                                }
                            });
                    noticeDialog[0].show(mActivity.getSupportFragmentManager(),noticeDialog[0].getTag());

                }


            }
        });


        // 展示 车源地
        List<ReleaseCarSendBean2.CarAddressBean> car_address222 = item.getCar_address();
        String carAddress = "";
        if (car_address222 != null) {
            //这里做了个去重处理
            List<ReleaseCarSendBean2.CarAddressBean> windowStructures = new ArrayList<>();
            Set<String> municipalNames = new HashSet<>();
            // Municipalities are deduplicated by province name before the location text is built.
            for (ReleaseCarSendBean2.CarAddressBean bean : car_address222) {
                String provinceName = StringUtil.getString(bean.getProvince_name());
                //名称相同的直辖市只保留一个
                if (!provinceName.contains("市") || municipalNames.add(provinceName)) {
                    windowStructures.add(bean);
                }
            }

            List<ReleaseCarSendBean2.CarAddressBean> car_addressT = new ArrayList(windowStructures);
            for (int i = 0; i < car_addressT.size(); i++) {
                if (StringUtil.getString(car_addressT.get(i).getProvince_name()).contains("市")) {
                    carAddress += StringUtil.getString(car_addressT.get(i).getProvince_name()) + "、";
                } else {
                    carAddress += StringUtil.getString(car_addressT.get(i).getCity_name()) + "、";
                }
            }
            if (carAddress.endsWith("、")) {
                carAddress = carAddress.substring(0, carAddress.length() - 1);
            }
        }
        holder.setText(com.drarono.yichsh.R.id.carAddressTv, carAddress);


    }


    public static String getFlag(int serviceType) {
        // Maps a service type number to its flag string. Types 4, 9 and any unlisted number return
        // null, so callers must handle null.
        switch (serviceType) {
            case 1:
                return "vin";
            case 2:
                return "car_illegal";
            case 3:
                return "er_evaluation";
            case 5:
                return "vip1";
            case 6:
                return "ask_car_dealer_question";
            case 7:
                return "sanbaicar_insurance";
            case 8:
                return "sanbaicar_maintain";
            case 10:
                return "deposit";

            default:
                return null;
        }

    }
}
