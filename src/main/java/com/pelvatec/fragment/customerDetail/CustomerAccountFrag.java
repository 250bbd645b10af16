/*
 * Edits a list of bank accounts, one card per account, kept in mDatas and read back through
 * getmDatas. initData reads the type argument (2 means read-only), loads paired label and id lists
 * for account type and use from the "user" preferences, seeds one blank account and builds the
 * adapter. Each card writes picker choices and typed text straight into its bean, so mDatas tracks
 * the screen. successData replaces the contents in place, and verifyInputFail checks them. In
 * editable mode a footer row adds new blank accounts.
 */
package com.pelvatec.fragment.customerDetail;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.pelvatec.javabean.receive.qiye.CustomerDetailBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 客商银行信息
 */
public class CustomerAccountFrag extends BaseLazyFragment {


    @Override
    protected int setLayoutId() {
        return R.layout.customer_account_frag;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    LoadMoreWrapper mLoadMoreWrapper;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    /**
     * The adapter is built over this list in initData; it starts empty and initData adds one blank
     * account to it.
     */
    List<CustomerDetailBean.BankAccountListBean> mDatas = new ArrayList<>();

    /**
     * Replaces only the reference: initData builds the adapter over whichever list mDatas holds
     * when it runs, while the row listeners read the field each time they fire.
     */
    public void setmDatas(List<CustomerDetailBean.BankAccountListBean> mDatas) {
        this.mDatas = mDatas;
    }

    public List<CustomerDetailBean.BankAccountListBean> getmDatas() {
        return mDatas;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; rows arrive through successData and are read out with getmDatas.
        return null;
    }


    @Override
    protected void initData() {
        // getArguments must be set; a missing type reads as 0, which leaves the list editable.
        int type = getArguments().getInt("type");
        this.enable =  type != 2;
        SharedPreferencesUtil sp = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
        // Fills the paired label and id lists that the pickers and initOptionSelect read; if a key
        // is absent, its lists stay empty.
        getSpData(sp, "bank_account_type", bank_account_typeList, bank_account_typeIdList);
        getSpData(sp, "bank_account_use", bank_account_useList, bank_account_useIdList);

        initRecy();

        // A blank account is added before the adapter is built, so a new form shows one empty
        // card; successData later clears it.
        createNewItem();
        adapter = new CommonAdapter<CustomerDetailBean.BankAccountListBean>(mActivity, R.layout.customer_account_frag_list_item, mDatas) {
            @Override
            protected void convert(ViewHolder holder, CustomerDetailBean.BankAccountListBean bean, int position) {
                // Marks this holder as not recyclable.
                holder.setIsRecyclable(false);
                // The delete label is hidden while only one account exists, so the last card
                // cannot be removed through the UI.
                holder.setVisible(R.id.temHeaderRightTv, mDatas.size() == 1 ? false : true);
                ;
                // Read-only mode hides delete and both picker arrows, and disables both picker
                // rows and all three text fields.
                if(!enable){
                    holder.setVisible(R.id.temHeaderRightTv, enable);
                    holder.setVisible(R.id.account_typeIv, enable);
                    holder.setVisible(R.id.account_useIv, enable);
                    ((RelativeLayout) holder.getView(R.id.account_typeLayout)).setEnabled(false);
                    ((RelativeLayout) holder.getView(R.id.account_useLayout)).setEnabled(false);
                    ((EditText) holder.getView(R.id.account_bankEdit)).setEnabled(false);
                    ((EditText) holder.getView(R.id.accountNumberEdit)).setEnabled(false);
                    ((EditText) holder.getView(R.id.account_bank_branchEdit)).setEnabled(false);;
                }
                // Cards are numbered from 1: position 0 shows 银行卡账户1.
                holder.setText(R.id.temHeaderLeftTv, "银行卡账户" + (position + 1));
                holder.setOnClickListener(R.id.temHeaderRightTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Removing at the bound position and then notifying the whole wrapper
                        // rebinds every card, so the numbering and the positions captured by the
                        // listeners are recomputed.
                        mDatas.remove(position);
                        mLoadMoreWrapper.notifyDataSetChanged();
                    }
                });
                TextView account_typeTv = (TextView) holder.getView(R.id.account_typeTv);
                // Shows the label whose id matches the stored account type, if there is one.
                initOptionSelect(account_typeTv, bean.getAccount_type(), bank_account_typeList, bank_account_typeIdList);
                holder.setOnClickListener(R.id.account_typeLayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // options1 indexes both lists: the shown label comes from
                        // bank_account_typeList and the id saved on the bean from
                        // bank_account_typeIdList, so picking index 2 shows label 2 and stores id
                        // 2.
                        OptionsPickerView pvOptions = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, options2, options3, v1) -> {
                            // 返回的分别是三个级别的选中位置
                            account_typeTv.setText(bank_account_typeList.get(options1));
                            account_typeTv.setTextColor(Color.parseColor("#000000"));
                            mDatas.get(position).setAccount_type(bank_account_typeIdList.get(options1));

                        });
                        pvOptions.setPicker(bank_account_typeList);
                        pvOptions.show();


                    }
                });
                TextView account_useTv = (TextView) holder.getView(R.id.account_useTv);
                initOptionSelect(account_useTv, bean.getAccount_use(), bank_account_useList, bank_account_useIdList);
                holder.setOnClickListener(R.id.account_useLayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Same pattern for account use: the chosen index selects both the shown
                        // label and the stored id from the two use lists.
                        OptionsPickerView pvOptions = PickerViewFactory.newOptionsPickerInstance(mActivity, (options1, options2, options3, v1) -> {
                            // 返回的分别是三个级别的选中位置
                            account_useTv.setText(bank_account_useList.get(options1));
                            account_useTv.setTextColor(Color.parseColor("#000000"));
                            mDatas.get(position).setAccount_use(bank_account_useIdList.get(options1));

                        });
                        pvOptions.setPicker(bank_account_useList);
                        pvOptions.show();


                    }
                });

                // Each watcher copies the final text into the bean at this card's position, which
                // is how typed values reach mDatas.
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        mDatas.get(position).setAccount_bank(s.toString());
                    }
                };
                EditText account_bankEdit = (EditText) holder.getView(R.id.account_bankEdit);
                // The text is set before the watcher is attached, so filling the field from the
                // bean does not write back into it; getReplaceString also receives enable.
                account_bankEdit.setText(StringUtil.getReplaceString(bean.getAccount_bank(), account_bankEdit, enable));
                account_bankEdit.addTextChangedListener(textWatcher);


                TextWatcher accountNumberWatch = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // The card number goes to bank_card_no, which verifyInputFail requires on
                        // every account except a lone blank one.
                        mDatas.get(position).setBank_card_no(s.toString());
                    }
                };
                EditText accountNumberEdit = (EditText) holder.getView(R.id.accountNumberEdit);
                accountNumberEdit.setText(StringUtil.getReplaceString(bean.getBank_card_no(), accountNumberEdit, enable));
                accountNumberEdit.addTextChangedListener(accountNumberWatch);


                TextWatcher account_bank_branchWatch = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // Branch text is saved on the bean, but verifyInputFail does not check it.
                        mDatas.get(position).setAccount_bank_branch(s.toString());
                    }
                };

                EditText account_bank_branchEdit = (EditText) holder.getView(R.id.account_bank_branchEdit);
                account_bank_branchEdit.setText(StringUtil.getReplaceString(bean.getAccount_bank_branch(), account_bank_branchEdit, enable));
                account_bank_branchEdit.addTextChangedListener(account_bank_branchWatch);


            }

            @Override
            public void onViewRecycled(ViewHolder holder) {
                super.onViewRecycled(holder);
            }
        };


        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        mLoadMoreWrapper = new LoadMoreWrapper<>(mHeaderAndFooterWrapper);
        // Footer row that appends a blank account; it is attached only in editable mode.
        View mFooterView = LayoutInflater.from(mActivity).inflate(R.layout.add_item, null);
        RelativeLayout addItemLayout = mFooterView.findViewById(R.id.addItemLayout);
        TextView addTv = mFooterView.findViewById(R.id.addTv);
        addTv.setText("添加银行卡账户");
        addItemLayout.setOnClickListener(v -> {
            createNewItem();
            mLoadMoreWrapper.notifyDataSetChanged();

            // The footer comes after the data rows, so mDatas.size() - 1 is the new card; with 3
            // accounts, this is position 2.
            recyclerView.scrollToPosition(mDatas.size() - 1);

        });
        if(enable)
        mHeaderAndFooterWrapper.addFootView(mFooterView);
        // The outer load-more wrapper is attached, and every change in this class notifies it
        // rather than the inner adapter.
        recyclerView.setAdapter(mLoadMoreWrapper);


    }

    private CommonAdapter<CustomerDetailBean.BankAccountListBean> adapter;

    boolean enable;
    /**
     * getSpData fills the label and id lists in pairs, so equal indexes describe the same option.
     */
    List<String> bank_account_typeList = new ArrayList<>();
    List<String> bank_account_useList = new ArrayList<>();
    List<String> bank_account_typeIdList = new ArrayList<>();
    List<String> bank_account_useIdList = new ArrayList<>();

    /**
     * Searches the id list for the stored value and shows the label at that index in black,
     * returning the value. With no value or no match it returns an empty string; read-only mode
     * then shows a grey "- -", and editable mode leaves the text as it was laid out.
     */
    private String initOptionSelect(TextView tv, String bank_account_type, List<String> bank_account_typeList, List<String> bank_account_typeIdList) {
        String label = StringUtil.getString(bank_account_type);
        if (!label.isEmpty()) {
            for (int j = 0; j < bank_account_typeList.size(); j++) {
                String valId = bank_account_typeIdList.get(j);
                if (label.equals(valId)) {
                    tv.setText(bank_account_typeList.get(j));
                    tv.setTextColor(Color.parseColor("#000000"));
                    return label;
                }
            }
        }
        if(!enable){
            tv.setText("- -");
            tv.setTextColor(Color.parseColor("#999999"));
        }
        return "";
    }


    /**
     * Returns true after showing a toast when the accounts are invalid; a lone account whose five
     * fields are all empty counts as no account and passes.
     */
    public boolean verifyInputFail() {

        if (mDatas.size() == 1 && checkItemNull()) {
            return false;
        } else {

            // All bank names are checked before any card number: if account 1 lacks only a card
            // number and account 2 lacks a bank, the toast names account 2.
            for (int i = 0; i < mDatas.size(); i++) {

                String account_bank = StringUtil.getString(mDatas.get(i).getAccount_bank());

                if (account_bank.isEmpty()) {
                    MyToastUtil.showToast("请选择银行卡账户" + (i + 1) + " 开户行");
                    return true;
                }
            }
            for (int i = 0; i < mDatas.size(); i++) {

                String bank_card_no = StringUtil.getString(mDatas.get(i).getBank_card_no());

                if (bank_card_no.isEmpty()) {
                    MyToastUtil.showToast("请选择银行卡账户" + (i + 1) + " 银行账号");
                    return true;
                }
            }


        }
        return false;
    }

    /**
     * Requires at least one account; returns true only when account 0's bank, type, card number,
     * use and branch are all empty, and bank_account_id is not considered.
     */
    private boolean checkItemNull() {
        String account_bank = mDatas.get(0).getAccount_bank();
        String account_type = mDatas.get(0).getAccount_type();

        String bank_card_no = mDatas.get(0).getBank_card_no();
        String account_use = mDatas.get(0).getAccount_use();
        String account_bank_branch = mDatas.get(0).getAccount_bank_branch();
        if (StringUtil.getString(account_bank).isEmpty() && StringUtil.getString(account_type).isEmpty()
                && StringUtil.getString(bank_card_no).isEmpty() && StringUtil.getString(account_use).isEmpty()
                && StringUtil.getString(account_bank_branch).isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Parses the stored JSON as ConFigBean and appends each option's label and value to the two
     * lists in the same order; an empty or absent entry leaves both lists untouched.
     */
    private void getSpData(SharedPreferencesUtil mSp, String key, List<String> titleList, List<String> valueList) {
        String content = mSp.getString(key, "");
        if (TextUtils.isEmpty(content)) {
            return;
        } else {
            ConFigBean config = new Gson().fromJson(content, ConFigBean.class);

            for (int i = 0; i < config.getOptions().size(); i++) {
                titleList.add(config.getOptions().get(i).getLabel());
                valueList.add(config.getOptions().get(i).getValue());
            }
        }

    }

    private void createNewItem() {

        // Every checked field is set to an empty string, so a new card counts as empty in
        // checkItemNull and fails the field checks in verifyInputFail.
        CustomerDetailBean.BankAccountListBean bean = new CustomerDetailBean.BankAccountListBean();
        bean.setAccount_bank_branch("");
        bean.setAccount_bank("");
        bean.setBank_card_no("");
        bean.setAccount_type("");
        bean.setAccount_use("");
        bean.setBank_account_id("");
        mDatas.add(bean);
    }

    private void initRecy() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        recyclerView.setHasFixedSize(true);
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }


    public void successData(List<CustomerDetailBean.BankAccountListBean> list) {
        // Copies into the existing list instead of replacing it because the adapter was built over
        // this list; the seeded blank account is dropped. initData must have run first, so that
        // mLoadMoreWrapper exists.
        mDatas.clear();
        for (int i = 0; i < list.size(); i++) {
            mDatas.add(list.get(i));
        }
        mLoadMoreWrapper.notifyDataSetChanged();

    }
}
