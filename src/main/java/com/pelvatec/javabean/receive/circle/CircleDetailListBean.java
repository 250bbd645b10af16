package com.pelvatec.javabean.receive.circle;

/**
 * Entries of a dealer-circle detail list; each entry says which row layout draws it (1 a notice,
 * 2 a recommended circle).
 */
public class CircleDetailListBean {

    public static class ResultBean {

        public static class ListBeanX {

            public static class ListBean {
                private int itemType;

                public int getItemType() {
                    return itemType;
                }
            }
        }
    }
}
