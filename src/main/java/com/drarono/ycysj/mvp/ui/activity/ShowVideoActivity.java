/*
 * Shows a three-column grid of videos passed in through the launching intent and lets the user
 * delete entries or open one in a player. setupActivityComponent wires Dagger injection, and
 * initView supplies the layout id. initData reads the intent extras "Title", "list" and "content"
 * into the toolbar, the adapter's list and an optional text line. selImageList is the single list
 * shared with the adapter, and onItemClick edits it in place before handing it back.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.Logger;
import com.drarono.ycysj.di.component.DaggerShowVideoComponent;
import com.drarono.ycysj.mvp.contract.ShowVideoContract;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.ShowVideoPresenter;
import com.drarono.ycysj.mvp.ui.activity.video.SimplePlayer;
import com.drarono.ycysj.mvp.ui.adapter.order.VideoPickerAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class ShowVideoActivity extends BaseSupportActivity<ShowVideoPresenter> implements ShowVideoContract.View, VideoPickerAdapter.OnRecyclerViewItemClickListener {


    ArrayList<UploadItemEntity> sfz_list = null;
    @BindView(R.id.tvContent)
    TextView tvContent;
    /**
     * Backing list for the grid, created in initWidget; positions reported by the adapter index
     * into it.
     */
    public ArrayList<UploadItemEntity> selImageList;
    private VideoPickerAdapter adapter;//适配器
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvFanSelect)
    TextView tvFanSelect;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.include_tag)
    LinearLayout includeTag;
    @BindView(R.id.rlCancleTag)
    RelativeLayout rlCancleTag;
    @BindView(R.id.rlDeletTag)
    RelativeLayout rlDeletTag;
    @BindView(R.id.rlSelectTag)
    RelativeLayout rlSelectTag;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvSelectTag)
    TextView tvSelectTag;
    @BindView(R.id.rlSelectTagUp)
    RelativeLayout rlSelectTagUp;
    @BindView(R.id.rlDelet)
    RelativeLayout rlDelet;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    /**
     * Toolbar text taken from the "Title" extra; a missing extra leaves it null.
     */
    private String title;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view; inject then fills the
        // presenter field through ShowVideoActivity_MembersInjector.
        DaggerShowVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_show_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("Title");
        toolbarMytitle.setText(title);
        // Must run before the list extra is copied, because it creates selImageList and the
        // adapter that the following lines fill.
        initWidget();
        // The cast checks only that the extra is an ArrayList; the element types are not checked
        // here.
        ArrayList<UploadItemEntity> listED = (ArrayList<UploadItemEntity>) getIntent().getSerializableExtra("list");

        // A missing list and an empty list both show the no-data view instead of an empty grid. A
        // list of 4 entries is copied and shown as 4 cells.
        if (listED != null) {
            if (listED.size() > 0) {
                selImageList.addAll(listED);
                adapter.setImages(selImageList);
            } else {
                vNoData.setVisibility(View.VISIBLE);
            }

        } else {
            vNoData.setVisibility(View.VISIBLE);
        }


        //第一步获取上一个传来的intent
        //第二步获取传来的数值（在这之前将数值放置到intent里面，可以是任何一种类型的数值）
        String flag = getIntent().getStringExtra("content");
        // Only a missing extra hides the text line; an empty string still makes the line visible
        // with no text.
        if (flag != null) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(flag);
        } else {
            tvContent.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化
     */
    private void initWidget() {
        selImageList = new ArrayList<>();
        // The adapter receives this same list instance, and later setImages calls pass it back
        // after edits.
        adapter = new VideoPickerAdapter(this, selImageList, 99);
        adapter.setOnItemClickListener(this);
        // Three columns: with 7 videos the grid shows rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        // Adds a horizontal divider of the half_dpi size in the main background color between
        // items.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.half_dpi)
                .color(getResources().getColor(R.color.main_color_bg))
                .build());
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
    public void showMessage(String message) {
        // A null message is rejected before it reaches the snackbar; launchActivity applies the
        // same check to its intent.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base onCreate has run.
        // ShowVideoActivity_ViewBinding does the lookups.
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(View view, int position) {

        // Position -1 is ignored, so no list access happens for it.
        switch (position) {
            case -1:
                break;
            default:

                switch (view.getId()) {
                    // The delete icon removes the entry and sends the list to the adapter again.
                    // Later entries shift down by one, so deleting position 1 of 3 leaves the
                    // former position 2 at position 1.
                    case R.id.ivDedele:

                        Logger.i("RESULTxx", selImageList.get(position).path);
                        selImageList.remove(position);
                        adapter.setImages(selImageList);

                        break;
                    default:


                        // Any other click opens the player with the entry's video URL, marked as
                        // not live and given a fixed title.
                        Intent intent = new Intent(ShowVideoActivity.this, SimplePlayer.class);
                        intent.putExtra("url", selImageList.get(position).videoUrl);
                        intent.putExtra("isLive",false);
                        intent.putExtra("title","视频播放");
                        startActivity(intent);
                        break;
                }
                break;
        }
    }
}
