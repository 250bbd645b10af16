/*
 * Wraps a list of records, each holding a type, an amount, a date and an info text, all as strings
 * behind plain accessors. The type field is the only thing that tells one kind of record from
 * another. Nothing here checks its value or parses the amount or the date.
 */
package com.drarono.ycysj.mvp.model.entity.collection;

import java.io.Serializable;
import java.util.List;

/**
 * The compensatory, recycling or extension records of an overdue order.
 */
public class RecordListBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String type;
        /**
         * Amount as text: any sum or comparison needs the caller to parse it, and to handle null
         * and non-numeric text there.
         */
        private String money;
        private String date;
        private String info;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
