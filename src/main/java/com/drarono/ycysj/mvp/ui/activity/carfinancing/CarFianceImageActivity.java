/*
 * Shows the media categories (image, video, audio) parsed from the JSON in the "data" intent
 * extra, and on each tap sends a row to an upload screen or a viewer, chosen by the row's type and
 * mode. Setup parses the JSON, fills the adapter, then binds to MyUploadService. When an upload
 * screen returns RESULT_OK with a "position", that row's file list and count are rebuilt from the
 * service's map entry for the row's file_class_id. The parsed order_id goes to every upload screen
 * as "orderId". Leaving through back or the toolbar sets RESULT_OK with an empty intent, and
 * onDestroy unbinds the service.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerCarFianceImageComponent;
import com.drarono.ycysj.mvp.contract.CarFianceImageContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.CarFianceImagePresenter;
import com.drarono.ycysj.mvp.ui.activity.ShowMediaActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAliImageUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAudioUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderVideoUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.adapter.PhotoAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarFianceImageActivity extends BaseSupportActivity<CarFianceImagePresenter> implements CarFianceImageContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the category rows. Click positions and the returned "position" both index into its
     * data list, which onActivityResult changes in place.
     */
    PhotoAdapter mAdapter;

    /**
     * Raw JSON from the "data" extra; it is only read for parsing in initData.
     */
    private String data;
    /**
     * Stays null when the extra is missing, two characters or shorter, or fails to parse; the list
     * then stays empty.
     */
    private ImageResultBean imageResultBean;

    /*图片请求码*/
    static final int IMAGE = 0;
    /*视频请求码*/
    static final int VIDEO = 111;
    /*音频请求码*/
    static final int AUDIO = 222;
    //获取order_id
    private String order_id;


    /**
     * Set true on connect and false on disconnect by MyServiceConn; initService skips binding
     * while it is true.
     */
    private boolean mBound;
    /**
     * Null until onServiceConnected runs. onActivityResult reads it inside a try, so a result that
     * arrives without a connection throws, the exception is swallowed, and the row is left
     * unchanged.
     */
    private MyUploadService service;
    /**
     * Created in initService; onDestroy unbinds only when it is non-null.
     */
    private MyServiceConn myServiceConn;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then inject sets the
        // presenter through CarFianceImageActivity_MembersInjector.
        DaggerCarFianceImageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; code that touches those views needs
        // this binding done first.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource used as this screen's content; its ids must match the @BindView fields
        // above.
        return R.layout.activity_car_fiance_image;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarMytitle.setText("影像资料");
        mAdapter = new PhotoAdapter();
        mAdapter.openLoadAnimation(1);
        // Points the adapter's load-more footer at footer_load_more and at the view ids shown for
        // its loading, failed and ended states.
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
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        // Spacing comes from dimension resources: y12 above the first row, y1 between rows and y20
        // after the last row.
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y12)).setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y1)).setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        recyclerView.addItemDecoration(builder.build());
        data = getIntent().getStringExtra("data");
        // Rejects null, empty and very short strings. For example, "{}" has length 2, so it is
        // never parsed and the adapter stays empty.
        if (!TextUtils.isEmpty(data) && data.length() > 2) {
            try {
                imageResultBean = (new Gson()).fromJson(data, ImageResultBean.class);
                if (imageResultBean != null) {
                    if (imageResultBean.getList() != null && imageResultBean.getList().size() > 0) {
                        for (int i = 0; i < imageResultBean.getList().size(); i++) {
                            // Each category's size is set to the length of its file list, or 0
                            // when that list is null. For example, a category with 3 files gets
                            // size 3.
                            imageResultBean.getList().get(i).setSize(imageResultBean.getList().get(i).getList() == null ? 0 : imageResultBean.getList().get(i).getList().size());
                        }
                    }
                    // Kept so every add or edit launch can pass it as "orderId".
                    order_id = imageResultBean.getOrder_id();
                    mAdapter.setNewData(imageResultBean.getList());
                }
            } catch (Exception ignored) {

            }
        }
        // Runs whether or not parsing succeeded, so the service connection exists even for an
        // empty list.
        initService();

    }

    private void initService() {
        myServiceConn = new MyServiceConn();
        /*服务端绑定*/
        if (!mBound) {
            // BIND_AUTO_CREATE starts the service if it is not running. The service field becomes
            // usable only later, when onServiceConnected fires.
            bindService(new Intent(this, MyUploadService.class), myServiceConn, BIND_AUTO_CREATE);
        }
    }


    @Override
    protected void setListeners() {
        // Dispatches on the row's type, then its mode. "add" and "edit" open that type's upload
        // screen for a result. "view" opens ShowMediaActivity without a result. Any other type or
        // mode does nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle;
                switch (mAdapter.getData().get(position).getType()) {
                    case "image":
                        switch (mAdapter.getData().get(position).getMode()) {
                            case "add":
                            case "edit":
                                bundle = new Bundle();
                                bundle.putString("Title", mAdapter.getData().get(position).getName());
                                bundle.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                bundle.putString("type", mAdapter.getData().get(position).getType());
                                bundle.putString("mode", mAdapter.getData().get(position).getMode());
                                bundle.putString("max", mAdapter.getData().get(position).getMax());
                                bundle.putString("orderId", order_id);
                                bundle.putString("user_id", "");
                                // onActivityResult reads "position" back from the returned intent
                                // to find which row to refresh, so the row index is sent along.
                                bundle.putInt("position", position);
                                Intent intent = new Intent(CarFianceImageActivity.this, OrderAliImageUpActivity.class);
                                intent.putExtras(bundle);
                                // IMAGE as the request code selects the image branch in
                                // onActivityResult, which reads the service's image map.
                                startActivityForResult(intent, IMAGE);
                                break;
                            case "view":
                                // The row object itself goes in as the "list" extra, cast to
                                // Serializable. No result is requested, so viewing never refreshes
                                // the row.
                                startActivity(new Intent(CarFianceImageActivity.this, ShowMediaActivity.class)
                                        .putExtra("list", (Serializable) mAdapter.getData().get(position))
                                        .putExtra("Title", mAdapter.getData().get(position).getName())
                                        .putExtra("type", mAdapter.getData().get(position).getType())
                                        .putExtra("max", mAdapter.getData().get(position).getMax())
                                );
                                break;
                            default:
                                break;
                        }
                        break;
                    case "video":
                        switch (mAdapter.getData().get(position).getMode()) {
                            case "add":
                            case "edit":
                                bundle = new Bundle();
                                bundle.putString("Title", mAdapter.getData().get(position).getName());
                                bundle.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                bundle.putString("type", mAdapter.getData().get(position).getType());
                                bundle.putString("mode", mAdapter.getData().get(position).getMode());
                                bundle.putString("max", mAdapter.getData().get(position).getMax());
                                bundle.putString("orderId", order_id);
                                bundle.putString("user_id", "");
                                bundle.putInt("position", position);
                                Intent intent = new Intent(CarFianceImageActivity.this, OrderVideoUpActivity.class);
                                intent.putExtras(bundle);
                                // VIDEO selects the branch that reads the service's video map and
                                // fills both the file and cover URLs.
                                startActivityForResult(intent, VIDEO);
                                break;
                            case "view":
                                startActivity(new Intent(CarFianceImageActivity.this, ShowMediaActivity.class)
                                        .putExtra("list", (Serializable) mAdapter.getData().get(position))
                                        .putExtra("Title", mAdapter.getData().get(position).getName())
                                        .putExtra("type", mAdapter.getData().get(position).getType())
                                        .putExtra("max", mAdapter.getData().get(position).getMax())
                                );
                                break;
                            default:
                                break;
                        }
                        break;
                    case "audio":
                        switch (mAdapter.getData().get(position).getMode()) {
                            case "add":
                            case "edit":
                                bundle = new Bundle();
                                bundle.putString("Title", mAdapter.getData().get(position).getName());
                                bundle.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                bundle.putString("type", mAdapter.getData().get(position).getType());
                                bundle.putString("mode", mAdapter.getData().get(position).getMode());
                                bundle.putString("max", mAdapter.getData().get(position).getMax());
                                bundle.putString("orderId", order_id);
                                bundle.putString("user_id", "");
                                bundle.putInt("position", position);
                                Intent intent = new Intent(CarFianceImageActivity.this, OrderAudioUpActivity.class);
                                intent.putExtras(bundle);
                                // AUDIO selects the branch that reads the service's audio map.
                                startActivityForResult(intent, AUDIO);
                                break;
                            case "view":
                                startActivity(new Intent(CarFianceImageActivity.this, ShowMediaActivity.class)
                                        .putExtra("list", (Serializable) mAdapter.getData().get(position))
                                        .putExtra("Title", mAdapter.getData().get(position).getName())
                                        .putExtra("type", mAdapter.getData().get(position).getType())
                                        .putExtra("max", mAdapter.getData().get(position).getMax())
                                );
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // mAdapter is assigned in initData, so once setup has run this always finishes
                // with RESULT_OK and an intent that carries no extras.
                if (mAdapter != null) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }


            }
        });
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onBackPressedSupport() {
        // Replaces the default back handling with the same empty RESULT_OK finish as the toolbar
        // back button.
        if (mAdapter != null) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns are ignored, so the rows keep their earlier sizes and lists.
        if (resultCode == RESULT_OK) {
            int index;
            switch (requestCode) {
                case IMAGE:
                    // -1 means the returned intent carried no position, and nothing is refreshed.
                    index = data.getIntExtra("position", -1);
                    if (index != -1) {
                        try {
                            // Looks up the uploaded items stored under the row's file_class_id in
                            // the service's image map. A null service or an out-of-range index
                            // throws, the exception is caught, and the update is skipped.
                            ArrayList<UploadItemEntity> list = service.getHashMap().get(mAdapter.getData().get(index).getFile_class_id());
                            if (list != null && list.size() > 0) {
                                // The row's size and list are replaced from the service. Each item
                                // becomes a ListBean with file_id set to the row's file_class_id,
                                // plus the item's url and status; for example, 2 stored items give
                                // size 2 and a two-element list.
                                mAdapter.getData().get(index).setSize(list.size());
                                List<ImageResultBean.ListBeanX.ListBean> list1 = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                    listBean.setFile_id(mAdapter.getData().get(index).getFile_class_id());
                                    listBean.setFile_url(list.get(i).url);
                                    listBean.setStatus(list.get(i).status);
                                    list1.add(listBean);
                                }
                                mAdapter.getData().get(index).setList(list1);
                            } else {
                                // A missing or empty entry sets the size to 0 but leaves the row's
                                // previous file list untouched.
                                mAdapter.getData().get(index).setSize(0);
                            }
                            // Redraws every row, not only the changed one.
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception ignored) {

                        }
                    }
                    break;
                case VIDEO:
                    index = data.getIntExtra("position", -1);
                    if (index != -1) {
                        try {
                            // Same rebuild as the image branch, but from the video map. file_url
                            // takes the item's videoUrl, and cover_url takes its url.
                            ArrayList<UploadItemEntity> list = service.getVedioHashMap().get(mAdapter.getData().get(index).getFile_class_id());
                            if (list != null && list.size() > 0) {
                                mAdapter.getData().get(index).setSize(list.size());
                                List<ImageResultBean.ListBeanX.ListBean> list1 = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                    listBean.setFile_id(mAdapter.getData().get(index).getFile_class_id());
                                    listBean.setFile_url(list.get(i).videoUrl);
                                    listBean.setCover_url(list.get(i).url);
                                    listBean.setStatus(list.get(i).status);
                                    list1.add(listBean);
                                }
                                mAdapter.getData().get(index).setList(list1);
                            } else {
                                mAdapter.getData().get(index).setSize(0);
                            }
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception ignored) {

                        }
                    }
                    break;
                case AUDIO:
                    index = data.getIntExtra("position", -1);
                    if (index != -1) {
                        try {
                            // Same rebuild as the image branch, but from the audio map, with no
                            // cover URL.
                            ArrayList<UploadItemEntity> list = service.getAudioHashMap().get(mAdapter.getData().get(index).getFile_class_id());
                            if (list != null && list.size() > 0) {
                                mAdapter.getData().get(index).setSize(list.size());
                                List<ImageResultBean.ListBeanX.ListBean> list1 = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    ImageResultBean.ListBeanX.ListBean listBean = new ImageResultBean.ListBeanX.ListBean();
                                    listBean.setFile_id(mAdapter.getData().get(index).getFile_class_id());
                                    listBean.setFile_url(list.get(i).url);
                                    listBean.setStatus(list.get(i).status);
                                    list1.add(listBean);
                                }
                                mAdapter.getData().get(index).setList(list1);
                            } else {
                                mAdapter.getData().get(index).setSize(0);
                            }
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception ignored) {

                        }
                    }

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Unbinding happens whenever a bind was requested. Failures while unbinding are
            // ignored.
            if (myServiceConn != null) {
                unbindService(myServiceConn);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * An inner class, so its callbacks write this activity's mBound and service fields directly.
     * The cast assumes the binder is a MyUploadService.LocalBinder.
     */
    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mBound = true;
            service = ((MyUploadService.LocalBinder) iBinder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing service makes any later result lookup throw into onActivityResult's catch
            // instead of using a dead reference.
            mBound = false;
            service = null;
        }
    }
}
