/*
 * Maps symbolic names to fixed integer identifiers for drawable resources, held in public static
 * final int fields. Fields with an initializer are compile-time constants whose numbers are copied
 * into the classes that read them. The 45 blank finals get their value only when the static
 * initializer at the end runs, which the first read of any of them triggers. Every value has the
 * upper sixteen bits 0x7f08, so none equals a DimenRes value, which all begin with 0x7f07. Taken
 * in declaration order, all values rise strictly.
 */
package app.resource.ids;

/**
 * The class is final and holds only static fields, all fixed after class initialization, and the
 * final modifier stops a subclass from adding names here.
 */
public final class DrawableRes {
	/**
	 * This first field is a blank final. The static block gives it 0x7f08000a, one below the
	 * initialized 0x7f08000b that follows, so blank and initialized fields share a single
	 * ascending numbering.
	 */
	public final static int abc_ab_share_pack_mtrl_alpha;
	public final static int abc_action_bar_item_background_material = 0x7f08000b;
	/**
	 * These three blank finals are set to 0x7f08000c through 0x7f08000e. They are not constant
	 * variables, so they cannot be switch case labels, and code that tests for them needs if-else
	 * comparisons.
	 */
	public final static int abc_btn_borderless_material;
	public final static int abc_btn_check_material;
	public final static int abc_btn_check_material_anim;
	/**
	 * Initialized constants like this one are inlined into callers. If this number changes and the
	 * classes that read it are not recompiled, they keep the old value.
	 */
	public final static int abc_btn_check_to_on_mtrl_000 = 0x7f08000f;
	public final static int abc_btn_check_to_on_mtrl_015 = 0x7f080010;
	public final static int abc_btn_colored_material;
	public final static int abc_btn_default_mtrl_shape;
	public final static int abc_btn_radio_material;
	public final static int abc_btn_radio_material_anim;
	public final static int abc_btn_radio_to_on_mtrl_000 = 0x7f080015;
	public final static int abc_btn_radio_to_on_mtrl_015 = 0x7f080016;
	public final static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080017;
	public final static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080018;
	/**
	 * The blank finals 0x7f080019 to 0x7f08001b fill the gap between 0x7f080018 above and
	 * 0x7f08001c below.
	 */
	public final static int abc_cab_background_internal_bg;
	public final static int abc_cab_background_top_material;
	public final static int abc_cab_background_top_mtrl_alpha;
	public final static int abc_control_background_material = 0x7f08001c;
	public final static int abc_dialog_material_background;
	public final static int abc_edit_text_material;
	public final static int abc_ic_ab_back_material = 0x7f08001f;
	public final static int abc_ic_arrow_drop_right_black_24dp = 0x7f080020;
	public final static int abc_ic_clear_material = 0x7f080021;
	public final static int abc_ic_commit_search_api_mtrl_alpha;
	public final static int abc_ic_go_search_api_material = 0x7f080023;
	public final static int abc_ic_menu_copy_mtrl_am_alpha;
	public final static int abc_ic_menu_cut_mtrl_alpha;
	public final static int abc_ic_menu_overflow_material = 0x7f080026;
	public final static int abc_ic_menu_paste_mtrl_am_alpha;
	public final static int abc_ic_menu_selectall_mtrl_alpha;
	public final static int abc_ic_menu_share_mtrl_alpha;
	public final static int abc_ic_search_api_material = 0x7f08002a;
	public final static int abc_ic_star_black_16dp = 0x7f08002b;
	public final static int abc_ic_star_black_36dp = 0x7f08002c;
	public final static int abc_ic_star_black_48dp = 0x7f08002d;
	public final static int abc_ic_star_half_black_16dp = 0x7f08002e;
	public final static int abc_ic_star_half_black_36dp = 0x7f08002f;
	public final static int abc_ic_star_half_black_48dp = 0x7f080030;
	public final static int abc_ic_voice_search_api_material = 0x7f080031;
	public final static int abc_item_background_holo_dark = 0x7f080032;
	public final static int abc_item_background_holo_light = 0x7f080033;
	public final static int abc_list_divider_material = 0x7f080034;
	/**
	 * This is a lone blank final inside an initialized run. The static block gives it 0x7f080035,
	 * which slots between 0x7f080034 and 0x7f080036.
	 */
	public final static int abc_list_divider_mtrl_alpha;
	public final static int abc_list_focused_holo = 0x7f080036;
	public final static int abc_list_longpressed_holo = 0x7f080037;
	public final static int abc_list_pressed_holo_dark = 0x7f080038;
	public final static int abc_list_pressed_holo_light = 0x7f080039;
	public final static int abc_list_selector_background_transition_holo_dark = 0x7f08003a;
	public final static int abc_list_selector_background_transition_holo_light = 0x7f08003b;
	public final static int abc_list_selector_disabled_holo_dark = 0x7f08003c;
	public final static int abc_list_selector_disabled_holo_light = 0x7f08003d;
	public final static int abc_list_selector_holo_dark = 0x7f08003e;
	public final static int abc_list_selector_holo_light = 0x7f08003f;
	/**
	 * From here to abc_ratingbar_small_material, five blank finals take 0x7f080040 through
	 * 0x7f080044 in order.
	 */
	public final static int abc_menu_hardkey_panel_mtrl_mult;
	public final static int abc_popup_background_mtrl_mult;
	public final static int abc_ratingbar_indicator_material;
	public final static int abc_ratingbar_material;
	public final static int abc_ratingbar_small_material;
	public final static int abc_scrubber_control_off_mtrl_alpha = 0x7f080045;
	public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080046;
	public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080047;
	public final static int abc_scrubber_primary_mtrl_alpha = 0x7f080048;
	public final static int abc_scrubber_track_mtrl_alpha = 0x7f080049;
	/**
	 * Eight blank finals, 0x7f08004a through 0x7f080051, come before the initialized 0x7f080052.
	 */
	public final static int abc_seekbar_thumb_material;
	public final static int abc_seekbar_tick_mark_material;
	public final static int abc_seekbar_track_material;
	public final static int abc_spinner_mtrl_am_alpha;
	public final static int abc_spinner_textfield_background_material;
	public final static int abc_switch_thumb_material;
	public final static int abc_switch_track_mtrl_alpha;
	public final static int abc_tab_indicator_material;
	public final static int abc_tab_indicator_mtrl_alpha = 0x7f080052;
	/**
	 * Twelve blank finals, 0x7f080053 through 0x7f08005e, run up to the initialized
	 * abc_vector_test at 0x7f08005f.
	 */
	public final static int abc_text_cursor_material;
	public final static int abc_text_select_handle_left_mtrl_dark;
	public final static int abc_text_select_handle_left_mtrl_light;
	public final static int abc_text_select_handle_middle_mtrl_dark;
	public final static int abc_text_select_handle_middle_mtrl_light;
	public final static int abc_text_select_handle_right_mtrl_dark;
	public final static int abc_text_select_handle_right_mtrl_light;
	public final static int abc_textfield_activated_mtrl_alpha;
	public final static int abc_textfield_default_mtrl_alpha;
	public final static int abc_textfield_search_activated_mtrl_alpha;
	public final static int abc_textfield_search_default_mtrl_alpha;
	public final static int abc_textfield_search_material;
	public final static int abc_vector_test = 0x7f08005f;
	/**
	 * The numbering jumps here from 0x7f08005f to 0x7f080087, and later to 0x7f08024c and
	 * 0x7f0802df. Values ascend but are not contiguous, so none can be computed from a neighbour
	 * by a fixed offset.
	 */
	public final static int btn_checkbox_checked_mtrl = 0x7f080087;
	public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080088;
	public final static int btn_checkbox_unchecked_mtrl = 0x7f080089;
	public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08008a;
	public final static int btn_radio_off_mtrl = 0x7f08008d;
	public final static int btn_radio_off_to_on_mtrl_animation = 0x7f08008e;
	public final static int btn_radio_on_mtrl = 0x7f08008f;
	public final static int btn_radio_on_to_off_mtrl_animation = 0x7f080090;
	public final static int notification_action_background = 0x7f08024c;
	public final static int notification_bg = 0x7f08024d;
	public final static int notification_bg_low = 0x7f08024e;
	public final static int notification_bg_low_normal = 0x7f08024f;
	public final static int notification_bg_low_pressed = 0x7f080250;
	public final static int notification_bg_normal = 0x7f080251;
	public final static int notification_bg_normal_pressed = 0x7f080252;
	public final static int notification_icon_background = 0x7f080253;
	public final static int notification_template_icon_bg = 0x7f080254;
	public final static int notification_template_icon_low_bg = 0x7f080255;
	public final static int notification_tile_bg = 0x7f080256;
	public final static int notify_panel_notification_icon_bg = 0x7f080257;
	/**
	 * The value 0x7f0802e0 on the next line is the largest identifier in this class.
	 */
	public final static int tooltip_frame_dark = 0x7f0802df;
	public final static int tooltip_frame_light = 0x7f0802e0;

