/*
 * Shows the user's private messages as a paged list with pull-to-refresh and load-more, all loaded
 * through the presenter's getMessage, where true means the first page and false the next one. The
 * presenter answers through setData, addOrderPageData, firstPageDataError and showOrderPageError,
 * which switch between the list, the empty view and the error view. Tapping an unread message
 * sends it to the presenter's setmyReadMessage; tapping a read one opens it. notifySingleItem
 * opens a message, marks it read in the list and lowers num, and each change to num is broadcast
 * as an unread count. A banner that leads to the system settings shows whenever notifications are
 * off, and two listener managers registered in onCreateView trigger first-page reloads.
 */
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
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.utils.NotificationUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.component.DaggerDirectmessagesComponent;
import com.drarono.ycysj.mvp.contract.DirectmessagesContract;
import com.drarono.ycysj.mvp.model.entity.main.MessageBean;
import com.drarono.ycysj.mvp.presenter.DirectmessagesPresenter;
import com.drarono.ycysj.mvp.ui.activity.main.IListener5;
import com.drarono.ycysj.mvp.ui.activity.main.IMessageChangeListener;
import com.drarono.ycysj.mvp.ui.activity.main.ListenerManager5;
import com.drarono.ycysj.mvp.ui.activity.main.MessageChangeListenerManager;
import com.drarono.ycysj.mvp.ui.activity.main.UnreadCountListenerManager;
import com.drarono.ycysj.mvp.ui.activity.message.MessageInfoActivity;
import com.drarono.ycysj.mvp.ui.activity.message.MessageWebActivity;
import com.drarono.ycysj.mvp.ui.adapter.order.DirectMessageAdapter;
import com.drarono.ycysj.mvp.view.customview.ClassicsHeader;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Describe:私信-fragment
 */
