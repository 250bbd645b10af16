/*
 * Collects a deposit-guarantee request from the buyer and, once the seller is confirmed as
 * registered, hands it to DJDBAgreementActivity. Car fields start from a DJDBParameterBean in the
 * intent extras and are replaced by ChooseCarInfo events arriving over EventBus. Proof images come
 * back through a bound ImageUploadService, whose hash map entry under "999" onResume reads into
 * selImageList. Submitting runs verifyInputFail, a phone-format check and checkReg in that order.
 * Only a registered seller leads to a DJDBsendBean built from the form. onDestroy unregisters from
 * EventBus and unbinds the service.
 */
package com.pelvatec.activity.Dingjin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.choiceBrand.ChoiceModelActivity;
import com.pelvatec.enity.ChooseCarInfo;
import com.pelvatec.enity.model.DJDBParameterBean;
import com.pelvatec.javabean.receive.login.CheckRegBean;
import com.pelvatec.javabean.send.DJDBsendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.LoginApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.view.DecimalEditText;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.utils.PatternUtils;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.UploadItemEntity;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;
import com.drarono.ycysj.mvp.ui.activity.image.MyAliImageUpActivity;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DJDBDetailActivity extends BaseActivity {
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.carInfoTv)
    TextView carInfoTv;
    @BindView(R.id.toChoiceCarLayout)
    RelativeLayout toChoiceCarLayout;
    @BindView(R.id.total_moneyEdit)
    DecimalEditText totalMoneyEdit;
    @BindView(R.id.guarantee_moneyEdit)
    DecimalEditText guaranteeMoneyEdit;
    @BindView(R.id.imgTv)
    TextView imgTv;
    @BindView(R.id.toUolpadImg)
    RelativeLayout toUolpadImg;
    @BindView(R.id.seller_nameEdit)
    ClearEditText sellerNameEdit;
    @BindView(R.id.relationship_typeIv)
    ImageView relationshipTypeIv;
    @BindView(R.id.seller_mobileEdit)
    ClearEditText sellerMobileEdit;
    @BindView(R.id.seller_addressEdit)
    ClearEditText sellerAddressEdit;
    @BindView(R.id.remarkEdit)
    EditText remarkEdit;
    @BindView(R.id.toUploadTv)
    RoundTextView toUploadTv;

    /**
     * Set from the intent's parameter bean in initData and overwritten by each ChooseCarInfo
     * event; the brand, series and model ids and names are copied into the send bean.
     */
    String brandId = "";
    String brandName = "";
    String seriesId = "";
    String seriesName = "";
    String modelId = "";
    String modelName = "";
    String model_price = "";
    String brandLogo = "";

    /**
     * Proof images, replaced by the service's "999" entry on each onResume while connected; its
     * size decides whether the upload check in verifyInputFail passes.
     */
    public ArrayList<UploadItemEntity> selImageList = new ArrayList<>();
    private ImageUploadService service;
    /**
     * mBound is true only between onServiceConnected and onServiceDisconnected. mBindRequested is
     * set once bindService has been called, so onDestroy unbinds even if no connection arrived.
     */
    private boolean mBound;
    private boolean mBindRequested;
    private MyServiceConn myServiceConn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_djdbdetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "定金担保");
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getExtras() is dereferenced directly, so this screen must be started with extras. The
        // parameter bean itself may be missing, which leaves the car fields empty and carInfoTv
        // untouched.
        DJDBParameterBean parameterBean = (DJDBParameterBean) getIntent().getExtras().getSerializable("djdbParameterBean");
        if (parameterBean != null) {
            brandId = parameterBean.getBrandId();
            brandName = parameterBean.getBrandName();
            seriesId = parameterBean.getSeriesId();
            seriesName = parameterBean.getSeriesName();
            modelId = parameterBean.getCarModelId();
            modelName = parameterBean.getCarModelName();
            carInfoTv.setText(modelName);
            sellerNameEdit.setText(parameterBean.getContactName());
            sellerMobileEdit.setText(parameterBean.getMobile());
        }
        // One connection object serves every bindService call in onStart and the unbindService in
        // onDestroy.
        myServiceConn = new MyServiceConn();
    }


    @OnClick({R.id.toChoiceCarLayout, R.id.toUolpadImg, R.id.toUploadTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toChoiceCarLayout:
                Bundle bundle = new Bundle();
                // The picked car comes back as a ChooseCarInfo event handled by onEvent, not as an
                // activity result.
                bundle.putInt("type", 2);
                jumpToActivity(ChoiceModelActivity.class, bundle);
                break;
            case R.id.toUolpadImg:
                Bundle bundle2 = new Bundle();
                bundle2.putString("Title", "上传交易证明");
                // The "999" photoType is the same key this class reads and writes in the service's
                // hash map; max allows up to 999 images.
                bundle2.putString("photoType", "999");
                bundle2.putInt("max", 999);
                ActivityRouter.routeTo(mActivity, MyAliImageUpActivity.class, bundle2);
                break;
            case R.id.toUploadTv:
                // Each failed check shows its own toast and stops here, so the network lookup runs
                // only for complete input with a well-formed seller number.
                if (verifyInputFail()) {
                    return;
                }
                String myMobile = sellerMobileEdit.getText().toString().trim();
                if (!PatternUtils.isPhoneNumber(myMobile)) {
                    ToastUtil.showToast("请检查卖家手机号是否正确", Toast.LENGTH_SHORT);
                    return;
                }
                checkReg(myMobile);
                break;
        }
    }

    /**
     * Asks LoginApiService whether the given number is registered, showing the loading dialog on
     * subscribe. Result and error callbacks hide it only while the activity is not finishing.
     */
    public void checkReg(String mobile) {
        Observable<CheckRegBean> observable = HttpUtil.getInstance().createService(LoginApiService.class).checkReg(mobile).compose(new CustomTransformer<>());
        observable.doOnSubscribe(disposable -> showLoadingDialog()).subscribe(regBean -> {
            if (!isFinishing()) {
                hideLoadingDialog();
                // error_no is an int here. On 200 the result's is_reg value picks the next step;
                // any other code toasts the server message.
                if (regBean.getError_no() == 200) {
                    successcheckReg(regBean.getResult().getIs_reg(), mobile);
                } else {
                    MyToastUtil.showToast(regBean.getError_msg());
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
     * is_reg 1 builds the send bean from the trimmed form fields and the stored car fields and
     * opens the agreement screen; any other value only shows a toast.
     */
    private void successcheckReg(int is_reg, String myMobile) {
        if (is_reg == 1) {
            String total_money = totalMoneyEdit.getText().toString().trim();
            String guarantee_money = guaranteeMoneyEdit.getText().toString().trim();
            String seller_name = sellerNameEdit.getText().toString().trim();
            String seller_mobile = sellerMobileEdit.getText().toString().trim();
            String seller_address = sellerAddressEdit.getText().toString().trim();
            String remark = remarkEdit.getText().toString().trim();
            ArrayList<String> imgStrList = new ArrayList<>();
            // Only each entry's url is sent; for example three selected images give a three-entry
            // file list.
            for (int i = 0; i < selImageList.size(); i++) {
                String imgStr = selImageList.get(i).url;
                imgStrList.add(imgStr);
            }
            DJDBsendBean sendBean = new DJDBsendBean();
            sendBean.setCar_brand_id(brandId);
            sendBean.setCar_brand_name(brandName);
            sendBean.setCar_series_id(seriesId);
            sendBean.setCar_series_name(seriesName);
            sendBean.setCar_model_id(modelId);
            sendBean.setCar_model_name(modelName);
            sendBean.setTotal_money(total_money);
            sendBean.setGuarantee_money(guarantee_money);
            sendBean.setFile(imgStrList);
            sendBean.setSeller_name(seller_name);
            sendBean.setSeller_mobile(seller_mobile);
            sendBean.setSeller_address(seller_address);
            sendBean.setRemark(remark);
            Bundle bundle = new Bundle();
            bundle.putParcelable("DJDBsendBean", sendBean);
            // No "type" extra is added, so DJDBAgreementActivity reads type as 0 and its confirm
            // button leads to payment.
            jumpToActivity(DJDBAgreementActivity.class, bundle);

        } else {
            MyToastUtil.showToast("卖家未注册亿车商，请联系卖家");
        }
    }

    /**
     * Returns true at the first failing check after showing that check's toast, so at most one
     * message appears and the order of checks sets which one.
     */
    public boolean verifyInputFail() {
        if (verifyText(carInfoTv, "请选择车源信息")) {
            return true;
        }
        if (verifyEdit(totalMoneyEdit, "请输入成交价格")) {
            return true;
        }
        // The guarantee field goes through verifyText rather than verifyEdit, so it also fails
        // when its text equals verifyText's fixed comparison string.
        if (verifyText(guaranteeMoneyEdit, "请输入定金")) {
            return true;
        }
        if (selImageList == null || selImageList.size() == 0) {
            MyToastUtil.showToast("请上传交易证明");
            return true;
        }
        if (verifyEdit(sellerNameEdit, "请输入卖家名称")) {
            return true;
        }
        if (verifyEdit(sellerMobileEdit, "请输入卖家手机号")) {
            return true;
        }
        if (verifyEdit(sellerAddressEdit, "请输入卖家地址")) {
            return true;
        }
        // The trimmed seller number is compared with the logged-in user's number; a match blocks
        // the request.
        if (sellerMobileEdit.getText().toString().trim().equals(UserManager.getInstance().getUser().getMobile())) {
            MyToastUtil.showToast("卖家和买家不能是同一个人");
            return true;
        }
        return false;
    }

    private boolean verifyEdit(EditText editText, String eventStr) {
        String editStr = editText.getText().toString().trim();
        if (editStr.isEmpty()) {
            MyToastUtil.showToast(eventStr);
            return true;
        }
        return false;
    }

    /**
     * Fails on empty text and also on text equal to the fixed string below, so that value counts
     * as nothing chosen.
     */
    private boolean verifyText(TextView textView, String eventStr) {
        String editStr = textView.getText().toString().trim();
        if (editStr.isEmpty() || editStr.equals("请选择车型")) {
            MyToastUtil.showToast(eventStr);
            return true;
        } else {
            return false;
        }
    }

    @Subscribe
    public void onEvent(ChooseCarInfo chooseCarInfo) {
        if (chooseCarInfo != null) {
            brandId = chooseCarInfo.getBrandId();
            brandName = chooseCarInfo.getBrandName();
            seriesId = chooseCarInfo.getSeriesId();
            seriesName = chooseCarInfo.getSeriesName();
            modelId = chooseCarInfo.getModelId();
            modelName = chooseCarInfo.getModelName();
            model_price = chooseCarInfo.getModel_price();
            brandLogo = chooseCarInfo.getBrandLogo();
            carInfoTv.setText(modelName);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Binds only while not connected; BIND_AUTO_CREATE creates the service if it is not
        // running. mBindRequested records the call for onDestroy.
        if (!mBound) {
            Intent intent = new Intent(this, ImageUploadService.class);
            bindService(intent, myServiceConn, Context.BIND_AUTO_CREATE);
            mBindRequested = true;
        }
    }

    public class MyServiceConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mBound = true;

            service = ((ImageUploadService.LocalBinder) binder).getService();

            // Writes a non-empty local list back into the service's map under "999"; an empty list
            // is not written.
            if (selImageList != null && selImageList.size() > 0) {
                DJDBDetailActivity.this.service.getHashMap().put("999", selImageList);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ContentService", "onServiceDisconnected---------");
            mBound = false;

            service = null;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before the connection arrives service is null, so the count appears on a later resume.
        if (service != null) {
            // Raw cast of the map value; it is null when nothing is stored, and both this branch
            // and verifyInputFail handle null.
            selImageList = (ArrayList) service.getHashMap().get("999");
            if (selImageList != null && selImageList.size() > 0) {
                imgTv.setText("已上传" + selImageList.size() + "张");
            } else {
                imgTv.setText("");
                imgTv.setHint("请上传交易证明");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // unbindService throws IllegalArgumentException for a connection that is not registered;
        // the catch keeps such failures from escaping onDestroy.
        try {
            if (service != null) {
                service.clearHandler();
                service = null;
            }
            if (mBound || mBindRequested) {
                unbindService(myServiceConn);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * On ACTION_DOWN it hides the keyboard when the touch falls outside the focused EditText, then
     * dispatches normally. Other actions go to the window first and fall back to onTouchEvent when
     * unhandled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 非按下事件交给窗口分发，未处理时再由自身处理
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns false for a null or non-EditText focus. For an EditText the hit box is widened 500
     * pixels to the right. Example: left 100, top 400, width 300, height 80 gives x between 100
     * and 900 and y between 400 and 480. A touch at (850, 420) keeps the keyboard; one at (50,
     * 420) clears focus and returns true.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = new int[]{0, 0}; //获取编辑框当前的位置坐标
            v.getLocationOnScreen(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int width = 500;
            //得到编辑框的宽高
            int bottom = top + v.getHeight();
            int right = left + v.getWidth() + width;
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top
                    && event.getRawY() < bottom) {// 点击位置如果在编辑框的区域，忽略点击事件
                return false;
            } else {
                v.clearFocus();//----------------------此处使编辑框失去焦点的方法
                return true;
            }
        }
        return false;
    }
}
