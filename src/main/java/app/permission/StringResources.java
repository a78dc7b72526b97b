/*
 * Static int identifiers of Android string resources, for lookups such as Context.getString in
 * place of literal text. The fields are not final, so they are not compile-time constants and
 * cannot be used as switch case labels.
 */
package app.permission;

public final class StringResources {
    /**
     * The abc_ entries are the AppCompat library's own strings for action bars, menus, shortcut
     * labels, search and sharing.
     */
    public static int abc_action_bar_home_description = 2131886089;
    public static int abc_action_bar_up_description = 2131886090;
    public static int abc_action_menu_overflow_description = 2131886091;
    public static int abc_action_mode_done = 2131886092;
    public static int abc_activity_chooser_view_see_all = 2131886093;
    public static int abc_activitychooserview_choose_application = 2131886094;
    public static int abc_capital_off = 2131886095;
    public static int abc_capital_on = 2131886096;
    public static int abc_menu_alt_shortcut_label = 2131886097;
    public static int abc_menu_ctrl_shortcut_label = 2131886098;
    public static int abc_menu_delete_shortcut_label = 2131886099;
    public static int abc_menu_enter_shortcut_label = 2131886100;
    public static int abc_menu_function_shortcut_label = 2131886101;
    public static int abc_menu_meta_shortcut_label = 2131886102;
    public static int abc_menu_shift_shortcut_label = 2131886103;
    public static int abc_menu_space_shortcut_label = 2131886104;
    public static int abc_menu_sym_shortcut_label = 2131886105;
    public static int abc_prepend_shortcut_label = 2131886106;
    public static int abc_search_hint = 2131886107;
    public static int abc_searchview_description_clear = 2131886108;
    public static int abc_searchview_description_query = 2131886109;
    public static int abc_searchview_description_search = 2131886110;
    public static int abc_searchview_description_submit = 2131886111;
    public static int abc_searchview_description_voice = 2131886112;
    public static int abc_shareactionprovider_share_with = 2131886113;
    public static int abc_shareactionprovider_share_with_application = 2131886114;
    public static int abc_toolbar_collapse_description = 2131886115;
    /**
     * app_name is the application's display label.
     */
    public static int app_name = 2131886119;
    /**
     * These entries are Google Play services strings that ask the user to enable, install or
     * update it, plus its sign-in button and notification texts.
     */
    public static int common_google_play_services_enable_button = 2131886234;
    public static int common_google_play_services_enable_text = 2131886235;
    public static int common_google_play_services_enable_title = 2131886236;
    public static int common_google_play_services_install_button = 2131886237;
    public static int common_google_play_services_install_text = 2131886238;
    public static int common_google_play_services_install_title = 2131886239;
    public static int common_google_play_services_notification_channel_name = 2131886240;
    public static int common_google_play_services_notification_ticker = 2131886241;
    public static int common_google_play_services_unknown_issue = 2131886242;
    public static int common_google_play_services_unsupported_text = 2131886243;
    public static int common_google_play_services_update_button = 2131886244;
    public static int common_google_play_services_update_text = 2131886245;
    public static int common_google_play_services_update_title = 2131886246;
    public static int common_google_play_services_updating_text = 2131886247;
    public static int common_google_play_services_wear_update_text = 2131886248;
    public static int common_open_on_phone = 2131886249;
    public static int common_signin_button_text = 2131886250;
    public static int common_signin_button_text_long = 2131886251;
    /**
     * Location permission texts: the permission name used in a title, and a message that refers to
     * settings.
     */
    public static int location_permission_name_for_title = 2131886298;
    public static int location_permission_settings_message = 2131886299;
    /**
     * Title, message and open-settings option text for a permission that is not available.
     */
    public static int permission_not_available_message = 2131886555;
    public static int permission_not_available_open_settings_option = 2131886556;
    public static int permission_not_available_title = 2131886557;
    /**
     * search_menu_title and status_bar_notification_info_overflow are framework-support strings
     * for the search menu item and the notification overflow count.
     */
    public static int search_menu_title = 2131886566;
    public static int status_bar_notification_info_overflow = 2131886576;

    /**
     * The private constructor prevents instances; every member is static.
     */
    private StringResources() {}
}
