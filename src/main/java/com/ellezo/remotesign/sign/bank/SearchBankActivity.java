/*
 * Lets the user pick one bank from a list handed in by the calling screen and returns that bank's
 * name and code as the activity result. The full list arrives in the intent and is kept apart from
 * the shown list, which starts empty. Each edit of the search box refills the shown list with the
 * banks whose name contains the trimmed text. A tap on a row, passed on through the adapter's
 * click listener, sends that row's bank back and closes the screen.
 */
package com.ellezo.remotesign.sign.bank;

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

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.BankListResult.BankInfo;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.sign.cars.view.OnAdapterClickListener;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

public class SearchBankActivity extends BaseActivity {
	public NBSTraceUnit _nbs_trace;
	private RecyclerView mBankRv;
	private SearchBankAdapter mBankNameAdapter;
	/**
	 * The banks now on screen; the adapter holds this same list object, so clearing and refilling
	 * it and then calling notifyDataSetChanged updates the rows.
	 */
	private ArrayList<BankInfo> mBankList;
	private EditText mSearchInputEt;
	/**
	 * Every bank passed in by the caller under "search_banklist"; it is only read here and is the
	 * source of each search.
	 */
	private ArrayList<BankInfo> tempList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		   NBSTraceEngine.startTracing(this.getClass().getName());
		 super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_searchbank);
		// The order matters: initData needs mBankRv from initView, and initEvent needs the adapter
		// built in initData.
		initView();
		initData();
		initEvent();
		  NBSAppInstrumentation.activityCreateEndIns();
	}

	private void initView() {
		mBankRv = (RecyclerView) this.findViewById(R.id.rv_searchbank);
		LinearLayoutManager lmg = new LinearLayoutManager(this);
		lmg.setOrientation(LinearLayoutManager.VERTICAL);
		mBankRv.setLayoutManager(lmg);
		mSearchInputEt = (EditText) this
				.findViewById(R.id.et_searchbank_bankname);
	}

	private void initEvent() {
		this.findViewById(R.id.fl_searchbank_back).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						NBSActionInstrumentation.onClickEventEnter(v, this);
						finish();
						NBSActionInstrumentation.onClickEventExit();
					}
				});
		TextWatcher tw = new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Trimming means that leading or trailing spaces do not change the matches.
				doLocalSearch(s.toString().trim());
			}
		};
		mSearchInputEt.addTextChangedListener(tw);
		mBankNameAdapter.setOnItemClickListener(new OnAdapterClickListener() {
			@Override
			public void onItemClick(int position) {
				sendResult(position);
			}
		});
	}

	private void sendResult(int positon) {
		// The position indexes the filtered list, so it picks the bank shown in that row, not the
		// one at that index in the full list.
		BankInfo bi = mBankList.get(positon);
		if (bi != null && !TextUtils.isEmpty(bi.getAgencyName())
				&& !TextUtils.isEmpty(bi.getAgencyCode())) {
			Intent it = new Intent();
			it.putExtra("search_bankname", bi.getAgencyName());
			it.putExtra("search_bankcode", bi.getAgencyCode());
			this.setResult(RESULT_OK, it);
		}
		// If the bank lacks a name or code, no result is set and the caller gets RESULT_CANCELED,
		// but the screen still closes.
		finish();
	}

	private void doLocalSearch(String bankName) {
		// An empty query returns early, so clearing the box leaves the last matches on screen.
		if (TextUtils.isEmpty(bankName) || tempList.isEmpty()) {
			return;
		}
		mBankList.clear();
		for (BankInfo bankinfo : tempList) {
			// The match is case-sensitive. For banks "Alpha Bank" and "Beta Bank", "Bank" keeps
			// both and "Alp" keeps only the first.
			if (bankinfo.getAgencyName().contains(bankName)) {
				mBankList.add(bankinfo);
			}
		}
		mBankNameAdapter.notifyDataSetChanged();
	}

	private void initData() {
		mBankList = new ArrayList<BankInfo>();
		mBankNameAdapter = new SearchBankAdapter(mBankList, this);
		mBankRv.setAdapter(mBankNameAdapter);
		// The shown list stays empty until the user types, so no bank appears at first.
		tempList = (ArrayList<BankInfo>) this.getIntent()
				.getSerializableExtra("search_banklist");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// This override and the lifecycle overrides below report to the NBS agent and keep the
		// default behaviour.
		NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		 NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	protected void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
		 NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	protected void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		 NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	protected void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}
}
