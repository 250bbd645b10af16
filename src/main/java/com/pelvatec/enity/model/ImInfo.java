/*
 * Wraps one string under the name im_alias, set at construction and exposed through a getter and
 * setter.
 */
package com.pelvatec.enity.model;

public class ImInfo {

    String im_alias;

    public String getIm_alias() {
        return im_alias;
    }

    public void setIm_alias(String im_alias) {
        this.im_alias = im_alias;
    }

    public ImInfo(String im_alias) {
        this.im_alias = im_alias;
    }
}
