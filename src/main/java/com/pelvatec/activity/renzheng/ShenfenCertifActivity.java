/*
 * Runs an identity-certification form. The user picks a role from the first grid and an identity
 * type from the second, and together these decide which set of document photo slots the third grid
 * shows. A picked or captured photo is compressed, uploaded on a background thread, and its URL
 * written into every slot that shares its album request code. ID-card and business-license uploads
 * also start OCR requests that prefill the name, ID number and company name. The "type" intent
 * extra sets the mode: "0" is a blank first submission, "1" and "2" are read-only views that load
 * the saved record, and "3" and "4" load that record for resubmission. companyAuthBean collects
 * values from OCR, uploads and the form, and submit validates them before passing it to the
 * presenter, whose results come back through successInfo and successUserInfo.
 */
package com.pelvatec.activity.renzheng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.enity.model.SfrzImgInfo;
import com.pelvatec.javabean.receive.OcrBusinessCardBean;
import com.pelvatec.javabean.receive.renzhen.CompanyAuthBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IMaterialApiService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.presenter.renzhen.ShenFenCertifActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.ChoiceImgUtil;
import com.pelvatec.utils.proUtil.ImgUtil;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.GlideUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.di.oss.OSSHelper;
import com.drarono.ycysj.javabean.base.BaseBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.CheckidentityData;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 身份认证
 */
public class ShenfenCertifActivity extends BaseActivity {

    /**
     * Tapping it opens the photo picker with the ID-card-front request codes; it is hidden in
     * modes "1" and "2".
     */
    @BindView(R.id.choiceImgIv)
    ImageView choiceImgIv;
    @BindView(com.drarono.yichsh.R.id.gridview1)
    GridView gridview1;
    @BindView(com.drarono.yichsh.R.id.gridview2)
    GridView gridview2;
    @BindView(R.id.gridview3)
    GridView gridview3;
    @BindView(R.id.nameEdit)
    EditText nameEdit;

    @BindView(R.id.idCardEdit)
    EditText idCardEdit;

