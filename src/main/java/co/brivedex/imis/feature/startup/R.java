package co.brivedex.imis.feature.startup;

public final class R {

    private R() {
    }

    public static final class string {
        public static int force_update_action = 2131755321;
        public static int force_update_message = 2131755322;
        public static int force_update_title = 2131755323;
        public static int maintenance_message = 2131755426;
        public static int maintenance_title = 2131755427;
        public static int optional_update_message = 2131755520;
        public static int optional_update_title = 2131755521;
        public static int startup_default_error = 2131755670;
        public static int startup_loading = 2131755671;
        public static int startup_retry = 2131755672;
        public static int update_badge_mandatory = 2131755702;
        public static int update_badge_optional = 2131755703;
        public static int update_cancel_download = 2131755704;
        public static int update_changelog_title = 2131755705;
        public static int update_dont_show_again = 2131755706;
        public static int update_download_install = 2131755707;
        public static int update_downloading = 2131755708;
        public static int update_later = 2131755709;
        public static int update_no_link = 2131755710;
        public static int update_open = 2131755711;
        public static int update_open_store = 2131755712;
        public static int update_or_from_store = 2131755713;

        private string() {
        }
    }
}
