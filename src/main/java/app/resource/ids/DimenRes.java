/*
 * Maps symbolic names to fixed integer identifiers for dimension resources, held in public static
 * final int fields that callers read directly. Most fields have a constant initializer, so the
 * compiler copies that number into every class that reads the field. Twelve fields are blank
 * finals that get their value only in the static initializer at the end, so callers read those at
 * run time after this class is initialized. Every value has the upper sixteen bits 0x7f07, and all
 * values rise strictly in declaration order, so no two fields share an identifier.
 */
package app.resource.ids;

/**
 * The class is final and declares only static fields, so callers reach the identifiers through the
 * class name and no subclass can add or shadow entries.
 */
public final class DimenRes {
	/**
	 * Initialized fields like this are constant variables, so they can serve as switch case
	 * labels. Their number is inlined into each reading class, so a change here reaches those
	 * callers only when they are recompiled.
	 */
	public final static int abc_action_bar_content_inset_material = 0x7f070294;
	public final static int abc_action_bar_content_inset_with_nav = 0x7f070295;
	public final static int abc_action_bar_default_height_material = 0x7f070296;
	public final static int abc_action_bar_default_padding_end_material = 0x7f070297;
	public final static int abc_action_bar_default_padding_start_material = 0x7f070298;
	public final static int abc_action_bar_elevation_material = 0x7f070299;
	public final static int abc_action_bar_icon_vertical_padding_material = 0x7f07029a;
	public final static int abc_action_bar_overflow_padding_end_material = 0x7f07029b;
	public final static int abc_action_bar_overflow_padding_start_material = 0x7f07029c;
	/**
	 * This is a blank final, so the static block must assign it exactly once or the class will not
	 * compile. It is not a constant variable, so it cannot be a switch case label or an annotation
	 * argument. Each read goes through the field, and the first read triggers initialization of
	 * this class.
	 */
	public final static int abc_action_bar_stacked_max_height;
	public final static int abc_action_bar_stacked_tab_max_width;
	public final static int abc_action_bar_subtitle_bottom_margin_material = 0x7f07029f;
	public final static int abc_action_bar_subtitle_top_margin_material = 0x7f0702a0;
	public final static int abc_action_button_min_height_material = 0x7f0702a1;
	public final static int abc_action_button_min_width_material = 0x7f0702a2;
	public final static int abc_action_button_min_width_overflow_material = 0x7f0702a3;
	public final static int abc_alert_dialog_button_bar_height = 0x7f0702a4;
	public final static int abc_alert_dialog_button_dimen = 0x7f0702a5;
	public final static int abc_button_inset_horizontal_material = 0x7f0702a6;
	public final static int abc_button_inset_vertical_material = 0x7f0702a7;
	public final static int abc_button_padding_horizontal_material = 0x7f0702a8;
	public final static int abc_button_padding_vertical_material = 0x7f0702a9;
	/**
	 * The static block gives this pair 0x7f0702aa and 0x7f0702ab, which fill the step from
	 * 0x7f0702a9 above to 0x7f0702ac below, so value order still matches declaration order.
	 */
	public final static int abc_cascading_menus_min_smallest_width;
	public final static int abc_config_prefDialogWidth;
	public final static int abc_control_corner_material = 0x7f0702ac;
	public final static int abc_control_inset_material = 0x7f0702ad;
	public final static int abc_control_padding_material = 0x7f0702ae;
	public final static int abc_dialog_corner_radius_material = 0x7f0702af;
	public final static int abc_dialog_fixed_height_major = 0x7f0702b0;
	public final static int abc_dialog_fixed_height_minor = 0x7f0702b1;
	public final static int abc_dialog_fixed_width_major = 0x7f0702b2;
	public final static int abc_dialog_fixed_width_minor = 0x7f0702b3;
	public final static int abc_dialog_list_padding_bottom_no_buttons = 0x7f0702b4;
	public final static int abc_dialog_list_padding_top_no_title = 0x7f0702b5;
	public final static int abc_dialog_min_width_major = 0x7f0702b6;
	public final static int abc_dialog_min_width_minor = 0x7f0702b7;
	public final static int abc_dialog_padding_material = 0x7f0702b8;
	public final static int abc_dialog_padding_top_material = 0x7f0702b9;
	public final static int abc_dialog_title_divider_material = 0x7f0702ba;
	public final static int abc_disabled_alpha_material_dark = 0x7f0702bb;
	public final static int abc_disabled_alpha_material_light = 0x7f0702bc;
	/**
	 * These blank finals are set later to 0x7f0702bd and 0x7f0702be. Code that needs a
	 * compile-time constant cannot use them, unlike the initialized field after them.
	 */
	public final static int abc_dropdownitem_icon_width;
	public final static int abc_dropdownitem_text_padding_left;
	public final static int abc_dropdownitem_text_padding_right = 0x7f0702bf;
	public final static int abc_edit_text_inset_bottom_material = 0x7f0702c0;
	public final static int abc_edit_text_inset_horizontal_material = 0x7f0702c1;
	public final static int abc_edit_text_inset_top_material = 0x7f0702c2;
	public final static int abc_floating_window_z = 0x7f0702c3;
	public final static int abc_list_item_height_large_material = 0x7f0702c4;
	public final static int abc_list_item_height_material = 0x7f0702c5;
	public final static int abc_list_item_height_small_material = 0x7f0702c6;
	public final static int abc_list_item_padding_horizontal_material = 0x7f0702c7;
	public final static int abc_panel_menu_list_width = 0x7f0702c8;
	public final static int abc_progress_bar_height_material = 0x7f0702c9;
	/**
	 * The static block assigns 0x7f0702ca and 0x7f0702cb, which sit between 0x7f0702c9 and
	 * 0x7f0702cc.
	 */
	public final static int abc_search_view_preferred_height;
	public final static int abc_search_view_preferred_width;
	public final static int abc_seekbar_track_background_height_material = 0x7f0702cc;
	public final static int abc_seekbar_track_progress_height_material = 0x7f0702cd;
	public final static int abc_select_dialog_padding_start_material = 0x7f0702ce;
	public final static int abc_switch_padding = 0x7f0702cf;
	public final static int abc_text_size_body_1_material = 0x7f0702d0;
	public final static int abc_text_size_body_2_material = 0x7f0702d1;
	public final static int abc_text_size_button_material = 0x7f0702d2;
	public final static int abc_text_size_caption_material = 0x7f0702d3;
	public final static int abc_text_size_display_1_material = 0x7f0702d4;
	public final static int abc_text_size_display_2_material = 0x7f0702d5;
	public final static int abc_text_size_display_3_material = 0x7f0702d6;
	public final static int abc_text_size_display_4_material = 0x7f0702d7;
	public final static int abc_text_size_headline_material = 0x7f0702d8;
	public final static int abc_text_size_large_material = 0x7f0702d9;
	public final static int abc_text_size_medium_material = 0x7f0702da;
	public final static int abc_text_size_menu_header_material = 0x7f0702db;
	public final static int abc_text_size_menu_material = 0x7f0702dc;
	public final static int abc_text_size_small_material = 0x7f0702dd;
	public final static int abc_text_size_subhead_material = 0x7f0702de;
	public final static int abc_text_size_subtitle_material_toolbar = 0x7f0702df;
	public final static int abc_text_size_title_material = 0x7f0702e0;
	public final static int abc_text_size_title_material_toolbar = 0x7f0702e1;
	/**
	 * The values jump here from 0x7f0702e1 to 0x7f070309. They stay ascending but are not
	 * contiguous, so a field's value cannot be derived from its neighbour by adding one across
	 * this point.
	 */
	public final static int compat_button_inset_horizontal_material = 0x7f070309;
	public final static int compat_button_inset_vertical_material = 0x7f07030a;
	public final static int compat_button_padding_horizontal_material = 0x7f07030b;
	public final static int compat_button_padding_vertical_material = 0x7f07030c;
	public final static int compat_control_corner_material = 0x7f07030d;
	public final static int compat_notification_large_icon_max_height = 0x7f07030e;
	public final static int compat_notification_large_icon_max_width = 0x7f07030f;
	public final static int disabled_alpha_material_dark = 0x7f07034d;
	public final static int disabled_alpha_material_light = 0x7f07034e;
	public final static int highlight_alpha_material_colored = 0x7f070354;
	public final static int highlight_alpha_material_dark = 0x7f070355;
	public final static int highlight_alpha_material_light = 0x7f070356;
	public final static int hint_alpha_material_dark = 0x7f070357;
	public final static int hint_alpha_material_light = 0x7f070358;
	public final static int hint_pressed_alpha_material_dark = 0x7f070359;
	public final static int hint_pressed_alpha_material_light = 0x7f07035a;
	public final static int notification_action_icon_size = 0x7f070451;
	public final static int notification_action_text_size = 0x7f070452;
	/**
	 * Steps larger than one also occur inside this group, such as 0x7f070452 to 0x7f070454 here
	 * and 0x7f07045f to 0x7f070462 further down.
	 */
	public final static int notification_big_circle_margin = 0x7f070454;
	public final static int notification_content_margin_start = 0x7f070455;
	public final static int notification_large_icon_height = 0x7f070457;
	public final static int notification_large_icon_width = 0x7f070458;
	public final static int notification_main_column_padding_top = 0x7f070459;
	public final static int notification_media_narrow_margin = 0x7f07045a;
	public final static int notification_right_icon_size = 0x7f07045b;
	public final static int notification_right_side_padding_top = 0x7f07045c;
	public final static int notification_small_icon_background_padding = 0x7f07045d;
	public final static int notification_small_icon_size_as_large = 0x7f07045e;
	public final static int notification_subtext_size = 0x7f07045f;
	public final static int notification_top_pad = 0x7f070462;
	public final static int notification_top_pad_large_text = 0x7f070463;
	public final static int tooltip_corner_radius = 0x7f070483;
	public final static int tooltip_horizontal_padding = 0x7f070484;
	public final static int tooltip_margin = 0x7f070485;
	/**
	 * Four of the tooltip fields are blank finals. The static block gives them 0x7f070486,
	 * 0x7f070487, 0x7f070489 and 0x7f07048a, and 0x7f07048a is the largest value in the class.
	 */
	public final static int tooltip_precise_anchor_extra_offset;
	public final static int tooltip_precise_anchor_threshold;
	public final static int tooltip_vertical_padding = 0x7f070488;
	public final static int tooltip_y_offset_non_touch;
	public final static int tooltip_y_offset_touch;

	static {
		// This block runs once, when the class is initialized, before any read of these fields
		// returns. It assigns each of the twelve blank finals above exactly once, and no
		// assignment reads another field, so their order has no effect.
		abc_action_bar_stacked_max_height = 0x7f07029d;
		abc_action_bar_stacked_tab_max_width = 0x7f07029e;
		abc_cascading_menus_min_smallest_width = 0x7f0702aa;
		abc_config_prefDialogWidth = 0x7f0702ab;
		abc_dropdownitem_icon_width = 0x7f0702bd;
		abc_dropdownitem_text_padding_left = 0x7f0702be;
		abc_search_view_preferred_height = 0x7f0702ca;
		abc_search_view_preferred_width = 0x7f0702cb;
		tooltip_precise_anchor_extra_offset = 0x7f070486;
		tooltip_precise_anchor_threshold = 0x7f070487;
		tooltip_y_offset_non_touch = 0x7f070489;
		tooltip_y_offset_touch = 0x7f07048a;
	}
}
