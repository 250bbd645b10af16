/*
 * Lists the signed reports of the user's customers. onCreate sets up a vertical RecyclerView and
 * backs a CustomerAdapter with an empty list kept in mReportList. It then requests one page of
 * reports through the Retrofit RequestService. The asynchronous callback appends a successful page
 * to that shared list and notifies the adapter; a failed call or a non-zero result code shows an
 * error message instead. A tap on a row looks up the report in the same list by position and opens
 * ReportDetailActivity with it as a serializable extra.
 */
package com.ellezo.remotesign.account.customer;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.ReportResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.sign.cars.view.OnAdapterClickListener;
import com.ellezo.remotesign.utils.Commons;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的客户，报告列表
 */
public class MyCustomerActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;

    private RecyclerView mReportsRv;

    /**
     * Page to request next. It starts at 1 and rises by one only after a response with code "0",
     * so a failed request leaves it on the same page.
     */
    private int currentPageNum = 1;

    /**
     * Shared with CustomerAdapter by reference, so adding here and calling notifyDataSetChanged is
     * what shows new rows.
     */
    private List<ReportResult.Report> mReportList;

    private CustomerAdapter mCustomersAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_customer);
        initView();
        initData();
        initEvent();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        mReportsRv = (RecyclerView) findViewById(R.id.rv_mycustomers);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mReportsRv.setLayoutManager(manager);
    }

    /**
     * Must run before initEvent, which registers the click listener on the adapter created here.
     */
    private void initData() {
        mReportList = new ArrayList<>();
        mCustomersAdapter = new CustomerAdapter(mReportList, this);
        mReportsRv.setAdapter(mCustomersAdapter);
        getCustomers();
    }

    private void getCustomers() {
        // The dialog is dismissed at the start of both onResponse and onFailure, so it closes
        // whenever the request finishes.
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        // pageNum and pageSize are sent as strings and startRow as the number 0; on the first call
        // the body holds pageNum "1", pageSize "20" and startRow 0.
        jsonObject.put("pageNum", "" + currentPageNum);
        jsonObject.put("pageSize", "20");
        jsonObject.put("startRow", 0);
        RequestService requestService = RetrofitHelper.getInstance().create(RequestService.class);
        Call<ReportResult> result = requestService.getSignReportList(jsonObject);
        result.enqueue(new Callback<ReportResult>() {
            @Override
            public void onResponse(Call<ReportResult> call, Response<ReportResult> response) {
                dismissLoadingDialog();
                ReportResult report = response.body();

                // When Commons.handleTokenResult returns true, nothing more happens here, not even
                // an error message.
                if (!Commons.handleTokenResult(report)) {
                    // Success needs a 2xx status, a parsed body and code "0"; for example, a 200
                    // response with code "1" falls to the else branch and shows that body's msg.
                    if (response.isSuccessful() && report != null && "0".equals(report.getCode())) {
                        currentPageNum++;
                        // An empty page still advances the page number but skips the list update
                        // and redraw.
                        if (!report.getData().isEmpty()) {
                            mReportList.addAll(report.getData());
                            mCustomersAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // With no parsed body, as with a 500 status, the default request error
                        // string is shown.
                        showErrorInfo(report != null ? report.getMsg() : getResources().getString(R.string.request_error_default));
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportResult> call, Throwable t) {
                dismissLoadingDialog();
                showErrorInfo(getResources().getString(R.string.request_error_default));
            }
        });
    }

    private void initEvent() {
        this.findViewById(R.id.fl_customer_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mCustomersAdapter.setOnItemClickListener(new OnAdapterClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position comes from the adapter, and mReportList is the list the adapter
                // shows, so it indexes the tapped report.
                showReportDetail(mReportList.get(position));
            }
        });
    }

    /**
     * The "report_detail" key must match the one ReportDetailActivity.initDate reads. A null
     * report opens nothing.
     */
    private void showReportDetail(ReportResult.Report report) {
        if (report != null) {
            Intent intent = new Intent();
            intent.setClass(this, ReportDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("report_detail", report);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
