/*
 * Shows and edits a multi-section application form (basic details, residence, employer and contact
 * person) whose picker fields display labels but carry string codes. initData fills code-to-label
 * maps, wires row taps to option and date pickers, and asks the presenter for saved form data and
 * for a three-level area list, using a cached area file on external storage when one exists. The
 * presenter answers through setAllData, which fills the views and snapshots them, and through
 * getAreaSuccess, which caches and parses the area JSON into three parallel lists shared by both
 * area pickers. Callers then read the form back through isEmptyOpenCar, the get*Info builders and
 * compareData, which measures edits against that snapshot.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.app.utils.DateUtils;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerOpenCarComponent;
import com.drarono.ycysj.mvp.contract.OpenCarContract;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;
import com.drarono.ycysj.mvp.model.entity.OpenCarBean;
import com.drarono.ycysj.mvp.presenter.OpenCarPresenter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View side of OpenCarContract; mPresenter comes from the injection in setupFragmentComponent and
 * initData calls it directly to request the saved form and the area list.
 */
public class OpenCarFragment extends BaseSupportFragment<OpenCarPresenter> implements OpenCarContract.View{

    /**
     * TextViews that display a choice: a label from one of the maps, a formatted date, or joined
     * area labels. Their text turns black when a value is picked or loaded, and the get*Info
     * methods turn the shown label back into its code, so the displayed text is the only record of
     * a map-based choice.
     */
    @BindView(R.id.tv_marital_status)
    TextView tv_marital_status;
    @BindView(R.id.tv_education_level)
    TextView tv_education_level;
    @BindView(R.id.tv_car_buy_status)
    TextView tv_car_buy_status;
    @BindView(R.id.tv_card_collection_method)
    TextView tv_card_collection_method;
    @BindView(R.id.tv_live_date)
    TextView tv_live_date;
    /**
     * Free-text field; its trimmed text goes into the beans unchanged, and isEmptyOpenCar treats
     * it as missing only when the trimmed text is empty.
     */
    @BindView(R.id.cet_address)
    EditText cet_address;
    @BindView(R.id.cet_house_zip_code)
    EditText cet_house_zip_code;
    @BindView(R.id.tv_residential_status)
    TextView tv_residential_status;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_unit_date)
    TextView tv_unit_date;
    @BindView(R.id.tv_unit_province_city)
    TextView tv_unit_province_city;
    @BindView(R.id.tv_unit_live_date)
    TextView tv_unit_live_date;
    @BindView(R.id.tv_career)
    TextView tv_career;
    @BindView(R.id.tv_province_city)
    TextView tv_province_city;
    @BindView(R.id.tv_user_relationship)
    TextView tv_user_relationship;
    @BindView(R.id.cet_area_code)
    EditText cet_area_code;
    @BindView(R.id.cet_unit_code)
    EditText cet_unit_code;
    @BindView(R.id.cet_user_relationship_area_code)
    EditText cet_user_relationship_area_code;
    @BindView(R.id.cet_user_relationship_phone)
    EditText cet_user_relationship_phone;
    @BindView(R.id.cet_linkman_phone)
    EditText cet_linkman_phone;
    @BindView(R.id.cet_linkman_name)
    EditText cet_linkman_name;


    /**
     * Tappable rows; setClick gives each one a listener that builds a picker on every tap and
     * writes the choice into the matching TextView above.
     */
    @BindView(R.id.rl_marital_status)
    RelativeLayout rl_marital_status;
    @BindView(R.id.rl_education_level)
    RelativeLayout rl_education_level;
    @BindView(R.id.rl_car_buy_status)
    RelativeLayout rl_car_buy_status;
    @BindView(R.id.rl_card_collection_method)
    RelativeLayout rl_card_collection_method;
    @BindView(R.id.rl_live_date)
    RelativeLayout rl_live_date;
    @BindView(R.id.rl_residential_status)
    RelativeLayout rl_residential_status;
    @BindView(R.id.rl_position)
    RelativeLayout rl_position;
    @BindView(R.id.rl_unit_date)
    RelativeLayout rl_unit_date;
    @BindView(R.id.rl_unit_province_city)
    RelativeLayout rl_unit_province_city;
    @BindView(R.id.rl_unit_live_date)
    RelativeLayout rl_unit_live_date;
    @BindView(R.id.rl_career)
    RelativeLayout rl_career;
    @BindView(R.id.rl_province_city)
    RelativeLayout rl_province_city;
    @BindView(R.id.rl_user_relationship)
    RelativeLayout rl_user_relationship;


    /**
     * Employer text inputs; getUnitInfo copies their trimmed text into the unit bean as zip code,
     * name and address.
     */
    @BindView(R.id.cet_zip_code)
    EditText cet_zip_code;
    @BindView(R.id.cet_unit_name)
    EditText cet_unit_name;
    @BindView(R.id.cet_unit_address)
    EditText cet_unit_address;

    //选项选择器
    private OptionsPickerView marital_status_pickView, education_level_pickView,
            car_buy_status_pickView, card_collection_method_pickView, residential_status_pickView,
            position_pickView, province_city_pickView, unit_province_city_pickView,
            unit_live_date_pickView, career_pickView, user_relationship_pickView;

    //时间选择器
    private TimePickerView pvIDToTime, pvUnitToTime;

    /**
     * Each map links a code exchanged with the presenter to the label shown on screen. setAllData
     * looks up code to label, the get*Info methods scan values to recover the code, and the
     * pickers list the values in the map's iteration order, so two entries sharing a label would
     * make the reverse lookup return whichever the loop meets first.
     */
    HashMap<String, String> marital_status_map = new HashMap<>(); //婚姻状况 1:未婚，2：已婚，3：分居，4：离异，5：丧偶，6：其他
    HashMap<String, String> education_level_map = new HashMap<>(); //教育程度 1:博士及以上，2：硕士研究生，3：大学本科，
    // 4：大学专科/电大，5：中专，6：技工学校，7：高中，8：初中，9：小学及以下,
    HashMap<String, String> buy_status_map = new HashMap<>(); //是否是自购车 1有 2无
    HashMap<String, String> see_signature_map = new HashMap<>();
    HashMap<String, String> card_collection_method_map = new HashMap<>(); //卡片领取方式
    HashMap<String, String> residential_status_map = new HashMap<>(); //住宅情况
    HashMap<String, String> unit_name_map = new HashMap<>(); //单位职务职务类型
    HashMap<String, String> unit_live_date_map = new HashMap<>(); //单位性质
    HashMap<String, String> career_map = new HashMap<>(); //职业
    HashMap<String, String> user_relationship_map = new HashMap<>(); //与开卡人关系 1：父子，2：母子，3：兄弟姐妹 ，4：亲属，5：夫妻，6：同学，7：同乡，8：朋友，9：同事


    /**
     * First level of the area tree, one entry per top-level area in JSON order; its index is the
     * first wheel index passed to the area picker callbacks.
     */
    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    /**
     * Second level: options2Items.get(i) is the children list of options1Items.get(i), so it is
     * indexed by the first wheel and then the second.
     */
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    /**
     * Third level, indexed by all three wheels; every second-level area has a list here, empty
     * when the JSON gave no children, which the area callbacks test to decide whether the second
     * level is the innermost choice.
     */
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();


    //加载时的初始数据，用于判断是否有修改
    private OpenCarBean newOpenCarBean = new OpenCarBean();
    //是否已读取本地区域数据
    boolean have_read = false;
    /**
     * Order id taken from the arguments in initData and passed to the presenter's getData; it
     * stays null when the bundle has no id.
     */
    String order_id;

    /**
     * Creates the fragment without an arguments bundle; initData reads order_id from
     * getArguments(), so the caller supplies that bundle.
     */
    public static OpenCarFragment newInstance() {
        return new OpenCarFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus this view and injects this
        // fragment, which fills the mPresenter that initData calls.
        DaggerOpenCarComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Codes of the chosen innermost areas (the city when it has no districts). They are set
     * either from a picker choice or from loaded data, and are sent alongside the label text.
     */
    String province_city_code,unit_province_city_code;
    String position_code;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the form layout without attaching it to the container; the @BindView ids above
        // refer to views in this layout.
        return inflater.inflate(R.layout.fragment_open_car, container, false);
    }

    /**
     * The steps run in an order the later ones rely on: the maps are filled first because every
     * picker and the presenter callback setAllData read them, then the row listeners are attached,
     * and only after that are the form data and the area list requested.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化数据
        marital_status_map.put("1", "未婚");
        marital_status_map.put("2", "已婚");
        marital_status_map.put("3", "分居");
        marital_status_map.put("4", "离异");
        marital_status_map.put("5", "丧偶");
        marital_status_map.put("6", "其他");

        education_level_map.put("1", "博士及以上");
        education_level_map.put("2", "硕士研究生");
        education_level_map.put("3", "大学本科");
        education_level_map.put("4", "大学专科/电大");
        education_level_map.put("5", "中专");
        education_level_map.put("6", "技工学校");
        education_level_map.put("7", "高中");
        education_level_map.put("8", "初中");
        education_level_map.put("9", "小学及以下");

        buy_status_map.put("1", "有");
        buy_status_map.put("2", "无");

        card_collection_method_map.put("1", "自取");
        card_collection_method_map.put("2", "寄送单位地址");
        card_collection_method_map.put("3", "寄送住宅地址");

        residential_status_map.put("1", "自有住房");
        residential_status_map.put("2", "分期付款购房");
        residential_status_map.put("3", "租房");
        residential_status_map.put("4", "其他");
        residential_status_map.put("5", "集体宿舍");
        residential_status_map.put("6", "单位分配");

        // Position codes start at "2"; there is no "1" entry, so a loaded position of "1" matches
        // nothing and the placeholder stays shown.
        unit_name_map.put("2", "部、省级、副部、副省级");
        unit_name_map.put("3", "董事/司、局、地、厅级");
        unit_name_map.put("4", "总经理/县处级");
        unit_name_map.put("5", "科级/部门经理");
        unit_name_map.put("6", "职员/科员级");

        // Unit-type keys are strings such as "10" and "190"; the picker lists them in HashMap
        // iteration order, not numeric order.
        unit_live_date_map.put("10", "国有");
        unit_live_date_map.put("100", "其他股份制");
        unit_live_date_map.put("110", "民营");
        unit_live_date_map.put("120", "联营");
        unit_live_date_map.put("130", "乡镇企业");
        unit_live_date_map.put("190", "其他");
        unit_live_date_map.put("20", "集体");
        unit_live_date_map.put("30", "国有控股");
        unit_live_date_map.put("40", "集体控股");
        unit_live_date_map.put("50", "三资");
        unit_live_date_map.put("60", "私营");
        unit_live_date_map.put("70", "个体");
        unit_live_date_map.put("80", "外贸");
        unit_live_date_map.put("90", "股份合作");

        career_map.put("1", "公务员");
        career_map.put("2", "事业单位员工");
        career_map.put("3", "职员");
        career_map.put("4", "军人");
        career_map.put("5", "自由职业者");
        career_map.put("6", "工人");
        career_map.put("7", "农民");
        career_map.put("10", "邮电通讯行业职员");
        career_map.put("11", "房地产行业职员");
        career_map.put("12", "交通运输行业职员");
        career_map.put("13", "法律/司法行业职员");
        career_map.put("14", "文化/娱乐/体育行业职员");
        career_map.put("15", "媒介/广告行业职员");
        career_map.put("16", "科研/教育行业职员");
        career_map.put("17", "学生");
        career_map.put("18", "计算机/网络行业职员");
        career_map.put("19", "商业贸易行业职员");
        career_map.put("20", "银行/金融/证券/投资行业职员");
        career_map.put("21", "税务行业职员");
        career_map.put("22", "咨询行业职员");
        career_map.put("23", "社会服务行业职员");
        career_map.put("24", "旅游/饭店行业职员");
        career_map.put("25", "健康/医疗服务行业职员");
        career_map.put("26", "管理人员");
        career_map.put("27", "技术人员");
        career_map.put("28", "文体明星");
        career_map.put("29", "无职业");
        career_map.put("30", "私人业主");


        user_relationship_map.put("1", "父子");
        user_relationship_map.put("2", "母子");
        user_relationship_map.put("3", "兄弟姐妹");
        user_relationship_map.put("4", "亲属");
        user_relationship_map.put("5", "夫妻");
        user_relationship_map.put("6", "同学");
        user_relationship_map.put("7", "同乡");
        user_relationship_map.put("8", "朋友");
        user_relationship_map.put("9", "同事");


        //初始化点击事件
        setClick();

        //获取所有数据
        if (getArguments().getString("order_id") != null) {
            // When the bundle has no order id, no saved form is requested and setAllData is not
            // triggered from here, so compareData compares against the initial empty OpenCarBean.
            order_id = getArguments().getString("order_id");
            mPresenter.getData(order_id);
        }

        //读取本地存储的数据
        if (fileIsExists(Environment.getExternalStorageDirectory() + "/opencararea.txt")) {
            // The flag is set before parsing so that getAreaSuccess skips a second parse of the
            // downloaded copy.
            have_read = true;
            bufferRead(); //读取本地区域数据
            // The request still runs with a cache present; its result overwrites the cached file
            // in getAreaSuccess, so the refreshed list is what the next bufferRead sees.
            mPresenter.getArea();//联网刷新区域数据
        } else {
            // Without a cache, have_read stays false and the lists are built from the downloaded
            // text in getAreaSuccess.
            mPresenter.getArea();
        }



    }

    /**
     * Attaches one listener per tappable row. Each tap creates a new picker through
     * PickerViewFactory and stores it in the matching field, replacing the one from the previous
     * tap, so every tap starts from a fresh picker.
     */
    private void setClick() {
        rl_live_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen date is formatted by DateUtils.toYYMMdd and kept only as text;
                // getResidentialInfo sends that text as the live date unless it is still the
                // placeholder.
                pvIDToTime = PickerViewFactory.newTimePickerInstance(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tv_live_date.setText(DateUtils.toYYMMdd(date));
                        tv_live_date.setTextColor(Color.parseColor("#000000"));
                    }
                });
                pvIDToTime.show();
            }
        });

        rl_unit_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the live-date picker, but the text lands in the employment date
                // field, which getUnitInfo reads back as entry_time.
                pvUnitToTime = PickerViewFactory.newTimePickerInstance(getActivity(), new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tv_unit_date.setText(DateUtils.toYYMMdd(date));
                        tv_unit_date.setTextColor(Color.parseColor("#000000"));
                    }
                });
                pvUnitToTime.show();


            }
        });

        rl_marital_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                marital_status_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {
                        // The index maps back to a label by rebuilding the values list from the
                        // same map handed to setPicker below; the map is not changed after
                        // initData, so both lists share one order and the index matches. Example:
                        // if the map iterates 未婚 then 已婚, index 1 shows 已婚, and getBasinInfo later
                        // finds key "2" for it.
                        tv_marital_status.setText(new ArrayList<String>(marital_status_map.values()).get(i));
                        tv_marital_status.setTextColor(Color.parseColor("#000000"));
                    }
                });

                // Picker entries follow the HashMap's iteration order of the string keys, not the
                // numeric order of the codes.
                marital_status_pickView.setPicker(new ArrayList<String>(marital_status_map.values()));
                marital_status_pickView.show();
            }
        });

        rl_education_level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                education_level_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {
                        // Same index-to-label scheme as marital status; the label shown is what
                        // getBasinInfo converts into the education code.
                        tv_education_level.setText(new ArrayList<String>(education_level_map.values()).get(i));
                        tv_education_level.setTextColor(Color.parseColor("#000000"));
                    }
                });

                education_level_pickView.setPicker(new ArrayList<String>(education_level_map.values()));
                education_level_pickView.show();
            }
        });

        rl_car_buy_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                car_buy_status_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {
                        // Only two entries, codes "1" and "2"; getBasinInfo sends the code of
                        // whichever label is shown.
                        tv_car_buy_status.setText(new ArrayList<String>(buy_status_map.values()).get(i));
                        tv_car_buy_status.setTextColor(Color.parseColor("#000000"));
                    }
                });

                car_buy_status_pickView.setPicker(new ArrayList<String>(buy_status_map.values()));
                car_buy_status_pickView.show();
            }
        });

        rl_card_collection_method.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                card_collection_method_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {
                        // The chosen label becomes card_collection_method through the reverse
                        // lookup in getBasinInfo.
                        tv_card_collection_method.setText(new ArrayList<String>(card_collection_method_map.values()).get(i));
                        tv_card_collection_method.setTextColor(Color.parseColor("#000000"));
                    }
                });
                card_collection_method_pickView.setPicker(new ArrayList<String>(card_collection_method_map.values()));
                card_collection_method_pickView.show();
            }
        });

        rl_residential_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                residential_status_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {
                        // The label is converted back to a residential status code by
                        // getResidentialInfo.
                        tv_residential_status.setText(new ArrayList<String>(residential_status_map.values()).get(i));
                        tv_residential_status.setTextColor(Color.parseColor("#000000"));
                    }
                });
                residential_status_pickView.setPicker(new ArrayList<String>(residential_status_map.values()));
                residential_status_pickView.show();
            }
        });

        rl_province_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                province_city_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {
                        // The indices address the parallel lists. For example, i=2, i1=0,
                        // i2=3 reads options1Items[2], options2Items[2][0] and
                        // options3Items[2][0][3]; a city without districts has an empty third list
                        // and is itself the innermost area.
                        String opt1tx = options1Items.get(i).getLabel();
                        String opt2tx = options2Items.get(i).get(i1).getLabel();
                        boolean noDistricts = options3Items.get(i).get(i1).isEmpty();
                        String opt3tx = noDistricts ? "" : " " + options3Items.get(i).get(i1).get(i2).getLabel();
                        // The shown text is the labels joined by single spaces.
                        tv_province_city.setText(opt1tx + " " + opt2tx + opt3tx);
                        tv_province_city.setTextColor(Color.parseColor("#000000"));
                        Log.d("tv_marital_status", "onOptionsSelect: " + opt1tx + " " + opt2tx + opt3tx);
                        // Stores the value field of the innermost chosen area beside the shown
                        // label. Example: with i=0, i1=1 and an empty third list, the code is
                        // options2Items[0][1].getValue(); with a non-empty list and i2=2 it is
                        // options3Items[0][1][2].getValue().
                        province_city_code = noDistricts ? options2Items.get(i).get(i1).getValue() : options3Items.get(i).get(i1).get(i2).getValue();
                    }
                });
                // Both area pickers receive these same three lists; they stay empty until
                // newPvarea has parsed the area JSON, either from the cached file in initData or
                // when the download arrives.
                province_city_pickView.setPicker(options1Items, options2Items, options3Items);
                province_city_pickView.show();
            }
        });

        rl_position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                position_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {
                        tv_position.setText(new ArrayList<String>(unit_name_map.values()).get(i));
                        tv_position.setTextColor(Color.parseColor("#000000"));
                    }
                });
                position_pickView.setPicker(new ArrayList<String>(unit_name_map.values()));
                position_pickView.show();
            }
        });

        rl_unit_province_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unit_province_city_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {
                        // Mirrors the residential area picker but writes the employer's area label
                        // and unit_province_city_code, which getUnitInfo sends.
                        String opt1tx = options1Items.get(i).getLabel();
                        String opt2tx = options2Items.get(i).get(i1).getLabel();
                        boolean noDistricts = options3Items.get(i).get(i1).isEmpty();
                        String opt3tx = noDistricts ? "" : " " + options3Items.get(i).get(i1).get(i2).getLabel();
                        tv_unit_province_city.setText(opt1tx + " " + opt2tx + opt3tx);
                        tv_unit_province_city.setTextColor(Color.parseColor("#000000"));
                        Log.d("tv_marital_status", "onOptionsSelect: " + opt1tx + " " + opt2tx + opt3tx);
                        unit_province_city_code = noDistricts ? options2Items.get(i).get(i1).getValue() : options3Items.get(i).get(i1).get(i2).getValue();
                    }
                });
                unit_province_city_pickView.setPicker(options1Items, options2Items, options3Items);
                unit_province_city_pickView.show();
            }
        });

        rl_unit_live_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                unit_live_date_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {
                        // Chooses the unit type; getUnitInfo turns the shown label back into a key
                        // such as "10" or "190".
                        tv_unit_live_date.setText(new ArrayList<String>(unit_live_date_map.values()).get(i));
                        tv_unit_live_date.setTextColor(Color.parseColor("#000000"));
                    }
                });
                unit_live_date_pickView.setPicker(new ArrayList<String>(unit_live_date_map.values()));
                unit_live_date_pickView.show();
            }
        });

        rl_career.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                career_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {
                        // Chooses the career; its code comes back through the reverse lookup in
                        // getUnitInfo.
                        tv_career.setText(new ArrayList<String>(career_map.values()).get(i));
                        tv_career.setTextColor(Color.parseColor("#000000"));
                    }
                });
                career_pickView.setPicker(new ArrayList<String>(career_map.values()));
                career_pickView.show();
            }
        });

        rl_user_relationship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                user_relationship_pickView = PickerViewFactory.newOptionsPickerInstance(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, int i1, int i2, View view) {
                        // The chosen relationship label becomes user_relationship in
                        // getAssociatedPersonInfo.
                        tv_user_relationship.setText(new ArrayList<String>(user_relationship_map.values()).get(i));
                        tv_user_relationship.setTextColor(Color.parseColor("#000000"));
                    }
                });
                user_relationship_pickView.setPicker(new ArrayList<String>(user_relationship_map.values()));
                user_relationship_pickView.show();
            }
        });
    }


    @Override
    public void showLoading() {
        // Delegates to the loading dialog provided by the base fragment.
        showLoadingDialog();

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();

    }

    @Override
    public void showMessage(String message) {
        // A null message fails the Preconditions check before anything is shown; otherwise it is
        // displayed as a snackbar through ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails the Preconditions check; otherwise ArmsUtils starts the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {
    }

    /**
     * Fills the form from saved data returned by the presenter, then snapshots it. A null section
     * leaves its views as they were. Map-based fields change only on an exact key match, so
     * unknown codes leave the placeholder. Example: a marital status of "2" finds key "2" and
     * shows 已婚; a status of "7" matches no key and nothing changes.
     */
    @Override
    public void setAllData(OpenCarBean interviewerBaseInfo) {
        if (interviewerBaseInfo != null) {
            if (interviewerBaseInfo.getBasic_info() != null) {
                for (String key : marital_status_map.keySet()) {
                    if (key.equals(interviewerBaseInfo.getBasic_info().getMarital_status())) {
                        tv_marital_status.setText(marital_status_map.get(interviewerBaseInfo.getBasic_info().getMarital_status()));
                        tv_marital_status.setTextColor(Color.parseColor("#000000"));
                        break;
                    }
                }
                for (String key : education_level_map.keySet()) {
                    if (key.equals(interviewerBaseInfo.getBasic_info().getEducation_level())) {
                        tv_education_level.setText(education_level_map.get(interviewerBaseInfo.getBasic_info().getEducation_level()));
                        tv_education_level.setTextColor(Color.parseColor("#000000"));
                        break;
                    }
                }
                for (String key : buy_status_map.keySet()) {
                    if (key.equals(interviewerBaseInfo.getBasic_info().getCar_buy_status())) {
                        tv_car_buy_status.setText(buy_status_map.get(interviewerBaseInfo.getBasic_info().getCar_buy_status()));
                        tv_car_buy_status.setTextColor(Color.parseColor("#000000"));
                        break;
                    }
                }
                for (String key : card_collection_method_map.keySet()) {
                    if (key.equals(interviewerBaseInfo.getBasic_info().getCard_collection_method())) {
                        tv_card_collection_method.setText(card_collection_method_map.get(interviewerBaseInfo.getBasic_info().getCard_collection_method()));
                        tv_card_collection_method.setTextColor(Color.parseColor("#000000"));
                        break;
                    }
                }

                // The residential section is read inside the basic-info check, so it is filled
                // only when both basic info and residential info are present.
                if (interviewerBaseInfo.getResidential_info() != null) {
                    for (String key : residential_status_map.keySet()) {
                        if (key.equals(interviewerBaseInfo.getResidential_info().getResidential_status())) {
                            tv_residential_status.setText(residential_status_map.get(interviewerBaseInfo.getResidential_info().getResidential_status()));
                            tv_residential_status.setTextColor(Color.parseColor("#000000"));
                            break;
                        }
                    }
                    // The area label is shown only when non-null, but province_city_code is copied
                    // from the data in either case and replaces any earlier picker choice.
                    if (interviewerBaseInfo.getResidential_info().getProvince_city() != null) {
                        tv_province_city.setText(interviewerBaseInfo.getResidential_info().getProvince_city());
                        tv_province_city.setTextColor(Color.parseColor("#000000"));
                    }
                    province_city_code = interviewerBaseInfo.getResidential_info().getProvince_city_code();

                    cet_address.setText(interviewerBaseInfo.getResidential_info().getAddress());
                    cet_house_zip_code.setText(interviewerBaseInfo.getResidential_info().getZip_code());
                    // A null live date keeps the placeholder, so isEmptyOpenCar still reports the
                    // field as missing.
                    if (interviewerBaseInfo.getResidential_info().getLive_date() != null) {
                        tv_live_date.setText(interviewerBaseInfo.getResidential_info().getLive_date());
                        tv_live_date.setTextColor(Color.parseColor("#000000"));
                    }
                }

            }
            // In this section the area label and entry time are set and turned black without null
            // checks, while position, unit type and career change only on a key match.
            if (interviewerBaseInfo.getUnit_info() != null) {
                for (String key : unit_name_map.keySet()) {
                    if (key.equals(interviewerBaseInfo.getUnit_info().getPosition())) {
                        tv_position.setText(unit_name_map.get(interviewerBaseInfo.getUnit_info().getPosition()));
                        tv_position.setTextColor(Color.parseColor("#000000"));
                        break;
                    }
                }
                cet_unit_name.setText(interviewerBaseInfo.getUnit_info().getName() + "");
                cet_area_code.setText(interviewerBaseInfo.getUnit_info().getArea_code());
                cet_unit_code.setText(interviewerBaseInfo.getUnit_info().getPhone_number());
                // The unit area code comes from the saved data rather than from the picker lists,
                // so it is set even when the area list has not loaded yet.
                unit_province_city_code = interviewerBaseInfo.getUnit_info().getProvince_city_code();
                tv_unit_province_city.setText(interviewerBaseInfo.getUnit_info().getProvince_city());
                tv_unit_province_city.setTextColor(Color.parseColor("#000000"));
                tv_unit_date.setText(interviewerBaseInfo.getUnit_info().getEntry_time());
                tv_unit_date.setTextColor(Color.parseColor("#000000"));
                cet_unit_address.setText(interviewerBaseInfo.getUnit_info().getAddress());
                cet_zip_code.setText(interviewerBaseInfo.getUnit_info().getZip_code());
                for (String key : unit_live_date_map.keySet()) {
                    if (key.equals(interviewerBaseInfo.getUnit_info().getUnit_type())) {
                        tv_unit_live_date.setText(unit_live_date_map.get(interviewerBaseInfo.getUnit_info().getUnit_type()));
                        tv_unit_live_date.setTextColor(Color.parseColor("#000000"));
                        break;
                    }
                }
                for (String key : career_map.keySet()) {
                    if (key.equals(interviewerBaseInfo.getUnit_info().getCareer())) {
                        tv_career.setText(career_map.get(interviewerBaseInfo.getUnit_info().getCareer()));
                        tv_career.setTextColor(Color.parseColor("#000000"));
                        break;
                    }
                }
            }
            // The contact section is handled on its own and does not depend on the basic or unit
            // sections being present.
            if (interviewerBaseInfo.getAssociated_person_info() != null) {
                cet_linkman_name.setText(interviewerBaseInfo.getAssociated_person_info().getName());
                cet_linkman_phone.setText(interviewerBaseInfo.getAssociated_person_info().getMobile());
                // Same key-match lookup as the other maps; an unknown relationship code leaves the
                // placeholder.
                for (String key : user_relationship_map.keySet()) {
                    if (key.equals(interviewerBaseInfo.getAssociated_person_info().getUser_relationship())) {
                        tv_user_relationship.setText(user_relationship_map.get(interviewerBaseInfo.getAssociated_person_info().getUser_relationship()));
                        tv_user_relationship.setTextColor(Color.parseColor("#000000"));
                        break;
                    }


                }
                cet_user_relationship_phone.setText(interviewerBaseInfo.getAssociated_person_info().getPhone_number());
                cet_user_relationship_area_code.setText(interviewerBaseInfo.getAssociated_person_info().getArea_code());

            }

            //刷新拿到的初始数据
            newOpenCarBean = new OpenCarBean();
            // The snapshot is rebuilt from the views just filled, not copied from the argument, so
            // it holds exactly what the get*Info builders produce later if nothing is edited;
            // compareData relies on this. Residential info is not part of it, matching
            // compareData.
            newOpenCarBean.setBasic_info(getBasinInfo());
            newOpenCarBean.setUnit_info(getUnitInfo());
            newOpenCarBean.setAssociated_person_info(getAssociatedPersonInfo());
        }
    }

    @Override
    public void setDataError(String msg) {
        // The presenter's error is shown as a long toast; the form views are left unchanged.
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }


    //获取地区列表
    @Override
    public void getAreaSuccess(String areaFile) {
        // Every successful download overwrites the cache file, even when the in-memory lists were
        // already built from the earlier cached copy.
        bufferSave(areaFile.toString()); //保存到本地
        // Parses only when the cache was not used or failed to parse, so the area lists are filled
        // once per fragment.
        if (!have_read) {
            newPvarea(areaFile.toString());
        }

    }

    @Override
    public void getAreaFailed(String msg) {
        // A failed download only shows a toast; lists already built from the cache stay in use.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 判断是否输入完整
     */
    public boolean isEmptyOpenCar() {
        //婚姻状况、受教育程度、自购车情况、卡片领取方式、住宅状况、住宅地址、详细地址、住宅邮编、入住日期、工作单位、
        //职务、入职日期、区号、电话号码、单位地址、单位详细地址、单位邮编、单位性质、职业职级、
        //联系人、联系人手机、与开卡人关系、区号、电话
        if ("请选择".equalsIgnoreCase(tv_marital_status.getText().toString().trim())) {
            // Checks run in form order and stop at the first missing field, whose toast names it.
            // A picker field counts as missing while its trimmed text equals the placeholder 请选择.
            // The method returns true only after every check passes, so true means the form is
            // complete.
            Toast.makeText(getActivity(), "请选择婚姻状况", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("请选择".equalsIgnoreCase(tv_education_level.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择受教育程度", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("请选择".equalsIgnoreCase(tv_car_buy_status.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择自购车情况", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("请选择".equalsIgnoreCase(tv_card_collection_method.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择卡片领取方式", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("请选择".equalsIgnoreCase(tv_residential_status.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择住宅状况", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The residential area field is tested against 请选择 here, the same placeholder as the other
        // picker fields.
        if ("请选择".equalsIgnoreCase(tv_province_city.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择住宅地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Text inputs count as missing when empty after trimming, so whitespace-only input fails
        // too; the ignore-case comparison with "" acts as a plain emptiness test.
        if ("".equalsIgnoreCase(cet_address.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请输入详细地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equalsIgnoreCase(cet_house_zip_code.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请输入住宅邮编", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("请选择".equalsIgnoreCase(tv_live_date.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择入住日期", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equalsIgnoreCase(cet_unit_name.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请输入工作单位名称", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("请选择".equalsIgnoreCase(tv_position.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择职务", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("请选择".equalsIgnoreCase(tv_unit_date.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择入职日期", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equalsIgnoreCase(cet_area_code.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请输入区号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equalsIgnoreCase(cet_unit_code.getText().toString().trim())){
            Toast.makeText(getActivity(),"请输入电话号码",Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("请选择".equalsIgnoreCase(tv_unit_province_city.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择单位地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equalsIgnoreCase(cet_unit_address.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请输入单位详细地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equalsIgnoreCase(cet_zip_code.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请输入工作单位邮编", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("请选择".equalsIgnoreCase(tv_unit_live_date.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择单位性质", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("请选择".equalsIgnoreCase(tv_career.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择职业职级", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equalsIgnoreCase(cet_linkman_name.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请输入联系人姓名", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equalsIgnoreCase(cet_linkman_phone.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请输入联系人手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("请选择".equalsIgnoreCase(tv_user_relationship.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请选择与开卡人关系", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equalsIgnoreCase(cet_user_relationship_area_code.getText().toString().trim())) {
            Toast.makeText(getActivity(), "请输入联系人电话区号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("".equalsIgnoreCase(cet_user_relationship_phone.getText().toString().trim())){
            Toast.makeText(getActivity(),"请输入联系人电话",Toast.LENGTH_SHORT).show();
            return false;
        }
        // Reached only when every listed field has a value.
        return true;
    }

    /**
     * Builds the basic-info bean by reverse lookup: for each picker field it scans the map's
     * entries for the label currently shown and stores the matching key. A field still showing the
     * placeholder matches nothing and its code stays unset. Example: tv_education_level showing
     * 大学本科 yields education_level "3".
     */
    public OpenCarBean.BasicInfoBean getBasinInfo() {
        OpenCarBean.BasicInfoBean basicInfoBean = new OpenCarBean.BasicInfoBean();
        for (Map.Entry<String, String> entry : marital_status_map.entrySet()) {
            if (entry.getValue().equals(tv_marital_status.getText().toString().trim())) {
                basicInfoBean.setMarital_status(entry.getKey());
                break;
            }
        }
        for (Map.Entry<String, String> entry : education_level_map.entrySet()) {
            if (entry.getValue().equals(tv_education_level.getText().toString().trim())) {
                basicInfoBean.setEducation_level(entry.getKey());
                break;
            }
        }
        for (Map.Entry<String, String> entry : buy_status_map.entrySet()) {
            if (entry.getValue().equals(tv_car_buy_status.getText().toString().trim())) {
                basicInfoBean.setCar_buy_status(entry.getKey());
                break;
            }
        }
        for (Map.Entry<String, String> entry : card_collection_method_map.entrySet()) {
            if (entry.getValue().equals(tv_card_collection_method.getText().toString().trim())) {
                basicInfoBean.setCard_collection_method(entry.getKey());
                break;
            }
        }
        return basicInfoBean;

    }

    /**
     * The status uses the same reverse lookup; the area label is sent only when it differs from
     * 请选择省市区 and the live date only when it differs from 请选择, so unset values stay unset instead
     * of carrying placeholder text.
     */
    public OpenCarBean.ResidentialInfoBean getResidentialInfo() {
        OpenCarBean.ResidentialInfoBean residentialInfoBean = new OpenCarBean.ResidentialInfoBean();
        for (Map.Entry<String, String> entry : residential_status_map.entrySet()) {
            if (entry.getValue().equals(tv_residential_status.getText().toString().trim())) {
                residentialInfoBean.setResidential_status(entry.getKey());
                break;
            }
        }
        if(tv_province_city.getText().toString()!=null&&!"请选择省市区".equalsIgnoreCase(tv_province_city.getText().toString().trim())){
            residentialInfoBean.setProvince_city(tv_province_city.getText().toString().trim());
        }
        // The code is set regardless of the label check, so it stays null when no area was picked
        // or loaded.
        residentialInfoBean.setProvince_city_code(province_city_code);
        residentialInfoBean.setAddress(cet_address.getText().toString().trim());
        residentialInfoBean.setZip_code(cet_house_zip_code.getText().toString().trim());
        if(tv_live_date.getText().toString()!=null&&!"请选择".equalsIgnoreCase(tv_live_date.getText().toString().trim())){
            residentialInfoBean.setLive_date(tv_live_date.getText().toString().trim());
        }
        return residentialInfoBean;
    }

    /**
     * Collects the employer section: text inputs are copied trimmed, position, unit type and
     * career go through reverse lookup, and entry time and area label are set only when they
     * differ from their placeholders.
     */
    public OpenCarBean.UnitInfoBean getUnitInfo() {
        OpenCarBean.UnitInfoBean unitInfoBean = new OpenCarBean.UnitInfoBean();
        // The name is copied even when empty; completeness is checked separately by
        // isEmptyOpenCar.
        unitInfoBean.setName(cet_unit_name.getText().toString().trim());
        for (Map.Entry<String, String> entry : unit_name_map.entrySet()) {
            if (entry.getValue().equals(tv_position.getText().toString().trim())) {
                unitInfoBean.setPosition(entry.getKey());
                break;
            }
        }
        if(tv_unit_date.getText().toString()!=null&&!"请选择".equalsIgnoreCase(tv_unit_date.getText().toString().trim())){
            unitInfoBean.setEntry_time(tv_unit_date.getText().toString().trim());
        }
        unitInfoBean.setArea_code(cet_area_code.getText().toString().trim());
        unitInfoBean.setPhone_number(cet_unit_code.getText().toString().trim());
        if(tv_unit_province_city.getText().toString()!=null&&!"请选择省市区".equalsIgnoreCase(tv_unit_province_city.getText().toString().trim())){
            unitInfoBean.setProvince_city(tv_unit_province_city.getText().toString().trim());
        }
        // Sent as held, null when neither the picker nor setAllData has set it.
        unitInfoBean.setProvince_city_code(unit_province_city_code);

        unitInfoBean.setAddress(cet_unit_address.getText().toString().trim());
        unitInfoBean.setZip_code(cet_zip_code.getText().toString().trim());
        for (Map.Entry<String, String> entry : unit_live_date_map.entrySet()) {
            if (entry.getValue().equals(tv_unit_live_date.getText().toString().trim())) {
                unitInfoBean.setUnit_type(entry.getKey());
                break;
            }
        }
        for (Map.Entry<String, String> entry : career_map.entrySet()) {
            if (entry.getValue().equals(tv_career.getText().toString().trim())) {
                unitInfoBean.setCareer(entry.getKey());
                break;
            }
        }
        return unitInfoBean;
    }

    /**
     * Collects the contact section; only the relationship needs a lookup, and the other fields are
     * trimmed text copied as is, empty strings included.
     */
    public OpenCarBean.AssociatedPersonInfoBean getAssociatedPersonInfo() {
        OpenCarBean.AssociatedPersonInfoBean associatedPersonInfoBean = new OpenCarBean.AssociatedPersonInfoBean();
        associatedPersonInfoBean.setName(cet_linkman_name.getText().toString().trim());
        associatedPersonInfoBean.setMobile(cet_linkman_phone.getText().toString().trim());
        associatedPersonInfoBean.setArea_code(cet_user_relationship_area_code.getText().toString().trim());
        associatedPersonInfoBean.setPhone_number(cet_user_relationship_phone.getText().toString().trim());
        // A placeholder or unknown label leaves user_relationship unset.
        for (Map.Entry<String, String> entry : user_relationship_map.entrySet()) {
            if (entry.getValue().equals(tv_user_relationship.getText().toString().trim())) {
                associatedPersonInfoBean.setUser_relationship(entry.getKey());
                break;
            }


        }
        return associatedPersonInfoBean;
    }

    /**
     * Writes the area JSON to opencararea.txt in the external storage root and ends it with a line
     * break. Being static, it uses no fragment state. I/O errors are printed and not rethrown, so
     * getAreaSuccess goes on to parse the text in memory whether or not the write succeeded.
     */
    public static void bufferSave(String theWord) {
        File sd = Environment.getExternalStorageDirectory();
        String path = sd.getPath() + "/opencararea.txt";
        BufferedWriter out = null;
        try {
            // The writer opens in non-append mode, so each call replaces the whole file;
            // FileWriter uses the platform default charset, the same one FileReader uses in
            // bufferRead.
            out = new BufferedWriter(new FileWriter(path, false));
            out.write(theWord);
            out.newLine();
            out.flush();
            out.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // Closes the writer when the try block stopped before its own close.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the cached area file and, when it has any content, hands it to newPvarea to fill the
     * picker lists. I/O errors are printed and leave the lists untouched.
     */
    public void bufferRead() {
        File sd = Environment.getExternalStorageDirectory();
        String path = sd.getPath() + "/opencararea.txt";
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader(path));
            // readLine strips line terminators, so each line is re-joined with "\n"; a file
            // written by bufferSave as the JSON plus one line break reads back as that JSON
            // followed by "\n", which the JSON parser ignores.
            String str = in.readLine();
            StringBuilder builder = new StringBuilder();
            while (str != null) {
                builder.append(str);
                builder.append("\n");
                str = in.readLine();
            }
            in.close();
            // An empty file produces an empty builder and skips parsing.
            if (!TextUtils.isEmpty(builder.toString())) {
                newPvarea(builder.toString());
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the reader when the try block stopped before its own close.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns true only when the path exists; any exception raised while checking is reported as
     * false.
     */
    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            // Treats a failed check the same as a missing file, so initData falls back to the
            // network-only branch.
            return false;
        }

        return true;
    }

    /**
     * Parses the JSON area list and appends it to the three parallel option lists without clearing
     * them first, so each fragment instance should call it only once. A parse failure leaves the
     * lists as they were and clears have_read so that the network copy is parsed.
     */
    public void newPvarea(String openCarAreaBean) {
        // A Gson with default settings maps JSON field names onto the OpenCarAreaBean fields.
        Gson gson = new Gson();

        try {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // OpenCarAreaBean objects instead of untyped maps.
            Type listType = new TypeToken<ArrayList<OpenCarAreaBean>>() {
            }.getType();
            // Malformed JSON throws here, before anything is appended to the option lists.
            ArrayList<OpenCarAreaBean> data = gson.fromJson(openCarAreaBean, listType);
            ArrayList<OpenCarAreaBean.ChildrenBeanX> area2 = new ArrayList<>();
            ArrayList<OpenCarAreaBean.ChildrenBeanX.ChildrenBean> area3 = new ArrayList<>();
            // Each top-level area adds exactly one entry to each of the three lists in the same
            // pass, which keeps options1Items, options2Items and options3Items index-aligned for
            // the picker callbacks.
            for (int i = 0; i < data.size(); i++) {
                List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> options3Item2 = new ArrayList<>(); //第三级选项

                String pName = data.get(i).getLabel();//第一级选项名称
                options1Items.add(data.get(i));
                //获取第二级选项
                List<OpenCarAreaBean.ChildrenBeanX> childrenBeans = data.get(i).getChildren();


                //获取第三级选项
                for (int j = 0; data.get(i).getChildren() != null && j < data.get(i).getChildren().size(); j++) {
                    // A null child list becomes an empty list, so options3Items.get(i).get(j)
                    // exists for every second-level area and the callbacks' isEmpty test can
                    // recognise an area without districts.
                    if (data.get(i).getChildren().get(j).getChildren() != null) {
                        options3Item2.add(data.get(i).getChildren().get(j).getChildren());
                    } else {
                        options3Item2.add(new ArrayList<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>());
                    }
                }
                // The second level is the list returned by getChildren for this top-level area,
                // added at the same index as the area itself.
                options2Items.add(childrenBeans);
                options3Items.add(options3Item2);
            }
        } catch (Exception e) {
            have_read = false;
        }
    }

    /**
     * Returns true when the current form serializes to the same JSON as the snapshot from
     * setAllData, so the basic, unit and contact values are unchanged. Both sides come from the
     * same three getters, so equal field values give equal JSON. Example: changing education from
     * 大学本科 to 高中 changes education_level from "3" to "7", the JSON differs and the result is
     * false.
     */
    public boolean compareData(){
        OpenCarBean newdata = new OpenCarBean();
        newdata.setBasic_info(getBasinInfo());
        newdata.setUnit_info(getUnitInfo());
        newdata.setAssociated_person_info(getAssociatedPersonInfo());
        Gson gson = new Gson();
        // Both sides are the same bean classes written by Gson, so their fields serialize in the
        // same order and a plain string comparison detects any differing value.
        if (gson.toJson(newOpenCarBean).equals(gson.toJson(newdata))){
            return true;
        }else{
            return false;
        }
    }
}
