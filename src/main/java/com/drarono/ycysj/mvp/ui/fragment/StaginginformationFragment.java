/*
 * Drives a loan-details form for one order together with a list of media file groups that can be
 * uploaded or viewed. initData reads the order id, a reason flag and a JSON file list from the
 * arguments, asks the presenter for the order, fills the adapter and binds MyUploadService.
 * setAllData fills the form and then asks for the financial index; setFinancialindexSuccess turns
 * that into the period choices for the order's bank. When the service connects, it is seeded with
 * the files already on the order, keyed by file class id, and results from the upload screens read
 * their counts back from it. The host reads the form through isEmptyStaginginformation,
 * getLoanInfo and compareData.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerStaginginformationComponent;
import com.drarono.ycysj.mvp.contract.StaginginformationContract;
import com.drarono.ycysj.mvp.model.EventBusBooleanMsgBean;
import com.drarono.ycysj.mvp.model.entity.FinancialStageBean;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.OpenCarBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.presenter.StaginginformationPresenter;
import com.drarono.ycysj.mvp.ui.activity.ShowMediaActivity;
import com.drarono.ycysj.mvp.ui.activity.main.IListener5;
import com.drarono.ycysj.mvp.ui.activity.main.ListenerManager5;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAliImageUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderAudioUpActivity;
import com.drarono.ycysj.mvp.ui.activity.order.OrderVideoUpActivity1;
import com.drarono.ycysj.mvp.ui.activity.order.service.MyUploadService;
import com.drarono.ycysj.mvp.ui.adapter.StaginginformationPhotoAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the contract's View callbacks and IListener5. It registers with ListenerManager5 in
 * onCreateView and unregisters in onDestroyView, so notifications reach it only while its view
 * exists.
 */
public class StaginginformationFragment extends BaseSupportFragment<StaginginformationPresenter> implements StaginginformationContract.View, IListener5 {

