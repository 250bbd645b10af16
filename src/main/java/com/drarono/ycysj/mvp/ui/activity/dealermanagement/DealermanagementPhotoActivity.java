/*
 * Shows an order's media groups (image, video, audio) in a list, opens a viewer or an upload
 * screen for a tapped group, and refreshes that group when the upload screen returns. initData
 * parses the JSON passed in the "data" extra into an ImageResultBean, fills the adapter and binds
 * MyUploadService. setListeners routes each tap by the group's type and mode and starts the upload
 * screens for a result. onActivityResult takes the returned position, looks up that group's
 * file_class_id in one of the service's three maps and rebuilds the group's count and items. The
 * service reference, set asynchronously by MyServiceConn, is shared between binding and result
 * handling; a result handled while it is null falls into the catch and shows a message.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerDealermanagementPhotoComponent;
import com.drarono.ycysj.mvp.contract.DealermanagementPhotoContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.DealermanagementPhotoPresenter;
import com.drarono.ycysj.mvp.ui.activity.ShowMediaActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAliImageUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAudioUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderVideoUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.adapter.order.PhotoAdapter2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for the order's media groups; its presenter is supplied through the Dagger component
 * built in setupActivityComponent.
 */
public class DealermanagementPhotoActivity extends BaseSupportActivity<DealermanagementPhotoPresenter> implements DealermanagementPhotoContract.View {

    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to pick
     * the service's image, video or audio map.
     */
    static final int IMAGE = 0;//图片
    static final int VIDEO = 111;//视频
    static final int AUDIO = 222;//音频
    /**
     * Parsed form of the "data" extra; stays null when the extra is empty, two characters or
     * shorter, or fails to parse.
     */
    private ImageResultBean imageResultBean;//添加的照片，视频，相关信息

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;


