/*
 * Edits a customer's list of social-relationship entries in a RecyclerView. Each row holds a
 * relationship type and a sex chosen from pickers, plus an ID number, name, mobile and unit name
 * that are typed in. Picker labels and their ids come from JSON stored in shared preferences and
 * are kept as parallel lists, so a chosen index maps a label to the id saved in the entry. Every
 * edit writes straight into the entry objects in mDatas, which callers read through getmDatas,
 * replace through successData and check through verifyInputFail. When the argument type is 2 the
 * list is read only and the footer for adding entries is left out.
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

public class CustomerRelationFrag extends BaseLazyFragment {
  /**
   * Label and id lists are filled in pairs by getSpData, so index i of a label list always matches
   * index i of its id list.
   */
  List<String> sexList = new ArrayList<>();
  List<String> sexIdList = new ArrayList<>();
  List<String> relationList = new ArrayList<>();
  List<String> relationIdList = new ArrayList<>();
  List<CustomerDetailBean.CialRelationshipListBean> mDatas = new ArrayList<>();
  /**
   * Returns the live list that the rows edit, not a copy.
   */
  public List<CustomerDetailBean.CialRelationshipListBean> getmDatas() {
    return mDatas;
  }
  boolean enable;

  int type;

  private CommonAdapter<CustomerDetailBean.CialRelationshipListBean> adapter;//基本数据的Adapter
  /**
   * The adapters are nested as CommonAdapter inside HeaderAndFooterWrapper inside LoadMoreWrapper,
   * and the outermost one is set on the RecyclerView, so changes are announced on
   * mLoadMoreWrapper.
   */
  HeaderAndFooterWrapper mHeaderAndFooterWrapper;//添加底部按钮的Adapter
  LoadMoreWrapper mLoadMoreWrapper;//判断是否需要加载更多布局的Adapter


  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected boolean isImmersionBarEnabled() {
    return false;
  }

  @Override
  protected boolean isLazyLoad() {
    return false;
  }

  @Override
  protected int setLayoutId() {
    return R.layout.customer_relation_frag;
  }
  @Override
  protected void initData() {
    type = getArguments().getInt("type");
    // Every type other than 2 leaves the rows editable.
    enable = (type == 2) ? false : true;
    SharedPreferencesUtil sp = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
    getSpData(sp, "sex", sexList, sexIdList);
    getSpData(sp, "reltship", relationList, relationIdList);

    // A blank entry is added before the adapter is built, so the list starts with one row even
    // before any data arrives.
    initRecy();
    createNewItem();
    adapter = new CommonAdapter<CustomerDetailBean.CialRelationshipListBean>(mActivity, R.layout.customer_relation_frag_list_item, mDatas) {
      @Override
      protected void convert(ViewHolder holder, CustomerDetailBean.CialRelationshipListBean bean, int position) {
        // Keeping the holder out of reuse means the watchers and listeners added below stay tied
        // to this row's position instead of following a reused view to another entry.
        holder.setIsRecyclable(false);
        /* 如果只有一项不显示删除按钮 */
        holder.setVisible(R.id.temHeaderRightTv, mDatas.size() == 1 ? false : true);
        /* 只读时隐藏删除按钮和选择箭头，并禁用输入 */
        if (enable == false) {
          // Here enable is false, so each of these calls hides its view.
          holder.setVisible(R.id.temHeaderRightTv, enable);
          holder.setVisible(R.id.relationship_typeIv, enable);
          holder.setVisible(R.id.sexIv, enable);

          RelativeLayout relationship_typeLayout = holder.getView(R.id.relationship_typeLayout);
          relationship_typeLayout.setEnabled(false);

          RelativeLayout sexLayout = holder.getView(R.id.sexLayout);
          sexLayout.setEnabled(false);

          ((EditText) holder.getView(R.id.idCardEdit)).setEnabled(false);
          ((EditText) holder.getView(R.id.nameEdit)).setEnabled(false);
          ((EditText) holder.getView(R.id.mobileEdit)).setEnabled(false);
          ((EditText) holder.getView(R.id.unit_nameEdit)).setEnabled(false);
        }

        // Rows are numbered from 1: position 0 gets the label followed by 1.
        holder.setText(R.id.temHeaderLeftTv, "社会关系" + (position + 1));
        //删除记录的按钮
        holder.setOnClickListener(R.id.temHeaderRightTv, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The position captured at bind time picks the entry; notifying the whole list rebinds
            // every row, so remaining rows get fresh positions and numbers.
            mDatas.remove(position);
            mLoadMoreWrapper.notifyDataSetChanged();
          }
        });

        //切换性别
        TextView sexTv = holder.getView(R.id.sexTv);

        sexTv.setText(StringUtil.getReplaceString(bean.getSexStr(), sexTv, enable));
        // Runs after the setText above, so when the stored sex id is found in the id list its
        // label replaces that text.
        initOptionSelect(sexTv, StringUtil.getString(bean.getSex()), sexList, sexIdList);
        holder.setOnClickListener(R.id.sexLayout, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            OptionsPickerView pickerView = PickerViewFactory.newOptionsPickerInstance(mActivity,
                (options1, option2, options3, selectedView) -> {
                  holder.setText(R.id.sexTv, sexList.get(options1));
                  sexTv.setTextColor(Color.parseColor("#000000"));
                  // The picker returns an index into sexList; the matching entry of sexIdList, not
                  // the label, is what the entry stores.
                  mDatas.get(position).setSex(sexIdList.get(options1));
                });
            pickerView.setPicker(sexList);
            pickerView.show();
          }
        });

        //关系选择
        TextView relationship_typeTv = holder.getView(R.id.relationship_typeTv);
        // Shows the label for the stored relationship id, or the read-only placeholder when none
        // matches.
        initOptionSelect(relationship_typeTv, StringUtil.getString(bean.getRelationship_type()), relationList, relationIdList);
        holder.setOnClickListener(R.id.relationship_typeLayout, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            OptionsPickerView pickerView = PickerViewFactory.newOptionsPickerInstance(mActivity,
                (options1, option2, options3, selectedView) -> {
                  relationship_typeTv.setText(relationList.get(options1));
                  relationship_typeTv.setTextColor(Color.parseColor("#000000"));
                  mDatas.get(position).setRelationship_type(relationIdList.get(options1));
                });
            pickerView.setPicker(relationList);
            pickerView.show();
          }
        });

        // 证件号码
        TextWatcher idCardWatcher = new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          @Override
          public void afterTextChanged(Editable s) {
            // Each keystroke copies the whole field text into the entry, so the entry always holds
            // what the row shows.
            mDatas.get(position).setIdcard(s.toString());
          }
        };
        EditText idCardEdit = holder.getView(R.id.idCardEdit);
        idCardEdit.setText(StringUtil.getReplaceString(bean.getIdcard(), idCardEdit, enable));
        // The watcher is added after setText, so filling the field from the entry does not run it.
        idCardEdit.addTextChangedListener(idCardWatcher);

        //姓名
        TextWatcher nameWatcher = new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          @Override
          public void afterTextChanged(Editable s) {
            mDatas.get(position).setName(s.toString());
          }
        };
        EditText nameEdit = holder.getView(R.id.nameEdit);
        nameEdit.setText(StringUtil.getReplaceString(bean.getName(), nameEdit, enable));
        nameEdit.addTextChangedListener(nameWatcher);

        //手机号
        TextWatcher mobileWatcher = new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          @Override
          public void afterTextChanged(Editable s) {
            mDatas.get(position).setMobile(s.toString());
          }
        };
        EditText mobileEdit = holder.getView(R.id.mobileEdit);
        mobileEdit.setText(StringUtil.getReplaceString(bean.getMobile(), mobileEdit, enable));
        mobileEdit.addTextChangedListener(mobileWatcher);

        //单位
        TextWatcher unitNameWatcher = new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          @Override
          public void afterTextChanged(Editable s) {
            mDatas.get(position).setUnit_name(s.toString());
          }
        };
        EditText unitNameEdit = holder.getView(R.id.unit_nameEdit);
        unitNameEdit.setText(StringUtil.getReplaceString(bean.getUnit_name(), unitNameEdit, enable));
        unitNameEdit.addTextChangedListener(unitNameWatcher);
      }

      @Override
      public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
      }
    };

    mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
    mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
    // The footer row is inflated without a parent and given its own label for adding
    // relationships.
    View view = LayoutInflater.from(mActivity).inflate(R.layout.add_item, null);
    RelativeLayout addItemLayout = (RelativeLayout) view.findViewById(R.id.addItemLayout);
    TextView addTv = view.findViewById(R.id.addTv);
    addTv.setText("添加社会关系");
    addItemLayout.setOnClickListener((View v) -> {
      // Appends a blank entry, redraws the list and scrolls to that new entry; with two entries
      // the new one is at index 2 and the scroll target is 3 minus 1, which is 2.
      createNewItem();
      mLoadMoreWrapper.notifyDataSetChanged();
      recyclerView.scrollToPosition(mDatas.size() - 1);
    });

    // Only editable lists get the add footer.
    if (enable) mHeaderAndFooterWrapper.addFootView(view);
    recyclerView.setAdapter(mLoadMoreWrapper);
  }

  /**
   * Finds the label for an id: with ids ["1","2"] and labels ["A","B"], type "2" shows "B" in
   * black and returns "2". If nothing matches, a read-only row shows "- -" in grey, an editable
   * row keeps its text, and the result is "".
   */
  private String initOptionSelect(TextView textView, String type, List<String> optionList, List<String> optionIdList) {
    String vType = StringUtil.getString(type);
    if (vType.isEmpty() == false) {
      for (int i = 0; i < optionList.size(); i++) {
        if (vType.equals(optionIdList.get(i))) {
          textView.setText(optionList.get(i));
          textView.setTextColor(Color.parseColor("#000000"));
          return vType;
        }
      }
    }
    if (enable == false) {
      textView.setText("- -");
      textView.setTextColor(Color.parseColor("#999999"));
    }
    return "";
  }

  /*判断字段是否有未填写*/
  public boolean verifyInputFail() {
    // A list made of one entirely blank entry passes, so filling in relationships is optional.
    if (mDatas.size() == 1) {
      if (checkItemNull()) {
        return false;
      }
    }

    // Otherwise each entry needs a relationship type and a name; the first one missing shows a
    // toast naming entry i + 1 and reports failure with true.
    for (int i = 0; i < mDatas.size(); i++) {
      String relationship_type = StringUtil.getString(mDatas.get(i).getRelationship_type());
      if (relationship_type.isEmpty()) {
        MyToastUtil.showToast("请选择社会关系" + (i + 1) + " 关系");
        return true;
      }
      String name = StringUtil.getString(mDatas.get(i).getName());
      if (name.isEmpty()) {
        MyToastUtil.showToast("请输入社会关系" + (i + 1) + " 姓名");
        return true;
      }
    }
    return false;
  }

  private boolean checkItemNull() {
    // Looks only at the first entry; callers reach it only when the list has exactly one entry.
    String relationship_type = mDatas.get(0).getRelationship_type();
    String name = mDatas.get(0).getName();
    String idcard = mDatas.get(0).getIdcard();
    String sex = mDatas.get(0).getSex();
    String mobile = mDatas.get(0).getMobile();
    String unit_name = mDatas.get(0).getUnit_name();
    // The entry counts as blank only when all six fields are empty; the relationship id is not
    // among them.
    if (StringUtil.getString(relationship_type).isEmpty() &&
            StringUtil.getString(name).isEmpty() &&
            StringUtil.getString(idcard).isEmpty() &&
            StringUtil.getString(sex).isEmpty() &&
            StringUtil.getString(mobile).isEmpty() &&
            StringUtil.getString(unit_name).isEmpty()) {
      return true;
    }

    return false;
  }

  /**
   * Every field starts as "", matching what checkItemNull treats as blank.
   */
  private void createNewItem() {
    CustomerDetailBean.CialRelationshipListBean bean = new CustomerDetailBean.CialRelationshipListBean();
    bean.setCial_relationship_id("");
    bean.setRelationship_type("");
    bean.setName("");
    bean.setIdcard("");
    bean.setMobile("");
    bean.setSex("");
    bean.setUnit_name("");
    mDatas.add(bean);
  }

  private void getSpData(SharedPreferencesUtil sp, String str, List<String> strList, List<String> strIdList) {
    // A missing or empty preference leaves both lists empty, so the matching picker offers no
    // choices.
    String sex = sp.getString(str, "");
    if (TextUtils.isEmpty(sex) == false) {
      // Labels and values are appended in the same loop, which keeps the two lists aligned by
      // index.
      ConFigBean configBean = new Gson().fromJson(sex, ConFigBean.class);
      for (int i = 0; i < configBean.getOptions().size(); i++) {
        strList.add(configBean.getOptions().get(i).getLabel());
        strIdList.add(configBean.getOptions().get(i).getValue());
      }
    }
  }

  /* 用返回数据替换列表 */
  public void successData(List<CustomerDetailBean.CialRelationshipListBean> mDatas) {
    // The existing list is refilled rather than replaced because the adapter holds this same list
    // object; the parameter shadows the field, so this.mDatas is the field.
    this.mDatas.clear();
    for (int i = 0; i < mDatas.size(); i++) {
      this.mDatas.add(mDatas.get(i));
    }
    // An empty argument leaves no rows, since no blank entry is added here.
    mLoadMoreWrapper.notifyDataSetChanged();
  }

  private void initRecy() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    // Fixed size tells the RecyclerView that changes to the items do not change its own size.
    recyclerView.setHasFixedSize(true);
  }


}
