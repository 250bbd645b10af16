/*
 * Shows the user's notification list in a RecyclerView, fetched ten items per page, with
 * pull-to-refresh and a load-more footer that stays enabled only while full pages arrive. Tapping
 * an unread item first marks it read on the server and then opens it by its open_type, while the
 * toolbar's right button marks every loaded item read. listDatas is shared by the adapter and all
 * network callbacks, page tracks the last requested page, and the three Disposable fields hold the
 * latest request of each kind so onDestroy can cancel them.
 */
package com.pelvatec.mvp.ui.activity.msg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.javabean.base.BaseBean;
import com.drarono.ycysj.javabean.receive.MessageListBean;
import com.drarono.ycysj.mvp.ui.activity.message.MessageInfoActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.drarono.ycysj.network.api.LMesageApiService;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MyMessageActivity extends Activity {
    RecyclerView recyclerView;
    TextView toolbar_mytitle,toolbar_right;
    protected ImmersionBar mImmersionBar;
    RefreshLayout refreshLayout;
    ImageView iv_click_back;
    ConstraintLayout vNoData;

    /**
     * Minimum gap in milliseconds between accepted taps for isFastClick(); a tap within 500 ms of
     * the last accepted one is ignored.
     */
    long DEFAULT_TIME_MILLS = 500L;
    /**
     * Page number of the last requested page, starting at 1; load-more increments it before
     * requesting and a failed load-more rolls it back, so a failed page 3 request leaves it at 2.
     */
    int page = 1;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    LoadMoreWrapper mLoadMoreWrapper;

    /**
     * Backing list of the adapter, created in initHeaderAndFooter; it is cleared and refilled in
     * place rather than reassigned, so the adapter keeps reading the same list.
     */
    ArrayList<MessageListBean.ResultBean.ListBean>listDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);

        if (useImmersion()) {
            initImmersionBar();
        }
        recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
        refreshLayout = (RefreshLayout) this.findViewById(R.id.refreshLayout);
        toolbar_mytitle = (TextView) this.findViewById(R.id.toolbar_mytitle);
        toolbar_right = (TextView) this.findViewById(R.id.toolbar_right);
        iv_click_back = (ImageView) this.findViewById(R.id.iv_click_back);
        vNoData = (ConstraintLayout) findViewById(R.id.vNoData);
        iv_click_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mark-all request is sent only when at least one message is loaded.
                if(listDatas != null && listDatas.size() > 0){
                    notifyMessageRead();
                }

            }
        });
        toolbar_mytitle.setText("通知中心");
        // initHeaderAndFooter must run before fetchData, because the success path writes into
        // listDatas and redraws through mLoadMoreWrapper.
        initRecy();
        initRefresh();
        initHeaderAndFooter();
        fetchData(page,false);
    }    public void notifyMessageRead() {
        disposable3 = HttpUtil.getInstance().createService(LMesageApiService.class).notifyMessageRead("all","")
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (toolbar_right == null) return;
                        if(bean.getError_no().equals("200")){
                            // Sets status 1 on each loaded item, which hides its unread marker the
                            // next time convert binds the row.
                            for (int i = 0; i < listDatas.size(); i++) {
                                listDatas.get(i).setStatus(1);
                            }
                            mLoadMoreWrapper.notifyDataSetChanged();
                        }else {
                            ToastUtil.showToast(StringUtil.getString(bean.getError_msg()), Toast.LENGTH_SHORT);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (toolbar_right == null) return;
                        AppUtil.showException(throwable);
                    }
                });
    }

    private void initRecy() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that adapter changes don't alter its own size, so it can skip
        // re-measuring on updates.
        recyclerView.setHasFixedSize(true);
    }


    private void initRefresh() {
        ClassicsHeader cHeader = new ClassicsHeader(this);
        cHeader.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color_bg));
        ClassicsFooter cFooter = new ClassicsFooter(this);
        refreshLayout.setRefreshHeader(cHeader);
        refreshLayout.setRefreshFooter(cFooter);
        // Load-more starts disabled; successList enables it once a page returns 10 or more items.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        // Refresh resets to page 1 and replaces the list, while load-more advances page before
        // fetching and appends the result.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            fetchData(page,false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            fetchData(page,true);
        });
    }

    /**
     * Stops both the refresh and the load-more animation after a failed request so neither spinner
     * stays on screen.
     */
    public void refreshFail() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    private void initHeaderAndFooter() {
        listDatas = new ArrayList<>();
        CommonAdapter<MessageListBean.ResultBean.ListBean>mAdapter;
        mAdapter = new CommonAdapter<MessageListBean.ResultBean.ListBean>(this, R.layout.message_list_item, listDatas) {
            @Override
            protected void convert(ViewHolder holder, MessageListBean.ResultBean.ListBean item, final int position) {
                TextView unReadTv = holder.getView(R.id.unReadTv);
                // Status 1 means read; any other value keeps the unread marker visible, and
                // INVISIBLE rather than GONE keeps the row layout from shifting.
                unReadTv.setVisibility(item.getStatus() == 1 ? View.INVISIBLE : View.VISIBLE);
                holder.setText(R.id.statusTv, StringUtil.getString(item.getTitle()));
                // add_time goes through a string into parseLong, so it must be numeric; formatTime
                // then renders it as yyyy-MM-dd HH:mm:ss.
                holder.setText(R.id.addTimeTv, StringUtil.getString(StringUtil.formatTime(Long.parseLong(item.getAdd_time() + ""), "yyyy-MM-dd HH:mm:ss")));
                holder.setText(R.id.resultTv, StringUtil.getString(item.getResult()));
            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Unread items (status 0) go through the single-read request, which opens the item
                // only after the server confirms; read items open at once.
                MessageListBean.ResultBean.ListBean bean = listDatas.get(position);
                if (bean.getStatus() == 0) {
                    notifyMessageRead("" + bean.getMessage_id(), "single", bean, position);
                } else {
                    updateItemStatus(bean);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The CommonAdapter is wrapped twice and only the outer LoadMoreWrapper is set on the
        // RecyclerView, so every data change is announced through mLoadMoreWrapper.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(mAdapter);
        mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        recyclerView.setAdapter(mLoadMoreWrapper);
    }

    private void updateItemStatus(MessageListBean.ResultBean.ListBean item) {
        // open_type picks the destination: 1 opens a native detail screen with title, time and
        // body, 2 opens a web page, 3 routes to an in-app path, and any other value does nothing.
        switch (item.getOpen_type()) {
            case 1://详情
                // isFastClick also records the time of each accepted tap, so a second open within
                // DEFAULT_TIME_MILLS is dropped.
                if (isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "消息详情");
                bundle.putString("mytitle", item.getTitle());
                bundle.putString("mytime", item.getAdd_time()+"");
                bundle.putString("message_data", item.getResult());
                ActivityRouter.routeTo(this, MessageInfoActivity.class, bundle);
                break;
            case 2://h5
                if (isFastClick()) return;
                bundle = new Bundle();
                // LinkedHashMap keeps the id and token in insertion order for appendGetUrl to add
                // to the redirect URL.
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                map.put("id", item.getMessage_id());
                map.put("token", UserManager.getInstance().getTokenString());
                bundle.putString("url", StringUtil.appendGetUrl(map, item.getMessage_redirect_url()));
                ActivityRouter.routeTo(this, WebPublicActivity.class, bundle);
                break;
            case 3://app内部页面
                // The path is given a leading "/" if missing and routed only if it then starts
                // with "/app"; e.g. "app/home" becomes "/app/home" and is routed, while
                // "user/home" is ignored.
                String pagePath = StringUtil.getString(item.getMessage_redirect_url());
                if (!pagePath.startsWith("/")) {
                    pagePath = "/" + pagePath;
                }
                if (pagePath.startsWith("/app")) {
                    ProUtils.routerTo(pagePath);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles of the latest list, single-read and mark-all requests, kept so onDestroy can cancel
     * whichever is still running.
     */
    Disposable disposable;
    Disposable disposable2;
    Disposable disposable3;
    public void fetchData(int pageNo,boolean isLoadMore) {
            // Requests page pageNo with a page size of "10", the same count successList uses to
            // decide whether more pages may follow.
            disposable = HttpUtil.getInstance().createService(LMesageApiService.class).messageList(""+pageNo, "10")
                    .compose(new CustomTransformer<MessageListBean>())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .subscribe(new Consumer<MessageListBean>() {
                        @Override
                        public void accept(MessageListBean bean) throws Exception {
                            // Returns early once the activity is finishing, so a late response
                            // doesn't touch its views.
                            if (isFinishing())return;
                            // On code 200 a null list counts as empty, so successList still
                            // updates the empty view and footer; on any other code a load-more
                            // rolls page back so the next attempt asks for the same page.
                            if (bean.getError_no() == 200) {
                                List<MessageListBean.ResultBean.ListBean> list = bean.getResult().getList();
                                if(list != null){
                                    successList(list,isLoadMore);
                                }else {
                                    successList(new ArrayList<>(),isLoadMore);
                                }
                            } else {
                                if (isLoadMore) page--;
                                refreshFail();
                                ToastUtil.showToast(bean.getError_msg(), Toast.LENGTH_SHORT);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            if (isFinishing())return;
                            AppUtil.showException(e);
                            if (isLoadMore) page--;
                            refreshFail();
                        }
                    });

    }
    /**
     * Marks one message read with type "single" and, on success, opens it through notifySuccess,
     * using the item and position captured at tap time.
     */
    public void notifyMessageRead(String message_id, String type, MessageListBean.ResultBean.ListBean item, int position) {
        disposable2 = HttpUtil.getInstance().createService(LMesageApiService.class).notifyMessageRead(type, message_id)
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (isFinishing())return;
                        if (bean.getError_no().equals("200")) {
                            notifySuccess(message_id, item, position);
                        } else {
                            ToastUtil.showToast(StringUtil.getString(bean.getError_msg()), Toast.LENGTH_SHORT);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (isFinishing())return;
                        AppUtil.showException(e);
                        refreshFail();
                    }
                });

    }
    /**
     * Opens the message first, then flags the row at position as read and redraws; position is the
     * tap's row index and is taken to still point at item in listDatas.
     */
    private void notifySuccess(String message_id, MessageListBean.ResultBean.ListBean item, int position) {
            updateItemStatus(item);
            listDatas.get(position).setStatus(1);
            mLoadMoreWrapper.notifyDataSetChanged();
    }
    private void successList(List<MessageListBean.ResultBean.ListBean> list,boolean isLoadMore){
        // Only a first-page result chooses between the list and the empty view; an empty load-more
        // page leaves the list visible.
        if(!isLoadMore){
            if(list.size()>0){
                recyclerView.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
            }else {
                vNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
        if(isLoadMore){
            listDatas.addAll(list);
        }else {
            listDatas.clear();
            listDatas.addAll(list);
        }
        mLoadMoreWrapper.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        if(isLoadMore)refreshLayout.finishLoadMore();
        // A page of 10 or more items may have a successor, so load-more is enabled; a shorter page
        // ends loading at once and marks no more data, e.g. 10 items on page 1 allows page 2, and
        // 4 items on page 2 stops.
        if (list.size() >= 10) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.finishLoadMore(0, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling pending requests keeps their callbacks from running against this activity
        // after it is destroyed.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        if (disposable2 != null && !disposable2.isDisposed()) disposable2.dispose();
        if (disposable3 != null && !disposable3.isDisposed()) disposable3.dispose();
    }
    /**
     * 是否使用沉浸式
     */
    protected boolean useImmersion() {
        // Subclasses can return false to skip the status bar setup in onCreate.
        return true;
    }
    /**
     * 初始化沉浸式
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this);
        // Transparent status bar with dark icons over white, and fitsSystemWindows keeps the
        // content below the status bar.
        mImmersionBar.statusBarDarkFont(true).transparentStatusBar()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
    }


    /**
     * Time of the last tap accepted by isFastClick; it starts at 0, so the first tap is always
     * accepted.
     */
    private long lastClickTime;

    /**
     * 判断是否快速点击
     */
    public boolean isFastClick() {
        return isFastClick(DEFAULT_TIME_MILLS);
    }

    /**
     * 判断是否快速点击
     *
     * @param intervalMilles 间隔时间
     */
    public boolean isFastClick(long intervalMilles) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A rejected tap doesn't update lastClickTime, so the window runs from the last accepted
        // tap; e.g. with 500 ms and a tap accepted at 1000, taps at 1300 and 1450 are rejected and
        // one at 1600 is accepted.
        if (timeD <= intervalMilles) {
            return true;
        } else {
            lastClickTime = time;
        }
        return false;
    }
}