	static {
		// This block runs once, during class initialization, and assigns each of the 45 blank
		// finals above exactly once. The compiler rejects the class if any is left unassigned or
		// assigned twice. No assignment reads another field, so their order does not matter.
		abc_ab_share_pack_mtrl_alpha = 0x7f08000a;
		abc_btn_borderless_material = 0x7f08000c;
		abc_btn_check_material = 0x7f08000d;
		abc_btn_check_material_anim = 0x7f08000e;
		abc_btn_colored_material = 0x7f080011;
		abc_btn_default_mtrl_shape = 0x7f080012;
		abc_btn_radio_material = 0x7f080013;
		abc_btn_radio_material_anim = 0x7f080014;
		abc_cab_background_internal_bg = 0x7f080019;
		abc_cab_background_top_material = 0x7f08001a;
		abc_cab_background_top_mtrl_alpha = 0x7f08001b;
		abc_dialog_material_background = 0x7f08001d;
		abc_edit_text_material = 0x7f08001e;
		abc_ic_commit_search_api_mtrl_alpha = 0x7f080022;
		abc_ic_menu_copy_mtrl_am_alpha = 0x7f080024;
		abc_ic_menu_cut_mtrl_alpha = 0x7f080025;
		abc_ic_menu_paste_mtrl_am_alpha = 0x7f080027;
		abc_ic_menu_selectall_mtrl_alpha = 0x7f080028;
		abc_ic_menu_share_mtrl_alpha = 0x7f080029;
		abc_list_divider_mtrl_alpha = 0x7f080035;
		abc_menu_hardkey_panel_mtrl_mult = 0x7f080040;
		abc_popup_background_mtrl_mult = 0x7f080041;
		abc_ratingbar_indicator_material = 0x7f080042;
		abc_ratingbar_material = 0x7f080043;
		abc_ratingbar_small_material = 0x7f080044;
		abc_seekbar_thumb_material = 0x7f08004a;
		abc_seekbar_tick_mark_material = 0x7f08004b;
		abc_seekbar_track_material = 0x7f08004c;
		abc_spinner_mtrl_am_alpha = 0x7f08004d;
		abc_spinner_textfield_background_material = 0x7f08004e;
		abc_switch_thumb_material = 0x7f08004f;
		abc_switch_track_mtrl_alpha = 0x7f080050;
		abc_tab_indicator_material = 0x7f080051;
		// The last run of assignments covers the text-selection and text-field blank finals and
		// ends at 0x7f08005e, one below the initialized abc_vector_test.
		abc_text_cursor_material = 0x7f080053;
		abc_text_select_handle_left_mtrl_dark = 0x7f080054;
		abc_text_select_handle_left_mtrl_light = 0x7f080055;
		abc_text_select_handle_middle_mtrl_dark = 0x7f080056;
		abc_text_select_handle_middle_mtrl_light = 0x7f080057;
		abc_text_select_handle_right_mtrl_dark = 0x7f080058;
		abc_text_select_handle_right_mtrl_light = 0x7f080059;
		abc_textfield_activated_mtrl_alpha = 0x7f08005a;
		abc_textfield_default_mtrl_alpha = 0x7f08005b;
		abc_textfield_search_activated_mtrl_alpha = 0x7f08005c;
		abc_textfield_search_default_mtrl_alpha = 0x7f08005d;
		abc_textfield_search_material = 0x7f08005e;
	}
}
