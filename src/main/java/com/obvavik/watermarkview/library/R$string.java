/*
 * Holds int constants that each identify one string resource, for code that looks up a resource by
 * identifier; the class keeps no other state and declares no methods beyond its constructor.
 */
package com.obvavik.watermarkview.library;

/**
 * Because every field is static final with a constant initializer, Java inlines the values into
 * compiled callers, so changing a number here affects a caller only after that caller is
 * recompiled.
 */
public final class R$string {
	/**
	 * Declaration order is not numeric order; the abc_ entries use each value from 2131820633 to
	 * 2131820659 exactly once, and no two constants here share a value.
	 */
	public static final int status_bar_notification_info_overflow = 2131821029;
	public static final int abc_search_hint = 2131820651;
	public static final int abc_shareactionprovider_share_with_application = 2131820658;
	public static final int abc_capital_off = 2131820639;
	public static final int abc_menu_space_shortcut_label = 2131820648;
	public static final int abc_menu_delete_shortcut_label = 2131820643;
	public static final int abc_shareactionprovider_share_with = 2131820657;
	public static final int abc_menu_function_shortcut_label = 2131820645;
	public static final int abc_action_bar_home_description = 2131820633;
	public static final int abc_activity_chooser_view_see_all = 2131820637;
	public static final int search_menu_title = 2131820991;
	public static final int abc_menu_ctrl_shortcut_label = 2131820642;
	public static final int abc_searchview_description_search = 2131820654;
	public static final int abc_searchview_description_clear = 2131820652;
	public static final int abc_prepend_shortcut_label = 2131820650;
	public static final int abc_menu_sym_shortcut_label = 2131820649;
	public static final int abc_searchview_description_query = 2131820653;
	public static final int abc_action_mode_done = 2131820636;
	public static final int abc_menu_enter_shortcut_label = 2131820644;
	public static final int abc_action_bar_up_description = 2131820634;
	public static final int abc_menu_meta_shortcut_label = 2131820646;
	public static final int abc_searchview_description_voice = 2131820656;
	public static final int abc_action_menu_overflow_description = 2131820635;
	public static final int abc_menu_shift_shortcut_label = 2131820647;
	public static final int abc_toolbar_collapse_description = 2131820659;
	public static final int abc_activitychooserview_choose_application = 2131820638;
	public static final int abc_capital_on = 2131820640;
	public static final int abc_searchview_description_submit = 2131820655;
	public static final int abc_menu_alt_shortcut_label = 2131820641;

	/**
	 * The constructor sets nothing, since the constants are reached statically without an
	 * instance.
	 */
	public R$string() {
	}
}
