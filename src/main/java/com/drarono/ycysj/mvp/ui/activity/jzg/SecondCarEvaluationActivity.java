/*
 * Shows a read-only detail screen for one evaluation order. initData asks the presenter for the
 * order named by the "order_id" extra, and getdatadoinSuccess fills the text fields, a titled
 * banner and a thumbnail grid from the returned JzgDoingBean. Tapping a grid item opens an image
 * preview or a video player, chosen by the item's type tag. The save button passes the same order
 * id on to AssessmentnoticeActivity. The bottom button bar is visible only when the "type" extra
 * equals "2".
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.drarono.ycysj.di.component.DaggerSecondCarEvaluationComponent;
import com.drarono.ycysj.di.myConstants;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationContract;
import com.drarono.ycysj.mvp.model.entity.JzgDoingBean;
import com.drarono.ycysj.mvp.model.entity.ShowImageBean;
import com.drarono.ycysj.mvp.presenter.SecondCarEvaluationPresenter;
import com.drarono.ycysj.mvp.ui.activity.image.ImagePreviewLookActivity;
import com.drarono.ycysj.mvp.ui.activity.video.SimplePlayer;
import com.drarono.ycysj.mvp.ui.adapter.JzgImageAdapter;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * mPresenter is set through setupActivityComponent, and the presenter answers the detail request
 * through getdatadoinSuccess or getdatadoinFailed.
 */
