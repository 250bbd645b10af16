/*
 * Shows a grid of uploaded photos passed in by the launching Intent, lets the user remove them and
 * opens a preview of the rest. initData reads the title and calls initWidget to create
 * selImageList and an ImagePickerAdapter over it. It then copies the "list" extra into that list
 * and shows or hides the "content" label. onItemClick is fed by the adapter. It either deletes the
 * tapped item and refreshes the adapter, or builds a preview list from every item's path and opens
 * it at the tapped position.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.imagepicker.ImagePicker;
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerShowPhotoComponent;
import com.drarono.ycysj.mvp.contract.ShowPhotoContract;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.ShowPhotoPresenter;
import com.drarono.ycysj.mvp.ui.activity.image.ImagePreviewLookActivity;
import com.drarono.ycysj.mvp.ui.adapter.order.ImagePickerAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示图片list页面
 */
public class ShowPhotoActivity extends BaseSupportActivity<ShowPhotoPresenter> implements ShowPhotoContract.View, ImagePickerAdapter.OnRecyclerViewItemClickListener {

    /**
     * Receives selImageList at construction and again through setImages after each delete.
     */
    private ImagePickerAdapter adapter;
    /**
     * Items shown in the grid. The list is created in initWidget, shrunk by deletes in onItemClick
     * and read when building the preview.
     */
    public  ArrayList<UploadItemEntity> selImageList;

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvSelectTag)
    TextView tvSelectTag;
    @BindView(R.id.rlSelectTag)
    RelativeLayout rlSelectTag;
    @BindView(R.id.rlDeletTag)
    RelativeLayout rlDeletTag;
    @BindView(R.id.rlCancleTag)
    RelativeLayout rlCancleTag;
    @BindView(R.id.rlSelectTagUp)
    RelativeLayout rlSelectTagUp;
    @BindView(R.id.include_tag)
    LinearLayout includeTag;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvFanSelect)
    TextView tvFanSelect;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.rlDelet)
    RelativeLayout rlDelet;
    private String title;//标题
    ArrayList<UploadItemEntity> sfz_list = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShowPhotoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_show_photo;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("Title");//标题
        toolbarMytitle.setText(title);
        // Must run first, because it creates selImageList and the adapter that the following lines
        // fill.
        initWidget();
        // This local list is copied into selImageList; without a "list" extra the grid stays
        // empty.
        ArrayList<UploadItemEntity> sfz_list=(ArrayList<UploadItemEntity>) getIntent().getSerializableExtra("list");//照片list
        if (sfz_list != null) {
            selImageList.addAll(sfz_list);
            adapter.setImages(selImageList);
        }
        String content=getIntent().getStringExtra("content");//类型标签
        if(content!=null){
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }else{
            tvContent.setVisibility(View.GONE);
        }
    }
    private void initWidget() {
        selImageList = new ArrayList<>();
        // Built over selImageList, the same list that deletes later shrink.
        adapter = new ImagePickerAdapter(this, selImageList, 99);
        adapter.setOnItemClickListener(this);
        // Three columns, with only horizontal dividers between rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.half_dpi)
                .color(getResources().getColor(R.color.main_color_bg))
                .build());

    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null Intent before ArmsUtils starts it.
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
        // Fills the @BindView fields from this activity's window once super.onCreate has returned.
        ButterKnife.bind(this);

    }

    @Override
    public void onItemClick(View view, int position) {
        // -1 means no item was resolved, so nothing is removed or previewed.
        if (position == -1) {
            return;
        }

        switch (view.getId()) {
            case R.id.ivDedele: {//删除事件
                // Removes the tapped item, then hands the shorter list back to the adapter so the
                // grid redraws. For example, deleting position 1 of [a, b, c] leaves [a, c].
                selImageList.remove(position);
                adapter.setImages(selImageList);
            }
            break;
        }
        // Delete taps are excluded here, so a removal never also opens the preview.
        if (position != -1 && view.getId() != R.id.ivDedele) { //查看大图


            //跳转图片预览页面
            List<ImageItem> images = new ArrayList<>();
            for (int i = 0; i < selImageList.size(); i++) {
                ImageItem item = new ImageItem();
                item.path=selImageList.get(i).path;
                Log.i("打开预览",selImageList.get(i).path);
                images.add(item);
            }
            Intent intent = new Intent(this, ImagePreviewLookActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) images);
            // The preview starts at the tapped index, so position 2 opens on the third photo.
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            // The same request code ShowMediaActivity uses for its image preview.
            startActivityForResult(intent, ImagePicker.REQUEST_CODE_PREVIEW);
        }
    }
}
