package com.pelvatec.javabean.receive;

import java.util.List;

/**
 * The business broadcasts of the home page (the result of the radio list): each a line of text
 * that opens a message (open_type "1"), a web page ("2") or a page of the app ("3").
 */
public class RadioListBean {

    public static class ResultBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String rid;
            private String content;
            private String open_type;
            private String message_redirect_url;

            public String getRid() {
                return rid;
            }

            public String getContent() {
                return content;
            }

            public String getOpen_type() {
                return open_type;
            }

            public String getMessage_redirect_url() {
                return message_redirect_url;
            }
        }
    }
}
