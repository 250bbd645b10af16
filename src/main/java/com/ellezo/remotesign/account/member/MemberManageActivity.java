/*
 * Shows the members fetched from the server in a RecyclerView and filters them locally by name or
 * account. Two lists share the data: tempList keeps the full fetched set, while mMemberList is the
 * list given to the adapter and is rewritten on every search or layout change. onCreate binds the
 * views, creates both lists and the adapter, requests the first page, and then wires the back,
 * add, search and cancel controls. Closing the search through the toggle or the cancel text
 * refills mMemberList from tempList.
 */
package com.ellezo.remotesign.account.member;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.ClientResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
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

public class MemberManageActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;

    private RecyclerView mMembersRv;
    private MemberAdapter mMembersAdapter;

    private RelativeLayout mMemberSearchRl;
    private EditText mSearchInputEt;
    private TextView mSearchCancleTv;

    /**
     * Cleared and refilled in place, never reassigned while the activity lives, so it stays the
     * same instance that was handed to the adapter.
     */
    private List<ClientResult.Member> mMemberList;
    /**
     * Copy of the last fetched page; searches filter from it and closing the search restores from
     * it.
     */
    private List<ClientResult.Member> tempList;

    /**
     * Page number for the next list request; starts at 1 and goes up by one after each successful
     * response.
     */
    private int currentPageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_manage);

        initView();
        // initData runs before initEvent, so the search watcher is attached only after both lists
        // exist.
        initData();
        initEvent();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        mMembersRv = (RecyclerView) findViewById(R.id.rv_member_manage);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mMembersRv.setLayoutManager(mLayoutManager);

        mMemberSearchRl = (RelativeLayout) findViewById(R.id.rl_member_search);
        mSearchInputEt = (EditText) findViewById(R.id.et_member_search);
        mSearchCancleTv = (TextView) findViewById(R.id.tv_member_search_cancle);

    }

    private void initData() {

        mMemberList = new ArrayList<>();
        tempList = new ArrayList<>();
        mMembersAdapter = new MemberAdapter(mMemberList, MemberManageActivity.this);
        mMembersRv.setAdapter(mMembersAdapter);

        getMembers();
    }

    private void getMembers() {
        // The loading dialog is dismissed at the start of both onResponse and onFailure.
        showLoadingDialog();
        RequestService requestService = RetrofitHelper.getInstance().create(RequestService.class);

        final JSONObject object = new JSONObject();
        // pageNum is sent as a string (the first call sends "1") while pageSize is the number 10,
        // and account is sent empty.
        object.put("pageNum", currentPageNum + "");
        object.put("pageSize", 10);
        object.put("account", "");

        Call<ClientResult> memberCall = requestService.getClientList(object);
        memberCall.enqueue(new Callback<ClientResult>() {
            @Override
            public void onResponse(Call<ClientResult> call, Response<ClientResult> response) {
                dismissLoadingDialog();
                final ClientResult body = response.body();
                // When handleTokenResult returns true nothing else runs; otherwise success needs
                // an HTTP success, a non-null body and the code "0".
                if (!Commons.handleTokenResult(body)) {
                    if (response.isSuccessful() && body != null && "0".equals(body.getCode())) {
                        // The counter advances even when the returned page is empty.
                        currentPageNum++;
                        // An empty page leaves both lists as they were, and the null check skips
                        // the update if onDestroy has already nulled mMemberList.
                        if (mMemberList != null && !body.getData().isEmpty()) {
                            // Each successful page replaces the contents of both lists rather than
                            // appending to them.
                            mMemberList.clear();
                            mMemberList.addAll(body.getData());
                            tempList.clear();
                            tempList.addAll(body.getData());
                            mMembersAdapter.notifyDataSetChanged();
                        }
                    } else {
                        showErrorInfo(body != null ? body.getMsg() : getResources().getString(R.string.request_error_default));
                    }
                }
            }

            @Override
            public void onFailure(Call<ClientResult> call, Throwable t) {
                dismissLoadingDialog();
                showErrorInfo(getResources().getString(R.string.request_error_default));
            }
        });
    }

    private void initEvent() {

        findViewById(R.id.fl_member_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Starts the edit form with no extras, so EditMemberActivity opens in add mode.
        findViewById(R.id.fl_customer_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Intent intent = new Intent();
                intent.setClass(MemberManageActivity.this, EditMemberActivity.class);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        findViewById(R.id.fl_customer_serach).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                changeLayout();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        final TextWatcher searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change to the text, including the clearing done in
                // hideSearchLayout.
                doLocalSearch(s.toString().trim());
            }
        };

        mSearchInputEt.addTextChangedListener(searchWatcher);

        mSearchCancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                hideSearchLayout();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    private void doLocalSearch(String content) {

        // An empty query returns early and leaves the shown list as it is, so deleting the search
        // text does not bring the full list back; changeLayout and hideSearchLayout do that.
        if (TextUtils.isEmpty(content))
            return;

        mMemberList.clear();
        for (ClientResult.Member member : tempList) {
            // Case-sensitive substring match on either field, e.g. the query "12" keeps a member
            // whose account is "5123".
            if (member.getName().contains(content) || member.getAccount().contains(content))
                mMemberList.add(member);
        }
        mMembersAdapter.notifyDataSetChanged();
    }

    /**
     * 搜索页面状态
     */
    private void changeLayout() {
        // Hiding restores the full list; showing clears the shown list, so it stays empty until a
        // query is typed.
        if (mMemberSearchRl.isShown()) {
            mMemberSearchRl.setVisibility(View.GONE);
            mMemberList.clear();
            mMemberList.addAll(tempList);
            mMembersAdapter.notifyDataSetChanged();
        } else {
            mMemberSearchRl.setVisibility(View.VISIBLE);
            mMemberList.clear();
            mMembersAdapter.notifyDataSetChanged();
        }
    }

    private void hideSearchLayout() {
        // Clearing the text fires the watcher, and doLocalSearch ignores the empty query, before
        // the full list is restored below.
        mSearchInputEt.setText("");
        mMemberSearchRl.setVisibility(View.GONE);
        mMemberList.clear();
        mMemberList.addAll(tempList);
        mMembersAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops both lists after the superclass teardown; a list response that arrives later finds
        // mMemberList null and skips its update.
        mMemberList.clear();
        mMemberList = null;
        tempList.clear();
        tempList = null;
    }

    /**
     * Each key and lifecycle override below wraps the superclass call with NBS instrumentation
     * calls and otherwise keeps the default behaviour.
     */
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
