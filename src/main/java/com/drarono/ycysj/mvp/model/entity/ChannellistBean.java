package com.drarono.ycysj.mvp.model.entity;

import com.drarono.ycysj.mvp.model.entity.main.WorkSpaceListBean;

import java.io.Serializable;
import java.util.List;

/**
 * The credit channels of /app/channel/list, each shown and opened like a workbench entry's child.
 */
public class ChannellistBean implements Serializable {

    private List<WorkSpaceListBean.ListBean.GroupListBean.ChildrenBean> list;

    public List<WorkSpaceListBean.ListBean.GroupListBean.ChildrenBean> getList() {
        return list;
    }
}
