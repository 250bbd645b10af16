package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The short names of the provinces (plate prefixes).
 */
public class ProvinceBean implements Serializable {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
