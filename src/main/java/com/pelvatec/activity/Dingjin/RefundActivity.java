/*
 * Collects a reason from the user and submits it to one of four server calls, chosen by the
 * integer "type" passed in the launching intent. initData reads the extras, sets the title and
 * hint texts, shows or hides the picker row and the free-text row, and for types 0 and 2 starts
 * loading the picker options through businessType. The options are stored by getConfigSuccess in
 * two parallel lists, and the picker reads from them. onViewClicked checks the input for the
 * current type and sends the request, and each request method shows a loading dialog, checks
 * error_no and then moves to a result screen, finishes, or shows the server message.
 */
package com.pelvatec.activity.Dingjin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.flyco.roundview.RoundTextView;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.api.IDJDBService;
import com.pelvatec.network.api.IXuncheApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class RefundActivity extends BaseActivity {


    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.reasonTv)
    TextView reasonTv;
    @BindView(R.id.unit_pccIv)
    ImageView unitPccIv;
    @BindView(R.id.reasonLayout)
    RelativeLayout reasonLayout;
    @BindView(R.id.refundReasonTv)
    TextView refundReasonTv;
    @BindView(R.id.refundReasonEdit)
    EditText refundReasonEdit;
    @BindView(R.id.leftTv)
    TextView leftTv;
    @BindView(R.id.refundLayout)
    LinearLayout refundLayout;
    @BindView(R.id.toUploadTv)
    RoundTextView toUploadTv;
    /**
     * Mode read from the intent: 0 refund with a picked reason plus optional detail, 1 reject with
     * typed text, 2 cancel with a picked reason only, 3 report with typed text.
     */
    int type=0;
    private OptionsPickerView reason_pickview;
    /**
     * Labels shown in the picker, kept index-aligned with refundIdList because getConfigSuccess
     * always appends to both together.
     */
    List<String> refundList=new ArrayList<>();
    List<String> refundIdList=new ArrayList<>();
    /**
     * Value of the picked option, null until the picker's listener fires; onViewClicked uses null
     * to mean no reason chosen for types 0 and 2.
     */
    String refundId;
    
    /**
     * Id of the record the request acts on; for type 3 it is passed as the car source id of the
     * report call.
     */
    String deposit_id;

    /**
     * Only read after a successful type 0 refund, where "2" selects a different result screen.
     */
    String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    protected void initData() {
        // The launching intent must carry an extras Bundle; absent keys fall back to type 0 and
        // empty strings.
        type=getIntent().getExtras().getInt("type",0);
        deposit_id=getIntent().getExtras().getString("deposit_id","");
        status=getIntent().getExtras().getString("status","");
        // Picks the title for types 0 and 1 first; types 2 and 3 then overwrite it.
        initTitleBar(R.drawable.back,type==0?"退款原因":"拒绝原因");
        if (type==2){
            initTitleBar(R.drawable.back,"取消原因");
        }
        if (type==3){
            initTitleBar(R.drawable.back,"举报原因");
        }

        // Only types 0 and 2 fetch options, since only they show the picker row; each passes the
        // field name that getConfigSuccess later matches.
        if (type==0){
            businessType("deposit_refund_reason");
        }

        if (type==2){
            leftTv.setText("取消原因");
            businessType("logistics_cancel_reason");
        }

        // The picker row stays visible for types 0 and 2; the free-text row is hidden only for
        // type 2, so type 0 shows both.
        if (type==1||type==3){
            reasonLayout.setVisibility(View.GONE);
        }else {
            reasonLayout.setVisibility(View.VISIBLE);
        }
        refundLayout.setVisibility(type==2?View.GONE:View.VISIBLE);

        // Types 1 and 3 get their own label and hint for the free-text field; types 0 and 2 keep
        // the layout's texts.
        if (type==1){
            refundReasonEdit.setHint("请输入拒绝原因");
            refundReasonTv.setText("拒绝原因");
        }else if (type==3){
            refundReasonEdit.setHint("请输入举报原因");
            refundReasonTv.setText("举报原因");
        }
    }



    /**
     * Sent for type 2 with status "1" and the picked option value as the reason; on success it
     * opens the result screen with type 6 but, unlike the other calls, leaves this activity open.
     */
    public void wlfc_modifystatus(String deposit_id,String deposit_status,String refund_reason){
        HttpUtil.getInstance().
                createService(IDJDBService.class).
                /*请求具体的方法*/
                wlfc_modifystatus(deposit_id,deposit_status,refund_reason)
                .
                        compose(new CustomTransformer<BaseBean>())
                /*请求开始后*/
                .
                        doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                // Skips UI work once the activity is finishing, so a reply that
                                // arrives after the user leaves does not touch a closing window.
                                if (!isFinishing()) {
                                    showLoadingDialog();
                                }
                            }
                        })
                /*订阅事件*/
                .

                        subscribe(new Consumer<BaseBean>() {
                            @Override
                            public void accept(BaseBean baseBean) throws Exception {
                                if (!isFinishing()) {
                                    hideLoadingDialog();
                                    // A reply counts as success only when error_no is "200"; any
                                    // other code shows the server's error_msg as a toast.
                                    if (baseBean.getError_no().equals("200")) {
                                       Bundle bundle = new Bundle();
                                       bundle.putInt("type", 6);
                                       jumpToActivity(PlatEntrySuccessActivity.class,bundle);
                                    } else {
                                        ToastUtil.showToast(baseBean.getError_msg(),0);
                                    }

                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (!isFinishing()) {
                                    AppUtil.showException(throwable);
                                    hideLoadingDialog();
                                }

                            }
                        });
    }

    @OnClick({R.id.reasonLayout, R.id.toUploadTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reasonLayout:
                // Creates the picker once, on the first tap, from whatever options refundList
                // holds then; later taps reuse the same picker.
                if (reason_pickview==null){
                    reason_pickview = PickerViewFactory.newOptionsPickerInstance(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            reasonTv.setText(refundList.get(options1));
                            reasonTv.setTextColor(Color.parseColor("#000000"));
                            // options1 indexes both lists, so picking the second label (index 1)
                            // stores the value at index 1 of refundIdList.
                            refundId=(refundIdList.get(options1));
                        }
                    });
                    reason_pickview.setPicker(refundList);
                    reason_pickview.show();
                }else {
                    reason_pickview.show();
                }

                break;

            case R.id.toUploadTv:

                // Types 0 and 2 need a picked reason; types 1 and 3 pass these checks whatever
                // refundId holds.
                if (refundId==null&&type==0){
                    MyToastUtil.showToast("请选择退款原因");
                    return;
                }

                if (refundId==null&&type==2){
                    MyToastUtil.showToast("请选择取消原因");
                    return;
                }
                // Trimmed, so input of only spaces counts as empty in the checks for types 1 and
                // 3; for type 0 an empty string is still sent as the detail.
                String refundReason=refundReasonEdit.getText().toString().trim();

                if (refundReason.isEmpty()&type==1){
                    MyToastUtil.showToast("请输入拒绝原因");
                    return;
                }
                if (refundReason.isEmpty()&type==3){
                    MyToastUtil.showToast("请输入举报原因");
                    return;
                }
                // Routes the checked input to the request for the current type; a type outside 0
                // to 3 sends nothing.
                if (type==0){
                    djdb_applyrefund(deposit_id,refundId,refundReason);
                }else if (type==1){
                    djdb_ordersure(deposit_id,"3",refundReason);
                }else if (type==2){
                    wlfc_modifystatus(deposit_id,"1",refundId);
                }else if (type==3){
                    dealer_car_accusation(deposit_id,refundReason);
                }
                break;
        }
    }

    /**
     * Refund request for type 0, taking the picked option value and the free-text detail; on
     * success it replaces this activity with the result screen.
     */
    public void djdb_applyrefund(String deposit_id,String refund_reason,String refund_reason_detail){
        HttpUtil.getInstance().
                createService(IDJDBService.class).
                /*请求具体的方法*/
                djdb_applyrefund(deposit_id,refund_reason,refund_reason_detail)
                .
                        compose(new CustomTransformer<BaseBean>())
                /*请求开始后*/
                .
                        doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                if (!isFinishing()) {
                                    showLoadingDialog();
                                }
                            }
                        })
                /*订阅事件*/
                .

                        subscribe(new Consumer<BaseBean>() {
                            @Override
                            public void accept(BaseBean baseBean) throws Exception {
                                if (!isFinishing()) {
                                    hideLoadingDialog();
                                    if (baseBean.getError_no().equals("200")) {
                                        if (type==0){
                                            Bundle bundle = new Bundle();
                                            // A record whose status is "2" opens the result screen
                                            // as type 9; any other status opens it as type 1.
                                            if (status.equals("2")){
                                                bundle.putInt("type", 9);
                                            }else {
                                                bundle.putInt("type", 1);
                                            }

                                            jumpToActivityAndFinish(PlatEntrySuccessActivity.class,bundle);
                                        }

                                    } else {
                                        ToastUtil.showToast(baseBean.getError_msg(),0);
                                    }

                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (!isFinishing()) {
                                    AppUtil.showException(throwable);
                                    hideLoadingDialog();
                                }

                            }
                        });
    }
    /**
     * Reject request for type 1, always sending status "3" with the typed reason, then replacing
     * this activity with result screen type 8 on success.
     */
    public void djdb_ordersure(String deposit_id,String deposit_status,String reason){
        HttpUtil.getInstance().
                createService(IDJDBService.class).
                /*请求具体的方法*/
                djdb_ordersure(deposit_id,deposit_status,reason)
                .
                        compose(new CustomTransformer<BaseBean>())
                /*请求开始后*/
                .
                        doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                if (!isFinishing()) {
                                    showLoadingDialog();
                                }
                            }
                        })
                /*订阅事件*/
                .

                        subscribe(new Consumer<BaseBean>() {
                            @Override
                            public void accept(BaseBean baseBean) throws Exception {
                                if (!isFinishing()) {
                                    hideLoadingDialog();
                                    if (baseBean.getError_no().equals("200")) {
                                       Bundle bundle = new Bundle();
                                       bundle.putInt("type", 8);
                                       jumpToActivityAndFinish(PlatEntrySuccessActivity.class,bundle);
                                    } else {
                                        ToastUtil.showToast(baseBean.getError_msg(),0);
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (!isFinishing()) {
                                    AppUtil.showException(throwable);
                                    hideLoadingDialog();
                                }

                            }
                        });
    }


    /**
     * Loads the option lists named by field; on success the result list goes to getConfigSuccess,
     * on failure a toast or the exception handler reports it.
     */
    public void businessType(String field) {
        HttpUtil.getInstance().
                createService(ICommonApiService.class).
                /*请求具体的方法*/
                businessType(field)
                .
                        compose(new CustomTransformer<BusinessTypeBean>())
                /*请求开始后*/
                .
                        doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                if (!isFinishing()) {
                                    showLoadingDialog();
                                }
                            }
                        })
                /*订阅事件*/
                .subscribe(new Consumer<BusinessTypeBean>() {
                    @Override
                    public void accept(BusinessTypeBean bean) throws Exception {
                        if (!isFinishing()) {
                            hideLoadingDialog();
                            if ("200".equals(bean.getError_no())) {
                                getConfigSuccess(bean.getResult());
                            } else {
                                hideLoadingDialog();
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable e) throws Exception {
                        if (!isFinishing()) {
                            hideLoadingDialog();
                            AppUtil.showException(e);
                        }
                    }
                });
    }

    /**
     * Report request for type 3; on success it confirms with a toast and closes this activity
     * without opening a result screen.
     */
    public void dealer_car_accusation(String car_source_id,String reason){
        HttpUtil.getInstance().
                createService(IXuncheApiService.class).
                /*请求具体的方法*/
                dealer_car_accusation(car_source_id,reason)
                .
                        compose(new CustomTransformer<BaseBean>())
                /*请求开始后*/
                .
                        doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                if (!isFinishing()) {
                                    showLoadingDialog();
                                }
                            }
                        })
                /*订阅事件*/
                .

                        subscribe(new Consumer<BaseBean>() {
                            @Override
                            public void accept(BaseBean baseBean) throws Exception {
                                if (!isFinishing()) {
                                    hideLoadingDialog();
                                    if (baseBean.getError_no().equals("200")) {
                                       MyToastUtil.showToast("已收到您的举报，工作人员将立即核实");
                                       finish();
                                    } else {
                                        ToastUtil.showToast(baseBean.getError_msg(),0);
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (!isFinishing()) {
                                    AppUtil.showException(throwable);
                                    hideLoadingDialog();
                                }

                            }
                        });
    }



    /**
     * Appends every option of each matching entry, label to refundList and value to refundIdList,
     * in server order; entries with any other field name are ignored.
     */
    public void getConfigSuccess(List<BusinessTypeBean.ResultBean> list){
        for (int i = 0; i <list.size() ; i++) {
            // Both field names are handled the same way; which one arrives depends on the field
            // that initData asked businessType for.
            switch (list.get(i).getField()){
                case "deposit_refund_reason":
                    for (int j = 0; j < list.get(i).getOptions().size(); j++) {
                        refundList.add(list.get(i).getOptions().get(j).getLabel());
                        refundIdList.add(list.get(i).getOptions().get(j).getValue());
                    }
                    break;
                case "logistics_cancel_reason":
                    for (int j = 0; j < list.get(i).getOptions().size(); j++) {
                        refundList.add(list.get(i).getOptions().get(j).getLabel());
                        refundIdList.add(list.get(i).getOptions().get(j).getValue());
                    }
                    break;
            }
        }
    }
}