    @BindView(R.id.cet_goods_name)
    EditText cet_goods_name;
    @BindView(R.id.cet_goods_total_price)
    EditText cet_goods_total_price;
    @BindView(R.id.cet_downpayment_amount)
    EditText cet_downpayment_amount;
    @BindView(R.id.tv_loan_periods_id)
    TextView tv_loan_periods_id;
    @BindView(R.id.cet_average_monthly_income)
    EditText cet_average_monthly_income;
    @BindView(R.id.cet_loan_amount)
    EditText cet_loan_amount;
    @BindView(R.id.cet_other_debt_amount)
    EditText cet_other_debt_amount;
    @BindView(R.id.cet_other_monthly_payment)
    EditText cet_other_monthly_payment;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.rl_loan_periods_id)
    RelativeLayout rl_loan_periods_id;
    Unbinder unbinder;
    /**
     * Filled only by setFinancialindexSuccess, together with stagingIdList, from the same period
     * entries. Index i in both lists therefore refers to one period, which the picker relies on
     * when it maps a chosen row to its id.
     */
    private ArrayList<String> stagingList=new ArrayList();
    /**
     * Period values parallel to stagingList; the picker's selected index reads the id from here.
     */
    private ArrayList<String> stagingIdList=new ArrayList();
    /**
     * Rebuilt on every click of the period row, so it always shows the current contents of
     * stagingList.
     */
    private OptionsPickerView loan_periods_id_pickView;
    /**
     * orderid comes from the "order_id" argument and user_id from the parsed "data" JSON. Both are
     * passed to every upload screen.
     */
    String orderid,user_id;
    /**
     * Bank code from the order's loan info. setFinancialindexSuccess compares it with each bank
     * code, ignoring case, to choose the period list.
     */
    private String loan_bank;
    StaginginformationPhotoAdapter mAdapter;
    /**
     * Null until onServiceConnected and again after onServiceDisconnected. onActivityResult reads
     * the per-type file maps from it.
     */
    private MyUploadService service;
    /**
     * Raw JSON from the "data" argument. It is parsed twice: once in initData for the adapter and
     * again in onServiceConnected to seed the service. The adapter and the service therefore hold
     * separate objects built from the same text.
     */
    String data;
    /**
     * Set only in onServiceConnected and cleared in onServiceDisconnected or at the unbind in
     * onDestroyView, so it stays false while a bind is still pending.
     */
    private boolean mBound;
    /**
     * Set as soon as bindService is called, so onDestroyView can unbind a connection that has been
     * requested but not yet reported.
     */
    private boolean mBindRequested;
    private MyServiceConn myServiceConn;
    /**
     * Request codes for startActivityForResult. onActivityResult uses them to pick which of the
     * service's three maps holds the group's files.
     */
    static final int IMAGE=0;
    static final int VIDEO=111;
    static final int AUDIO=222;
    /**
     * From the "reason" argument. The value "1" makes setAllData copy the loan fields without the
     * numeric checks.
     */
    private String reason;
    /**
     * Value of the chosen period, set either by the picker or by setAllData. getLoanInfo sends it
     * as the period id; it stays null until one of those runs.
     */
    private String stagingId;
    /**
     * Snapshot of the form taken at the end of setAllData, which compareData checks the current
     * form against. Until then it is an empty bean.
     */
    private OpenCarBean newOpenCarBean = new OpenCarBean();

    /**
     * Sets no arguments. initData reads "order_id", "reason" and "data" from getArguments(), so
     * the caller must attach a bundle to the returned instance.
     */
    public static StaginginformationFragment newInstance() {
        return new StaginginformationFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects this fragment, which supplies the mPresenter
        // used by initData, setAllData and notifyAllActivity5.
        DaggerStaginginformationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_staginginformation, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each argument is optional and read on its own. The order is requested from the presenter
        // only when an order id is present.
        if(getArguments().getString("order_id")!=null){
            orderid= getArguments().getString("order_id");
            mPresenter.getData(orderid);
        }
        if(getArguments().getString("reason")!=null){
            reason=getArguments().getString("reason");
        }
        // The adapter is created before the JSON is parsed and before setListeners runs, because
        // setListeners attaches the item click listener to it.
        mAdapter = new StaginginformationPhotoAdapter();
        mAdapter.openLoadAnimation(1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        // Without a "data" argument the list stays empty and initService is never called, so
        // service stays null.
        if (getArguments().getString("data") != null) {
            data = getArguments().getString("data");
            ImageResultBean resultBean1 = new Gson().fromJson(data, ImageResultBean.class);
            if(resultBean1!=null){
                if(resultBean1.getList()!=null&&resultBean1.getList().size()>0){
                    for(int i=0;i<resultBean1.getList().size();i++){
                        // Each group's size is set to its current file count, e.g. a group with 3
                        // files shows 3 before any upload, and a group with no list shows 0.
                        resultBean1.getList().get(i).setSize(resultBean1.getList().get(i).getList()!=null?resultBean1.getList().get(i).getList().size():0);
                    }
                }
            }
            user_id = resultBean1.getUser_id();
            // The adapter keeps this list. The positions clicked later and the "position" returned
            // by the upload screens both index into it.
            mAdapter.setNewData(resultBean1.getList());
            // Binding starts only after the adapter is filled. onServiceConnected parses data
            // again on its own and does not read the adapter.
            initService();
        }
        setListeners();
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

    }
    /**
     * Creates a new connection object on each call and binds only while no connection is reported.
     * BIND_AUTO_CREATE starts the service if it is not running. The bind uses the activity, so
     * onDestroyView must unbind through the same activity with this same connection object.
     */
    private void initService(){
        myServiceConn = new MyServiceConn();
        if (!mBound) {
            getActivity().bindService(new Intent(getActivity(), MyUploadService.class), myServiceConn, Context.BIND_AUTO_CREATE);
            mBindRequested = true;
        }
    }
    protected void setListeners() {

        // The picker is built on each click from the current stagingList. If
        // setFinancialindexSuccess has not filled it yet, the picker has no rows.
        rl_loan_periods_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loan_periods_id_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes both parallel lists. For example, choosing row 2 shows
                        // stagingList[2] and stores stagingIdList[2] as the period id.
                        tv_loan_periods_id.setText(stagingList.get(options1));
                        // The label turns black once a period is chosen.
                        tv_loan_periods_id.setTextColor(Color.parseColor("#000000"));
                        stagingId=stagingIdList.get(options1);
                    }
                });
                loan_periods_id_pickView.setPicker(stagingList);
                loan_periods_id_pickView.show();
            }
        });
        // Dispatches on the group's type and then on its mode. "add" and "edit" open the same
        // upload screen with the same extras, and the mode itself is passed along. "view" opens
        // ShowMediaActivity without expecting a result. Any type or mode not listed does nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (mAdapter.getData().get(position).getType()) {

                    case "image":
                        switch (mAdapter.getData().get(position).getMode()) {
                            case "add":
                                // "photoType" carries the group's file class id, which the service
                                // maps use as their key. "position" comes back in the result so
                                // onActivityResult can update this row's count.
                                Bundle bundle = new Bundle();
                                bundle.putString("Title", mAdapter.getData().get(position).getName());
                                bundle.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                bundle.putString("type", mAdapter.getData().get(position).getType());
                                bundle.putString("mode", mAdapter.getData().get(position).getMode());
                                bundle.putString("max", mAdapter.getData().get(position).getMax());
                                bundle.putString("orderId", orderid);
                                bundle.putString("user_id", user_id);
                                bundle.putInt("position", position);
                                Intent intent = new Intent(getActivity(), OrderAliImageUpActivity.class);
                                intent.putExtras(bundle);
                                // IMAGE as the request code makes onActivityResult read the image
                                // map.
                                startActivityForResult(intent, IMAGE);
                                break;
                            case "edit":
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("Title", mAdapter.getData().get(position).getName());
                                bundle2.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                bundle2.putString("type", mAdapter.getData().get(position).getType());
                                bundle2.putString("mode", mAdapter.getData().get(position).getMode());
                                bundle2.putString("max", mAdapter.getData().get(position).getMax());
                                bundle2.putString("orderId", orderid);
                                bundle2.putString("user_id", user_id);
                                bundle2.putInt("position", position);
                                Intent intent2 = new Intent(getActivity(), OrderAliImageUpActivity.class);
                                intent2.putExtras(bundle2);
                                startActivityForResult(intent2, IMAGE);
                                break;
                            case "view":
                                // The whole group is passed through a Serializable cast, so the
                                // item class must implement Serializable or the cast throws.
                                // Viewing returns no result, so no count changes.
                                startActivity(new Intent(getActivity(), ShowMediaActivity.class)
                                        .putExtra("list",
                                                (Serializable) mAdapter.getData().get(position))
                                        .putExtra("Title",
                                                mAdapter.getData().get(position).getName())
                                        .putExtra("type",
                                                mAdapter.getData().get(position).getType())
                                        .putExtra("max",
                                                mAdapter.getData().get(position).getMax()));
                                break;
                        }

                        break;
                    // Same extras as the image branch. The video upload screen and the VIDEO
                    // request code route the result to the video map.
                    case "video":
                        switch (mAdapter.getData().get(position).getMode()) {
                            case "add":
                                Bundle bundle = new Bundle();
                                bundle.putString("Title", mAdapter.getData().get(position).getName());
                                bundle.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                bundle.putString("type", mAdapter.getData().get(position).getType());
                                bundle.putString("mode", mAdapter.getData().get(position).getMode());
                                bundle.putString("max", mAdapter.getData().get(position).getMax());
                                bundle.putString("orderId", orderid);
                                bundle.putString("user_id", user_id);
                                bundle.putInt("position", position);
                                Intent intent = new Intent(getActivity(), OrderVideoUpActivity1.class);
                                intent.putExtras(bundle);
                                startActivityForResult(intent, VIDEO);
                                break;
                            case "edit":
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("Title", mAdapter.getData().get(position).getName());
                                bundle2.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                bundle2.putString("type", mAdapter.getData().get(position).getType());
                                bundle2.putString("mode", mAdapter.getData().get(position).getMode());
                                bundle2.putString("max", mAdapter.getData().get(position).getMax());
                                bundle2.putString("orderId", orderid);
                                bundle2.putString("user_id", user_id);
                                bundle2.putInt("position", position);
                                Intent intent2 = new Intent(getActivity(), OrderVideoUpActivity1.class);
                                intent2.putExtras(bundle2);
                                startActivityForResult(intent2, VIDEO);
                                break;
                            case "view":
                                startActivity(new Intent(getActivity(),
                                        ShowMediaActivity.class)
                                        .putExtra("list", (Serializable) mAdapter.getData().get(position))
                                        .putExtra("Title", mAdapter.getData().get(position).getName())
                                        .putExtra("type", mAdapter.getData().get(position).getType())
                                        .putExtra("max", mAdapter.getData().get(position).getMax()));
                                break;
                        }

                        break;
                    // Same extras again. The audio screen and the AUDIO request code route the
                    // result to the audio map.
                    case "audio":
                        switch (mAdapter.getData().get(position).getMode()) {
                            case "add":
                                Bundle bundle = new Bundle();
                                bundle.putString("Title", mAdapter.getData().get(position).getName());
                                bundle.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                bundle.putString("type", mAdapter.getData().get(position).getType());
                                bundle.putString("mode", mAdapter.getData().get(position).getMode());
                                bundle.putString("max", mAdapter.getData().get(position).getMax());
                                bundle.putString("orderId", orderid);
                                bundle.putString("user_id", user_id);
                                bundle.putInt("position", position);
                                Intent intent = new Intent(getActivity(), OrderAudioUpActivity.class);
                                intent.putExtras(bundle);
                                startActivityForResult(intent, AUDIO);
                                break;
                            case "edit":
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("Title", mAdapter.getData().get(position).getName());
                                bundle2.putString("photoType", mAdapter.getData().get(position).getFile_class_id());
                                bundle2.putString("type", mAdapter.getData().get(position).getType());
                                bundle2.putString("mode", mAdapter.getData().get(position).getMode());
                                bundle2.putString("max", mAdapter.getData().get(position).getMax());
                                bundle2.putString("orderId", orderid);
                                bundle2.putString("user_id", user_id);
                                bundle2.putInt("position", position);
                                Intent intent2 = new Intent(getActivity(), OrderAudioUpActivity.class);
                                intent2.putExtras(bundle2);
                                startActivityForResult(intent2, AUDIO);
                                break;
                            case "view":
                                startActivity(new Intent(getActivity(),
                                        ShowMediaActivity.class)
                                        .putExtra("list", (Serializable) mAdapter.getData().get(position))
                                        .putExtra("Title", mAdapter.getData().get(position).getName())
                                        .putExtra("type", mAdapter.getData().get(position).getType())
                                        .putExtra("max", mAdapter.getData().get(position).getMax()));
                                break;
                        }

                        break;
                }

            }
        });
        tvContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a "shareWeb" message on the default EventBus. Whatever subscribes to it
                // handles the contract link; this fragment does not.
                EventBus.getDefault().post(new EventBusBooleanMsgBean("shareWeb", true));
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Fills the form from the order's loan info. The "1" branch copies every field as given, the
     * period only when there is one. Any other branch copies a field only if it parses as a
     * non-negative number, and the period only if it is greater than zero. Non-numeric text in
     * those fields makes parseDouble throw.
     */
    @Override
    public void setAllData(OpenCarBean bean) {
        // Without loan info the form keeps its current text and the snapshot is not replaced, but
        // the text watchers below are still added.
        if(bean.getLoan_info()!=null){
            cet_goods_name.setText(bean.getLoan_info().getGoods_name());
            loan_bank=bean.getLoan_info().getLoan_bank();
            // Requested after loan_bank is set, so setFinancialindexSuccess has the bank code to
            // match against.
            mPresenter.getFinancialindex();
            // A null reason takes the checked branch, because "1".equalsIgnoreCase(null) is false.
            if("1".equalsIgnoreCase(reason)){
                cet_goods_total_price.setText(bean.getLoan_info().getGoods_total_price());
                cet_downpayment_amount.setText(bean.getLoan_info().getDownpayment_amount());
                if(bean.getLoan_info().getLoan_periods_id()!=null&&!"".equalsIgnoreCase(bean.getLoan_info().getLoan_periods_id())){
                    stagingId=bean.getLoan_info().getLoan_periods_id();
                    // The label shows the raw period id with a suffix, not the picker's label text
                    // for that period.
                    tv_loan_periods_id.setText(bean.getLoan_info().getLoan_periods_id()+"期");
                    tv_loan_periods_id.setTextColor(Color.parseColor("#000000"));
                }
                cet_average_monthly_income.setText(bean.getLoan_info().getAverage_monthly_income());
                cet_other_debt_amount.setText(bean.getLoan_info().getOther_debt_amount());
                cet_other_monthly_payment.setText(bean.getLoan_info().getOther_monthly_payment());
                // A stored loan amount is kept only if it is above zero. Otherwise it is
                // recomputed from price minus down payment, using whatever those fields now hold.
                if(bean.getLoan_info().getLoan_amount()!=null&&!"".equalsIgnoreCase(bean.getLoan_info().getLoan_amount())&&Double.parseDouble(bean.getLoan_info().getLoan_amount())>0){
                    cet_loan_amount.setText(bean.getLoan_info().getLoan_amount());
                }else{
                    countLoanAmountTotal();
                }
            }else{
                if(bean.getLoan_info().getGoods_total_price()!=null&&!"".equalsIgnoreCase(bean.getLoan_info().getGoods_total_price())&&Double.parseDouble(bean.getLoan_info().getGoods_total_price())>=0){
                    cet_goods_total_price.setText(bean.getLoan_info().getGoods_total_price());
                }
                if(bean.getLoan_info().getDownpayment_amount()!=null&&!"".equalsIgnoreCase(bean.getLoan_info().getDownpayment_amount())&&Double.parseDouble(bean.getLoan_info().getDownpayment_amount())>=0){
                    cet_downpayment_amount.setText(bean.getLoan_info().getDownpayment_amount());
                }
                if(bean.getLoan_info().getLoan_periods_id()!=null&&!"".equalsIgnoreCase(bean.getLoan_info().getLoan_periods_id())&&Double.parseDouble(bean.getLoan_info().getLoan_periods_id())>0){
                    stagingId=bean.getLoan_info().getLoan_periods_id();
                    tv_loan_periods_id.setText(bean.getLoan_info().getLoan_periods_id()+"期");
                    tv_loan_periods_id.setTextColor(Color.parseColor("#000000"));
                }
                if(bean.getLoan_info().getAverage_monthly_income()!=null&&!"".equalsIgnoreCase(bean.getLoan_info().getAverage_monthly_income())&&Double.parseDouble(bean.getLoan_info().getAverage_monthly_income())>=0){
                    cet_average_monthly_income.setText(bean.getLoan_info().getAverage_monthly_income());
                }
                if(bean.getLoan_info().getOther_debt_amount()!=null&&!"".equalsIgnoreCase(bean.getLoan_info().getOther_debt_amount())&&Double.parseDouble(bean.getLoan_info().getOther_debt_amount())>=0){
                    cet_other_debt_amount.setText(bean.getLoan_info().getOther_debt_amount());
                }
                if(bean.getLoan_info().getOther_monthly_payment()!=null&&!"".equalsIgnoreCase(bean.getLoan_info().getOther_monthly_payment())&&Double.parseDouble(bean.getLoan_info().getOther_monthly_payment())>=0){
                    cet_other_monthly_payment.setText(bean.getLoan_info().getOther_monthly_payment());
                }
                // Unlike the "1" branch, a stored loan amount of exactly 0 is kept here instead of
                // being recomputed.
                if(bean.getLoan_info().getLoan_amount()!=null&&!"".equalsIgnoreCase(bean.getLoan_info().getLoan_amount())&&Double.parseDouble(bean.getLoan_info().getLoan_amount())>=0){
                    cet_loan_amount.setText(bean.getLoan_info().getLoan_amount());
                }else{
                    countLoanAmountTotal();
                }
            }
            // The snapshot is taken before the text watchers are attached. The setText calls above
            // therefore do not trigger recalculation, and compareData returns true until the user
            // edits something.
            newOpenCarBean = new OpenCarBean();
            newOpenCarBean.setLoan_info(getLoanInfo());
        }
        // Recalculates the loan amount whenever the price changes to non-empty text. Clearing the
        // price leaves the loan amount as it was.
        cet_goods_total_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length()>0){
                    countLoanAmountTotal();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same rule for the down payment: for example, typing 30000 with a price of 100000 sets
        // the loan amount to 70000.
        cet_downpayment_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.length()>0) {
                    countLoanAmountTotal();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void setDataError(String error) {
        ToastUtil.showToast(error,1);
    }

    @Override
    public void setFinancialindexSuccess(FinancialStageBean financialStageBean) {
        // Scans every group's banks for the first bank code equal to loan_bank, ignoring case, and
        // appends its periods' labels and values to the parallel lists. A null loan_bank matches
        // nothing, because equalsIgnoreCase(null) is false, and no match leaves both lists
        // unchanged.
        for(int i=0;i<financialStageBean.getList().size();i++){
            for(int j=0;j<financialStageBean.getList().get(i).getBank_list().size();j++){
                if(financialStageBean.getList().get(i).getBank_list().get(j).getBank_code().equalsIgnoreCase(loan_bank)){
                    for(int k=0;k<financialStageBean.getList().get(i).getBank_list().get(j).getLoan_periods_list().size();k++){
                        stagingList.add(financialStageBean.getList().get(i).getBank_list().get(j).getLoan_periods_list().get(k).getLabel());
                        stagingIdList.add(financialStageBean.getList().get(i).getBank_list().get(j).getLoan_periods_list().get(k).getValue());
                    }
                    // Stops at the first matching bank, so a bank code that appears in several
                    // groups contributes only its first period list.
                    return;
                }
            }
        }
    }

    /**
     * Checks the fields in screen order. The first failure shows a toast and returns false, and
     * true is returned only when every check passes. Loan amount, other debt and other monthly
     * payment need only be non-empty.
     */
    public boolean isEmptyStaginginformation() {
        if("".equalsIgnoreCase(cet_goods_name.getText().toString().trim())){//商品名称
            Toast.makeText(getActivity(),"请输入商品名称",Toast.LENGTH_SHORT).show();
            return false;
        }else if("".equalsIgnoreCase(cet_goods_total_price.getText().toString().trim())){//商品总价
            Toast.makeText(getActivity(),"请输入商品总价",Toast.LENGTH_SHORT).show();
            return false;
        }else if("".equalsIgnoreCase(cet_downpayment_amount.getText().toString().trim())){//首付金额
            Toast.makeText(getActivity(),"请输入首付金额",Toast.LENGTH_SHORT).show();
            return false;
        }else if("请选择".equalsIgnoreCase(tv_loan_periods_id.getText().toString().trim())){//分期期数
            Toast.makeText(getActivity(),"请选择分期期数",Toast.LENGTH_SHORT).show();
            return false;
        }else if("".equalsIgnoreCase(cet_average_monthly_income.getText().toString().trim())||".".equalsIgnoreCase(cet_average_monthly_income.getText().toString().trim())){//月均收入
            Toast.makeText(getActivity(),"请输入月均总收入",Toast.LENGTH_SHORT).show();
            return false;
        }else if(Double.parseDouble(cet_average_monthly_income.getText().toString().trim())<=0){//月均收入
            Toast.makeText(getActivity(),"请输入大于0的月均总收入",Toast.LENGTH_SHORT).show();
            return false;
        }else if("".equalsIgnoreCase(cet_loan_amount.getText().toString().trim())){//贷款金额
            Toast.makeText(getActivity(),"请输入贷款金额合计",Toast.LENGTH_SHORT).show();
            return false;
        }else if("".equalsIgnoreCase(cet_other_debt_amount.getText().toString().trim())){//其他负债
            Toast.makeText(getActivity(),"请输入其他负债余额",Toast.LENGTH_SHORT).show();
            return false;
        }else if("".equalsIgnoreCase(cet_other_monthly_payment.getText().toString().trim())){//其他月还款
            Toast.makeText(getActivity(),"请输入其他月还款",Toast.LENGTH_SHORT).show();
            return false;
        }else{
            return true;
        }
    }
    /**
     * Builds a new bean from the trimmed field texts on every call. The period id comes from
     * stagingId, not from the label, so it is null if no period was ever set.
     */
    public OpenCarBean.LoanInfoBean getLoanInfo(){
        OpenCarBean.LoanInfoBean loanInfoBean=new OpenCarBean.LoanInfoBean();
        loanInfoBean.setGoods_name(cet_goods_name.getText().toString().trim());
        loanInfoBean.setGoods_total_price(cet_goods_total_price.getText().toString().trim());
        loanInfoBean.setDownpayment_amount(cet_downpayment_amount.getText().toString().trim());
        loanInfoBean.setLoan_periods_id(stagingId);
        loanInfoBean.setAverage_monthly_income(cet_average_monthly_income.getText().toString().trim());
        loanInfoBean.setLoan_amount(cet_loan_amount.getText().toString().trim());
        loanInfoBean.setOther_debt_amount(cet_other_debt_amount.getText().toString().trim());
        loanInfoBean.setOther_monthly_payment(cet_other_monthly_payment.getText().toString().trim());
        return loanInfoBean;
    }
    /**
     * On connect, re-parses data and stores each group's existing files in one of the service's
     * three maps, chosen by the group's type and keyed by its file class id. The upload screens
     * and onActivityResult then read those maps.
     */
    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBound = true;
            MyUploadService.LocalBinder binder = (MyUploadService.LocalBinder) service;
            StaginginformationFragment.this.service = binder.getService();
            // With no data argument the service is only stored and nothing is seeded.
            if (!TextUtils.isEmpty(data)) {
                ImageResultBean resultBean1 = new Gson().fromJson(data, ImageResultBean.class);
                for (int i = 0; i < resultBean1.getList().size(); i++) {
                    switch (resultBean1.getList().get(i).getType()) {
                        case "image":
                            ArrayList<UploadItemEntity> arrayList = new ArrayList<>();

                            if (resultBean1.getList().get(i).getList() != null && resultBean1.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < resultBean1.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    uploadItemEntity.url = resultBean1.getList().get(i).getList().get(j).getFile_url();
                                    // For images, url and path both hold the remote file URL, and
                                    // name holds the file id.
                                    uploadItemEntity.path = resultBean1.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.name = resultBean1.getList().get(i).getList().get(j).getFile_id();
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    arrayList.add(uploadItemEntity);
                                }
                            }
                            // put replaces any list already under this file class id. A group with
                            // no files stores an empty list, so its count reads 0.
                            StaginginformationFragment.this.service.getHashMap().put(resultBean1.getList().get(i).getFile_class_id(), arrayList);
                            break;
                        case "video":
                            ArrayList<UploadItemEntity> video = new ArrayList<>();

                            if (resultBean1.getList().get(i).getList() != null && resultBean1.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < resultBean1.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    // For video, url and path hold the cover image, while
                                    // pathVideo and videoUrl hold the video file itself.
                                    uploadItemEntity.url = resultBean1.getList().get(i).getList().get(j).getCover_url();
                                    uploadItemEntity.path = resultBean1.getList().get(i).getList().get(j).getCover_url();
                                    uploadItemEntity.name = resultBean1.getList().get(i).getList().get(j).getFile_id();
                                    uploadItemEntity.pathVideo = resultBean1.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.videoUrl = resultBean1.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    video.add(uploadItemEntity);
                                }
                            }
                            StaginginformationFragment.this.service.getVedioHashMap().put(resultBean1.getList().get(i).getFile_class_id(), video);
                            break;
                        case "audio":
                            ArrayList<UploadItemEntity> audio = new ArrayList<>();

                            if (resultBean1.getList().get(i).getList() != null && resultBean1.getList().get(i).getList().size() > 0) {
                                for (int j = 0; j < resultBean1.getList().get(i).getList().size(); j++) {
                                    UploadItemEntity uploadItemEntity = new UploadItemEntity();
                                    uploadItemEntity.url = resultBean1.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.path = resultBean1.getList().get(i).getList().get(j).getFile_url();
                                    uploadItemEntity.name = resultBean1.getList().get(i).getList().get(j).getFile_id();
                                    uploadItemEntity.itemType = 2;
                                    uploadItemEntity.status = 3;
                                    audio.add(uploadItemEntity);
                                }
                            }
                            StaginginformationFragment.this.service.getAudioHashMap().put(resultBean1.getList().get(i).getFile_class_id(), audio);
                            break;
                    }
                }

            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing service makes later results fail inside onActivityResult's try blocks, so
            // the counts stay as they were.
            mBound = false;
            StaginginformationFragment.this.service = null;
        }
    }

    /**
     * Acts only on RESULT_OK. Each branch reads the "position" extra, defaulting to -1 when it is
     * absent, and sets that row's count to the size of the service's list for the row's file class
     * id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case IMAGE:
                    int position = data.getIntExtra("position", -1);
                    if (position != -1) {
                        // An exception here, such as service still being null or a position
                        // outside the list, is caught, and the row keeps its old count.
                        try {
                            ArrayList<UploadItemEntity> datas = service.getHashMap().get(mAdapter.getData().get(position).getFile_class_id());
                            if (datas != null && datas.size() > 0) {
                                // For example, 4 stored images set the count to 4; a missing or
                                // empty list sets 0.
                                mAdapter.getData().get(position).setSize(datas.size());
                            } else {
                                mAdapter.getData().get(position).setSize(0);
                            }
                            // Refreshes the whole list rather than the single changed row.
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                    }
                    break;
                case VIDEO:
                    int position1 = data.getIntExtra("position", -1);
                    if (position1 != -1) {
                        try {
                            ArrayList<UploadItemEntity> video = service.getVedioHashMap().get(mAdapter.getData().get(position1).getFile_class_id());
                            if (video != null && video.size() > 0) {
                                mAdapter.getData().get(position1).setSize(video.size());
                            } else {
                                mAdapter.getData().get(position1).setSize(0);
                            }
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                    }
                    break;
                case AUDIO:
                    int position2 = data.getIntExtra("position", -1);
                    if (position2 != -1) {
                        try {
                            ArrayList<UploadItemEntity> audio = service.getAudioHashMap().get(mAdapter.getData().get(position2).getFile_class_id());
                            if (audio != null && audio.size() > 0) {
                                mAdapter.getData().get(position2).setSize(audio.size());
                            } else {
                                mAdapter.getData().get(position2).setSize(0);
                            }
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                    }
                    break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The base class creates the view, and ButterKnife then binds the annotated fields to it.
        // The Unbinder is kept so onDestroyView can release them.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        // Registered with each view, as onDestroyView unregisters it.
        ListenerManager5.getInstance().registerListtener(this);
        return rootView;
    }

    @Override
    public void notifyAllActivity5(String content) {
        // The content string is not used. Each notification requests the financial index again,
        // and its handler appends to the period lists.
        mPresenter.getFinancialindex();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        try {
            // Unbinding happens once a bind was requested, even before the connection was reported;
            // the try block keeps a failed unbind or unregister from skipping super and the unbinder.
            if (mBound || mBindRequested) {
                // Uses the same connection object that initService passed to bindService.
                getActivity().unbindService(myServiceConn);
                mBound = false;
            }
            ListenerManager5.getInstance().unRegisterListener(this);
        } catch (Exception e) {
        }
        super.onDestroyView();
        // Releases the view bindings last, after the unbind and unregister that may still touch
        // fields.
        unbinder.unbind();
    }

    /**
     * Serializes the snapshot and the current form with Gson and compares the two strings, so true
     * means nothing changed since setAllData. Values are compared as text: "100" and "100.0" count
     * as different. If setAllData never copied loan info, the snapshot has no loan info while the
     * current bean always has it, so the result is false.
     */
    public boolean compareData(){
        OpenCarBean openCarBean1=new OpenCarBean();
        openCarBean1.setLoan_info(getLoanInfo());
        Gson gson = new Gson();
        String afterJson = gson.toJson(newOpenCarBean);
        String nowJson = gson.toJson(openCarBean1);
        if(afterJson.equals(nowJson)){
            return true;
        }
        return false;
    }
    /**
     * Loan amount = total price minus down payment, e.g. 100000 - 30000 sets 70000. A result of
     * zero or less clears the field. It runs only when neither field is empty or a lone decimal
     * point (as while a decimal is being typed), and both must hold decimal text that BigDecimal
     * accepts, or the constructor throws.
     */
    public void countLoanAmountTotal(){
        if(cet_goods_total_price.getText().toString().trim()!=null&&!"".equalsIgnoreCase(cet_goods_total_price.getText().toString().trim())&&!".".equalsIgnoreCase(cet_goods_total_price.getText().toString().trim())
                &&cet_downpayment_amount.getText().toString().trim()!=null&&!"".equalsIgnoreCase(cet_downpayment_amount.getText().toString().trim())&&!".".equalsIgnoreCase(cet_downpayment_amount.getText().toString().trim())){
            BigDecimal a1=new BigDecimal(cet_goods_total_price.getText().toString().trim());
            BigDecimal b2=new BigDecimal(cet_downpayment_amount.getText().toString().trim());
            // compareTo is used rather than equals, so any zero value clears the field. For
            // example, 50000.5 - 50000.50 = 0.00 clears it, while 100000.50 - 30000 keeps its
            // scale and sets 70000.50.
            BigDecimal add = a1.subtract(b2);
            if (add.compareTo(new BigDecimal("0"))>0) {
                cet_loan_amount.setText(add.toString());
            }else{
                cet_loan_amount.setText("");
            }
        }
    }
}