    /**
     * Holds the groups from imageResultBean's list; the index of a group here is the position sent
     * to the upload screens and read back from their results.
     */
    PhotoAdapter2 mAdapter;
    private String data;//传入的json数据
    /**
     * Read from the "isDele" extra with default true; for image groups it decides whether the
     * upload screen gets mode "edit" or "add", and it is forwarded to the image viewer and the
     * image uploader.
     */
    private boolean isDele = true;
    /**
     * Order id taken from the parsed JSON and sent as "orderId" to each upload screen; stays null
     * if the JSON was not parsed.
     */
    private String order_id;
    String orderid;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects this
        // activity, which sets its presenter.
        DaggerDealermanagementPhotoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("照片拍摄");
        mAdapter = new PhotoAdapter2();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Footer for the adapter's load-more states, mapping loading, failed and end states to
        // views inside footer_load_more.
        mAdapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.footer_load_more;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.vLoading;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.vLoadError;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.vLoadEnd;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        //处理之前填写内容时，点进去的照片展示
        data = getIntent().getStringExtra("data");
        isDele = getIntent().getBooleanExtra("isDele", true);
        if (!TextUtils.isEmpty(data)) {
            // Requiring more than two characters skips payloads such as "{}" or "[]", which hold
            // no groups, before Gson is called.
            if (data.length() > 2) {
                try {
                    //将json数据变成实体类
                    Gson gson = new Gson();
                    // Malformed JSON throws here and the empty catch swallows it, so the screen
                    // opens with an empty list but still binds the service.
                    imageResultBean = gson.fromJson(data, ImageResultBean.class);
                    if (imageResultBean != null && imageResultBean.getList() != null && imageResultBean.getList().size() > 0)
                        for (int i = 0; i < imageResultBean.getList().size(); i++) {
                            // Each group's count is taken from its inner list; a group without
                            // one counts 0. An exception while parsing skips the rest of this
                            // block, so order_id and the adapter data stay unset.
                            imageResultBean.getList().get(i).setSize(imageResultBean.getList().get(i).getList() == null ? 0 : imageResultBean.getList().get(i).getList().size());
                        }

                    // If the text parsed to a null bean, this line throws and the catch leaves
                    // order_id and the adapter unset.
                    order_id = imageResultBean.getOrder_id();
                    // Groups appear in JSON order; these indexes are the positions used by the
                    // click handler and onActivityResult.
                    mAdapter.setNewData(imageResultBean.getList());
                } catch (Exception ex) {
                }
            }
        }
        // Binding starts after the list is filled; the service itself arrives later through
        // MyServiceConn.
        initService();//绑定上传图片的service
    }

    /**
     * Written only by MyServiceConn's callbacks; service stays null until onServiceConnected runs
     * and again after a disconnect.
     */
    private boolean mBound;
    private MyUploadService service;
    private MyServiceConn myServiceConn;

    /**
     * Creates a new connection object and binds unless already bound; BIND_AUTO_CREATE starts the
     * service if it is not running. onDestroy unbinds with this same object.
     */
    private void initService() {
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            Intent i = new Intent(this, MyUploadService.class);
            bindService(i, myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Receives the binder of MyUploadService; the cast expects a MyUploadService.LocalBinder and
     * any other binder type throws ClassCastException.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mBound = true;
            MyUploadService.LocalBinder localBinder = (MyUploadService.LocalBinder) binder;
            service = localBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the reference means later result lookups call through a null service and
            // end in the failure message in onActivityResult.
            mBound = false;
            service = null;
        }
    }

    @Override
    public void getMaterialindexSuccess(ArrayList<ImageResultBean> list) {

    }

    @Override
    public void getMaterialindexFailed(String msg) {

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
        // Rejects a null message before showing it in a snackbar.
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
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void setListeners() {
        // Routes a tap by the group's type ("image", "video", "audio") and then by its mode:
        // "view" opens ShowMediaActivity with the whole group, while "edit" and "add" open the
        // matching upload screen for a result. Any other type or mode does nothing, and a null
        // type or mode throws NullPointerException when switched on.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (mAdapter.getData().get(position).getType()) {
                    case "image"://图片
                        switch (mAdapter.getData().get(position).getMode()) {
                            case "view":
                                // The group is put as a Serializable extra, so its class must
                                // implement Serializable or the cast throws.
                                startActivity(new Intent(DealermanagementPhotoActivity.this, ShowMediaActivity.class)
                                        .putExtra("list", (Serializable) mAdapter.getData().get(position))
                                        .putExtra("Title", mAdapter.getData().get(position).getName())
                                        .putExtra("type", mAdapter.getData().get(position).getType())
                                        .putExtra("isDele", isDele)
                                        .putExtra("max", mAdapter.getData().get(position).getMax()));
                                break;
                            case "edit":
                            case "add":
                                Bundle bundle = new Bundle();
                                bundle.putString("Title", mAdapter.getData().get(position).getName());
                                bundle.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                bundle.putString("type", mAdapter.getData().get(position).getType());
                                // For images the mode sent depends on isDele rather than on the
                                // group's own mode; the video and audio branches forward the
                                // group's mode unchanged.
                                if (isDele)
                                    bundle.putString("mode", "edit");
                                else
                                    bundle.putString("mode", "add");
                                bundle.putString("max", mAdapter.getData().get(position).getMax());
                                // orderId can be null here when the incoming JSON was missing or
                                // did not parse.
                                bundle.putString("orderId", order_id);
                                bundle.putString("user_id", "");
                                bundle.putBoolean("isDele", isDele);
                                // onActivityResult reads this index back from the result under
                                // "position"; if the result lacks it, no group is updated.
                                bundle.putInt("position", position);
                                Intent intent = new Intent(DealermanagementPhotoActivity.this, OrderAliImageUpActivity.class);
                                intent.putExtras(bundle);
                                // Request code IMAGE makes onActivityResult read the service's
                                // image map.
                                startActivityForResult(intent, IMAGE);
                                break;
                        }
                        break;
                    case "video"://视频
                        switch (mAdapter.getData().get(position).getMode()) {
                            case "view":
                                startActivity(new Intent(DealermanagementPhotoActivity.this, ShowMediaActivity.class)
                                        .putExtra("list", (Serializable) mAdapter.getData().get(position))
                                        .putExtra("Title", mAdapter.getData().get(position).getName())
                                        .putExtra("type", mAdapter.getData().get(position).getType())
                                        .putExtra("max", mAdapter.getData().get(position).getMax()));
                                break;
                            case "edit":
                            case "add":
                                Bundle bundle = new Bundle();
                                bundle.putString("Title", mAdapter.getData().get(position).getName());
                                bundle.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                bundle.putString("type", mAdapter.getData().get(position).getType());
                                // Unlike the image branch, the group's own mode is passed through.
                                bundle.putString("mode", mAdapter.getData().get(position).getMode());
                                bundle.putString("max", mAdapter.getData().get(position).getMax());
                                bundle.putString("orderId", order_id);
                                bundle.putString("user_id", "");
                                bundle.putInt("position", position);
                                Intent intent = new Intent(DealermanagementPhotoActivity.this, OrderVideoUpActivity.class);
                                intent.putExtras(bundle);
                                // Request code VIDEO makes onActivityResult read the service's
                                // video map.
                                startActivityForResult(intent, VIDEO);
                                break;
                        }
                        break;
                    case "audio"://音频
                        switch (mAdapter.getData().get(position).getMode()) {
                            case "view":
                                startActivity(new Intent(DealermanagementPhotoActivity.this, ShowMediaActivity.class)
                                        .putExtra("list", (Serializable) mAdapter.getData().get(position))
                                        .putExtra("Title", mAdapter.getData().get(position).getName())
                                        .putExtra("type", mAdapter.getData().get(position).getType())
                                        .putExtra("max", mAdapter.getData().get(position).getMax()));
                                break;
                            case "edit":
                            case "add":
                                Bundle bundle = new Bundle();
                                bundle.putString("Title", mAdapter.getData().get(position).getName());
                                bundle.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                bundle.putString("type", mAdapter.getData().get(position).getType());
                                bundle.putString("mode", mAdapter.getData().get(position).getMode());
                                bundle.putString("max", mAdapter.getData().get(position).getMax());
                                bundle.putString("orderId", order_id);
                                bundle.putString("user_id", "");
                                bundle.putInt("position", position);
                                Intent intent = new Intent(DealermanagementPhotoActivity.this, OrderAudioUpActivity.class);
                                intent.putExtras(bundle);
                                // Request code AUDIO makes onActivityResult read the service's
                                // audio map.
                                startActivityForResult(intent, AUDIO);
                                break;
                        }
                        break;
                }
            }
        });
        // The toolbar back button ends the screen with the same empty RESULT_OK as the system back
        // button.
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAdapter != null) {
                    Intent intent = new Intent();
                    // The result intent carries no extras, so the caller gets no data back from
                    // this screen.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Replaces the default back handling without calling super: the screen finishes with RESULT_OK
     * and an empty intent, and only when the adapter exists.
     */
    @Override
    public void onBackPressedSupport() {
        if (mAdapter != null) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK results are handled, so a cancelled upload screen leaves the list as it
        // was. Each branch rebuilds one group from the service's cached uploads for that group's
        // file_class_id.
        if (resultCode == RESULT_OK) {
            int position;
            switch (requestCode) {
                case IMAGE://图片
                    // An OK result is expected to carry an intent; a missing "position" gives -1
                    // and skips the update.
                    position = intent.getIntExtra("position", -1);
                    if (position != -1) {
                        try {
                            // A null service, a stale position or a missing map entry throws
                            // inside this try, and the catch shows the failure message.
                            ArrayList<UploadItemEntity> tmpList = service.getHashMap().get(mAdapter.getData().get(position).getFile_class_id());
                            // With cached items the group mirrors the service: for example, 3
                            // uploads give size 3 and three ListBeans, each with the group's
                            // file_class_id, that item's url and its status. With none, only the
                            // size drops to 0 and the old item list stays.
                            if (tmpList != null && tmpList.size() > 0) {
                                mAdapter.getData().get(position).setSize(tmpList.size());
                                List<ImageResultBean.ListBeanX.ListBean> tmplist = new ArrayList();
                                for (int i = 0; i < tmpList.size(); i++) {
                                    ImageResultBean.ListBeanX.ListBean tmpBean = new ImageResultBean.ListBeanX.ListBean();

                                    tmpBean.setFile_id(mAdapter.getData().get(position).getFile_class_id());
                                    tmpBean.setFile_url(tmpList.get(i).url);
                                    tmpBean.setStatus(tmpList.get(i).status);

                                    tmplist.add(tmpBean);
                                }
                                mAdapter.getData().get(position).setList(tmplist);
                            } else {
                                mAdapter.getData().get(position).setSize(0);
                            }
                            // Redraws the whole list because both the count and the items of the
                            // group changed.
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception ex) {
                            showMessage("上传结果更新失败");
                        }
                    }
                    break;
                case VIDEO://视频
                    position = intent.getIntExtra("position", -1);
                    if (position != -1) {
                        try {
                            // Same rebuild as the image branch, but reading the service's video
                            // map.
                            ArrayList<UploadItemEntity> tmpList = service.getVedioHashMap().get(mAdapter.getData().get(position).getFile_class_id());
                            if (tmpList != null && tmpList.size() > 0) {
                                mAdapter.getData().get(position).setSize(tmpList.size());
                                List<ImageResultBean.ListBeanX.ListBean> tmplist = new ArrayList();
                                for (int i = 0; i < tmpList.size(); i++) {
                                    ImageResultBean.ListBeanX.ListBean tmpBean = new ImageResultBean.ListBeanX.ListBean();

                                    tmpBean.setFile_id(mAdapter.getData().get(position).getFile_class_id());
                                    // The playable video address goes to file_url and the item's
                                    // url becomes the cover image.
                                    tmpBean.setFile_url(tmpList.get(i).videoUrl);
                                    tmpBean.setCover_url(tmpList.get(i).url);
                                    tmpBean.setStatus(tmpList.get(i).status);

                                    tmplist.add(tmpBean);
                                }
                                mAdapter.getData().get(position).setList(tmplist);
                            } else {
                                mAdapter.getData().get(position).setSize(0);
                            }
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception ex) {
                            showMessage("上传结果更新失败");
                        }
                    }
                    break;
                case AUDIO://音频
                    position = intent.getIntExtra("position", -1);
                    if (position != -1) {
                        try {
                            // Same rebuild as the image branch, reading the service's audio map,
                            // with the item's url as file_url.
                            ArrayList<UploadItemEntity> tmpList = service.getAudioHashMap().get(mAdapter.getData().get(position).getFile_class_id());
                            if (tmpList != null && tmpList.size() > 0) {
                                mAdapter.getData().get(position).setSize(tmpList.size());
                                List<ImageResultBean.ListBeanX.ListBean> tmplist = new ArrayList();
                                for (int i = 0; i < tmpList.size(); i++) {
                                    ImageResultBean.ListBeanX.ListBean tmpBean = new ImageResultBean.ListBeanX.ListBean();

                                    tmpBean.setFile_id(mAdapter.getData().get(position).getFile_class_id());
                                    tmpBean.setFile_url(tmpList.get(i).url);
                                    tmpBean.setStatus(tmpList.get(i).status);

                                    tmplist.add(tmpBean);
                                }
                                mAdapter.getData().get(position).setList(tmplist);
                            } else {
                                mAdapter.getData().get(position).setSize(0);
                            }
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception ex) {
                            showMessage("上传结果更新失败");
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The catch absorbs the IllegalArgumentException that unbindService throws for a
        // connection that is not registered.
        try {
            // Unbind whenever bindService was called, whether or not the service is connected.
            if (myServiceConn != null)
                unbindService(myServiceConn);
        } catch (Exception ex) {
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen, returned to the base class to inflate.
        return R.layout.activity_dealermanagement_photo;
    }
}
