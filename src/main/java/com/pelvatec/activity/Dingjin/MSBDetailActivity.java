/*
 * Shows a read-only detail form for one order. initData takes the order_id extra, sets the title
 * bar and asks the presenter for that record. successDetail then copies the record's fields into
 * the bound views: the two pictures load through GlideUtil, text fields pass through StringUtil,
 * and the car type code becomes a label.
 */
package com.pelvatec.activity.Dingjin;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvatec.javabean.MsbCustomerDetailBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.app.utils.GlideUtil;
import com.pelvatec.presenter.myorder.MSBDetailActivityPresenter;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class MSBDetailActivity extends BaseActivity {
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.sfzzmIv)
    ImageView sfzzmIv;
    @BindView(R.id.sfzfmIv)
    ImageView sfzfmIv;
    @BindView(R.id.nameTv)
    ClearEditText nameTv;
    @BindView(R.id.idcardEdit)
    ClearEditText idcardEdit;
    @BindView(R.id.mobileEdit)
    ClearEditText mobileEdit;
    @BindView(R.id.idcard_addressEdit)
    ClearEditText idcardAddressEdit;
    @BindView(R.id.idcard_valid_beginTv)
    TextView idcardValidBeginTv;
    @BindView(R.id.idcard_valid_endTv)
    TextView idcardValidEndTv;
    @BindView(R.id.bank_cardEdit)
    ClearEditText bankCardEdit;
    @BindView(R.id.car_typeEdit)
    ClearEditText carTypeEdit;
    /**
     * Typed alias of the base mPresenter, set in initData; successDetail does not use it.
     */
    MSBDetailActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        // initData casts mPresenter to this type, so the presenter created here must stay an
        // MSBDetailActivityPresenter.
        return new MSBDetailActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msbdetail;
    }


    @Override
    protected void initData() {

        // If the order_id key is absent the value is an empty string, and that empty id is still
        // sent in the request below.
        String order_id = getIntent().getExtras().getString("order_id", "");

        initTitleBar(R.drawable.back, "详情");
        presenter = (MSBDetailActivityPresenter) mPresenter;
        presenter.msb_customerdetail(order_id);
    }

    public void successDetail(MsbCustomerDetailBean.ResultBean item) {
        // A null item leaves every view as it was, so the form keeps its layout defaults.
        if (item != null) {
            GlideUtil.displayImage(mActivity, StringUtil.getString(item.getSfzzm_url()), sfzzmIv);
            GlideUtil.displayImage(mActivity, StringUtil.getString(item.getSfzfm_url()), sfzfmIv);
            nameTv.setText(StringUtil.getReplaceString(item.getName(), false));

            idcardEdit.setText(StringUtil.getReplaceString(item.getIdcard(), false));

            mobileEdit.setText(StringUtil.getReplaceString(item.getMobile(), false));

            idcardAddressEdit.setText(StringUtil.getReplaceString(item.getIdcard_address(), false));

            idcardValidBeginTv.setText(StringUtil.getReplaceString(item.getIdcard_valid_begin(), false));

            idcardValidEndTv.setText(StringUtil.getReplaceString(item.getIdcard_valid_end(), false));

            bankCardEdit.setText(StringUtil.getReplaceString(
                    item.getBank_card(), false));




            // Maps the code to a label: "0" gives 新车 and "1" gives 二手车. Any other value, for
            // example "2", gives an empty string, so an unknown code shows nothing.
            String car_type= StringUtil.getString(item.getCar_type());
            if (car_type.equals("0"))
                car_type="新车";
            else if (car_type.equals("1"))
                car_type="二手车";
            else
                car_type="";
            carTypeEdit.setText(StringUtil.getReplaceString(car_type, false));

        }


    }
}
