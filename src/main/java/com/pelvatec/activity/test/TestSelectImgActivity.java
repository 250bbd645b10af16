/*
 * Test screen for picking up to nine images into a three-column grid and compressing each one with
 * Luban. The add tile opens a camera-or-album dialog limited to the free slots. Results come back
 * through onActivityResult and are appended to selectList as LocalMedia entries. Each entry
 * without a compressed path then gets a compression job, whose callback writes the result path
 * back by index. Tapping a tile opens a preview with the compressed paths of all entries.
 * selectList is shared by the adapter, the dialog limit, the preview and the compression
 * callbacks.
 */
package com.pelvatec.activity.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.pelvatec.activity.common.picturepreview.PicturePreviewActivity;
import com.pelvatec.listener.IClickListener;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.proUtil.ChoiceImgUtil;
import com.pelvatec.utils.proUtil.ImgUtil;
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class TestSelectImgActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Handed to the adapter through setList, so entries appended here show in the grid after
     * notifyDataSetChanged.
     */
    ArrayList<LocalMedia> selectList = new ArrayList<>();
    GridImageMoreAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_select_img;
    }

    @Override
    protected void initData() {
        initRecy();

    }

    private void initRecy() {
        int spanCount = 3;
        // The grid does not scroll on its own; with nested scrolling also off, it lays out all its
        // rows inside whatever scrolls around it.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mActivity, spanCount, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // The gap scales with screen width against a 750-unit design: a 1080-pixel screen gives
        // 1080 * 16 / 750 = 23 pixels after integer division.
        int space = mActivity.getWindowManager().getDefaultDisplay().getWidth() * 16 / 750;
        recyclerView.addItemDecoration(new SpaceItemDecoration(space, space));



        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        GridImageMoreAdapter.onAddPicClickListener onAddPicClickListener = new GridImageMoreAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The last argument leaves room up to nine: with three images chosen, at most six
                // more can be picked.
                ChoiceImgUtil.showSelectImgDialog(TestSelectImgActivity.this, LOGO_CARMERA, LOGO_PIC, new IClickListener() {
                    @Override
                    public void delete() {
                    }
                }, 1, 9 - selectList.size());
            }
        };
        adapter = new GridImageMoreAdapter(mActivity, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(9);

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageMoreAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                Bundle b = new Bundle();
                b.putInt("postion", position);
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    // An entry is null or empty for an image whose compression has not finished;
                    // a failed compression falls back to the original path.
                    list.add(selectList.get(i).getCompressPath());
                }
                b.putStringArrayList("stringUrl", list);
                jumpToActivity(PicturePreviewActivity.class, b);


            }

            @Override
            public void deleteClick() {

            }


        });
    }

    private static final int LOGO_CARMERA = 3;
    private static final int LOGO_PIC = 4;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
//        相册回调
        if (resultCode == Activity.RESULT_OK && requestCode == LOGO_PIC && data != null) {
            // Album results arrive as Photo parcelables under this key.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            ArrayList<LocalMedia> medias = new ArrayList<>();
            for (int i = 0; i < resultPhotos.size(); i++) {
                String path = resultPhotos.get(i).path;
                Log.i("TestSelectImgActivity", path + "path");
                LocalMedia co = new LocalMedia();
                co.setPath(path);
                co.setChecked(true);
//            标记为剪切图
                co.setCut(true);
                medias.add(co);
            }
            // New entries are appended, so earlier picks and their compressed paths stay in place.
            selectList.addAll(medias);
            adapter.notifyDataSetChanged();

//            压缩图片
            for (int i = 0; i < selectList.size(); i++) {
                compressImg(selectList.get(i), i);
            }

            if (resultPhotos != null && resultPhotos.size() == 1) {
                String path = resultPhotos.get(0).path;

            }
        }
//        相机回调
        if (resultCode == 1004 && requestCode == LOGO_CARMERA && data != null) {

            // Camera results arrive as a serializable list of ImageItem. Apart from that, they are
            // handled like album results.
            ArrayList<ImageItem> resultPhotos = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            ArrayList<LocalMedia> medias = new ArrayList<>();
            for (int i = 0; i < resultPhotos.size(); i++) {
                String path = resultPhotos.get(i).path;

                LocalMedia co = new LocalMedia();
                co.setPath(path);
                co.setChecked(true);
//            标记为剪切图
                co.setCut(true);
                medias.add(co);
            }

            selectList.addAll(medias);
            adapter.notifyDataSetChanged();
            for (int i = 0; i < selectList.size(); i++) {
                compressImg(selectList.get(i), i);
            }

        }
    }

    private void compressImg(LocalMedia compressPath, int pos) {

        String path = StringUtil.getString(compressPath.getCompressPath());
        // A non-empty compressed path marks an entry as already done, so no job is launched.
        if (path.isEmpty()) {

            Luban.with(this)
                    .load(new File(compressPath.getPath()))
                    .ignoreBy(100)
                    .setTargetDir(ImgUtil.getLubanPath())
                    .setFocusAlpha(false)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and GIFs fail the predicate and are excluded from
                            // compression.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String path) {
                            try {
                                // The output name is the MD5 of a random dash-free UUID plus
                                // ".jpeg", so outputs do not collide in the Luban directory. If
                                // hashing throws, an empty name is returned.
                                return StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", "")) + ".jpeg";
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return "";
                        }
                    }).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    Log.i("TestSelectImgActivity", file.getAbsolutePath());
                    // Writes by position, so the entry must still be at index pos when the
                    // callback arrives.
                    selectList.get(pos).setCompressPath(file.getAbsolutePath());
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("TestSelectImgActivity", "compress failed", e);
                    selectList.get(pos).setCompressPath(compressPath.getPath());
                }
            }).launch();    //启动压缩


        }
    }

}
