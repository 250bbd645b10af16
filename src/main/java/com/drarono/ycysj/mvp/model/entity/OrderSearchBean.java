package com.drarono.ycysj.mvp.model.entity;

import java.util.List;

/**
 * A node of the order filter tree (organisation / business tags): id, name, its child nodes, and
 * whether the user has selected it.
 */
public class OrderSearchBean {

    private String id;
    private String name;
    private List<OrderSearchBean> children;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<OrderSearchBean> getChildren() {
        return children;
    }

    public void setChildren(List<OrderSearchBean> children) {
        this.children = children;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
