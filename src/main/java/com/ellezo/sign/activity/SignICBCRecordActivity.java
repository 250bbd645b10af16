/*
 * Shows an order's signing records in two tabs and lets the user pick a valid record to sign it
 * again. The ElectronSignBean passed under "data" supplies the order number, assurer number, task
 * code, user id and product code used in every request. loadData posts service "S048" with the
 * resign flag set by the selected tab, and the shared httpListener routes each reply by its
 * request code, filling the first page's list for "true" and the second page's for "false".
 * Tapping a record in the first list posts "S049" through Again; on success the activity returns
 * result 259 with the chosen record and finishes.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellezo.sign.R;
import com.ellezo.sign.a.RecordPagerAdapter;
import com.ellezo.sign.a.SignRecordAdapter;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.SignRecordBean;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.Urls;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签约记录
 */

public class SignICBCRecordActivity extends BaseActivity{
    public NBSTraceUnit _nbs_trace;
    RecyclerView recyclerView;
    SignRecordAdapter adapter;
    RecyclerView mRecycler1;
    RecyclerView mRecycler2;
    /**
     * Holds the last list parsed for the first tab; the click handlers index into it by adapter
     * position, so it has to match what mRecycler1 shows.
     */
    List<SignRecordBean> signObjsBeanList;
    TabLayout mTabLayout;
    ViewPager viewPager;
    private View view1;
    private View view2;
    private StringRequest request;
    private List<View> mViewList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    /**
     * Sent as the "resign" field and read again when the reply arrives to decide which page to
     * fill; it starts as "true", so the first load targets the first tab.
     */
    String resign = "true";
    /**
     * Request codes passed as the what argument of request and matched in httpListener.onSucceed:
     * 1 for the record list, 2 for the sign-again call.
     */
    public static final int REQUST_FILLDATA = 1;
    public static final int REQUST_AGAIN = 2;
    boolean isdialog;
    ElectronSignBean electronSignBean;
    SignRecordBean resultsignBean;
    String econtractBatchNo;
    String signTaskId;



