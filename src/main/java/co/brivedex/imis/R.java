package co.brivedex.imis;

public final class R {
    private R() {}

    public static final class attr {
        public static int colorOnSurface = 2130903168;

        private attr() {}
    }

    public static final class color {
        public static int brand_on_primary = 2131034147;
        public static int brand_on_primary_night = 2131034148;
        public static int brand_primary = 2131034150;
        public static int brand_primary_night = 2131034151;
        public static int splash_background = 2131034226;

        private color() {}
    }

    public static final class drawable {
        public static int ic_brand = 2131165300;
        public static int ic_brand_logo = 2131165301;
        public static int ic_cart = 2131165308;
        public static int ic_categories = 2131165309;
        public static int ic_home = 2131165317;
        public static int ic_launcher_background = 2131165319;
        public static int ic_launcher_foreground = 2131165320;
        public static int ic_map = 2131165321;
        public static int ic_markets = 2131165323;
        public static int ic_profile = 2131165330;
        public static int ic_search = 2131165333;
        public static int ic_splash_logo = 2131165338;
        public static int ic_supp = 2131165339;

        private drawable() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_adaptive_back = 2131623937;
        public static int ic_launcher_adaptive_fore = 2131623938;
        public static int ic_launcher_round = 2131623939;

        private mipmap() {}
    }

    public static final class raw {
        public static int keep = 2131689472;

        private raw() {}
    }

    public static final class string {
        public static int app_name = 2131755070;
        public static int app_name_auth = 2131755071;
        public static int auth_placeholder = 2131755085;
        public static int home_placeholder = 2131755328;
        public static int phase_three_placeholder = 2131755584;
        public static int tab_cart = 2131755692;
        public static int tab_categories = 2131755693;
        public static int tab_home = 2131755694;
        public static int tab_map = 2131755695;
        public static int tab_markets = 2131755696;
        public static int tab_profile = 2131755697;
        public static int tab_search = 2131755698;

        private string() {}
    }

    public static final class style {
        public static int Theme_Imis = 2131820823;
        public static int Theme_Imis_Cropper = 2131820824;
        public static int Theme_Imis_Starting = 2131820825;

        private style() {}
    }

    public static final class xml {
        public static int file_paths = 2131951616;
        public static int locales_config = 2131951618;

        private xml() {}
    }
}
