/*
 * Shows one car's parameter list as a vertical two-column list. newInstance stores a ListBean in
 * the fragment arguments, and initData reads it back, sets up the RecyclerView and binds each
 * parameter's left and right strings. Each string is passed through StringUtil.getReplaceString
 * with "-". ButterKnife binds the views in onCreateView and releases them in onDestroyView.
 */
package com.pelvatec.fragment.car;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvatec.javabean.receive.CarParameterBean;
import com.pelvatec.network.base.BaseLazyFragment;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.StringUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * @function 车辆参数
 */
public class CarParameterFrag extends BaseLazyFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the binding made in onCreateView so that onDestroyView can release it.
     */
    Unbinder unbinder;

    /**
     * Stores the bean under "parameterListBean", the same key initData reads back, so the two keys
     * must stay identical.
     */
    public static CarParameterFrag newInstance(CarParameterBean.ResultBean.ListBean parameterListBean) {
        CarParameterFrag fragment = new CarParameterFrag();
        Bundle bundle = new Bundle();
        bundle.putParcelable("parameterListBean", parameterListBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {

        // Expects the fragment to have been created through newInstance, because only that path
        // puts the bean into the arguments.
        CarParameterBean.ResultBean.ListBean parameterListBean = getArguments().getParcelable("parameterListBean");
        // The layout manager is set before the adapter, so the list has a layout to use as soon as
        // it gets rows.
        initRecy();

        // Each row is one ParameterListBean, with its left string in leftTv and its right string
        // in rightTv.
        recyclerView.setAdapter(new CommonAdapter<CarParameterBean.ResultBean.ListBean.ParameterListBean>(mActivity, R.layout.car_parameter_frag_list_item, parameterListBean.getParameter_list()) {
            @Override
            protected void convert(ViewHolder holder, CarParameterBean.ResultBean.ListBean.ParameterListBean holderBean, int position) {
                holder.setText(R.id.leftTv, StringUtil.getReplaceString(holderBean.getLeft_str(), "-"));
                holder.setText(R.id.rightTv, StringUtil.getReplaceString(holderBean.getRight_str(), "-"));
            }
        });
    }

    private void initRecy() {
        LinearLayoutManager managerListFourTerminal = new LinearLayoutManager(mActivity);
        managerListFourTerminal.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(managerListFourTerminal);
        // Fixed size lets RecyclerView skip measuring itself again when rows change.
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the view the base class returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.car_parameter_frag;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed, because the list is built only from the fragment arguments.
        return null;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }


}
