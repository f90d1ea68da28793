package com.syvavo.recruit.share;

public final class R {

    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_share_dialog = 2131230951;
        public static final int icon_share_default = 2131231069;
        public static final int share_copy = 2131231152;
        public static final int share_wechat = 2131231153;
        public static final int share_wechat_zone = 2131231154;
    }

    public static final class string {
        private string() {
        }

        public static final int share_cancel = 2131689628;
        public static final int share_success = 2131689629;
    }
}
