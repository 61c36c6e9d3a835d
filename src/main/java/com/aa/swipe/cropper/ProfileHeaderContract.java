/*
 * Holds named integer identifiers as static final int fields of one non-instantiable class, so
 * other code can refer to each value by name instead of by number. Most fields are initialised in
 * their declarations; three are assigned in a static initialiser. Nothing here is computed: each
 * value is fixed in the source, and the class has no behaviour beyond exposing these values.
 */
package com.aa.swipe.cropper;

/**
 * Final with a private constructor, so it serves only as a namespace for its static fields.
 * Callers read the fields directly and never hold an instance.
 */
public final class ProfileHeaderContract {
   /**
    * This field and the next two have no initialiser in the declaration, so they are not
    * compile-time constants, unlike the fields initialised in place. As a result they cannot be
    * used as switch case labels, and callers read them at run time rather than having the value
    * inlined. Each is assigned exactly once, in the static block, before any read from outside the
    * class can see it.
    */
   public static final int CropOverlayView;
   public static final int CropProgressBar;
   public static final int ImageView_image;
   /**
    * Fields initialised in their declarations are constant expressions, so javac copies the value
    * into every class that reads them. If one of these numbers is changed, every caller must be
    * recompiled, or it keeps the old value.
    */
   public static final int accessibility_action_clickable_span = 2131361845;
   /**
    * In this numbered series, values rise in string order of the name rather than numeric order of
    * the suffix. For example, _0 is 2131361846, _1 is 2131361847 and _10 is 2131361848, while _2
    * is only reached at 2131361858. Do not derive a value from the suffix with arithmetic.
    */
   public static final int accessibility_custom_action_0 = 2131361846;
   public static final int accessibility_custom_action_1 = 2131361847;
   public static final int accessibility_custom_action_10 = 2131361848;
   public static final int accessibility_custom_action_11 = 2131361849;
   public static final int accessibility_custom_action_12 = 2131361850;
   public static final int accessibility_custom_action_13 = 2131361851;
   public static final int accessibility_custom_action_14 = 2131361852;
   public static final int accessibility_custom_action_15 = 2131361853;
   public static final int accessibility_custom_action_16 = 2131361854;
   public static final int accessibility_custom_action_17 = 2131361855;
   public static final int accessibility_custom_action_18 = 2131361856;
   public static final int accessibility_custom_action_19 = 2131361857;
   public static final int accessibility_custom_action_2 = 2131361858;
   public static final int accessibility_custom_action_20 = 2131361859;
   public static final int accessibility_custom_action_21 = 2131361860;
   public static final int accessibility_custom_action_22 = 2131361861;
   public static final int accessibility_custom_action_23 = 2131361862;
   public static final int accessibility_custom_action_24 = 2131361863;
   public static final int accessibility_custom_action_25 = 2131361864;
   public static final int accessibility_custom_action_26 = 2131361865;
   public static final int accessibility_custom_action_27 = 2131361866;
   public static final int accessibility_custom_action_28 = 2131361867;
   public static final int accessibility_custom_action_29 = 2131361868;
   public static final int accessibility_custom_action_3 = 2131361869;
   public static final int accessibility_custom_action_30 = 2131361870;
   public static final int accessibility_custom_action_31 = 2131361871;
   public static final int accessibility_custom_action_4 = 2131361872;
   public static final int accessibility_custom_action_5 = 2131361873;
   public static final int accessibility_custom_action_6 = 2131361874;
   public static final int accessibility_custom_action_7 = 2131361875;
   public static final int accessibility_custom_action_8 = 2131361876;
   public static final int accessibility_custom_action_9 = 2131361877;
   /**
    * Values rise down the whole list but are not contiguous. For example, action_bar_root is
    * 2131361887 and action_bar_spinner is 2131361889, with nothing at 2131361888. Code must not
    * assume that the next field equals the previous value plus one, or use the values as dense
    * array indices.
    */
   public static final int action_bar = 2131361884;
   public static final int action_bar_activity_content = 2131361885;
   public static final int action_bar_container = 2131361886;
   public static final int action_bar_root = 2131361887;
   public static final int action_bar_spinner = 2131361889;
   public static final int action_bar_subtitle = 2131361890;
   public static final int action_bar_title = 2131361891;
   public static final int action_container = 2131361892;
   public static final int action_context_bar = 2131361893;
   public static final int action_divider = 2131361894;
   public static final int action_image = 2131361895;
   public static final int action_menu_divider = 2131361896;
   public static final int action_menu_presenter = 2131361897;
   public static final int action_mode_bar = 2131361898;
   public static final int action_mode_bar_stub = 2131361899;
   public static final int action_mode_close_button = 2131361900;
   public static final int action_text = 2131361901;
   public static final int actions = 2131361902;
   public static final int activity_chooser_view_content = 2131361904;
   public static final int add = 2131361925;
   public static final int alertTitle = 2131361945;
   public static final int async = 2131361972;
   public static final int blocking = 2131362018;
   public static final int buttonPanel = 2131362095;
   public static final int center = 2131362153;
   public static final int centerCrop = 2131362156;
   public static final int centerInside = 2131362157;
   public static final int checkbox = 2131362164;
   public static final int checked = 2131362165;
   public static final int chronometer = 2131362166;
   public static final int content = 2131362218;
   public static final int contentPanel = 2131362220;
   public static final int cropImageView = 2131362249;
   public static final int crop_image_menu_crop = 2131362250;
   public static final int custom = 2131362284;
   public static final int customPanel = 2131362286;
   public static final int dataBinding = 2131362289;
   public static final int decor_content_parent = 2131362303;
   public static final int default_activity_button = 2131362305;
   public static final int dialog_button = 2131362333;
   public static final int edit_query = 2131362402;
   public static final int edit_text_id = 2131362403;
   public static final int expand_activities_button = 2131362446;
   public static final int expanded_menu = 2131362449;
   public static final int fitCenter = 2131362484;
   public static final int forever = 2131362503;
   public static final int fragment_container_view_tag = 2131362505;
   public static final int group_divider = 2131362556;
   public static final int hide_ime_id = 2131362581;
   public static final int home = 2131362585;
   /**
    * These five names differ only in their suffixes, yet their values are not contiguous: the
    * series skips 2131362596 between ic_flip_24_vertically and ic_rotate_left_24.
    */
   public static final int ic_flip_24 = 2131362593;
   public static final int ic_flip_24_horizontally = 2131362594;
   public static final int ic_flip_24_vertically = 2131362595;
   public static final int ic_rotate_left_24 = 2131362597;
   public static final int ic_rotate_right_24 = 2131362598;
   public static final int icon = 2131362601;
   public static final int icon_group = 2131362607;
   public static final int image = 2131362623;
   public static final int info = 2131362658;
   public static final int italic = 2131362688;
   public static final int line1 = 2131362727;
   public static final int line3 = 2131362728;
   public static final int listMode = 2131362730;
   public static final int list_item = 2131362731;
   public static final int message = 2131362799;
   public static final int multiply = 2131362851;
   public static final int none = 2131362918;
   public static final int normal = 2131362919;
   public static final int notification_background = 2131362930;
   public static final int notification_main_column = 2131362932;
   public static final int notification_main_column_container = 2131362933;
   public static final int off = 2131362939;
   public static final int on = 2131362946;
   public static final int onAttachStateChangeListener = 2131362947;
   public static final int onDateChanged = 2131362948;
   public static final int onTouch = 2131362950;
   public static final int oval = 2131362981;
   public static final int parentPanel = 2131362996;
   public static final int progress_circular = 2131363106;
   public static final int progress_horizontal = 2131363108;
   public static final int radio = 2131363137;
   public static final int rectangle = 2131363173;
   public static final int rectangleHorizontalOnly = 2131363174;
   public static final int rectangleVerticalOnly = 2131363175;
   public static final int report_drawn = 2131363210;
   public static final int right_icon = 2131363236;
   public static final int right_side = 2131363237;
   public static final int screen = 2131363263;
   public static final int scrollIndicatorDown = 2131363269;
   public static final int scrollIndicatorUp = 2131363270;
   public static final int scrollView = 2131363271;
   public static final int search_badge = 2131363276;
   public static final int search_bar = 2131363277;
   public static final int search_button = 2131363279;
   public static final int search_close_btn = 2131363282;
   public static final int search_edit_frame = 2131363283;
   public static final int search_go_btn = 2131363284;
   public static final int search_mag_icon = 2131363287;
   public static final int search_plate = 2131363289;
   public static final int search_src_text = 2131363291;
   public static final int search_voice_btn = 2131363292;
   public static final int select_dialog_listview = 2131363305;
   public static final int shortcut = 2131363335;
   public static final int spacer = 2131363379;
   public static final int special_effects_controller_view_tag = 2131363380;
   public static final int split_action_bar = 2131363383;
   public static final int src_atop = 2131363394;
   public static final int src_in = 2131363395;
   public static final int src_over = 2131363396;
   public static final int submenuarrow = 2131363446;
   public static final int submit_area = 2131363447;
   public static final int tabMode = 2131363531;
   /**
    * The tag_ series from 2131363533 to 2131363547 is contiguous. If a member is added or removed
    * in the middle, the values of later names would have to shift, and every inlined copy of them
    * would go stale.
    */
   public static final int tag_accessibility_actions = 2131363533;
   public static final int tag_accessibility_clickable_spans = 2131363534;
   public static final int tag_accessibility_heading = 2131363535;
   public static final int tag_accessibility_pane_title = 2131363536;
   public static final int tag_compat_insets_dispatch = 2131363537;
   public static final int tag_on_apply_window_listener = 2131363538;
   public static final int tag_on_receive_content_listener = 2131363539;
   public static final int tag_on_receive_content_mime_types = 2131363540;
   public static final int tag_screen_reader_focusable = 2131363541;
   public static final int tag_state_description = 2131363542;
   public static final int tag_system_bar_state_monitor = 2131363543;
   public static final int tag_transition_group = 2131363544;
   public static final int tag_unhandled_key_event_manager = 2131363545;
   public static final int tag_unhandled_key_listeners = 2131363546;
   public static final int tag_window_insets_animation_callback = 2131363547;
   public static final int text = 2131363556;
   public static final int text2 = 2131363557;
   public static final int textSpacerNoButtons = 2131363559;
   public static final int textSpacerNoTitle = 2131363560;
   public static final int textWatcher = 2131363569;
   public static final int time = 2131363599;
   public static final int title = 2131363601;
   public static final int titleDividerNoCustom = 2131363602;
   public static final int title_template = 2131363604;
   public static final int topPanel = 2131363624;
   public static final int unchecked = 2131363667;
   public static final int uniform = 2131363668;
   public static final int up = 2131363673;
   /**
    * These are the last declared-and-initialised fields. Together with the three assigned in the
    * static block, they make up every value the class exposes.
    */
   public static final int view_tree_disjoint_parent = 2131363723;
   public static final int view_tree_lifecycle_owner = 2131363724;
   public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363725;
   public static final int view_tree_saved_state_registry_owner = 2131363726;
   public static final int view_tree_view_model_store_owner = 2131363727;
   public static final int visible_removing_fragment_view_tag = 2131363731;
   public static final int wrap_content = 2131363757;

   static {
      // The three assignments run once, when the class is initialised. Their values, from
      // 2131361806 to 2131361814, are all below the lowest in-place value, 2131361845, so no value
      // collides with another.
      CropOverlayView = 2131361806;
      CropProgressBar = 2131361807;
      ImageView_image = 2131361814;
   }

   /**
    * Throws nothing and does nothing. Being private, it only stops other classes from creating or
    * subclassing instances.
    */
   private ProfileHeaderContract() {
   }
}
