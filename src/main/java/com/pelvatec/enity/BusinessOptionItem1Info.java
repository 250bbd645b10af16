/*
 * Plain data holder for an option row. Every value is a string except the boolean default_select,
 * so prices must be parsed before any arithmetic or comparison. Both constructors set the same
 * eight fields; only the longer one sets flag, which otherwise stays null until setFlag is called.
 */
package com.pelvatec.enity;

public class BusinessOptionItem1Info {
    String itemName;
    String id;
    String inquire_price;
    String select_btn;
    String un_select_btn;
    /**
     * Set from the constructors' is_check argument and read back through isDefault_select.
     */
    boolean default_select;
    String vip_price;//vip原价
    String un_vip_price;//非vip原价
    String flag;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public String getUn_vip_price() {
        return un_vip_price;
    }

    public void setUn_vip_price(String un_vip_price) {
        this.un_vip_price = un_vip_price;
    }

    /**
     * Leaves flag null; arguments map by position, with is_check third even though default_select
     * is declared sixth.
     */
    public BusinessOptionItem1Info(String itemName, String id, boolean is_check, String inquire_price, String select_btn, String un_select_btn, String vip_price, String un_vip_price) {
        this.itemName = itemName;
        this.id = id;
        this.default_select = is_check;
        this.inquire_price = inquire_price;
        this.select_btn = select_btn;
        this.un_select_btn = un_select_btn;
        this.vip_price = vip_price;
        this.un_vip_price = un_vip_price;
    }

    /**
     * Same assignments as the eight-argument constructor, plus flag taken as the last argument.
     */
    public BusinessOptionItem1Info(String itemName, String id, boolean is_check, String inquire_price, String select_btn, String un_select_btn, String vip_price, String un_vip_price, String flag) {
        this.itemName = itemName;
        this.id = id;
        this.default_select = is_check;
        this.inquire_price = inquire_price;
        this.select_btn = select_btn;
        this.un_select_btn = un_select_btn;
        this.vip_price = vip_price;
        this.un_vip_price = un_vip_price;
        this.flag = flag;
    }

    public String getUn_select_btn() {
        return un_select_btn;
    }

    public void setUn_select_btn(String un_select_btn) {
        this.un_select_btn = un_select_btn;
    }

    public String getSelect_btn() {
        return select_btn;
    }

    public void setSelect_btn(String select_btn) {
        this.select_btn = select_btn;
    }

    public String getInquire_price() {
        return inquire_price;
    }

    public void setInquire_price(String inquire_price) {
        this.inquire_price = inquire_price;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isDefault_select() {
        return default_select;
    }

    public void setDefault_select(boolean default_select) {
        this.default_select = default_select;
    }
}
