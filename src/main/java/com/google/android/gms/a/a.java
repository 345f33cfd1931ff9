/*
 * Holds fixed integer constants, read by field name and split into two nested holder classes that
 * have no methods or instance state. Each holder sets its fields in one of two ways: in the
 * declaration itself, or left blank and assigned once in a static initializer. Callers read both
 * kinds the same way, but javac copies only the first kind into the code that uses it.
 */
package com.google.android.gms.a;

public final class a {
    /**
     * Values here rise in declaration order, from the statically assigned first field through to
     * the last two fields.
     */
    public static final class a_2 {
        /**
         * This is a blank final, so it is not a compile-time constant. Other classes read it at
         * run time, and that read makes this class's static initializer run first.
         */
        public static final int common_full_open_on_phone;
        /**
         * This value is a constant expression, so javac copies it into every class that reads it.
         * A change here takes effect elsewhere only after those classes are recompiled.
         */
        public static final int common_google_signin_btn_icon_dark = 2131165301;
        public static final int common_google_signin_btn_icon_dark_focused = 2131165302;
        public static final int common_google_signin_btn_icon_dark_normal = 2131165303;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131165304;
        public static final int common_google_signin_btn_icon_disabled = 2131165305;
        public static final int common_google_signin_btn_icon_light = 2131165306;
        public static final int common_google_signin_btn_icon_light_focused = 2131165307;
        public static final int common_google_signin_btn_icon_light_normal = 2131165308;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131165309;
        public static final int common_google_signin_btn_text_dark = 2131165310;
        public static final int common_google_signin_btn_text_dark_focused = 2131165311;
        public static final int common_google_signin_btn_text_dark_normal = 2131165312;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131165313;
        public static final int common_google_signin_btn_text_disabled = 2131165314;
        public static final int common_google_signin_btn_text_light = 2131165315;
        public static final int common_google_signin_btn_text_light_focused = 2131165316;
        public static final int common_google_signin_btn_text_light_normal = 2131165317;
        public static final int common_google_signin_btn_text_light_normal_background = 2131165318;
        /**
         * These two values jump past the icon and text entries, so they can't be worked out by
         * adding one to a neighbour.
         */
        public static final int googleg_disabled_color_18 = 2131165353;
        public static final int googleg_standard_color_18 = 2131165354;

        static {
            // A blank final must be assigned exactly once. This block is its only assignment, and
            // leaving it out or assigning twice would not compile.
            common_full_open_on_phone = 2131165300;
        }
    }

    /**
     * This holder has the same layout as the other one, but most of its fields are blank finals
     * set in the static block below. Only the last two are copied into callers.
     */
    public static final class b {
        public static final int common_google_play_services_enable_button;
        public static final int common_google_play_services_enable_text;
        public static final int common_google_play_services_enable_title;
        public static final int common_google_play_services_install_button;
        public static final int common_google_play_services_install_text;
        public static final int common_google_play_services_install_title;
        public static final int common_google_play_services_notification_channel_name;
        public static final int common_google_play_services_notification_ticker;
        public static final int common_google_play_services_unsupported_text;
        public static final int common_google_play_services_update_button;
        public static final int common_google_play_services_update_text;
        public static final int common_google_play_services_update_title;
        public static final int common_google_play_services_updating_text;
        public static final int common_google_play_services_wear_update_text;
        public static final int common_open_on_phone;
        /**
         * These two are compile-time constants, so callers keep their own copies of the numbers
         * until they are recompiled.
         */
        public static final int common_signin_button_text = 2131623999;
        public static final int common_signin_button_text_long = 2131624000;

        static {
            // Each blank final above gets its single required assignment here, in declaration
            // order. The block runs when b is first initialised, before another class can read any
            // of these fields.
            common_google_play_services_enable_button = 2131623983;
            common_google_play_services_enable_text = 2131623984;
            common_google_play_services_enable_title = 2131623985;
            common_google_play_services_install_button = 2131623986;
            common_google_play_services_install_text = 2131623987;
            common_google_play_services_install_title = 2131623988;
            common_google_play_services_notification_channel_name = 2131623989;
            common_google_play_services_notification_ticker = 2131623990;
            // This value is two more than the one before it, so the values in this block are not a
            // simple count of the fields.
            common_google_play_services_unsupported_text = 2131623992;
            common_google_play_services_update_button = 2131623993;
            common_google_play_services_update_text = 2131623994;
            common_google_play_services_update_title = 2131623995;
            common_google_play_services_updating_text = 2131623996;
            common_google_play_services_wear_update_text = 2131623997;
            // This is the last assignment in the block. The two inline constants above take the
            // next two numbers up.
            common_open_on_phone = 2131623998;
        }
    }
}
