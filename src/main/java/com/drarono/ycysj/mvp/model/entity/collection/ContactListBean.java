/*
 * Wraps the contacts of an overdue order in one list of ListBean items, each pairing a
 * recipient_id with a display name and a collection_object. Because the id and the name sit in the
 * same item, code that shows a name can read the matching id from that item.
 */
package com.drarono.ycysj.mvp.model.entity.collection;

import java.io.Serializable;
import java.util.List;

/**
 * The people that can be contacted about an overdue order.
 */
public class ContactListBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String recipient_id;
        private String recipient_name;
        private String collection_object;

        public String getRecipient_id() {
            return recipient_id;
        }

        public void setRecipient_id(String recipient_id) {
            this.recipient_id = recipient_id;
        }

        public String getRecipient_name() {
            return recipient_name;
        }

        public void setRecipient_name(String recipient_name) {
            this.recipient_name = recipient_name;
        }

        public String getCollection_object() {
            return collection_object;
        }

        public void setCollection_object(String collection_object) {
            this.collection_object = collection_object;
        }

        /**
         * Returns recipient_name, or an empty string when it is null, so code that renders items
         * through toString never shows the text null; the id and collection_object are left out of
         * the text.
         */
        @Override
        public String toString() {
            return recipient_name == null ? "" : recipient_name;
        }
    }
}
