/*
 * Maps drawable names to fixed int values, one public static final int field per name, so other
 * code can refer to a drawable by a symbolic field instead of a literal number. Most fields carry
 * their value in the declaration and are therefore compile-time constants. Three fields,
 * get_code_n, get_code_p and login_bg_btn, are declared blank and assigned in the static
 * initializer at the end. No state changes after initialization. The only order that matters is
 * that the static block runs once, when the class is first initialized, before those three fields
 * can be read.
 */
package com.miriria.module_login_register;

/**
 * Declared final so it cannot be subclassed. It has no instance members, so all access goes
 * through the class name, e.g. R$drawable.bg_toast. No constructor is written, so Java still
 * supplies a default public one, but an instance would expose nothing beyond the static fields.
 */
public final class R$drawable {
  /**
   * Values in this class rise strictly from top to bottom, so every name maps to a distinct int
   * and no two fields collide. They are not consecutive, though, so code must never compute one id
   * from another by adding an offset. Because this field is initialized with a constant
   * expression, javac copies the number into each class that reads it. Changing the value here
   * does not reach those classes until they are recompiled too.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f070006;
  public static final int abc_action_bar_item_background_material=0x7f070007;
  public static final int abc_btn_borderless_material=0x7f070008;
  public static final int abc_btn_check_material=0x7f070009;
  public static final int abc_btn_check_material_anim=0x7f07000a;
  public static final int abc_btn_check_to_on_mtrl_000=0x7f07000b;
  public static final int abc_btn_check_to_on_mtrl_015=0x7f07000c;
  public static final int abc_btn_colored_material=0x7f07000d;
  public static final int abc_btn_default_mtrl_shape=0x7f07000e;
  public static final int abc_btn_radio_material=0x7f07000f;
  public static final int abc_btn_radio_material_anim=0x7f070010;
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f070011;
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f070012;
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f070013;
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f070014;
  public static final int abc_cab_background_internal_bg=0x7f070015;
  public static final int abc_cab_background_top_material=0x7f070016;
  public static final int abc_cab_background_top_mtrl_alpha=0x7f070017;
  public static final int abc_control_background_material=0x7f070018;
  public static final int abc_dialog_material_background=0x7f070019;
  public static final int abc_edit_text_material=0x7f07001a;
  public static final int abc_ic_ab_back_material=0x7f07001b;
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f07001c;
  public static final int abc_ic_clear_material=0x7f07001d;
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f07001e;
  public static final int abc_ic_go_search_api_material=0x7f07001f;
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070020;
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070021;
  public static final int abc_ic_menu_overflow_material=0x7f070022;
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f070023;
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f070024;
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f070025;
  public static final int abc_ic_search_api_material=0x7f070026;
  public static final int abc_ic_star_black_16dp=0x7f070027;
  public static final int abc_ic_star_black_36dp=0x7f070028;
  public static final int abc_ic_star_black_48dp=0x7f070029;
  public static final int abc_ic_star_half_black_16dp=0x7f07002a;
  public static final int abc_ic_star_half_black_36dp=0x7f07002b;
  public static final int abc_ic_star_half_black_48dp=0x7f07002c;
  public static final int abc_ic_voice_search_api_material=0x7f07002d;
  public static final int abc_item_background_holo_dark=0x7f07002e;
  public static final int abc_item_background_holo_light=0x7f07002f;
  public static final int abc_list_divider_material=0x7f070030;
  public static final int abc_list_divider_mtrl_alpha=0x7f070031;
  public static final int abc_list_focused_holo=0x7f070032;
  public static final int abc_list_longpressed_holo=0x7f070033;
  public static final int abc_list_pressed_holo_dark=0x7f070034;
  public static final int abc_list_pressed_holo_light=0x7f070035;
  public static final int abc_list_selector_background_transition_holo_dark=0x7f070036;
  public static final int abc_list_selector_background_transition_holo_light=0x7f070037;
  public static final int abc_list_selector_disabled_holo_dark=0x7f070038;
  public static final int abc_list_selector_disabled_holo_light=0x7f070039;
  public static final int abc_list_selector_holo_dark=0x7f07003a;
  public static final int abc_list_selector_holo_light=0x7f07003b;
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f07003c;
  public static final int abc_popup_background_mtrl_mult=0x7f07003d;
  public static final int abc_ratingbar_indicator_material=0x7f07003e;
  public static final int abc_ratingbar_material=0x7f07003f;
  public static final int abc_ratingbar_small_material=0x7f070040;
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f070041;
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f070042;
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f070043;
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f070044;
  public static final int abc_scrubber_track_mtrl_alpha=0x7f070045;
  public static final int abc_seekbar_thumb_material=0x7f070046;
  public static final int abc_seekbar_tick_mark_material=0x7f070047;
  public static final int abc_seekbar_track_material=0x7f070048;
  public static final int abc_spinner_mtrl_am_alpha=0x7f070049;
  public static final int abc_spinner_textfield_background_material=0x7f07004a;
  public static final int abc_switch_thumb_material=0x7f07004b;
  public static final int abc_switch_track_mtrl_alpha=0x7f07004c;
  public static final int abc_tab_indicator_material=0x7f07004d;
  public static final int abc_tab_indicator_mtrl_alpha=0x7f07004e;
  public static final int abc_text_cursor_material=0x7f07004f;
  public static final int abc_text_select_handle_left_mtrl_dark=0x7f070050;
  public static final int abc_text_select_handle_left_mtrl_light=0x7f070051;
  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f070052;
  public static final int abc_text_select_handle_middle_mtrl_light=0x7f070053;
  public static final int abc_text_select_handle_right_mtrl_dark=0x7f070054;
  public static final int abc_text_select_handle_right_mtrl_light=0x7f070055;
  public static final int abc_textfield_activated_mtrl_alpha=0x7f070056;
  public static final int abc_textfield_default_mtrl_alpha=0x7f070057;
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070058;
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f070059;
  public static final int abc_textfield_search_material=0x7f07005a;
  public static final int abc_vector_test=0x7f07005b;
  /**
   * The numbering skips from abc_vector_test to this field, one of several gaps in the sequence. A
   * value that falls in a gap matches no field here, so scanning these fields to turn an int back
   * into a name would find nothing for it.
   */
  public static final int avd_hide_password=0x7f07005e;
  public static final int avd_show_password=0x7f07005f;
  /**
   * From here the names leave the abc_ prefix. The ascending order still holds across the whole
   * list, which makes it easy to check by eye that a newly added value sits between its neighbours
   * without duplicating one.
   */
  public static final int bg_base_dialog_shape=0x7f070062;
  public static final int bg_confirm=0x7f070066;
  public static final int bg_finish_n=0x7f070067;
  public static final int bg_finish_p=0x7f070068;
  public static final int bg_freeze=0x7f070069;
  public static final int bg_gray_5=0x7f07006a;
  public static final int bg_input=0x7f07006b;
  public static final int bg_inputphone=0x7f07006c;
  public static final int bg_open_vip=0x7f07006d;
  public static final int bg_pay_ali=0x7f07006f;
  public static final int bg_pay_wechat=0x7f070073;
  public static final int bg_phone=0x7f070074;
  public static final int bg_shape=0x7f070077;
  public static final int bg_tip_n=0x7f070078;
  public static final int bg_tip_p=0x7f070079;
  public static final int bg_toast=0x7f07007a;
  public static final int bg_up=0x7f07007c;
  public static final int bg_vip_default=0x7f07007d;
  public static final int bg_vip_n=0x7f07007e;
  public static final int bg_vip_p=0x7f07007f;
  public static final int bg_white_15=0x7f070081;
  public static final int bga_adapter_divider_shape=0x7f070086;
  public static final int bga_adapter_white_gray=0x7f070087;
  public static final int bga_refresh_loding=0x7f070088;
  public static final int black_background=0x7f070089;
  public static final int brvah_sample_footer_loading=0x7f07008a;
  public static final int brvah_sample_footer_loading_progress=0x7f07008b;
  public static final int btn_checkbox_checked_mtrl=0x7f07008c;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f07008d;
  public static final int btn_checkbox_unchecked_mtrl=0x7f07008e;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f07008f;
  public static final int btn_radio_off_mtrl=0x7f070092;
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f070093;
  public static final int btn_radio_on_mtrl=0x7f070094;
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f070095;
  public static final int design_bottom_navigation_item_background=0x7f07009f;
  public static final int design_fab_background=0x7f0700a0;
  public static final int design_ic_visibility=0x7f0700a1;
  public static final int design_ic_visibility_off=0x7f0700a2;
  public static final int design_password_eye=0x7f0700a3;
  public static final int design_snackbar_background=0x7f0700a4;
  /**
   * Blank final: there is no initializer here, so the value is set in the static block below.
   * Unlike the neighbouring fields, this is not a constant variable, so it cannot appear as a
   * switch case label or an annotation element value. Readers in other classes load it at run time
   * rather than having the number copied in. Its assigned value still fits the ascending order,
   * between design_snackbar_background and gray_radius.
   */
  public static final int get_code_n;
  /**
   * Also blank final and assigned in the static block; its value is one above get_code_n.
   */
  public static final int get_code_p;
  public static final int gray_radius=0x7f0700ac;
  public static final int ic_launcher_background=0x7f0700b6;
  public static final int ic_mtrl_checked_circle=0x7f0700b9;
  public static final int ic_mtrl_chip_checked_black=0x7f0700ba;
  public static final int ic_mtrl_chip_checked_circle=0x7f0700bb;
  public static final int ic_mtrl_chip_close_circle=0x7f0700bc;
  /**
   * Third blank final field, assigned in the static block. It keeps the ascending order by taking
   * the value just below material_ic_calendar_black_24dp.
   */
  public static final int login_bg_btn;
  public static final int material_ic_calendar_black_24dp=0x7f0700c9;
  public static final int material_ic_clear_black_24dp=0x7f0700ca;
  public static final int material_ic_edit_black_24dp=0x7f0700cb;
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0700cc;
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0700cd;
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f0700ce;
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f0700cf;
  public static final int mtrl_dialog_background=0x7f0700d0;
  public static final int mtrl_dropdown_arrow=0x7f0700d1;
  public static final int mtrl_ic_arrow_drop_down=0x7f0700d2;
  public static final int mtrl_ic_arrow_drop_up=0x7f0700d3;
  public static final int mtrl_ic_cancel=0x7f0700d4;
  public static final int mtrl_ic_error=0x7f0700d5;
  public static final int mtrl_popupmenu_background=0x7f0700d6;
  public static final int mtrl_popupmenu_background_dark=0x7f0700d7;
  public static final int mtrl_tabs_default_indicator=0x7f0700d8;
  public static final int navigation_empty_icon=0x7f0700d9;
  public static final int no_banner=0x7f0700da;
  public static final int notification_action_background=0x7f0700db;
  public static final int notification_bg=0x7f0700dc;
  public static final int notification_bg_low=0x7f0700dd;
  public static final int notification_bg_low_normal=0x7f0700de;
  public static final int notification_bg_low_pressed=0x7f0700df;
  public static final int notification_bg_normal=0x7f0700e0;
  public static final int notification_bg_normal_pressed=0x7f0700e1;
  public static final int notification_icon_background=0x7f0700e2;
  public static final int notification_template_icon_bg=0x7f0700e3;
  public static final int notification_template_icon_low_bg=0x7f0700e4;
  public static final int notification_tile_bg=0x7f0700e5;
  public static final int notify_panel_notification_icon_bg=0x7f0700e6;
  public static final int quit_dialog_bg=0x7f0700e8;
  public static final int quit_diamiss=0x7f0700e9;
  public static final int round_white_bg=0x7f0700ec;
  public static final int selector_pickerview_btn=0x7f0700f3;
  public static final int test_custom_background=0x7f07010f;
  public static final int tooltip_frame_dark=0x7f070110;
  public static final int tooltip_frame_light=0x7f070111;
  /**
   * The umcsdk_ entries happen to form one unbroken run of eighteen consecutive values. That holds
   * only for the current numbers and is not a rule code may rely on.
   */
  public static final int umcsdk_check_image=0x7f070112;
  public static final int umcsdk_exception_bg=0x7f070113;
  public static final int umcsdk_exception_icon=0x7f070114;
  public static final int umcsdk_get_smscode_btn_bg=0x7f070115;
  public static final int umcsdk_load_complete_w=0x7f070116;
  public static final int umcsdk_load_dot_white=0x7f070117;
  public static final int umcsdk_login_btn_bg=0x7f070118;
  public static final int umcsdk_login_btn_normal=0x7f070119;
  public static final int umcsdk_login_btn_press=0x7f07011a;
  public static final int umcsdk_login_btn_unable=0x7f07011b;
  public static final int umcsdk_mobile_logo=0x7f07011c;
  public static final int umcsdk_return_bg=0x7f07011d;
  public static final int umcsdk_shape_input=0x7f07011e;
  public static final int umcsdk_sms_normal=0x7f07011f;
  public static final int umcsdk_sms_press=0x7f070120;
  public static final int umcsdk_sms_unable=0x7f070121;
  public static final int umcsdk_toast_bg=0x7f070122;
  public static final int umcsdk_uncheck_image=0x7f070123;
  public static final int white_10=0x7f070126;
  public static final int white_radius=0x7f070127;
  /**
   * Last and largest value in the class. Anything added after it has to stay above this number to
   * keep the ascending order the rest of the list follows.
   */
  public static final int white_top_radius=0x7f070128;

  static {
    // The static initializer runs exactly once, when the class is initialized, and Java requires
    // each blank static final to be assigned exactly once here. Removing any of these three
    // assignments, or adding a second one, is a compile error. Reading a constant field such as
    // bg_toast from another class does not trigger this initialization, because the number is
    // already inlined there. Reading get_code_n does trigger it, so the three assignments are
    // always in place before those fields are seen.
    get_code_n=0x7f0700a8;
    get_code_p=0x7f0700a9;
    // Once this block finishes, the three fields hold these values for the life of the class.
    // Being final, they cannot be reassigned anywhere else.
    login_bg_btn=0x7f0700c8;
  }
}
