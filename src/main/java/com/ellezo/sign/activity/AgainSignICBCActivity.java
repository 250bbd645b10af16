/*
 * Shows the re-sign prompt for one task and submits a re-sign request for it and for the related
 * tasks. launch passes an ElectronSignBean and the task id and starts the screen for request code
 * 124. Setting up the listeners also calls loadData, which posts service "S075" for the task. A
 * single httpListener handles both requests and picks a branch by request code: the load branch
 * fills the list with the matching entry first, and the submit branch reports success and returns
 * result 109. The continue button gathers all task ids, runs SignSubmitTask and, only when that
 * succeeds, sends "S076" through submit.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellezo.sign.R;
import com.ellezo.sign.adapter.AgainSignAdapter;
import com.ellezo.sign.task.SignSubmitTask;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.config.Config;
import com.ellezo.sign.entity.AgainSignBean;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.http.Result;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;
import com.ellezo.sign.util.IntentUtil;
import com.ellezo.sign.util.Toast;
import com.ellezo.sign.util.Urls;
import com.ellezo.sign.util.Utils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.yanzhenjie.nohttp.RequestMethod;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//重签
public class AgainSignICBCActivity extends BaseActivity {
    /**
     * Request codes that tell the shared httpListener which response it is handling.
     */
    private static final int REQUST_LOAD = 1;
    private static final int REQUST_SUBMIT = 2;
    public NBSTraceUnit _nbs_trace;
    TextView mCancelTv, mGoonSignTv;
    ElectronSignBean electronSignBean;
    LinearLayout mButtomLin;
    /**
     * Holds entries whose sign list contains taskId first, followed by all other entries; it is
     * never cleared, so a second load would append to it.
     */
    List<AgainSignBean> topSignList = new ArrayList<AgainSignBean>();
    AgainSignAdapter adapter;
    RecyclerView mRecyclerView;
    String taskId;
    /**
     * Overwritten by each loadData and submit call.
     */
    private StringRequest request;

    public static void launch(Activity activity, ElectronSignBean data, String taskId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("taskId", taskId);
        IntentUtil.startActivtyForResult(activity, AgainSignICBCActivity.class, bundle,
                124);
    }

    @Override
    protected void findWidgets() {
        initToolbar("重签提示");
        // submit reads orderNo and assurerNo from this object, so the "data" extra must be present
        // before continue is pressed.
        electronSignBean = (ElectronSignBean) getIntent().getSerializableExtra("data");
        taskId = getIntent().getStringExtra("taskId");
        mCancelTv = (TextView) findView(R.id.tv_ellezo_cancel);
        mGoonSignTv = (TextView) findView(R.id.tv_ellezo_goon_sign);
        mButtomLin = (LinearLayout) findView(R.id.lin_bottom);
        mRecyclerView = (RecyclerView) findView(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void initComponent() {

    }

    @Override
    protected void initListener() {
        // The load request is sent as soon as listeners are set up, before any button is pressed.
        loadData();
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                finishActivity();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mGoonSignTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Joins the list's ids with the current one; for example "12,15" with taskId "20"
                // gives "12,15,20", and an empty result falls back to taskId alone.
                String taskIds = Utils.getTaskIds(topSignList);
                if (TextUtils.isEmpty(taskIds))
                    taskIds = taskId;
                else
                    taskIds += "," + taskId;
                List<Integer> taskList = new ArrayList<>();
                // Nothing is submitted when the list yields no ids and taskId is empty.
                if (!TextUtils.isEmpty(taskIds)) {
                    String[] tIds = taskIds.split(",");
                    for (int i = 0; i < tIds.length; i++) {
                        // Each comma-separated part must parse as an integer for Integer.valueOf.
                        taskList.add(Integer.valueOf(tIds[i]));
                    }

                    Gson gson = new Gson();
                    // Gson writes the list as JSON array text such as [12,15,20], which is parsed
                    // into a JSONArray so it can be nested in the request object.
                    String json = NBSGsonInstrumentation.toJson(gson, taskList);
                    try {
                        final JSONArray jsonArray = NBSJSONArrayInstrumentation.init(json);
                        // The server request is sent only from submitSuccess; if the task reports
                        // nothing, no request goes out.
                        new SignSubmitTask(AgainSignICBCActivity.this, new SignSubmitTask.SingleSignSubmitListener() {
                            @Override
                            public void submitSuccess() {
                                submit(jsonArray);
                            }
                        }).start();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    @Override
    public void loadData() {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            // Builds the body {"serviceId":"S075","taskId":taskId}.
            jsonObject.put("serviceId", "S075");
            jsonObject.put("taskId", taskId);
            request.setDefineRequestBodyForJson(NBSJSONObjectInstrumentation.toString(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // REQUST_LOAD makes the response take the list-building branch.
        request(REQUST_LOAD, request, httpListener, true, true, true, Config.LoadWiat);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        onCreateView(R.layout.ellezo_icbc_again_sign);
        NBSAppInstrumentation.activityCreateEndIns();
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

    private SimpleHttpListener<String> httpListener = new SimpleHttpListener<String>() {
        @Override
        public void onFailed(int what) {
            super.onFailed(what);
        }

        @Override
        public void onSucceed(int what, Result<String> response) {
            String json = response.getResult();
            try {
                JSONObject object = NBSJSONObjectInstrumentation.init(json);
                String code = object.getString("code");
                // Only code "0" reaches the per-request handling; any other code shows the
                // server's msg.
                if ("0".equals(code)) {
                    switch (what) {
                        case REQUST_LOAD:
                            // The bottom bar appears on any successful load, even when the list
                            // turns out empty.
                            mButtomLin.setVisibility(View.VISIBLE);
                            Gson gson = new Gson();
                            String data1 = object.optString("data");
                            Type listType = new TypeToken<List<AgainSignBean>>() {
                            }.getType();
                            List<AgainSignBean> data = (List<AgainSignBean>) NBSGsonInstrumentation.fromJson(gson, data1, listType);
                            // The adapter is set only for a non-empty result, so an empty list
                            // leaves the RecyclerView without one.
                            if (data != null && data.size() != 0) {
                                for (int i = 0; i < data.size(); i++) {
                                    // Each entry is checked for taskId in its sign list, so taskId
                                    // must not be null.
                                    for (int j = 0; j < data.get(i).getSignList().size(); j++) {
                                        if (taskId.equals(data.get(i).getSignList().get(j).getTaskId())) {
                                            topSignList.add(data.get(i));
                                            // Removing index i and decrementing i rechecks the
                                            // element that shifts into slot i; for example [A,B,C]
                                            // with B matching gives topSignList [B] and data
                                            // [A,C], and after addAll the list is [B,A,C].
                                            data.remove(i);
                                            i--;
                                            // Stops at the first matching sign list entry, so an
                                            // entry is moved at most once.
                                            break;
                                        }

                                    }
                                }
                                topSignList.addAll(data);
                                adapter = new AgainSignAdapter(AgainSignICBCActivity.this,
                                        topSignList);
                                mRecyclerView.setAdapter(adapter);
                            }

                            break;
                        case REQUST_SUBMIT:
                            Toast.custom("重签成功");
                            // The caller receives result code 109 in its onActivityResult for
                            // request 124.
                            setResult(109);
                            finishActivity();
                    }
                } else {
                    Toast.custom(object.getString("msg"));
                    // Error code "301030" also closes the screen with result 109, after its
                    // message is shown.
                    if ("301030".equals(code)) {
                        setResult(109);
                        finishActivity();
                    }
                }
            } catch (JSONException e) {
                // An unparsable body or a missing "code" or "msg" is only printed, and the screen
                // stays as it is.
                e.printStackTrace();
            }
        }
    };

    public void submit(JSONArray array) {
        request = new StringRequest(Urls.SIGNHOST, RequestMethod.POST);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("serviceId", "S076");
            // The ids go in as a nested JSON array rather than a string.
            jsonObject.put("taskIds", array);
            jsonObject.put("orderNo", electronSignBean.getOrderNo());
            jsonObject.put("assurerNo", electronSignBean.getAssurerNo());
            NBSJSONObjectInstrumentation.toString(jsonObject);
            request.setDefineRequestBodyForJson(NBSJSONObjectInstrumentation.toString(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // REQUST_SUBMIT makes the shared listener show the success toast and close the screen.
        request(REQUST_SUBMIT, request, httpListener, true, true, true, Config.LoadWiat);
    }

}
