/*
 * Lets the user choose provinces and cities from an area tree and hands the choice back to the
 * caller. The tree comes from a bean passed in the intent, from a JSON file cached on external
 * storage, or from a server request. newPvarea turns the JSON into two lists that share an index:
 * mProvinceDatas, shown as tags in tagFlowLayout2, and mCityDatas, the city group of each
 * province. Tapping a province opens ChoiceCityDialog, whose submit callback merges the ticked
 * cities into selectCityDatas, the chosen list shown in tagFlowLayout. selectFinish returns all
 * three lists in a SelectCityListBean.
 */
package com.pelvatec.daihou;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvatec.dialog.ChoiceCityDialog;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.javabean.model.SelectCityBean;
import com.pelvatec.javabean.model.SelectCityListBean;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChoiceCityActivity extends BaseActivity {

    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.tagFlowLayout2)
    TagFlowLayout tagFlowLayout2;
    @BindView(R.id.yxhzqy_titleTv)
    TextView yxhzqy_titleTv;
    @BindView(R.id.emptyTv)
    TextView emptyTv;
    @BindView(R.id.cityLayout)
    LinearLayout cityLayout;

    @BindView(R.id.zhanweiTv)
    TextView zhanweiTv;

    /**
     * Bean read from the "selectCityBean" extra, the same key selectFinish writes, so a returned
     * result can be passed back in to reopen with the same state. When it is present its lists
     * replace the defaults and no areas are loaded.
     */
    SelectCityListBean selectCityListBean;
    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    /**
     * Read from the "type" extra with a default of 3 and returned unchanged. 2 hides the
     * chosen-area panel. 3 and 4 open the city dialog when a province is tapped, and other values
     * toggle the province directly. 4 also blanks the title's right text and keeps whole-province
     * picks as separate cities.
     */
    int type = 3;
    /**
     * Only changes the title, the panel heading and the empty hint. Values other than 3 and 4 keep
     * the default wording.
     */
    int cityType = 0;            //3销售区域 4库位
    /**
     * adapter draws selectCityDatas in tagFlowLayout. adapter2 draws mProvinceDatas in
     * tagFlowLayout2 and is built again on each call to initAdapter2.
     */
    TagAdapter adapter;
    TagAdapter adapter2;
    /**
     * Index i of mProvinceDatas is the province that owns the city group at index i of mCityDatas.
     * Several loops read mProvinceDatas.get(i) while they walk mCityDatas, so both lists must keep
     * the same length.
     */
    private ArrayList<ItemSelectInfo> mProvinceDatas = new ArrayList<>();
    private ArrayList<SelectCityBean> mCityDatas = new ArrayList<>();
    /**
     * Entries shown as chosen and returned to the caller. They are city entries, province-level
     * entries with an empty id, or a lone "全国" marker.
     */
    private ArrayList<ItemSelectInfo> selectCityDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_city;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null && getIntent().getExtras() != null) {
            //默认3
            type = getIntent().getExtras().getInt("type", 3);
            cityType = getIntent().getExtras().getInt("cityType", 0);
            selectCityListBean = getIntent().getExtras().getParcelable("selectCityBean");
            if (selectCityListBean != null) {
                mCityDatas = selectCityListBean.getmCityDatas();
                mProvinceDatas = selectCityListBean.getmProvinceDatas();
                selectCityDatas = selectCityListBean.getSelectCityDatas();
                // A selection that is only the "全国" marker is emptied, so the panel starts empty
                // and new picks are not stored beside the marker.
                if (selectCityDatas != null && selectCityDatas.size() == 1 && selectCityDatas.get(0).getExtraField2().equals("全国")) {
                    selectCityDatas.clear();
                }
            }
        }

        // The default title is set first, and then cityType 3 or 4 overrides it. With type 4 the
        // right-hand text is empty.
        initTitleBar(R.drawable.back, "业务地区", type == 4 ? "" : "全国");
        if (cityType == 3) {
            initTitleBar(R.drawable.back, "销售区域", type == 4 ? "" : "全国");
            yxhzqy_titleTv.setText("已选销售区域");
            emptyTv.setText("暂无销售区域，请点击省份或城市进行选择");
        }
        if (cityType == 4) {
            initTitleBar(R.drawable.back, "选择库位", type == 4 ? "" : "全国");
            yxhzqy_titleTv.setText("已选库位");
            emptyTv.setText("暂无库位，请点击省份或城市进行选择");
        }
        TextView rightText = findViewById(R.id.title_rightTv);
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unticks every city. Recomputing the province flags afterwards turns all of them
                // off. The selection then becomes the single "全国" marker and is returned at once.
                for (int i = 0; i < mCityDatas.size(); i++) {
                    for (int j = 0; j < mCityDatas.get(i).getCityDatas().size(); j++) {
                        mCityDatas.get(i).getCityDatas().get(j).setSelect(false);
                    }
                }
                for (int i = 0; i < mCityDatas.size(); i++) {
                    ItemSelectInfo itemSelectInfo = mProvinceDatas.get(i);
                    itemSelectInfo.setSelect(checkProviceSelect(mCityDatas.get(i).getCityDatas()));
                }
                adapter2.notifyDataChanged();
                selectCityDatas.clear();
                selectCityDatas.add(new ItemSelectInfo(true, "", "全国"));
                selectFinish();
            }
        });
        //      type==2 时不显示已选地区
        cityLayout.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        initRecy();

        // A passed bean is reused as is, with no network call; otherwise, or when it returned
        // null for one of the lists, the areas are loaded from the cache or the network.
        if (selectCityListBean != null && selectCityDatas != null && mProvinceDatas != null) {
            initAdapter2();
        } else {
            // Same path that bufferSave writes, so one server reply becomes the cache for the next
            // visit.
            String filePath = Environment.getExternalStorageDirectory() + "/opencararea.txt";
            boolean is = fileIsExists(filePath);
            if (is) {  //如果存在这个文件
                // Set before bufferRead so that, if the cache parses, the later server reply is
                // only saved and does not redraw the provinces. bufferRead runs synchronously
                // here, while getArea answers later.
                have_read = true;
                bufferRead();   //读数据
                getArea();  //联网请求最新列表
            } else {
                getArea();
            }
        }
        // This turns a null selectCityDatas into an empty list. It must run before the TagAdapter
        // below is built on that list, so that the adapter and the remove handlers share one
        // non-null list object.
        setEmptyTvVisible();
        // Draws each chosen entry with a remove icon. The label is info, or extraField2 when info
        // is empty.
        adapter = new TagAdapter<ItemSelectInfo>(selectCityDatas) {
            @Override
            public View getView(FlowLayout parent, int position, ItemSelectInfo itemSelectInfo) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.choice_selectcity_flow_layout, tagFlowLayout, false);
                RoundTextView flowTv = view.findViewById(R.id.flow_tv);
                if (!StringUtil.getString(itemSelectInfo.getInfo()).isEmpty()) {
                    flowTv.setText(StringUtil.getString(itemSelectInfo.getInfo()));
                } else {
                    flowTv.setText(StringUtil.getString(itemSelectInfo.getExtraField2()));
                }

                ImageView cancelIv = view.findViewById(R.id.cancelIv);
                cancelIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectCityDatas.remove(itemSelectInfo);
                        adapter.notifyDataChanged();
                        setEmptyTvVisible();
                        // Province-level entries are recognised by their empty id. They reach
                        // their cities through extraField1, which newPvarea sets to the province
                        // id on each city.
                        if (StringUtil.getString(itemSelectInfo.getId()).isEmpty()) {
                            //如果点的删除是省
                            for (int i = 0; i < mCityDatas.size(); i++) {
                                for (int j = 0; j < mCityDatas.get(i).getCityDatas().size(); j++) {
                                    if (mCityDatas.get(i).getCityDatas().get(j).getExtraField1().equals(itemSelectInfo.getExtraField1())) {
                                        mCityDatas.get(i).getCityDatas().get(j).setSelect(false);
                                    }
                                }
                            }


                        } else {
                            //点的删除是市，按市名称来匹配
                            for (int i = 0; i < mCityDatas.size(); i++) {
                                for (int j = 0; j < mCityDatas.get(i).getCityDatas().size(); j++) {
                                    if (mCityDatas.get(i).getCityDatas().get(j).getInfo().equals(itemSelectInfo.getInfo())) {
                                        mCityDatas.get(i).getCityDatas().get(j).setSelect(false);
                                    }
                                }
                            }
                        }
                        // Province highlights are recomputed from the cities. For example, if
                        // cities A and B of one province were ticked and A is removed, B keeps the
                        // province highlighted.
                        for (int i = 0; i < mCityDatas.size(); i++) {
                            ItemSelectInfo itemSelectInfo = mProvinceDatas.get(i);
                            itemSelectInfo.setSelect(checkProviceSelect(mCityDatas.get(i).getCityDatas()));
                        }
                        adapter2.notifyDataChanged();
                    }
                });
                return view;
            }
        };
        tagFlowLayout.setAdapter(adapter);
    }



    /**
     * Returns true when some chosen entry has the same id as list[j]. Only ids are compared, so a
     * city with the same name but another id counts as absent.
     */
    private boolean checkContainCity(ArrayList<ItemSelectInfo> list, int j) {
        for (int i = 0; i < selectCityDatas.size(); i++) {
            if (StringUtil.getString(selectCityDatas.get(i).getId()).equals(list.get(j).getId())) {
                return true;
            }

        }
        return false;
    }

    //1:包含了省下的市  2:包含了省，还没有市
    int position;

    /**
     * Matches chosen entries to the province of list[0] through extraField1, so list must be
     * non-empty. The first match decides the result: 2 if it has an empty id (a province-level
     * entry), 1 if it is a city, and 0 if nothing matches.
     */
    private int checkContainProvince(ArrayList<ItemSelectInfo> list) {
        for (int i = 0; i < selectCityDatas.size(); i++) {
            if (selectCityDatas.get(i).getExtraField1().equals(list.get(0).getExtraField1())) {
                if (StringUtil.getString(selectCityDatas.get(i).getId()).isEmpty()) {
                    position = i;
                    return 2;
                }
                return 1;
            }

        }
        return 0;
    }

    @OnClick({R.id.submitTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submitTv:
                selectFinish();
                break;
        }
    }

    /**
     * Packs the three lists into a SelectCityListBean under "selectCityBean", adds "type", sets
     * result code 1 and closes the screen.
     */
    private void selectFinish() {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        Bundle bundle = new Bundle();
        SelectCityListBean city = new SelectCityListBean();
        city.setmCityDatas(mCityDatas);
        city.setmProvinceDatas(mProvinceDatas);
        city.setSelectCityDatas(selectCityDatas);
        bundle.putParcelable("selectCityBean", city);
        intent.putExtras(bundle);
        setResult(1, intent);
        finish();
    }


    public void getArea() {
        // Asks the area service for "area" through HttpUtil and CustomTransformer. The reply is
        // handled in the success consumer below.
        HttpUtil.getInstance()
                .createService(ICommonApiService.class)
                .getArea("area")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<ResponseResult<List<OpenCarAreaBean>>>() {
                    @Override
                    public void accept(ResponseResult<List<OpenCarAreaBean>> tResponseResult) {
                        // A reply that arrives after the screen is closing is dropped. A code
                        // other than 200 only shows the server message as a toast.
                        if (!isFinishing()) {
                            if (tResponseResult.code == 200) {
                                // The data is turned back into JSON so that cache text and network
                                // replies go through the same newPvarea parser.
                                String jsonStr = new Gson().toJson(tResponseResult.data);
                                getAreaSuccess(jsonStr);
                            } else {
                                MyToastUtil.showToast(tResponseResult.msg);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });


    }


    public void getAreaSuccess(String jsonStr) {
        // The reply always overwrites the cache. It is parsed and shown only when no cached copy
        // was read on this visit.
        bufferSave(jsonStr);    //保存数据
        if (!have_read) {
            newPvarea(jsonStr); //读取最新数据
        }
    }

    /**
     * 判断文件是否存在
     */
    public boolean fileIsExists(String strFile) {
        // Any exception while checking, such as a SecurityException from File.exists, is reported
        // as false.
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
     * 缓存 开车地区数据
     */
    public static void bufferSave(String date) {
        try {
            // The append flag is false, so each save replaces the whole file with the JSON and one
            // trailing newline.
            BufferedWriter bw = new BufferedWriter(new FileWriter(Environment.getExternalStorageDirectory() + "/opencararea.txt", false));
            bw.write(date);
            bw.newLine();
            bw.flush();
            bw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取缓存 开车地区数据
     */
    public void bufferRead() {
        try {
            // Reads every line and joins them with "\n". Each line gets a newline, so an empty
            // file gives an empty string, which is skipped.
            BufferedReader br = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/opencararea.txt"));
            String readline = br.readLine();
            StringBuilder sb = new StringBuilder();
            while (readline != null) {
                sb.append(readline);
                sb.append("\n");
                readline = br.readLine();
            }
            br.close();
            if (!TextUtils.isEmpty(sb.toString())) {
                newPvarea(sb.toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * These grow by one entry per province on each parse. The three lists are aligned by province
     * index: the province bean, its cities, and the district lists of those cities.
     */
    private ArrayList<OpenCarAreaBean> options1Items = new ArrayList<>(); //最新的开车地区数据
    private ArrayList<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private ArrayList<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    /**
     * True once the cached file has been found. It decides whether the network reply is parsed,
     * and newPvarea clears it when parsing fails.
     */
    boolean have_read = false;

    public void newPvarea(String jsonStr) {
        try {
            // For example, a province with two cities adds one entry to options1Items and a
            // two-item list to options2Items. It then yields one province tag and a city group of
            // two.
            List<OpenCarAreaBean> provinceBeans = new Gson().fromJson(jsonStr, new TypeToken<ArrayList<OpenCarAreaBean>>() {
            }.getType());
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<List<String>> provinceAreaList = new ArrayList<>();
            for (int i = 0; i < provinceBeans.size(); i++) {
                List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> city_AreaList = new ArrayList<>();
                String provinceName = provinceBeans.get(i).getLabel();
                //加入省
                options1Items.add(provinceBeans.get(i));
                // 加入该省下的市
                List<OpenCarAreaBean.ChildrenBeanX> children = provinceBeans.get(i).getChildren();
                // 加入该省下的市下的区
                if (provinceBeans.get(i).getChildren() != null && provinceBeans.get(i).getChildren().size() > 0) {
                    for (int c = 0; c < provinceBeans.get(i).getChildren().size(); c++) {
                        if (provinceBeans.get(i).getChildren().get(c).getChildren() != null) {
                            city_AreaList.add(provinceBeans.get(i).getChildren().get(c).getChildren());
                        }


                    }
                }
                // A province with no children gets an empty list, so options2Items keeps one entry
                // per province and the index alignment holds.
                options2Items.add(children != null ? children : new ArrayList<OpenCarAreaBean.ChildrenBeanX>());
                options3Items.add(city_AreaList);

            }
            // New lists replace the old ones. The SelectCityBean groups below are therefore built
            // in province order, matching mProvinceDatas.
            mProvinceDatas = new ArrayList<>();
            mCityDatas = new ArrayList<>();
            for (int i = 0; i < options1Items.size(); i++) {
                mProvinceDatas.add(new ItemSelectInfo(options1Items.get(i).getValue(), options1Items.get(i).getLabel(), false));
            }
            for (int i = 0; i < options2Items.size(); i++) {
                SelectCityBean citys = new SelectCityBean();
                ArrayList<ItemSelectInfo> cityDatas = new ArrayList<>();
                for (int j = 0; j < options2Items.get(i).size(); j++) {
                    ItemSelectInfo cityItme = new ItemSelectInfo(options2Items.get(i).get(j).getValue(), options2Items.get(i).get(j).getLabel(), false);
                    // Each city carries its province id in extraField1 and the province name in
                    // extraField2. The removal, merge and province checks all match on these
                    // fields.
                    cityItme.setExtraField1(mProvinceDatas.get(i).getId());
                    cityItme.setExtraField2(mProvinceDatas.get(i).getInfo());
                    cityDatas.add(cityItme);
                }
                citys.setCityDatas(cityDatas);
                mCityDatas.add(citys);
            }
            // Any parse error is logged; the previous lists and adapter then stay in place, and
            // have_read is cleared so the server reply is parsed.
            initAdapter2();
        } catch (Exception e) {
            e.printStackTrace();
            have_read = false;
        }
    }

    private void initAdapter2() {
        // Draws the province tags. A selected province gets the theme colour for its stroke and
        // text, and an unselected one gets grey and black.
        adapter2 = new TagAdapter<ItemSelectInfo>(mProvinceDatas) {
            @Override
            public View getView(FlowLayout parent, int position, ItemSelectInfo itemSelectInfo) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.choice_city_flow_layout, tagFlowLayout2, false);
                RoundTextView flowTv = view.findViewById(R.id.flow_tv);
                if (!StringUtil.getString(itemSelectInfo.getInfo()).isEmpty()) {
                    flowTv.setText(StringUtil.getString(itemSelectInfo.getInfo()));
                } else {
                    flowTv.setText(StringUtil.getString(itemSelectInfo.getExtraField2()));
                }
                flowTv.getDelegate().setStrokeColor(itemSelectInfo.isSelect() ? ContextCompat.getColor(mActivity, R.color.color_theme) : ContextCompat.getColor(mActivity, R.color.COLOR_CCCCCC));
                flowTv.setTextColor(itemSelectInfo.isSelect() ? ContextCompat.getColor(mActivity, R.color.color_theme) : ContextCompat.getColor(mActivity, R.color.black));
                return view;
            }
        };


        tagFlowLayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tap that comes too soon after the last one is consumed and does nothing.
                if (isFastClick()) {
                    return true;
                }


                //如果是选择多选业务地区，就点开弹框选择市
                if (type == 3 || type == 4) {
                    //type 3、4 弹框选择下面的市
                    ChoiceCityDialog choiceCityDialog = new ChoiceCityDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putInt("type", type);
                    // The dialog edits this province's city group. Its submit callback receives
                    // the edited list back with the same position.
                    bundle.putParcelableArrayList("city", mCityDatas.get(position).getCityDatas());
                    choiceCityDialog.setArguments(bundle);
                    choiceCityDialog.setClickListener(new ChoiceCityDialog.IClickListener() {
                        @Override
                        public void clickSubmit(int position, ArrayList<ItemSelectInfo> cityList, boolean isFull) {
                            // Choosing cities replaces a "全国"-only selection instead of being
                            // added beside it.
                            if (selectCityDatas.size() == 1 && selectCityDatas.get(0).getExtraField2().equals("全国")) {
                                selectCityDatas.clear();
                            }
                            // The dialog's list becomes the province's city group, so tick states
                            // are kept for the next time it opens.
                            SelectCityBean citys = new SelectCityBean();
                            citys.setCityDatas(cityList);
                            //把数据替换回来
                            mCityDatas.set(position, citys);
                            //逻辑是这样的：已选城市中已选择省下面就不能选市了，把省中的所有市全部取消，已选城市中添加省下所有城市
                            //如果是全省选择，并且不是单选库位
                            if (isFull && type != 4) {
                                //把这个省下的所有已选市点击叉都删除
                                for (int i = 0; i < cityList.size(); i++) {
                                    // Every chosen entry of this province, whether a city or a
                                    // province-level entry, is removed. All returned cities share
                                    // one extraField1, so the first pass removes them all.
                                    for (Iterator<ItemSelectInfo> iterator = selectCityDatas.iterator(); iterator.hasNext(); ) {
                                        ItemSelectInfo value = iterator.next();
                                        if (cityList.get(i).getExtraField1().equals(value.getExtraField1())) {
                                            iterator.remove();
                                        }
                                    }
                                }
                                // One province-level entry then stands for the whole province,
                                // built from the province id and name on the first city. With type
                                // 4 the else branch runs instead, so each city is stored on its
                                // own.
                                selectCityDatas.add(new ItemSelectInfo(true, cityList.get(0).getExtraField1(), cityList.get(0).getExtraField2()));
                            } else {
                                // Example for result 1: "A" is already chosen, and the dialog
                                // returns A unticked and B ticked. B is added because its id is
                                // absent, then A is removed because it is unticked but still
                                // chosen.
                                int r = checkContainProvince(cityList);
                                switch (r) {
                                    case 0:
                                        //这里是都没有包含这个省
                                        for (int k = 0; k < cityList.size(); k++) {
                                            if (cityList.get(k).isSelect()) {
                                                selectCityDatas.add(cityList.get(k));
                                            }
                                        }
                                        break;
                                    case 1:
                                        //这里是已经包含这个省的市了
                                        for (int m = 0; m < cityList.size(); m++) {
                                            for (int n = 0; n < selectCityDatas.size(); n++) {
                                                if (cityList.get(m).isSelect()) {
                                                    //如果选中的市在，已选市中不存在，就添加
                                                    if (!checkContainCity(cityList, m)) {
                                                        selectCityDatas.add(cityList.get(m));
                                                    }
                                                }
                                            }
                                        }
                                        //如果点击下来的市未选中，并且已选中还包含这个市，就去除这个市
                                        for (int m = 0; m < cityList.size(); m++) {
                                            for (Iterator<ItemSelectInfo> iterator = selectCityDatas.iterator(); iterator.hasNext(); ) {
                                                ItemSelectInfo value = iterator.next();
                                                if (StringUtil.getString(value.getId()).equals(cityList.get(m).getId()) && !cityList.get(m).isSelect() && value.isSelect()) {
                                                    iterator.remove();
                                                }
                                            }
                                        }
                                        break;
                                    case 2:
                                        //这里是包含有这个省，但是没有市
                                        //先把省下所有数据删除,再把所有选择城市添加进去
                                        for (int p = 0; p < selectCityDatas.size(); p++) {
                                            if (selectCityDatas.get(p).getExtraField1().equals(cityList.get(0).getExtraField1())) {
                                                selectCityDatas.remove(p);
                                            }

                                        }
                                        for (int p = 0; p < cityList.size(); p++) {
                                            if (cityList.get(p).isSelect()) {
                                                selectCityDatas.add(cityList.get(p));
                                            }
                                        }
                                        break;
                                }

                            }


                            adapter.notifyDataChanged();
                            setEmptyTvVisible();
                            //判断这个省下有没有已选的市，改变省的颜色
                            ItemSelectInfo itemSelectInfo = mProvinceDatas.get(position);
                            // The province stays highlighted while any of its returned cities is
                            // ticked.
                            itemSelectInfo.setSelect(checkProviceSelect(cityList));
                            adapter2.notifyDataChanged();
                        }

                        @Override
                        public void clickCancel() {
                        }
                    });
                    choiceCityDialog.show(getSupportFragmentManager(), "choiceCityDialog");


                } else {
                    //如果不是选择业务地区，就直接选择省
                    boolean curStatus = !mProvinceDatas.get(position).isSelect();
                    //切换这个省的选择状态
                    mProvinceDatas.get(position).setSelect(curStatus);
                    adapter2.notifyDataChanged();
                }

                return true;
            }
        });
        // The tags are set up again with the new adapter, which draws the current mProvinceDatas.
        tagFlowLayout2.setAdapter(adapter2);

    }


    /**
     * Shows the empty hint when nothing is chosen and the spacing text otherwise. It also replaces
     * a null selection with an empty list.
     */
    private void setEmptyTvVisible() {
        if (selectCityDatas == null) {
            selectCityDatas = new ArrayList<>();
        }
        if (selectCityDatas.size() == 0) {
            emptyTv.setVisibility(View.VISIBLE);
            zhanweiTv.setVisibility(View.GONE);
        } else {
            emptyTv.setVisibility(View.GONE);
            zhanweiTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断当前省下是否有已选的市
     */
    private boolean checkProviceSelect(ArrayList<ItemSelectInfo> cityList) {
        // True as soon as one city in the list is ticked. An empty list gives false.
        for (int j = 0; j < cityList.size(); j++) {
            if (cityList.get(j).isSelect()) {
                return true;
            }
        }
        return false;
    }

    private void initRecy() {
    }


}
