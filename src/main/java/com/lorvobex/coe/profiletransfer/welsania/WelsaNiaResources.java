package com.lorvobex.coe.profiletransfer.welsania;

/**
 * Resource IDs of the WelsaNia module.
 */
public final class WelsaNiaResources {
    /**
     * Private access constructor prevents instantiation
     */
    private WelsaNiaResources() {
        // no-op
    }

    /**
     * Holder class for animation IDs
     */
    public static final class anim {
        /**
         * These are set at declaration, so they are compile-time constants that get copied into
         * the classes using them. Changing one means those classes must be recompiled.
         */
        public static final int slide_down = 2130772044;
        public static final int slide_up = 2130772059;
        private anim() {
            // no-op
        }
    }

    /**
     * Holder class for color IDs
     */
    public static final class color {
        /**
         * These are also compile-time constants, so callers inline the numbers.
         */
        public static final int black = 2131099742;
        public static final int purple_200 = 2131101413;
        public static final int purple_500 = 2131101414;
        public static final int purple_700 = 2131101415;
        public static final int teal_200 = 2131101471;
        public static final int teal_700 = 2131101472;
        public static final int white = 2131101541;
        private color() {
            // no-op
        }
    }

    /**
     * Holder class for string value IDs
     */
    public static final class string {
        /**
         * This is a compile-time constant too, and it is inlined into callers.
         */
        public static final int app_name = 2131951848;
        private string() {
            // no-op
        }
    }

    /**
     * Holder class for style IDs
     */
    public static final class style {
        /**
         * These are assigned in the static block rather than at declaration, so they are not
         * compile-time constants. Other classes read them at run time instead of inlining them,
         * and they cannot be used as switch case labels.
         */
        public static final int WelsaNiaTheme_FullScreenDialog;
        public static final int WelsaNiaTheme_Slide;

        static {
            WelsaNiaTheme_FullScreenDialog = 2132017558;
            WelsaNiaTheme_Slide = 2132017559;
        }

        private style() {
            // no-op
        }
    }

    /**
     * Holder class for layout IDs
     */
    public static final class layout {
        /**
         * This is assigned in the static block below, so callers read it at run time rather than
         * inlining it.
         */
        public static final int dialog_fragment_transfer_modal;

        static {
            dialog_fragment_transfer_modal = 2131558520;
        }

        private layout() {
            // no-op
        }
    }

    /**
     * Holder class for ID values
     */
    public static final class Ids {
        /**
         * This is assigned in the static block below, so it is not a compile-time constant.
         */
        public static final int content;

        static {
            content = 2131362218;
        }

        private Ids() {
            // no-op
        }
    }
}
