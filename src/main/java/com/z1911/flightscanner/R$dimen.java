package com.z1911.flightscanner;

/**
 * The type Dimen.
 */
public final class R$dimen {
    /**
     * Abc action bar content inset material int.
     */
    public static final int abc_action_bar_content_inset_material=0x7f09000d;
        /**
         * Abc action bar default height material int.
         */
        public static final int abc_action_bar_default_height_material=0x7f090001;
        /**
         * Abc action bar default padding end material int.
         */
        public static final int abc_action_bar_default_padding_end_material=0x7f09000e;
        /**
         * Abc action bar default padding start material int.
         */
        public static final int abc_action_bar_default_padding_start_material=0x7f09000f;
        /**
         * Abc action bar icon vertical padding material int.
         */
        public static final int abc_action_bar_icon_vertical_padding_material=0x7f09001a;
        /**
         * Abc action bar overflow padding end material int.
         */
        public static final int abc_action_bar_overflow_padding_end_material=0x7f09001b;
        /**
         * Abc action bar overflow padding start material int.
         */
        public static final int abc_action_bar_overflow_padding_start_material=0x7f09001c;
        /**
         * Abc action bar progress bar size int.
         */
        public static final int abc_action_bar_progress_bar_size=0x7f090002;
        /**
         * Abc action bar stacked max height int.
         */
        public static final int abc_action_bar_stacked_max_height=0x7f09001d;
        /**
         * Abc action bar stacked tab max width int.
         */
        public static final int abc_action_bar_stacked_tab_max_width=0x7f09001e;
        /**
         * Abc action bar subtitle bottom margin material int.
         */
        public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f09001f;
        /**
         * Abc action bar subtitle top margin material int.
         */
        public static final int abc_action_bar_subtitle_top_margin_material=0x7f090020;
        /**
         * Abc action button min height material int.
         */
        public static final int abc_action_button_min_height_material=0x7f090021;
        /**
         * Abc action button min width material int.
         */
        public static final int abc_action_button_min_width_material=0x7f090022;
        /**
         * Abc action button min width overflow material int.
         */
        public static final int abc_action_button_min_width_overflow_material=0x7f090023;
        /**
         * Abc alert dialog button bar height int.
         */
        public static final int abc_alert_dialog_button_bar_height=0x7f090000;
        /**
         * Abc button inset horizontal material int.
         */
        public static final int abc_button_inset_horizontal_material=0x7f090024;
        /**
         * Abc button inset vertical material int.
         */
        public static final int abc_button_inset_vertical_material=0x7f090025;
        /**
         * Abc button padding horizontal material int.
         */
        public static final int abc_button_padding_horizontal_material=0x7f090026;
        /**
         * Abc button padding vertical material int.
         */
        public static final int abc_button_padding_vertical_material=0x7f090027;
        /**
         * Abc config prefDialogWidth int.
         */
        public static final int abc_config_prefDialogWidth=0x7f090005;
        /**
         * Abc control corner material int.
         */
        public static final int abc_control_corner_material=0x7f090028;
        /**
         * Abc control inset material int.
         */
        public static final int abc_control_inset_material=0x7f090029;
        /**
         * Abc control padding material int.
         */
        public static final int abc_control_padding_material=0x7f09002a;
        /**
         * Abc dialog fixed height major int.
         */
        public static final int abc_dialog_fixed_height_major=0x7f090006;
        /**
         * Abc dialog fixed height minor int.
         */
        public static final int abc_dialog_fixed_height_minor=0x7f090007;
        /**
         * Abc dialog fixed width major int.
         */
        public static final int abc_dialog_fixed_width_major=0x7f090008;
        /**
         * Abc dialog fixed width minor int.
         */
        public static final int abc_dialog_fixed_width_minor=0x7f090009;
        /**
         * Abc dialog list padding vertical material int.
         */
        public static final int abc_dialog_list_padding_vertical_material=0x7f09002b;
        /**
         * Abc dialog min width major int.
         */
        public static final int abc_dialog_min_width_major=0x7f09000a;
        /**
         * Abc dialog min width minor int.
         */
        public static final int abc_dialog_min_width_minor=0x7f09000b;
        /**
         * Abc dialog padding material int.
         */
        public static final int abc_dialog_padding_material=0x7f09002c;
        /**
         * Abc dialog padding top material int.
         */
        public static final int abc_dialog_padding_top_material=0x7f09002d;
        /**
         * Abc disabled alpha material dark int.
         */
        public static final int abc_disabled_alpha_material_dark=0x7f09002e;
        /**
         * Abc disabled alpha material light int.
         */
        public static final int abc_disabled_alpha_material_light=0x7f09002f;
        /**
         * Abc dropdownitem icon width int.
         */
        public static final int abc_dropdownitem_icon_width=0x7f090030;
        /**
         * Abc dropdownitem text padding left int.
         */
        public static final int abc_dropdownitem_text_padding_left=0x7f090031;
        /**
         * Abc dropdownitem text padding right int.
         */
        public static final int abc_dropdownitem_text_padding_right=0x7f090032;
        /**
         * Abc edit text inset bottom material int.
         */
        public static final int abc_edit_text_inset_bottom_material=0x7f090033;
        /**
         * Abc edit text inset horizontal material int.
         */
        public static final int abc_edit_text_inset_horizontal_material=0x7f090034;
        /**
         * Abc edit text inset top material int.
         */
        public static final int abc_edit_text_inset_top_material=0x7f090035;
        /**
         * Abc floating window z int.
         */
        public static final int abc_floating_window_z=0x7f090036;
        /**
         * Abc list item padding horizontal material int.
         */
        public static final int abc_list_item_padding_horizontal_material=0x7f090037;
        /**
         * Abc panel menu list width int.
         */
        public static final int abc_panel_menu_list_width=0x7f090038;
        /**
         * Abc search view preferred width int.
         */
        public static final int abc_search_view_preferred_width=0x7f090039;
        /**
         * Abc search view text min width int.
         */
        public static final int abc_search_view_text_min_width=0x7f09000c;
        /**
         * Abc seekbar track background height material int.
         */
        public static final int abc_seekbar_track_background_height_material=0x7f09003a;
        /**
         * Abc seekbar track progress height material int.
         */
        public static final int abc_seekbar_track_progress_height_material=0x7f09003b;
        /**
         * Abc select dialog padding start material int.
         */
        public static final int abc_select_dialog_padding_start_material=0x7f09003c;
        /**
         * Abc switch padding int.
         */
        public static final int abc_switch_padding=0x7f090019;
        /**
         * Abc text size body 1 material int.
         */
        public static final int abc_text_size_body_1_material=0x7f09003d;
        /**
         * Abc text size body 2 material int.
         */
        public static final int abc_text_size_body_2_material=0x7f09003e;
        /**
         * Abc text size button material int.
         */
        public static final int abc_text_size_button_material=0x7f09003f;
        /**
         * Abc text size caption material int.
         */
        public static final int abc_text_size_caption_material=0x7f090040;
        /**
         * Abc text size display 1 material int.
         */
        public static final int abc_text_size_display_1_material=0x7f090041;
        /**
         * Abc text size display 2 material int.
         */
        public static final int abc_text_size_display_2_material=0x7f090042;
        /**
         * Abc text size display 3 material int.
         */
        public static final int abc_text_size_display_3_material=0x7f090043;
        /**
         * Abc text size display 4 material int.
         */
        public static final int abc_text_size_display_4_material=0x7f090044;
        /**
         * Abc text size headline material int.
         */
        public static final int abc_text_size_headline_material=0x7f090045;
        /**
         * Abc text size large material int.
         */
        public static final int abc_text_size_large_material=0x7f090046;
        /**
         * Abc text size medium material int.
         */
        public static final int abc_text_size_medium_material=0x7f090047;
        /**
         * Abc text size menu material int.
         */
        public static final int abc_text_size_menu_material=0x7f090048;
        /**
         * Abc text size small material int.
         */
        public static final int abc_text_size_small_material=0x7f090049;
        /**
         * Abc text size subhead material int.
         */
        public static final int abc_text_size_subhead_material=0x7f09004a;
        /**
         * Abc text size subtitle material toolbar int.
         */
        public static final int abc_text_size_subtitle_material_toolbar=0x7f090003;
        /**
         * Abc text size title material int.
         */
        public static final int abc_text_size_title_material=0x7f09004b;
        /**
         * Abc text size title material toolbar int.
         */
        public static final int abc_text_size_title_material_toolbar=0x7f090004;
        /**
         * Cardview compat inset shadow int.
         */
        public static final int cardview_compat_inset_shadow=0x7f09004c;
        /**
         * Cardview default elevation int.
         */
        public static final int cardview_default_elevation=0x7f09004d;
        /**
         * Cardview default radius int.
         */
        public static final int cardview_default_radius=0x7f09004e;
        /**
         * Cpb default stroke width int.
         */
        public static final int cpb_default_stroke_width=0x7f09004f;
        /**
         * Design appbar elevation int.
         */
        public static final int design_appbar_elevation=0x7f090050;
        /**
         * Design bottom sheet modal elevation int.
         */
        public static final int design_bottom_sheet_modal_elevation=0x7f090051;
        /**
         * Design bottom sheet modal peek height int.
         */
        public static final int design_bottom_sheet_modal_peek_height=0x7f090052;
        /**
         * Design fab border width int.
         */
        public static final int design_fab_border_width=0x7f090053;
        /**
         * Design fab elevation int.
         */
        public static final int design_fab_elevation=0x7f090054;
        /**
         * Design fab image size int.
         */
        public static final int design_fab_image_size=0x7f090055;
        /**
         * Design fab size mini int.
         */
        public static final int design_fab_size_mini=0x7f090056;
        /**
         * Design fab size normal int.
         */
        public static final int design_fab_size_normal=0x7f090057;
        /**
         * Design fab translation z pressed int.
         */
        public static final int design_fab_translation_z_pressed=0x7f090058;
        /**
         * Design navigation elevation int.
         */
        public static final int design_navigation_elevation=0x7f090059;
        /**
         * Design navigation icon padding int.
         */
        public static final int design_navigation_icon_padding=0x7f09005a;
        /**
         * Design navigation icon size int.
         */
        public static final int design_navigation_icon_size=0x7f09005b;
        /**
         * Design navigation max width int.
         */
        public static final int design_navigation_max_width=0x7f090010;
        /**
         * Design navigation padding bottom int.
         */
        public static final int design_navigation_padding_bottom=0x7f09005c;
        /**
         * Design navigation separator vertical padding int.
         */
        public static final int design_navigation_separator_vertical_padding=0x7f09005d;
        /**
         * Design snackbar action inline max width int.
         */
        public static final int design_snackbar_action_inline_max_width=0x7f090011;
        /**
         * Design snackbar background corner radius int.
         */
        public static final int design_snackbar_background_corner_radius=0x7f090012;
        /**
         * Design snackbar elevation int.
         */
        public static final int design_snackbar_elevation=0x7f09005e;
        /**
         * Design snackbar extra spacing horizontal int.
         */
        public static final int design_snackbar_extra_spacing_horizontal=0x7f090013;
        /**
         * Design snackbar max width int.
         */
        public static final int design_snackbar_max_width=0x7f090014;
        /**
         * Design snackbar min width int.
         */
        public static final int design_snackbar_min_width=0x7f090015;
        /**
         * Design snackbar padding horizontal int.
         */
        public static final int design_snackbar_padding_horizontal=0x7f09005f;
        /**
         * Design snackbar padding vertical int.
         */
        public static final int design_snackbar_padding_vertical=0x7f090060;
        /**
         * Design snackbar padding vertical 2lines int.
         */
        public static final int design_snackbar_padding_vertical_2lines=0x7f090016;
        /**
         * Design snackbar text size int.
         */
        public static final int design_snackbar_text_size=0x7f090061;
        /**
         * Design tab max width int.
         */
        public static final int design_tab_max_width=0x7f090062;
        /**
         * Design tab scrollable min width int.
         */
        public static final int design_tab_scrollable_min_width=0x7f090017;
        /**
         * Design tab text size int.
         */
        public static final int design_tab_text_size=0x7f090063;
        /**
         * Design tab text size 2line int.
         */
        public static final int design_tab_text_size_2line=0x7f090064;
        /**
         * Disabled alpha material dark int.
         */
        public static final int disabled_alpha_material_dark=0x7f090065;
        /**
         * Disabled alpha material light int.
         */
        public static final int disabled_alpha_material_light=0x7f090066;
        /**
         * Highlight alpha material colored int.
         */
        public static final int highlight_alpha_material_colored=0x7f090067;
        /**
         * Highlight alpha material dark int.
         */
        public static final int highlight_alpha_material_dark=0x7f090068;
        /**
         * Highlight alpha material light int.
         */
        public static final int highlight_alpha_material_light=0x7f090069;
        /**
         * Item touch helper max drag scroll per frame int.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f09006a;
        /**
         * Item touch helper swipe escape max velocity int.
         */
        public static final int item_touch_helper_swipe_escape_max_velocity=0x7f09006b;
        /**
         * Item touch helper swipe escape velocity int.
         */
        public static final int item_touch_helper_swipe_escape_velocity=0x7f09006c;
        /**
         * Mr media route controller art max height int.
         */
        public static final int mr_media_route_controller_art_max_height=0x7f090018;
        /**
         * Notification large icon height int.
         */
        public static final int notification_large_icon_height=0x7f09006d;
        /**
         * Notification large icon width int.
         */
        public static final int notification_large_icon_width=0x7f09006e;
        /**
         * Notification subtext size int.
         */
        public static final int notification_subtext_size=0x7f09006f;
        /**
         * Place autocomplete button padding int.
         */
        public static final int place_autocomplete_button_padding=0x7f090070;
        /**
         * Place autocomplete powered by google height int.
         */
        public static final int place_autocomplete_powered_by_google_height=0x7f090071;
        /**
         * Place autocomplete powered by google start int.
         */
        public static final int place_autocomplete_powered_by_google_start=0x7f090072;
        /**
         * Place autocomplete prediction height int.
         */
        public static final int place_autocomplete_prediction_height=0x7f090073;
        /**
         * Place autocomplete prediction horizontal margin int.
         */
        public static final int place_autocomplete_prediction_horizontal_margin=0x7f090074;
        /**
         * Place autocomplete prediction primary text int.
         */
        public static final int place_autocomplete_prediction_primary_text=0x7f090075;
        /**
         * Place autocomplete prediction secondary text int.
         */
        public static final int place_autocomplete_prediction_secondary_text=0x7f090076;
        /**
         * Place autocomplete progress horizontal margin int.
         */
        public static final int place_autocomplete_progress_horizontal_margin=0x7f090077;
        /**
         * Place autocomplete progress size int.
         */
        public static final int place_autocomplete_progress_size=0x7f090078;
        /**
         * Place autocomplete separator start int.
         */
        public static final int place_autocomplete_separator_start=0x7f090079;

}