    @BindView(R.id.companyNameEdit)
    EditText companyNameEdit;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.reason_mytext)
    TextView reasonMytext;
    @BindView(R.id.sf_ms_layout1)
    LinearLayout sf_ms_layout1;
    @BindView(R.id.sf_ms_layout2)
    LinearLayout sf_ms_layout2;
    @BindView(R.id.sfTypeStrTv)
    TextView sfTypeStrTv;
    @BindView(R.id.rzTypeStrTv)
    TextView rzTypeStrTv;
    @BindView(R.id.submitTv)
    TextView submitTv;
    @BindView(R.id.huoTv)
    TextView huoTv;
    /**
     * Mode string read from the intent extra "type". It must be present, because initData switches
     * on it and a switch on a null String throws NullPointerException. It is read again by
     * successInfo and submit, and id_audit_remark can change it to "2".
     */
    String type;

    ShenFenCertifActivityPresenter presenter;
    /**
     * Starts empty in initData and is replaced by the presenter's bean in successInfo. Uploads,
     * OCR results and the form fields all write into it before submit sends it.
     */
    CompanyAuthBean companyAuthBean;

    CommonAdapter adapter1;
    CommonAdapter adapter2;
    CommonAdapter adapter3;
    /**
     * Live list behind adapter3. It is cleared and refilled from imgList1, imgList2 or imgList3,
     * so it holds the same SfrzImgInfo objects as the chosen template.
     */
    ArrayList<SfrzImgInfo> imgList = new ArrayList<>();
    /**
     * Template for roles "1" and "2": business license, card, ID front and ID back, where the
     * first two are either-or.
     */
    ArrayList<SfrzImgInfo> imgList1 = new ArrayList<>();
    /**
     * Template for the other roles when the identity type is not "2": business license, ID front
     * and ID back.
     */
    ArrayList<SfrzImgInfo> imgList2 = new ArrayList<>();
    /**
     * Template for the other roles with identity type "2": business license, employment
     * certificate, ID front and ID back.
     */
    ArrayList<SfrzImgInfo> imgList3 = new ArrayList<>();
    /**
     * Role options, each holding a label in extraField1 and an id "1" to "6" in extraField2. Only
     * id "1" starts selected.
     */
    ArrayList<ItemSelectInfo> rzTypes = new ArrayList<>();
    /**
     * Identity-type options with ids "0", "1" and "2". None starts selected, so contactTypeId
     * stays empty until the user picks one or successInfo restores one.
     */
    ArrayList<ItemSelectInfo> sfTypes;
    /**
     * Cleared in modes "1" and "2"; while false, tapping an image slot opens no picker.
     */
    boolean enable = true;
    /**
     * Id of the chosen identity type, or "" when none is selected. Submit refuses to continue
     * while it is empty.
     */
    String contactTypeId = "";
    /**
     * Each photo slot owns a camera/album pair of request codes. The album code also serves as the
     * slot key in giveListValue, so each album value must stay unique per slot.
     */
    private static final int CHOICE_YYZZ_CARMERA = 0x0001;
    private static final int CHOICE_YYZZ_ALBUM = 0x0002;
    private static final int CHOICE_MP_CARMERA = 0x0003;
    private static final int CHOICE_MP_ALBUM = 0x0004;
    private static final int CHOICE_SFZZM_CARMERA = 0x0005;
    private static final int CHOICE_SFZZM_ALBUM = 0x0006;
    private static final int CHOICE_SFZFM_CARMERA = 0x0007;
    private static final int CHOICE_SFZFM_ALBUM = 0x0008;

    private static final int CHOICE_ZZZM_CARMERA = 0x0009;
    private static final int CHOICE_ZZZM_ALBUM= 0x000A;

    Disposable ocrBusinessLicenseDisposable, ocrIdcradDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ShenFenCertifActivityPresenter();
    }

    /**
     * Builds all three grids. The mode switch runs before the grids are set up, but the record
     * request it may start is asynchronous, and its result is applied later by successInfo.
     */
    @Override
    protected void initData() {
        initTitleBar(R.drawable.back, "身份认证");
        type = getIntent().getStringExtra("type");
        companyAuthBean = new CompanyAuthBean();
        presenter = (ShenFenCertifActivityPresenter) mPresenter;

        // Modes "1" and "2" get the same read-only layout: the selectors and submit controls are
        // hidden, the text fields disabled, and the chosen role and identity shown as plain text.
        // A mode outside "0" to "4" changes nothing here.
        switch (type) {
            case "0":
                //首次提交
                break;
            case "1":
                //审核中。。。
                enable = false;
                choiceImgIv.setVisibility(View.GONE);
                gridview1.setVisibility(View.GONE);
                gridview2.setVisibility(View.GONE);
                idCardEdit.setEnabled(false);
                nameEdit.setEnabled(false);
                companyNameEdit.setEnabled(false);
                submitTv.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                sf_ms_layout1.setVisibility(View.GONE);
                sf_ms_layout2.setVisibility(View.GONE);
                sfTypeStrTv.setVisibility(View.VISIBLE);
                rzTypeStrTv.setVisibility(View.VISIBLE);
                submitTv.setEnabled(false);
                presenter.company_auth_info();
                break;
            case "2":
                enable = false;
                choiceImgIv.setVisibility(View.GONE);
                gridview1.setVisibility(View.GONE);
                gridview2.setVisibility(View.GONE);
                idCardEdit.setEnabled(false);
                nameEdit.setEnabled(false);
                companyNameEdit.setEnabled(false);
                submitTv.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                sf_ms_layout1.setVisibility(View.GONE);
                sf_ms_layout2.setVisibility(View.GONE);
                sfTypeStrTv.setVisibility(View.VISIBLE);
                rzTypeStrTv.setVisibility(View.VISIBLE);
                submitTv.setEnabled(false);
                presenter.company_auth_info();
                break;
            // Modes "3" and "4" stay editable but relabel the button and load the saved record, so
            // submit later sends submit_type "2".
            case "3":
                //重新提交
                submitTv.setText("重新提交");
                presenter.company_auth_info();
                break;
            case "4":
                //重新提交
                submitTv.setText("重新提交");
                presenter.company_auth_info();
                break;
        }


        rzTypes.add(new ItemSelectInfo(true, "车商", "1"));
        rzTypes.add(new ItemSelectInfo(false, "经纪人", "2"));
        rzTypes.add(new ItemSelectInfo(false, "服务商", "3"));
        rzTypes.add(new ItemSelectInfo(false, "渠道", "4"));
        rzTypes.add(new ItemSelectInfo(false, "资金方", "5"));
        rzTypes.add(new ItemSelectInfo(false, "其他", "6"));
        // Draws each option with the theme color for its stroke and text when selected, and the
        // grey stroke with black text otherwise.
        adapter1 = new CommonAdapter<ItemSelectInfo>(mActivity, R.layout.sfrz__list_item, rzTypes) {
            @Override
            protected void convert(ViewHolder holder, ItemSelectInfo info, int position) {
                RoundTextView tv = holder.getView(R.id.itemTv);
                tv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, info.isSelect() ? R.color.color_theme : R.color.COLOR_CCCCCC));
                tv.setTextColor(ContextCompat.getColor(mActivity, !info.isSelect() ? R.color.black : R.color.color_theme));
                holder.setText(R.id.itemTv, info.getExtraField1());
            }
        };
        gridview1.setAdapter(adapter1);
        // Works as a single choice that cannot be cleared. Tapping the already-selected role only
        // redraws it, while tapping another role moves the selection and rebuilds the photo slots
        // through refreshImgList.
        gridview1.setOnItemClickListener((parent, view, position, id) -> {
            if (!rzTypes.get(position).isSelect()) {
                for (int i = 0; i < rzTypes.size(); i++) {
                    rzTypes.get(i).setSelect(false);
                }
                rzTypes.get(position).setSelect(true);

                String rzType = rzTypes.get(position).getExtraField2();
                refreshImgList(rzType);

            }
            adapter1.notifyDataSetChanged();
        });


        sfTypes = new ArrayList<>();
        sfTypes.add(new ItemSelectInfo(false, "法定代表人", "0"));
        sfTypes.add(new ItemSelectInfo(false, "实际控制人", "1"));
        sfTypes.add(new ItemSelectInfo(false, "员工", "2"));
        adapter2 = new CommonAdapter<ItemSelectInfo>(mActivity, R.layout.sfrz__list_item, sfTypes) {
            @Override
            protected void convert(ViewHolder holder, ItemSelectInfo info, int position) {
                RoundTextView tv = holder.getView(R.id.itemTv);
                tv.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, info.isSelect() ? R.color.color_theme : R.color.COLOR_CCCCCC));
                tv.setTextColor(ContextCompat.getColor(mActivity, !info.isSelect() ? R.color.black : R.color.color_theme));
                holder.setText(R.id.itemTv, info.getExtraField1());
            }
        };
        gridview2.setAdapter(adapter2);
        // Unlike the role grid, this grid toggles. Tapping the selected identity clears it and
        // empties contactTypeId without rebuilding the photo slots. Tapping another identity
        // selects it and rebuilds the slots for the current role.
        gridview2.setOnItemClickListener((parent, view, position, id) -> {
            if (!sfTypes.get(position).isSelect()) {
                for (int i = 0; i < sfTypes.size(); i++) {
                    sfTypes.get(i).setSelect(false);
                }
                sfTypes.get(position).setSelect(true);
                contactTypeId = sfTypes.get(position).getExtraField2();

                String rzType = getRzType();

                // Applies the same rule as refreshImgList. For roles "1" and "2" the identity
                // makes no difference; for other roles, identity "2" brings in the
                // employment-certificate slot.
                if (rzType.equals("1") || rzType.equals("2")) {
//                    这里需要显示为  营业执照  名片  身份证正  身份证反面
                    imgList.clear();
                    imgList.addAll(imgList1);
                    huoTv.setText("或");
                    adapter3.notifyDataSetChanged();
                } else {
                    huoTv.setText("");
                    if (getSfType().equals("2")) {
                        imgList.clear();
                        imgList.addAll(imgList3);
                        adapter3.notifyDataSetChanged();
                    } else {
                        imgList.clear();
                        imgList.addAll(imgList2);
                        adapter3.notifyDataSetChanged();
                    }
                }
            } else {
                sfTypes.get(position).setSelect(false);
                contactTypeId = "";
            }
            adapter2.notifyDataSetChanged();
        });


        //类型1
        imgList1.add(new SfrzImgInfo("", R.drawable.sfrz_yyzz, "营业执照", "（可上传租赁合同）", CHOICE_YYZZ_CARMERA, CHOICE_YYZZ_ALBUM));
        imgList1.add(new SfrzImgInfo("", R.drawable.sfrz_mp, "名片", "（可上传本人与门店合照）", CHOICE_MP_CARMERA, CHOICE_MP_ALBUM));
        imgList1.add(new SfrzImgInfo("", R.drawable.sfrz_sfzzm, "身份证正面", "", CHOICE_SFZZM_CARMERA, CHOICE_SFZZM_ALBUM));
        imgList1.add(new SfrzImgInfo("", R.drawable.sfrz_sfzfm, "身份证反面", "", CHOICE_SFZFM_CARMERA, CHOICE_SFZFM_ALBUM));
        //类型2
        imgList2.add(new SfrzImgInfo("", R.drawable.sfrz_yyzz, "营业执照", "", CHOICE_YYZZ_CARMERA, CHOICE_YYZZ_ALBUM));
        imgList2.add(new SfrzImgInfo("", R.drawable.sfrz_sfzzm, "身份证正面", "", CHOICE_SFZZM_CARMERA, CHOICE_SFZZM_ALBUM));
        imgList2.add(new SfrzImgInfo("", R.drawable.sfrz_sfzfm, "身份证反面", "", CHOICE_SFZFM_CARMERA, CHOICE_SFZFM_ALBUM));
        //类型3
        imgList3.add(new SfrzImgInfo("", R.drawable.sfrz_yyzz, "营业执照", "", CHOICE_YYZZ_CARMERA, CHOICE_YYZZ_ALBUM));
        imgList3.add(new SfrzImgInfo("", R.drawable.sfrz_zzzm, "在职证明", "", CHOICE_ZZZM_CARMERA, CHOICE_ZZZM_ALBUM));
        imgList3.add(new SfrzImgInfo("", R.drawable.sfrz_sfzzm, "身份证正面", "", CHOICE_SFZZM_CARMERA, CHOICE_SFZZM_ALBUM));
        imgList3.add(new SfrzImgInfo("", R.drawable.sfrz_sfzfm, "身份证反面", "", CHOICE_SFZFM_CARMERA, CHOICE_SFZFM_ALBUM));

        // Starts with imgList1 because role "1" is preselected, so the photo slots match the
        // initial selection.
        imgList.addAll(imgList1);
        adapter3 = new CommonAdapter<SfrzImgInfo>(mActivity, R.layout.sfrz__img_list_item, imgList) {
            @Override
            protected void convert(ViewHolder holder, SfrzImgInfo item, int position) {
                ImageView iv = holder.getView(R.id.imgIv);
                // A slot with no URL shows its placeholder drawable; once a URL is set after an
                // upload or a record load, the image is loaded from that URL instead.
                if (StringUtil.getString(item.getUrl()).isEmpty()) {
                    iv.setImageResource(item.getSrcId());
                } else {
                    GlideUtil.displayImage(mActivity, item.getUrl(), iv);
                }
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each slot opens the picker with its own request codes, so
                        // onActivityResult can tell which slot the result is for.
                        if (enable) {
                            ChoiceImgUtil.showSelectImgDialog(mActivity, item.getCameraCode(), item.getAlbum());
                        }
                    }
                });

                holder.setText(R.id.nameTv, StringUtil.getString(item.getName()));
                holder.setText(R.id.decTv, StringUtil.getString(item.getDec()));
                // The description line is hidden when empty, and only the imgList1 license and
                // card slots carry one.
                holder.setVisible(R.id.decTv, !StringUtil.getString(item.getDec()).isEmpty());
            }
        };
        gridview3.setAdapter(adapter3);

        // In mode "1" a notice dialog is shown once when the screen opens and does nothing except
        // close.
        if (type.equals("1")) {
            CommonNoticeDialog mCommonNoticeDialog = CommonNoticeDialog.createDialog(
                    "提示", "我们会在工作日24小时内进行审核 。", "确定", true);
            mCommonNoticeDialog.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCommonNoticeDialog.dismiss();
                }
            });
            mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
        }

    }

    /**
     * Refills imgList for a role id. Roles "1" and "2" always get imgList1 with the "or" label
     * between the first two slots. Other roles get imgList3 when identity "2" is selected and
     * imgList2 otherwise. For example, role "3" with no identity selected yields imgList2's three
     * slots. URLs already uploaded are kept because giveListValues writes them into every
     * template.
     */
    private void refreshImgList(String rzType) {
        if (rzType.equals("1") || rzType.equals("2")) {
//                    这里需要显示为  营业执照  名片  身份证正  身份证反面
            imgList.clear();
            imgList.addAll(imgList1);
            huoTv.setText("或");
            adapter3.notifyDataSetChanged();
        } else {
            huoTv.setText("");
            if (getSfType().equals("2")) {
                imgList.clear();
                imgList.addAll(imgList3);
                adapter3.notifyDataSetChanged();
            } else {
                imgList.clear();
                imgList.addAll(imgList2);
                adapter3.notifyDataSetChanged();
            }
        }
    }

    /**
     * Applies the saved record from the presenter. Only mode "3" shows the denial reason. The text
     * fields are filled through StringUtil.getReplaceString with the enable flag, then both
     * selections and every stored photo URL are restored before the slots are rebuilt.
     */
    public void successInfo(CompanyAuthBean companyAuthBean) {
        if (type.equals("3")) {
            if (companyAuthBean.getDenial_info() != null && !TextUtils.isEmpty(companyAuthBean.getDenial_info().getDenial_reason())) {
                reasonMytext.setVisibility(View.VISIBLE);
                reasonMytext.setText(companyAuthBean.getDenial_info().getDenial_reason());
            }
        }


        idCardEdit.setText(StringUtil.getReplaceString(companyAuthBean.getIdcard(), enable));
        nameEdit.setText(StringUtil.getReplaceString(companyAuthBean.getName(), enable));
        companyNameEdit.setText(StringUtil.getReplaceString(companyAuthBean.getCompany_name(), enable));

        this.companyAuthBean = companyAuthBean;

        // Restoring contactTypeId here lets a resubmission pass the identity-type check without
        // tapping the grid again. If no option matches the stored value, none is selected, and the
        // text label keeps its previous content.
        contactTypeId = StringUtil.getString(companyAuthBean.getContact_type());
        for (int i = 0; i < sfTypes.size(); i++) {
            if (sfTypes.get(i).getExtraField2().equals(contactTypeId)) {
                sfTypes.get(i).setSelect(true);
                sfTypeStrTv.setText(sfTypes.get(i).getExtraField1());
            } else {
                sfTypes.get(i).setSelect(false);
            }
        }
        adapter2.notifyDataSetChanged();

        // The role is matched the same way. An unmatched id leaves every role unselected, and
        // getRzType then returns "".
        String rzType = StringUtil.getString(companyAuthBean.getType());
        for (int i = 0; i < rzTypes.size(); i++) {
            if (rzTypes.get(i).getExtraField2().equals(rzType)) {
                rzTypes.get(i).setSelect(true);
                rzTypeStrTv.setText(rzTypes.get(i).getExtraField1());
            } else {
                rzTypes.get(i).setSelect(false);
            }
        }
        adapter1.notifyDataSetChanged();


        // Only non-empty URLs are written, so a missing document keeps its placeholder. Each one
        // reaches all templates through its album key.
        if (!StringUtil.getString(companyAuthBean.getBusiness_license_url()).isEmpty()) {
            giveListValues(StringUtil.getString(companyAuthBean.getBusiness_license_url()), CHOICE_YYZZ_ALBUM);
        }
        if (!StringUtil.getString(companyAuthBean.getIdcard_positive_url()).isEmpty()) {
            giveListValues(StringUtil.getString(companyAuthBean.getIdcard_positive_url()), CHOICE_SFZZM_ALBUM);
        }
        if (!StringUtil.getString(companyAuthBean.getIdcard_back_url()).isEmpty()) {
            giveListValues(StringUtil.getString(companyAuthBean.getIdcard_back_url()), CHOICE_SFZFM_ALBUM);
        }
        if (!StringUtil.getString(companyAuthBean.getEmp_cert_url()).isEmpty()) {
            giveListValues(StringUtil.getString(companyAuthBean.getEmp_cert_url()), CHOICE_ZZZM_ALBUM);
        }
        if (!StringUtil.getString(companyAuthBean.getVisiting_card_url()).isEmpty()) {
            giveListValues(StringUtil.getString(companyAuthBean.getVisiting_card_url()), CHOICE_MP_ALBUM);
        }

        // Must run after the URLs are written and the role is selected, because it picks the
        // visible template from the restored role and identity.
        refreshImgList(rzType);



    }

    /**
     * Called after a successful submit. Confirming the dialog also finishes the activity,
     * returning to the previous screen.
     */
    public void successUserInfo() {

        CommonNoticeDialog mCommonNoticeDialog = CommonNoticeDialog.createDialog(
                "提示", "提交成功，我们会在工作日24小时内进行审核 。", "确定", true);
        mCommonNoticeDialog.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonNoticeDialog.dismiss();
                finish();
            }
        });
        mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());

    }

    /**
     * Returns the id of the first selected identity type, or "" when none is selected. The grid
     * handlers keep at most one selected.
     */
    private String getSfType() {
        for (int i = 0; i < sfTypes.size(); i++) {
            if (sfTypes.get(i).isSelect()) {
                return sfTypes.get(i).getExtraField2();
            }
        }
        return "";
    }

    /**
     * Returns the selected role id, or "" if successInfo left none selected.
     */
    private String getRzType() {
        for (int i = 0; i < rzTypes.size(); i++) {
            if (rzTypes.get(i).isSelect()) {
                return rzTypes.get(i).getExtraField2();
            }
        }
        return "";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenfen_certif;
    }

    /**
     * Handles the ID-front shortcut image and the submit button.
     */
    @OnClick({R.id.choiceImgIv, R.id.submitTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choiceImgIv:
                ChoiceImgUtil.showSelectImgDialog(mActivity, CHOICE_SFZZM_CARMERA, CHOICE_SFZZM_ALBUM);
                break;
            case R.id.submitTv:
                // The analytics event is sent before validation, so submits that fail a check are
                // counted too.
                MtaUtil.mtaEvent(mActivity,"qyrz_tj");
//                企业认证基础信息提交
                if (idCardEdit.getText().toString().trim().isEmpty()) {
                    MyToastUtil.showToast("请输入身份证号");
                    return;
                }
                if (nameEdit.getText().toString().trim().isEmpty()) {
                    MyToastUtil.showToast("请输入姓名");
                    return;
                }
                if (companyNameEdit.getText().toString().trim().isEmpty()) {
                    MyToastUtil.showToast("请输入企业名称");
                    return;
                }
                if (contactTypeId.isEmpty()) {
                    MyToastUtil.showToast("请选择身份类型");
                    return;
                }
                String rzType = getRzType();
                // 1车商  2经纪人  3服务商  4渠道  5资金方  6其他
                if (rzType.equals("1") || rzType.equals("2")) {
                    if (!imgList.get(0).getUrl().startsWith("http") && !imgList.get(1).getUrl().startsWith("http")) {
                        MyToastUtil.showToast("请上传" + imgList.get(0).getName() + "或" + imgList.get(1).getName());
                        return;
                    }
                    for (int i = 2; i < imgList.size(); i++) {
                        if (!imgList.get(i).getUrl().startsWith("http")) {
                            MyToastUtil.showToast("请上传" + imgList.get(i).getName());
                            return;
                        }
                    }
                } else {
                    // For every other role, each slot in the current template needs an uploaded
                    // URL.
                    for (int i = 0; i < imgList.size(); i++) {
                        if (!imgList.get(i).getUrl().startsWith("http")) {
                            MyToastUtil.showToast("请上传" + imgList.get(i).getName());
                            return;
                        }
                    }
                }

                // The typed values are written last, so they override whatever the ID and license
                // OCR stored in the bean earlier.
                companyAuthBean.setIdcard(idCardEdit.getText().toString().trim());//身份证号
                companyAuthBean.setName(nameEdit.getText().toString().trim());//姓名
                companyAuthBean.setCompany_name(companyNameEdit.getText().toString().trim());//企业名称
                companyAuthBean.setType(getRzType());
                companyAuthBean.setContact_type(contactTypeId);//联系人类型id

                companyAuthBean.setMobile(UserManager.getInstance().getMobile());
                // Submit type "1" marks a first submission (mode "0"); every other mode, including
                // a mode changed by id_audit_remark, sends "2".
                String submit_type = "1";
                if (!type.equals("0")) {
                    submit_type = "2";
                }
                companyAuthBean.setSubmit_type(submit_type);

                presenter.submit(companyAuthBean);


                break;
        }
    }


    // 上传类型：1 营业执照  2 身份证正面  4 身份证反面  5 名片  6 在职证明
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHOICE_YYZZ_ALBUM:
                    choicePicReturn(intent, 1);
                    break;
                case CHOICE_MP_ALBUM:
                    choicePicReturn(intent, 5);
                    break;
                case CHOICE_SFZZM_ALBUM:
                    choicePicReturn(intent, 2);
                    break;
                case CHOICE_SFZFM_ALBUM:
                    choicePicReturn(intent, 4);
                    break;
                case CHOICE_ZZZM_ALBUM:
                    choicePicReturn(intent, 6);
                    break;
            }
        }

        if (resultCode == 1004) {
            switch (requestCode) {
                case CHOICE_YYZZ_CARMERA:
                    carmeraReturn(intent, 1);
                    break;
                case CHOICE_MP_CARMERA:
                    carmeraReturn(intent, 5);
                    break;
                case CHOICE_SFZZM_CARMERA:
                    carmeraReturn(intent, 2);
                    break;
                case CHOICE_SFZFM_CARMERA:
                    carmeraReturn(intent, 4);
                    break;
                case CHOICE_ZZZM_CARMERA:
                    carmeraReturn(intent, 6);
                    break;
            }
        }


    }

    /**
     * Only the first captured image is used, and its name becomes the prefix of the uploaded
     * object's name. A null intent or an empty list does nothing.
     */
    private void carmeraReturn(Intent intent, int requState) {
        if (intent != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) intent.getSerializableExtra("extra_result_items");
            if (images == null || images.size() <= 0) {
                return;
            }
            ImageItem image = images.get(0);
            String imgpath = image.path;
            lubanImg(requState, image.name, imgpath);
        }
    }


    /**
     * Exactly one picked photo is required; any other count is ignored. The upload prefix is the
     * MD5 of a dash-less random UUID, so repeated picks do not overwrite each other's uploads.
     */
    private void choicePicReturn(Intent intent, int requState) {
        if (intent != null) {
            ArrayList<Photo> resultPhotos = intent.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos == null || resultPhotos.size() != 1) {
                return;
            }
            final String imgpath = resultPhotos.get(0).path;
            String uuid = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
            lubanImg(requState, uuid, imgpath);
        }
    }

    /**
     * The uuid parameter is the upload name prefix passed on to uploadOnlyAli. It is separate from
     * the random local file name the rename listener gives the compressed copy. Whether
     * compression succeeds or fails, the flow continues to an upload.
     */
    private void lubanImg(int requState, String uuid, final String imgpath) {
        try {
            // Luban skips compressing files under 100 KB, writes compressed output to the
            // directory from ImgUtil.getLubanPath, and leaves GIFs and empty paths uncompressed
            // through the filter below.
            Luban.with(mActivity)
                    .load(new File(imgpath))
                    .ignoreBy(100)
                    .setTargetDir(ImgUtil.getLubanPath())
                    .setFocusAlpha(false)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            try {
                                String uuid = StringUtil.StringMD5(UUID.randomUUID().toString().replace("-", ""));
                                return uuid + ".jpeg";
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return "";
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The compressed file is uploaded under the slot's prefix and upload
                            // type.
                            uploadOnlyAli(file, uuid, requState);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 压缩失败时上传原图
                            uploadOnlyAli(new File(imgpath), uuid, requState);
                        }
                    }).launch();
        } catch (Exception e) {

        }
    }

    /**
     * Shows the loading dialog, then uploads on a new thread. The object name is viewTag plus the
     * text from the last dot in the absolute path; for example, "ab12" and "/cache/x.jpeg" give
     * "ab12.jpeg". A path with no dot gets the current milliseconds and ".jpeg" instead. The
     * loading dialog is closed later by the OCR response, a failure or cancel, or directly for
     * types 5 and 6.
     */
    public void uploadOnlyAli(File file, String viewTag, int ocrType) {
        showLoadingDialog();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final String name;
                if (file.getAbsolutePath().lastIndexOf(".") != -1) {
                    name = viewTag + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
                } else {
                    name = viewTag + System.currentTimeMillis() + ".jpeg";
                }
                OSSHelper.getInstance(mActivity).uploadFile(UrlManager.getInstance().getImageUrl(), name, file, new OSSHelper.Callback() {
                    @Override
                    public void onSuccess(final String url) {
                        // ID front: the slot is updated on the UI thread, and the URL is sent for
                        // OCR as side "0". The OCR response closes the loading dialog.
                        if (ocrType == 2) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
//                                  身份证正面
                                    giveListValues(url, CHOICE_SFZZM_ALBUM);
                                    adapter3.notifyDataSetChanged();
                                    adapter3.notifyDataSetChanged();
                                }
                            });
                            ocrIdcrad(url, "", "0");
                            companyAuthBean.setIdcard_positive_url(url);
                        } else if (ocrType == 4) {
                            companyAuthBean.setIdcard_back_url(url);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
//                                  身份证反面
                                    giveListValues(url, CHOICE_SFZFM_ALBUM);
                                    adapter3.notifyDataSetChanged();
                                }
                            });
                            ocrIdcrad("", url, "2");
                        } else if (ocrType == 1) {
//                            营业执照OCR
                            companyAuthBean.setBusiness_license_url(url);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
//                                  营业执照
                                    giveListValues(url, CHOICE_YYZZ_ALBUM);
                                    adapter3.notifyDataSetChanged();
                                }
                            });
                            ocrBusinessLicense(url);
                        } else if (ocrType == 5) {
                            hideLoadingDialog();

                            companyAuthBean.setVisiting_card_url(url);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
//                                  名片
                                    giveListValues(url, CHOICE_MP_ALBUM);
                                    adapter3.notifyDataSetChanged();
                                }
                            });
                        } else if (ocrType == 6) {
                            hideLoadingDialog();

                            companyAuthBean.setEmp_cert_url(url);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
//                                  在职证明
                                    giveListValues(url, CHOICE_ZZZM_ALBUM);
                                    adapter3.notifyDataSetChanged();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure() {
                        LogUtil.d("onFailure");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    hideLoadingDialog();
                                }
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        LogUtil.d("onFailure");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    hideLoadingDialog();
                                }
                            }
                        });
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                    }
                });
            }
        });
        thread.start();
    }


    /**
     * Writes the URL into the slot with this album code in the live list and in all three
     * templates. An uploaded photo then survives a later role or identity change; for example,
     * CHOICE_SFZZM_ALBUM matches the ID-front slot in every template.
     */
    private void giveListValues(String url, int ALBUM) {
        giveListValue(url, imgList, ALBUM);
        giveListValue(url, imgList1, ALBUM);
        giveListValue(url, imgList2, ALBUM);
        giveListValue(url, imgList3, ALBUM);
    }

    /**
     * Every entry whose album code matches is updated. A list with no such slot, such as imgList1
     * for the employment certificate, is left unchanged.
     */
    private void giveListValue(String url, ArrayList<SfrzImgInfo> list, int ALBUM) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAlbum() == ALBUM) {
                list.get(i).setUrl(url);
            }
        }
    }

    /**
     * Sends the license URL for recognition; here error_no is compared as the number 200. When it
     * succeeds, a non-empty company name is copied into the edit field. The name, legal person,
     * credit code and address are all stored in the bean whatever their value. Nothing is touched
     * once the activity is finishing.
     */
    public void ocrBusinessLicense(final String url) {
        ocrBusinessLicenseDisposable = HttpUtil.getInstance().createService(IMaterialApiService.class).ocrBusinessLicense(url)
                .compose(new CustomTransformer<OcrBusinessCardBean>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(data -> {
                    if (!isFinishing()) {
                        hideLoadingDialog();
                        if (data.getError_no() == 200) {
                            if (data.getResult() != null) {
                                String enterpriseName = StringUtil.getVerifyString(data.getResult().getCompany_name());
                                String corporation = StringUtil.getVerifyString(data.getResult().getLegal_person());
                                String creditCode = StringUtil.getVerifyString(data.getResult().getSocial_credit_code());
                                String companyAddress = StringUtil.getVerifyString(data.getResult().getAddress());
                                if (!enterpriseName.isEmpty()) {
                                    companyNameEdit.setText(enterpriseName);
                                }
                                companyAuthBean.setCompany_name(enterpriseName);
                                companyAuthBean.setLegal_person_name(corporation);
                                companyAuthBean.setBusiness_license_id(creditCode);
                                companyAuthBean.setBusiness_address(companyAddress);
                            }
                        } else {
                            MyToastUtil.showToast(data.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (!isFinishing()) {
                            AppUtil.showException(e);
                            hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Sends one ID side for recognition; here error_no is compared as the string "200". Side "0"
     * stores the name, sex, birth date and ID number in the bean and overwrites each edit field
     * only when its recognized value is non-empty. Side "2" reads only the issuing authority.
     */
    public void ocrIdcrad(String frontImg, String backImg, String side) {
        ocrIdcradDisposable = HttpUtil.getInstance().createService(IMaterialApiService.class).ocrIdcrad(frontImg, backImg, side)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(data -> {
                    if (!isFinishing()) {
                        hideLoadingDialog();
                        if (data.getError_no().equals("200")) {
                            if (side.equals("0")) {
                                if (data.getResult() != null && data.getResult().getFront() != null) {
                                    CheckidentityData.FrontBean front = data.getResult().getFront();
                                    String name = StringUtil.getVerifyString(front.getName());
                                    String sex = StringUtil.getVerifyString(front.getSex());
                                    String birth = StringUtil.getVerifyString(front.getBirth());
                                    String idcard = StringUtil.getVerifyString(front.getIdcard());

                                    companyAuthBean.setName(name);//姓名
                                    companyAuthBean.setSex(sex);//性别
                                    companyAuthBean.setBirthday(birth);//生日
                                    companyAuthBean.setIdcard(idcard);//身份证号

                                    if (!idcard.isEmpty()) {
                                        idCardEdit.setText(StringUtil.getString(data.getResult().getFront().getIdcard()));
                                    }
                                    if (!name.isEmpty()) {
                                        nameEdit.setText(StringUtil.getString(data.getResult().getFront().getName()));
                                    }

                                }
                            }
                            if (side.equals("2")) {
                                if (data.getResult() != null && data.getResult().getBack() != null) {
                                    authority = StringUtil.getVerifyString(data.getResult().getBack().getAuthority());
                                }
                            }
                        } else {
                            MyToastUtil.showToast(data.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (!isFinishing()) {
                            AppUtil.showException(e);
                            hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Shows the remark and switches the mode to "2". A later submit therefore sends submit_type
     * "2", and successInfo no longer shows the denial reason.
     */
    public void id_audit_remark(String remark) {
        MyToastUtil.showToast(remark);
        type = "2";
    }


    /**
     * Issuing-authority text from a successful back-side OCR response; it stays "" until one
     * arrives.
     */
    String authority = "";
}
