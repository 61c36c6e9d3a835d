/*
 * Holds Android string resource ids as int constants for card brand names, call notification
 * actions and texts, a notification overflow text, and subscription durations. The seven call
 * notification ids and the overflow id are initialised where they are declared. That makes them
 * compile-time constants, which the compiler copies into the classes that read them. The card and
 * subscription ids are blank finals assigned in the static block, so readers load them at run time
 * after this class initialises. Changing a value set where it is declared therefore needs its
 * callers recompiled, while changing a static-block value does not.
 */
package app.config.factory;

/**
 * String resource IDs
 *
 */
public final class StringResources
{
    /**
     * Private and never called inside the class, so the class cannot be instantiated and serves
     * only as a namespace for the constants.
     */
    private StringResources()
    {
        // empty
    }

    /**
     * card_name_mastercard resource id
     */
    public static final int card_name_mastercard;

    /**
     * status_bar_notification_info_overflow resource id
     */
    public static final int status_bar_notification_info_overflow = 2131953601;

    /**
     * card_name_amex resource id
     */
    public static final int card_name_amex;

    /**
     * card_name_discover resource id
     */
    public static final int card_name_discover;

    /**
     * card_name_visa resource id
     */
    public static final int card_name_visa;

    /**
     * call_notification_hang_up_action resource id
     */
    public static final int call_notification_hang_up_action = 2131951981;

    /**
     * call_notification_ongoing_text resource id
     */
    public static final int call_notification_ongoing_text = 2131951983;

    /**
     * call_notification_screening_text resource id
     */
    public static final int call_notification_screening_text = 2131951984;

    /**
     * call_notification_answer_action resource id
     */
    public static final int call_notification_answer_action = 2131951978;

    /**
     * call_notification_incoming_text resource id
     */
    public static final int call_notification_incoming_text = 2131951982;

    /**
     * call_notification_decline_action resource id
     */
    public static final int call_notification_decline_action = 2131951980;

    /**
     * call_notification_answer_video_action resource id
     */
    public static final int call_notification_answer_video_action = 2131951979;

    /**
     * subscription_duration_day_single resource id
     */
    public static final int subscription_duration_day_single;

    /**
     * subscription_duration_hour_multi resource id
     */
    public static final int subscription_duration_hour_multi;

    /**
     * subscription_duration_month_multi resource id
     */
    public static final int subscription_duration_month_multi;

    /**
     * subscription_duration_week_multi resource id
     */
    public static final int subscription_duration_week_multi;

    /**
     * subscription_duration_second_multi resource id
     */
    public static final int subscription_duration_second_multi;

    /**
     * subscription_duration_second_single resource id
     */
    public static final int subscription_duration_second_single;

    /**
     * subscription_duration_undefined resource id
     */
    public static final int subscription_duration_undefined;

    /**
     * subscription_duration_minute_single resource id
     */
    public static final int subscription_duration_minute_single;

    /**
     * subscription_duration_hour_single resource id
     */
    public static final int subscription_duration_hour_single;

    /**
     * subscription_duration_week_single resource id
     */
    public static final int subscription_duration_week_single;

    /**
     * subscription_duration_day_multi resource id
     */
    public static final int subscription_duration_day_multi;

    /**
     * subscription_duration_month_single resource id
     */
    public static final int subscription_duration_month_single;

    /**
     * subscription_duration_year_single resource id
     */
    public static final int subscription_duration_year_single;

    /**
     * subscription_duration_minute_multi resource id
     */
    public static final int subscription_duration_minute_multi;

    /**
     * subscription_duration_year_multi resource id
     */
    public static final int subscription_duration_year_multi;

    /**
     * Java requires every blank final declared above to be assigned here exactly once; leaving one
     * out or assigning one twice is a compile error. Assignments run in alphabetical rather than
     * declaration order, which does no harm because no value depends on another.
     */
    static
    {
        // These are the four card brand names; mastercard is declared first above but is assigned
        // in alphabetical order here.
        card_name_amex = 2131952091;
        card_name_discover = 2131952092;
        card_name_mastercard = 2131952093;
        card_name_visa = 2131952094;
        // Seven units from day to year each have a single and a multi form, fourteen ids in all,
        // plus the undefined entry. Adding a unit needs both a declaration above and an assignment
        // here.
        subscription_duration_day_multi = 2131953684;
        subscription_duration_day_single = 2131953685;
        subscription_duration_hour_multi = 2131953686;
        subscription_duration_hour_single = 2131953687;
        subscription_duration_minute_multi = 2131953688;
        subscription_duration_minute_single = 2131953689;
        subscription_duration_month_multi = 2131953690;
        subscription_duration_month_single = 2131953691;
        subscription_duration_second_multi = 2131953692;
        subscription_duration_second_single = 2131953693;
        // This is the only duration id without a single and multi pair.
        subscription_duration_undefined = 2131953696;
        subscription_duration_week_multi = 2131953697;
        subscription_duration_week_single = 2131953698;
        subscription_duration_year_multi = 2131953699;
        subscription_duration_year_single = 2131953700;
    }
}
