package com.drarono.ycysj.mvp.ui.activity.watermarkcamera;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.mvp.ui.activity.video.SimplePlayer;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.di.component.DaggerWarkCardRecordComponent;
import com.drarono.ycysj.mvp.contract.WarkCardRecordContract;
import com.drarono.ycysj.mvp.presenter.WarkCardRecordPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The driving-record videos the watermark camera made (its videokit folder), newest first; a tap
 * plays one.
 */
public class WarkCardRecordActivity extends BaseSupportActivity<WarkCardRecordPresenter> implements WarkCardRecordContract.View {

    /**
     * Where the watermark camera (WactermarkDetailActivity) writes these files.
     */
    static final String FOLDER = "/ycysj/videokit";

    private final List<File> files = new ArrayList<>();
    private ListView listView;
    private TextView emptyView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWarkCardRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("行车记录");
        listView = new ListView(this);
        emptyView = new TextView(this);
        emptyView.setText("暂无记录");
        emptyView.setPadding(32, 32, 32, 32);
        setContentView(listView);
        listView.setOnItemClickListener((parent, view, position, id) -> open(files.get(position)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        load();
    }

    /**
     * Lists the files of the folder, newest first.
     */
    private void load() {
        files.clear();
        File[] found = new File(Environment.getExternalStorageDirectory() + FOLDER).listFiles(
                file -> file.isFile() && file.getName().toLowerCase().endsWith(".mp4"));
        if (found != null) {
            Arrays.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            files.addAll(Arrays.asList(found));
        }
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        if (files.isEmpty()) {
            setContentView(emptyView);
        } else {
            setContentView(listView);
        }
    }

    /**
     * The files listed, newest first.
     */
    public List<File> getFiles() {
        return files;
    }

    private void open(File file) {
        Intent intent = new Intent(this, SimplePlayer.class);
        intent.putExtra("url", file.getAbsolutePath());
        intent.putExtra("title", file.getName());
        startActivity(intent);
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
}
