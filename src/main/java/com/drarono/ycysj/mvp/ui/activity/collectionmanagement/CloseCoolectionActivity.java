/*
 * Lets the user pick one option loaded for an order, add a note and submit it. initData builds the
 * list with a footer that holds the note field, then asks the presenter for options using the
 * "order_id" extra. getNextTipsuccess fills the list, and getNextTipError shows the error panel
 * instead. Item clicks keep at most one option checked. The save button sends the order id, the
 * checked option's value and the note text to the presenter. On success the collection list
 * activity is brought back with index "1".
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerCloseCoolectionComponent;
import com.drarono.ycysj.mvp.contract.CloseCoolectionContract;
import com.drarono.ycysj.mvp.model.entity.NexttipBean;
import com.drarono.ycysj.mvp.presenter.CloseCoolectionPresenter;
import com.drarono.ycysj.mvp.ui.adapter.CollectionTagAdapter;
import com.drarono.ycysj.mvp.view.adapter.rv.decoration.HeaderDividerFooterItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CloseCoolectionActivity extends BaseSupportActivity<CloseCoolectionPresenter> implements CloseCoolectionContract.View {


    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.btnSave)
    Button btnSave;
    private List<String> mList = new ArrayList<>();
    private CollectionTagAdapter mAdapter;
    /**
     * The note input inside the list footer; initFoot assigns it, so it stays null until initData
     * has built the adapter.
     */
    EditText tvOpen;
    String submit;
    String contextdata;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCloseCoolectionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_close_coolection;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("提交");

        mAdapter = new CollectionTagAdapter(this);
        // The footer must be added here because initFoot is also what assigns tvOpen, which the
        // save button later reads.
        mAdapter.addFooterView(initFoot());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);

        HeaderDividerFooterItemDecoration.Builder builder = new HeaderDividerFooterItemDecoration.Builder();
        builder.setHeaderHeight(getResources().getDimensionPixelSize(R.dimen.y12))
                .setDividerHeight(getResources().getDimensionPixelSize(R.dimen.y20))
                .setFooterHeight(getResources().getDimensionPixelSize(R.dimen.y20));
        rvList.addItemDecoration(builder.build());

        // If the "order_id" extra is missing, getOrderId returns null and that null is passed on
        // to the presenter as is.
        mPresenter.getNextTip(getOrderId());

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
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        // 单选：选中点击项，取消其余项
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking the item that is already checked does nothing, so a choice can be moved
                // to another item but never cleared once made.
                if (!mAdapter.getData().get(position).isCheck()) {
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).setCheck(false);
                    }
                    mAdapter.getData().get(position).setCheck(true);
                    // The whole list is refreshed because the row that was checked before can be
                    // anywhere in the data.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnSave)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                // getBusinessId returns "" when no item is checked, so this test is what stops a
                // submit without a selection.
                if (!TextUtils.isEmpty(getBusinessId())) {
                    mPresenter.setnextCollection(getOrderId(), getBusinessId(), tvOpen.getText().toString());
                } else {
                    Toast.makeText(this, "请选择提交内容", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    public void setnextCollectionsuccess() {
        Intent intent = new Intent(this, CollectionListActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, an existing CollectionListActivity in the task gets this
        // intent through onNewIntent, and every activity above it, this one included, is finished
        // instead of the list being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The index is sent as the string "1", so the receiver has to read it with getStringExtra,
        // not as an int.
        intent.putExtra("index", "1");
        startActivity(intent);
    }

    @Override
    public void setnextCollectionError(String error) {
        ToastUtil.showToast(error, Toast.LENGTH_SHORT);
    }

    @Override
    public void getNextTipsuccess(NexttipBean nexttipBean) {
        // setNewData replaces the rows but keeps the footer, so the note field stays under the new
        // options.
        mAdapter.setNewData(nexttipBean.getList());
    }

    @Override
    public void getNextTipError(String error) {
        tvLoadError.setText(error);
        vLoadError.setVisibility(View.VISIBLE);
    }


    public String getOrderId() {
        return getIntent().getStringExtra("order_id");
    }

    public String getstatus() {
        return getIntent().getStringExtra("status");
    }

    // 返回选中项的 value，未选中时返回空串
    public String getBusinessId() {
        // Returns the value of the first checked item. Since the click handler keeps at most one
        // item checked, that is the only selection. For example, with A unchecked and B checked it
        // returns B's value.
        if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isCheck()) {
                    return mAdapter.getData().get(i).getValue();
                }
            }
        }

        return "";
    }


    private View initFoot() {
        // The parent is passed so the footer gets matching layout params, but attachToRoot is
        // false because the adapter attaches the footer view itself.
        View foot = getLayoutInflater().inflate(R.layout.include_collectionfoot, (ViewGroup) rvList.getParent(), false);
        tvOpen = foot.findViewById(R.id.edit_note);
        return foot;
    }
}
