/*
 * Wraps a list of items, each pairing an order_read_power_id with its describe text, through plain
 * getters and setters. Each item keeps its id and description side by side, so one selected item
 * gives both. Neither field is checked, and the list is null until set.
 */
package com.drarono.ycysj.mvp.model.entity.main;

import java.util.List;

public class ReadPowerBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Has no toString of its own, unlike ContactListBean.ListBean, so anything rendering it
     * through toString gets the default Object text rather than the description.
     */
    public static class ListBean {
        private String order_read_power_describe;
        private String order_read_power_id;

        public String getOrder_read_power_describe() {
            return order_read_power_describe;
        }

        public void setOrder_read_power_describe(String order_read_power_describe) {
            this.order_read_power_describe = order_read_power_describe;
        }

        public String getOrder_read_power_id() {
            return order_read_power_id;
        }

        public void setOrder_read_power_id(String order_read_power_id) {
            this.order_read_power_id = order_read_power_id;
        }

    }
}
