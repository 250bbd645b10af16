/*
 * Shows a store's media categories, parsed from the JSON "data" intent extra, and lets the user
 * view or upload image, video and audio files for each one. initData fills a PhotoAdapter from the
 * parsed ImageResultBean and binds MyUploadService. A tap on an entry is routed by its type and
 * mode either to ShowMediaActivity or to an upload activity started for a result. When an upload
 * activity returns RESULT_OK with a "position", onActivityResult rebuilds that entry's file list
 * and count from the bound service's per-type map, keyed by the entry's file_class_id. Leaving
 * through back or the toolbar returns RESULT_OK with an empty intent.
 */
package com.drarono.ycysj.mvp.ui.activity;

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
import com.drarono.ycysj.di.component.DaggerBusinessManagementImageComponent;
import com.drarono.ycysj.mvp.contract.BusinessManagementImageContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.BusinessManagementImagePresenter;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAliImageUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAudioUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderVideoUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.adapter.PhotoAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter is injected through setupActivityComponent. The adapter's list holds the only copy
 * of the entries, and both the click handler and onActivityResult index into it by adapter
 * position.
 */
public class BusinessManagementImageActivity extends BaseSupportActivity<BusinessManagementImagePresenter> implements BusinessManagementImageContract.View {

    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    /**
     * Request codes that the click handler passes to startActivityForResult and that
     * onActivityResult matches. Each upload screen has its own code, so its result is looked up in
     * the service map for the right media type.
     */
    static final int IMAGE = 0;//图片
    static final int VIDEO = 111;
    static final int AUDIO = 222;

