/*
 * Runs a customer risk query screen. A business entry from the launching extras lists query types,
 * each with its own prices and input fields. Tapping a type toggles it, rebuilds the deduplicated
 * field list and recomputes the member or non-member total. An image-upload service, bound in
 * onStart, holds authorization images under key "999"; onResume reads them back as an n/5 counter.
 * Submitting needs the notice agreement, a permission, at least one selected type and every
 * required field (plus an SMS code when shown), then hands a BigDataQuerySendBean and the price to
 * PayMemberActivity. initData has to fill list1Data before the adapters that share that list are
 * built.
 */
package com.pelvatec.activity.bigDataQuery;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvatec.activity.member.PayMemberActivity;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.enity.BusinessOptionItem1Info;
import com.pelvatec.enity.BusinessOptionItem2Info;
import com.pelvatec.javabean.receive.BigDataQueryDetailOptionsBean;
import com.pelvatec.javabean.receive.BusinessOptionBean;
import com.pelvatec.javabean.send.BigDataQuerySendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.LoginApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.BigDataQueryActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.utils.GlideUtil;
import com.drarono.ycysj.app.utils.PatternUtils;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.ui.activity.image.MyAliImageUpActivity;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class BigDataqQueryActivity extends BaseActivity {
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.typeRecyclerView)
    RecyclerView typeRecyclerView;
    @BindView(R.id.rightQueryTv)
    TextView rightQueryTv;
    @BindView(R.id.leftQueryTv)
    TextView leftQueryTv;
    @BindView(R.id.sampleRecyclerView)
    RecyclerView sampleRecyclerView;
    @BindView(R.id.infoRecyclerView)
    RecyclerView infoRecyclerView;
    @BindView(R.id.toolbar_right)
    TextView toolbar_right;
    @BindView(R.id.codeLayout)
    RelativeLayout codeLayout;
    @BindView(R.id.codeEdit)
    EditText codeEdit;
    @BindView(R.id.codeTv)
    TextView codeTv;
    @BindView(R.id.authorizationImgTv)
    TextView authorizationImgTv;
    @BindView(R.id.agreeTv)
    TextView agreeTv;
    @BindView(R.id.agreeIv)
    ImageView agreeIv;


    /**
     * Parcelable read from the "itemInfo" extra. When it is null both lists stay empty. Its
     * inquire_list indexes line up with list1Data, which initListData(false) relies on.
     */
    BusinessOptionBean.ResultBean.BusinessListBean businessListBean;
    /**
     * Only "1" shows the SMS code row, and only when some input field uses the "mobile" keyboard.
     */
    String is_verify = "1";

    /**
     * Filled in initData by casting mPresenter, so onResume checks it for null before using it.
     */
    BigDataQueryActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_dataq_query;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BigDataQueryActivityPresenter();
    }


    @Override
    protected void initData() {
        toolbarMytitle.setText("客户风险查询");
        toolbar_right.setText("查询记录");
        toolbar_right.setTextColor(ContextCompat.getColor(this, R.color.COLOR_2A91F7));
        // Non-members see leftQueryTv, which shows the member price and opens the membership page.
        // Members don't, since they already pay the member price.
        leftQueryTv.setVisibility(UserManager.getInstance().isVip() ? View.GONE : View.VISIBLE);
        // Layout managers are attached here, before initList1 and initList2 set adapters on the
        // same RecyclerViews.
        initRecy();
        // Extras are read before initListData, which needs businessListBean for the lists and
        // is_verify for the code row.
        if (getIntent() != null && getIntent().getExtras() != null) {
            businessListBean = getIntent().getExtras().getParcelable("itemInfo");
            coupon_id = getIntent().getExtras().getString("coupon_id", "");
            is_verify = getIntent().getExtras().getString("is_verify", "1");

        }
        // The same instance is passed to bindService in onStart and to unbindService in onDestroy.
        myServiceConn = new MyServiceConn();


        presenter = (BigDataQueryActivityPresenter) mPresenter;


        // With true the type list and priceStr are also built, and initList2 is not called inside,
        // so it is called explicitly below.
        initListData(true);
        initList1();
        initList2();
        // Only creates the timer; sendSmsCode starts it once the server accepts the request.
        downCount();
        refreshPrice();

    }

    private CountDownTimer mCountDownTimer;

    private void downCount() {
        // The extra 500 ms keeps the first shown value at 60. For example, a first tick at 60499
        // ms gives 60499/1000 = 60 rather than 59.
        mCountDownTimer = new CountDownTimer(60500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips view updates while the activity is finishing; onFinish has no such check,
                // but onDestroy cancels the timer.
                if (!isFinishing()) {
                    codeTv.setEnabled(false);
                    codeTv.setText(millisUntilFinished / 1000 + "后重新获取");
                }


            }

            @Override
            public void onFinish() {
                codeTv.setText("获取验证码");
                codeTv.setEnabled(true);
            }
        };
    }

    public void showBalance() {
        CommonUtils.showBalance(this, "");
    }

    /**
     * 获取个人信息成功
     *
     */
    public void successUserInfo() {
        // VIP status is read again because it may differ from when the screen opened. The
        // membership button and both price labels follow the new value.
        leftQueryTv.setVisibility(UserManager.getInstance().isVip() ? View.GONE : View.VISIBLE);
        refreshPrice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later onTick/onFinish calls from touching views of a destroyed
        // activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // Any exception from releasing the service or unbinding is swallowed, so onDestroy carries
        // on.
        try {
            if (service != null) {
                service.clearHandler();
                service = null;
            }

            // Unbinding a connection that is not bound throws IllegalArgumentException, so
            // unbindService runs only once a bind was requested, even if not yet connected.
            if (mBound || mBindRequested) {
                unbindService(myServiceConn);

            }
        } catch (Exception e) {

        }
    }

    /**
     * 初始化查询类型与填写项
     *
     * @param all true:同时初始化类型列表  false:沿用已选状态并刷新填写项列表
     */
    private void initListData(boolean all) {
        // Clears the list object the current field adapter holds, before the selected types'
        // fields are gathered again.
        list2Data.clear();
        if (businessListBean != null && businessListBean.getInquire_list() != null) {
            for (int i = 0; i < businessListBean.getInquire_list().size(); i++) {
                // Each field below is passed through StringUtil.getString before it is stored in
                // an item.
                String item_name = StringUtil.getString(businessListBean.getInquire_list().get(i).getInquire_name());
                String item_id = StringUtil.getString(businessListBean.getInquire_list().get(i).getInquire_id());
                String pay_price = StringUtil.getString(businessListBean.getInquire_list().get(i).getInquire_price());

                String select_btn = StringUtil.getString(businessListBean.getInquire_list().get(i).getSelect_btn());
                String un_select_btn = StringUtil.getString(businessListBean.getInquire_list().get(i).getUn_select_btn());
                String vip_price = StringUtil.getString(businessListBean.getInquire_list().get(i).getVip_price());
                String un_vip_price = StringUtil.getString(businessListBean.getInquire_list().get(i).getUn_vip_price());
                String flag = StringUtil.getString(businessListBean.getInquire_list().get(i).getFlag());
                // The server's default selection applies only on the first build. Later builds
                // take the toggled state from list1Data at the same index.
                boolean default_select = (businessListBean.getInquire_list().get(i).isDefault_select());

                if (all) {
                    // priceStr grows only when all is true, so rebuilding after a toggle does not
                    // append the same lines twice.
                    priceStr += "\t\t\t\t" + item_name + ":" + pay_price + "\n";
                    list1Data.add(new BusinessOptionItem1Info(item_name, item_id, default_select,pay_price,select_btn,un_select_btn,vip_price,un_vip_price,flag));
                }
                if (!all) {
                    default_select = list1Data.get(i).isDefault_select();
                }
                // Only selected types add their edit items, so the same field may come from
                // several types. The deduplication below merges them.
                if (default_select) {
                    for (int k = 0; k < businessListBean.getInquire_list().get(i).getEdit_item_list().size(); k++) {
                        String t_item_name = StringUtil.getString(businessListBean.getInquire_list().get(i).getEdit_item_list().get(k).getItem_name());
                        boolean t_required = businessListBean.getInquire_list().get(i).getEdit_item_list().get(k).isRequired();
                        String server_key = StringUtil.getString(businessListBean.getInquire_list().get(i).getEdit_item_list().get(k).getServer_key());
                        String keyboard = StringUtil.getString(businessListBean.getInquire_list().get(i).getEdit_item_list().get(k).getKeyboard());
                        list2Data.add(new BusinessOptionItem2Info(t_item_name, t_required, server_key, keyboard));
                    }

                }

            }
        }

        // The dedup method returns a new list, so list2Data now refers to a different object than
        // the adapter built earlier. That is why initList2 runs again when all is false.
        list2Data = removeRepeatBusinessOptionItem2Info(list2Data);
        if (!all) {
            initList2();
        }

        // The first field with the "mobile" keyboard decides the code row and returns early.
        // Without such a field the row is hidden.
        for (int i = 0; i < list2Data.size(); i++) {
            if (list2Data.get(i).getKeyboard().equals("mobile")) {
                if (is_verify.equals("1")) {
                    codeLayout.setVisibility(View.VISIBLE);
                } else {
                    codeLayout.setVisibility(View.GONE);
                }

                return;
            }
        }
        codeLayout.setVisibility(View.GONE);
    }

    /**
     * Stores the bound ImageUploadService so onResume and the submit path can read the uploaded
     * images under key "999".
     */
    public class MyServiceConn implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBound = true;
            ImageUploadService.LocalBinder binder = (ImageUploadService.LocalBinder) service;
            BigDataqQueryActivity.this.service = binder.getService();
            // Puts selImageList into the service map only when it holds images, so an empty list
            // does not replace an existing "999" entry.
            if (selImageList != null && selImageList.size() > 0) {
                BigDataqQueryActivity.this.service.getHashMap().put("999", selImageList);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService", "onServiceDisconnected---------");
            // Clearing the reference makes onResume skip the image counter until a new connection
            // arrives.
            mBound = false;
            service = null;
        }
    }

    MyServiceConn myServiceConn;

    @Override
    protected void onStart() {
        super.onStart();
        // Bind to ImageUploadService
        if (!mBound) {
            Intent intentService = new Intent(BigDataqQueryActivity.this, ImageUploadService.class);
            bindService(intentService, myServiceConn, Context.BIND_AUTO_CREATE);
            mBindRequested = true;
        }
    }

    private ImageUploadService service;
    private boolean mBound;
    private boolean mBindRequested;

    @Override
    protected void onResume() {
        super.onResume();
        // The counter reads the "999" list filled by MyAliImageUpActivity, which is limited to 5
        // images. If the service is not connected yet, the label keeps its old text.
        if (service != null) {
            ArrayList<UploadItemEntity> accountList = service.getHashMap().get("999");
            if (accountList != null && accountList.size() > 0) {
                authorizationImgTv.setText("(" + accountList.size() + "/5)");

            } else {
                authorizationImgTv.setText("(0/5)");
            }
        }
        if (presenter != null) {
            // Fetches user info again on each resume, presumably to pick up a membership bought on
            // another screen. The presenter presumably reports back through successUserInfo.
            presenter.doGetUserInfo();
        }

    }

    /**
     * One entry per query type, in inquire_list order. isDefault_select holds the tapped state,
     * and both the type grid and the sample grid adapters share this list.
     */
    ArrayList<BusinessOptionItem1Info> list1Data = new ArrayList<>();

    /**
     * Total set by refreshPrice and sent as "priceStr" to PayMemberActivity: the member sum for
     * VIPs, the non-member sum otherwise.
     */
    String pay_price = "";

    /**
     * 初始化列表1
     */
    private void initList1() {

        CommonAdapter adapter = new CommonAdapter<BusinessOptionItem1Info>(this.mActivity, R.layout.big_data_query_list_item1, list1Data) {
            @Override
            protected void convert(ViewHolder holder, final BusinessOptionItem1Info item, final int position) {
                holder.setText(R.id.itemNameTv, StringUtil.getString(item.getItemName()));
                ImageView imageView = holder.getView(R.id.leftIcon);
                // The icon URL depends on the selection state, so notifyDataSetChanged after a
                // toggle swaps the image.
                String url = StringUtil.getString(item.isDefault_select() ? item.getSelect_btn() : item.getUn_select_btn());
                GlideUtil.displayImageError(mActivity, url, imageView, R.mipmap.load_wait_item, R.mipmap.load_wait_item);
            }

        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Before rebuilding, each field's current value is saved by item name in
                // snapshotMap. convert restores it into the new rows, so typed text survives
                // toggling a type on or off.
                list1Data.get(position).setDefault_select(!list1Data.get(position).isDefault_select());
                adapter.notifyDataSetChanged();
                for (int i = 0; i < list2Data.size(); i++) {
                    snapshotMap.put(list2Data.get(i).getItem_name(), list2Data.get(i).getValue());
                }
                initListData(false);
                refreshPrice();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
                return false;
            }
        });
        typeRecyclerView.setAdapter(adapter);

        // This local adapter shadows the adapter2 field and drives the sample grid. A tap opens
        // CreditDetailActivity in example mode with the type's id passed as orderId.
        CommonAdapter adapter2 = new CommonAdapter<BusinessOptionItem1Info>(mActivity, R.layout.big_data_query_sample_list_item, list1Data) {
            @Override
            protected void convert(ViewHolder holder, BusinessOptionItem1Info item, int position) {
                holder.setText(R.id.itemTv, StringUtil.getString(item.getItemName()));
            }
        };
        adapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", list1Data.get(position).getId());
                bundle.putBoolean("isQuery", false);
                bundle.putBoolean("isExample", true);
                jumpToActivity(CreditDetailActivity.class, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
                return false;
            }
        });
        sampleRecyclerView.setAdapter(adapter2);

    }

    /**
     * Field values keyed by item name. It is filled before each toggle and never cleared, so a
     * field that disappears and comes back gets its last value.
     */
    HashMap<String, String> snapshotMap = new HashMap<>();

    /**
     * Adds the member and non-member prices of the selected types with BigDecimal. For example,
     * types at 10/20 and 15/30 give 25 and 50. A VIP sees "会员价：¥25（已省¥25）" and pays 25; others see
     * 25 and 50 and pay 50. With nothing selected both sums are 0.
     */
    private void refreshPrice() {
        try {
            BigDecimal allPrice1 = new BigDecimal("0");//选中的vip
            BigDecimal allPrice2 = new BigDecimal("0");//选中的非vip

            for (int i = 0; i < list1Data.size(); i++) {
                if (list1Data.get(i).isDefault_select()) {
                    // A price string that BigDecimal cannot parse throws. The catch below shows a
                    // toast, and pay_price keeps its previous value.
                    allPrice1 = allPrice1.add(new BigDecimal(list1Data.get(i).getVip_price()));
                    allPrice2 = allPrice2.add(new BigDecimal(list1Data.get(i).getUn_vip_price()));
                }

            }

            if (UserManager.getInstance().isVip()) {//如果是会员
                allPrice2 = allPrice2.subtract(allPrice1);
                //实付VIP  非VIP省
                rightQueryTv.setText("会员价：¥" + allPrice1 + "（已省¥" + allPrice2 + "）");
                pay_price = allPrice1 + "";
            } else {
                //左字：VIP  右字：非VIP
                leftQueryTv.setText("会员价：¥" + allPrice1);
                rightQueryTv.setText("非会员：¥" + allPrice2);
                pay_price = allPrice2 + "";
            }
        } catch (Exception e) {
            MyToastUtil.showToast("价格计算异常");
        }
    }

    /**
     * Parses a double and returns 0.0 on any failure, including malformed text.
     */
    private double d2Str(String str) {
        try {
            return Double.parseDouble(str);
        } catch (Exception e) {

        }
        return 0.0;
    }

    /**
     * Collections.sort is stable, so required fields move to the front and keep their order
     * otherwise. The name pass then keeps the first item with each name, so a required variant
     * wins over an optional one. Finally at most one later item whose server_key equals the first
     * item's is removed. For example, [A required k1, B required k2, C optional k1] becomes [A,
     * B]. The input list is sorted in place.
     */
    public ArrayList<BusinessOptionItem2Info> removeRepeatBusinessOptionItem2Info(ArrayList<BusinessOptionItem2Info> list) {
        // 去除空余项目,最上层代表必须,但是下层可能和上层一样,取上层即可
        //先排序,必须排在上层,非必须和上层去重
        Collections.sort(list, (t0, t1) -> {
            int satisfy0 = t0.isRequired() ? 1 : 0;
            int satisfy1 = t1.isRequired() ? 1 : 0;
            if (satisfy0 < satisfy1) {
                return 1;
            } else if (satisfy0 == satisfy1) {
                return 0;
            } else {
                return -1;
            }
        });

        // Entries are kept in list order. A later entry whose name was already seen is dropped,
        // so the earlier one is kept.
        Set<String> names = new HashSet<>();
        ArrayList<BusinessOptionItem2Info> itemList = new ArrayList<>();
        for (BusinessOptionItem2Info item : list) {
            if (names.add(item.getItem_name())) {
                itemList.add(item);
            }
        }
        if (itemList.size() > 1) {
            for (int i = 1; i < itemList.size(); i++) {
                //不支持名字不同却填写相同的值
                if (itemList.get(i).getServer_key().equals(itemList.get(0).getServer_key())) {
                    itemList.remove(i);
                    break;
                }
            }
        }
        return itemList;
    }

    /**
     * Fields shown for the selected types. initListData replaces this reference, so adapters must
     * be rebuilt after it changes.
     */
    ArrayList<BusinessOptionItem2Info> list2Data = new ArrayList<>();
    /**
     * Holds the current field-list adapter. Each initList2 call replaces it and attaches the new
     * one.
     */
    CommonAdapter adapter2;

    private void initList2() {

        adapter2 = new CommonAdapter<BusinessOptionItem2Info>(this.mActivity, R.layout.big_data_query_list_item2, list2Data) {
            @Override
            protected void convert(ViewHolder holder, final BusinessOptionItem2Info item, final int position) {
                // Each bind adds a fresh TextWatcher tied to this position. Keeping holders out of
                // recycling stops a reused EditText from carrying watchers that write into the
                // wrong row.
                holder.setIsRecyclable(false);
                holder.setText(R.id.leftTv, StringUtil.getString(item.getItem_name()));
                holder.setVisible(R.id.mustIcon, item.isRequired());
                ClearEditText editText = holder.getView(R.id.itemEdit);

                editText.setHint("请输入" + StringUtil.getString(item.getItem_name()));
                int inputType = InputType.TYPE_CLASS_TEXT;
                // ID card fields are limited to 18 characters and mobile fields to 11 digits on a
                // number keypad. Other fields get a 10000-character limit.
                if (StringUtil.getString(item.getKeyboard()).equals("idcard")) {
                    inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                } else if (StringUtil.getString(item.getKeyboard()).equals("mobile")) {
                    inputType = InputType.TYPE_CLASS_NUMBER;
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                } else {
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10000)});
                }
                editText.setInputType(inputType);
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Reads the list2Data field when the text changes, so values go into
                        // whichever list is current. Submission, the SMS code and the
                        // authorization form all read from there.
                        list2Data.get(position).setValue(s.toString());
                    }
                });
                // Runs after the watcher is attached, so restoring the snapshot text also writes
                // it back into the item's value.
                holder.setText(R.id.itemEdit, StringUtil.getString(snapshotMap.get(item.getItem_name())));
            }

        };

        infoRecyclerView.setAdapter(adapter2);

    }

    @OnClick({R.id.authorizationImgLayout, R.id.rightQueryTv, R.id.toolbar_back, R.id.toZhuYiLayout, R.id.toolbar_right, R.id.leftQueryTv, R.id.scsqsLayout, R.id.codeTv,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.codeTv:
                // Uses the first "mobile" field only. An invalid number stops with a toast, and
                // with no mobile field the tap does nothing.
                for (int i = 0; i < list2Data.size(); i++) {
                    if (list2Data.get(i).getKeyboard().equals("mobile")) {
                        if (!PatternUtils.isPhoneNumber(list2Data.get(i).getValue())) {
                            ToastUtil.showToast("请检查你的手机号是否正确", 0);
                            return;
                        }
                        sendSmsCode(list2Data.get(i).getValue());
                        break;
                    }
                }
                break;
            case R.id.leftQueryTv://开通会员
                JumpActivityUtil.jumpToFeiHuiyuan(mActivity);
                break;
            case R.id.rightQueryTv:
                // Checks run in order: fast click, notice agreement, the "khfxcx_tjcx" permission,
                // at least one type, then required fields and the code.
                if (isFastClick()) {
                    return;
                }
                if (!agree) {
                    MyToastUtil.showToast("请先同意《风控查询注意事项》");
                    return;
                }
                if (CommonUtils.permissonUtil(this, "khfxcx_tjcx")) {
                    //查询
                    if (checkList1().size() == 0) {
                        MyToastUtil.showToast("请选择查询类型");
                        return;
                    }
                    if (checkList2()) {
                        BigDataQuerySendBean bean = new BigDataQuerySendBean();
                        bean.setBusiness_id(businessListBean.getBusiness_id());
                        bean.setInquire_id(checkList1());
                        HashMap<String, String> map = new HashMap<>();
                        // Values are keyed by server_key. If two fields share a key, the later one
                        // in list2Data overwrites the earlier one.
                        for (int i = 0; i < list2Data.size(); i++) {
                            map.put(list2Data.get(i).getServer_key(), list2Data.get(i).getValue());
                        }
                        bean.setItem_list(map);
                        // The code is sent only when its row is shown, the same condition
                        // checkList2 uses to require it.
                        if (codeLayout.getVisibility() == View.VISIBLE) {
                            bean.setCode(codeEdit.getText().toString());
                        }

                        ArrayList<UploadItemEntity> accountList = service.getHashMap().get("999");
                        ArrayList<String> stringArrayList = new ArrayList<>();
                        if (accountList != null) {
                            for (int i = 0; i < accountList.size(); i++) {
                                // Keeps only image entries whose url contains "http", so entries
                                // without such a URL are not sent.
                                if (accountList.get(i).url != null && accountList.get(i).url.contains("http")) {
                                    stringArrayList.add(accountList.get(i).url);
                                }
                            }
                        }
                        bean.setImage_list(stringArrayList);

                        bean.setCoupon_id(coupon_id);

                        Bundle bundle = new Bundle();
                        // PayMemberActivity gets type 4, the request bean, the total from
                        // refreshPrice and the flags of the selected types.
                        bundle.putInt("type", 4);
                        bundle.putParcelable("bigDataQuerySendBean", bean);
                        bundle.putString("priceStr", pay_price);
                        bundle.putStringArrayList("flagList", getFlagList());
                        jumpToActivity(PayMemberActivity.class, bundle);
                    }

                }
                break;
            case R.id.toolbar_right:
                jumpToActivity(BigDataQueryListActivity.class);
                break;
            case R.id.authorizationImgLayout:
                Bundle bundle = new Bundle();
                bundle.putString("Title", "上传授权书");
                // Photo type "999" and max 5 match the key and limit read back in onResume and at
                // submission.
                bundle.putString("photoType", "999");
                bundle.putInt("max", 5);
                ActivityRouter.routeTo(BigDataqQueryActivity.this, MyAliImageUpActivity.class, bundle);
                break;
            case R.id.scsqsLayout:
                String name = "";
                String idcard = "";
                String mobile = "";
                // Fields are matched by keyboard type; a later match overwrites an earlier one. A
                // missing field is passed as "".
                for (int i = 0; i < list2Data.size(); i++) {
                    if (list2Data.get(i).getKeyboard().equals("name")) {
                        name = list2Data.get(i).getValue();
                    }
                    if (list2Data.get(i).getKeyboard().equals("idcard")) {
                        idcard = list2Data.get(i).getValue();
                    }
                    if (list2Data.get(i).getKeyboard().equals("mobile")) {
                        mobile = list2Data.get(i).getValue();
                    }
                }
                presenter.dsjcxScsqs(name, idcard, mobile);
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toZhuYiLayout://风控查询注意事项
                // Passes the current agreement and the per-type price text. Request code 1 is
                // answered in onActivityResult.
                if (!isFastClick()) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putBoolean("agree", agree);
                    bundle2.putString("priceStr", priceStr);
                    jumpToActivityForResult(ZhuYiShiXiangActivity.class, bundle2, 1);
                }
                break;
        }
    }

    /**
     * Header line plus one tab-indented "name:price" line per query type, appended on the first
     * initListData pass. It is shown on the notice page.
     */
    String priceStr = "\t\t\t\t查询费用：\n";
    /**
     * Comes from the "coupon_id" extra, defaulting to "", and is copied into the request bean.
     */
    String coupon_id = "";
    public ArrayList<UploadItemEntity> selImageList = new ArrayList<>();
    private CommonNoticeDialog mCommonNoticeDialog;

    private void sendSmsCode(String mobile) {
        // Type "7" goes with the number. error_no 200 starts the 60-second countdown; any other
        // code shows the server message. The loading dialog is hidden on both success and error.
        HttpUtil.getInstance().createService(LoginApiService.class)
                .sendCode(mobile, "7")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(baseBean -> {
                    hideLoadingDialog();
                    if (baseBean.getError_no() == 200) {
                        mCountDownTimer.start();
                        ToastUtil.showToast("获取短信验证码成功", 0);
                    } else {
                        ToastUtil.showToast(baseBean.getError_msg(), 0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AppUtil.showException(throwable);
                        hideLoadingDialog();
                    }
                });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the result code rather than the request code. The notice page returns code 1 with
        // an "agree" extra.
        if (resultCode == 1) {//风控查询注意事项页面跳过来的
            if (data != null) {
                this.agree = data.getExtras().getBoolean("agree", false);
            }
            // Switches to the agreed icon and text colour only when agreement is true.
            if (agree) {
                agreeIv.setImageResource(R.mipmap.select_delet);
                agreeTv.setTextColor(ContextCompat.getColor(this, R.color.tab_footer_txt_color_click));
            }
        }
    }

    private boolean checkList2() {
        // Stops at the first required field whose value is empty and names it in the toast.
        for (int i = 0; i < list2Data.size(); i++) {
            if (list2Data.get(i).isRequired() && StringUtil.getString(list2Data.get(i).getValue()).isEmpty()) {
                MyToastUtil.showToast("请输入" + list2Data.get(i).getItem_name());
                return false;
            }
        }
        // The code is required only while its row is visible, that is, when a mobile field exists
        // and is_verify is "1".
        if (codeLayout.getVisibility() == View.VISIBLE && codeEdit.getText().toString().trim().isEmpty()) {
            MyToastUtil.showToast("请输入验证码");
            return false;
        }
        return true;
    }

    private ArrayList<String> checkList1() {
        // Collects the ids of selected types in list1Data order. An empty result means nothing is
        // selected, and submission stops.
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < list1Data.size(); i++) {
            if (list1Data.get(i).isDefault_select()) {
                arrayList.add(list1Data.get(i).getId());
            }
        }
        return arrayList;
    }

    private ArrayList<String> getFlagList() {
        // Walks the same list with the same test as checkList1, so each flag lines up with the
        // inquire id at the same index.
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < list1Data.size(); i++) {
            if (list1Data.get(i).isDefault_select()) {
                arrayList.add(list1Data.get(i).getFlag());
            }
        }
        return arrayList;
    }

    /**
     * False until the notice page returns agree=true. Submission is blocked while it is false.
     */
    boolean agree;

    private void initRecy() {
        // Type grid with 3 columns and sample grid with 2. The field list is linear with nested
        // scrolling off, so it scrolls with the page.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        layoutManager.setOrientation(GridLayout.VERTICAL);
        GridLayoutManager layoutManager2 = new GridLayoutManager(mActivity, 2);
        layoutManager2.setOrientation(GridLayout.VERTICAL);
        LinearLayoutManager lm = new LinearLayoutManager(mActivity);
        lm.setOrientation(RecyclerView.VERTICAL);
        typeRecyclerView.setLayoutManager(layoutManager);
        typeRecyclerView.setHasFixedSize(true);
        sampleRecyclerView.setLayoutManager(layoutManager2);
        sampleRecyclerView.setHasFixedSize(true);
        infoRecyclerView.setLayoutManager(lm);
        infoRecyclerView.setHasFixedSize(true);
        infoRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * 提交成功
     */
    public void submitSuccess(String order_id) {
        // Posts an empty BigDataQuerySendBean on EventBus, which subscribers can take as a signal
        // that a query was placed. Then it opens the result detail in query mode.
        MyToastUtil.showToast("查询成功");
        EventBus.getDefault().post(new BigDataQuerySendBean());
        Bundle bundle = new Bundle();
        bundle.putString("orderId", order_id);
        bundle.putBoolean("isQuery", true);
        jumpToActivity(CreditDetailActivity.class, bundle);

    }

    /**
     * 直接风控查询返回
     *
     */
    public void successDetailOption(BigDataQueryDetailOptionsBean bigDataService, String orderId) {
        // Same flow as submitSuccess, but the detail page also gets the returned options bean
        // along with the order id.
        MyToastUtil.showToast("查询成功");
        EventBus.getDefault().post(new BigDataQuerySendBean());

        Bundle bundle = new Bundle();
        bundle.putParcelable("optionsBean", bigDataService);
        bundle.putString("orderId", orderId);
        bundle.putBoolean("isQuery", true);

        jumpToActivity(CreditDetailActivity.class, bundle);
    }

}
