/*
 * Lets the user manage subscription keywords for one of two subscription kinds chosen by the
 * `type` extra. `initData` requests the keyword list. `successList` keeps that list and renders it
 * as tags, each with a delete control. The add button submits new text only after an empty check
 * and a space-insensitive duplicate check. `successSubmit` and `successDelete` each request the
 * list again, so the tags shown always come from the latest fetch rather than from local edits.
 */
package com.pelvatec.activity.xunche;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.javabean.receive.xunche.KeyWordsAddedListBean;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.presenter.xunche.SubscribeCarActivityPresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * @ClassName SubscribeCarActivity
 * @Description 订阅车源/寻车，关键词页面，
 */
public class SubscribeCarActivity extends BaseActivity {


    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.addKeywordsEdit)
    ClearEditText addKeywordsEdit;
    @BindView(R.id.addTv)
    RoundTextView addTv;
    SubscribeCarActivityPresenter presenter;
    /**
     * Last list handed to `successList`. It stays null until the first list arrives, so the
     * duplicate check in `onViewClicked` is skipped before then.
     */
    List<KeyWordsAddedListBean.ResultBean.ListBean> mDatas;
    int type;//1订阅车源#，2订阅寻车#！

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new SubscribeCarActivityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_car;
    }

    @Override
    protected void initData() {
        // Falls back to 1 when the launching intent has no "type" extra, so a missing extra
        // behaves like the first subscription kind.
        type = getIntent().getIntExtra("type", 1);
        initTitleBar(R.drawable.back, type == 1 ? "订阅车源" : "订阅寻车");
        presenter = (SubscribeCarActivityPresenter) mPresenter;
        // `type` is sent as a string, for example 2 becomes "2", and the same form is used for
        // every presenter call here.
        presenter.user_subscribe_keyword_list("" + type);
        addKeywordsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Button colour and enabled state both follow the raw text length. Input made only
                // of spaces still enables the button, but the click handler rejects it after
                // stripping spaces.
                addTv.getDelegate().setBackgroundColor(ContextCompat.getColor(mActivity, s.toString().length() > 0 ?
                        R.color.color_theme : R.color.color_04theme));
                addTv.setEnabled(s.toString().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.addTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addTv:
                // Removes every space, not just the ends, for the emptiness and duplicate checks.
                // For example, " 奥迪 Q5 " becomes "奥迪Q5".
                String keyword = addKeywordsEdit.getText().toString().trim().replace(" ", "");
                if (keyword.isEmpty()) {
                    MyToastUtil.showToast("输入内容不能为空");
                } else {
                    // Compares with spaces removed on both sides, so "奥迪 Q5" counts as a duplicate
                    // of a stored "奥迪Q5". The first match shows a toast and returns without
                    // submitting.
                    if (mDatas != null) {
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (keyword.equals(StringUtil.getString(mDatas.get(i).getSearch_key()).replace(" ", ""))) {
                                MyToastUtil.showToast("已添加过该关键词");
                                return;
                            }
                        }
                    }
                    // Submits the trimmed text with its inner spaces kept, so the stored keyword
                    // can differ in spacing from the form the duplicate check compared.
                    presenter.user_subscribe_submit(addKeywordsEdit.getText().toString().trim(), "" + type);
                }
                break;
        }
    }

    /**
     * 显示关键词列表
     */
    public void successList(List<KeyWordsAddedListBean.ResultBean.ListBean> mDatas) {
        // Stored so later add clicks can check against the keywords currently displayed.
        this.mDatas = mDatas;
        // A new adapter is built on every call, replacing the tags from the previous fetch.
        TagAdapter mTagAdapter = new TagAdapter<KeyWordsAddedListBean.ResultBean.ListBean>(mDatas) {
            @Override
            public View getView(FlowLayout parent, int position, KeyWordsAddedListBean.ResultBean.ListBean item) {
                View view = LayoutInflater.from(mActivity).inflate(R.layout.subscribe_keywords_added_flow_layout,
                        tagFlowLayout, false);
                TextView mTextView = view.findViewById(R.id.flow_tv);
                RelativeLayout deleteLayout = view.findViewById(R.id.deleteLayout);
                // Each tag's delete control captures its own item and sends that item's id. The
                // list is refreshed only through `successDelete`.
                deleteLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        //删除关键词
                        presenter.user_subscribe_del("" + item.getId());
                    }
                });
                // A non-empty key is wrapped in hash marks, so "奥迪Q5" shows as "#奥迪Q5#". An empty
                // or null key shows as empty text without marks.
                if (!StringUtil.getString(item.getSearch_key()).isEmpty()) {
                    mTextView.setText("#" + StringUtil.getString(item.getSearch_key()) + "#");
                } else {
                    mTextView.setText(StringUtil.getString(item.getSearch_key()));
                }
                return view;
            }
        };

        // 设置适配器
        tagFlowLayout.setAdapter(mTagAdapter);
    }

    /**
     * 关键词添加
     */
    public void successSubmit() {
        // Clearing the input fires the text watcher, which disables and dims the add button before
        // the list is reloaded.
        addKeywordsEdit.setText("");
        presenter.user_subscribe_keyword_list("" + type);
    }

    /**
     * 关键词删除
     */
    public void successDelete() {
        // The deleted tag disappears only when the refreshed list is rendered.
        presenter.user_subscribe_keyword_list("" + type);
    }

}