public class DirectmessagesFragment extends BaseFragment<DirectmessagesPresenter> implements DirectmessagesContract.View, IMessageChangeListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,IListener5 {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.mytoolbar)
    Toolbar mytoolbar;
    @BindView(R.id.tvbutton3)
    TextView tvbutton3;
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
    @BindView(R.id.ivnotification)
    ImageView ivnotification;
    @BindView(R.id.llnoticeficationv)
    LinearLayout llnoticeficationv;
    /**
     * Created empty in initData. Its getData() list is the one that item clicks and
     * notifySingleItem index into, and setNewData or addData replace or extend it.
     */
    DirectMessageAdapter directMessageAdapter;
    /**
     * Unread count. setData replaces it with the server value, and notifySingleItem lowers it by
     * one. Each change is broadcast through UnreadCountListenerManager with type "2".
     */
    int num;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    public static DirectmessagesFragment newInstance() {
        return new DirectmessagesFragment();
    }

    /**
     * Builds the Dagger component from the app component and this view, and injection fills
     * mPresenter, which initData and every reload handler call.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDirectmessagesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_directmessages, container, false);
    }

    /**
     * Sets up the list, its divider, the refresh header and the load-more hook, then asks for the
     * first page and attaches the click listeners. The adapter must exist before setListeners
     * runs.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        directMessageAdapter = new DirectMessageAdapter(new ArrayList<>());
        rvList.setAdapter(directMessageAdapter);
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .sizeResId(R.dimen.y1).color(getResources().getColor(R.color.main_color_bg)).build());
        refreshLayout.setOnRefreshListener(this);
        // When the list nears its end the adapter calls onLoadMoreRequested, which asks the
        // presenter for the next page.
        directMessageAdapter.setOnLoadMoreListener(this, rvList);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(60);
        toolbarMytitle.setText(R.string.message);
        toolbarRight.setText("全部已读");
        mPresenter.getMessage(true);
        setListeners();

    }

    /**
     * The notification check runs on every resume, so the banner hides once the user has turned
     * notifications on in settings and returned. Below KitKat the banner keeps whatever visibility
     * it already had.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (NotificationUtil.isNotificationEnabled(getActivity())) {
                llnoticeficationv.setVisibility(View.GONE);
            } else {
                llnoticeficationv.setVisibility(View.VISIBLE);
            }
        }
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
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {
    }

    /**
     * Views are bound to the view built by the superclass. The fragment also registers with both
     * listener managers here, and onDestroyView undoes both.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        ListenerManager5.getInstance().registerListtener(this);
        MessageChangeListenerManager.getInstance().registerListtener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The fragment registered with both managers in onCreateView and unregisters here when its
        // view is destroyed. Any exception from unregistering is swallowed.
        try {
            ListenerManager5.getInstance().unRegisterListener(this);
            MessageChangeListenerManager.getInstance().unRegisterListener(this);
        } catch (Exception e) {

        }
    }

    protected void setListeners() {
        directMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes straight into the adapter's current data list.
                MessageBean entity = directMessageAdapter.getData().get(position);
                // Status "0" marks an unread message. Instead of opening it, the fragment hands it
                // to the presenter with the mode "single" and the entity.
                if (entity.getStatus().equals("0")) {
                    mPresenter.setmyReadMessage(entity.getMessage_id(), "single", entity);
                } else {
                    // Open type "1" opens the native detail screen and "2" opens the web screen.
                    // Any other value does nothing.
                    switch (entity.getOpen_type()) {
                        case "1":
                            // isFastClick drops a second tap that comes less than 1000 ms after
                            // the previous one, so the screen is not opened twice.
                            if (!isFastClick()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "私信详情");
                                bundle.putString("mytitle", entity.getTitle());
                                bundle.putString("mytime", entity.getAdd_time());
                                bundle.putString("message_data", entity.getResult());
                                ActivityRouter.routeTo(getActivity(), MessageInfoActivity.class, bundle);
                            }
                            break;
                        case "2":
                            if (!isFastClick()) {
                                Bundle bundle = new Bundle();
                                // LinkedHashMap keeps id before token in the order they are put,
                                // so appendGetUrl receives them in that order when it builds on
                                // the redirect URL.
                                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                                params.put("id", entity.getMessage_id());
                                params.put("token", UserManager.getInstance().getTokenString());
                                bundle.putString("message_data", StringUtil.appendGetUrl(params, entity.getMessage_redirect_url()));
                                ActivityRouter.routeTo(getActivity(), MessageWebActivity.class, bundle);
                            }
                            break;
                    }
                }
            }
        });
        // The retry text on the error view reloads the first page.
        tvLoadError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getMessage(true);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void notifList() {

    }

    /**
     * Opens the message the same way a tap on a read item does. It then lowers the unread count,
     * sets the first list item with a matching message_id to status "1", and broadcasts the new
     * count.
     */
    @Override
    public void notifySingleItem(String message_id, MessageBean entity) {
        switch (entity.getOpen_type()) {
            case "1":
                if (!isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "私信详情");
                    bundle.putString("mytitle", entity.getTitle());
                    bundle.putString("mytime", entity.getAdd_time());
                    bundle.putString("message_data", entity.getResult());
                    ActivityRouter.routeTo(getActivity(), MessageInfoActivity.class, bundle);
                }
                break;
            case "2":
                if (!isFastClick()) {
                    Bundle bundle = new Bundle();
                    LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                    params.put("id", entity.getMessage_id());
                    params.put("token", UserManager.getInstance().getTokenString());
                    bundle.putString("message_data", StringUtil.appendGetUrl(params, entity.getMessage_redirect_url()));
                    ActivityRouter.routeTo(getActivity(), MessageWebActivity.class, bundle);
                }
                break;
        }
        // The count drops by one on each call, before the list is searched.
        num--;
        // Linear scan that stops at the first match. notifyDataSetChanged redraws the whole list,
        // not only the changed row.
        for (int i = 0; i < directMessageAdapter.getData().size(); i++) {
            if (directMessageAdapter.getData().get(i).getMessage_id().equals(message_id)) {
                directMessageAdapter.getData().get(i).setStatus("1");
                directMessageAdapter.notifyDataSetChanged();
                break;
            }
        }
        UnreadCountListenerManager.getInstance().sendBroadCast(num, "2");
    }

    /**
     * Replaces the list with a first page. num takes the server's unread count even when the page
     * is empty. A full page of 10 or more, for example 10 items, keeps load-more open through
     * loadMoreComplete. A short page, for example 7 items, calls loadMoreEnd(false), which ends
     * paging and leaves the end footer visible.
     */
    @Override
    public void setData(boolean isRefresh, ArrayList<MessageBean> datas, int unread) {
        num = unread;
        // A null or empty page shows the empty view and hides the list. Refresh still finishes,
        // and the count is still broadcast below.
        if (datas == null || datas.size() == 0) {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
            refreshLayout.finishRefresh();
        } else {
            vLoadError.setVisibility(View.GONE);
            vNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            directMessageAdapter.setNewData(datas);
            refreshLayout.setEnableRefresh(true);
            if (datas.size() >= 10) {
                directMessageAdapter.loadMoreComplete();
            } else {
                directMessageAdapter.loadMoreEnd(false);
            }
            refreshLayout.finishRefresh();
        }
        UnreadCountListenerManager.getInstance().sendBroadCast(unread, "2");
    }


    /**
     * Only the error view stays visible. Its retry text triggers a new first-page load.
     */
    @Override
    public void firstPageDataError(String pageMessage) {
        vLoadError.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        rvList.setVisibility(View.GONE);
        refreshLayout.finishRefresh();
    }

    /**
     * Appends a later page and applies the same rule of 10: fewer items end paging.
     */
    @Override
    public void addOrderPageData(ArrayList<MessageBean> data) {
        directMessageAdapter.addData(data);
        refreshLayout.setEnableRefresh(true);
        directMessageAdapter.setEnableLoadMore(true);
        if (data.size() >= 10) {
            directMessageAdapter.loadMoreComplete();
        } else {
            directMessageAdapter.loadMoreEnd(false);
        }

    }

    /**
     * The list stays on screen, and loadMoreFail shows the adapter's failed-load footer in place
     * of the next page.
     */
    @Override
    public void showOrderPageError(String pageMessage) {
        vLoadError.setVisibility(View.GONE);
        vNoData.setVisibility(View.GONE);
        directMessageAdapter.loadMoreFail();
        refreshLayout.setEnableRefresh(true);
    }

    /**
     * tvbutton3 opens the notification settings. The close icon hides the banner only until the
     * next onResume checks again.
     */
    @OnClick({R.id.tvbutton3, R.id.ivnotification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvbutton3:
                gotoNotificationSetting(getActivity());
                break;
            case R.id.ivnotification:
                llnoticeficationv.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Return if notify permission enable
     */
    private boolean isNotificationEnabled(Context context) {
        // Asks AppOpsManager whether this app's uid may post notifications. checkOpNoThrow and
        // OP_POST_NOTIFICATION are reached through reflection because they are not public API.
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // OP_POST_NOTIFICATION is a static field, so the argument passed to get is ignored.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            // Returns true only when the mode equals MODE_ALLOWED. Any reflection or invocation
            // failure falls through to false.
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Picks a settings screen by SDK level. Lollipop and later get the app's notification
     * settings, with the package and uid under both the platform extra keys and the
     * "app_package"/"app_uid" keys. KitKat exactly gets the app details page, and anything older
     * gets the general settings.
     */
    public void gotoNotificationSetting(Activity activity) {
        ApplicationInfo appInfo = activity.getApplicationInfo();
        String pkg = activity.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Intent intent = new Intent();

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
                intent.putExtra("android.provider.extra.CHANNEL_ID", uid);

                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);

                startActivity(intent);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                startActivity(intent);
            } else {
                intent.setAction("android.settings.SETTINGS");
                startActivity(intent);
            }

        } catch (Exception e) {
            intent.setAction("android.settings.SETTINGS");
            startActivity(intent);
        }
    }

    /**
     * Reloads the first page whatever isLogin holds.
     */
    @Override
    public void notifyAllActivity5(String isLogin) {
        mPresenter.getMessage(true);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getMessage(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPresenter.getMessage(true);
    }

    /**
     * Only type "2" reloads the first page, and messageID is not used.
     */
    @Override
    public void notifyAllActivity6(String type, String messageID) {
        if (type.equals("2"))
            mPresenter.getMessage(true);
    }

    private static final int MIN_DELAY_TIME = 1000;  // 两次点击间隔不能少于1000ms
    /**
     * Static, so every instance of this fragment shares one last-click time.
     */
    private static long lastClickTime;

    /**
     * Returns true when less than MIN_DELAY_TIME has passed since the previous call, and records
     * the time on every call, even a rejected one. Example: with lastClickTime 0, a call at 5000
     * returns false; one at 5600 (gap 600) returns true; one at 6400 (gap 800) also returns true,
     * because 5600 was recorded.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

}
