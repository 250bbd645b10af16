/*
 * Shows whether a payment succeeded and routes the user onward, based on the status and type
 * extras. initData sets the icon, text and button label, and refreshes the stored user info after
 * a successful membership payment (type 5). On success the button and the back key route alike:
 * they close earlier flow screens through ActivityManager, then open the next screen or finish. On
 * failure the button opens the Unicorn customer-service screen, while back removes
 * SoftIntroduceActivity and finishes.
 */
package com.pelvatec.activity.pay;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.pelvatec.activity.Dingjin.DJDBAgreementActivity;
import com.pelvatec.activity.Dingjin.DJDBDetailActivity;
import com.pelvatec.activity.Dingjin.DJDBIntroduceActivity;
import com.pelvatec.activity.Dingjin.MsbListActivity;
import com.pelvatec.activity.im.IMGroupIntroduceActivity;
import com.pelvatec.activity.qiye.SoftIntroduceActivity;
import com.pelvatec.enity.ImEventInfo;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.LoginApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.ActivityManager;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.pelvatec.utils.proUtil.SpAppUtil;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class PayResultActivity extends BaseActivity {

    @BindView(R.id.statusIv)
    ImageView statusIv;
    @BindView(R.id.statusTv)
    TextView statusTv;
    @BindView(R.id.sureTv)
    RoundTextView sureTv;
    //1 成功 其他失败
    int status = 0;
    int position;
    /**
     * type==5申请会员
     * type==10定金代办
     * type==11活动
     * */
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "支付结果");
        status = getIntent().getExtras().getInt("status");
        // A missing type defaults to 5, so such callers get the membership handling.
        type = getIntent().getExtras().getInt("type", 5);
        position = getIntent().getExtras().getInt("position",0);
        statusIv.setImageResource(status == 1 ? R.drawable.pay_success : R.drawable.pay_fail);
        statusTv.setText(status == 1 ? "支付成功！" : "支付失败，请联系客服！");
        // Only type 10 has its own success label; on failure every type shows the customer-service
        // label.
        switch (type) {
            default:
                sureTv.setText(status == 1 ? "返回！" : "联系客服");
                break;
            case 10:
                sureTv.setText(status == 1 ? "我的订单" : "联系客服");
                break;
        }
        // A user-info refresh happens only for a successful type 5 payment, before any click.
        if (type == 5 && status == 1) {
            //刷新用户信息
            doGetUserInfo();
        }
        sureTv.setOnClickListener(v -> {
            if (status == 1) {
                if (type == 5) {
                    // Removes the membership web screen so it is not returned to after the jump.
                    ActivityManager.getInstance().remove(WebPublicActivity.class);
                    JumpActivityUtil.jumpToFeiHuiyuan(this);
                    finish();
                } else if (type == 10) {
                    //定金代办成功
                    ActivityManager.getInstance().remove(DJDBIntroduceActivity.class);
                    ActivityManager.getInstance().remove(DJDBAgreementActivity.class);
                    ActivityManager.getInstance().remove(DJDBDetailActivity.class);
                    jumpToActivityAndFinish(MsbListActivity.class);
                } else if (type == 11) {
                    //im活动
                    EventBus.getDefault().post(new ImEventInfo());
                    ActivityManager.getInstance().remove(IMGroupIntroduceActivity.class);
                    finish();
                } else {
                    ActivityManager.getInstance().remove(SoftIntroduceActivity.class);
                    finish();
                }
            } else {
                // Failure path: opens the customer-service chat with this page's title as its
                // source.
                ConsultSource source =new ConsultSource("", "支付结果", "custom information string");
                Unicorn.openServiceActivity(mActivity, "联系客服", source);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void onBackPressed() {
        if (status == 1 && type == 10) {
            ActivityManager.getInstance().remove(DJDBIntroduceActivity.class);
            ActivityManager.getInstance().remove(DJDBAgreementActivity.class);
            ActivityManager.getInstance().remove(DJDBDetailActivity.class);
                jumpToActivityAndFinish(MsbListActivity.class);
        } else if (status == 1 && type == 11) {
            //im活动
            EventBus.getDefault().post(new ImEventInfo());
            ActivityManager.getInstance().remove(IMGroupIntroduceActivity.class);
            finish();
        } else if (status == 1&& type==5) {
            ActivityManager.getInstance().remove(WebPublicActivity.class);
            JumpActivityUtil.jumpToFeiHuiyuan(this);
            finish();
        } else {
            ActivityManager.getInstance().remove(SoftIntroduceActivity.class);
            finish();
        }
    }

    /**
     * Fetches the current user through LoginApiService. The loading dialog is shown on subscribe
     * and hidden on both success and error. The returned disposable is not kept.
     */
    public void doGetUserInfo() {
        HttpUtil.getInstance().createService(LoginApiService.class).doGetUserInfo()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribe(bean -> {
                    hideLoadingDialog();
                    // Only error_no "200" stores the result; other codes and errors leave the
                    // saved user untouched.
                    if (bean.getError_no().equals("200")) {
                        SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user")
                                .putString("user", new Gson().toJson(bean.getResult()));
                        // Runs only after the new user JSON is written under key "user" in the
                        // "user" preferences.
                        SpAppUtil.putPermissions();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingDialog();
                    }
                });
    }
}
