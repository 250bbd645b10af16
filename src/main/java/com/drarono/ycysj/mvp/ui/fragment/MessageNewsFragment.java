package com.drarono.ycysj.mvp.ui.fragment;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.NotificationUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.component.DaggerMessageNewsComponent;
import com.drarono.ycysj.mvp.contract.MessageNewsContract;
import com.drarono.ycysj.mvp.model.entity.main.MessageBean;
import com.drarono.ycysj.mvp.presenter.MessageNewsPresenter;
import com.drarono.ycysj.mvp.ui.activity.main.IListener5;
import com.drarono.ycysj.mvp.ui.activity.main.IMessageChangeListener;
import com.drarono.ycysj.mvp.ui.activity.main.ListenerManager5;
import com.drarono.ycysj.mvp.ui.activity.main.MessageChangeListenerManager;
import com.drarono.ycysj.mvp.ui.activity.main.UnreadCountListenerManager;
import com.drarono.ycysj.mvp.ui.activity.message.MessageInfoActivity;
import com.drarono.ycysj.mvp.ui.activity.message.MessageWebActivity;
import com.drarono.ycysj.mvp.ui.adapter.MessageAdapter;
import com.drarono.ycysj.mvp.view.customview.ClassicsHeader;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Message list screen. It loads pages through the presenter and keeps the unread count in num,
 * broadcasting it with type "3" through UnreadCountListenerManager. It also takes refresh requests from
 * ListenerManager5 and MessageChangeListenerManager.
 */
