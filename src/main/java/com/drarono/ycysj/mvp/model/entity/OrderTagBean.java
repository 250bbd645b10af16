/*
 * Carries two option lists whose entries have the same label, value and check fields but are
 * separate classes, so an entry of one kind cannot go into the other's list. Check flags start
 * false and change only through setCheck, so the user's picks can be kept on the items themselves,
 * and nothing here limits how many are checked. Reading a selection means walking a list and
 * taking value from entries where isCheck() is true.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.util.List;

public class OrderTagBean {
    private List<BusinessBean> business;
    private List<ChannelBean> channel;

    public List<BusinessBean> getBusiness() {
        return business;
    }

    public void setBusiness(List<BusinessBean> business) {
        this.business = business;
    }

    public List<ChannelBean> getChannel() {
        return channel;
    }

    public void setChannel(List<ChannelBean> channel) {
        this.channel = channel;
    }

    /**
     * Same shape as ChannelBean, but code written for one type does not accept the other.
     */
    public static class BusinessBean {
        private String label;
        private String value;
        private boolean check;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

    }

    /**
     * Its check flag is independent of the business entries; checking a channel changes nothing in
     * the business list.
     */
    public static class ChannelBean {
        private String label;
        private String value;
        private boolean check;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

    }
}
