/*
 * Shows the detail screen for one used-car evaluation order, whose id comes from the launching
 * intent's "order_id" extra. initData sets up a three-column media grid and asks the presenter for
 * the order's details. The presenter answers through getdataDetailSuccess, which fills the text
 * fields, the banner and the grid, or through getdataDetailFailed, which shows a toast. Clicks on
 * grid items open an image preview or a video player. The button opens the report URL, and the
 * record row opens the maintenance list for the same order.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.imagepicker.ImagePicker;
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.BannerImageLoader;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerEvaluationonDetailComponent;
import com.drarono.ycysj.di.myConstants;
import com.drarono.ycysj.mvp.contract.EvaluationonDetailContract;
import com.drarono.ycysj.mvp.model.entity.JzgCompleteBean;
import com.drarono.ycysj.mvp.model.entity.ShowImageBean;
import com.drarono.ycysj.mvp.presenter.EvaluationonDetailPresenter;
import com.drarono.ycysj.mvp.ui.activity.image.ImagePreviewLookActivity;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.drarono.ycysj.mvp.ui.activity.video.SimplePlayer;
import com.drarono.ycysj.mvp.ui.adapter.JzgImageAdapter;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class EvaluationonDetailActivity extends BaseSupportActivity<EvaluationonDetailPresenter> implements EvaluationonDetailContract.View {

    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.llStart)
    LinearLayout llStart;
    @BindView(R.id.tvend)
    TextView tvend;
    @BindView(R.id.llend)
    LinearLayout llend;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ceName)
    ClearEditText ceName;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.imageno)
    TextView imageno;
    @BindView(R.id.cecartype)
    ClearEditText cecartype;
    @BindView(R.id.tvcartype)
    TextView tvcartype;
    @BindView(R.id.cePhone)
    ClearEditText cePhone;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.rlsalephone)
    RelativeLayout rlsalephone;
    @BindView(R.id.ceIDtime)
    ClearEditText ceIDtime;
    @BindView(R.id.tvIDNumbertime)
    TextView tvIDNumbertime;
    @BindView(R.id.llrecord)
    LinearLayout llrecord;
    @BindView(R.id.tvIDNumberendtime)
    TextView tvIDNumberendtime;
    @BindView(R.id.ceIDendtime)
    ClearEditText ceIDendtime;
    @BindView(R.id.tvrecorddetail)
    TextView tvrecorddetail;
    @BindView(R.id.tvrecord)
    TextView tvrecord;
    @BindView(R.id.ceID)
    ClearEditText ceID;
    @BindView(R.id.tvIDNumber)
    TextView tvIDNumber;
    @BindView(R.id.cePrice)
    ClearEditText cePrice;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.ceArea)
    ClearEditText ceArea;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.cecompany)
    ClearEditText cecompany;
    @BindView(R.id.tvcompany)
    TextView tvcompany;
    @BindView(R.id.cemyIssuing)
    ClearEditText cemyIssuing;
    @BindView(R.id.tvmyIssuing)
    TextView tvmyIssuing;
    @BindView(R.id.tvBankSelect)
    TextView tvBankSelect;
    @BindView(R.id.llBankSelect)
    LinearLayout llBankSelect;
    @BindView(R.id.tvCarType)
    TextView tvCarType;
    @BindView(R.id.llCarType)
    LinearLayout llCarType;
    @BindView(R.id.ivfico)
    ImageView ivfico;
    @BindView(R.id.tvperson)
    TextView tvperson;
    @BindView(R.id.cecredit)
    ClearEditText cecredit;
    @BindView(R.id.tvcredit)
    TextView tvcredit;
    @BindView(R.id.cemyvin)
    ClearEditText cemyvin;
    @BindView(R.id.tvmyvin)
    TextView tvmyvin;
    @BindView(R.id.cecarband)
    ClearEditText cecarband;
    @BindView(R.id.tvcarband)
    TextView tvcarband;
    @BindView(R.id.cecarbandno)
    ClearEditText cecarbandno;
    @BindView(R.id.tvcarbandno)
    TextView tvcarbandno;
    @BindView(R.id.cesaleman)
    ClearEditText cesaleman;
    @BindView(R.id.tvsaleman)
    TextView tvsaleman;
    @BindView(R.id.ceused)
    ClearEditText ceused;
    @BindView(R.id.tvused)
    TextView tvused;
    @BindView(R.id.ceBankCard)
    ClearEditText ceBankCard;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView;
    @BindView(R.id.tvcolor)
    TextView tvcolor;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    /**
     * Created in initData and used by setListeners, so initData must run before setListeners or
     * the listener setup dereferences null.
     */
    private JzgImageAdapter mAdapter;
    /**
     * Report URL taken from the last successful detail load; it stays null until then, so btnSave
     * does nothing before data arrives.
     */
    private String myurl;

    /**
     * Static, so one copy is shared by every instance of this screen. getdataDetailSuccess
     * replaces it on each load, and it holds the banner image URLs.
     */
    public static List<String> images;
    /**
     * Banner titles kept parallel to images: the title at index i belongs to the image at index i,
     * because both lists are appended in the same step.
     */
    public static List<String> images1;
    /**
     * Grid entries, also static and replaced on each successful load. Image entries come first and
     * video entries follow.
     */
    public static List<ShowImageBean> recycleList = new ArrayList<>();

    /**
     * Returns null when the intent has no "order_id" extra; that value is passed unchanged to the
     * presenter and to the maintenance record screen.
     */
    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects the
        // presenter into mPresenter.
        DaggerEvaluationonDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_evaluationon_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarMytitle.setText("二手车评估详情");
        // Three columns, so five media items take two rows: three on the first and two on the
        // second.
        recyclerView.setLayoutManager(new GridLayoutManager(EvaluationonDetailActivity.this, 3));
        mAdapter = new JzgImageAdapter();
        mAdapter.bindToRecyclerView(recyclerView);
        // Starts the asynchronous load; the result arrives through getdataDetailSuccess or
        // getdataDetailFailed.
        mPresenter.getdataDetail(getOrderId());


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
    protected void setListeners() {
        super.setListeners();
        // Dispatches on the entry's type string, which getdataDetailSuccess sets to "1" for images
        // and "2" for videos; any other value is ignored.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String myType = mAdapter.getData().get(position).getType();
                switch (myType) {
                    case "1":
                        // Wraps the single tapped image in a one-element list, so the preview
                        // opens at position 0 and shows only that image rather than the whole
                        // grid.
                        ArrayList<ImageItem> imgeList = new ArrayList<>();
                        ImageItem imageItem = new ImageItem();
                        imageItem.path = mAdapter.getData().get(position).getImageurl();
                        imgeList.add(imageItem);
                        Intent intent = new Intent(EvaluationonDetailActivity.this, ImagePreviewLookActivity.class);
                        intent.putExtra("extra_image_items", imgeList);
                        intent.putExtra("selected_image_position", 0);
                        intent.putExtra("extra_from_items", true);
                        startActivityForResult(intent, ImagePicker.REQUEST_CODE_PREVIEW);
                        break;
                    case "2":
                        Intent playerIntent = new Intent(EvaluationonDetailActivity.this, SimplePlayer.class);
                        // Video entries carry the cover image in imageurl and the playable address
                        // in videoUrl, so the player gets videoUrl.
                        playerIntent.putExtra("url", mAdapter.getData().get(position).getVideoUrl());
                        playerIntent.putExtra("title", "视频播放");
                        startActivity(playerIntent);
                        break;
                    default:
                        break;
                }

            }


        });

    }


    @Override
    public void showMessage(String message) {
        // Throws if the message is null before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.llrecord, R.id.btnSave})
    public void onViewClicked(View view) {
        Bundle mBundle;
        switch (view.getId()) {
            case R.id.btnSave: {
                // An empty or null URL means no report was returned, so the tap is silently
                // ignored.
                if (!TextUtils.isEmpty(myurl)) {
                    mBundle = new Bundle();
                    mBundle.putSerializable("url", myurl);
                    ActivityRouter.routeTo(EvaluationonDetailActivity.this, WebPublicActivity.class, mBundle);
                }

                break;
            }
            case R.id.llrecord: {
                Bundle bundle = new Bundle();
                // Forwards the same order id so that the record list shows this order's
                // maintenance history.
                bundle.putSerializable("order_id", getOrderId());
                ActivityRouter.routeTo(EvaluationonDetailActivity.this, MaintenanceRecordListActivity.class, bundle);
                break;
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base onCreate, so every use of those views depends
        // on this having run.
        ButterKnife.bind(this);
    }


    @Override
    public void getdataDetailSuccess(JzgCompleteBean data) {
        if (!TextUtils.isEmpty(data.getSubmit_date())) {
            ceIDtime.setText(data.getSubmit_date());
        } else {
            ceIDtime.setText("--");
        }
        if (!TextUtils.isEmpty(data.getComplete_date())) {
            ceIDendtime.setText(data.getComplete_date());
        } else {
            ceIDendtime.setText("--");
        }
        if (!TextUtils.isEmpty(data.getCar_brand_name())) {
            cecartype.setText(data.getCar_brand_name());
        } else {
            cecartype.setText("--");
        }
        if (!TextUtils.isEmpty(data.getComplete_date())) {
            ceIDendtime.setText(data.getComplete_date());
        } else {
            ceIDendtime.setText("--");
        }
        if (!TextUtils.isEmpty(data.getAssessment_des())) {
            tvrecorddetail.setText(data.getAssessment_des());
        } else {
            tvrecorddetail.setText("--");
        }
        if (!TextUtils.isEmpty(data.getVin())) {
            ceID.setText(data.getVin());
        } else {
            ceID.setText("--");
        }
        if (!TextUtils.isEmpty(data.getAssessment_price())) {
            ceName.setText(data.getAssessment_price());
        } else {
            ceName.setText("--");
        }
        if (!TextUtils.isEmpty(data.getAddress())) {
            ceArea.setText(data.getAddress());
        } else {
            ceArea.setText("--");
        }
        // A manufacturer price of "0" is treated like a missing one, so "0" displays as "--" while
        // "0.5" displays as it is.
        if (!TextUtils.isEmpty(data.getManufacturer_price()) && !data.getManufacturer_price().equals("0")) {
            cecompany.setText(data.getManufacturer_price());
        } else {
            cecompany.setText("--");
        }
        if (!TextUtils.isEmpty(data.getCar_model_name())) {
            cemyIssuing.setText(data.getCar_model_name());
        } else {
            cemyIssuing.setText("--");
        }
        if (!TextUtils.isEmpty(data.getCar_type())) {
            tvStart.setText(data.getCar_type());
        } else {
            tvStart.setText("--");
        }
        if (!TextUtils.isEmpty(data.getFuel())) {
            tvend.setText(data.getFuel());
        } else {
            tvend.setText("--");
        }
        if (!TextUtils.isEmpty(data.getExhaust())) {
            tvBankSelect.setText(data.getExhaust());
        } else {
            tvBankSelect.setText("--");
        }
        if (!TextUtils.isEmpty(data.getTransmission_type())) {
            cePhone.setText(data.getTransmission_type());
        } else {
            cePhone.setText("--");
        }
        if (!TextUtils.isEmpty(data.getSeating())) {
            tvCarType.setText(data.getSeating());
        } else {
            tvCarType.setText("--");
        }
        if (!TextUtils.isEmpty(data.getRegistration_date())) {
            cePrice.setText(data.getRegistration_date());
        } else {
            cePrice.setText("--");
        }
        if (!TextUtils.isEmpty(data.getProduction_date())) {
            cecredit.setText(data.getProduction_date());
        } else {
            cecredit.setText("--");
        }
        if (!TextUtils.isEmpty(data.getCar_model_name())) {
            cemyIssuing.setText(data.getCar_model_name());
        } else {
            cemyIssuing.setText("--");
        }
        if (!TextUtils.isEmpty(data.getNumber_plate())) {
            cecarbandno.setText(data.getNumber_plate());
        } else {
            cecarbandno.setText("--");
        }
        if (!TextUtils.isEmpty(data.getService())) {
            ceused.setText(data.getService());
        } else {
            ceused.setText("--");
        }
        if (!TextUtils.isEmpty(data.getCar_color())) {
            tvcolor.setText(data.getCar_color());
        } else {
            tvcolor.setText("--");
        }
        if (!TextUtils.isEmpty(data.getEngine_number())) {
            cemyvin.setText(data.getEngine_number());
        } else {
            cemyvin.setText("--");
        }
        if (!TextUtils.isEmpty(data.getMileage())) {
            cecarband.setText(data.getMileage());
        } else {
            cecarband.setText("--");
        }
        if (!TextUtils.isEmpty(data.getValuation_sponsor())) {
            cesaleman.setText(data.getValuation_sponsor());
        } else {
            cesaleman.setText("--");
        }
        if (!TextUtils.isEmpty(data.getOrganization())) {
            tvperson.setText(data.getOrganization());
        } else {
            tvperson.setText("--");
        }
        // Stored for btnSave; it may be null or empty, in which case the button stays inert.
        myurl = data.getValuation_report_url();
        // New lists replace the static ones, so entries from an earlier load are dropped rather
        // than appended to.
        recycleList = new ArrayList<>();
        images = new ArrayList<>();
        images1 = new ArrayList<>();

        //车辆照片
        try {
            // The banner is configured and started only when the image list has entries, so an
            // empty list leaves the banner untouched.
            if (data.getImage_list() != null && data.getImage_list().size() > 0) {
                for (int i = 0; i < data.getImage_list().size(); i++) {
                    // An entry is kept only if it has both a file class id and a URL. For example,
                    // three entries of which one lacks a URL give two slides with two titles.
                    if (!TextUtils.isEmpty(data.getImage_list().get(i).getFile_class_id()) && !TextUtils.isEmpty(data.getImage_list().get(i).getImage_url())) {
                        images.add(data.getImage_list().get(i).getImage_url());
                        // The title is the name that PHOTOType maps to the entry's file class id.
                        images1.add(myConstants.PHOTOType.getNameByCode(data.getImage_list().get(i).getFile_class_id()));
                    }
                }
                // Any exception from this block is caught and dropped, so the grid below is still
                // filled even if the banner setup fails.
                banner.setImages(images).setBannerStyle(3).setImageLoader(new BannerImageLoader()).setBannerTitles(images1).start();
            }
        } catch (Exception e) {
        }


        // Extra images become type "1" entries in server order, ahead of all videos. Two images
        // and one video give positions 0 and 1 for images and position 2 for the video.
        if (data.getMore_image_list() != null && data.getMore_image_list().size() > 0) {
            for (int i = 0; i < data.getMore_image_list().size(); i++) {
                ShowImageBean showImageBean = new ShowImageBean();
                showImageBean.setImageurl(data.getMore_image_list().get(i));
                showImageBean.setType("1");
                recycleList.add(showImageBean);
            }
        }
        // Each video becomes a type "2" entry whose thumbnail is its cover image.
        if (data.getVideo_list() != null && data.getVideo_list().size() > 0) {
            for (int i = 0; i < data.getVideo_list().size(); i++) {
                ShowImageBean showImageBean = new ShowImageBean();
                showImageBean.setImageurl(data.getVideo_list().get(i).getCover_image());
                showImageBean.setType("2");
                showImageBean.setVideoUrl(data.getVideo_list().get(i).getVideo_url());
                recycleList.add(showImageBean);
            }
        }
        // The grid and the imageno label are shown or hidden together, so the label never appears
        // without any media to go with it.
        if (recycleList != null && recycleList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            imageno.setVisibility(View.VISIBLE);
            mAdapter.setNewData(recycleList);
        } else {
            recyclerView.setVisibility(View.GONE);
            imageno.setVisibility(View.GONE);
        }
    }

    @Override
    public void getdataDetailFailed(String str) {
        // Shows the failure text as given; the fields keep whatever they showed before.
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();

    }
}
