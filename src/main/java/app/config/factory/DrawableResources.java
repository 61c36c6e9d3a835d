package app.config.factory;

/**
 * Drawable resource IDs for android
 *
 */
public final class DrawableResources
{
    /**
     * The private constructor keeps other classes from creating instances; this class only groups
     * constants.
     */
    private DrawableResources()
    {
        // empty
    }

    /**
     * ic_call_answer drawable id
     */
    public static final int ic_call_answer = 2131231329;

    /**
     * ic_call_answer_video drawable id
     */
    public static final int ic_call_answer_video = 2131231331;

    /**
     * ic_call_answer_low drawable id
     */
    public static final int ic_call_answer_low = 2131231330;

    /**
     * ic_call_decline drawable id
     */
    public static final int ic_call_decline = 2131231333;

    /**
     * ic_call_answer_video_low drawable id
     */
    public static final int ic_call_answer_video_low = 2131231332;

    /**
     * ic_call_decline_low drawable id
     */
    public static final int ic_call_decline_low = 2131231334;

    /**
     * notification_template_icon_low_bg drawable id
     */
    public static final int notification_template_icon_low_bg = 2131231965;

    /**
     * notification_tile_bg drawable id
     */
    public static final int notification_tile_bg = 2131231966;

    /**
     * notify_panel_notification_icon_bg drawable id
     */
    public static final int notify_panel_notification_icon_bg = 2131231967;

    /**
     * notification_bg drawable id
     */
    public static final int notification_bg = 2131231956;

    /**
     * notification_bg_low drawable id
     */
    public static final int notification_bg_low = 2131231957;

    /**
     * notification_icon_background drawable id
     */
    public static final int notification_icon_background = 2131231962;

    /**
     * notification_action_background drawable id
     */
    public static final int notification_action_background = 2131231955;

    /**
     * notification_template_icon_bg drawable id
     */
    public static final int notification_template_icon_bg = 2131231964;

    /**
     * notification_bg_low_pressed drawable id
     */
    public static final int notification_bg_low_pressed = 2131231959;

    /**
     * notification_bg_low_normal drawable id
     */
    public static final int notification_bg_low_normal = 2131231958;

    /**
     * notification_bg_normal drawable id
     */
    public static final int notification_bg_normal = 2131231960;

    /**
     * notification_oversize_large_icon_bg drawable id
     */
    public static final int notification_oversize_large_icon_bg = 2131231963;

    /**
     * notification_bg_normal_pressed drawable id
     */
    public static final int notification_bg_normal_pressed = 2131231961;

    /**
     * ic_card_amex drawable id
     */
    public static final int ic_card_amex;

    /**
     * ic_card_discover drawable id
     */
    public static final int ic_card_discover;

    /**
     * ic_card_generic drawable id
     */
    public static final int ic_card_generic;

    /**
     * ic_card_mastercard drawable id
     */
    public static final int ic_card_mastercard;

    /**
     * ic_card_visa drawable id
     */
    public static final int ic_card_visa;

    /**
     * silhouette_female drawable id
     */
    public static final int silhouette_female;

    /**
     * silhouette_male drawable id
     */
    public static final int silhouette_male;

    /**
     * The card and silhouette ids are set here instead of at declaration, so they are not
     * compile-time constants. Callers read them at run time and cannot use them as switch labels.
     * The ic_call_ and notification_ ids above are compile-time constants, so they are inlined
     * into every class that uses them, and those classes must be recompiled when one changes.
     */
    static
    {
        // The order of these assignments has no effect. Each blank static final must be written
        // exactly once, or the class fails to compile.
        ic_card_amex = 2131231338;
        ic_card_discover = 2131231339;
        ic_card_generic = 2131231340;
        ic_card_mastercard = 2131231341;
        ic_card_visa = 2131231342;
        silhouette_female = 2131232111;
        silhouette_male = 2131232112;
    }
}