    /**
     * Holds the parsed entries. It is created in initData, and setListeners and the back handlers
     * dereference it, so initData must run before them.
     */
    PhotoAdapter mAdapter;
    /**
     * Created in initService and unbound in onDestroy; if initService never ran it stays null and
     * onDestroy skips unbinding.
     */
    private MyServiceConn myServiceConn;
    /**
     * Set true only in onServiceConnected and false in onServiceDisconnected; onDestroy unbinds
     * whenever a connection was created.
     */
    private boolean mBound = false;
    private String data, flag;
    private ImageResultBean imageResultBean;
    /**
     * Upload service obtained from the local binder. It is null until onServiceConnected and again
     * after onServiceDisconnected, so an upload result can arrive while it is still null.
     */
    private MyUploadService service;
    /**
     * Read from the parsed bean and forwarded as "orderId" to every upload screen; it stays null
     * when parsing does not reach that step.
     */
    private String order_id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects the
        // presenter into this activity.
        DaggerBusinessManagementImageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout whose views the @BindView fields refer to.
        return R.layout.activity_business_management_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("门店照片");
        mAdapter = new PhotoAdapter();
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Footer views for the adapter's loading, failed and ended load-more states, all looked up
        // inside footer_load_more.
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
        // Vertical single-column list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        // Spacing above the first item, between items and below the last, converted from dimension
        // resources to pixels.
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y1))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        recyclerView.addItemDecoration(builder.build());

        // Strings of two characters or fewer are not parsed, so "{}" or "[]" leaves the list
        // empty. Any exception from parsing is swallowed, leaving the adapter empty and order_id
        // unset.
        data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            if (data.length() > 2) {
                try {
                    imageResultBean = new Gson().fromJson(data, ImageResultBean.class);
                    if (imageResultBean != null && imageResultBean.getList() != null && imageResultBean.getList().size() > 0) {
                        for (int i = 0; i < imageResultBean.getList().size(); i++) {
                            // Caches each category's file count in its size field, using 0 when
                            // the nested list is null; for example, a category with three files
                            // gets size 3 and one with no list gets 0.
                            imageResultBean.getList().get(i).setSize(imageResultBean.getList().get(i).getList() == null ? 0 : imageResultBean.getList().get(i).getList().size());
                        }
                    }
                    order_id = imageResultBean.getOrder_id();
                    // The adapter is given the bean's list, and the click and result handlers then
                    // read and edit entries through getData.
                    mAdapter.setNewData(imageResultBean.getList());
                } catch (Exception e) {
                }
            }
        }
        // Binding starts after the list is filled; until the connection callback arrives, service
        // stays null.
        initService();
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void initService() {
        // A new connection object is created on every call, even when no bind happens, and
        // onDestroy unbinds whichever connection this field last held.
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            // BIND_AUTO_CREATE starts the service if it is not running, and the binding keeps it
            // alive while this activity stays bound.
            bindService(new Intent(this, MyUploadService.class), myServiceConn, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Receives the in-process binder of MyUploadService; the cast to LocalBinder holds only when
     * the service returns that binder type.
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBound = true;
            MyUploadService.LocalBinder localBinder = (MyUploadService.LocalBinder) service;
            // The outer-class qualifier is needed because the parameter named service shadows the
            // activity field.
            BusinessManagementImageActivity.this.service = localBinder.getService();

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBound = false;
            // No parameter shadows the field here, so this clears the activity's reference.
            service = null;
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before any launch is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after the base onCreate has run.
        ButterKnife.bind(this);

    }

    @Override
    protected void setListeners() {
        // Dispatch has two levels: the entry's type selects the media kind and its mode selects
        // the action. Type or mode values other than those listed match no case, and the tap does
        // nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (mAdapter.getData().get(position).getType()) {
                    case "image": //图片
                        switch (mAdapter.getData().get(position).getMode()) {
                            case "view":
                                // "view" opens the viewer with the whole entry serialized under
                                // "list", plus its name, type and max count.
                                startActivity(new Intent(BusinessManagementImageActivity.this, ShowMediaActivity.class)
                                        .putExtra("list", (Serializable) mAdapter.getData().get(position))
                                        .putExtra("Title", mAdapter.getData().get(position).getName())
                                        .putExtra("type", mAdapter.getData().get(position).getType())
                                        .putExtra("max", mAdapter.getData().get(position).getMax()));
                                break;
                            case "add":
                            case "edit":
                                // Upload screens receive the entry's fields, the order id and the
                                // adapter position. onActivityResult later reads "position" from
                                // the returned intent to find the entry to refresh, so the upload
                                // screen has to send it back or no refresh happens.
                                Bundle mBundle = new Bundle();
                                mBundle.putString("Title", mAdapter.getData().get(position).getName());
                                mBundle.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                mBundle.putString("type", mAdapter.getData().get(position).getType());
                                mBundle.putString("mode", mAdapter.getData().get(position).getMode());
                                mBundle.putString("max", mAdapter.getData().get(position).getMax());
                                mBundle.putString("orderId", order_id);
                                mBundle.putString("user_id", "");
                                mBundle.putInt("position", position);
                                Intent intent = new Intent(BusinessManagementImageActivity.this, OrderAliImageUpActivity.class);
                                intent.putExtras(mBundle);
                                // IMAGE routes the result to the image branch, which reads the
                                // service's default map.
                                startActivityForResult(intent, IMAGE);
                                break;
                        }
                        break;
                    case "video":
                        // Same routing as for images, but add and edit open the video upload
                        // screen under request code VIDEO.
                        switch (mAdapter.getData().get(position).getMode()) {
                            case "view":
                                startActivity(new Intent(BusinessManagementImageActivity.this, ShowMediaActivity.class)
                                        .putExtra("list", (Serializable) mAdapter.getData().get(position))
                                        .putExtra("Title", mAdapter.getData().get(position).getName())
                                        .putExtra("type", mAdapter.getData().get(position).getType())
                                        .putExtra("max", mAdapter.getData().get(position).getMax()));
                                break;
                            case "add":
                            case "edit":
                                Bundle mBundle = new Bundle();
                                mBundle.putString("Title", mAdapter.getData().get(position).getName());
                                mBundle.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                mBundle.putString("type", mAdapter.getData().get(position).getType());
                                mBundle.putString("mode", mAdapter.getData().get(position).getMode());
                                mBundle.putString("max", mAdapter.getData().get(position).getMax());
                                mBundle.putString("orderId", order_id);
                                mBundle.putString("user_id", "");
                                mBundle.putInt("position", position);
                                Intent intent = new Intent(BusinessManagementImageActivity.this, OrderVideoUpActivity.class);
                                intent.putExtras(mBundle);
                                startActivityForResult(intent, VIDEO);
                                break;
                        }
                        break;
                    case "audio":
                        // Same routing again, with add and edit opening the audio upload screen
                        // under request code AUDIO.
                        switch (mAdapter.getData().get(position).getMode()) {
                            case "view":
                                startActivity(new Intent(BusinessManagementImageActivity.this, ShowMediaActivity.class)
                                        .putExtra("list", (Serializable) mAdapter.getData().get(position))
                                        .putExtra("Title", mAdapter.getData().get(position).getName())
                                        .putExtra("type", mAdapter.getData().get(position).getType())
                                        .putExtra("max", mAdapter.getData().get(position).getMax()));
                                break;
                            case "add":
                            case "edit":
                                Bundle mBundle = new Bundle();
                                mBundle.putString("Title", mAdapter.getData().get(position).getName());
                                mBundle.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                mBundle.putString("type", mAdapter.getData().get(position).getType());
                                mBundle.putString("mode", mAdapter.getData().get(position).getMode());
                                mBundle.putString("max", mAdapter.getData().get(position).getMax());
                                mBundle.putString("orderId", order_id);
                                mBundle.putString("user_id", "");
                                mBundle.putInt("position", position);
                                Intent intent = new Intent(BusinessManagementImageActivity.this, OrderAudioUpActivity.class);
                                intent.putExtras(mBundle);
                                startActivityForResult(intent, AUDIO);
                                break;
                        }
                        break;
                }
            }
        });
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving depends on the adapter existing. The caller then gets RESULT_OK with an
                // empty intent, whether or not anything was uploaded.
                if (mAdapter != null) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        // Replaces back handling without calling super, so a back press does nothing while
        // mAdapter is null.
        if (mAdapter != null) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled upload screen leaves the list
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case VIDEO:
                    // -1 is the fallback when the extra is missing, and it skips the refresh.
                    int video_position = data.getIntExtra("position", -1);
                    if (video_position == -1) {
                        break;
                    }
                    try {
                        // The service keeps one map per media type, keyed by file_class_id. If
                        // this runs before the service connects, the null service throws and the
                        // empty catch drops the refresh.
                        ArrayList<UploadItemEntity> uploadItemEntities = service.getVedioHashMap().get(mAdapter.getData().get(video_position).getFile_class_id());
                        if (uploadItemEntities != null && uploadItemEntities.size() > 0) {
                            // For example, two queued videos under this entry's file_class_id give
                            // size 2 and a new list of two beans. Each bean has file_id set to
                            // that id, file_url taken from videoUrl and cover_url taken from url.
                            mAdapter.getData().get(video_position).setSize(uploadItemEntities.size());
                            List<ImageResultBean.ListBeanX.ListBean> list_bean = new ArrayList<>();
                            for (int i = 0; i < uploadItemEntities.size(); i++) {
                                ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                listBean.setFile_id(mAdapter.getData().get(video_position).getFile_class_id());
                                listBean.setFile_url(uploadItemEntities.get(i).videoUrl);
                                listBean.setCover_url(uploadItemEntities.get(i).url);
                                listBean.setStatus(uploadItemEntities.get(i).status);
                                list_bean.add(listBean);
                            }
                            mAdapter.getData().get(video_position).setList(list_bean);
                        } else {
                            // With nothing in the map only the count is reset to 0, and the
                            // entry's previous list stays in place.
                            mAdapter.getData().get(video_position).setSize(0);
                        }
                        // Redraws every row rather than only the changed one.
                        mAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                    }
                    break;
                case AUDIO:
                    int audio_position = data.getIntExtra("position", -1);
                    if (audio_position == -1) {
                        break;
                    }
                    try {
                        // The audio branch reads the audio map and fills only file_url and status;
                        // no cover url is set.
                        ArrayList<UploadItemEntity> uploadItemEntities = service.getAudioHashMap().get(mAdapter.getData().get(audio_position).getFile_class_id());
                        if (uploadItemEntities != null && uploadItemEntities.size() > 0) {
                            mAdapter.getData().get(audio_position).setSize(uploadItemEntities.size());
                            List<ImageResultBean.ListBeanX.ListBean> list_bean = new ArrayList<>();
                            for (int i = 0; i < uploadItemEntities.size(); i++) {
                                ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                listBean.setFile_id(mAdapter.getData().get(audio_position).getFile_class_id());
                                listBean.setFile_url(uploadItemEntities.get(i).url);
                                listBean.setStatus(uploadItemEntities.get(i).status);
                                list_bean.add(listBean);
                            }
                            mAdapter.getData().get(audio_position).setList(list_bean);
                        } else {
                            mAdapter.getData().get(audio_position).setSize(0);
                        }
                        mAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                    }
                    break;
                case IMAGE:
                    int image_position = data.getIntExtra("position", -1);
                    if (image_position == -1) {
                        break;
                    }
                    try {
                        // The image branch reads the default map and, like audio, sets no cover
                        // url.
                        ArrayList<UploadItemEntity> uploadItemEntities = service.getHashMap().get(mAdapter.getData().get(image_position).getFile_class_id());
                        if (uploadItemEntities != null && uploadItemEntities.size() > 0) {
                            mAdapter.getData().get(image_position).setSize(uploadItemEntities.size());
                            List<ImageResultBean.ListBeanX.ListBean> list_bean = new ArrayList<>();
                            for (int i = 0; i < uploadItemEntities.size(); i++) {
                                ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                listBean.setFile_id(mAdapter.getData().get(image_position).getFile_class_id());
                                listBean.setFile_url(uploadItemEntities.get(i).url);
                                listBean.setStatus(uploadItemEntities.get(i).status);
                                list_bean.add(listBean);
                            }
                            mAdapter.getData().get(image_position).setList(list_bean);
                        } else {
                            mAdapter.getData().get(image_position).setSize(0);
                        }
                        mAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The base teardown runs before the service connection is released.
        super.onDestroy();
        // Unbinds whenever a connection was created. Any exception thrown while unbinding is
        // swallowed.
        try {
            if (myServiceConn != null) {
                unbindService(myServiceConn);
            }
        } catch (Exception e) {
        }
    }
}
