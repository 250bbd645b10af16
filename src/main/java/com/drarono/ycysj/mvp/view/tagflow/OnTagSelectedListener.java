package com.drarono.ycysj.mvp.view.tagflow;

import android.view.View;

import com.drarono.ycysj.mvp.model.entity.OrderSearchBean;

import java.util.List;

/**
 * Told when a tag of a TagFlowLayout is selected or unselected: the tag's view, its position and
 * all tags of the row (with their selection flags updated).
 */
public interface OnTagSelectedListener {

    void selected(View view, int position, List<OrderSearchBean> selectPosSet);

    void unSelected(View view, int position, List<OrderSearchBean> selectPosSet);
}
