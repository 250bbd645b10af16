/*
 * Can be built two ways: empty and then filled by setters, or with all three values at once. The
 * id is a boxed Long so it can hold null, which a primitive long could not.
 */
package com.drarono.ycysj.mvp.model.entity;

/**
 * A saved config-script address (row of URL_BEAN): id (null until inserted), name, url.
 */
public class UrlBean {

    private Long id;
    private String name;
    private String url;

    public UrlBean() {
    }

    public UrlBean(Long id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
