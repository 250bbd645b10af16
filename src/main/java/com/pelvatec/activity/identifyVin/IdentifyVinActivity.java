/*
 * Lets the user enter a 17-character VIN by typing it or by reading it from a camera or album
 * photo, and shows the query price. onResume asks the presenter for the price each time the screen
 * comes back. successPrice(String, String) keeps both price strings and redraws them according to
 * isVip. The submit area checks permission and length before passing the VIN to
 * presenter.vin_check. successVin later sends the VIN, with the price that matches the membership
 * state, on to PayMemberActivity. The presenter field is set in initData and read by onResume and
 * onViewClicked, so initData must run before either.
 */
package com.pelvatec.activity.identifyVin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundRelativeLayout;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.pelvatec.activity.member.PayMemberActivity;
import com.pelvatec.javabean.send.PriceQuerySendBean;
import com.pelvatec.listener.ImgChoiceListener;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.network.utils.TransInformation;
import com.pelvatec.presenter.IdenifyVinActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.ChoiceImgUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.ImgUtil;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.pelvatec.utils.proUtil.MtaUtil;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.view.TitleBarView;
import com.drarono.camerax.video.ImageItem;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;

import java.math.BigDecimal;
import java.util.ArrayList;

public class IdentifyVinActivity extends BaseActivity {
	/**
	 * Request codes passed to ChoiceImgUtil and matched again in onActivityResult; a camera result
	 * is recognized by result code 1004 rather than RESULT_OK.
	 */
	private static final int CHEJIA_CARMERA = 1;   //车架号识别
	private static final int CHEJIA_PIC = 2;   //车架相册识取车架号
	@BindView(R.id.titleBarView)
	TitleBarView titleBarView;
	IdenifyVinActivityPresenter presenter;
	@BindView(R.id.title_rightTv)
	TextView title_rightTv;
	@BindView(R.id.lookSampleTv)
	TextView lookSampleTv;
	@BindView(R.id.vinEdit)
	EditText vinEdit;
	@BindView(R.id.vipPriceTv)
	TextView vipPriceTv;
	@BindView(R.id.leftLayout)
	RoundRelativeLayout leftLayout;
	@BindView(R.id.priceTv)
	TextView priceTv;
	@BindView(R.id.priceDescribeTv)
	TextView priceDescribeTv;
	@BindView(R.id.rightLayout)
	RoundRelativeLayout rightLayout;
	/**
	 * Last price strings stored by successPrice; they stay empty until a price arrives, so
	 * successVin would pass an empty priceStr before then.
	 */
	String vip_price = "";
	String un_vip_price = "";
	String priceStr = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_identify_vin;
	}

	@Override
	protected BasePresenter createPresenter() {
		return new IdenifyVinActivityPresenter();
	}

	@Override
	protected void initData() {
		initTitleBar(R.drawable.back, "VIN码查询", "查询记录");
		presenter = (IdenifyVinActivityPresenter) mPresenter;
		// A TransformationMethod only changes how the text is displayed; getText still returns
		// exactly what was typed.
		vinEdit.setTransformationMethod(new TransInformation());
		title_rightTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				jumpToActivity(VinQueryListActivity.class);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every resume rather than once in initData, so a change in isVip made while
		// another screen was open shows when the user returns.
		leftLayout.setVisibility(UserManager.getInstance().isVip() ? View.GONE : View.VISIBLE);
		ArrayList<String> list = new ArrayList<>();
		list.add(ProUtils.getFlag(1));
		PriceQuerySendBean bean = new PriceQuerySendBean(list);
		presenter.common_service_price(bean);
	}

	@OnClick({R.id.shibieIv, R.id.lookSampleTv, R.id.leftLayout, R.id.toAgreeMentTv, R.id.rightLayout})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.shibieIv:
				ChoiceImgUtil.showSelectImgDialog(this,CHEJIA_CARMERA,CHEJIA_PIC);
				break;
			case R.id.lookSampleTv:
				Bundle bundle = new Bundle();
				bundle.putInt("type", 0);
				jumpToActivity(VinResultSampleActivity.class, bundle);
				break;
			case R.id.leftLayout:
				// Repeats the visibility rule, so a member never reaches jumpToFeiHuiyuan even if
				// the view is still on screen.
				if (!UserManager.getInstance().isVip()) {
					JumpActivityUtil.jumpToFeiHuiyuan(mActivity);
				}
				break;
			case R.id.rightLayout:
				MtaUtil.mtaEvent(mActivity,"vincx_tjcx");
				// The VIN is trimmed and upper-cased before its length is checked, so surrounding
				// spaces do not count toward the 17 characters. Any other length shows a toast and
				// returns without calling the presenter.
				if (CommonUtils.permissonUtil(this,"vincx_tjcx")){
                    String vin = vinEdit.getText().toString().trim().toUpperCase();
                    if (vin.length() != 17) {
                        MyToastUtil.showToast("请输入正确的VIN码");
                        return;
                    }
                    presenter.vin_check(vin);
                }
				break;
			case R.id.toAgreeMentTv:
				ProUtils.jumpToWebview(mActivity, UrlManager.getInstance().geth5Url() + "/#/ycsk/vinDoc");
				break;
			default:
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Album picks must report RESULT_OK, and only a single selected photo is processed. The
		// recognized VIN replaces the field text, and the plate, engine and owner values are
		// ignored.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case CHEJIA_PIC:
					if (data != null) {
						ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
						if (resultPhotos != null && resultPhotos.size() == 1) {
							String path = resultPhotos.get(0).path;
							ImgUtil.lubanImg(mActivity, resultPhotos.get(0).name, path, new ImgChoiceListener() {
								@Override
								public void uploadSuccess(String image) {
								}

								@Override
								public void returnVin(String vin, String plate, String engine, String owner) {
									vinEdit.setText(vin);
								}
							},true);
						}
					}
					break;

			}
		}
		// Kept outside the RESULT_OK block because this camera path reports result code 1004. Only
		// the first captured item is used.
		if (requestCode == CHEJIA_CARMERA && resultCode == 1004) {
			if (data != null) {
				ArrayList<ImageItem> imageList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
				if (imageList!= null&&imageList.size()>0){
					String path = imageList.get(0).path;
					ImgUtil.lubanImg(mActivity, imageList.get(0).name, path, new ImgChoiceListener() {
						@Override
						public void uploadSuccess(String image) {
						}
						@Override
						public void returnVin(String vin, String plate, String engine, String owner) {
							vinEdit.setText(vin);
						}
					},true);
				}
			}
		}
	}


	public void successPrice(String vip_price, String un_vip_price) {
		this.vip_price = vip_price;
		this.un_vip_price = un_vip_price;
		refreshPrice(un_vip_price, vip_price);
	}

	/**
	 * Empty strings become "0" before parsing. A member sees the member price and the saving:
	 * vip_price "9.9" with un_vip_price "19.9" shows ¥9.9 and a saving of ¥10.0. A non-member sees
	 * both prices. A non-numeric string makes BigDecimal throw; this is caught and shown as a
	 * toast, and the earlier texts stay.
	 */
	private void refreshPrice(String un_vip_price, String vip_price) {

		vip_price = vip_price.isEmpty() ? "0" : vip_price;

		un_vip_price = un_vip_price.isEmpty() ? "0" : un_vip_price;
		try {

			BigDecimal big1 = new BigDecimal(vip_price);
			BigDecimal big2 = new BigDecimal(un_vip_price);
			if (UserManager.getInstance().isVip()) {
				BigDecimal big3 = big2.subtract(big1);
				priceTv.setText("¥" + big1);
				priceDescribeTv.setText("会员（已省¥" + big3 + "）");
			} else {
				vipPriceTv.setText("¥" + big1);
				priceTv.setText("¥" + big2);
			}
		} catch (Exception e) {
			MyToastUtil.showToast("价格计算异常");
		}

	}

	/**
	 * @param inquiry_id
	 * 大图识别成功后，回调 inquiry_id
	 */
	public void successVinId(String inquiry_id) {
		// Opens the same screen as lookSampleTv, but with type 1 and the inquiry id instead of
		// type 0.
		Bundle bundle = new Bundle();
		bundle.putInt("type", 1);
		bundle.putString("inquiry_id", inquiry_id);
		jumpToActivity(VinResultSampleActivity.class, bundle);

	}



	/**
	 * @param priceStr
	 * 保存价格字符串
	 */
	public void successPrice(String priceStr) {
		this.priceStr = priceStr;
	}



	/**
	 * @param vin
	 * 输入的Vin 符合规则后，跳转下一页
	 */
	public void successVin(String vin) {
		Bundle bundle = new Bundle();
		bundle.putInt("type", 1);
		bundle.putString("vin", vin);
		// The price is chosen by isVip at the moment of the jump, not at the time the prices were
		// fetched.
		if (!UserManager.getInstance().isVip()) {
			bundle.putString("priceStr", un_vip_price);
		}else {
			bundle.putString("priceStr", vip_price);
		}
		jumpToActivity(PayMemberActivity.class, bundle);
   }
}
