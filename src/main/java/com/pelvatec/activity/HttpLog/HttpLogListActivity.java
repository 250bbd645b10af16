/*
 * Lists stored HTTP request logs newest first and opens one in the detail screen when tapped.
 * initData loads the list through SpUtil, sorts it in place by time descending, and hands that
 * same list to an adapter that shows URL, formatted time and name on each row. The title bar's
 * right button wipes the stored log and empties the same list the adapter shows, so the positions
 * the click listener uses stay in step with the rows on screen.
 */
package com.pelvatec.activity.HttpLog;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.logInfo.LogInfo;
import com.pelvatec.network.utils.SpUtil;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.DateUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;

public class HttpLogListActivity extends BaseActivity {
    @BindView(R.id.listView)
    ListView listView;
    ArrayList<LogInfo> mDatas;
    CommonAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "接口日志列表", "清空");
        mDatas = SpUtil.getLogBean().getLogList();
        // newest first
        Collections.sort(mDatas, (lhs, rhs) -> {
            // Comparing rhs to lhs reverses the order: entries with times 100 and 200 come out as
            // 200 first.
            return Long.compare(rhs.getTime(), lhs.getTime());
        });
        adapter = new CommonAdapter<LogInfo>(mActivity, R.layout.log_list_item, mDatas) {

            @Override
            protected void convert(ViewHolder holder, LogInfo logInfo, int position) {
                holder.setText(R.id.urlTv, logInfo.getRequestUrl());
                holder.setText(R.id.timeTv, DateUtils.timestamp2StrDateSS(logInfo.getTime()));
                holder.setText(R.id.nameTv, logInfo.getUrlName());
            }
        };
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            // position indexes mDatas directly, which matches the rows because the adapter was
            // built on this same sorted list.
            bundle.putString("httplog", mDatas.get(position).getRequestLog());
            jumpToActivity(HttpLogDetailActivity.class, bundle);
        });
        listView.setAdapter(adapter);
    }

    /**
     * Replaces the base three-argument title bar setup so that the right text clears the log; if
     * the layout has no titleBarView, no listener is attached.
     */
    @Override
    public void initTitleBar(int leftImg, String centerText, String rightText) {
        TitleBarView titleBarView = findViewById(R.id.titleBarView);
        if (titleBarView != null) {
            titleBarView.initTitleBar(leftImg, centerText, rightText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.title_finishTv) {
                        finish();
                    }
                    if (v.getId() == R.id.title_rightTv) {
                        // Overwrites the stored log with an empty string, then clears the
                        // in-memory list and notifies the adapter so the list empties at once;
                        // mDatas has been assigned in initData by the time a click can arrive.
                        SpUtil.put("logBeanInfo", "");
                        mDatas.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_http_log_list;
    }
}
