package androidx.compose.foundation;

public final class R {
    private R() {
    }

    public static final class string {
        public static int autofill = 2131558451;
        public static int tooltip_description = 2131558831;
        public static int tooltip_label = 2131558832;

        private string() {
        }
    }

    public static final class id {
        public static int compose_prefetch_scheduler = 2131230798;

        private id() {
        }
    }
}
