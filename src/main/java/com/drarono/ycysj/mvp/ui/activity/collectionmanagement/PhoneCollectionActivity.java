/*
 * Screen for recording a phone collection attempt against an order, or viewing a saved one.
 * initData picks the mode from the "type" extra. With "2" it loads the stored record through the
 * presenter and locks the form. Otherwise it pre-fills the current time and the logged-in user's
 * name, and loads the order's contacts. Presenter callbacks store the contact list and the
 * "collection_mark" options, which the pickers in onViewClicked read to set recipient_id, remark
 * and the result text. btnSave runs checkData, builds a CollectionSetTheDoorBean and sends it
 * through setCollectionPhone; on success the screen returns to CollectionListActivity.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerPhoneCollectionComponent;
import com.drarono.ycysj.di.myConstants;
import com.drarono.ycysj.mvp.contract.PhoneCollectionContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionPhoneBean;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionSetTheDoorBean;
import com.drarono.ycysj.mvp.model.entity.collection.ContactListBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.model.entity.main.UserBean;
import com.drarono.ycysj.mvp.presenter.PhoneCollectionPresenter;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Description: 电话催收界面
 */
public class PhoneCollectionActivity extends BaseSupportActivity<PhoneCollectionPresenter> implements PhoneCollectionContract.View {
    @BindView(R.id.cePhone)
    ClearEditText cePhone;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tvperson)
    TextView tvperson;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.tvBankCard)
    TextView tvBankCard;
    @BindView(R.id.ceBankCard)
    ClearEditText ceBankCard;
    @BindView(R.id.ceperson)
    ClearEditText ceperson;
    @BindView(R.id.rlSource)
    RelativeLayout rlSource;
    @BindView(R.id.llcollectionback)
    LinearLayout llcollectionback;
    @BindView(R.id.llcollectioncomplete)
    LinearLayout llcollectioncomplete;
    @BindView(R.id.llStart)
    LinearLayout llStart;
    @BindView(R.id.llback)
    LinearLayout llback;
    @BindView(R.id.lltime)
    LinearLayout lltime;
    @BindView(R.id.tvcollectionback)
    TextView tvcollectionback;
    @BindView(R.id.tvcollectioncomplete)
    TextView tvcollectioncomplete;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.tvback)
    TextView tvback;
    @BindView(R.id.tvtime)
    TextView tvtime;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.rlmoney)
    RelativeLayout rlmoney;
    @BindView(R.id.llProductInfo)
    LinearLayout llProductInfo;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.edit_note)
    EditText editNote;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.llbtsave)
    LinearLayout llbtsave;
    /**
     * Rebuilt on every llback click, so its listener always reads the current ResultType_NAME
     * list.
     */
    private OptionsPickerView RealationShip; // 催收回款结果
    /**
     * Rebuilt on every llcollectionback click from mycontactListBean, and only when that list is
     * non-empty.
     */
    private OptionsPickerView collection_contast; // 着拖人
    /**
     * Rebuilt on every llStart click from conFigBeanmark's options.
     */
    private OptionsPickerView Realationmark; // 催收标记
    /**
     * Created once in initData in both modes; its listener writes the picked date into tvtime
     * through DateUtils.toYYMMdd.
     */
    private TimePickerView pvIDFromTime;


    /**
     * Replaced by getPubdictSuccess when the first dictionary entry is "collection_mark"; until
     * then the llStart handler opens no picker unless its options are non-empty.
     */
    private ConFigBean conFigBeanmark = new ConFigBean();

    /**
     * Replaced by getcontactListsuccess; the recipient picker indexes into its list by the
     * selected position.
     */
    private ContactListBean mycontactListBean = new ContactListBean();
    /**
     * Holds the record delivered by getCollectionPhonesuccess in view mode.
     */
    CollectionPhoneBean collectionPhoneBean = new CollectionPhoneBean();
    /**
     * Set only by the recipient picker; checkData rejects an empty value, so a save needs a pick
     * from that picker.
     */
    private String recipient_id; // 被催收人
    /**
     * Holds the option value, not the label shown in tvStart; it is sent as collection_mark.
     */
    private String remark; // 催收标记

    /**
     * Builds the component for this activity and injects mPresenter, which initData and
     * onViewClicked call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPhoneCollectionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_collection;
    }

    /**
     * The launching intent must carry a "type" extra, because equals is called on it directly.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("电话催收");

        if (getType().equals("2")) {
            // In view mode the stored record is fetched by the "getCollection_id" extra; the
            // dictionary is fetched as well, though the record callback resolves its mark from the
            // list it receives.
            mPresenter.getCollectionPhone(
                    getCollection_id()
            ); // 获取催收记录
            mPresenter.getPubdict();
            // Disabling the four rows stops their pickers from opening, and hiding btnSave and
            // llbtsave removes submission, so the loaded record can't be edited.
            llcollectionback.setEnabled(false);
            llStart.setEnabled(false);
            llback.setEnabled(false);
            lltime.setEnabled(false);

            btnSave.setVisibility(View.GONE);
            cePhone.setFocusable(false);
            editNote.setFocusable(false);
            image.setVisibility(View.GONE);
            image2.setVisibility(View.GONE);
            image3.setVisibility(View.GONE);
            image1.setVisibility(View.GONE);
            llbtsave.setVisibility(View.GONE);
        } else {
            // Pre-fills the collection date with the current time to the minute.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            ceBankCard.setText(dateFormat.format(new Date(System.currentTimeMillis())));
            // Requires a logged-in user, since getName is called on the result without a check.
            UserBean user = UserManager.getInstance().getUser();
            ceperson.setText(user.getName());

            // The contact list for the order feeds the recipient picker; without it that picker
            // never opens.
            mPresenter.getcontactList
                    (getOrderId()); // 获取着拖人
            mPresenter.getPubdict();
        }

        // In view mode lltime is disabled, so this picker can only be opened in edit mode.
        pvIDFromTime = PickerViewFactory.newTimePickerInstance(this, (date, v) -> tvtime.setText(DateUtils.toYYMMdd(date)));


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, even though editable fields are
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ButterKnife.bind(this);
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
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * View-mode callback: copies each stored field into its widget, turning codes into display
     * text.
     */
    @Override
    public void getCollectionPhonesuccess(CollectionPhoneBean collectionPhoneBean, List<ConFigBean> list) {
        this.collectionPhoneBean = collectionPhoneBean;
        ConFigBean conFigBean = new ConFigBean();

        // Only the first dictionary entry is examined; if its field is not "collection_mark",
        // conFigBean stays empty and tvStart is left unset.
        if (list.size() > 0) {
            switch (list.get(0).getField()) {
                case "collection_mark":
                    conFigBean = list.get(0);
                    break;
            }
        }
        tvcollectionback.setText(collectionPhoneBean.getRecipient_name());
        tvcollectioncomplete.setText(collectionPhoneBean.getCollection_object()); /*着拖对象*/
        // Turns the stored mark value into its label by scanning all options; if several match,
        // the last match wins.
        if (conFigBean != null
                && !TextUtils.isEmpty(collectionPhoneBean.getCollection_mark())
                && conFigBean.getOptions() != null && conFigBean.getOptions().size() > 0) {
            for (int i = 0; i < conFigBean.getOptions().size(); i++) {
                if (conFigBean.getOptions().get(i).getValue().equals(collectionPhoneBean.getCollection_mark())) {
                    tvStart.setText(conFigBean.getOptions().get(i).getLabel());
                }
            }
        }
        // The result code is mapped back to its display name; getCollection_result must be
        // non-null because of the equals below.
        tvback.setText(myConstants.ResultType.getNameByCode(collectionPhoneBean.getCollection_result()));
        // Code "1" shows the repayment date and amount rows; any other code hides them.
        if (collectionPhoneBean.getCollection_result().equals("1")) {
            lltime.setVisibility(View.VISIBLE);
            rlmoney.setVisibility(View.VISIBLE);
        } else {
            lltime.setVisibility(View.GONE);
            rlmoney.setVisibility(View.GONE);
        }
        tvtime.setText(collectionPhoneBean.getIntentional_repayment_date());    /*意向还款日*/
        cePhone.setText(collectionPhoneBean.getIntentional_repayment_amount()); /*意向还款金额*/
        ceBankCard.setText(collectionPhoneBean.getCollection_date());           /*催收日期*/
        ceperson.setText(collectionPhoneBean.getCollection_people());           /*催收人*/
        // An empty or null remark is shown as "--" so the field is never blank.
        if (!TextUtils.isEmpty(collectionPhoneBean.getRemark())) {
            editNote.setText(collectionPhoneBean.getRemark());          /*备注*/
        } else {
            editNote.setText("--");          /*备注*/
        }
    }

    @Override
    public void getCollectionPhoneError(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP finishes the activities above an existing CollectionListActivity,
     * including this one, and hands it the intent without recreating it; "index" is passed as "1".
     */
    @Override
    public void setCollectionPhonesuccess() {
        Intent intent = new Intent(this, CollectionListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("index", "1");
        startActivity(intent);
    }

    @Override
    public void setCollectionPhoneError(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void getcontactListsuccess(ContactListBean contactListBean) {
        // Only stored; the picker is built from it on the next llcollectionback click.
        this.mycontactListBean = contactListBean;
    }

    @Override
    public void getcontactListError(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
    }


    /**
     * Same first-entry rule as in getCollectionPhonesuccess: a list whose first field is anything
     * else leaves conFigBeanmark unchanged.
     */
    @Override
    public void getPubdictSuccess(List<ConFigBean> list) {
        if (list.size() > 0) {
            switch (list.get(0).getField()) {
                case "collection_mark":
                    conFigBeanmark = list.get(0);
                    break;
            }
        }
    }

    @Override
    public void getPubdictFailed(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
    }

    @OnClick({R.id.llcollectionback, R.id.llStart, R.id.llback, R.id.lltime, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:  // 提交
                // checkData shows its own toast on failure, so nothing more is needed when it
                // returns false.
                if (checkData()) {
                    CollectionSetTheDoorBean collectionSetTheDoorBean = new CollectionSetTheDoorBean();
                    collectionSetTheDoorBean.setOrder_id(getOrderId());
                    collectionSetTheDoorBean.setRecipient_id(recipient_id);     /*被催收人*/
                    collectionSetTheDoorBean.setCollection_mark(remark);        /*催收标记*/
                    // The stored code is recovered from the displayed result name, so tvback must
                    // hold a name known to ResultType.
                    collectionSetTheDoorBean.setCollection_result(myConstants.ResultType.getCodeByName(tvback.getText().toString()));   /*电话结果*/

                    // Date and amount are sent only when the result text is "有意向"; otherwise the
                    // date is "" and the amount "0", whatever the hidden fields hold.
                    if (tvback.getText().toString().equals("有意向")) {
                        collectionSetTheDoorBean.setIntentional_repayment_date(tvtime.getText().toString());    /*意向还款日*/
                    } else {
                        collectionSetTheDoorBean.setIntentional_repayment_date("");
                    }

                    if (tvback.getText().toString().equals("有意向")) {
                        collectionSetTheDoorBean.setIntentional_repayment_amount(cePhone.getText().toString());   /*意向还款金额*/
                    } else {
                        collectionSetTheDoorBean.setIntentional_repayment_amount("0");
                    }


                    collectionSetTheDoorBean.setCollection_date(ceBankCard.getText().toString());   /*催收日期*/
                    collectionSetTheDoorBean.setCollection_people(ceperson.getText().toString());   /*催收人*/

                    collectionSetTheDoorBean.setRemark(editNote.getText().toString());      /*备注*/

                    mPresenter.setCollectionPhone
                            (collectionSetTheDoorBean); // 保存
                }
                break;

            case R.id.llcollectionback: // 被催收人
                // With no contacts loaded the click does nothing; a pick at position options1 sets
                // the name, the collection object and recipient_id together.
                if (mycontactListBean.getList() != null && mycontactListBean.getList().size() > 0) {
                    collection_contast = PickerViewFactory.newOptionsPickerInstance(this, (options1, option2, options3, v) -> {
                        tvcollectionback.setText(mycontactListBean.getList().get(options1).getRecipient_name());
                        tvcollectioncomplete.setText(mycontactListBean.getList().get(options1).getCollection_object());
                        recipient_id = mycontactListBean.getList().get(options1).getRecipient_id();
                    });
                    collection_contast.setPicker(mycontactListBean.getList());
                    collection_contast.show();
                }
                break;

            case R.id.llStart: // 催收标记
                // The label goes into tvStart for display and the value into remark for saving.
                if (conFigBeanmark.getOptions() != null && conFigBeanmark.getOptions().size() > 0) {
                    Realationmark = PickerViewFactory.newOptionsPickerInstance(this, (options1, option2, options3, v) -> {
                        tvStart.setText(conFigBeanmark.getOptions().get(options1).getLabel());
                        remark = conFigBeanmark.getOptions().get(options1).getValue();
                    });
                    Realationmark.setPicker(conFigBeanmark.getOptions());
                    Realationmark.show();
                }
                break;
            case R.id.llback: // 催收结果
                // Choosing "无意向" hides the date and amount rows and their divider lines; any other
                // name shows them.
                RealationShip = PickerViewFactory.newOptionsPickerInstance(this, (options1, option2, options3, v) -> {
                    tvback.setText(myConstants.ResultType.ResultType_NAME.get(options1));
                    if (myConstants.ResultType.ResultType_NAME.get(options1).equals("无意向")) {
                        lltime.setVisibility(View.GONE);
                        rlmoney.setVisibility(View.GONE);
                        line1.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                    } else {
                        lltime.setVisibility(View.VISIBLE);
                        rlmoney.setVisibility(View.VISIBLE);
                        line1.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.VISIBLE);
                    }
                });
                RealationShip.setPicker(myConstants.ResultType.ResultType_NAME);
                RealationShip.show();
                break;
            case R.id.lltime: // 选择有意向还款日
                // Uses the picker built in initData rather than creating a new one.
                pvIDFromTime.show();
                break;
        }

    }

    /**
     * 检查数据有效性
     */
    public boolean checkData() {
        // Checks run in order and the first failure shows its toast and returns false, so only one
        // message appears per tap.
        if (TextUtils.isEmpty(recipient_id)) {
            ToastUtil.showToast("请选择被催收人姓名", Toast.LENGTH_SHORT);
            return false;
        }
        // recipient_id and the displayed name are checked separately because either could be empty
        // on its own.
        if (TextUtils.isEmpty(tvcollectionback.getText().toString())) {
            ToastUtil.showToast("请选择被催收人姓名", Toast.LENGTH_SHORT);
            return false;
        }
        if (TextUtils.isEmpty(tvcollectioncomplete.getText().toString())) { // 催收对象
            ToastUtil.showToast("请选择催收对象", Toast.LENGTH_SHORT);
            return false;
        }

        if (TextUtils.isEmpty(tvStart.getText().toString())) {
            ToastUtil.showToast("请选择催收标记", Toast.LENGTH_SHORT);
            return false;
        }

        if (TextUtils.isEmpty(tvback.getText().toString())) {
            ToastUtil.showToast("请选择催收结果", Toast.LENGTH_SHORT);
            return false;
        }
        // Date and amount are required only when the result text is "有意向"; for other results they
        // may stay empty.
        if (tvback.getText().toString().equals("有意向") && TextUtils.isEmpty(tvtime.getText().toString())) {   /*有意向还款日*/
            ToastUtil.showToast("请选择意向还款日", Toast.LENGTH_SHORT);
            return false;
        }
        if (tvback.getText().toString().equals("有意向") && TextUtils.isEmpty(cePhone.getText().toString())) {   /*意向还款金额*/
            ToastUtil.showToast("请输入意向还款金额", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }


    /** 获取订单ID */
    public String getOrderId() {
        // Returns null when the launching intent has no "order_id" extra.
        return getIntent().getStringExtra("order_id");
    }

    /** 获取催收ID */
    public String getCollection_id() {
        // The extra key is literally "getCollection_id"; callers must use that key.
        return getIntent().getStringExtra("getCollection_id");
    }

    /** 获取类型 */
    public String getType() {
        // Returns null when absent, which initData does not allow.
        return getIntent().getStringExtra("type");
    }
}
