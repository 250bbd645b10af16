/*
 * Runs the screen where a dealer publishes a new car listing or edits an existing one (field type
 * 0 publishes, 1 edits carId). initData restores the last cached plate region and car location,
 * then asks the presenter for option dictionaries and the area tree. getConfigSuccess fills
 * parallel label/id lists and the tag grid, and in edit mode requests the stored listing, which
 * successDetail maps back onto the form. Pickers, ChoiceCityActivity results, image-upload results
 * and ChooseCarInfo events fill the fields. The publish button runs verifyInputFail, then builds a
 * ReleaseCarSendBean for dealer_car_send or mycarshop_sourcesave; carType ("1" new, "2"
 * second-hand) decides which sections show and are checked.
 */
package com.pelvatec.activity.proprietary;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvatec.activity.status.SendSuccessActivity;
import com.pelvatec.choiceBrand.ChoiceModelActivity;
import com.pelvatec.daihou.ChoiceCityActivity;
import com.pelvatec.enity.ChooseCarInfo;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.enity.model.SubscibeCarResultInfo;
import com.pelvatec.javabean.model.SelectCityListBean;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.send.ReleaseCarSendBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.SpUtil;
import com.pelvatec.presenter.xunche.ReleaseCarActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.view.DecimalEditText;
import com.pelvatec.view.MyGridView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.PatternUtils;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReleaseCarActivity extends BaseActivity {
      @BindView(R.id.titleBarView)
      TitleBarView titleBarView;
      @BindView(R.id.car_nameLayout)
      RelativeLayout carNameLayout;
      @BindView(R.id.car_nameTv)
      TextView carNameTv;
      @BindView(R.id.carImgLayout)
      RelativeLayout carImgLayout;
      @BindView(R.id.carImgTv)
      TextView carImgTv;
      @BindView(R.id.carImgTv2)
      TextView carImgTv2;
      @BindView(R.id.carImgLayout2)
      RelativeLayout carImgLayout2;
      @BindView(R.id.car_guide_priceEdit)
      DecimalEditText carGuidePriceEdit;
      @BindView(R.id.priceEdit)
      DecimalEditText priceEdit;
      @BindView(R.id.carTypeLayout)
      RelativeLayout carTypeLayout;
      @BindView(R.id.newCarTv)
      RoundTextView newCarTv;
      @BindView(R.id.secondCarTv)
      RoundTextView secondCarTv;
      @BindView(R.id.mileageEdit)
      ClearEditText mileageEdit;
      @BindView(R.id.license_plate_timeLayout)
      RelativeLayout licensePlateTimeLayout;
      @BindView(R.id.license_plate_timeTv)
      TextView licensePlateTimeTv;
      @BindView(R.id.license_plat_addressLayout)
      RelativeLayout licensePlatAddressLayout;
      @BindView(R.id.license_plat_addressTv)
      TextView licensePlatAddressTv;
      @BindView(R.id.transfer_numLayout)
      RelativeLayout transfer_numLayout;
      @BindView(R.id.transfer_numEdit)
      ClearEditText transferNumEdit;
      @BindView(R.id.appearanceEdit)
      ClearEditText appearanceEdit;
      @BindView(R.id.feature_descEdit)
      EditText featureDescEdit;
      @BindView(R.id.contact_nameEdit)
      ClearEditText contactNameEdit;
      @BindView(R.id.contact_mobileEdit)
      ClearEditText contactMobileEdit;
      @BindView(R.id.business_typeTv)
      TextView businessTypeTv;
      @BindView(R.id.engine_typeTv)
      TextView engineTypeTv;
      @BindView(R.id.production_timeTv)
      TextView productionTimeTv;
      @BindView(R.id.emissionTv)
      TextView emissionTv;
      @BindView(R.id.secondCarInfoLayout)
      LinearLayout secondCarInfoLayout;//二手车(运营企业)
      @BindView(R.id.secondCarInfoLayout2)
      LinearLayout secondCarInfoLayout2;//二手车(运营企业)
      @BindView(R.id.interiorEdit)
      ClearEditText interiorEdit;
      @BindView(R.id.toUploadTv)
      RoundTextView toUploadTv;
      @BindView(R.id.gridview)
      MyGridView gridview;
      @BindView(R.id.car_addressLayout)
      RelativeLayout carAddressLayout;
      @BindView(R.id.car_addressTv)
      TextView carAddressTv;
      @BindView(R.id.sale_areaTv)
      TextView saleAreaTv;
      @BindView(R.id.sale_areaLayout)
      RelativeLayout saleAreaLayout;
      @BindView(R.id.publish_expireLayout)
      RelativeLayout publishExpireLayout;
      @BindView(R.id.publish_expireTv)
      TextView publishExpireTv;
      @BindView(R.id.tagLayout)
      RelativeLayout tagLayout;
      @BindView(R.id.tagTv)
      TextView tagTv;
      @BindView(R.id.business_typelayout)
      RelativeLayout businessTypelayout;
      @BindView(R.id.emissionLayout)
      RelativeLayout emissionLayout;
      @BindView(R.id.engine_typeLayout)
      RelativeLayout engineTypeLayout;
      @BindView(R.id.production_timeLayout)
      RelativeLayout productionTimeLayout;
      /**
       * Unlike the other bindings, this id is taken from the com.drarono.yichsh R class rather
       * than the imported one.
       */
      @BindView(com.drarono.yichsh.R.id.toggleBtn)
      ToggleButton toggleBtn;

      private String license_plat_province_code = "";//上牌地区省份编码
      private String license_plat_city_code = "";//上牌地区城市编码

      /**
       * Each label list is parallel to its id list: the label at index i is shown, and the id at
       * the same index is what gets stored and sent.
       */
      List<String> carTypeList = new ArrayList<>();
      List<String> carTypeIdList = new ArrayList<>();
      /**
       * Starts as "2" (second-hand), matching the layout's initial state in which the sale area
       * row is hidden; "1" means new car, as set by the new-car button.
       */
      String carType = "2";

      /**
       * Filled from the "self_car_goods_emission" config field; emissionId stays empty until a
       * choice is made, and verifyInputFail rejects an empty id.
       */
      List<String> emissionList = new ArrayList<>();
      List<String> emissionIdList = new ArrayList<>();
      String emissionId = "";

      /**
       * Filled from the "carshop_car_source_expire" config field; publishExpireId is sent as
       * publish_expire.
       */
      List<String> publishExpireList = new ArrayList<>();
      List<String> publishExpireIdList = new ArrayList<>();
      String publishExpireId = "";

      /**
       * Filled from the "engine_type" config field (a transmission type, per the picker label);
       * engineTypeId is sent as engine_type.
       */
      List<String> engineTypeList = new ArrayList<>();
      List<String> engineTypeIdList = new ArrayList<>();
      String engineTypeId = "";

      /**
       * Filled from the "business_type" config field; businessTypeId is sent as business_type.
       */
      List<String> businessTypeList = new ArrayList<>();
      List<String> businessTypeIdList = new ArrayList<>();
      String businessTypeId = "";


      /**
       * Filled together with tagList from "carshop_car_source_tags"; the selection state itself
       * lives only in tagList.
       */
      List<String> tagsList = new ArrayList<>();
      List<String> tagsIdList = new ArrayList<>();
      String tagsId = "";

      /**
       * Backs the tag grid; each entry's select flag is toggled by taps and restored by
       * successDetail, and only selected entries are submitted.
       */
      ArrayList<ItemSelectInfo> tagList = new ArrayList<>();

      /**
       * Created only when the tags config arrives; successDetail calls notifyDataSetChanged on it,
       * so the detail must not be applied before that.
       */
      CommonAdapter adapter;

      //选择销售区域
      SelectCityListBean selectCityListBeanSaleArea = new SelectCityListBean();
      //选择车辆所在地
      SelectCityListBean selectCityListBeanCarAddress = new SelectCityListBean();
      /**
       * Each picker is created on its first tap and reused on later taps, so its option list is
       * fixed at the moment it was built.
       */
      private TimePickerView license_plate_timePicker;
      private TimePickerView production_timePicker;

      private OptionsPickerView engine_type_pickView;
      private OptionsPickerView business_type_pickView;
      private OptionsPickerView car_typeView;
      private OptionsPickerView publish_expire_pickView;
      private OptionsPickerView emission_pickView;
      private OptionsPickerView license_plat_address_pickView;

      /**
       * Photos for the listing; on submit only entries whose compress path contains "http" are
       * sent, and the count drives the "已上传N张" label.
       */
      ArrayList<LocalMedia> selectList = new ArrayList<>();
      int type = 0;//0=发布  1=修改
      /**
       * Set from the intent extras; used both to fetch the stored listing and as the id on an edit
       * submission.
       */
      String carId;

      private boolean mBound;
      /**
       * Brand, series and model come from a ChooseCarInfo event or from the stored listing; all
       * six are copied into the submitted bean.
       */
      String brandId = "";
      String brandName = "";
      String seriesId = "";
      String seriesName = "";

      String modelId = "";
      String modelName = "";
      /**
       * Guide price of the chosen model, written into carGuidePriceEdit when non-empty.
       */
      String model_price = "";

      String brandLogo = "";//品牌logo
      ReleaseCarActivityPresenter presenter;

      @Override
      protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);

      }

      @Override
      protected int getLayoutId() {
          return R.layout.activity_release_car;  //自己的布局文件
      }

      @Override
      protected BasePresenter createPresenter() {
          return new ReleaseCarActivityPresenter();
      }

      @Override
      protected void initData() {
          initTitleBar(R.drawable.back, "发布车源信息");

          // Without extras, type stays 0 (publish) and carId stays null.
          if (getIntent() != null && getIntent().getExtras() != null) {
              type = getIntent().getExtras().getInt("type", 0);
              carId = getIntent().getExtras().getString("carId", "");
          }
          // Guarded so a second call does not register twice; onDestroy performs the matching
          // unregister so ChooseCarInfo events stop after the screen closes.
          if (!EventBus.getDefault().isRegistered(this)) {
              EventBus.getDefault().register(this);
          }
          // Hidden because the form starts in second-hand mode; the new-car toggle and
          // successDetail show it again.
          saleAreaLayout.setVisibility(View.GONE);
          //读取上次发布时缓存的上牌地区和车源所在地
          String dealer_car_sendbean = SpUtil.get("dealer_car_sendbean", "");
          if (!dealer_car_sendbean.isEmpty()) {
              try {
                  // Only the plate region (text plus province and city codes) and the car location
                  // are restored from the cached bean; other fields start blank. A malformed cache
                  // is dropped by the empty catch.
                  ReleaseCarSendBean releaseCarSendBean = new Gson().fromJson(SpUtil.get("dealer_car_sendbean", ""), ReleaseCarSendBean.class);
                  licensePlatAddressTv.setText(releaseCarSendBean.getLicense_plat_address());
                  //上牌地区省份编码
                  license_plat_province_code = releaseCarSendBean.getLicense_plat_province_code();
                  //上牌地区城市编码
                  license_plat_city_code = releaseCarSendBean.getLicense_plat_city_code();

                  List<ReleaseCarSendBean.CarAddressBean> car_address = releaseCarSendBean.getCar_address();
                  // Each address maps as province code to extraField1, province name to
                  // extraField2, city code to id and city name to info; successDetail uses the
                  // same mapping and the submit path reverses it.
                  ArrayList<ItemSelectInfo> itemSelectInfoArrayList = new ArrayList<>();
                  if (car_address != null) {
                      for (int i = 0; i < car_address.size(); i++) {
                          ItemSelectInfo itemSelectInfo = new ItemSelectInfo();
                          itemSelectInfo.setExtraField1(car_address.get(i).getProvince_code());
                          itemSelectInfo.setExtraField2(car_address.get(i).getProvince_name());
                          itemSelectInfo.setId(car_address.get(i).getCity_code());
                          itemSelectInfo.setInfo(car_address.get(i).getCity_name());
                          itemSelectInfoArrayList.add(itemSelectInfo);
                      }
                      selectCityListBeanCarAddress.setSelectCityDatas(itemSelectInfoArrayList);
                      // Any category other than 3 renders into the car-location row.
                      choiceCityDataReturn(4);
                  }
              } catch (Exception e) {
              }
          }

          carTypeList.add("新车");
          carTypeList.add("二手车");
          carTypeIdList.add("1");
          carTypeIdList.add("2");

          // The cast is needed because the presenter methods called here belong to the subclass,
          // not BasePresenter.
          presenter = (ReleaseCarActivityPresenter) mPresenter;
          // A single request covers all five dictionaries as a comma-separated field list; the
          // result comes back through getConfigSuccess.
          presenter.businessType("self_car_goods_emission,carshop_car_source_expire,carshop_car_source_tags,engine_type,business_type");

          // When the area file exists it is parsed at once so the plate-region picker has data,
          // and have_read stops getAreaSuccess from parsing the network copy a second time; the
          // network copy still refreshes the file.
          if (fileIsExists(Environment.getExternalStorageDirectory() + "/opencararea.txt")) {
              have_read = true;
              bufferRead();
              presenter.getArea();
          } else {
              presenter.getArea();
          }

          toggleBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
              @Override
              public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              }
          });
          // Contact prefill happens only in publish mode for a logged-in user whose id_auth_status
          // is "2"; the data arrives in successCarshopDetail.
          if(type==0){//发布
              //判断是否登录
              if (UserManager.getInstance().isLogin()) {
                  String id_auth_status = UserManager.getInstance().getUser().getId_auth_status();
                  if(id_auth_status!=null&&id_auth_status.equals("2")){
                      presenter.carshopDetail();
                  }
              }
          }
      }

      //获取企业信息
      public void successCarshopDetail(String info,String contact_name ,String mobile) {
          // Prefilled values stay editable and are checked by verifyInputFail like typed input.
          contactNameEdit.setText(contact_name);
          contactMobileEdit.setText(mobile);
      }

      //获取个人信息
      public void successGeren(String name) {
          // Only the contact name is filled here; the mobile field is left as it was.
          contactNameEdit.setText(name);
      }
      //发布成功
      public void successUpload(ReleaseCarSendBean d) {
          MyToastUtil.showToast("发布成功");
          // Stored under the same key initData reads, so the next publish starts with this plate
          // region and car location already filled.
          SpUtil.put("dealer_car_sendbean", new Gson().toJson(d));
          // SubscibeCarResultInfo(2) is broadcast so that screens subscribed to it can refresh
          // their listing data.
          EventBus.getDefault().post(new SubscibeCarResultInfo(2));//通知发布后界面刷新
          jumpToActivityAndFinish(SendSuccessActivity.class);
      }

      //获取配置成功
      public void getConfigSuccess(List<BusinessTypeBean.ResultBean> list) {
          // Every config field is matched by name and its options appended to the matching
          // label/id lists in order; fields not named in the switch are ignored. The lists are
          // never cleared here, so they hold whatever earlier calls added.
          for (int j = 0; j < list.size(); j++) {
              switch (list.get(j).getField()) {
                  case "self_car_goods_emission"://排放标准
                      for (int k = 0; k < list.get(j).getOptions().size(); k++) {
                          emissionList.add(list.get(j).getOptions().get(k).getLabel());
                          emissionIdList.add(list.get(j).getOptions().get(k).getValue());
                      }
                      break;

                  case "business_type"://业务类型
                      for (int k = 0; k < list.get(j).getOptions().size(); k++) {
                          businessTypeList.add(list.get(j).getOptions().get(k).getLabel());
                          businessTypeIdList.add(list.get(j).getOptions().get(k).getValue());
                      }
                      break;
                  case "engine_type"://变速箱类型
                      for (int k = 0; k < list.get(j).getOptions().size(); k++) {
                          engineTypeList.add(list.get(j).getOptions().get(k).getLabel());
                          engineTypeIdList.add(list.get(j).getOptions().get(k).getValue());
                      }
                      break;
                  case "carshop_car_source_expire"://车源有效期
                      for (int k = 0; k < list.get(j).getOptions().size(); k++) {
                          publishExpireList.add(list.get(j).getOptions().get(k).getLabel());
                          publishExpireIdList.add(list.get(j).getOptions().get(k).getValue());
                      }
                      break;
                  case "carshop_car_source_tags"://车辆标签
                      for (int k = 0; k < list.get(j).getOptions().size(); k++) {
                          tagsList.add(list.get(j).getOptions().get(k).getLabel());
                          tagsIdList.add(list.get(j).getOptions().get(k).getValue());
                          // Every tag starts unselected; the value is kept as the id and the label
                          // as the display text.
                          tagList.add(new ItemSelectInfo(list.get(j).getOptions().get(k).getValue(), list.get(j).getOptions().get(k).getLabel(), false));
                      }

                      // A selected tag is drawn with the theme color for both stroke and text; an
                      // unselected one gets a gray stroke and black text.
                      adapter = new CommonAdapter<ItemSelectInfo>(mActivity, R.layout.apply_in_list_item, tagList) {
                          @Override
                          protected void convert(ViewHolder holder, ItemSelectInfo item, int position) {
                              RoundTextView itemTv = holder.getView(R.id.itemTv);
                              itemTv.setText(StringUtil.getString(item.getInfo()));
                              itemTv.getDelegate().setStrokeColor(item.isSelect() ? ContextCompat.getColor(mActivity, R.color.color_theme) : ContextCompat.getColor(mActivity, R.color.COLOR_CCCCCC));
                              itemTv.setTextColor(item.isSelect() ? ContextCompat.getColor(mActivity, R.color.color_theme) : ContextCompat.getColor(mActivity, R.color.black));
                          }
                      };
                      gridview.setAdapter(adapter);
                      //最多选择3个标签
                      gridview.setOnItemClickListener((parent, view, position, id) -> {
                          // A selected tag can always be deselected; an unselected one is selected
                          // only while fewer than three are chosen. With three selected, tapping a
                          // fourth changes nothing, though the grid is still redrawn.
                          if (tagList.get(position).isSelect()) {
                              tagList.get(position).setSelect(!tagList.get(position).isSelect());
                          } else {
                              if (getSelectTagSize() < 3) {
                                  tagList.get(position).setSelect(!tagList.get(position).isSelect());
                              }
                          }
                          adapter.notifyDataSetChanged();
                      });
                      // The edit-mode detail request is issued only from this tags branch, after
                      // the tag list and adapter exist, because successDetail marks tags and
                      // refreshes the adapter; a response without a tags entry never triggers it.
                      if (type != 0) {
                          if (presenter != null) {
                              presenter.selfcar_detail(carId);
                          }
                      }
                      break;
              }
          }
      }

      //选择了多少个标签
      private int getSelectTagSize() {
          // Counts selected tags; used for the three-tag limit and for the at-least-one check in
          // verifyInputFail.
          int index = 0;
          for (int i = 0; i < tagList.size(); i++) {
              if (tagList.get(i).isSelect()) {
                  index++;
              }
          }
          return index;
      }

      @OnClick({R.id.secondCarTv, R.id.producer_time, R.id.toUploadTv, R.id.newCarTv, R.id.carImgLayout2, R.id.license_plate_timeLayout, R.id.license_plat_addressLayout, R.id.car_addressLayout, R.id.sale_areaLayout, R.id.publish_expireLayout, R.id.engine_typeLayout, R.id.business_typelayout, R.id.emissionLayout, R.id.production_timeLayout, R.id.car_nameLayout})
      public void onViewClicked(View view) {
          // One handler serves every bound click; each case either opens a picker, starts another
          // screen, switches car type or submits.
          switch (view.getId()) {
              case R.id.secondCarTv://二手车
                  // Acts only when switching from new car; it highlights the second-hand button,
                  // shows the second-hand sections, plate region and transfer count, and hides the
                  // sale area. The new-car case and successDetail mirror this.
                  if (carType.equals("1")) {
                      secondCarTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_theme));
                      secondCarTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_theme));
                      newCarTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_cccccc));
                      newCarTv.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
                      carType = "2";
                      secondCarInfoLayout.setVisibility(View.VISIBLE);
                      secondCarInfoLayout2.setVisibility(View.VISIBLE);
                      licensePlatAddressLayout.setVisibility(View.VISIBLE);
                      transfer_numLayout.setVisibility(View.VISIBLE);
                      saleAreaLayout.setVisibility(View.GONE);
                  }
                  break;
              case R.id.business_typelayout://业务类型
                  if (business_type_pickView == null) {
                      // The callback's first index picks both the label shown and the id stored,
                      // relying on the two lists staying parallel.
                      business_type_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options, option2, options3, v) -> {
                          //返回的分别是三个级别的选中位置
                          businessTypeTv.setText(businessTypeList.get(options));
                          businessTypeTv.setTextColor(Color.parseColor("#000000"));
                          businessTypeId = businessTypeIdList.get(options);
                      });
                      business_type_pickView.setPicker(businessTypeList);
                      business_type_pickView.show();
                  } else {
                      business_type_pickView.show();
                  }
                  break;
              case R.id.production_timeLayout://出厂日期
                  if (production_timePicker == null) {
                      // Only the formatted text (DateUtils.toYYMM) is kept; the submit path reads
                      // it back from the TextView as production_date.
                      production_timePicker = PickerViewFactory.choiceEndMonthData(mActivity
                              , (date, v) -> {
                                  productionTimeTv.setText(DateUtils.toYYMM(date));
                                  productionTimeTv.setTextColor(Color.parseColor("#000000"));
                              });
                      production_timePicker.show();
                  } else {
                      production_timePicker.show();
                  }
                  break;
              case R.id.engine_typeLayout://变速箱类型
                  if (engine_type_pickView == null) {
                      // Same lazy pattern as the business-type picker, over the engine-type lists.
                      engine_type_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options, option2, options3, v) -> {
                          //返回的分别是三个级别的选中位置
                          engineTypeTv.setText(engineTypeList.get(options));
                          engineTypeTv.setTextColor(Color.parseColor("#000000"));
                          engineTypeId = engineTypeIdList.get(options);
                      });
                      engine_type_pickView.setPicker(engineTypeList);
                      engine_type_pickView.show();
                  } else {
                      engine_type_pickView.show();
                  }
                  break;
              case R.id.emissionLayout://排放标准
                  if (emission_pickView == null) {
                      // Same lazy pattern over the emission lists; emissionId can also be set by
                      // successYcsEmission after a model is chosen.
                      emission_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options, option2, options3, v) -> {
                          //返回的分别是三个级别的选中位置
                          emissionTv.setText(emissionList.get(options));
                          emissionTv.setTextColor(Color.parseColor("#000000"));
                          emissionId = emissionIdList.get(options);
                      });
                      emission_pickView.setPicker(emissionList);
                      emission_pickView.show();
                  } else {
                      emission_pickView.show();
                  }
                  break;
              case R.id.publish_expireLayout://发布有效期
                  if (publish_expire_pickView == null) {
                      // Same lazy pattern over the expiry lists; the id, not the label, is
                      // submitted.
                      publish_expire_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, (options, option2, options3, v) -> {
                          //返回的分别是三个级别的选中位置
                          publishExpireTv.setText(publishExpireList.get(options));
                          publishExpireTv.setTextColor(Color.parseColor("#000000"));
                          publishExpireId = publishExpireIdList.get(options);
                      });
                      publish_expire_pickView.setPicker(publishExpireList);
                      publish_expire_pickView.show();
                  } else {
                      publish_expire_pickView.show();
                  }
                  break;
              case R.id.car_addressLayout://车源所在地
                  //车辆地址类型=4
                  Bundle bundle2 = new Bundle();
                  // The current selection is passed in so the city screen can start from it; the
                  // answer comes back in onActivityResult with resultCode 1 and type 4.
                  bundle2.putInt("type", 4);
                  bundle2.putInt("cityType", 4);
                  bundle2.putParcelable("selectCityBean", selectCityListBeanCarAddress);
                  jumpToActivityForResult(ChoiceCityActivity.class, bundle2, 0);
                  break;

              case R.id.sale_areaLayout://销售区域
                  //销售区域类型=3
                  Bundle bundle = new Bundle();
                  // Category 3 marks sale areas; onActivityResult uses the returned type to decide
                  // which selection to replace.
                  bundle.putInt("type", 3);
                  bundle.putParcelable("selectCityBean", selectCityListBeanSaleArea);
                  jumpToActivityForResult(ChoiceCityActivity.class, bundle, 0);
                  break;
              case R.id.carImgLayout2://车辆照片
                  //跳转到上传图片界面
                  Bundle bundle3 = new Bundle();
                  // The current photos are passed in and the edited list comes back in
                  // onActivityResult with resultCode 7.
                  bundle3.putParcelableArrayList("imgList", selectList);
                  jumpToActivityForResult(UploadCarImgActivity.class, bundle3, 7);
                  break;
              case R.id.newCarTv://新车
                  // Acts only when switching from second-hand; it hides the second-hand sections,
                  // plate region and transfer count and shows the sale area.
                  if (carType.equals("2")) {
                      newCarTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_theme));
                      newCarTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_theme));
                      secondCarTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_cccccc));
                      secondCarTv.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
                      carType = "1";
                      secondCarInfoLayout.setVisibility(View.GONE);
                      secondCarInfoLayout2.setVisibility(View.GONE);
                      licensePlatAddressLayout.setVisibility(View.GONE);
                      transfer_numLayout.setVisibility(View.GONE);
                      saleAreaLayout.setVisibility(View.VISIBLE);
                  }
                  break;
              //上牌时间
              case R.id.license_plate_timeLayout:
                  if (license_plate_timePicker == null) {
                      license_plate_timePicker = PickerViewFactory.newTimePickerInstance(mActivity, (date, v) -> {
                          // Stored as formatted text only (DateUtils.toYYMMdd); it is required
                          // only for second-hand cars.
                          licensePlateTimeTv.setText(DateUtils.toYYMMdd(date));
                          licensePlateTimeTv.setTextColor(Color.parseColor("#000000"));
                      });
                      license_plate_timePicker.show();
                  } else {
                      license_plate_timePicker.show();
                  }
                  break;
              case R.id.license_plat_addressLayout://提档城市
                  // An existing picker is reused unless it is currently showing; otherwise a new
                  // one is built from options1Items/options2Items as they stand, which are empty
                  // until the area data has been parsed.
                  if (license_plat_address_pickView != null && !license_plat_address_pickView.isShowing()) {
                      license_plat_address_pickView.show();
                  } else {
                      license_plat_address_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                          @Override
                          public void onOptionsSelect(int options1, int option2, int options3, View v) {
                              // The text is the province label, a space, the city label and a
                              // trailing space; the codes are kept separately for submission.
                              String tx = options1Items.get(options1).getLabel() + " " + options2Items.get(options1).get(option2).getLabel() + " ";
                              licensePlatAddressTv.setText(tx);
                              licensePlatAddressTv.setTextColor(Color.parseColor("#000000"));
                              //上牌地区省份编码
                              license_plat_province_code = options1Items.get(options1).getValue();
                              //上牌地区城市编码
                              license_plat_city_code = options2Items.get(options1).get(option2).getValue();
                          }
                      });
                      license_plat_address_pickView.setPicker(options1Items, options2Items);
                      license_plat_address_pickView.show();
                  }
                  break;
              case R.id.car_nameLayout://车辆型号
                  Bundle bundle1 = new Bundle();
                  // The model choice does not come back through onActivityResult; it arrives as a
                  // ChooseCarInfo event handled by onEvent.
                  bundle1.putInt("type", 2);
                  jumpToActivity(ChoiceModelActivity.class, bundle1);
                  break;
              case R.id.toUploadTv://发布
                  // A repeat tap reported by isFastClick is ignored so one listing is not sent
                  // twice.
                  if (isFastClick()) {
                      return;
                  }
                  // On failure verifyInputFail has already shown the reason, so nothing else
                  // happens.
                  if (verifyInputFail()) {//信息不完善
                  } else {
                      // Every text value is trimmed; dates, plate region and emission name are
                      // sent as the displayed text.
                      String carGuidePrice = carGuidePriceEdit.getText().toString().trim();
                      String price = priceEdit.getText().toString().trim();
                      String mileage = mileageEdit.getText().toString().trim();
                      String car_type = carType;
                      String license_plate_time = licensePlateTimeTv.getText().toString().trim();
                      String license_plat_address = licensePlatAddressTv.getText().toString().trim();
                      String transfer_num = transferNumEdit.getText().toString().trim();
                      String appearance = appearanceEdit.getText().toString().trim();
                      String feature_desc = featureDescEdit.getText().toString().trim();
                      String contact_name = contactNameEdit.getText().toString().trim();
                      String contact_mobile = contactMobileEdit.getText().toString().trim();
                      String production_date = productionTimeTv.getText().toString().trim();
                      String emission_name = emissionTv.getText().toString().trim();
                      String interior = interiorEdit.getText().toString().trim();

                      ReleaseCarSendBean releaseCarSendBean = new ReleaseCarSendBean();
                      releaseCarSendBean.setCar_brand_id(brandId);
                      releaseCarSendBean.setCar_brand_name(brandName);
                      releaseCarSendBean.setCar_series_id(seriesId);
                      releaseCarSendBean.setCar_series_name(seriesName);
                      releaseCarSendBean.setCar_model_id(modelId);
                      releaseCarSendBean.setCar_model_name(modelName);
                      releaseCarSendBean.setProduction_date(production_date);
                      releaseCarSendBean.setInterior(interior);
                      releaseCarSendBean.setEngine_type(engineTypeId);
                      releaseCarSendBean.setBusiness_type(businessTypeId);

                      //只提交已上传到服务器的图片
                      ArrayList<String> imgsList = new ArrayList<>();
                      // Example: three photos, two with http URLs and one local path, yield an
                      // imgs list of two; local images are left out of the request.
                      if (selectList != null) {
                          for (int i = 0; i < selectList.size(); i++) {
                              if (selectList.get(i).getCompressPath().contains("http")) {
                                  imgsList.add(selectList.get(i).getCompressPath());
                              }
                          }
                      }
                      releaseCarSendBean.setImgs(imgsList);
                      releaseCarSendBean.setCar_guide_price(carGuidePrice);
                      releaseCarSendBean.setPrice(price);
                      releaseCarSendBean.setCar_type(car_type);
                      releaseCarSendBean.setMileage(mileage);
                      releaseCarSendBean.setLicense_plate_time(license_plate_time);
                      releaseCarSendBean.setLicense_plat_address(license_plat_address);
                      releaseCarSendBean.setLicense_plat_province_code(license_plat_province_code);//上牌地省code
                      releaseCarSendBean.setLicense_plat_city_code(license_plat_city_code);//上牌地市code
                      releaseCarSendBean.setTransfer_num(transfer_num);
                      releaseCarSendBean.setAppearance(appearance);
                      releaseCarSendBean.setEmission(emissionId);//排放标准
                      releaseCarSendBean.setEmission_name(emission_name);

                      //车源所在地
                      ArrayList<ReleaseCarSendBean.CarAddressBean> CarAddressBeanList = new ArrayList<>();

                      //处理原始数据
                      ArrayList<ItemSelectInfo> selectCityDatas = selectCityListBeanCarAddress.getSelectCityDatas();
                      for (int i = 0; i < selectCityDatas.size(); i++) {
                          ReleaseCarSendBean.CarAddressBean carAddressBean = new ReleaseCarSendBean.CarAddressBean();
                          carAddressBean.setProvince_code(selectCityDatas.get(i).getExtraField1());
                          carAddressBean.setProvince_name(selectCityDatas.get(i).getExtraField2());
                          carAddressBean.setCity_code(StringUtil.getString(selectCityDatas.get(i).getId()));
                          carAddressBean.setCity_name(StringUtil.getString(selectCityDatas.get(i).getInfo()));
                          CarAddressBeanList.add(carAddressBean);
                      }
                      releaseCarSendBean.setCar_address(CarAddressBeanList);

                      ArrayList<ReleaseCarSendBean.SaleAreaBean> carSaleAreaBeanList = new ArrayList<>();
                      //销售区域
                      if (carType.equals("1")) {
                          //处理原始数据
                          ArrayList<ItemSelectInfo> carSaleAreaBean = selectCityListBeanSaleArea.getSelectCityDatas();
                          for (int i = 0; i < carSaleAreaBean.size(); i++) {
                              ReleaseCarSendBean.SaleAreaBean saleAreaBean = new ReleaseCarSendBean.SaleAreaBean();
                              saleAreaBean.setProvince_code(carSaleAreaBean.get(i).getExtraField1());
                              saleAreaBean.setProvince_name(carSaleAreaBean.get(i).getExtraField2());
                              saleAreaBean.setCity_code(StringUtil.getString(carSaleAreaBean.get(i).getId()));
                              saleAreaBean.setCity_name(StringUtil.getString(carSaleAreaBean.get(i).getInfo()));
                              carSaleAreaBeanList.add(saleAreaBean);
                          }
                          releaseCarSendBean.setSale_area(carSaleAreaBeanList);
                      }else {
                          releaseCarSendBean.setSale_area(carSaleAreaBeanList);
                      }

                      releaseCarSendBean.setFeature_desc(feature_desc);
                      releaseCarSendBean.setPublish_expire(publishExpireId);

                      //处理原始数据
                      ArrayList<ReleaseCarSendBean.TagBean> tagBeanList = new ArrayList<>();
                      // Each selected tag is sent as its config value (id) and label (value).
                      for (int i = 0; i < tagList.size(); i++) {
                          if (tagList.get(i).isSelect()) {
                              ReleaseCarSendBean.TagBean tagBean = new ReleaseCarSendBean.TagBean();
                              tagBean.setId(tagList.get(i).getId());
                              tagBean.setValue(tagList.get(i).getInfo());
                              tagBeanList.add(tagBean);
                          }
                      }

                      releaseCarSendBean.setTag(tagBeanList);
                      releaseCarSendBean.setContact_name(contact_name);
                      releaseCarSendBean.setContact_mobile(contact_mobile);
                      // Publish and edit go to different presenter calls; only the edit carries
                      // the listing id.
                      if (type == 0) {
                          presenter.dealer_car_send(releaseCarSendBean);
                      } else {
                          releaseCarSendBean.setId(carId);
                          presenter.mycarshop_sourcesave(releaseCarSendBean);
                      }
                  }
                  break;
          }
      }

      //获取详情成功
      public void successDetail(ReleaseCarSendBean d) {
          brandId = d.getCar_brand_id();
          brandName = d.getCar_brand_name();
          seriesId = d.getCar_series_id();
          seriesName = d.getCar_series_name();
          modelId = d.getCar_model_id();
          modelName = d.getCar_model_name();
          model_price = d.getCar_guide_price();

          carNameTv.setText(modelName);
          // The stored guide price is shown unchanged here, while onEvent passes a newly chosen
          // model's price through CommonUtils.doubleChange first.
          if (!model_price.isEmpty())
              carGuidePriceEdit.setText(model_price);
          productionTimeTv.setText(StringUtil.getString(d.getProduction_date()));
          //内饰颜色
          interiorEdit.setText(StringUtil.getString(d.getInterior()));

          //发动机类型，判断，出现list框，选择相应的对象，并赋值
          engineTypeId = ProUtils.initOptionSelect(engineTypeTv, StringUtil.getString(d.getEngine_type()), engineTypeList, engineTypeIdList);

          //业务类型
          businessTypeId = ProUtils.initOptionSelect(businessTypeTv, StringUtil.getString(d.getBusiness_type()), businessTypeList, businessTypeIdList);

          //批发报价
          priceEdit.setText(StringUtil.getString(d.getPrice()));

          // The stored type replays the same visibility rules as the toggle buttons; a value other
          // than "1" or "2" leaves the layout as it was.
          carType = StringUtil.getString(d.getCar_type());
          if (carType.equals("1")) {
              newCarTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_theme));
              newCarTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_theme));
              secondCarTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_cccccc));
              secondCarTv.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
              secondCarInfoLayout.setVisibility(View.GONE);
              secondCarInfoLayout2.setVisibility(View.GONE);
              licensePlatAddressLayout.setVisibility(View.GONE);
              transfer_numLayout.setVisibility(View.GONE);
              saleAreaLayout.setVisibility(View.VISIBLE);
          }
          if (carType.equals("2")) {
              secondCarTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_theme));
              secondCarTv.setTextColor(ContextCompat.getColor(mActivity, R.color.color_theme));
              newCarTv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_cccccc));
              newCarTv.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
              secondCarInfoLayout.setVisibility(View.VISIBLE);
              secondCarInfoLayout2.setVisibility(View.VISIBLE);
              licensePlatAddressLayout.setVisibility(View.VISIBLE);
              transfer_numLayout.setVisibility(View.VISIBLE);
              saleAreaLayout.setVisibility(View.GONE);
          }
          mileageEdit.setText(StringUtil.getString(d.getMileage()));
          //上牌时间
          licensePlateTimeTv.setText(StringUtil.getString(d.getLicense_plate_time()));
          //上牌地区
          licensePlatAddressTv.setText(StringUtil.getString(d.getLicense_plat_address()));

          //上牌地区省份编码
          license_plat_province_code = d.getLicense_plat_province_code();
          //上牌地区城市编码
          license_plat_city_code = d.getLicense_plat_city_code();

          transferNumEdit.setText(StringUtil.getString(d.getTransfer_num()));
          appearanceEdit.setText(StringUtil.getString(d.getAppearance()));

          //排放标准   判断，出现list框，选择相应的对象，并赋值
          emissionId = ProUtils.initOptionSelect(emissionTv, StringUtil.getString(d.getEmission()), emissionList, emissionIdList);
          featureDescEdit.setText(StringUtil.getString(d.getFeature_desc()));
          //有效期  判断，出现list框，选择相应的对象，并赋值
          publishExpireId = ProUtils.initOptionSelect(publishExpireTv, StringUtil.getString(d.getPublish_expire()), publishExpireList, publishExpireIdList);
          contactNameEdit.setText(StringUtil.getString(d.getContact_name()));
          contactMobileEdit.setText(StringUtil.getString(d.getContact_mobile()));

          // Stored URLs become LocalMedia entries whose compress path is the URL, so the submit
          // filter on "http" keeps them; they are appended to selectList rather than replacing it.
          ArrayList<String> imgList = d.getImgs();
          if (imgList != null && imgList.size() > 0) {
              if (imgList.size() >= 1) {
                  for (int i = 0; i < imgList.size(); i++) {
                      //需要进行转换 localmedia
                      LocalMedia localMedia = new LocalMedia();
                      localMedia.setCompressPath(imgList.get(i));
                      localMedia.setPath(imgList.get(i));
                      localMedia.setCompressed(true);
                      localMedia.setMimeType("image/jpeg");
                      selectList.add(localMedia);
                  }
                  if (selectList != null && selectList.size() > 0) {
                      carImgTv2.setText("已上传" + selectList.size() + "张");
                  } else {
                      carImgTv2.setText("");
                      carImgTv2.setHint("请上传车辆照片");
                  }
              }
          }

          // Same address mapping as initData; this overwrites any car location restored from the
          // cache.
          List<ReleaseCarSendBean.CarAddressBean> car_address = d.getCar_address();
          ArrayList<ItemSelectInfo> itemSelectInfoArrayList = new ArrayList<>();
          if (car_address != null) {
              for (int i = 0; i < car_address.size(); i++) {
                  ItemSelectInfo itemSelectInfo = new ItemSelectInfo();
                  itemSelectInfo.setExtraField1(car_address.get(i).getProvince_code());
                  itemSelectInfo.setExtraField2(car_address.get(i).getProvince_name());
                  itemSelectInfo.setId(car_address.get(i).getCity_code());
                  itemSelectInfo.setInfo(car_address.get(i).getCity_name());
                  itemSelectInfoArrayList.add(itemSelectInfo);
              }
              selectCityListBeanCarAddress.setSelectCityDatas(itemSelectInfoArrayList);
              choiceCityDataReturn(4);
          }

          //获取销售区域
          List<ReleaseCarSendBean.SaleAreaBean> sale_area = d.getSale_area();
          ArrayList<ItemSelectInfo> itemSelectInfoArrayList1 = new ArrayList<>();
          if (sale_area != null) {
              for (int i = 0; i < sale_area.size(); i++) {
                  ItemSelectInfo itemSelectInfo = new ItemSelectInfo();
                  itemSelectInfo.setExtraField1(sale_area.get(i).getProvince_code());
                  itemSelectInfo.setExtraField2(sale_area.get(i).getProvince_name());
                  itemSelectInfo.setId(sale_area.get(i).getCity_code());
                  itemSelectInfo.setInfo(sale_area.get(i).getCity_name());
                  itemSelectInfoArrayList1.add(itemSelectInfo);
              }
              selectCityListBeanSaleArea.setSelectCityDatas(itemSelectInfoArrayList1);
              choiceCityDataReturn(3);
          }

          //车辆标签
          List<ReleaseCarSendBean.TagBean> tags = d.getTags();
          if (tags != null) {
              for (int i = 0; i < tags.size(); i++) {
                  for (int j = 0; j < tagList.size(); j++) {
                      if (tagList.get(j).getId().equals(tags.get(i).getId())) {
                          tagList.get(j).setSelect(true);
                      }
                  }
              }
              adapter.notifyDataSetChanged();
          }

      }

      /**
       * Checks run in form order and stop at the first failure, which shows its toast and returns
       * true. Second-hand cars also need mileage, plate date, plate region and transfer count; new
       * cars need a sale area.
       */
      private boolean verifyInputFail() {
          if (verifyText(carNameTv, "请选择车辆型号")) {
              return true;
          }

          // Any photo counts here, including local ones that the submit path later drops.
          if (selectList == null || selectList.size() == 0) {
              MyToastUtil.showToast("请上传车辆照片");
              return true;
          }

          if (verifyEdit(priceEdit, "请输入批发价")) {
              return true;
          }
          if (carType.equals("2")) {
              if (verifyEdit(mileageEdit, "请输入里程数")) {
                  return true;
              }
              if (verifyText(licensePlateTimeTv, "请选择上牌日期")) {
                  return true;
              }
          }
          if (verifyText(productionTimeTv, "请选择出厂日期")) {
              return true;
          }
          if (carType.equals("2"))
              if (verifyText(licensePlatAddressTv, "请选择提档城市")) {
                  return true;
              }
          if (verifyText(carAddressTv, "请选择车辆所在地")) {
              return true;
          }

          // Checked by id because the emission text can be filled without a valid id being stored.
          if (emissionId.isEmpty()) {
              MyToastUtil.showToast("请选择排放标准");
              return true;
          }
          if (carType.equals("2"))
              if (verifyEdit(transferNumEdit, "请输入过户次数")) {
                  return true;
              }
          if (verifyEdit(appearanceEdit, "请输入外观颜色")) {
              return true;
          }
          // The sale-area text holds "请选择" when nothing is chosen, which verifyText treats as
          // missing.
          if (carType.equals("1"))
              if (verifyText(saleAreaTv, "请选择销售区域")) {
                  return true;
              }
          if (verifyText(publishExpireTv, "请选择发布有效期")) {
              return true;
          }
          // At least one tag is required; the grid caps the count at three.
          if (getSelectTagSize() == 0) {
              MyToastUtil.showToast("请选择标签");
              return true;
          }
          if (verifyEdit(contactNameEdit, "请输入联系姓名")) {
              return true;
          }
          if (verifyEdit(contactMobileEdit, "请输入联系方式")) {
              return true;
          }
          // A non-empty mobile must also pass PatternUtils.isPhoneNumber before submission is
          // allowed.
          if (!PatternUtils.isPhoneNumber(contactMobileEdit.getText().toString().trim())) {
              ToastUtil.showToast("请检查联系方式是否正确", Toast.LENGTH_SHORT);
              return true;
          }

          return false;
      }

      private boolean verifyEdit(EditText editText, String msg) {
          // Whitespace-only input counts as empty because the text is trimmed first.
          if (editText.getText().toString().trim().isEmpty()) {
              MyToastUtil.showToast(msg);
              return true;
          }
          return false;
      }

      private boolean verifyText(TextView textView, String msg) {
          // Text that is empty or starts with the placeholder prefix "请选择" counts as unset; for
          // example, choiceCityDataReturn writes "请选择" when no city is chosen.
          if (textView.getText().toString().trim().isEmpty() || textView.getText().toString().trim().startsWith("请选择")) {
              MyToastUtil.showToast(msg);
              return true;
          }
          return false;
      }

      @Override
      protected void onActivityResult(int requestCode, int resultCode, Intent data) {
          super.onActivityResult(requestCode, resultCode, data);
          // Results are told apart by resultCode (1 for cities, 7 for photos), not by requestCode.
          if (resultCode == 1) {//选择城市返回
              // This local type shadows the publish/edit field; it holds only the city category
              // returned by the city screen.
              int type = data.getExtras().getInt("type");
              if (type == 3) {
                  selectCityListBeanSaleArea = (SelectCityListBean) data.getExtras().getParcelable("selectCityBean");
              } else {
                  selectCityListBeanCarAddress = (SelectCityListBean) data.getExtras().getParcelable("selectCityBean");
              }
              choiceCityDataReturn(type);
          } else if (resultCode == 7) {//选择图片返回
              // The returned list replaces the old one completely, and the label shows its size.
              selectList = data.getExtras().getParcelableArrayList("imgList");
              if (selectList != null && selectList.size() > 0) {
                  carImgTv2.setText("已上传" + selectList.size() + "张");
              } else {
                  carImgTv2.setText("");
                  carImgTv2.setHint("请上传车辆照片");
              }
          }
      }

      /**
       * 显示选择的城市，type=3为销售区域，否则为车源所在地
       */
      private void choiceCityDataReturn(int type) {
          // Example: a single entry with province name P and city C shows "P C", or only "P" when
          // the city is empty; entries P1/C1 and P2 with no city show "P1:C1;P2;". Any exception,
          // such as a null list, is swallowed and leaves the row unchanged.
          try {
              ArrayList<ItemSelectInfo> selectCityDatas;
              if (type == 3) {
                  selectCityDatas = selectCityListBeanSaleArea.getSelectCityDatas();
              } else {
                  selectCityDatas = selectCityListBeanCarAddress.getSelectCityDatas();
              }
              // No selection puts back the "请选择" placeholder and returns before the text is turned
              // black, so it still reads as unset.
              if (selectCityDatas.size() == 0) {
                  if (type == 3) {
                      saleAreaTv.setText("请选择");
                  } else {
                      carAddressTv.setText("请选择");
                  }
                  return;
              } else if (selectCityDatas.size() == 1) {
                  if (StringUtil.getString(selectCityDatas.get(0).getInfo()).isEmpty()) {
                      if (type == 3)
                          saleAreaTv.setText(selectCityDatas.get(0).getExtraField2());
                      else
                          carAddressTv.setText(selectCityDatas.get(0).getExtraField2());
                  } else {
                      if (type == 3)
                          saleAreaTv.setText(selectCityDatas.get(0).getExtraField2() + " " + selectCityDatas.get(0).getInfo());
                      else
                          carAddressTv.setText(selectCityDatas.get(0).getExtraField2() + " " + selectCityDatas.get(0).getInfo());
                  }

              } else {
                  String tx = "";
                  for (int i = 0; i < selectCityDatas.size(); i++) {
                      if (StringUtil.getString(selectCityDatas.get(i).getInfo()).isEmpty()) {
                          tx += selectCityDatas.get(i).getExtraField2() + ";";
                      } else {
                          tx += selectCityDatas.get(i).getExtraField2() + ":" + selectCityDatas.get(i).getInfo() + ";";
                      }
                  }
                  if (type == 3)
                      saleAreaTv.setText(tx);
                  else
                      carAddressTv.setText(tx);
              }
              // A real selection is drawn in black, the same color the pickers use for chosen
              // values.
              if (type == 3)
                  saleAreaTv.setTextColor(Color.parseColor("#000000"));
              else
                  carAddressTv.setTextColor(Color.parseColor("#000000"));
          } catch (Exception e) {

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

              // Asks for the chosen model's emission standard; the answer arrives in
              // successYcsEmission and sets emissionId.
              presenter.carlib_emission(modelId);

              modelName = chooseCarInfo.getModelName();
              model_price = chooseCarInfo.getModel_price();
              // The price is parsed with Double.parseDouble, so a non-numeric value throws here;
              // it is passed through CommonUtils.doubleChange with 10000 and 2 before being shown.
              if (!model_price.isEmpty())
                  carGuidePriceEdit.setText(CommonUtils.doubleChange(Double.parseDouble(model_price), 10000, 2 ) + "");
              brandLogo = chooseCarInfo.getBrandLogo();
              carNameTv.setText(modelName);
          }
      }

      @Override
      protected void onDestroy() {
          // Unregisters only if registered, matching the guard in initData.
          super.onDestroy();
          if (EventBus.getDefault().isRegistered(this)) {
              EventBus.getDefault().unregister(this);
          }
      }

      /**
       * Parallel lists filled by newPvarea: index i in options1Items is a province and
       * options2Items at i is its city list, as read by the plate-region picker.
       */
      private List<OpenCarAreaBean> options1Items = new ArrayList<>();
      private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
      private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();
      /**
       * Set when the area file existed at startup; newPvarea clears it if parsing fails.
       */
      boolean have_read = false;

      public void getAreaSuccess(String res) {
          // The network copy is always written to the file; it is parsed only when no cached copy
          // was loaded successfully, so the lists are not filled twice.
          bufferSave(res);//保存
          if (!have_read)
              newPvarea(res);
      }

      public boolean fileIsExists(String strFile) {
          // Any exception while checking, such as a security error, is reported as "not found".
          try {
              File f = new File(strFile);
              if (!f.exists()) {
                  return false;
              }

          } catch (Exception e) {
              return false;
          }

          return true;
      }

      /**
       * Overwrites the file (append is false) and adds a trailing newline; an IOException is only
       * printed, leaving the screen working with whatever data it has.
       */
      public static void bufferSave(String savestr) {
          String filePath = Environment.getExternalStorageDirectory() + "/opencararea.txt";
          BufferedWriter out = null;
          try {
              out = new BufferedWriter(new FileWriter(filePath, false));
              out.write(savestr);
              out.newLine();
              out.flush();
              out.close();
          } catch (IOException e) {
              e.printStackTrace();
          }
      }

      /**
       * Reads every line back and adds "\n" after each, so the stored newline does not disturb
       * JSON parsing; an empty file is not parsed.
       */
      public void bufferRead() {
          String filePath = Environment.getExternalStorageDirectory() + "/opencararea.txt";
          BufferedReader bufferedReader = null;
          try {
              bufferedReader = new BufferedReader(new FileReader(filePath));
              String temp = null;
              StringBuilder sb = new StringBuilder();
              temp = bufferedReader.readLine();
              while (temp != null) {
                  sb.append(temp + "\n");
                  temp = bufferedReader.readLine();
              }
              bufferedReader.close();
              String paramers = sb.toString();
              if (!TextUtils.isEmpty(paramers))
                  newPvarea(sb.toString());
          } catch (IOException e) {
              e.printStackTrace();
          }
      }

      /**
       * Builds parallel lists indexed by province: options1Items[i] is the province,
       * options2Items[i] is its child list as returned (it can be null), and options3Items[i]
       * holds the grandchild lists. Null grandchild lists are skipped, so index j in
       * options3Items[i] lines up with options2Items[i][j] only when none were null. The lists are
       * appended to. A parse error is swallowed, empties the lists and clears have_read, so a
       * later network result can still be parsed.
       */
      public void newPvarea(String res) {
          try {
              Gson gson = new Gson();
              // A TypeToken is used because the generic ArrayList element type is erased at
              // runtime and Gson needs it to build OpenCarAreaBean objects.
              ArrayList<OpenCarAreaBean> openCarAreaBean = gson.fromJson(res, new TypeToken<ArrayList<OpenCarAreaBean>>() {
              }.getType());
              ArrayList<OpenCarAreaBean.ChildrenBeanX> openCarAreaBeanChildren = new ArrayList<>();
              ArrayList<OpenCarAreaBean.ChildrenBeanX.ChildrenBean> coloringBean = new ArrayList<>();
              for (int i = 0; i < openCarAreaBean.size(); i++) {
                  List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> two = new ArrayList<>();

                  OpenCarAreaBean openCarAreaBean1 = openCarAreaBean.get(i);
                  String label = openCarAreaBean1.getLabel();
                  options1Items.add(openCarAreaBean.get(i));

                  List<OpenCarAreaBean.ChildrenBeanX> childrenX = openCarAreaBean.get(i).getChildren();
                  if (openCarAreaBean.get(i).getChildren() == null || openCarAreaBean.get(i).getChildren().size() <= 0) {
                  } else {
                      for (int j = 0; j < openCarAreaBean.get(i).getChildren().size(); j++) {
                          if (openCarAreaBean.get(i).getChildren().get(j).getChildren() != null) {
                              two.add(openCarAreaBean.get(i).getChildren().get(j).getChildren());
                          }
                      }
                  }
                  options2Items.add(childrenX);
                  options3Items.add(two);
              }
          } catch (Exception e) {
              options1Items.clear();
              options2Items.clear();
              options3Items.clear();
              have_read = false;
          }
      }

      @Override
      public boolean dispatchTouchEvent(MotionEvent ev) {
          if (ev.getAction() == MotionEvent.ACTION_DOWN) {
              View v = getCurrentFocus();
              if (isShouldHideInput(v, ev)) {
                  InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                  if (imm != null) {
                      imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                  }
              }
              return super.dispatchTouchEvent(ev);
          }
          // 必不可少，否则所有的组件都不会有TouchEvent了
          if (getWindow().superDispatchTouchEvent(ev)) {
              return true;
          }
          return onTouchEvent(ev);
      }


      /**
       * The hit box is the field's on-screen bounds widened by 500 px to the right. Example: a
       * field at left 40 and width 300 gives a right bound of 840, so a tap at x 700 inside its
       * height keeps the keyboard. Edges count as outside, and focus is cleared as a side effect.
       */
      private boolean isShouldHideInput(View v, MotionEvent event) {
          if (v != null && (v instanceof EditText)) {
              int[] leftTop = {0, 0};
              v.getLocationOnScreen(leftTop);
              int left = leftTop[0];
              int top = leftTop[1];
              int bottom = top + v.getHeight();
              int right = left + v.getWidth() + 5 * 100;
              float x = event.getRawX();
              float y = event.getRawY();
              if (x > left && x < right && y > top && y < bottom) {// 点击位置如果是EditView的区域，忽略它，不收起键盘。
                  return false;
              } else {
                  v.clearFocus(); //点击输入框以外的位置时隐藏软键盘，并清空输入框焦点
                  return true;
              }
          }
          return false;
      }


      //获取排放标准成功
      public void successYcsEmission(String s) {
          emissionId = ProUtils.initOptionSelect(emissionTv, s, emissionList, emissionIdList);
      }
}
