/*
 * Shows a list of provinces, each carrying a flow of company tags, for the listing kind held in
 * type, which comes from the intent's "type" extra and defaults to 2. initData sets the title, the
 * list and pull-to-refresh, then asks DaihouComPanyPresenter for the unfiltered list. The public
 * methods successList, refreshFail, successQiyeStatus and getAreaSuccess take results and update
 * the rows, the province picker options and the apply button. Picking a province stores its code
 * in provinceCode and reloads the list, and pull-to-refresh reuses that code. The apply and
 * release buttons log an event, pass a permission check and open the matching screen with type.
 */
package com.pelvatec.daihou;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvatec.activity.mine.CompanyAuthActivity;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.javabean.receive.EntryListBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.DaihouComPanyPresenter;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.utils.PickerViewFactory;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 公司列表
 */
public class GpsShopActivity extends BaseActivity {

    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.choiceProvinceLayout)
    RelativeLayout choiceProvinceLayout;
    @BindView(R.id.provinceTv)
    TextView provinceTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.vNoData)
    ConstraintLayout vNoData;
    @BindView(R.id.ivLoadError)
    ImageView ivLoadError;
    @BindView(R.id.tvLoadErrorTitle)
    TextView tvLoadErrorTitle;
    @BindView(R.id.tvLoadError)
    TextView tvLoadError;
    @BindView(R.id.vLoadError)
    ConstraintLayout vLoadError;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toReleaseDemandTv)
    RoundTextView toReleaseDemandTv;
    @BindView(R.id.toApplyInTv)
    RoundTextView toApplyInTv;
    /**
     * The province filter sent with list reloads; null is sent in the first request and again
     * whenever the "全国" entry, whose value is null, is picked.
     */
    private String provinceCode;
    /**
     * Created on the first tap of choiceProvinceLayout and reused on later taps while it is not
     * showing.
     */
    private OptionsPickerView choiceProvince_pickView;
    /**
     * Also passed as the "type" extra to every screen opened here and, as a string, to the
     * presenter; any value other than 1 or 2 selects the third set of event and permission keys in
     * onViewClicked.
     */
    int type = 2;//1:贷后管理  2：gps商城
    /**
     * 展示的数据
     */
    ArrayList<EntryListBean.ResultBean.ListBean> mDatas = new ArrayList<>();

    /**
     * getAreaSuccess parses the received area text into the picker option lists only while this is
     * false.
     */
    boolean have_read = false;
    /**
     * Kept in a field so the dialog's own button listener, built in getJumpType, can dismiss it.
     */
    private CommonNoticeDialog mCommonNoticeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daihou_company;
    }

    /**
     * Assigned in initData by casting mPresenter; onResume checks it for null before use.
     */
    DaihouComPanyPresenter presenter;

    @Override
    protected BasePresenter createPresenter() {
        return new DaihouComPanyPresenter();
    }

    @Override
    protected void initData() {
        // The extra is optional; without it type keeps 2 and the "GPS商城" title is shown.
        if (getIntent() != null && getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type", 2);
        }
        if (type == 1) {
            initTitleBar(R.drawable.back, "贷后公司推荐");
        } else {
            initTitleBar(R.drawable.back, "GPS商城");
        }
        initRecy();

        // Seeds the first picker level with "全国" and a null value before newPvarea appends parsed
        // provinces after it.
        options1Items.add(new OpenCarAreaBean("全国", null));

        presenter = (DaihouComPanyPresenter) mPresenter;
        initRefresh();
        // Each row shows one province name and a TagFlowLayout of that province's companies; the
        // adapter reads mDatas directly, so successList only needs to refill that list and notify.
        adapter = new CommonAdapter<EntryListBean.ResultBean.ListBean>(this, R.layout.daihou_company_list_item, mDatas) {
            @Override
            protected void convert(ViewHolder holder, final EntryListBean.ResultBean.ListBean item, int position) {
                holder.setText(R.id.provinceNameTv, StringUtil.getString(item.getProvince_name()));
                final TagFlowLayout flow_layout = (TagFlowLayout) holder.getView(R.id.tagFlowLayout);
                flow_layout.setAdapter(new TagAdapter<EntryListBean.ResultBean.ListBean.CompanyListBean>(item.getCompany_list()) {

                    @Override
                    public View getView(FlowLayout parent, int position, EntryListBean.ResultBean.ListBean.CompanyListBean item) {
                        final View inflate = LayoutInflater.from(GpsShopActivity.this).inflate(R.layout.daihou_flow_layout, flow_layout, false);
                        TextView tv = inflate.findViewById(R.id.flow_tv);
                        final ImageView vipFlagIv = inflate.findViewById(R.id.vipFlagIv);
                        // The VIP badge is hidden when members reads "0" or empty after
                        // StringUtil.getString, and shown for any other value such as "1".
                        if (StringUtil.getString(item.getMembers()).equals("0") || StringUtil.getString(item.getMembers()).isEmpty()) {
                            vipFlagIv.setVisibility(View.GONE);
                        } else {
                            vipFlagIv.setVisibility(View.VISIBLE);
                        }
                        tv.setText(item.getCompany_name());
                        return inflate;
                    }
                });
                // The tag position indexes the same company_list the TagAdapter was built from, so
                // the tapped tag yields that company's name and id; returning true marks the click
                // as handled.
                flow_layout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", item.getCompany_list().get(position).getCompany_name());
                        bundle.putString("companyId", item.getCompany_list().get(position).getCompany_id());
                        bundle.putInt("type", type);
                        jumpToActivity(CompanyDetailActivity.class, bundle);
                        return true;
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // The first load sends no province code, because provinceCode is still null here.
        presenter.entryList(type + "", null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries the apply status on every resume, including after returning from
        // ApplyInActivity or ReleaseDemandActivity.
        if (presenter != null) {
            presenter.qiyeApplyinfo(type + "");
        }
    }


    /**
     * 初始化下拉刷新上拉加载
     */
    private void initRefresh() {
        ClassicsHeader header = new ClassicsHeader(mActivity);
        header.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
        ClassicsFooter footer = new ClassicsFooter(mActivity);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(footer);
        // Only pull-to-refresh is enabled; each refresh repeats the request with the current
        // provinceCode, so the chosen province stays applied.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.entryList(type + "", provinceCode);
        });
    }

    /**
     * 刷新失败
     */
    public void refreshFail() {
        // Stops both indicators, because this one callback serves any failed request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    CommonAdapter adapter;

    /**
     * Replaces the shown rows rather than appending them. Picker options are built only while
     * openCarAreaBeans is empty, which means on the first load unless newPvarea filled the list
     * earlier, so a later load filtered to one province leaves the picker unchanged. Example: rows
     * with codes "11" and "" give 全国 and then the "11" province; the row with the empty code is
     * skipped.
     */
    public void successList(List<EntryListBean.ResultBean.ListBean> datas) {
        if (mDatas.size() > 0) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        adapter.notifyDataSetChanged();

        if (openCarAreaBeans.size() == 0) {
            openCarAreaBeans.clear();
            openCarAreaBeans.add(new OpenCarAreaBean("全国", null));
            for (int i = 0; i < mDatas.size(); i++) {
                if (!StringUtil.getString(mDatas.get(i).getProvince_code()).isEmpty()) {
                    OpenCarAreaBean openCarAreaBean = new OpenCarAreaBean(mDatas.get(i).getProvince_name(), mDatas.get(i).getProvince_code());
                    openCarAreaBeans.add(openCarAreaBean);
                }
            }
        }
    }

    @OnClick({R.id.choiceProvinceLayout, R.id.toApplyInTv, R.id.toReleaseDemandTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choiceProvinceLayout:
                // Reuses the picker when it exists and is hidden; otherwise it builds one whose
                // selection indexes openCarAreaBeans at the first-level position. Selecting index
                // 0, "全国", puts provinceCode back to null and reloads the list unfiltered.
                if (choiceProvince_pickView != null && choiceProvince_pickView.isShowing() == false) {
                    choiceProvince_pickView.show();
                } else {
                    choiceProvince_pickView = PickerViewFactory.newOptionsPickerInstance(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            String name = openCarAreaBeans.get(options1).getLabel();
                            provinceTv.setText(name);
                            // Turns the label black once a province has been chosen.
                            provinceTv.setTextColor(Color.parseColor("#000000"));
                            provinceCode = openCarAreaBeans.get(options1).getValue();
                            presenter.entryList(type + "", provinceCode);
                        }
                    });
                    choiceProvince_pickView.setPicker(openCarAreaBeans);
                    choiceProvince_pickView.show();
                }
                break;
            case R.id.toApplyInTv:
                // Each listing type maps to one key that is used both as the logged event name and
                // as the permission passed to CommonUtils.permissonUtil.
                String permission = "";
                if (type == 1) {
                    MtaUtil.mtaEvent(mActivity, "dhdj_sqrz");
                    permission = "dhdj_sqrz";
                } else if (type == 2) {
                    permission = "gpssc_sqrz";
                    MtaUtil.mtaEvent(mActivity, "gpssc_sqrz");
                } else {
                    MtaUtil.mtaEvent(mActivity, "dyjydb_sqrz");
                    permission = "dyjydb_sqrz";
                }
                // When the permission check returns false, the click ends here and no screen is
                // opened.
                if (!CommonUtils.permissonUtil(GpsShopActivity.this, permission)) {
                    return;
                }

                //判断认证状态
                String id_auth_status = UserManager.getInstance().getUser().getId_auth_status();
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                if (id_auth_status != null && id_auth_status.equals("2")) {
                    bundle.putInt("status", 1);
                }
                jumpToActivity(ApplyInActivity.class, bundle);
                break;
            case R.id.toReleaseDemandTv:
                String permssion = "";
                if (type == 1) {
                    MtaUtil.mtaEvent(mActivity, "dhdj_fbxq");
                    permssion = "dhdj_fbxq";
                } else if (type == 2) {
                    MtaUtil.mtaEvent(mActivity, "gpssc_fbxq");
                    permssion = "gpssc_fbxq";
                } else {
                    MtaUtil.mtaEvent(mActivity, "dyjydb_fbxq");
                    permssion = "dyjydb_fbxq";
                }
                if (!CommonUtils.permissonUtil(GpsShopActivity.this, permssion)) {
                    return;
                }
                // Reuses the bundle variable declared in the toApplyInTv case, which stays in
                // scope across the switch; it has to be assigned again here before use.
                bundle = new Bundle();
                bundle.putInt("type", type);
                jumpToActivity(ReleaseDemandActivity.class, bundle);
                break;
        }
    }

    /**
     * Maps id_auth_status "0"→0, "3"→1, "1"→2 and "2"→3. It returns true when no user is logged in
     * or the status is "2". For "0" or "3" it shows a prompt to complete company auth, and for "1"
     * it says review is pending; both prompts open CompanyAuthActivity with the raw status as
     * "type", and both return false. Any other status also returns false.
     */
    private boolean getJumpType() {
        if (UserManager.getInstance().isLogin()) {
            String id_auth_status = UserManager.getInstance().getUser().getId_auth_status();
            int jumpType = -1;
            switch (id_auth_status) {
                case "0":
                    jumpType = 0;
                    break;
                case "1":
                    jumpType = 2;
                    break;
                case "2":
                    jumpType = 3;
                    break;
                case "3":
                    jumpType = 1;
                    break;
            }

            // Cases 0 and 1 share one branch, so statuses "0" and "3" show the same prompt.
            switch (jumpType) {
                case 0://未企业认证
                case 1:
                    mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "请先完成企业认证", "取消", "前往", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("type", id_auth_status);
                            ActivityRouter.routeToJump(mActivity, CompanyAuthActivity.class, bundle);
                            mCommonNoticeDialog.dismiss();
                        }
                    });
                    mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
                    return false;
                case 3:
                    return true;
                case 2://审核中
                    mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "企业认证24小时审核中，是否前往查看", "取消", "前往", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("type", id_auth_status);
                            ActivityRouter.routeToJump(mActivity, CompanyAuthActivity.class, bundle);
                            mCommonNoticeDialog.dismiss();
                        }
                    });
                    mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
                    return false;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * options1Items starts with the "全国" entry added in initData; newPvarea appends each parsed
     * province to it and that province's nested levels to the two lists below.
     */
    private List<OpenCarAreaBean> options1Items = new ArrayList<>();
    private List<List<OpenCarAreaBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private List<List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();
    /**
     * Entries the province picker shows, with "全国" first; successList rebuilds it on the first
     * load and every successful newPvarea rebuilds it.
     */
    List<OpenCarAreaBean> openCarAreaBeans = new ArrayList<>();

    /**
     * The text is written to the file that bufferRead reads even when parsing is skipped because
     * have_read is set.
     */
    public void getAreaSuccess(String areastr) {
        bufferSave(areastr);
        if (!have_read) {
            newPvarea(areastr);
        }
    }


    /**
     * 判断文件是否存在
     *
     * @param strFile 文件完整路径
     * @return true or false
     */
    public boolean fileIsExists(String strFile) {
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
     * Overwrites, rather than appends to, opencararea.txt in the external storage root with str
     * followed by a line break; an IOException is only printed.
     */
    public static void bufferSave(String str) {
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new FileWriter(Environment.getExternalStorageDirectory() + "/" + "opencararea" + ".txt", false));
            out.write(str);
            out.newLine();
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the file's lines with "\n", so text saved by bufferSave comes back with one trailing
     * newline. An empty file skips parsing, and a missing file raises FileNotFoundException, which
     * is an IOException and is only printed.
     */
    public void bufferRead() {
        BufferedReader in = null;
        String str = "";
        try {
            in = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/" + "opencararea" + ".txt"));
            str = in.readLine();
            StringBuilder strbuilder = new StringBuilder();
            while (str != null) {
                strbuilder.append(str).append("\n");
                str = in.readLine();
            }
            in.close();
            if (!TextUtils.isEmpty(strbuilder.toString()))
                newPvarea(strbuilder.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends each province to options1Items and its level-two and level-three lists to
     * options2Items and options3Items at the same index. A parse failure is logged and the three
     * lists are trimmed back to the sizes they had before the call.
     */
    public void newPvarea(String areastr) {
        int size1 = options1Items.size();
        int size2 = options2Items.size();
        int size3 = options3Items.size();
        try {
            ArrayList<OpenCarAreaBean> jsonBeans = new Gson().fromJson(areastr, new TypeToken<ArrayList<OpenCarAreaBean>>() {
            }.getType());
            List<OpenCarAreaBean.ChildrenBeanX> options2Items1 = new ArrayList<>();
            List<List<OpenCarAreaBean.ChildrenBeanX.ChildrenBean>> options3Items1 = new ArrayList<>();
            for (int i = 0; i < jsonBeans.size(); i++) {
                String label = jsonBeans.get(i).getLabel();
                options1Items.add(jsonBeans.get(i));

                List<OpenCarAreaBean.ChildrenBeanX> children = jsonBeans.get(i).getChildren();
                options2Items1 = jsonBeans.get(i).getChildren();
                options3Items1 = new ArrayList<>();
                // A province with null or no children still gets an empty third-level list, and a
                // level-two entry with null children is skipped, so a province's third-level list
                // can be shorter than its children list.
                if (jsonBeans.get(i).getChildren() != null && jsonBeans.get(i).getChildren().size() > 0) {
                    for (int j = 0; j < jsonBeans.get(i).getChildren().size(); j++) {
                        if (jsonBeans.get(i).getChildren().get(j).getChildren() != null) {
                            options3Items1.add(jsonBeans.get(i).getChildren().get(j).getChildren());
                        }
                    }
                }
                // The second level stores the bean's own children list, which can be null.
                options2Items.add(options2Items1);
                options3Items.add(options3Items1);
            }
            // Rebuilds the picker list as "全国" followed by every options1Items entry whose value
            // equals a row's province_code, in row order. Example: rows "11" and "31", with both
            // present in options1Items, give 全国, the "11" bean, then the "31" bean.
            openCarAreaBeans.clear();
            openCarAreaBeans.add(new OpenCarAreaBean("全国", null));
            for (int i = 0; i < mDatas.size(); i++) {
                for (OpenCarAreaBean bean : options1Items) {
                    if (StringUtil.getString(bean.getValue()).equals(StringUtil.getString(mDatas.get(i).getProvince_code()))) {
                        openCarAreaBeans.add(bean);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            options1Items.subList(size1, options1Items.size()).clear();
            options2Items.subList(size2, options2Items.size()).clear();
            options3Items.subList(size3, options3Items.size()).clear();
        }

    }

    private void initRecy() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not alter the list's own size.
        recyclerView.setHasFixedSize(true);
    }

    /**
     * "0" shows "审核中" and "1" shows "已入驻", each disabling the button and giving it the
     * COLOR_66A7FF background. "2" only sets the text to "申请入驻", and any other value leaves the
     * button as it was.
     */
    public void successQiyeStatus(String real_status) {
        int jumpType = -1;
        switch (real_status) {
            case "0":
                jumpType = 0;
                break;
            case "1":
                jumpType = 1;
                break;
            case "2":
                jumpType = 2;
                break;
        }

        switch (jumpType) {
            case 0:
                //审核中
                toApplyInTv.setText("审核中");
                toApplyInTv.setEnabled(false);

                toApplyInTv.getDelegate().setBackgroundColor(ContextCompat.getColor(mActivity, R.color.COLOR_66A7FF));
                break;
            case 1:
                toApplyInTv.setText("已入驻");
                toApplyInTv.setEnabled(false);

                toApplyInTv.getDelegate().setBackgroundColor(ContextCompat.getColor(mActivity, R.color.COLOR_66A7FF));
                break;
            case 2:
                toApplyInTv.setText("申请入驻");
                break;
        }
    }
}
