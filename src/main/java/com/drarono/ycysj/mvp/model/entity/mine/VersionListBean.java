package com.drarono.ycysj.mvp.model.entity.mine;

import java.io.Serializable;

/**
 * One entry of the version history (/app/version/history): its title, when it was added, what
 * changed (remark) or a page about it (link_url).
 */
public class VersionListBean implements Serializable {

    private String title;
    private String add_time;
    private String remark;
    private String link_url;

    public String getTitle() {
        return title;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getRemark() {
        return remark;
    }

    public String getLink_url() {
        return link_url;
    }
}
