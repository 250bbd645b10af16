package com.drarono.ycysj.mvp.module.imageUp.model.entity;

import java.util.ArrayList;

/**
 * One kind of material the upload services hold files for (e.g. one photo class of an order): its
 * id, names, whether it is read-only ("1"), how many files it needs at least and at most, the
 * files it already has and how many items it currently counts.
 */
public class PhotoTypeBean {

    public String id;
    public String file_name;
    public String file_type_name;
    public String readonly;
    public String min_length;
    public String max_length;
    public ArrayList<String> file_path = new ArrayList<>();
    public int size;

    public String getId() {
        return id;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getFile_type_name() {
        return file_type_name;
    }

    public String getReadonly() {
        return readonly;
    }

    public String getMin_length() {
        return min_length;
    }

    public String getMax_length() {
        return max_length;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
