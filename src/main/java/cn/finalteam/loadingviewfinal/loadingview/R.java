package cn.finalteam.loadingviewfinal.loadingview;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int loadMoreMode = 2130969225;
        public static final int loadMoreView = 2130969226;
        public static final int noLoadMoreHideView = 2130969306;
    }

    public static final class id {
        private id() {
        }

        public static final int click = 2131296762;
        public static final int pb_loading = 2131298193;
        public static final int scroll = 2131298659;
        public static final int tv_loading_msg = 2131299339;
    }

    public static final class layout {
        private layout() {
        }

        public static final int loading_view_final_footer_default = 2131493504;
    }

    public static final class string {
        private string() {
        }

        public static final int loading_view_click_loading_more = 2131820951;
        public static final int loading_view_loading = 2131820952;
        public static final int loading_view_net_error = 2131820953;
        public static final int loading_view_no_more = 2131820954;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] LoadingViewFinal = new int[]{2130969225, 2130969226, 2130969306};
        public static final int LoadingViewFinal_loadMoreMode = 0;
        public static final int LoadingViewFinal_loadMoreView = 1;
        public static final int LoadingViewFinal_noLoadMoreHideView = 2;
    }
}
