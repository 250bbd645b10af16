package com.drarono.ycysj.di;

import com.drarono.ycysj.mvp.model.entity.OrderSearchBean;

import java.util.List;

/**
 * Told when a tag of a filter row is selected or unselected: the row, the row's tags (with their
 * selection flags) and the tag's position in the row.
 */
public interface DataObserver {

    void update(int position, List<OrderSearchBean> beans, int pos);
}
