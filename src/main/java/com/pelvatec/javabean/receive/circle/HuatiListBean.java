package com.pelvatec.javabean.receive.circle;

import com.drarono.ycysj.javabean.base.BaseBean;
import java.util.List;

/**
 * Reply of the circle topic list: the BaseBean envelope around the topics.
 */
public class HuatiListBean extends BaseBean<List<HuatiListBean.ResultBean>> {

    public static class ResultBean {

        private String topic_id;
        private String title;

        public String getTopic_id() {
            return topic_id;
        }

        public String getTitle() {
            return title;
        }
    }
}
