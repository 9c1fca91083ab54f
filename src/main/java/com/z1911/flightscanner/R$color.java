package com.z1911.flightscanner;

/**
 * The type Color.
 */
public final class R$color {
    /**
     * Abc background cache hint selector material dark int.
     */
    public static final int abc_background_cache_hint_selector_material_dark=0x7f0c0086;
        /**
         * Abc background cache hint selector material light int.
         */
        public static final int abc_background_cache_hint_selector_material_light=0x7f0c0087;
        /**
         * Abc color highlight material int.
         */
        public static final int abc_color_highlight_material=0x7f0c0088;
        /**
         * Abc input method navigation guard int.
         */
        public static final int abc_input_method_navigation_guard=0x7f0c0000;
        /**
         * Abc primary text disable only material dark int.
         */
        public static final int abc_primary_text_disable_only_material_dark=0x7f0c0089;
        /**
         * Abc primary text disable only material light int.
         */
        public static final int abc_primary_text_disable_only_material_light=0x7f0c008a;
        /**
         * Abc primary text material dark int.
         */
        public static final int abc_primary_text_material_dark=0x7f0c008b;
        /**
         * Abc primary text material light int.
         */
        public static final int abc_primary_text_material_light=0x7f0c008c;
        /**
         * Abc search url text int.
         */
        public static final int abc_search_url_text=0x7f0c008d;
        /**
         * Abc search url text normal int.
         */
        public static final int abc_search_url_text_normal=0x7f0c0001;
        /**
         * Abc search url text pressed int.
         */
        public static final int abc_search_url_text_pressed=0x7f0c0002;
        /**
         * Abc search url text selected int.
         */
        public static final int abc_search_url_text_selected=0x7f0c0003;
        /**
         * Abc secondary text material dark int.
         */
        public static final int abc_secondary_text_material_dark=0x7f0c008e;
        /**
         * Abc secondary text material light int.
         */
        public static final int abc_secondary_text_material_light=0x7f0c008f;
        /**
         * Accent material dark int.
         */
        public static final int accent_material_dark=0x7f0c0004;
        /**
         * Accent material light int.
         */
        public static final int accent_material_light=0x7f0c0005;
        /**
         * Background floating material dark int.
         */
        public static final int background_floating_material_dark=0x7f0c0006;
        /**
         * Background floating material light int.
         */
        public static final int background_floating_material_light=0x7f0c0007;
        /**
         * Background material dark int.
         */
        public static final int background_material_dark=0x7f0c0008;
        /**
         * Background material light int.
         */
        public static final int background_material_light=0x7f0c0009;
        /**
         * Bright foreground disabled material dark int.
         */
        public static final int bright_foreground_disabled_material_dark=0x7f0c000a;
        /**
         * Bright foreground disabled material light int.
         */
        public static final int bright_foreground_disabled_material_light=0x7f0c000b;
        /**
         * Bright foreground inverse material dark int.
         */
        public static final int bright_foreground_inverse_material_dark=0x7f0c000c;
        /**
         * Bright foreground inverse material light int.
         */
        public static final int bright_foreground_inverse_material_light=0x7f0c000d;
        /**
         * Bright foreground material dark int.
         */
        public static final int bright_foreground_material_dark=0x7f0c000e;
        /**
         * Bright foreground material light int.
         */
        public static final int bright_foreground_material_light=0x7f0c000f;
        /**
         * Button material dark int.
         */
        public static final int button_material_dark=0x7f0c0010;
        /**
         * Button material light int.
         */
        public static final int button_material_light=0x7f0c0011;
        /**
         * Cardview dark background int.
         */
        public static final int cardview_dark_background=0x7f0c0012;
        /**
         * Cardview light background int.
         */
        public static final int cardview_light_background=0x7f0c0013;
        /**
         * Cardview shadow end color int.
         */
        public static final int cardview_shadow_end_color=0x7f0c0014;
        /**
         * Cardview shadow start color int.
         */
        public static final int cardview_shadow_start_color=0x7f0c0015;
        /**
         * Color accent int.
         */
        public static final int colorAccent=0x7f0c0016;
        /**
         * Color primary int.
         */
        public static final int colorPrimary=0x7f0c0017;
        /**
         * Color primary dark int.
         */
        public static final int colorPrimaryDark=0x7f0c0018;
        /**
         * Common action bar splitter int.
         */
        public static final int common_action_bar_splitter=0x7f0c0019;
        /**
         * Common google signin btn text dark int.
         */
        public static final int common_google_signin_btn_text_dark=0x7f0c0090;
        /**
         * Common google signin btn text dark default int.
         */
        public static final int common_google_signin_btn_text_dark_default=0x7f0c001a;
        /**
         * Common google signin btn text dark disabled int.
         */
        public static final int common_google_signin_btn_text_dark_disabled=0x7f0c001b;
        /**
         * Common google signin btn text dark focused int.
         */
        public static final int common_google_signin_btn_text_dark_focused=0x7f0c001c;
        /**
         * Common google signin btn text dark pressed int.
         */
        public static final int common_google_signin_btn_text_dark_pressed=0x7f0c001d;
        /**
         * Common google signin btn text light int.
         */
        public static final int common_google_signin_btn_text_light=0x7f0c0091;
        /**
         * Common google signin btn text light default int.
         */
        public static final int common_google_signin_btn_text_light_default=0x7f0c001e;
        /**
         * Common google signin btn text light disabled int.
         */
        public static final int common_google_signin_btn_text_light_disabled=0x7f0c001f;
        /**
         * Common google signin btn text light focused int.
         */
        public static final int common_google_signin_btn_text_light_focused=0x7f0c0020;
        /**
         * Common google signin btn text light pressed int.
         */
        public static final int common_google_signin_btn_text_light_pressed=0x7f0c0021;
        /**
         * Common plus signin btn text dark int.
         */
        public static final int common_plus_signin_btn_text_dark=0x7f0c0092;
        /**
         * Common plus signin btn text dark default int.
         */
        public static final int common_plus_signin_btn_text_dark_default=0x7f0c0022;
        /**
         * Common plus signin btn text dark disabled int.
         */
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f0c0023;
        /**
         * Common plus signin btn text dark focused int.
         */
        public static final int common_plus_signin_btn_text_dark_focused=0x7f0c0024;
        /**
         * Common plus signin btn text dark pressed int.
         */
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f0c0025;
        /**
         * Common plus signin btn text light int.
         */
        public static final int common_plus_signin_btn_text_light=0x7f0c0093;
        /**
         * Common plus signin btn text light default int.
         */
        public static final int common_plus_signin_btn_text_light_default=0x7f0c0026;
        /**
         * Common plus signin btn text light disabled int.
         */
        public static final int common_plus_signin_btn_text_light_disabled=0x7f0c0027;
        /**
         * Common plus signin btn text light focused int.
         */
        public static final int common_plus_signin_btn_text_light_focused=0x7f0c0028;
        /**
         * Common plus signin btn text light pressed int.
         */
        public static final int common_plus_signin_btn_text_light_pressed=0x7f0c0029;
        /**
         * Component drawer view radio int.
         */
        public static final int component_drawer_view_radio=0x7f0c002a;
        /**
         * Component drawer view radio title int.
         */
        public static final int component_drawer_view_radio_title=0x7f0c002b;
        /**
         * Component drawer view tip int.
         */
        public static final int component_drawer_view_tip=0x7f0c002c;
        /**
         * Component drawer view tip title int.
         */
        public static final int component_drawer_view_tip_title=0x7f0c002d;
        /**
         * Component flight info background int.
         */
        public static final int component_flight_info_background=0x7f0c002e;
        /**
         * Component flight info compass int.
         */
        public static final int component_flight_info_compass=0x7f0c002f;
        /**
         * Component flight info compass lines int.
         */
        public static final int component_flight_info_compass_lines=0x7f0c0030;
        /**
         * Component flight info compass marker int.
         */
        public static final int component_flight_info_compass_marker=0x7f0c0031;
        /**
         * Component flight info compass text int.
         */
        public static final int component_flight_info_compass_text=0x7f0c0032;
        /**
         * Component flight info header int.
         */
        public static final int component_flight_info_header=0x7f0c0033;
        /**
         * Component flight info image placeholder int.
         */
        public static final int component_flight_info_image_placeholder=0x7f0c0034;
        /**
         * Component flight info title int.
         */
        public static final int component_flight_info_title=0x7f0c0035;
        /**
         * Component loading card background int.
         */
        public static final int component_loading_card_background=0x7f0c0036;
        /**
         * Component loading text int.
         */
        public static final int component_loading_text=0x7f0c0037;
        /**
         * Component view header app version int.
         */
        public static final int component_view_header_app_version=0x7f0c0038;
        /**
         * Component view header background int.
         */
        public static final int component_view_header_background=0x7f0c0039;
        /**
         * Cpb default color int.
         */
        public static final int cpb_default_color=0x7f0c003a;
        /**
         * Design fab shadow end color int.
         */
        public static final int design_fab_shadow_end_color=0x7f0c003b;
        /**
         * Design fab shadow mid color int.
         */
        public static final int design_fab_shadow_mid_color=0x7f0c003c;
        /**
         * Design fab shadow start color int.
         */
        public static final int design_fab_shadow_start_color=0x7f0c003d;
        /**
         * Design fab stroke end inner color int.
         */
        public static final int design_fab_stroke_end_inner_color=0x7f0c003e;
        /**
         * Design fab stroke end outer color int.
         */
        public static final int design_fab_stroke_end_outer_color=0x7f0c003f;
        /**
         * Design fab stroke top inner color int.
         */
        public static final int design_fab_stroke_top_inner_color=0x7f0c0040;
        /**
         * Design fab stroke top outer color int.
         */
        public static final int design_fab_stroke_top_outer_color=0x7f0c0041;
        /**
         * Design snackbar background color int.
         */
        public static final int design_snackbar_background_color=0x7f0c0042;
        /**
         * Design textinput error color dark int.
         */
        public static final int design_textinput_error_color_dark=0x7f0c0043;
        /**
         * Design textinput error color light int.
         */
        public static final int design_textinput_error_color_light=0x7f0c0044;
        /**
         * Dim foreground disabled material dark int.
         */
        public static final int dim_foreground_disabled_material_dark=0x7f0c0045;
        /**
         * Dim foreground disabled material light int.
         */
        public static final int dim_foreground_disabled_material_light=0x7f0c0046;
        /**
         * Dim foreground material dark int.
         */
        public static final int dim_foreground_material_dark=0x7f0c0047;
        /**
         * Dim foreground material light int.
         */
        public static final int dim_foreground_material_light=0x7f0c0048;
        /**
         * Foreground material dark int.
         */
        public static final int foreground_material_dark=0x7f0c0049;
        /**
         * Foreground material light int.
         */
        public static final int foreground_material_light=0x7f0c004a;
        /**
         * Global gray int.
         */
        public static final int global_gray=0x7f0c004b;
        /**
         * Highlighted text material dark int.
         */
        public static final int highlighted_text_material_dark=0x7f0c004c;
        /**
         * Highlighted text material light int.
         */
        public static final int highlighted_text_material_light=0x7f0c004d;
        /**
         * Hint foreground material dark int.
         */
        public static final int hint_foreground_material_dark=0x7f0c004e;
        /**
         * Hint foreground material light int.
         */
        public static final int hint_foreground_material_light=0x7f0c004f;
        /**
         * Map airport int.
         */
        public static final int map_airport=0x7f0c0050;
        /**
         * Map airport stroke int.
         */
        public static final int map_airport_stroke=0x7f0c0051;
        /**
         * Map current position int.
         */
        public static final int map_current_position=0x7f0c0052;
        /**
         * Map current position stroke int.
         */
        public static final int map_current_position_stroke=0x7f0c0053;
        /**
         * Material blue grey 800 int.
         */
        public static final int material_blue_grey_800=0x7f0c0054;
        /**
         * Material blue grey 900 int.
         */
        public static final int material_blue_grey_900=0x7f0c0055;
        /**
         * Material blue grey 950 int.
         */
        public static final int material_blue_grey_950=0x7f0c0056;
        /**
         * Material deep teal 200 int.
         */
        public static final int material_deep_teal_200=0x7f0c0057;
        /**
         * Material deep teal 500 int.
         */
        public static final int material_deep_teal_500=0x7f0c0058;
        /**
         * Material grey 100 int.
         */
        public static final int material_grey_100=0x7f0c0059;
        /**
         * Material grey 300 int.
         */
        public static final int material_grey_300=0x7f0c005a;
        /**
         * Material grey 50 int.
         */
        public static final int material_grey_50=0x7f0c005b;
        /**
         * Material grey 600 int.
         */
        public static final int material_grey_600=0x7f0c005c;
        /**
         * Material grey 800 int.
         */
        public static final int material_grey_800=0x7f0c005d;
        /**
         * Material grey 850 int.
         */
        public static final int material_grey_850=0x7f0c005e;
        /**
         * Material grey 900 int.
         */
        public static final int material_grey_900=0x7f0c005f;
        /**
         * Place autocomplete prediction primary text int.
         */
        public static final int place_autocomplete_prediction_primary_text=0x7f0c0060;
        /**
         * Place autocomplete prediction primary text highlight int.
         */
        public static final int place_autocomplete_prediction_primary_text_highlight=0x7f0c0061;
        /**
         * Place autocomplete prediction secondary text int.
         */
        public static final int place_autocomplete_prediction_secondary_text=0x7f0c0062;
        /**
         * Place autocomplete search hint int.
         */
        public static final int place_autocomplete_search_hint=0x7f0c0063;
        /**
         * Place autocomplete search text int.
         */
        public static final int place_autocomplete_search_text=0x7f0c0064;
        /**
         * Place autocomplete separator int.
         */
        public static final int place_autocomplete_separator=0x7f0c0065;
        /**
         * Primary dark material dark int.
         */
        public static final int primary_dark_material_dark=0x7f0c0066;
        /**
         * Primary dark material light int.
         */
        public static final int primary_dark_material_light=0x7f0c0067;
        /**
         * Primary material dark int.
         */
        public static final int primary_material_dark=0x7f0c0068;
        /**
         * Primary material light int.
         */
        public static final int primary_material_light=0x7f0c0069;
        /**
         * Primary text default material dark int.
         */
        public static final int primary_text_default_material_dark=0x7f0c006a;
        /**
         * Primary text default material light int.
         */
        public static final int primary_text_default_material_light=0x7f0c006b;
        /**
         * Primary text disabled material dark int.
         */
        public static final int primary_text_disabled_material_dark=0x7f0c006c;
        /**
         * Primary text disabled material light int.
         */
        public static final int primary_text_disabled_material_light=0x7f0c006d;
        /**
         * Ripple material dark int.
         */
        public static final int ripple_material_dark=0x7f0c006e;
        /**
         * Ripple material light int.
         */
        public static final int ripple_material_light=0x7f0c006f;
        /**
         * Secondary text default material dark int.
         */
        public static final int secondary_text_default_material_dark=0x7f0c0070;
        /**
         * Secondary text default material light int.
         */
        public static final int secondary_text_default_material_light=0x7f0c0071;
        /**
         * Secondary text disabled material dark int.
         */
        public static final int secondary_text_disabled_material_dark=0x7f0c0072;
        /**
         * Secondary text disabled material light int.
         */
        public static final int secondary_text_disabled_material_light=0x7f0c0073;
        /**
         * Switch thumb disabled material dark int.
         */
        public static final int switch_thumb_disabled_material_dark=0x7f0c0074;
        /**
         * Switch thumb disabled material light int.
         */
        public static final int switch_thumb_disabled_material_light=0x7f0c0075;
        /**
         * Switch thumb material dark int.
         */
        public static final int switch_thumb_material_dark=0x7f0c0094;
        /**
         * Switch thumb material light int.
         */
        public static final int switch_thumb_material_light=0x7f0c0095;
        /**
         * Switch thumb normal material dark int.
         */
        public static final int switch_thumb_normal_material_dark=0x7f0c0076;
        /**
         * Switch thumb normal material light int.
         */
        public static final int switch_thumb_normal_material_light=0x7f0c0077;
        /**
         * Vh aircraft tint int.
         */
        public static final int vh_aircraft_tint=0x7f0c0078;
        /**
         * Wallet bright foreground disabled holo light int.
         */
        public static final int wallet_bright_foreground_disabled_holo_light=0x7f0c0079;
        /**
         * Wallet bright foreground holo dark int.
         */
        public static final int wallet_bright_foreground_holo_dark=0x7f0c007a;
        /**
         * Wallet bright foreground holo light int.
         */
        public static final int wallet_bright_foreground_holo_light=0x7f0c007b;
        /**
         * Wallet dim foreground disabled holo dark int.
         */
        public static final int wallet_dim_foreground_disabled_holo_dark=0x7f0c007c;
        /**
         * Wallet dim foreground holo dark int.
         */
        public static final int wallet_dim_foreground_holo_dark=0x7f0c007d;
        /**
         * Wallet dim foreground inverse disabled holo dark int.
         */
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark=0x7f0c007e;
        /**
         * Wallet dim foreground inverse holo dark int.
         */
        public static final int wallet_dim_foreground_inverse_holo_dark=0x7f0c007f;
        /**
         * Wallet highlighted text holo dark int.
         */
        public static final int wallet_highlighted_text_holo_dark=0x7f0c0080;
        /**
         * Wallet highlighted text holo light int.
         */
        public static final int wallet_highlighted_text_holo_light=0x7f0c0081;
        /**
         * Wallet hint foreground holo dark int.
         */
        public static final int wallet_hint_foreground_holo_dark=0x7f0c0082;
        /**
         * Wallet hint foreground holo light int.
         */
        public static final int wallet_hint_foreground_holo_light=0x7f0c0083;
        /**
         * Wallet holo blue light int.
         */
        public static final int wallet_holo_blue_light=0x7f0c0084;
        /**
         * Wallet link text light int.
         */
        public static final int wallet_link_text_light=0x7f0c0085;
        /**
         * Wallet primary text holo light int.
         */
        public static final int wallet_primary_text_holo_light=0x7f0c0096;
        /**
         * Wallet secondary text holo dark int.
         */
        public static final int wallet_secondary_text_holo_dark=0x7f0c0097;

}