public class MessageNewsFragment extends BaseSupportFragment<MessageNewsPresenter> implements MessageNewsContract.View, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, IListener5, IMessageChangeListener {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.mytoolbar)
    Toolbar mytoolbar;
    @BindView(R.id.ivnotification)
    ImageView ivnotification;
    @BindView(R.id.tvbutton3)
    TextView tvbutton3;
    @BindView(R.id.llnoticeficationv)
    LinearLayout llnoticeficationv;

    Unbinder unbinder;
    /**
     * This is static, so the one-second click guard is shared by every instance of this fragment,
     * not kept per screen.
     */
    private static long lastClickTime;
    private MessageAdapter messageAdapter;
    private static final int MIN_DELAY_TIME = 1000;
    /**
     * Unread count. Each setData overwrites it, each single read lowers it by one, and "all read"
     * zeroes it. No lower bound is applied.
     */
    int num;//通知数据

    public static MessageNewsFragment newInstance() {
        return new MessageNewsFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessageNewsComponent //如找不到该类,请注意编译下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_news, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageAdapter = new MessageAdapter(new ArrayList<>());
        rvList.setAdapter(messageAdapter);
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).sizeResId(R.dimen.y1).color(getResources().getColor(R.color.main_color_bg)).build());
        refreshLayout.setOnRefreshListener(this);
        messageAdapter.setOnLoadMoreListener(this, rvList);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(60f);
        toolbarMytitle.setText(R.string.message);
        toolbarRight.setText("全部已读");
        // The first load runs as a refresh. setListeners runs afterwards and needs messageAdapter,
        // so it must stay after the adapter is created.
        mPresenter.getMessage(true);
        setListeners();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    protected void setListeners() {
        //全部已读
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id with scope "all" asks for every message to be marked read.
                mPresenter.setReadMessage("", "all");
            }
        });
        //item点击事件
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data list, so it must match what is
                // on screen.
                MessageBean bean = messageAdapter.getData().get(position);
                //0未读，1为已读
                if (bean.getStatus().equals("0")) {
                    //已读
                    mPresenter.setmyReadMessage(bean.getMessage_id(), "single", bean);
                } else {
                    // Open type "1" shows the stored text in MessageInfoActivity and "2" opens the
                    // redirect URL in MessageWebActivity. "3" and unknown types do nothing. A null
                    // open type throws.
                    switch (bean.getOpen_type()) {
                        case "1":
                            //无点击
                            if (isFastClick()) {
                                break;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "通知详情");
                            bundle.putString("mytitle", bean.getTitle());
                            bundle.putString("mytime", bean.getAdd_time());
                            bundle.putString("message_data", bean.getResult());
                            ActivityRouter.routeTo(getActivity(), MessageInfoActivity.class, bundle);
                            break;
                        case "2":
                            //点击h5
                            if (isFastClick()) {
                                break;
                            }
                            Bundle bundle1 = new Bundle();
                            // LinkedHashMap keeps the query parameters in insertion order, so id
                            // comes before token in the built URL.
                            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                            map.put("id", bean.getMessage_id());
                            map.put("token", UserManager.getInstance().getTokenString());
                            String url = StringUtil.appendGetUrl(map, bean.getMessage_redirect_url());
                            bundle1.putString("message_data", url);
                            ActivityRouter.routeTo(getActivity(), MessageWebActivity.class, bundle1);
                            break;
                        case "3":
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        //网络错误
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getMessage(true);
            }
        });
    }

    @Override
    public void notifySingleItem(String id, MessageBean bean) {
        // This repeats the open-type dispatch of the item click, for an item that has just been
        // marked read.
        switch (bean.getOpen_type()) {
            case "1":
                //无点击
                if (isFastClick()) {
                    break;

                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "通知详情");
                bundle.putString("mytitle", bean.getTitle());
                bundle.putString("mytime", bean.getAdd_time());
                bundle.putString("message_data", bean.getResult());
                ActivityRouter.routeTo(getActivity(), MessageInfoActivity.class, bundle);
                break;
            case "2":
                //点击h5
                if (isFastClick()) {
                    break;
                }
                Bundle bundle1 = new Bundle();
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                map.put("id", bean.getMessage_id());
                map.put("token", UserManager.getInstance().getTokenString());
                String url = StringUtil.appendGetUrl(map, bean.getMessage_redirect_url());
                bundle1.putString("message_data", url);
                ActivityRouter.routeTo(getActivity(), MessageWebActivity.class, bundle1);
                break;
            case "3":
                break;
            default:
                break;
        }
        // The count drops even when open type is "3" or the tap was too fast. The new value is
        // broadcast at once.
        num = num - 1;
        UnreadCountListenerManager.getInstance().sendBroadCast(num, "3");
        // Only the first item with a matching id is flipped to "1". The whole list is then
        // redrawn.
        for (int i = 0; i < messageAdapter.getData().size(); i++) {
            if (messageAdapter.getData().get(i).getMessage_id().equals(id)) {
                messageAdapter.getData().get(i).setStatus("1");
                messageAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void notifList() {
        //全部已读了
        num = 0;
        for (int i = 0; i < messageAdapter.getData().size(); i++) {
            messageAdapter.getData().get(i).setStatus("1");
        }
        messageAdapter.notifyDataSetChanged();
        UnreadCountListenerManager.getInstance().sendBroadCast(num, "3");
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setData(boolean isOnLoadedRefresh, ArrayList<MessageBean> data, int msg_num) {
        // The count is stored before the empty check, so an empty result still broadcasts msg_num.
        num = msg_num;
        if (data == null || data.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            refreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            messageAdapter.setNewData(data);
            refreshLayout.setEnableRefresh(true);
            // Ten is treated as the page size. A full page keeps load-more open; a shorter page
            // ends it, and false keeps the end footer visible.
            if (data.size() >= 10) {
                messageAdapter.loadMoreComplete();
            } else {
                messageAdapter.loadMoreEnd(false);
            }
            refreshLayout.finishRefresh();
        }

        // This runs for both empty and non-empty results.
        UnreadCountListenerManager.getInstance().sendBroadCast(msg_num, "3");
    }

    @Override
    public void firstPageDataError(@Nullable String errorMsg) {
        // The full-screen error view is used only when the first page fails; tvLoadError retries
        // with a refresh.
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        refreshLayout.finishRefresh();
    }

    @Override
    public void addOrderPageData(ArrayList<MessageBean> data) {
        messageAdapter.addData(data);
        refreshLayout.setEnableRefresh(true);
        messageAdapter.setEnableLoadMore(true);
        // The same ten-item rule applies to appended pages. For example, 7 items end paging and 10
        // leave it open.
        if (data.size() >= 10) {
            messageAdapter.loadMoreComplete();
        } else {
            messageAdapter.loadMoreEnd(false);
        }
    }

    @Override
    public void showOrderPageError(String errorMsg) {
        // The list stays visible and the load-more footer shows the failure, so already loaded
        // items are kept.
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        messageAdapter.loadMoreFail();
        refreshLayout.setEnableRefresh(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view fields are bound after the base class creates the view; unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // These registrations are undone in onDestroyView.
        ListenerManager5.getInstance().registerListtener(this);
        MessageChangeListenerManager.getInstance().registerListtener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this all bound view fields are null, so view callbacks must not arrive after
        // onDestroyView.
        unbinder.unbind();
        // Any exception from unregistering is swallowed.
        try {
            ListenerManager5.getInstance().unRegisterListener(this);
            MessageChangeListenerManager.getInstance().unRegisterListener(this);
        } catch (Exception exception) {
        }
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getMessage(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getMessage(true);
    }

    /**
     * Returns true when called within MIN_DELAY_TIME ms of the previous call. Calls at 5000 and
     * 5600 give true, and a call at 6700 gives false. Every call stores its time, so rapid taps
     * keep extending the window.
     */
    public static boolean isFastClick() { //判断是否在一秒内重复点击
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick;
        if (currentTime - lastClickTime < MIN_DELAY_TIME) {
            isAllowClick = true;
        } else {
            isAllowClick = false;
        }
        lastClickTime = currentTime;
        return isAllowClick;
    }

    //刷新列表
    @Override
    public void notifyAllActivity5(String value) {
        mPresenter.getMessage(true);
    }

    @OnClick({R.id.ivnotification, R.id.tvbutton3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivnotification:
                // Hiding the banner lasts only until onResume checks again.
                llnoticeficationv.setVisibility(View.GONE);
                break;
            case R.id.tvbutton3:
                gotoNotificationSetting(getActivity());
                break;
        }
    }

    //通知
    private boolean isNotificationEnabled(Context context) {
        // This reads the hidden AppOpsManager method and field by reflection. Any failure, such as
        // a missing member, returns false.
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void gotoNotificationSetting(Activity context) {

        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Intent localIntent = null;
        try {
            // From API 21 the app notification settings open, with package and uid under both the
            // Settings extras and the "app_package"/"app_uid" keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                localIntent = new Intent();
                localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                localIntent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);
                localIntent.putExtra("app_package", pkg);
                localIntent.putExtra("app_uid", uid);
                startActivity(localIntent);

            } else {
                //4.4
                if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                    localIntent = new Intent();
                    localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    localIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    localIntent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                } else {
                    localIntent = new Intent(Settings.ACTION_SETTINGS);
                }
                startActivity(localIntent);
            }
        } catch (Exception e) {
            localIntent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(localIntent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is shown only when notifications are off. Below API 19 its visibility is left
        // untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (NotificationUtil.isNotificationEnabled(getActivity())) {
                llnoticeficationv.setVisibility(View.GONE);
            } else {
                llnoticeficationv.setVisibility(View.VISIBLE);
            }
        }
    }

    //类型为"3"时刷新列表
    @Override
    public void notifyAllActivity6(String dataId, String value) {
        // Only data id "3" triggers a refresh. A null id throws.
        if (dataId.equals("3")) {
            mPresenter.getMessage(true);
        }
    }
}
