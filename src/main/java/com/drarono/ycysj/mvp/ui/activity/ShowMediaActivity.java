/*
 * Shows a grid of media items passed in by the launching Intent and opens a viewer when one is
 * tapped. initData reads the title and calls initWidget to build the list, the adapter and the
 * three-column grid. It then fills the list from the "list" extra and shows or hides the "content"
 * label. The "type" extra is read once in initWidget and shared by the adapter and by onItemClick,
 * which uses it to choose the image preview, the video player or the audio player. Taps on the
 * ivDedele view open nothing here.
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
import com.drarono.ycysj.di.component.DaggerShowMediaComponent;
import com.drarono.ycysj.mvp.contract.ShowMediaContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.presenter.ShowMediaPresenter;
import com.drarono.ycysj.mvp.ui.activity.image.ImagePreviewLookActivity;
import com.drarono.ycysj.mvp.ui.activity.video.SimplePlayer;
import com.drarono.ycysj.mvp.ui.adapter.order.MediaPickerAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示媒体list页面
 */
public class ShowMediaActivity extends BaseSupportActivity<ShowMediaPresenter> implements ShowMediaContract.View, MediaPickerAdapter.OnRecyclerViewItemClickListener {

    /**
     * Built in initWidget with the type extra, and reports taps back to onItemClick with this
     * activity as its listener.
     */
    MediaPickerAdapter adapter;
    /**
     * Items shown in the grid. The list is created in initWidget, so it is null until initData
     * runs, and onItemClick indexes it with the tapped position.
     */
    public  ArrayList<ImageResultBean.ListBeanX.ListBean> selImageList;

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
    /**
     * One of "image", "video" or "audio" as read from the Intent. Any other value matches no
     * branch in onItemClick, so taps open nothing.
     */
    String type;//类型

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerShowMediaComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_show_media;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("Title");//标题
        toolbarMytitle.setText(title);
        // Must run before the list extra is read, because it creates selImageList and the adapter
        // that the next lines use.
        initWidget();
        ImageResultBean.ListBeanX listBeanX = (ImageResultBean.ListBeanX) getIntent().getSerializableExtra("list");//照片list
        // Without a "list" extra the list stays empty and the adapter is never given images.
        if (listBeanX != null) {
            // Copies the bean's items into selImageList, the list handed to the adapter and
            // indexed by onItemClick.
            selImageList.addAll(listBeanX.getList());
            adapter.setImages(selImageList);
        }
        String content = getIntent().getStringExtra("content");//类型标签
        if (content != null) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.GONE);
        }
    }
    private void initWidget() {
        selImageList = new ArrayList<>();
        type = getIntent().getStringExtra("type");//类型（image|图片, video|视频, audio|语音）
        // The adapter gets the same type string that later picks the click action.
        adapter = new MediaPickerAdapter(this,type);
        adapter.setOnItemClickListener(this);
        // Three columns: with five items, positions 0–2 fill the first row and positions 3–4 the
        // second.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Only horizontal dividers of half_dpi size are drawn between rows, in the main background
        // color.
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
        // A null message is rejected by checkNotNull before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(Intent intent) {
        // The same null check is applied to the Intent before ArmsUtils starts it.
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
        // -1 means no item was resolved, so the click is dropped before selImageList is indexed.
        if (position == -1) {
            return;
        }

        // Only taps on views other than ivDedele open a viewer; this activity does nothing for
        // that view.
        if (position != -1 && view.getId() != R.id.ivDedele) { //查看大图
            //跳转预览/播放页面
            switch(type){
                case "image":{//图片
                    // The preview gets every item, not just the tapped one, and each ImageItem
                    // carries only the file URL as its path.
                    List<ImageItem> images = new ArrayList<>();
                    for (int i = 0; i < selImageList.size(); i++) {
                        ImageItem item = new ImageItem();
                        item.path=selImageList.get(i).getFile_url();
                        Log.i("打开预览",selImageList.get(i).getFile_url());
                        images.add(item);
                    }
                    Intent intent = new Intent(this, ImagePreviewLookActivity.class);
                    intent.putExtra("extra_image_items", (ArrayList<ImageItem>) images);
                    // Opens the preview at the tapped item: position 2 of five images starts on
                    // the third.
                    intent.putExtra("selected_image_position", position);
                    intent.putExtra("extra_from_items", true);
                    startActivityForResult(intent, ImagePicker.REQUEST_CODE_PREVIEW);
                }break;
                case "video":{//视频
                    // The player gets only the tapped item's URL, so position must be a valid
                    // index into selImageList.
                    Intent it = new Intent(this, SimplePlayer.class);
                    it.putExtra("url", selImageList.get(position).getFile_url());
                    it.putExtra("title", "视频播放");
                    startActivity(it);
                }break;
                case "audio":{//语音
                    List<ImageItem> images = new ArrayList<>();
                    for (int i = 0; i < selImageList.size(); i++) {
                        ImageItem item = new ImageItem();
                        item.path=selImageList.get(i).getFile_url();
                        Log.i("打开预览",selImageList.get(i).getFile_url());
                        images.add(item);
                    }
                    // Unlike the image case, the audio player receives the whole list in a Bundle
                    // with no starting position.
                    Intent intent = new Intent(this, AudoPlayerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (ArrayList<ImageItem>) images);
                    bundle.putString("title", "音频播放");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }break;
            }



        }
    }
}
