/*
 * Describes one input field: item_name, whether it is required, the entered value, a keyboard
 * string and a server_key. The constructor sets everything except value, which stays null until
 * setValue stores what was entered.
 */
package com.pelvatec.enity;

public class BusinessOptionItem2Info {
    private String item_name;
    private boolean required; // false or true
    private String value;// 填写的内容
    private String keyboard;
    private String server_key;

    /**
     * Argument order differs from field order: server_key comes before keyboard.
     */
    public BusinessOptionItem2Info(String item_name, boolean required, String server_key, String keyboard) {
        this.item_name = item_name;
        this.required = required;
        this.server_key = server_key;
        this.keyboard = keyboard;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getServer_key() {
        return server_key;
    }

    public void setServer_key(String server_key) {
        this.server_key = server_key;
    }

    public String getKeyboard() {
        return keyboard;
    }

    public void setKeyboard(String keyboard) {
        this.keyboard = keyboard;
    }
}
