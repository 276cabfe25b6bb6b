package co.brivedex.imis.core.ui;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_belrotro_marker = 2131165326;

        private drawable() {
        }
    }
}
