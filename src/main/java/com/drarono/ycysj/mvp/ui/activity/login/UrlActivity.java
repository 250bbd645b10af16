/*
 * Shows a list of server URLs kept in a greenDAO table where the user can pick, add, edit,
 * annotate and delete entries, and passes the chosen URL to SpUtil.put under the key "app_js".
 * initData wires the swipe-menu list to TestAdapter and loads rows through queryData. When the
 * table is empty, queryData seeds it with four default entries. setListeners then hooks the add
 * button and row taps, so it needs mTestAdapter from initData to exist first. Each swipe action
 * writes through dao and calls queryData again, which refreshes the list from the table.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvabex.tourism.greendao.gen.UrlBeanDao;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.pelvatec.network.utils.SpUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.mvp.model.entity.UrlBean;
import com.drarono.ycysj.mvp.ui.adapter.TestAdapter;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class UrlActivity extends BaseSupportActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etUrl)
    ClearEditText etUrl;
    @BindView(R.id.tvSetting)
    TextView tvSetting;
    @BindView(R.id.rvList)
    SwipeMenuRecyclerView rvList;

    /**
     * greenDAO access to the UrlBean table; it is set only in initData, so queryData and every
     * handler assume initData has already run.
     */
    private UrlBeanDao dao;
    @Override
    public void onBackPressedSupport() {
        // Every back press returns RESULT_OK with an empty Intent, whether or not a URL changed;
        // the chosen URL travels through SpUtil, not through this result.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarMytitle.setText("设置URL");
        // 设置组件。
        rvList.setSwipeMenuCreator(swipeMenuCreator);
        rvList.setSwipeMenuItemClickListener(mMenuItemClickListener);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        HorizontalDividerItemDecoration dividerItem = new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.dp_2).
                color(getResources().getColor(R.color.main_color_bg)).build();
        rvList.addItemDecoration(dividerItem);
        mTestAdapter = new TestAdapter();
        rvList.setAdapter(mTestAdapter);

        // The DAO must be set before queryData, which reads the table and may seed it.
        dao = BaseApp.getMyInstance().getDaoSession().getUrlBeanDao();
        queryData();
        mTestAdapter.setNewData(mDataList);
    }

    /**
     * Builds the same three right-swipe buttons for every row regardless of viewType; their
     * insertion order fixes menuPosition in mMenuItemClickListener, so reordering them here
     * changes which action each button runs.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Each button is DP_70 converted to whole pixels wide and fills the row's height.
            int width = getResources().getDimensionPixelSize(R.dimen.DP_70);

            // Index 0: edit the URL.
            SwipeMenuItem editItem = new SwipeMenuItem(UrlActivity.this)
                    .setBackground(R.drawable.selector_button_green)
                    .setText("修改url")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(editItem); // 添加菜单到右侧。

            // Index 1: edit the note, which is stored in the name field.
            SwipeMenuItem remarkItem = new SwipeMenuItem(UrlActivity.this)
                    .setBackground(R.drawable.selector_button_red)
                    .setText("备注")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(remarkItem); // 添加菜单到右侧。


            // Index 2: delete the row.
            SwipeMenuItem deleteItem = new SwipeMenuItem(UrlActivity.this)
                    .setBackground(R.drawable.selector_button_blue)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem); // 添加菜单到右侧。

        }
    };


    @Override
    protected void setListeners() {
        super.setListeners();
        tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etUrl.getText().toString().trim();
                try {
                    URL u = new URL(s);
                    if (TextUtils.isEmpty(u.toString())) {
                        Toast.makeText(UrlActivity.this, "不是正确的url", Toast.LENGTH_SHORT).show();
                    } else {
                        // A null id lets greenDAO assign the key on insert; every added row starts
                        // with the fixed name "标题" until it is changed through the note action.
                        UrlBean urlBean = new UrlBean(null, "标题", s);
                        dao.insert(urlBean);
                        // Stores the same trimmed text as s, so the new row also becomes the
                        // current URL.
                        SpUtil.put("app_js", etUrl.getText().toString().trim());
                        Toast.makeText(UrlActivity.this, "设置为新的url", Toast.LENGTH_SHORT).show();
                        // Reloads the table so the new row appears in the list.
                        queryData();
                    }
                } catch (MalformedURLException e) {
                    Toast.makeText(UrlActivity.this, "不是正确的url", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // A tap makes the row's URL current at once and copies it into the field, without changing
        // the table.
        mTestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                etUrl.setText(mTestAdapter.getData().get(position).getUrl());
                SpUtil.put("app_js", mTestAdapter.getData().get(position).getUrl());
                Toast.makeText(UrlActivity.this, "设置为:" + mTestAdapter.getData().get(position).getName(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * rightMenu的点击事件
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // Closes the open menu before acting, so the row is back in place when a dialog
            // appears.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            final int adapterPosition = menuBridge.getAdapterPosition();
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // Position 0 is the first row returned by loadAll, and this check blocks all three
            // actions on it, not just editing.
            if (adapterPosition == 0) { // 本地url默认的不允许修改
                Toast.makeText(UrlActivity.this, "默认的不可修改", Toast.LENGTH_SHORT).show();
                return;
            }
            // The creator never adds to leftMenu, so only right-side items reach the switch; the
            // left branch only shows a toast.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                switch (menuPosition) {
                    case 0:
                        // adapterPosition is captured when the button is clicked and read again
                        // only when Ok is pressed, to fetch that row's id and name.
                        final EditText inputServer = new EditText(UrlActivity.this);
                        AlertDialog.Builder builder = new AlertDialog.Builder(UrlActivity.this);
                        builder.setTitle("修改url").setIcon(android.R.drawable.ic_dialog_info).setView(inputServer).setNegativeButton("Cancel", null);
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Keeps the row's id and name and replaces the URL with the
                                // trimmed text. Unlike the add button, this path does not run the
                                // java.net.URL check.
                                UrlBean urlBean = new UrlBean(mTestAdapter.getData().get(adapterPosition).getId(), mTestAdapter.getData().get(adapterPosition).getName(), inputServer.getText().toString().trim());
                                dao.update(urlBean);
                                queryData();
                            }
                        });
                        builder.show();
                        break;
                    case 1:
                        final EditText inputServer2 = new EditText(UrlActivity.this);
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(UrlActivity.this);
                        builder2.setTitle("备注").setIcon(android.R.drawable.ic_dialog_info).setView(inputServer2).setNegativeButton("Cancel", null);
                        builder2.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Keeps the id and URL and replaces only the name with the typed
                                // note.
                                UrlBean urlBean = new UrlBean(mTestAdapter.getData().get(adapterPosition).getId(), inputServer2.getText().toString().trim(), mTestAdapter.getData().get(adapterPosition).getUrl());
                                dao.update(urlBean);
                                queryData();
                            }
                        });
                        builder2.show();
                        break;
                    case 2:
                        // Passes the entity itself, so greenDAO deletes by its key.
                        dao.delete(mTestAdapter.getData().get(adapterPosition));
                        break;
                    default:
                        break;
                }
                // Runs straight after the switch, before any dialog is confirmed; the dialogs call
                // queryData again on Ok so their edit shows.
                queryData();

            } else if (direction == SwipeMenuRecyclerView.LEFT_DIRECTION) {
                Toast.makeText(UrlActivity.this, "left", Toast.LENGTH_SHORT).show();
            }

        }
    };

    /**
     * Latest result of queryData, replaced wholesale on each reload.
     */
    List<UrlBean> mDataList;
    private TestAdapter mTestAdapter;
    /**
     * Loads all rows and hands them to the adapter. On an empty table it first inserts four named
     * defaults and reloads, so the adapter then shows four rows; otherwise it shows whatever the
     * table holds.
     */
    private void queryData() {
        mDataList = dao.loadAll();
        if (mDataList.size() == 0) {
            UrlBean urlBean = new UrlBean(null, "测试一", "http://test-a-web.beta.example/getapiconfig.js");
            dao.insert(urlBean);
            UrlBean urlBean1 = new UrlBean(null, "开发", "http://dev.example/getappconfig.js");
            dao.insert(urlBean1);
            UrlBean urlBean2 = new UrlBean(null, "正式", "https://app.example/getappconfig.js");
            dao.insert(urlBean2);
            UrlBean urlBean3 = new UrlBean(null, "测试二", "http://test-b-web.beta.example/getapiconfig.js");
            dao.insert(urlBean3);

            mDataList = dao.loadAll();
        }
        mTestAdapter.setNewData(mDataList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window through UrlActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout for this screen; it must contain every @BindView id, because binding fails on a
        // missing one.
        return R.layout.activity_url;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }
}
