/*
 * Shows a paged, searchable list of query records fetched through
 * WeibaoQueryListActivityPresenter, which reports back through successList, refreshFail and
 * successDetail. initData reads the launch extras, sets up the list, refresh layout and adapter,
 * then requests page 1. Search, clearing the search, pull-to-refresh and load-more all go through
 * fetchData, which stores the page and keyword in shared fields before calling the presenter.
 * Tapping a successful record asks the presenter for a detail URL. Tapping a failed one opens
 * FailureActivity with fields parsed from the record's request JSON.
 */
package com.pelvatec.activity.identifyVin;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.javabean.receive.identify.WeiBaoQueryListBean;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.query.WeibaoQueryListActivityPresenter;
import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.search.SearchFragment;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WeiBaoQueryListActivity extends BaseActivity {
	@BindView(R.id.titleBarView)
	TitleBarView titleBarView;
	@BindView(R.id.ivSearch)
	ImageView ivSearch;
	@BindView(R.id.tvSearchContent)
	TextView tvSearchContent;
	@BindView(R.id.llytSearch)
	LinearLayout llytSearch;
	private CommonNoticeDialog mCommonNoticeDialog;
	@BindView(R.id.ivClear)
	ImageView ivClear;

	@BindView(R.id.cardView)
	CardView cardView;
	@BindView(R.id.rlSearch)
	RelativeLayout rlSearch;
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
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	/**
	 * Backing list shared with the adapter built in initHeaderAndFooter; it is cleared or appended
	 * in place and never replaced, so the adapter keeps seeing the same object.
	 */
	ArrayList<WeiBaoQueryListBean.ResultBean.ListBean> listDatas;
	HeaderAndFooterWrapper mHeaderAndFooterWrapper;
	LoadMoreWrapper mLoadMoreWrapper;
	WeibaoQueryListActivityPresenter presenter;
	/**
	 * Page currently requested; it starts at 1, is advanced by load-more and is rolled back by
	 * refreshFail when a load-more fails.
	 */
	int page = 1;
	/**
	 * Current search keyword; empty means no filter, and every refresh or load-more reuses it.
	 */
	String keyWords = "";
	private SearchFragment searchFragment;
	/**
	 * When true, back navigation opens MainDraroNo2Activity instead of only closing this screen.
	 */
	boolean fromPayMember;
	/**
	 * Record category from the "type" extra, default 1; it is sent to the presenter as a string
	 * and also decides the type passed to FailureActivity.
	 */
	int type = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected BasePresenter createPresenter() {
		return new WeibaoQueryListActivityPresenter();
	}

	@Override
	protected void initData() {
		// Without extras, type stays 1 and fromPayMember stays false.
		if (getIntent() != null && getIntent().getExtras() != null) {
			type = getIntent().getExtras().getInt("type", 1);
			fromPayMember=getIntent().getExtras().getBoolean("fromPayMember");
		}
		initTitleBar(R.drawable.back, "查询记录");
		initRecy();
		initRefresh();
		initHeaderAndFooter();
		/**
		 * 搜索
		 */
		searchFragment = SearchFragment.newInstance();
		// A new search restarts at page 1 and shows the clear icon so the keyword can be dropped
		// later.
		searchFragment.setOnSearchClickListener(keyWords -> {
			ivClear.setVisibility(View.VISIBLE);
			tvSearchContent.setText(keyWords);
			this.keyWords = keyWords;
			page=1;
			fetchData(page,keyWords, false);
		});
		// mPresenter holds what createPresenter returned, so this cast matches the instance
		// created there.
		presenter = (WeibaoQueryListActivityPresenter) mPresenter;
		page = 1;
		fetchData(page,keyWords, false);
	}

	@Override
	public void onBackPressed() {
		if(fromPayMember){
			jumpToActivityAndFinish(MainDraroNo2Activity.class);
		}else {
			finish();
		}
	}

	/**
	 * Receives the detail URL for a successful record; only a value starting with "http" is opened
	 * in WebPublicActivity, anything else shows a notice dialog instead.
	 */
	public void successDetail(String url) {
		if (url.startsWith("http")) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("url", url);
			ActivityRouter.routeTo(mActivity, WebPublicActivity.class, bundle);
		} else {
			mCommonNoticeDialog = CommonNoticeDialog.createDialog("提示", "数据异常", "确定", true);
			mCommonNoticeDialog.show(mActivity.getSupportFragmentManager(),
					mCommonNoticeDialog.getTag());
		}
	}


	@Override
	protected int getLayoutId() {
		return R.layout.activity_wei_bao_query_list;
	}

	@OnClick({R.id.cardView, R.id.ivClear})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.cardView:
				/**
				 * 跳转到搜索框
				 */
				if (!isFastClick()) {
					searchFragment.show(getSupportFragmentManager(), "SearchFragment");
				}
				break;

			case R.id.ivClear:
				// Clearing restores the placeholder label, empties the keyword and reloads page 1
				// without a filter.
				ivClear.setVisibility(View.GONE);
				tvSearchContent.setText("搜索");
				keyWords="";
				page=1;
				fetchData(page,keyWords, false);
				break;
		}
	}

	private void initRecy() {
		LinearLayoutManager manager = new LinearLayoutManager(mActivity);
		manager.setOrientation(RecyclerView.VERTICAL);
		recyclerView.setLayoutManager(manager);
		recyclerView.setHasFixedSize(true);
	}

	/**
	 * 查询记录列表加载成功
	 *
	 * @param isMore 是否为加载更多
	 */
	public void successList(List<WeiBaoQueryListBean.ResultBean.ListBean> list, boolean isMore) {
		// The empty view is chosen only on a first-page load; a load-more that returns nothing
		// leaves the rows already shown visible.
		if (!isMore) {
			if (list.size() > 0) {
				recyclerView.setVisibility(View.VISIBLE);
				vNoData.setVisibility(View.GONE);
			} else {
				vNoData.setVisibility(View.VISIBLE);
				recyclerView.setVisibility(View.GONE);
			}
		}

		// A first-page load replaces the contents while load-more appends to them.
		if (isMore) {
			listDatas.addAll(list);
		} else {
			listDatas.clear();
			listDatas.addAll(list);
		}
		mLoadMoreWrapper.notifyDataSetChanged();
		refreshLayout.finishRefresh();
		if (isMore) {
			refreshLayout.finishLoadMore();
		}
		// A page of 10 or more rows enables load-more; a shorter page, for example 7 rows,
		// finishes loading with the no-more-data flag set.
		if (list.size() >= 10) {
			refreshLayout.setEnableLoadMore(true);
		} else {
			refreshLayout.finishLoadMore(0, true, true);
		}
	}

	private void initRefresh() {
		ClassicsHeader classicsHeader = new ClassicsHeader(mActivity);
		classicsHeader.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.main_color_bg));
		ClassicsFooter classicsFooter = new ClassicsFooter(mActivity);
		refreshLayout.setRefreshHeader(classicsHeader);
		refreshLayout.setRefreshFooter(classicsFooter);
		// Load-more starts disabled and is switched on by successList once a full page arrives.
		refreshLayout.setEnableLoadMore(false);
		refreshLayout.setEnableRefresh(true);
		refreshLayout.setOnRefreshListener(refreshlayout -> {
			page = 1;
			fetchData(page,keyWords, false);
		});
		refreshLayout.setOnLoadMoreListener(refreshlayout -> {
			// page is advanced before the request; refreshFail takes it back if the request fails.
			page = page + 1;
			fetchData(page,keyWords, true);
		});
	}

	public void fetchData(int page, String keywords, boolean isLoadMore) {
		// Saving the arguments lets later refresh and load-more calls repeat the same keyword and
		// page base.
		this.keyWords=keywords;
		this.page=page;
		if(this.presenter!= null){
			this.presenter.weibao_query_list(this.page,keywords, isLoadMore,type+"");
		}
	}

	public void refreshFail() {
		// Only a failed load-more, seen as the Loading state, rolls the page back. For example, a
		// failed request for page 3 returns page to 2, so the next load-more asks for 3 again. A
		// failed refresh leaves page at 1.
		if (refreshLayout.getState() == RefreshState.Loading && page > 1) {
			page = page - 1;
		}
		// Both finish calls are made so whichever indicator is running stops.
		refreshLayout.finishRefresh();
		refreshLayout.finishLoadMore();
	}

	private void initHeaderAndFooter() {
		listDatas = new ArrayList<>();
		// Binds each row: update time, upper-cased VIN, a failure reason only for status "3", and
		// a status label and colour.
		CommonAdapter adapter = new CommonAdapter<WeiBaoQueryListBean.ResultBean.ListBean>(mActivity, R.layout.weibao_query_list_item, listDatas) {
			@Override
			protected void convert(ViewHolder mHolder, WeiBaoQueryListBean.ResultBean.ListBean listBean, int position) {
				mHolder.setText(R.id.updated_atTv, StringUtil.getString(listBean.getUpdated_at()));
				mHolder.setText(R.id.vinTv, "vin码：" + StringUtil.getString(listBean.getVin()));
				if (StringUtil.getString(listBean.getStatus()).equals("3")) {
					mHolder.setText(R.id.failTv, "失败原因：" + StringUtil.getString(listBean.getResponse_msg()));
				} else {
					mHolder.setText(R.id.failTv, "");
				}
				mHolder.setText(R.id.vinTv, "vin码：" + StringUtil.getString(listBean.getVin()).toUpperCase());
				TextView textView = (TextView) mHolder.getView(R.id.statusTv);
				RoundTextView roundTextView = (RoundTextView) mHolder.getView(R.id.statusBtnTv);
				// Any status other than "1" or "2", including an empty one, is shown with the
				// failed label and the theme colour.
				String status = StringUtil.getString(listBean.getStatus());
				if (status.equals("1")) {
					textView.setText("查询中");
					roundTextView.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_cccccc));
					roundTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_cccccc));
				} else if (status.equals("2")) {
					textView.setText("查询成功");
					roundTextView.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_theme));
					roundTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_theme));
				} else {
					textView.setText("查询失败");
					roundTextView.getDelegate().setStrokeColor(ContextCompat.getColor(mActivity, R.color.color_theme));
					roundTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.color_theme));
				}
			}

			@Override
			public void onViewRecycled(ViewHolder holder) {
				super.onViewRecycled(holder);
			}
		};
		adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
				// Status "2" asks the presenter for a detail URL, which comes back through
				// successDetail. Status "3" opens FailureActivity. Other statuses do nothing on
				// tap.
				if (listDatas.get(position).getStatus().equals("2")) {
					presenter.weibao_query_detail(listDatas.get(position).getId() + "",type+"");
				} else if (listDatas.get(position).getStatus().equals("3")) {
					Bundle bundle = new Bundle();
					bundle.putString("vin", StringUtil.getString(listDatas.get(position).getVin()));
					bundle.putString("reason", StringUtil.getString(listDatas.get(position).getResponse_msg()));
					String ownerName = "";
					String idNo="";
					String carNo="";
					String drive_license_url="";
					// If request_content is not valid JSON or has no "owner" object, the exception
					// is swallowed and every value not yet read stays an empty string.
					try {
						JSONObject jsonObject = new JSONObject(StringUtil.getString(listDatas.get(position).getRequest_content()));
						JSONObject userJsonObject = jsonObject.getJSONObject("owner");
						ownerName = StringUtil.getString(userJsonObject.optString("owner_name"));
						idNo=StringUtil.getString(userJsonObject.optString("id_no"));
						carNo = StringUtil.getString(userJsonObject.optString("car_no"));
						drive_license_url=StringUtil.getString(jsonObject.optString("drive_license_url"));
					} catch (Exception e) {

					}
					// A type of 1 becomes 7; any other type becomes 8.
					bundle.putInt("type", type==1?7:8);
					bundle.putString("ownerName", ownerName);
					bundle.putString("idNo", idNo);
					bundle.putString("carNo", carNo);
					bundle.putString("drive_license_url", drive_license_url);
					jumpToActivity(FailureActivity.class, bundle);
				}
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
				return false;
			}
		});
		// The adapter is wrapped twice, and the outer LoadMoreWrapper is the one successList
		// notifies.
		mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
		mLoadMoreWrapper = new LoadMoreWrapper(mHeaderAndFooterWrapper);
		recyclerView.setAdapter(mLoadMoreWrapper);
	}

	public void errDetail(String errmsg) {

	}
}