public class SecondCarEvaluationActivity extends BaseSupportActivity<SecondCarEvaluationPresenter> implements SecondCarEvaluationContract.View {


    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ceName)
    ClearEditText ceName;
    @BindView(R.id.tvIDNumber)
    TextView tvIDNumber;
    @BindView(R.id.ceID)
    ClearEditText ceID;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.ceArea)
    ClearEditText ceArea;
    @BindView(R.id.tvIssuing)
    TextView tvIssuing;
    @BindView(R.id.ceIssuing)
    ClearEditText ceIssuing;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.llStart)
    LinearLayout llStart;
    @BindView(R.id.tvend)
    TextView tvend;
    @BindView(R.id.llend)
    LinearLayout llend;
    @BindView(R.id.tvBankSelect)
    TextView tvBankSelect;
    @BindView(R.id.llBankSelect)
    LinearLayout llBankSelect;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.cePhone)
    ClearEditText cePhone;
    @BindView(R.id.rlsalephone)
    RelativeLayout rlsalephone;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.cePrice)
    ClearEditText cePrice;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.ceBankCard)
    ClearEditText ceBankCard;
    @BindView(R.id.tvcredit)
    TextView tvcredit;
    @BindView(R.id.cecredit)
    ClearEditText cecredit;
    @BindView(R.id.imageno)
    TextView imageno;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.llbtn)
    LinearLayout llbtn;

    /**
     * Replaced by a new list on each success callback, so the grid adapter always holds the items
     * from the latest response; being static, it outlives this activity instance.
     */
    public static List<ShowImageBean> recycleList = new ArrayList<>();
    private JzgImageAdapter mAdapter;
    /**
     * Banner image URLs; images1 holds the banner titles in the same order, so index i of each
     * list describes the same picture.
     */
    public static List<String> images;
    public static List<String> images1;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, which fills
        // mPresenter that initData later calls.
        DaggerSecondCarEvaluationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_second_car_evaluation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("二手车评估详情");
        // Thumbnails are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new JzgImageAdapter();
        // Attaching the adapter here lets the later setNewData call refresh the grid directly.
        mAdapter.bindToRecyclerView(recyclerView);
        // Nothing is filled in yet; the result arrives through getdatadoinSuccess or
        // getdatadoinFailed.
        mPresenter.getdataDetail(getOrderId());
        // Only the value "2" shows the button bar; any other value hides it.
        if (getflag().equals("2")) {
            llbtn.setVisibility(View.VISIBLE);
        } else {
            llbtn.setVisibility(View.GONE);
        }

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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks btnSave to onViewClicked through the ViewBinding
        // class.
        ButterKnife.bind(this);
    }

    public String getOrderId() {
        // Intent.getStringExtra returns null when the extra was not supplied.
        return getIntent().getStringExtra("order_id");
    }

    public String getflag() {
        return getIntent().getStringExtra("type");
    }

    /**
     * Each field shows the bean value, or "--" when it is null or empty (TextUtils.isEmpty covers
     * both). The field names do not match what they show: for example, ceName receives the
     * submission date and ceID the VIN.
     */
    @Override
    public void getdatadoinSuccess(JzgDoingBean datadtil) {
        if (!TextUtils.isEmpty(datadtil.getSubmission_date())) {
            ceName.setText(datadtil.getSubmission_date());
        } else {
            ceName.setText("--");
        }
        if (!TextUtils.isEmpty(datadtil.getVin())) {
            ceID.setText(datadtil.getVin());
        } else {
            ceID.setText("--");
        }
        if (!TextUtils.isEmpty(datadtil.getAddress())) {
            ceArea.setText(datadtil.getAddress());
        } else {
            ceArea.setText("--");
        }
        if (!TextUtils.isEmpty(datadtil.getNumber_plate())) {
            ceIssuing.setText(datadtil.getNumber_plate());
        } else {
            ceIssuing.setText("--");
        }
        if (!TextUtils.isEmpty(datadtil.getCar_model_name())) {
            tvStart.setText(datadtil.getCar_model_name());
        } else {
            tvStart.setText("--");
        }
        if (!TextUtils.isEmpty(datadtil.getEngine_number())) {
            tvend.setText(datadtil.getEngine_number());
        } else {
            tvend.setText("--");
        }
        if (!TextUtils.isEmpty(datadtil.getTrading_price())) {
            tvBankSelect.setText(datadtil.getTrading_price());
        } else {
            tvBankSelect.setText("--");
        }

        if (!TextUtils.isEmpty(datadtil.getRegistration_date())) {
            cePhone.setText(datadtil.getRegistration_date());
        } else {
            cePhone.setText("--");
        }
        if (!TextUtils.isEmpty(datadtil.getValuation_sponsor())) {
            cePrice.setText(datadtil.getValuation_sponsor());
        } else {
            cePrice.setText("--");
        }

        if (!TextUtils.isEmpty(datadtil.getOrganization())) {
            cecredit.setText(datadtil.getOrganization());
        } else {
            cecredit.setText("--");
        }
        // Fresh lists on every call keep a repeated callback from appending a second copy of the
        // images.
        recycleList = new ArrayList<>();
        images = new ArrayList<>();
        images1 = new ArrayList<>();
        try {
            // The banner is configured and started only when image_list has at least one entry.
            if (datadtil.getImage_list() != null && datadtil.getImage_list().size() > 0) {
                for (int i = 0; i < datadtil.getImage_list().size(); i++) {
                    // An entry is used only when both its class id and its URL are non-empty.
                    // Because both lists are appended together, they stay the same length. For
                    // example, three entries where the second has an empty URL give two banner
                    // images with two titles.
                    if (!TextUtils.isEmpty(datadtil.getImage_list().get(i).getFile_class_id()) && !TextUtils.isEmpty(datadtil.getImage_list().get(i).getImage_url())) {
                        images.add(datadtil.getImage_list().get(i).getImage_url());
                        // The class id is turned into the banner title through the PHOTOType
                        // lookup.
                        images1.add(myConstants.PHOTOType.getNameByCode(datadtil.getImage_list().get(i).getFile_class_id()));
                    }
                }
                // The titles are matched to the images by position from images1.
                banner.setImages(images).setBannerStyle(3).setImageLoader(
                        new BannerImageLoader()).setBannerTitles(images1).start();


            }
        } catch (Exception e) {

        }
        // Still images are tagged "1" and added before the videos, so they come first in the grid.
        if (datadtil.getMore_image_list() != null && datadtil.getMore_image_list().size() > 0) {
            for (int i = 0; i < datadtil.getMore_image_list().size(); i++) {
                ShowImageBean showImageBean = new ShowImageBean();
                showImageBean.setImageurl(datadtil.getMore_image_list().get(i));
                showImageBean.setType("1");
                recycleList.add(showImageBean);
            }
        }
        if (datadtil.getVideo_list() != null && datadtil.getVideo_list().size() > 0) {
            for (int i = 0; i < datadtil.getVideo_list().size(); i++) {
                ShowImageBean showImageBean = new ShowImageBean();
                // For videos the cover image is the thumbnail, and the playable URL is kept
                // separately for the click handler.
                showImageBean.setImageurl(datadtil.getVideo_list().get(i).getCover_image());
                showImageBean.setType("2");
                showImageBean.setVideoUrl(datadtil.getVideo_list().get(i).getVideo_url());
                recycleList.add(showImageBean);
            }
        }
        // The grid and its label are shown or hidden together; with no images and no videos, both
        // are gone.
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
    protected void setListeners() {
        super.setListeners();
        // The tapped item's type decides the target screen; a type other than "1" or "2" does
        // nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String type = mAdapter.getData().get(position).getType();
                switch (type) {
                    case "1":
                        // The preview gets a one-item list at position 0, so only the tapped image
                        // is shown, not the whole grid.
                        ArrayList<ImageItem> imageItemList = new ArrayList<ImageItem>();
                        ImageItem imageItem = new ImageItem();
                        imageItem.path = mAdapter.getData().get(position).getImageurl();
                        imageItemList.add(imageItem);
                        Intent intent = new Intent(SecondCarEvaluationActivity.this, ImagePreviewLookActivity.class);
                        intent.putExtra("extra_image_items", imageItemList);
                        intent.putExtra("selected_image_position", 0);
                        intent.putExtra("extra_from_items", true);
                        startActivityForResult(intent, ImagePicker.REQUEST_CODE_PREVIEW);
                        break;
                    case "2":
                        Intent playerIntent = new Intent(SecondCarEvaluationActivity.this, SimplePlayer.class);
                        // The player receives the item's video URL, not the cover image URL used
                        // for the thumbnail.
                        playerIntent.putExtra("url", mAdapter.getData().get(position).getVideoUrl());
                        playerIntent.putExtra("title", "视频播放");
                        startActivity(playerIntent);
                        break;
                }

            }
        });
    }

    @Override
    public void getdatadoinFailed(String msg) {
        // Failure shows the presenter's message as a short toast and leaves the fields as they
        // were.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btnSave)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // The target screen receives type "2" and this screen's order id as serializable bundle
        // entries.
        bundle.putSerializable("type","2");
        bundle.putSerializable("order_id",getOrderId());
        ActivityRouter.routeTo(this, AssessmentnoticeActivity.class,bundle);
    }
}