    /**
     * Posts service "S049" for the record stored by the item click handler, reading
     * econtractBatchNo from that record, so it must run only after a click has set it. A
     * JSONException while building the body is printed and no request is sent.
     */
    final void  Again(){
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo",electronSignBean.getOrderNo());
            jsonObject.put("econtractBatchno",econtractBatchNo);
            jsonObject.put("serviceId","S049");
            jsonObject.put("taskCode",electronSignBean.getTaskCode());
            jsonObject.put("userId",electronSignBean.getUserId());
            jsonObject.put("processDefKey",electronSignBean.getProductCode());
            jsonObject.put("assurerNo",electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(jsonObject);
            request(REQUST_AGAIN, request, httpListener, true, true, true, Config.LoadWiat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes the bean under "data", which findWidgets reads back, and starts this screen for a
     * result with request code 124.
     */
    public static void launch(Activity activity, ElectronSignBean bnean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",bnean);
        IntentUtil.startActivtyForResult(activity, SignICBCRecordActivity.class, bundle, 124);
    }

    @Override
    protected void findWidgets() {
        initToolbar("签约记录");
        // Read here because loadData and Again dereference this bean, so both rely on findWidgets
        // having run first.
        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        mTabLayout=(TabLayout)findView(R.id.tab_ellezo_order);
        viewPager=(ViewPager)findView(R.id.order_ellezo_vp);
        // Both pages inflate the same layout, so their RecyclerViews share the id recyclerView and
        // are told apart only through view1 and view2; page 0 lists valid records and page 1
        // failed ones.
        view1 = LayoutInflater.from(this).inflate(R.layout.ellezo_icbc_panel_recyclerview,null);
        view2 = LayoutInflater.from(this).inflate(R.layout.ellezo_icbc_panel_recyclerview,null);
        mRecycler1 = (RecyclerView) view1.findViewById(R.id.recyclerView);
        mRecycler2 = (RecyclerView) view2.findViewById(R.id.recyclerView);
        mRecycler1.setLayoutManager(new LinearLayoutManager(this));
        mRecycler2.setLayoutManager(new LinearLayoutManager(this));
        mViewList.add(view1);
        mViewList.add(view2);
        mTitleList.add(getString(R.string.ellezo_again_valid_sign));
        mTitleList.add(getString(R.string.ellezo_again_failure_sign));
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(1)));
        RecordPagerAdapter mContentAdapter = new RecordPagerAdapter(mViewList,mTitleList);
        viewPager.setAdapter(mContentAdapter);
        // Binding the tabs to the pager keeps swipes and tab taps in step; the tab titles come
        // from the pager adapter built over mTitleList.
        mTabLayout.setupWithViewPager(viewPager);
        mTabLayout.setTabsFromPagerAdapter(mContentAdapter);
    }

    @Override
    protected void initComponent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {
        // Starts the first fetch with resign still "true", before the tab listener is attached.
        loadData();
        // Every change of tab triggers a fresh fetch, while reselecting the current tab does
        // nothing.
        mTabLayout.setOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Position 0 gives (0+1)%2 = 1, so resign becomes "true". Position 1
                        // gives 2%2 = 0, so resign becomes "false".
                        resign = (tab.getPosition() + 1) % 2 == 0 ? "false" : "true";
                            loadData();
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                }
        );
    }

    @Override
    public void loadData() {
        // Each call builds a new request and replaces the previous one in the shared field.
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo",electronSignBean.getOrderNo());
            // "S048" fetches the record list, and resign picks valid ("true") or failed ("false")
            // records.
            jsonObject.put("serviceId","S048");
            jsonObject.put("resign",resign);
            jsonObject.put("assurerNo",electronSignBean.getAssurerNo());
            request.setDefineRequestBodyForJson(jsonObject);
            request(REQUST_FILLDATA, request, httpListener, true, true, true, Config.LoadWiat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {
        @Override
        public void onSucceed(int what, Result<String> response) {
            // The reply is JSON with "code", "msg" and "data": only code "0" is processed, any
            // other code shows msg as a toast, and a missing key or malformed text throws
            // JSONException, which is only printed.
            String result = response.getResult();
            try {
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(result);
                String code1 = jsonObject.getString("code");
                if ("0".equals(code1)) {
                    switch (what) {
                        case REQUST_FILLDATA:
                            if("true".equals(resign)){
                                // Parsed into the field rather than a local so that the click
                                // handlers below can look up the tapped record later.
                                signObjsBeanList = (List<SignRecordBean>) NBSGsonInstrumentation.fromJson(new Gson(), jsonObject.getString("data"), new TypeToken<List<SignRecordBean>>() {
                                }.getType());
                                // An empty list still gets an adapter below, so the page is
                                // cleared as well as the toast being shown.
                                if (signObjsBeanList!=null&&signObjsBeanList.size()==0){
                                    Toast.custom("暂无数据");
                                }
                                // A new adapter is built on every load, replacing the old one
                                // together with its listeners.
                                adapter = new SignRecordAdapter(SignICBCRecordActivity.this, signObjsBeanList,electronSignBean.getTaskCode());
                                mRecycler1.setAdapter(adapter);
                                // A tap and a long press do the same thing: store the record, its
                                // econtractBatchno and its signTaskId, then post the sign-again
                                // request.
                                adapter.setOnItemClickListener(new SignRecordAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        resultsignBean=signObjsBeanList.get(position);
                                        econtractBatchNo= signObjsBeanList.get(position).getEcontractBatchno();
                                        signTaskId=signObjsBeanList.get(position).getSignTaskId();
                                        Again();
                                    }
                                });
                                adapter.setOnItemLongClickListener(new SignRecordAdapter.OnItemLongClickListener() {
                                    @Override
                                    public void onItemLongClick(View view, int position) {
                                        resultsignBean=signObjsBeanList.get(position);
                                        econtractBatchNo= signObjsBeanList.get(position).getEcontractBatchno();
                                        signTaskId=signObjsBeanList.get(position).getSignTaskId();
                                        Again();
                                    }
                                });
                            }else {
                                // This local shadows the field, so loading failed records leaves
                                // the first tab's list and its click lookups untouched.
                                List<SignRecordBean> signObjsBeanList = (List<SignRecordBean>) NBSGsonInstrumentation.fromJson(new Gson(), jsonObject.getString("data"), new TypeToken<List<SignRecordBean>>() {
                                }.getType());
                                if (signObjsBeanList!=null&&signObjsBeanList.size()==0){
                                    Toast.custom("暂无数据");
                                }
                                SignRecordAdapter failedAdapter = new SignRecordAdapter(SignICBCRecordActivity.this, signObjsBeanList,electronSignBean.getTaskCode());
                                mRecycler2.setAdapter(failedAdapter);
                                // Failed records are shown read-only: both listeners are empty, so
                                // taps and long presses do nothing.
                                failedAdapter.setOnItemClickListener(new SignRecordAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                    }
                                });
                                failedAdapter.setOnItemLongClickListener(new SignRecordAdapter.OnItemLongClickListener() {
                                    @Override
                                    public void onItemLongClick(View view, int position) {
                                    }
                                });
                            }
                            break;
                        // The sign-again call succeeded, so the batch number, sign task id and
                        // chosen record go back to the caller under the Config keys and "data",
                        // with result code 259.
                        case REQUST_AGAIN:
                            Intent intent = new Intent();
                            Bundle bunlde = new Bundle();
                            bunlde.putString(Config.CONTRACTNO, econtractBatchNo);
                            bunlde.putString(Config.SIGNTASKID, signTaskId);
                            bunlde.putSerializable("data",resultsignBean);
                            intent.putExtras(bunlde);
                            setResult(259, intent);
                            finishActivity();
                            break;
                    }

                } else {
                    Toast.custom(jsonObject.getString("msg"));}
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        @Override
        public void onFailed(int what) {
            super.onFailed(what);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that finishes with result 109 closes this one too, which then reports 256
        // to its own caller.
        if (resultCode==109){
            setResult(256);
            finishActivity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and its end mark follows the layout being set, so
        // the traced span covers both steps.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_activity_icbc_sign_record);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each key press is recorded by the tracing library before normal key handling runs.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The remaining lifecycle overrides wrap the super call in begin and end tracing marks, or
        // report start and stop to the application state monitor.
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
