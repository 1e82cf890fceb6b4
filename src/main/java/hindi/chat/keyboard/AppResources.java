/*
 * Maps each resource name the app uses to a fixed integer identifier, with the names grouped into
 * nested holder classes by kind: arrays, attributes, colors, dimensions, drawables, fonts,
 * fractions, view ids, integers, layouts, menus, plurals, raw files, strings, styles, styleable
 * groups and XML files. Code names a resource by reading a field such as
 * AppResources.string.app_name and passing the integer on. The fields hold only identifiers, never
 * the colors, sizes or texts themselves. The outer class and every holder have only private
 * constructors, so each field is reached statically through its holder name and no instance is
 * ever created. The styleable holder is the one place where fields depend on each other, because
 * its index fields name positions inside its int arrays.
 */
package hindi.chat.keyboard;

/**
 * The outer class declares no fields of its own. Being final with a private constructor, it can be
 * neither subclassed nor created, so every read has the form AppResources.kind.name. The same
 * simple name can appear in several holders with different values: text is 2131100628 in color,
 * 2131428776 in id and 2132083989 in string. Qualify by holder and never copy a value from one
 * holder into another.
 */
public final class AppResources {

/**
 * The private constructor means no code outside this class can create an instance, which leaves
 * static access through the nested holders as the only way in.
 */
private AppResources() {}

/**
 * Array resource identifiers. Most preference fields come in pairs, an __entries field followed by
 * a __values field whose identifier is exactly one higher: pref__theme__mode__entries is
 * 2130903067 and pref__theme__mode__values is 2130903068. The two are separate identifiers, so a
 * caller that needs both must read both fields; one cannot be derived from the other by name
 * alone.
 */
public static final class array {

/**
 * The three font certificate fields share one prefix: a plain field plus _dev and _prod variants
 * with consecutive identifiers 2130903040, 2130903041 and 2130903042. Nothing here chooses between
 * them; each is an independent identifier.
 */
public static int com_google_android_gms_fonts_certs = 2130903040;

public static int com_google_android_gms_fonts_certs_dev = 2130903041;

public static int com_google_android_gms_fonts_certs_prod = 2130903042;

/**
 * This settings_theme pair matches the string fields pref__advanced__settings_theme__dark, __light
 * and __label in the string holder, which carry the same name prefix.
 */
public static int pref__advanced__settings_theme__entries = 2130903045;

public static int pref__advanced__settings_theme__values = 2130903046;

/**
 * The general swipe action pair. The pref__gestures__swipe_action__* strings name the available
 * choices, among them no_action, undo, redo, shift, hide_keyboard, insert_space and several cursor
 * moves.
 */
public static int pref__gestures__swipe_action__entries = 2130903047;

public static int pref__gestures__swipe_action__values = 2130903048;

/**
 * This pair is separate from the general swipe_action pair above, with identifiers 2130903049 and
 * 2130903050 against 2130903047 and 2130903048. A caller picks one pair or the other by field, and
 * the two are not interchangeable even though their names overlap.
 */
public static int pref__gestures__swipe_action_delete__entries = 2130903049;

public static int pref__gestures__swipe_action_delete__values = 2130903050;

/**
 * The distance threshold pair shares its level names with five dimension fields,
 * gesture_distance_threshold_very_short through _very_long, and with five
 * pref__gestures__swipe_distance_threshold__* strings. All three groups use very_short, short,
 * normal, long and very_long.
 */
public static int pref__gestures__swipe_distance_threshold__entries = 2130903051;

public static int pref__gestures__swipe_distance_threshold__values = 2130903052;

/**
 * The velocity threshold pair shares its level names, very_slow, slow, normal, fast and very_fast,
 * with the five gesture_velocity_threshold_* fields in the integer holder and the five
 * pref__gestures__swipe_velocity_threshold__* strings.
 */
public static int pref__gestures__swipe_velocity_threshold__entries = 2130903053;

public static int pref__gestures__swipe_velocity_threshold__values = 2130903054;

/**
 * The height factor choices are named by the pref__keyboard__height_factor__* strings extra_short,
 * mid_short, short, normal, mid_tall, tall, extra_tall and custom. A separate
 * pref__keyboard__height_factor_custom__label string also exists.
 */
public static int pref__keyboard__height_factor__entries = 2130903055;

public static int pref__keyboard__height_factor__values = 2130903056;

/**
 * Hint mode choices appear as strings disabled, enabled_accent_priority, enabled_hint_priority and
 * enabled_smart_priority under the pref__keyboard__hint_mode__ prefix.
 */
public static int pref__keyboard__hint_mode__entries = 2130903057;

public static int pref__keyboard__hint_mode__values = 2130903058;

/**
 * Landscape input choices appear as strings always_show, dynamically_show and never_show under
 * pref__keyboard__landscape_input_ui_mode__.
 */
public static int pref__keyboard__landscape_input_ui_mode__entries = 2130903059;

public static int pref__keyboard__landscape_input_ui_mode__values = 2130903060;

/**
 * One-handed mode choices appear as strings off, left and right under
 * pref__keyboard__one_handed_mode__. The attribute panelSide and the styleable group
 * OneHandedPanel use related names.
 */
public static int pref__keyboard__one_handed_mode__entries = 2130903061;

public static int pref__keyboard__one_handed_mode__values = 2130903062;

/**
 * Utility key choices appear as strings dynamic_switch_language_emojis, switch_keyboard_app,
 * switch_language and switch_to_emojis under pref__keyboard__utility_key_action__.
 */
public static int pref__keyboard__utility_key_action__entries = 2130903063;

public static int pref__keyboard__utility_key_action__values = 2130903064;

/**
 * Suggestion display choices appear as strings classic, dynamic and dynamic_scrollable under
 * pref__suggestion__display_mode__.
 */
public static int pref__suggestion__display_mode__entries = 2130903065;

public static int pref__suggestion__display_mode__values = 2130903066;

/**
 * Theme mode choices appear as strings always_day, always_night, follow_system and follow_time
 * under pref__theme__mode__. Sunrise and sunset label strings sit nearby in the string holder.
 */
public static int pref__theme__mode__entries = 2130903067;

public static int pref__theme__mode__values = 2130903068;

/**
 * The preloaded_fonts field is an array identifier, separate from the two entries lexend and
 * montserrat in the font holder. It has the highest value in this holder, 2130903069.
 */
public static int preloaded_fonts = 2130903069;

private array() {}
}

/**
 * Custom attribute identifiers. Several of these values reappear as elements of the styleable int
 * arrays, which is how a styleable index reaches an attribute. For example, keyboardViewStyle is
 * 2130969317, which is the element at index 2 of styleable.KeyboardThemeBase. Changing a value
 * here without changing the matching array element breaks that link.
 */
public static final class attr {

/**
 * The card_bg_color and edit_text_color attributes appear in none of the styleable arrays in this
 * class. They are reachable only through this field.
 */
public static int card_bg_color = 2130968760;

/**
 * The attribute colorSuccess, 2130968896, differs from color.colorSuccess, 2131099748, even though
 * the names match. The same holds for colorWarning and the three textColor* names. It is the
 * attribute value that sits in styleable.SettingsTheme at index 0.
 */
public static int colorSuccess = 2130968896;

public static int colorWarning = 2130968912;

/**
 * Not an element of any styleable array in this class.
 */
public static int edit_text_color = 2130969068;

/**
 * Element 0 of styleable.KeyboardThemeBase, which is why
 * KeyboardThemeBase_inputView_bgColorFallback has no initializer and therefore holds Java's
 * default of 0.
 */
public static int inputView_bgColorFallback = 2130969271;

/**
 * These three attributes are elements 0, 1 and 2 of styleable.TextKeyboardView. Their values,
 * 2130969275, 2130969280 and 2130969281, are not consecutive, so the array must list the exact
 * values rather than a computed range.
 */
public static int isLoadingPlaceholderKeyboard = 2130969275;

public static int isPreviewKeyboard = 2130969280;

public static int isSmartbarKeyboard = 2130969281;

/**
 * Element 1 of styleable.KeyboardThemeBase, matching KeyboardThemeBase_keyboardRowViewStyle = 1.
 * Its value is one below keyboardViewStyle at element 2.
 */
public static int keyboardRowViewStyle = 2130969316;

public static int keyboardViewStyle = 2130969317;

/**
 * Such short names as max and min are qualified only by the holder. They are elements 1 and 2 of
 * styleable.DialogSeekBarPreferenceAttrs. Because max, 2130969519, is lower than min, 2130969537,
 * max comes first in that ascending array.
 */
public static int max = 2130969519;

public static int min = 2130969537;

/**
 * The only element of styleable.OneHandedPanel, so OneHandedPanel_panelSide holds the default
 * index 0.
 */
public static int panelSide = 2130969655;

/**
 * Element 3 of styleable.DialogSeekBarPreferenceAttrs, matching
 * DialogSeekBarPreferenceAttrs_seekBarIncrement = 3.
 */
public static int seekBarIncrement = 2130969785;

/**
 * Element 3 of styleable.KeyboardThemeBase and the last one, since that array has four elements.
 * The string settings__theme__attr_semiTransparentColor carries a related name.
 */
public static int semiTransparentColor = 2130969793;

/**
 * These two consecutive identifiers, 2130969937 and 2130969938, are elements 4 and 5 of
 * styleable.DialogSeekBarPreferenceAttrs. The index fields systemDefaultValue = 4 and
 * systemDefaultValueText = 5 depend on that order.
 */
public static int systemDefaultValue = 2130969937;

public static int systemDefaultValueText = 2130969938;

/**
 * These are elements 0 and 1 of styleable.EmojiKeyboardView, with values 2130969975 and
 * 2130969976. EmojiKeyboardView_tabsPosition has no initializer, so it reads index 0.
 */
public static int tabsPosition = 2130969975;

public static int tabsShowMode = 2130969976;

/**
 * These three are elements 2, 3 and 4 of styleable.SettingsTheme. Their values are 2130970026,
 * 2130970028 and 2130970029, with a gap after the first.
 */
public static int textColorError = 2130970026;

public static int textColorSuccess = 2130970028;

public static int textColorWarning = 2130970029;

/**
 * Element 6 and the last element of styleable.DialogSeekBarPreferenceAttrs, which has seven
 * entries counting the leading 16843245.
 */
public static int unit = 2130970133;

private attr() {}
}

/**
 * Color identifiers. Field order follows character codes, so upper-case SuggestionStripBackground
 * comes first and also has the lowest value in this holder, 2131099649. Each field holds an
 * identifier, not an ARGB color, so it cannot be painted with directly.
 */
public static final class color {

public static int SuggestionStripBackground = 2131099649;

public static int background_color = 2131099701;

public static int bg_category = 2131099707;

public static int black = 2131099709;

public static int btn_bg = 2131099722;

/**
 * The names camera_card_color and cardViewBackgroundColor differ only in wording, yet they are
 * different identifiers, 2131099728 and 2131099734. Pick the field by name and do not treat them
 * as aliases.
 */
public static int camera_card_color = 2131099728;

public static int cardViewBackgroundColor = 2131099734;

public static int check = 2131099740;

/**
 * The three theme-named colors are colorAccentDark, colorPrimary and colorPrimaryDark.
 * colorPrimary and colorPrimaryDark have consecutive identifiers, and colorError sits between
 * colorAccentDark and them.
 */
public static int colorAccentDark = 2131099743;

public static int colorError = 2131099744;

public static int colorFontsTabUnselected = 2131099745;

public static int colorPrimary = 2131099746;

public static int colorPrimaryDark = 2131099747;

/**
 * These two color fields share their names with the attr fields colorSuccess and colorWarning but
 * have different values. Using one in place of the other names a different resource.
 */
public static int colorSuccess = 2131099748;

public static int colorWarning = 2131099749;

/**
 * The fields defNeon and headNeon are two separate color identifiers, 2131099769 and 2131099838,
 * despite their similar suffix.
 */
public static int defNeon = 2131099769;

public static int dummyColor = 2131099824;

public static int faded_color = 2131099830;

public static int headNeon = 2131099838;

public static int heading_text = 2131099839;

/**
 * The four app icon background colors come as a base, beta, debug and release variant, with
 * consecutive identifiers 2131099842 to 2131099845. The drawable holder has a separate
 * ic_launcher_background field.
 */
public static int ic_app_icon_background = 2131099842;

public static int ic_app_icon_beta_background = 2131099843;

public static int ic_app_icon_debug_background = 2131099844;

public static int ic_app_icon_release_background = 2131099845;

public static int menu_option_color = 2131100454;

public static int navigationBarColor = 2131100539;

public static int popupBackgroundColor = 2131100574;

/**
 * Two word popup colors, popup_word_color and popup_word_color_2, have consecutive identifiers
 * 2131100575 and 2131100576. The suffix _2 marks a second field, not a shade derived from the
 * first.
 */
public static int popup_word_color = 2131100575;

public static int popup_word_color_2 = 2131100576;

public static int red = 2131100600;

public static int setting_card = 2131100609;

public static int shimmerColor = 2131100613;

/**
 * The field sitting_color is used as it stands and is a different identifier from setting_card,
 * 2131100609, above it.
 */
public static int sitting_color = 2131100614;

public static int tab_text_color = 2131100624;

/**
 * color.text, 2131100628, is unrelated to id.text and string.text, which have other values. The
 * separate text_color field, 2131100637, is yet another identifier.
 */
public static int text = 2131100628;

/**
 * The three textColor* color fields parallel the attr fields of the same names. SettingsTheme
 * indexes the attr values, not these ones.
 */
public static int textColorError = 2131100631;

public static int textColorSuccess = 2131100632;

public static int textColorWarning = 2131100633;

public static int text_color = 2131100637;

public static int toolbarForegroundColor = 2131100639;

/**
 * color.translate_btn, 2131100642, shares its name with raw.translate_btn, 2132017180. They are
 * different resource kinds and not interchangeable.
 */
public static int translate_btn = 2131100642;

public static int white = 2131100644;

public static int windowBackground = 2131100645;

private color() {}
}

/**
 * Dimension identifiers. The fields hold identifiers, not pixel or dp sizes, so a key height or
 * margin has to be looked up with the field rather than read from it.
 */
public static final class dimen {

/**
 * ad_height and ad_height_i are distinct identifiers, 2131165925 and 2131165926. The suffix names
 * a second size, not an offset of the first.
 */
public static int ad_height = 2131165925;

public static int ad_height_i = 2131165926;

/**
 * The clipboard sizes are a button height and width plus a margin for pinned text items, at
 * consecutive identifiers 2131165942 to 2131165944.
 */
public static int clipboard_button_height = 2131165942;

public static int clipboard_button_width = 2131165943;

public static int clipboard_text_item_pin_margin = 2131165944;

public static int devtools_memory_overlay_textSize = 2131166029;

/**
 * The emoji key sizes are height, textSize and width, at consecutive identifiers. Their
 * declaration order is alphabetical, not grouped by dimension.
 */
public static int emoji_key_height = 2131166105;

public static int emoji_key_textSize = 2131166106;

public static int emoji_key_width = 2131166107;

public static int fab_margin = 2131166108;

/**
 * The five distance thresholds are declared in alphabetical order: long 2131166112, normal
 * 2131166113, short 2131166114, very_long 2131166115 and very_short 2131166116. Comparing
 * identifiers therefore does not rank the thresholds by length; only the looked-up sizes do.
 */
public static int gesture_distance_threshold_long = 2131166112;

public static int gesture_distance_threshold_normal = 2131166113;

public static int gesture_distance_threshold_short = 2131166114;

public static int gesture_distance_threshold_very_long = 2131166115;

public static int gesture_distance_threshold_very_short = 2131166116;

/**
 * The four baseHeight fields are inputView, mediaKeyboardView, smartbar and textKeyboardView, each
 * a separate identifier. The fraction holder separately carries inputView_maxHeightFraction and
 * inputView_minHeightFraction.
 */
public static int inputView_baseHeight = 2131166124;

/**
 * The key_* dimensions cover border radius, height, horizontal and vertical margins, width and
 * four text sizes, for numeric, popup, space and hint text. Their consecutive identifiers run from
 * 2131166128 to 2131166137.
 */
public static int key_borderRadius = 2131166128;

public static int key_height = 2131166129;

public static int key_marginH = 2131166130;

public static int key_marginV = 2131166131;

public static int key_numeric_textSize = 2131166132;

public static int key_popup_textSize = 2131166133;

public static int key_space_textSize = 2131166134;

public static int key_textHintSize = 2131166135;

public static int key_textSize = 2131166136;

public static int key_width = 2131166137;

public static int keyboard_preview_margin = 2131166138;

public static int keyboard_row_marginH = 2131166139;

/**
 * The five landscapeInputUi_* dimensions cover the action button corner radius, the edit text
 * border, corner radius and padding, and overall padding, at identifiers 2131166140 to 2131166144.
 */
public static int landscapeInputUi_actionButton_cornerRadius = 2131166140;

public static int landscapeInputUi_editText_borderWidth = 2131166141;

public static int landscapeInputUi_editText_cornerRadius = 2131166142;

public static int landscapeInputUi_editText_padding = 2131166143;

public static int landscapeInputUi_padding = 2131166144;

/**
 * The media dimensions are a base height, the bottom button height and width, the tab indicator
 * height and horizontal tab padding. media_tab_indicator_height has a drawable counterpart named
 * media_tab_indicator.
 */
public static int mediaKeyboardView_baseHeight = 2131166572;

public static int media_bottom_button_height = 2131166573;

public static int media_bottom_button_width = 2131166574;

public static int media_tab_indicator_height = 2131166575;

public static int media_tab_paddingH = 2131166576;

/**
 * The one-handed mode sizes are a button height, a button width and a panel width. They link by
 * name to the pref__keyboard__one_handed_mode__* strings and to the attr panelSide.
 */
public static int one_handed_button_height = 2131166916;

public static int one_handed_button_width = 2131166917;

public static int one_handed_width = 2131166918;

public static int popup_key_height = 2131166932;

/**
 * The smartbar dimensions are a base height and a separate smartbar_height, plus button margin and
 * padding, candidate margin and text size, divider width and radius. smartbar_baseHeight,
 * 2131166943, and smartbar_height, 2131166949, are different fields.
 */
public static int smartbar_baseHeight = 2131166943;

public static int smartbar_button_margin = 2131166944;

public static int smartbar_button_padding = 2131166945;

public static int smartbar_candidate_marginH = 2131166946;

public static int smartbar_candidate_textSize = 2131166947;

public static int smartbar_divider_width = 2131166948;

public static int smartbar_height = 2131166949;

public static int smartbar_radius = 2131166950;

/**
 * The twelve suggestion chip dimensions come in three groups of four: background padding, subtitle
 * margin and title margin. Each group is declared bottom, end, start, top in alphabetical order,
 * so positions follow name order rather than any layout order.
 */
public static int suggestion_chip_bg_padding_bottom = 2131166962;

public static int suggestion_chip_bg_padding_end = 2131166963;

public static int suggestion_chip_bg_padding_start = 2131166964;

public static int suggestion_chip_bg_padding_top = 2131166965;

public static int suggestion_chip_fg_subtitle_margin_bottom = 2131166966;

public static int suggestion_chip_fg_subtitle_margin_end = 2131166967;

public static int suggestion_chip_fg_subtitle_margin_start = 2131166968;

public static int suggestion_chip_fg_subtitle_margin_top = 2131166969;

public static int suggestion_chip_fg_title_margin_bottom = 2131166970;

public static int suggestion_chip_fg_title_margin_end = 2131166971;

public static int suggestion_chip_fg_title_margin_start = 2131166972;

public static int suggestion_chip_fg_title_margin_top = 2131166973;

/**
 * The text keyboard base height is the fourth baseHeight dimension and the last dimension field,
 * 2131166975.
 */
public static int textKeyboardView_baseHeight = 2131166975;

private dimen() {}
}

/**
 * Drawable identifiers. Within this holder values rise with declaration order, which is name order
 * by character code, so related images sit at consecutive values only when their names sort
 * together.
 */
public static final class drawable {

/**
 * Icons prefixed ai_ cover a bot, cameras, chat, settings and translators. ai_bot_up to ai_chat
 * are consecutive identifiers, 2131230907 to 2131230909, but ai_settings jumps to 2131230920.
 */
public static int add_more_icon = 2131230901;

public static int ai_bot_up = 2131230907;

public static int ai_cameras = 2131230908;

public static int ai_chat = 2131230909;

public static int ai_settings = 2131230920;

public static int ai_translators = 2131230921;

public static int apply_res_btn = 2131230976;

public static int arrow_fwd = 2131230978;

public static int auto_capt_settings = 2131230979;

/**
 * Several back images coexist, namely back, back_arrow_bot_up, back_icon, back_kb and
 * back_translation, plus ic_arrow_back, ic_back_arrow, ic_back_arrow_white and ic_back_icon
 * further down. Each is a separate identifier.
 */
public static int back = 2131230983;

public static int back_arrow_bot_up = 2131230984;

public static int back_icon = 2131230986;

public static int back_kb = 2131230987;

public static int back_translation = 2131230989;

public static int background_circle_blue = 2131230991;

public static int background_circle_white = 2131230992;

public static int background_gradient_blue = 2131230993;

public static int background_gradient_blue_setting = 2131230994;

public static int background_gradient_white = 2131230995;

public static int background_round_corner_linear_black = 2131230997;

/**
 * The theme button background pair keeps the spelling botton as it stands in both
 * background_theme_botton_selected and _unselected.
 */
public static int background_theme_botton_selected = 2131230998;

public static int background_theme_botton_unselected = 2131230999;

public static int background_white_square = 2131231000;

public static int bg_add_to_kb = 2131231002;

public static int bg_ai_prompt = 2131231003;

public static int bg_apply_blue = 2131231005;

public static int bg_prem_theme = 2131231026;

public static int bg_prem_tn = 2131231027;

public static int bg_premium_girl = 2131231029;

public static int bg_remove_to_kb = 2131231032;

public static int bg_settings_kb = 2131231033;

public static int bg_shape = 2131231034;

public static int bg_shape_emoji = 2131231035;

public static int bg_shape_white = 2131231036;

/**
 * bg_stop_black is separate from the later stop_btn_up and stop_res_tn drawables.
 */
public static int bg_stop_black = 2131231037;

public static int bg_translate_kb = 2131231038;

public static int bg_translate_kb_blue = 2131231039;

public static int bg_white_shape = 2131231044;

public static int bg_yellow = 2131231045;

public static int bottom_nav_bar_color_selector = 2131231053;

public static int btn_add_temp = 2131231055;

public static int btn_continue = 2131231063;

public static int btn_continue_kb = 2131231065;

public static int btn_extended_left = 2131231069;

public static int btn_keyboard_key_white_border = 2131231076;

public static int btn_lang = 2131231077;

public static int btn_skip_new = 2131231092;

public static int btn_translate_blue = 2131231094;

public static int btnbrokenheart = 2131231099;

public static int btncancel = 2131231100;

public static int btncontinue = 2131231101;

public static int btnsetting = 2131231103;

public static int btnupgrade = 2131231104;

public static int btnyellowcontinue = 2131231105;

public static int btnyes = 2131231106;

public static int button_bg = 2131231108;

public static int button_drawable = 2131231109;

public static int button_enable_color_selector = 2131231110;

public static int button_transparent_bg_on_press = 2131231112;

public static int button_transparent_bg_on_press_with_border = 2131231113;

public static int buttonsugg_ext_new = 2131231114;

public static int cam_btn = 2131231115;

public static int cam_cross_btn = 2131231116;

public static int cam_tr_icon = 2131231117;

public static int camera_on_kb = 2131231118;

public static int cancelbluebtn = 2131231119;

public static int capture_icon = 2131231120;

public static int category_border = 2131231121;

public static int category_border_white = 2131231122;

public static int category_gradient = 2131231123;

public static int chance_bg = 2131231124;

public static int chat_item_gradient = 2131231126;

public static int chat_translator_kb = 2131231128;

/**
 * The checkbox images are checkbox_checked, checkbox_unchecked and custom_checkbox, at consecutive
 * values 2131231129 and 2131231130 and then 2131231182.
 */
public static int checkbox_checked = 2131231129;

public static int checkbox_unchecked = 2131231130;

public static int chip_background = 2131231131;

public static int circle = 2131231132;

public static int copy = 2131231155;

public static int copy_black = 2131231156;

public static int copy_btn_up = 2131231157;

public static int copy_dialog = 2131231158;

public static int copy_icon = 2131231159;

public static int copy_on_histroy = 2131231164;

public static int cricle_arrow_left = 2131231171;

public static int cricle_arrow_right = 2131231172;

public static int cross_kb = 2131231178;

public static int cup = 2131231180;

public static int custom_checkbox = 2131231182;

public static int custom_keys = 2131231183;

/**
 * Two independent switch image sets exist: custom_thumb, custom_thumb_off, custom_thumb_on and
 * custom_track here, and drawable_custom_thumb and drawable_custom_track further down. The sets
 * have different identifiers.
 */
public static int custom_thumb = 2131231184;

public static int custom_thumb_off = 2131231185;

public static int custom_thumb_on = 2131231186;

public static int custom_track = 2131231187;

public static int delete_new = 2131231205;

public static int deletebtn = 2131231206;

public static int deny_bg = 2131231207;

/**
 * The three diamond images keep their names as written: diamond_blck, diamond_white and
 * diamong_png.
 */
public static int diamond_blck = 2131231213;

public static int diamond_white = 2131231217;

public static int diamong_png = 2131231219;

public static int dictionary_kb_rounded = 2131231221;

public static int disable_iewhistory = 2131231222;

public static int down_arrow = 2131231232;

public static int down_icon = 2131231233;

public static int down_icon_kb_up = 2131231234;

public static int download_icon = 2131231236;

/**
 * The drawable_round_corner family comes in several variants, including a blue round corner, its
 * _land form and spinner forms with and without the suffix 1, each a separate identifier.
 */
public static int drawable_blue_round_corner = 2131231237;

public static int drawable_blue_round_corner_land = 2131231238;

public static int drawable_custom_thumb = 2131231239;

public static int drawable_custom_track = 2131231240;

public static int drawable_key_background_light = 2131231241;

public static int drawable_round_corner = 2131231242;

public static int drawable_round_corner_spinner = 2131231243;

public static int drawable_round_corner_spinner1 = 2131231244;

public static int drop_down = 2131231245;

public static int edit_text_background = 2131231247;

public static int emojinormal = 2131231249;

public static int enable_disable_settings = 2131231255;

public static int enable_kb_btn_dialog = 2131231256;

public static int esperato = 2131231262;

public static int extended_btn = 2131231263;

public static int feedback = 2131231264;

public static int feedback_settings = 2131231265;

public static int fill = 2131231267;

public static int flag_ext = 2131231268;

/**
 * The flash images are named flash_icon_off and flash_on_icon, with the state word in different
 * places. Look them up by exact name.
 */
public static int flash_icon_off = 2131231269;

public static int flash_on_icon = 2131231270;

public static int font_kb = 2131231271;

public static int font_kb_bg = 2131231272;

public static int font_kb_bg2 = 2131231273;

public static int fonts_back_bg = 2131231274;

public static int forward_arrow = 2131231275;

public static int frequency_settings = 2131231277;

public static int gallery_icon = 2131231278;

public static int get_stickers = 2131231282;

public static int globe_icon = 2131231283;

/**
 * The group_* drawables carry numeric runs inside their names. Use them exactly as written, since
 * the digits are part of the name.
 */
public static int group_1686556429cam_ext = 2131231289;

public static int group_1686556448btnyes = 2131231290;

public static int group_1686556449btncancel = 2131231291;

public static int group_1686556610btn_mic_blue = 2131231292;

public static int group_set = 2131231293;

public static int hamburger = 2131231294;

public static int happy = 2131231295;

public static int header_drawer_text = 2131231297;

public static int heart_icon = 2131231298;

public static int history_settings = 2131231301;

public static int home_bottom_sheet_icon = 2131231303;

/**
 * ic______1_ is a valid Java identifier made of underscores and a digit, and it keeps its place in
 * name order with value 2131231312.
 */
public static int ic______1_ = 2131231312;

public static int ic_add = 2131231313;

public static int ic_add_pack = 2131231314;

public static int ic_arrow_back = 2131231315;

public static int ic_arrow_right_alt = 2131231318;

public static int ic_assignment = 2131231319;

public static int ic_back_arrow = 2131231321;

public static int ic_back_arrow_white = 2131231322;

public static int ic_back_icon = 2131231323;

public static int ic_back_rounded_yellow = 2131231324;

public static int ic_backspace = 2131231325;

public static int ic_backspace_24dp = 2131231326;

/**
 * The backspace images are ic_backspace, ic_backspace_24dp and the left, left-white and right
 * variants, at consecutive values 2131231325 to 2131231329.
 */
public static int ic_backspace_left = 2131231327;

public static int ic_backspace_left_white = 2131231328;

public static int ic_backspace_right = 2131231329;

public static int ic_brightness_auto = 2131231330;

/**
 * The three caps lock states are full, mid and off, at 2131231337 to 2131231339. The
 * ic_keyboard_capslock* fields further down are a separate set.
 */
public static int ic_capslock_full = 2131231337;

public static int ic_capslock_mid = 2131231338;

public static int ic_capslock_off = 2131231339;

public static int ic_check_circle_45dp = 2131231340;

public static int ic_check_white = 2131231341;

public static int ic_checker = 2131231342;

public static int ic_circle_white = 2131231343;

public static int ic_clear_all = 2131231344;

public static int ic_close = 2131231347;

public static int ic_close_24dp = 2131231348;

public static int ic_contacts = 2131231349;

public static int ic_content_copy = 2131231350;

public static int ic_content_cut = 2131231351;

public static int ic_content_paste = 2131231352;

public static int ic_content_paste_with_padding = 2131231353;

public static int ic_copy = 2131231354;

public static int ic_create_48dp = 2131231355;

public static int ic_dark_mode = 2131231356;

public static int ic_delete = 2131231357;

public static int ic_delete_text = 2131231358;

public static int ic_dict_kb = 2131231359;

public static int ic_dictionary_48 = 2131231360;

public static int ic_done = 2131231361;

public static int ic_edit = 2131231362;

/**
 * The nine category icons are ic_emoji_emotions, events, flags, food_beverage, nature, objects,
 * people, symbols and transportation. Several do not match the nine emoji__category__* strings
 * word for word, for example food_beverage against food_drink, so no name-based mapping between
 * the two sets holds.
 */
public static int ic_emoji = 2131231363;

public static int ic_emoji_bordered = 2131231364;

public static int ic_emoji_emotions = 2131231365;

public static int ic_emoji_events = 2131231366;

public static int ic_emoji_flags = 2131231367;

public static int ic_emoji_food_beverage = 2131231368;

public static int ic_emoji_nature = 2131231369;

public static int ic_emoji_objects = 2131231370;

public static int ic_emoji_people = 2131231371;

public static int ic_emoji_symbols = 2131231372;

public static int ic_emoji_transportation = 2131231373;

public static int ic_enter = 2131231374;

public static int ic_file = 2131231379;

public static int ic_file_blank = 2131231380;

public static int ic_first_page = 2131231381;

/**
 * The flag icons form an unbroken run of 83 identifiers from 2131231382, afghanistan, to
 * 2131231464, zimbabwe, in name order. The run includes ic_flag_dummy at 2131231397 and
 * ic_flag_world at 2131231463. ic_test_flag sits elsewhere at 2131231580 because its name sorts
 * elsewhere.
 */
public static int ic_flag_afghanistan = 2131231382;

public static int ic_flag_albania = 2131231383;

public static int ic_flag_andorra = 2131231384;

public static int ic_flag_armenia = 2131231385;

public static int ic_flag_azerbaijan = 2131231386;

public static int ic_flag_bangladesh = 2131231387;

public static int ic_flag_belarus = 2131231388;

public static int ic_flag_bosnia = 2131231389;

public static int ic_flag_bulgaria = 2131231390;

public static int ic_flag_cambodia = 2131231391;

public static int ic_flag_canada = 2131231392;

public static int ic_flag_china = 2131231393;

public static int ic_flag_croatia = 2131231394;

public static int ic_flag_czech_republic = 2131231395;

public static int ic_flag_denmark = 2131231396;

/**
 * ic_flag_dummy falls alphabetically between denmark and estonia and shares the flag run, so it
 * reads like any other flag identifier.
 */
public static int ic_flag_dummy = 2131231397;

public static int ic_flag_estonia = 2131231398;

public static int ic_flag_ethiopia = 2131231399;

public static int ic_flag_finland = 2131231400;

public static int ic_flag_france = 2131231401;

public static int ic_flag_georgia = 2131231402;

public static int ic_flag_germany = 2131231403;

public static int ic_flag_greece = 2131231404;

public static int ic_flag_haiti = 2131231405;

public static int ic_flag_hungary = 2131231406;

public static int ic_flag_iceland = 2131231407;

public static int ic_flag_india = 2131231408;

public static int ic_flag_indonesia = 2131231409;

public static int ic_flag_iran = 2131231410;

public static int ic_flag_ireland = 2131231411;

public static int ic_flag_israel = 2131231412;

public static int ic_flag_italy = 2131231413;

public static int ic_flag_japan = 2131231414;

public static int ic_flag_kazakhstan = 2131231415;

public static int ic_flag_kenya = 2131231416;

public static int ic_flag_kyrgyzstan = 2131231417;

public static int ic_flag_laos = 2131231418;

public static int ic_flag_latvia = 2131231419;

public static int ic_flag_lesotho = 2131231420;

public static int ic_flag_lithuania = 2131231421;

public static int ic_flag_luxembourg = 2131231422;

public static int ic_flag_macedonia = 2131231423;

public static int ic_flag_madagascar = 2131231424;

public static int ic_flag_malaysia = 2131231425;

public static int ic_flag_malta = 2131231426;

public static int ic_flag_mongolia = 2131231427;

public static int ic_flag_myanmar = 2131231428;

public static int ic_flag_nepal = 2131231429;

public static int ic_flag_netherlands = 2131231430;

public static int ic_flag_new_zealand = 2131231431;

public static int ic_flag_nigeria = 2131231432;

public static int ic_flag_norway = 2131231433;

public static int ic_flag_pakistan = 2131231434;

public static int ic_flag_philippine = 2131231435;

public static int ic_flag_poland = 2131231436;

public static int ic_flag_portugal = 2131231437;

public static int ic_flag_romania = 2131231438;

public static int ic_flag_russia = 2131231439;

public static int ic_flag_rwanda = 2131231440;

public static int ic_flag_samoa = 2131231441;

public static int ic_flag_saudi_arabia = 2131231442;

public static int ic_flag_scotland = 2131231443;

public static int ic_flag_serbia = 2131231444;

public static int ic_flag_slovakia = 2131231445;

public static int ic_flag_slovenia = 2131231446;

public static int ic_flag_somalia = 2131231447;

public static int ic_flag_south_africa = 2131231448;

public static int ic_flag_south_korea = 2131231449;

public static int ic_flag_spain = 2131231450;

public static int ic_flag_sri_lanka = 2131231451;

public static int ic_flag_sweden = 2131231452;

public static int ic_flag_tajikistan = 2131231453;

public static int ic_flag_thailand = 2131231454;

public static int ic_flag_turkey = 2131231455;

public static int ic_flag_turkmenistan = 2131231456;

public static int ic_flag_uae = 2131231457;

public static int ic_flag_uk = 2131231458;

public static int ic_flag_ukraine = 2131231459;

public static int ic_flag_usa = 2131231460;

public static int ic_flag_uzbekistan = 2131231461;

public static int ic_flag_vietnam = 2131231462;

/**
 * ic_flag_world sits second to last in the flag run, before zimbabwe, purely by name order.
 */
public static int ic_flag_world = 2131231463;

public static int ic_flag_zimbabwe = 2131231464;

public static int ic_format_italic = 2131231465;

public static int ic_format_paint = 2131231466;

public static int ic_gesture = 2131231467;

public static int ic_go_circle_filled_24dp = 2131231468;

public static int ic_help_outline = 2131231469;

public static int ic_home = 2131231470;

public static int ic_home_background = 2131231471;

public static int ic_home_blue = 2131231472;

public static int ic_image_search = 2131231473;

public static int ic_information_48 = 2131231474;

public static int ic_input = 2131231475;

public static int ic_insert_emoticon_white_24dp = 2131231476;

public static int ic_kb_settings = 2131231477;

public static int ic_keyboard = 2131231478;

public static int ic_keyboard_48dp = 2131231479;

public static int ic_keyboard_arrow_down = 2131231480;

public static int ic_keyboard_arrow_left = 2131231481;

public static int ic_keyboard_arrow_right = 2131231482;

public static int ic_keyboard_arrow_up = 2131231483;

public static int ic_keyboard_back = 2131231484;

public static int ic_keyboard_blue = 2131231486;

/**
 * The capslock drawables under ic_keyboard_* are ic_keyboard_capslock, ic_keyboard_capslock_24dp
 * and ic_keyboard_capslock_on_24dp. They are distinct from the ic_capslock_full, mid and off
 * states above.
 */
public static int ic_keyboard_capslock = 2131231487;

public static int ic_keyboard_capslock_24dp = 2131231488;

public static int ic_keyboard_capslock_on_24dp = 2131231489;

/**
 * The width switcher full and half images and the kana switcher hira and kata images come in
 * consecutive pairs, 2131231490 and 2131231491, then 2131231492 and 2131231493.
 */
public static int ic_keyboard_char_width_switcher_full = 2131231490;

public static int ic_keyboard_char_width_switcher_half = 2131231491;

public static int ic_keyboard_kana_switcher_hira = 2131231492;

public static int ic_keyboard_kana_switcher_kata = 2131231493;

public static int ic_keyboard_return = 2131231494;

public static int ic_keyboard_settings_btn = 2131231495;

public static int ic_keyboard_white = 2131231496;

public static int ic_language = 2131231497;

public static int ic_language_24dp = 2131231498;

public static int ic_language_48dp = 2131231499;

public static int ic_language_black = 2131231500;

public static int ic_languages = 2131231501;

public static int ic_last_page = 2131231502;

public static int ic_latin = 2131231503;

public static int ic_launcher_background = 2131231504;

public static int ic_left_chevron = 2131231506;

public static int ic_library_books = 2131231507;

public static int ic_light_mode = 2131231508;

public static int ic_link = 2131231509;

public static int ic_main_card_background = 2131231513;

public static int ic_mic_big = 2131231514;

public static int ic_mic_blue = 2131231515;

public static int ic_mic_kb = 2131231516;

public static int ic_mic_large_fade = 2131231517;

public static int ic_mic_rounded = 2131231518;

public static int ic_more_down = 2131231519;

public static int ic_more_horiz = 2131231520;

public static int ic_more_up = 2131231521;

public static int ic_more_vert = 2131231522;

public static int ic_navigation_black = 2131231528;

public static int ic_next_circle_filled_45dp = 2131231529;

public static int ic_open_with = 2131231530;

public static int ic_palette = 2131231531;

public static int ic_palette_48dp = 2131231532;

public static int ic_paste = 2131231533;

public static int ic_permission_keyboard = 2131231534;

public static int ic_pin = 2131231541;

public static int ic_placeholder = 2131231542;

public static int ic_policy_main = 2131231544;

public static int ic_rate_us_blue = 2131231546;

public static int ic_recent_button = 2131231548;

public static int ic_redo = 2131231549;

public static int ic_redo_new = 2131231550;

public static int ic_schedule = 2131231551;

public static int ic_search = 2131231552;

public static int ic_search_45dp = 2131231553;

public static int ic_security = 2131231555;

public static int ic_select_all = 2131231556;

public static int ic_select_theme = 2131231557;

public static int ic_send = 2131231558;

public static int ic_send_45dp = 2131231559;

public static int ic_sentiment_satisfied = 2131231560;

public static int ic_settings = 2131231562;

public static int ic_smartphone = 2131231569;

public static int ic_space_bar = 2131231570;

public static int ic_space_bar_white_24dp = 2131231571;

public static int ic_speaker = 2131231572;

public static int ic_speech_to_text_menu = 2131231577;

public static int ic_spellcheck = 2131231578;

public static int ic_switch = 2131231579;

public static int ic_test_flag = 2131231580;

public static int ic_themes = 2131231584;

public static int ic_themes_kb = 2131231585;

public static int ic_title = 2131231586;

/**
 * The toggle pair ic_toggle_off and ic_toggle_on is consecutive, 2131231587 then 2131231588, so
 * off precedes on by name.
 */
public static int ic_toggle_off = 2131231587;

public static int ic_toggle_on = 2131231588;

public static int ic_translate_kb = 2131231589;

public static int ic_translatebtn = 2131231590;

public static int ic_translation = 2131231591;

public static int ic_undo = 2131231592;

public static int ic_undo_new = 2131231593;

public static int ic_unj = 2131231594;

public static int ic_zoom_out_map = 2131231598;

public static int in_app_arrow = 2131231610;

public static int iv_card = 2131231618;

public static int iv_more_prompts = 2131231627;

public static int kurdish = 2131231660;

public static int latin = 2131231663;

public static int left_open_btn = 2131231664;

public static int media_tab_indicator = 2131231690;

public static int menu_dots = 2131231691;

public static int menu_icon = 2131231692;

public static int menu_option_bg = 2131231693;

public static int menuhamburger = 2131231694;

public static int micspeak_ext = 2131231698;

public static int more_icon = 2131231799;

public static int more_kb = 2131231800;

public static int more_options = 2131231801;

public static int new_theme_icons = 2131231846;

/**
 * The sticker pack images are named pN_sticker_M for ten packs and occupy one unbroken run from
 * 2131231868 to 2131231970. Pack p10 comes first because "p10" sorts before "p1_". The packs hold
 * 8, 12, 11, 12, 8, 12, 8, 10, 9 and 13 images for p10 and p1 to p9, which totals 103.
 */
public static int p10_sticker_1 = 2131231868;

public static int p10_sticker_2 = 2131231869;

public static int p10_sticker_3 = 2131231870;

public static int p10_sticker_4 = 2131231871;

public static int p10_sticker_5 = 2131231872;

public static int p10_sticker_6 = 2131231873;

public static int p10_sticker_7 = 2131231874;

public static int p10_sticker_8 = 2131231875;

/**
 * Within a pack, numeric suffixes sort as text. p1_sticker_1 is 2131231876 and p1_sticker_10 is
 * 2131231877, while p1_sticker_2 is only 2131231880. Walking identifiers in order does not follow
 * sticker numbers, so address a sticker by its field.
 */
public static int p1_sticker_1 = 2131231876;

public static int p1_sticker_10 = 2131231877;

public static int p1_sticker_11 = 2131231878;

public static int p1_sticker_12 = 2131231879;

public static int p1_sticker_2 = 2131231880;

public static int p1_sticker_3 = 2131231881;

public static int p1_sticker_4 = 2131231882;

public static int p1_sticker_5 = 2131231883;

public static int p1_sticker_6 = 2131231884;

public static int p1_sticker_7 = 2131231885;

public static int p1_sticker_8 = 2131231886;

public static int p1_sticker_9 = 2131231887;

public static int p2_sticker_1 = 2131231888;

public static int p2_sticker_10 = 2131231889;

public static int p2_sticker_11 = 2131231890;

public static int p2_sticker_2 = 2131231891;

public static int p2_sticker_3 = 2131231892;

public static int p2_sticker_4 = 2131231893;

public static int p2_sticker_5 = 2131231894;

public static int p2_sticker_6 = 2131231895;

public static int p2_sticker_7 = 2131231896;

public static int p2_sticker_8 = 2131231897;

public static int p2_sticker_9 = 2131231898;

public static int p3_sticker_1 = 2131231899;

public static int p3_sticker_10 = 2131231900;

public static int p3_sticker_11 = 2131231901;

public static int p3_sticker_12 = 2131231902;

public static int p3_sticker_2 = 2131231903;

public static int p3_sticker_3 = 2131231904;

public static int p3_sticker_4 = 2131231905;

public static int p3_sticker_5 = 2131231906;

public static int p3_sticker_6 = 2131231907;

public static int p3_sticker_7 = 2131231908;

public static int p3_sticker_8 = 2131231909;

public static int p3_sticker_9 = 2131231910;

public static int p4_sticker_1 = 2131231911;

public static int p4_sticker_2 = 2131231912;

public static int p4_sticker_3 = 2131231913;

public static int p4_sticker_4 = 2131231914;

public static int p4_sticker_5 = 2131231915;

public static int p4_sticker_6 = 2131231916;

public static int p4_sticker_7 = 2131231917;

public static int p4_sticker_8 = 2131231918;

public static int p5_sticker_1 = 2131231919;

public static int p5_sticker_10 = 2131231920;

public static int p5_sticker_11 = 2131231921;

public static int p5_sticker_12 = 2131231922;

public static int p5_sticker_2 = 2131231923;

public static int p5_sticker_3 = 2131231924;

public static int p5_sticker_4 = 2131231925;

public static int p5_sticker_5 = 2131231926;

public static int p5_sticker_6 = 2131231927;

public static int p5_sticker_7 = 2131231928;

public static int p5_sticker_8 = 2131231929;

public static int p5_sticker_9 = 2131231930;

public static int p6_sticker_1 = 2131231931;

public static int p6_sticker_2 = 2131231932;

public static int p6_sticker_3 = 2131231933;

public static int p6_sticker_4 = 2131231934;

public static int p6_sticker_5 = 2131231935;

public static int p6_sticker_6 = 2131231936;

public static int p6_sticker_7 = 2131231937;

public static int p6_sticker_8 = 2131231938;

public static int p7_sticker_1 = 2131231939;

public static int p7_sticker_10 = 2131231940;

public static int p7_sticker_2 = 2131231941;

public static int p7_sticker_3 = 2131231942;

public static int p7_sticker_4 = 2131231943;

public static int p7_sticker_5 = 2131231944;

public static int p7_sticker_6 = 2131231945;

public static int p7_sticker_7 = 2131231946;

public static int p7_sticker_8 = 2131231947;

public static int p7_sticker_9 = 2131231948;

public static int p8_sticker_1 = 2131231949;

public static int p8_sticker_2 = 2131231950;

public static int p8_sticker_3 = 2131231951;

public static int p8_sticker_4 = 2131231952;

public static int p8_sticker_5 = 2131231953;

public static int p8_sticker_6 = 2131231954;

public static int p8_sticker_7 = 2131231955;

public static int p8_sticker_8 = 2131231956;

public static int p8_sticker_9 = 2131231957;

/**
 * p9 is the largest pack, with thirteen images, and its last declared field, p9_sticker_9 at
 * 2131231970, closes the sticker run.
 */
public static int p9_sticker_1 = 2131231958;

public static int p9_sticker_10 = 2131231959;

public static int p9_sticker_11 = 2131231960;

public static int p9_sticker_12 = 2131231961;

public static int p9_sticker_13 = 2131231962;

public static int p9_sticker_2 = 2131231963;

public static int p9_sticker_3 = 2131231964;

public static int p9_sticker_4 = 2131231965;

public static int p9_sticker_5 = 2131231966;

public static int p9_sticker_6 = 2131231967;

public static int p9_sticker_7 = 2131231968;

public static int p9_sticker_8 = 2131231969;

public static int p9_sticker_9 = 2131231970;

public static int phrases_on_kb = 2131231991;

public static int pitch_settings = 2131231992;

public static int placeholder = 2131231993;

public static int plus = 2131231994;

public static int poor_story = 2131231997;

public static int pre_blue_bg = 2131232001;

public static int pre_cross = 2131232002;

public static int pre_diamond = 2131232003;

/**
 * The premium image fields keep their names as written, for example premiu_btn_drawer and
 * pro_btn_, including the trailing underscore.
 */
public static int premiu_btn_drawer = 2131232010;

public static int premium_bg_icon = 2131232012;

public static int premium_selected_bg = 2131232018;

public static int premium_un_selected_bg = 2131232019;

public static int pro_btn_ = 2131232024;

public static int protranslatebtn = 2131232028;

public static int rate_settings = 2131232035;

public static int regen_black = 2131232044;

public static int regenerate_btn_up = 2131232045;

public static int resume_icon = 2131232052;

public static int search_bar_bg = 2131232062;

public static int searchsearch_icon = 2131232064;

/**
 * The selection icons are selected_icon, unselected_icon and unselicon, three separate
 * identifiers. Further up, premium_selected_bg and premium_un_selected_bg form a separate pair.
 */
public static int selected_icon = 2131232065;

public static int selector_round_corner_exit = 2131232067;

public static int selector_round_corner_green = 2131232068;

public static int setting = 2131232071;

public static int setting_kb = 2131232073;

public static int settings = 2131232075;

public static int settings_keyboard = 2131232076;

public static int settings_new = 2131232077;

public static int shape_oval = 2131232078;

public static int shape_rect = 2131232079;

public static int shape_rect_rounded = 2131232080;

public static int shape_rect_rounded_2 = 2131232081;

public static int shape_rect_rounded_3 = 2131232082;

public static int share = 2131232083;

public static int share_settings = 2131232088;

public static int skip_btn = 2131232089;

public static int small_cross = 2131232090;

public static int sound_settings = 2131232097;

public static int speak_dialog = 2131232099;

public static int speak_tr_icon = 2131232100;

public static int speaker = 2131232101;

public static int speaker_on_history = 2131232102;

public static int speaker_on_word_tap = 2131232103;

public static int speaking_icon = 2131232104;

public static int speech_bg = 2131232105;

public static int speech_bg_history_item = 2131232106;

public static int speech_to_text_btn = 2131232107;

public static int spinner_bg = 2131232108;

public static int splash_start = 2131232110;

/**
 * The plain sticker1 to sticker10 images sort as text, so sticker10, 2131232112, lies between
 * sticker1, 2131232111, and sticker2, 2131232113.
 */
public static int sticker1 = 2131232111;

public static int sticker10 = 2131232112;

public static int sticker2 = 2131232113;

public static int sticker3 = 2131232114;

public static int sticker4 = 2131232115;

public static int sticker5 = 2131232116;

public static int sticker6 = 2131232117;

public static int sticker7 = 2131232118;

public static int sticker8 = 2131232119;

public static int sticker9 = 2131232120;

public static int sticker_bg_round = 2131232121;

public static int sticker_icon_kb = 2131232122;

public static int stop_btn_up = 2131232123;

public static int stop_res_tn = 2131232124;

public static int subscription_fill_bg = 2131232125;

public static int suggestion_bg = 2131232126;

public static int switch_lang_kb = 2131232132;

public static int tab_gradient = 2131232134;

public static int theme43 = 2131232158;

public static int themes = 2131232166;

public static int themes_new_icon = 2131232169;

public static int tick_btn = 2131232170;

public static int tick_icon = 2131232171;

public static int tick_icon_apply = 2131232172;

public static int tick_pre = 2131232176;

public static int triangle_bottom_right = 2131232189;

public static int unselected_icon = 2131232211;

public static int unselicon = 2131232212;

/**
 * The untitled_N_min images run from 1 to 11 and sort as text: untitled_10_min is 2131232213,
 * untitled_11_min 2131232214 and untitled_1_min 2131232215. Number 1 is therefore not the lowest
 * identifier.
 */
public static int untitled_10_min = 2131232213;

public static int untitled_11_min = 2131232214;

public static int untitled_1_min = 2131232215;

public static int untitled_2_min = 2131232216;

public static int untitled_3_min = 2131232217;

public static int untitled_4_min = 2131232218;

public static int untitled_5_min = 2131232219;

public static int untitled_6_min = 2131232220;

public static int untitled_7_min = 2131232221;

public static int untitled_8_min = 2131232222;

public static int untitled_9_min = 2131232223;

public static int upgradebtn = 2131232225;

public static int white_cross = 2131232237;

private drawable() {}
}

/**
 * Font identifiers for the two font families lexend, 2131296256, and montserrat, 2131296267. The
 * array field preloaded_fonts is a separate identifier in the array holder.
 */
public static final class font {

public static int lexend = 2131296256;

public static int montserrat = 2131296267;

private font() {}
}

/**
 * Fraction identifiers. The max and min height fractions for the input view have consecutive
 * values 2131361792 and 2131361793. They are ids, not fraction values, so the actual limits come
 * from looking them up.
 */
public static final class fraction {

public static int inputView_maxHeightFraction = 2131361792;

public static int inputView_minHeightFraction = 2131361793;

private fraction() {}
}

/**
 * View id identifiers. Many names repeat names from other holders, such as setting, smartbar,
 * toolbar, down_arrow, iv_more_prompts and media_input_emoji_tabs. The id field and the drawable
 * or layout field of the same name always hold different values.
 */
public static final class id {

/**
 * The upper-case ids BOTH, BOTTOM, ICONS, RightDown, TEXT and TOP sort before every lower-case id
 * by character code, so they hold the lowest values in this holder.
 */
public static int BOTH = 2131427329;

public static int BOTTOM = 2131427330;

public static int ICONS = 2131427336;

public static int RightDown = 2131427339;

public static int TEXT = 2131427345;

public static int TOP = 2131427346;

public static int adLayoutBanner = 2131427421;

public static int additional_layout = 2131427433;

/**
 * The AI ids cover a camera button, a chat bot view, a chat button, a chat layout, a prompt layout
 * and a prompts view. Their values are close but not consecutive.
 */
public static int ai_camera_button = 2131427447;

public static int ai_chat_bot_view = 2131427448;

public static int ai_chat_button = 2131427450;

public static int ai_chat_layout = 2131427452;

public static int ai_prompt_layout = 2131427454;

public static int ai_prompts_view = 2131427455;

public static int allow_tv = 2131427460;

public static int animationView = 2131427468;

public static int arrowEnable = 2131427494;

public static int arrowRate = 2131427495;

public static int arrowShare = 2131427496;

/**
 * The four arrow direction ids arrow_down, arrow_left, arrow_right and arrow_up are consecutive,
 * 2131427497 to 2131427500, in alphabetical rather than clockwise order.
 */
public static int arrow_down = 2131427497;

public static int arrow_left = 2131427498;

public static int arrow_right = 2131427499;

public static int arrow_up = 2131427500;

public static int backButton = 2131427513;

public static int backSpaceTools = 2131427514;

public static int backSticker = 2131427515;

public static int back_arrow = 2131427517;

public static int back_to_keyboard_button = 2131427520;

public static int backspace = 2131427522;

public static int barrier1 = 2131427531;

public static int bottomEnableTv = 2131427547;

public static int bottomRateTv = 2131427548;

public static int bottomTv = 2131427549;

public static int btnClose = 2131427564;

public static int btnContinue = 2131427565;

public static int btnCross = 2131427566;

public static int btnGoToSettings = 2131427573;

public static int btnPreDiamond = 2131427576;

public static int btnShowSuggestion = 2131427580;

public static int btn_app = 2131427586;

public static int btn_apply = 2131427587;

public static int btn_copy = 2131427592;

public static int btn_cross_prompt = 2131427594;

public static int btn_regenerate = 2131427607;

public static int btn_stop = 2131427614;

public static int cameraSmart = 2131427622;

public static int camera_permission_layout = 2131427625;

public static int cancel_prompt = 2131427629;

public static int candidates = 2131427630;

public static int cardView2 = 2131427632;

/**
 * The cd-prefixed ids cdAllow, cdB, cdDeny, cdDialog, cdMic and cdPremiumView are used as they
 * stand. cdB is a distinct id with value 2131427637.
 */
public static int cdAllow = 2131427636;

public static int cdB = 2131427637;

public static int cdDeny = 2131427638;

public static int cdDialog = 2131427639;

public static int cdMic = 2131427642;

public static int cdPremiumView = 2131427644;

public static int cd_add_more = 2131427655;

public static int chanceBox = 2131427691;

public static int chat_animation = 2131427692;

public static int chat_bot_icon = 2131427693;

public static int chat_bot_suggestions = 2131427694;

/**
 * The clipboard ids cover a history clear action, the bar, copy, cursor row, cut, paste and pin
 * actions, and the history item image, text and list. clipboard_history_item_text also exists as a
 * layout field with a different value.
 */
public static int clear_clipboard_history = 2131427701;

public static int clip_input = 2131427704;

public static int clipboard = 2131427706;

public static int clipboard_bar = 2131427707;

public static int clipboard_copy = 2131427708;

public static int clipboard_cursor_row = 2131427709;

public static int clipboard_cut = 2131427710;

public static int clipboard_history_item_img = 2131427711;

public static int clipboard_history_item_text = 2131427712;

public static int clipboard_history_items = 2131427713;

public static int clipboard_paste = 2131427714;

public static int clipboard_pin = 2131427715;

public static int clipboard_text = 2131427716;

public static int close = 2131427718;

public static int constraintLayout = 2131427729;

public static int copy_to_clipboard = 2131427740;

public static int description = 2131427777;

public static int dialog = 2131427784;

public static int dialogLayout = 2131427785;

public static int dialog_translate_main = 2131427789;

public static int dict_index_failed_card = 2131427790;

public static int dict_index_failed_card_text_view = 2131427791;

public static int dict_sources_info_card = 2131427792;

public static int dot_Anim = 2131427825;

public static int down_arrow = 2131427827;

public static int editing = 2131427850;

public static int enableDisableKbSetting = 2131427856;

public static int enableDisableLayout = 2131427857;

public static int enableIcon = 2131427858;

public static int et_chat = 2131427870;

public static int fontId = 2131427911;

public static int frequencyIcon = 2131427918;

public static int frequencyLayout = 2131427919;

/**
 * The frequency labels frequencyTv0, frequencyTv1 and frequencyTv100 keep their numeric suffixes.
 * Text order puts Tv100 after Tv1, so the values 2131427920 to 2131427922 match that order.
 */
public static int frequencyTv0 = 2131427920;

public static int frequencyTv1 = 2131427921;

public static int frequencyTv100 = 2131427922;

public static int gifView = 2131427930;

public static int heading = 2131427953;

public static int historyIcon = 2131427959;

public static int historyLayout = 2131427960;

public static int imageView = 2131427983;

public static int imageView2 = 2131427994;

public static int inline_suggestions = 2131428016;

public static int inline_suggestions_strip = 2131428017;

public static int input_view = 2131428018;

public static int input_window_view = 2131428019;

public static int item_bg = 2131428033;

public static int item_cat_bg = 2131428035;

public static int ivBadge = 2131428052;

public static int iv_Src = 2131428063;

public static int iv_add_icon = 2131428066;

public static int iv_add_more_empty = 2131428068;

public static int iv_country_flag = 2131428079;

public static int iv_more_prompts = 2131428093;

public static int keyboarIconTools = 2131428133;

public static int keyboardPrefContainer = 2131428134;

public static int layoutMicIcon = 2131428156;

public static int layoutbackSpace = 2131428166;

public static int layoutkeyboardTools = 2131428167;

public static int leftDown = 2131428170;

public static int leftSpinner = 2131428171;

public static int leftSpinnerAdd = 2131428172;

public static int linearLayout6 = 2131428182;

public static int linearSpinner2 = 2131428183;

public static int linearsSpinner1 = 2131428184;

public static int loading_anim = 2131428208;

public static int main_area = 2131428222;

public static int main_keyboard_view = 2131428224;

public static int main_layout_setting = 2131428225;

public static int main_layout_speech = 2131428226;

public static int main_view_flipper = 2131428227;

public static int media = 2131428254;

public static int media_input = 2131428257;

/**
 * Each media_input_* id has its own value, and media_input_emoji_tabs here, 2131428259, differs
 * from layout.media_input_emoji_tabs, 2131624139.
 */
public static int media_input_backspace_button = 2131428258;

public static int media_input_emoji_tabs = 2131428259;

public static int media_input_switch_to_text_input_button = 2131428260;

public static int media_input_tabs = 2131428261;

public static int media_input_view_flipper = 2131428262;

public static int mic = 2131428268;

public static int micIconTools = 2131428269;

public static int micLayout = 2131428270;

public static int micSmart = 2131428272;

public static int mic_lottie = 2131428274;

public static int move_end_of_line = 2131428284;

public static int move_start_of_line = 2131428285;

public static int no_dict_installed_card = 2131428356;

public static int number_row = 2131428365;

/**
 * The one-handed control panel ids sort end before start, 2131428375 then 2131428376.
 */
public static int one_handed_ctrl_panel_end = 2131428375;

public static int one_handed_ctrl_panel_start = 2131428376;

public static int open_bug_report_form = 2131428377;

/**
 * The paste, pin and remove-from-history clip ids each come as a container plus icon and text
 * parts. paste_clip_item also has a _space part.
 */
public static int paste_clip_item = 2131428407;

public static int paste_clip_item_icon = 2131428408;

public static int paste_clip_item_space = 2131428409;

public static int paste_clip_item_text = 2131428410;

public static int permission = 2131428418;

public static int permissionLayout = 2131428419;

public static int pin_clip_item = 2131428431;

public static int pin_clip_item_icon = 2131428432;

public static int pin_clip_item_text = 2131428433;

public static int pitchIcon = 2131428434;

public static int pitchLayout = 2131428435;

/**
 * The pitch labels pitchTv0 and pitchTv100 pair with sliderPitch, just as the frequency labels
 * pair with sliderFrequency. Both sliders appear later as sliderFrequency, 2131428663, and
 * sliderPitch, 2131428664.
 */
public static int pitchTv0 = 2131428436;

public static int pitchTv100 = 2131428437;

public static int premium = 2131428453;

public static int premium_Layout = 2131428456;

public static int premium_btn = 2131428457;

public static int pro_icon = 2131428465;

public static int quick_actions = 2131428478;

public static int rateIcon = 2131428486;

public static int rateUsLayout = 2131428487;

public static int recBan = 2131428501;

public static int recCatStickers = 2131428502;

public static int recDetailStickers = 2131428503;

public static int rec_prompts = 2131428514;

public static int recycler_view = 2131428521;

public static int remove_from_history = 2131428529;

public static int remove_from_history_icon = 2131428530;

public static int remove_from_history_text = 2131428531;

public static int report_instructions = 2131428534;

public static int rightSpinner = 2131428545;

public static int rightSpinnerAdd = 2131428546;

/**
 * The s1, s2, s3 and s11 groups match the import dictionary step strings
 * settings__spelling__import_dict_s1__title and onward. Because the names sort as text, s11_group,
 * 2131428565, sits before s1_group, 2131428567.
 */
public static int s11_group = 2131428565;

public static int s11_language_code = 2131428566;

public static int s1_group = 2131428567;

public static int s1_source_spinner = 2131428568;

public static int s2_group = 2131428569;

public static int s2_select_aff_btn = 2131428570;

public static int s2_select_dic_btn = 2131428571;

public static int s2_select_file_btn = 2131428572;

public static int s2_selected_aff_path = 2131428573;

public static int s2_selected_dic_path = 2131428574;

public static int s2_selected_file_path = 2131428575;

public static int s3_complete_btn = 2131428576;

public static int s3_group = 2131428577;

/**
 * The six s3_verify_* ids cover aff, dic, license, locale, original and readme. Four of these
 * words, license, locale, original and readme, match
 * settings__spelling__import_dict_s3__verify_files_* strings.
 */
public static int s3_verify_aff = 2131428578;

public static int s3_verify_dic = 2131428579;

public static int s3_verify_license = 2131428580;

public static int s3_verify_locale = 2131428581;

public static int s3_verify_original = 2131428582;

public static int s3_verify_readme = 2131428583;

public static int select = 2131428618;

public static int select_all = 2131428619;

public static int setting = 2131428623;

public static int settingLayout = 2131428624;

public static int settingSmart = 2131428625;

public static int setting_button = 2131428626;

public static int settingsImage = 2131428627;

public static int settingsView = 2131428628;

/**
 * The settings menu and navigation ids share names with string fields, such as
 * settings__menu_about here at 2131428630 and in the string holder at 2132083740. Use the id field
 * for a view or menu item and the string field for its text.
 */
public static int settings__help = 2131428629;

public static int settings__menu_about = 2131428630;

public static int settings__menu_advanced = 2131428631;

public static int settings__menu_help = 2131428632;

public static int settings__navigation__gestures = 2131428633;

public static int settings__navigation__home = 2131428634;

public static int settings__navigation__keyboard = 2131428635;

public static int settings__navigation__theme = 2131428636;

public static int settings__navigation__typing = 2131428637;

public static int settings_kb = 2131428638;

public static int shareAppLayout = 2131428642;

public static int shareBottomTv = 2131428643;

public static int shareIcon = 2131428644;

public static int shareTv = 2131428645;

public static int sliderFrequency = 2131428663;

public static int sliderPitch = 2131428664;

public static int smartBarViewLayout = 2131428668;

public static int smartbar = 2131428669;

public static int sourceList = 2131428677;

public static int speechButton = 2131428689;

public static int spinner_Container = 2131428693;

public static int stacktrace = 2131428708;

public static int sticker = 2131428721;

public static int stickerImageView = 2131428722;

public static int stickerLayout = 2131428723;

public static int stickerSmart = 2131428724;

public static int suggestionContainer = 2131428731;

public static int suggestions_rv = 2131428732;

public static int summary = 2131428733;

public static int swOnOff = 2131428745;

public static int swapLang = 2131428753;

public static int switchWidget = 2131428755;

/**
 * switch_lang is separate from swapLang and from drawable.switch_lang_kb, which have values
 * 2131428753 and 2131232132.
 */
public static int switch_lang = 2131428756;

public static int text = 2131428776;

public static int textView = 2131428783;

public static int textView3 = 2131428785;

public static int text_input = 2131428788;

public static int themes_button = 2131428799;

public static int title = 2131428808;

public static int toolbar = 2131428813;

public static int tools = 2131428817;

public static int toolsInput = 2131428818;

public static int toolsLayout = 2131428819;

public static int toolsLayout2 = 2131428820;

public static int tools_view_flipper = 2131428821;

public static int topTv = 2131428824;

public static int topTv1 = 2131428825;

public static int topTvEnable = 2131428826;

public static int topTvRate1 = 2131428827;

public static int top_layout = 2131428829;

public static int translateText = 2131428844;

public static int translate_Anim = 2131428845;

public static int translatebtn = 2131428847;

public static int translationContainer = 2131428848;

public static int translationET = 2131428849;

public static int translatorBackBtn = 2131428851;

public static int translator_button = 2131428852;

public static int tv = 2131428865;

public static int tvCategory = 2131428867;

public static int tvCounter = 2131428868;

public static int tvCurBal = 2131428869;

public static int tvHeading = 2131428872;

public static int tvUpgrade = 2131428899;

public static int tv_add_more = 2131428908;

public static int tv_country_name = 2131428925;

public static int tv_no_prompts_yet = 2131428973;

public static int tv_prem = 2131428988;

public static int tv_reply = 2131428995;

public static int tv_textFace = 2131429009;

public static int tv_textFace_detail = 2131429010;

public static int tv_translate = 2131429014;

public static int tv_translator = 2131429015;

public static int tvspinner = 2131429026;

/**
 * The three udm__ ids are udm__export, udm__import and udm__open_system_manager_ui. The string
 * settings__udm__open_system_manager_ui uses related wording with a different value.
 */
public static int udm__export = 2131429031;

public static int udm__import = 2131429032;

public static int udm__open_system_manager_ui = 2131429033;

public static int view = 2131429049;

public static int view1 = 2131429050;

public static int viewEnable = 2131429051;

public static int viewRate = 2131429053;

public static int viewShare = 2131429054;

public static int word_textView = 2131429074;

private id() {}
}

/**
 * Integer identifiers. Each field is an id, so a threshold or capping value must be looked up with
 * it rather than read from it.
 */
public static final class integer {

/**
 * The five velocity thresholds are declared fast, normal, slow, very_fast, very_slow in
 * alphabetical order, with values 2131492880 to 2131492884. As with the distance dimensions,
 * identifier order does not rank the speeds.
 */
public static int gesture_velocity_threshold_fast = 2131492880;

public static int gesture_velocity_threshold_normal = 2131492881;

public static int gesture_velocity_threshold_slow = 2131492882;

public static int gesture_velocity_threshold_very_fast = 2131492883;

public static int gesture_velocity_threshold_very_slow = 2131492884;

/**
 * The two capping fields name seconds, but the field itself holds an identifier, 2131492886 or
 * 2131492890, so a seconds count has to be looked up with it.
 */
public static int happy_moment_capping_seconds = 2131492886;

public static int interstitial_capping_seconds = 2131492890;

private integer() {}
}

/**
 * Layout identifiers. The layout field smartbar, 2131624270, and the id field smartbar,
 * 2131428669, name different kinds of resource, and the same applies to toolbar and
 * media_input_emoji_tabs.
 */
public static final class layout {

public static int ai_prompt = 2131623998;

public static int ai_prompt_item = 2131623999;

public static int chat_bot_view = 2131624005;

public static int clip_popup_layout = 2131624006;

/**
 * The two clipboard history item layouts, one for images and one for text, are consecutive at
 * 2131624007 and 2131624008, ahead of clipboard_layout.
 */
public static int clipboard_history_item_image = 2131624007;

public static int clipboard_history_item_text = 2131624008;

public static int clipboard_layout = 2131624009;

public static int crash_dialog = 2131624019;

public static int dialog_layout = 2131624047;

public static int editing_layout = 2131624051;

public static int emoji_setting_dialog = 2131624052;

public static int florisboard = 2131624058;

public static int item_list_view = 2131624084;

public static int item_spinner_kb = 2131624095;

public static int item_sticker_inner = 2131624097;

public static int item_sticker_pack = 2131624098;

public static int layout_prefs = 2131624105;

public static int list_item = 2131624106;

public static int main_settings_fragment = 2131624112;

public static int media_input_emoji_tabs = 2131624139;

public static int media_input_layout = 2131624140;

public static int mic_layout = 2131624148;

public static int more_tools_layout = 2131624169;

public static int permission_layout = 2131624219;

/**
 * premium_dialog_container and premium_dialog_keyboard are consecutive layout ids, 2131624254 and
 * 2131624255.
 */
public static int premium_dialog_container = 2131624254;

public static int premium_dialog_keyboard = 2131624255;

public static int scroll_font_item_detail = 2131624259;

public static int setting_container = 2131624266;

public static int smartbar = 2131624270;

/**
 * The three spelling layouts cover a manage-dictionaries fragment, a sources info sheet and an
 * import dictionary sheet, at consecutive values 2131624272 to 2131624274.
 */
public static int spelling_fragment_manage_dictionaries = 2131624272;

public static int spelling_sheet_dictionary_sources_info = 2131624273;

public static int spelling_sheet_import_dictionary = 2131624274;

public static int spinner_item = 2131624275;

public static int sticker_cat_item = 2131624277;

public static int sticker_container = 2131624278;

public static int sticker_custom_dialog = 2131624279;

public static int sticker_item = 2131624281;

public static int suggestion_list_item = 2131624282;

/**
 * text_face_item and text_face_item_detail are consecutive. The id fields tv_textFace and
 * tv_textFace_detail use similar names.
 */
public static int text_face_item = 2131624285;

public static int text_face_item_detail = 2131624286;

public static int text_input_layout = 2131624287;

public static int toolbar = 2131624290;

public static int translation_layout_container = 2131624291;

public static int transparent_layout = 2131624293;

private layout() {}
}

/**
 * Menu identifiers for four menus: help, the main settings menu, settings navigation and an extra
 * udm menu. settings_navigation here is unrelated in value to the id fields
 * settings__navigation__*.
 */
public static final class menu {

public static int help_menu = 2131755011;

public static int settings_main_menu = 2131755014;

public static int settings_navigation = 2131755015;

public static int udm_extra_menu = 2131755016;

private menu() {}
}

/**
 * Plural identifiers. The two fields name quantity-dependent text, one for asset file authors and
 * one for the manage-dictionaries summary, and they stay separate from the string holder.
 */
public static final class plurals {

public static int assets__file__authors = 2131951616;

public static int pref__spelling__manage_dictionaries__summary = 2131951618;

private plurals() {}
}

/**
 * Raw resource identifiers, covering several animations and one video. translate_btn here is
 * 2132017180, which differs from color.translate_btn.
 */
public static final class raw {

public static int ai_btn_animation = 2132017152;

public static int chat_loading_animation = 2132017156;

public static int dots = 2132017159;

/**
 * english_lottie and spanish_lottie are distinct raw ids with no arithmetic relation between them.
 */
public static int english_lottie = 2132017163;

public static int loadingbutton = 2132017166;

public static int mic_loader = 2132017167;

public static int spanish_lottie = 2132017174;

public static int thank_you_lottie = 2132017179;

public static int translate_btn = 2132017180;

public static int translate_btn_animation_pop_up = 2132017181;

public static int translator_btn_animation = 2132017182;

public static int video = 2132017183;

private raw() {}
}

/**
 * String identifiers. A field holds the id of a text, not the text, and related labels and
 * summaries come as separate fields that differ by suffix, such as __label and __summary.
 */
public static final class string {

public static int about__app_icon_content_description = 2132082725;

public static int about__license__title = 2132082726;

public static int about__title = 2132082727;

public static int about__version_copied__title = 2132082728;

public static int about__view_licenses = 2132082729;

public static int about__view_privacy_policy = 2132082730;

public static int about__view_source_code = 2132082731;

public static int ad = 2132082737;

public static int ad_attribution = 2132082738;

/**
 * The four ad unit strings cover banner, interstitial, native and rewarded, at consecutive values
 * 2132082739 to 2132082742. The separate ph_admob_app_id field sits much further down.
 */
public static int ad_unit_admob_banner = 2132082739;

public static int ad_unit_admob_interstitial = 2132082740;

public static int ad_unit_admob_native = 2132082741;

public static int ad_unit_admob_rewarded = 2132082742;

public static int add_more_prompts = 2132082750;

public static int ai_chat = 2132082758;

public static int ai_prompts = 2132082764;

public static int allow = 2132082765;

public static int allow_camera_permission = 2132082766;

public static int allow_mic_to_record_audio = 2132082767;

public static int angry = 2132082771;

public static int animal = 2132082772;

/**
 * The many fields ending in _pr share only a suffix. They include apologetic, article, book
 * suggestion, captions, cover, dictionary, email, essay, fairwell, funny joke, getwell, grammar,
 * paraphrasing, phrases, quotes, slang word, story, summarize, thank you and welcome message.
 */
public static int apologetic_pr = 2132082775;

public static int app_name = 2132082777;

public static int app_settings = 2132082781;

public static int apply = 2132082797;

public static int article_pr = 2132082804;

/**
 * The assets__action__* strings cover add, apply, cancel, delete, edit, export, import, no, save,
 * select and yes. The cancel and delete actions each also have a confirm message and a confirm
 * title.
 */
public static int assets__action__add = 2132082807;

public static int assets__action__apply = 2132082808;

public static int assets__action__cancel = 2132082809;

public static int assets__action__cancel_confirm_message = 2132082810;

public static int assets__action__cancel_confirm_title = 2132082811;

public static int assets__action__delete = 2132082812;

public static int assets__action__delete_confirm_message = 2132082813;

public static int assets__action__delete_confirm_title = 2132082814;

public static int assets__action__edit = 2132082815;

public static int assets__action__export = 2132082816;

public static int assets__action__import = 2132082817;

public static int assets__action__no = 2132082818;

public static int assets__action__save = 2132082819;

public static int assets__action__select = 2132082820;

public static int assets__action__select_dir = 2132082821;

public static int assets__action__select_file = 2132082822;

public static int assets__action__yes = 2132082823;

public static int assets__error__details = 2132082824;

public static int assets__error__invalid = 2132082825;

public static int assets__error__snackbar_message = 2132082826;

public static int assets__file__name = 2132082827;

public static int assets__file__source = 2132082828;

/**
 * The attempt strings are attempts_left, num_attempts and num_attempts_left, three separate
 * fields. num_attempts and num_attempts_left are consecutive, 2132083298 and 2132083299.
 */
public static int attempts_left = 2132082830;

public static int birthday = 2132082834;

public static int book_suggestion_pr = 2132082836;

public static int camera = 2132082854;

public static int captions_pr = 2132082857;

public static int chat_history = 2132082861;

public static int chat_translator = 2132082864;

/**
 * The clip__ strings cover the back-to-text action, the cannot-paste message, clear history,
 * context header, and delete, paste, pin and unpin item. Their values are consecutive from
 * 2132082882 to 2132082889.
 */
public static int clip__back_to_text_input = 2132082882;

public static int clip__cant_paste = 2132082883;

public static int clip__clear_history = 2132082884;

public static int clip__context_header = 2132082885;

public static int clip__delete_item = 2132082886;

public static int clip__paste_item = 2132082887;

public static int clip__pin_item = 2132082888;

public static int clip__unpin_item = 2132082889;

/**
 * con_as_pro and continue_as_a_pro are two different strings, 2132082912 and 2132082917, not
 * aliases.
 */
public static int con_as_pro = 2132082912;

public static int continue_as_a_pro = 2132082917;

public static int copy = 2132082918;

public static int cover_pr = 2132082922;

/**
 * The crash_dialog__* strings cover a bug report template, close, copy to clipboard with success
 * and failure results, description, issue tracker, instructions and title. The crash notification
 * strings follow with once and multiple variants.
 */
public static int crash_dialog__bug_report_template = 2132082928;

public static int crash_dialog__close = 2132082929;

public static int crash_dialog__copy_to_clipboard = 2132082930;

public static int crash_dialog__copy_to_clipboard_failure = 2132082931;

public static int crash_dialog__copy_to_clipboard_success = 2132082932;

public static int crash_dialog__description = 2132082933;

public static int crash_dialog__open_issue_tracker = 2132082934;

public static int crash_dialog__report_instructions = 2132082935;

public static int crash_dialog__title = 2132082936;

public static int crash_multiple_notification__body = 2132082937;

public static int crash_multiple_notification__title = 2132082938;

public static int crash_notification_channel__title = 2132082939;

public static int crash_once_notification__body = 2132082940;

public static int crash_once_notification__title = 2132082941;

public static int cute = 2132082943;

/**
 * The database_name string and the table and column name strings en_table_name, fa_table_name,
 * pa_table_name, freq_column and word_column are plain string ids, and the names themselves have
 * to be looked up through them.
 */
public static int database_name = 2132082945;

public static int delete_pack = 2132082949;

public static int deny = 2132082951;

public static int dictionary = 2132082954;

public static int dictionary_pr = 2132082955;

public static int email_pr = 2132082971;

/**
 * The nine emoji__category__* strings are consecutive, 2132082972 to 2132082980. Their wording
 * does not match the ic_emoji_* drawables one for one.
 */
public static int emoji__category__activities = 2132082972;

public static int emoji__category__animals_nature = 2132082973;

public static int emoji__category__flags = 2132082974;

public static int emoji__category__food_drink = 2132082975;

public static int emoji__category__objects = 2132082976;

public static int emoji__category__people_body = 2132082977;

public static int emoji__category__smileys_emotion = 2132082978;

public static int emoji__category__symbols = 2132082979;

public static int emoji__category__travel_places = 2132082980;

public static int en_table_name = 2132082983;

public static int enable_disable = 2132082986;

public static int essay_pr = 2132082998;

public static int fa_table_name = 2132083003;

public static int fairwell_pr = 2132083007;

public static int feedback = 2132083014;

public static int freq_column = 2132083025;

public static int frequency = 2132083026;

public static int funny_joke_pr = 2132083029;

public static int getwell_pr = 2132083038;

public static int give = 2132083039;

public static int give_us_valuable_comments = 2132083040;

public static int grammar_pr = 2132083050;

public static int happy = 2132083051;

public static int hello_blank_fragment = 2132083058;

/**
 * The key__ view strings name characters, half space, keshida, numeric, phone, phone2, symbols and
 * symbols2 views, plus dotted circle, phone pause and phone wait.
 */
public static int key__dotted_circle = 2132083088;

public static int key__phone_pause = 2132083089;

public static int key__phone_wait = 2132083090;

public static int key__view_characters = 2132083091;

public static int key__view_half_space = 2132083092;

public static int key__view_keshida = 2132083093;

public static int key__view_numeric = 2132083094;

public static int key__view_phone = 2132083095;

public static int key__view_phone2 = 2132083096;

public static int key__view_symbols = 2132083097;

public static int key__view_symbols2 = 2132083098;

public static int key_popup__threedots_alt = 2132083099;

public static int keyboard_settings = 2132083101;

public static int love = 2132083121;

public static int loving_chat_translator_nkeyboard = 2132083122;

public static int main_sku = 2132083139;

/**
 * The media tab strings cover emojis, emoticons and kaomoji, and emoticons and kaomoji each also
 * have a _label variant.
 */
public static int media__tab__emojis = 2132083167;

public static int media__tab__emoticons = 2132083168;

public static int media__tab__emoticons_label = 2132083169;

public static int media__tab__kaomoji = 2132083170;

public static int media__tab__kaomoji_label = 2132083171;

public static int memes = 2132083173;

public static int no_prompts_yet = 2132083288;

public static int no_recent_sticker_found = 2132083289;

public static int num_attempts = 2132083298;

public static int num_attempts_left = 2132083299;

public static int one_handed__close_btn_content_description = 2132083309;

public static int one_handed__move_end_btn_content_description = 2132083310;

public static int one_handed__move_start_btn_content_description = 2132083311;

public static int others = 2132083317;

public static int pa_table_name = 2132083318;

public static int paraphrasing_pr = 2132083322;

public static int ph_admob_app_id = 2132083336;

public static int phrases_pr = 2132083387;

public static int pitch = 2132083389;

/**
 * The pref__* strings mostly come in label and summary pairs at consecutive values.
 * pref__advanced__force_private_mode__label is 2132083397 and its summary is 2132083398.
 */
public static int pref__advanced__force_private_mode__label = 2132083397;

public static int pref__advanced__force_private_mode__summary = 2132083398;

public static int pref__advanced__settings_theme__dark = 2132083399;

public static int pref__advanced__settings_theme__label = 2132083400;

public static int pref__advanced__settings_theme__light = 2132083401;

public static int pref__advanced__show_app_icon__label = 2132083402;

/**
 * The pref__clipboard__* strings cover clean up, history enable and size, sync in both directions
 * and the internal clipboard. Two of them end in ___label or title__summary and must be referenced
 * exactly as spelled.
 */
public static int pref__clipboard__clean_up_old_after__label = 2132083403;

public static int pref__clipboard__clean_up_old_clipboard_items__label = 2132083404;

public static int pref__clipboard__clipboard_category__label = 2132083405;

public static int pref__clipboard__enable_clipboard_history__label = 2132083406;

public static int pref__clipboard__enable_clipboard_history__summary = 2132083407;

public static int pref__clipboard__keyboard_sync_from_system_clipboard__summary = 2132083408;

public static int pref__clipboard__limit_history_size__label = 2132083409;

public static int pref__clipboard__max_history_size__label = 2132083410;

public static int pref__clipboard__sync_from_system_clipboard__label = 2132083411;

public static int pref__clipboard__sync_to_system_clipboard__label = 2132083412;

public static int pref__clipboard__sync_to_system_clipboard__summary = 2132083413;

public static int pref__clipboard__use_internal_clipboard___label = 2132083414;

public static int pref__clipboard__use_internal_clipboard_title__summary = 2132083415;

/**
 * The pref__correction__* strings cover auto capitalization, auto space, double space period, the
 * spell checker, remember caps lock and a title. pref__correction__space__summary has no matching
 * label field.
 */
public static int pref__correction__auto_capitalization__label = 2132083416;

public static int pref__correction__auto_capitalization__summary = 2132083417;

public static int pref__correction__auto_space__label = 2132083418;

public static int pref__correction__double_space_period__label = 2132083419;

public static int pref__correction__double_space_period__summary = 2132083420;

public static int pref__correction__manage_spell_checker__label = 2132083421;

public static int pref__correction__manage_spell_checker__summary = 2132083422;

public static int pref__correction__remember_caps_lock_state__label = 2132083423;

public static int pref__correction__remember_caps_lock_state__summary = 2132083424;

public static int pref__correction__space__summary = 2132083425;

public static int pref__correction__title = 2132083426;

public static int pref__devtools__clear_udm_internal_database__label = 2132083427;

public static int pref__devtools__clear_udm_internal_database__summary = 2132083428;

public static int pref__devtools__enabled__label = 2132083429;

public static int pref__devtools__enabled__summary = 2132083430;

public static int pref__devtools__show_heap_memory_stats__label = 2132083431;

public static int pref__devtools__show_heap_memory_stats__summary = 2132083432;

public static int pref__dictionary__enable_internal_user_dictionary__label = 2132083433;

public static int pref__dictionary__enable_internal_user_dictionary__summary = 2132083434;

public static int pref__dictionary__enable_system_user_dictionary__label = 2132083435;

public static int pref__dictionary__enable_system_user_dictionary__summary = 2132083436;

public static int pref__dictionary__manage_floris_user_dictionary__label = 2132083437;

public static int pref__dictionary__manage_floris_user_dictionary__summary = 2132083438;

public static int pref__dictionary__manage_system_user_dictionary__label = 2132083439;

public static int pref__dictionary__manage_system_user_dictionary__summary = 2132083440;

public static int pref__dictionary__title = 2132083441;

/**
 * The pref__gestures__swipe_action__* strings run consecutively from 2132083450 to 2132083473 and
 * name the selectable swipe actions. The array pair pref__gestures__swipe_action__entries and
 * __values are separate ids in the array holder.
 */
public static int pref__gestures__delete_key_swipe_left__label = 2132083442;

public static int pref__gestures__general_title = 2132083443;

public static int pref__gestures__other_title = 2132083444;

public static int pref__gestures__space_bar_long_press__label = 2132083445;

public static int pref__gestures__space_bar_swipe_left__label = 2132083446;

public static int pref__gestures__space_bar_swipe_right__label = 2132083447;

public static int pref__gestures__space_bar_swipe_up__label = 2132083448;

public static int pref__gestures__space_bar_title = 2132083449;

public static int pref__gestures__swipe_action__cycle_to_next_keyboard_mode = 2132083450;

public static int pref__gestures__swipe_action__cycle_to_previous_keyboard_mode = 2132083451;

public static int pref__gestures__swipe_action__delete_characters_precisely = 2132083452;

public static int pref__gestures__swipe_action__delete_word = 2132083453;

public static int pref__gestures__swipe_action__delete_words_precisely = 2132083454;

public static int pref__gestures__swipe_action__hide_keyboard = 2132083455;

public static int pref__gestures__swipe_action__insert_space = 2132083456;

public static int pref__gestures__swipe_action__move_cursor_down = 2132083457;

public static int pref__gestures__swipe_action__move_cursor_end_of_line = 2132083458;

public static int pref__gestures__swipe_action__move_cursor_end_of_page = 2132083459;

public static int pref__gestures__swipe_action__move_cursor_left = 2132083460;

public static int pref__gestures__swipe_action__move_cursor_right = 2132083461;

public static int pref__gestures__swipe_action__move_cursor_start_of_line = 2132083462;

public static int pref__gestures__swipe_action__move_cursor_start_of_page = 2132083463;

public static int pref__gestures__swipe_action__move_cursor_up = 2132083464;

public static int pref__gestures__swipe_action__no_action = 2132083465;

public static int pref__gestures__swipe_action__redo = 2132083466;

public static int pref__gestures__swipe_action__shift = 2132083467;

public static int pref__gestures__swipe_action__show_input_method_picker = 2132083468;

public static int pref__gestures__swipe_action__switch_to_clipboard_context = 2132083469;

public static int pref__gestures__swipe_action__switch_to_next_subtype = 2132083470;

public static int pref__gestures__swipe_action__switch_to_prev_keyboard = 2132083471;

public static int pref__gestures__swipe_action__switch_to_prev_subtype = 2132083472;

public static int pref__gestures__swipe_action__undo = 2132083473;

/**
 * The distance threshold label and its five levels long, normal, short, very_long and very_short
 * are consecutive, 2132083474 to 2132083479, in alphabetical order.
 */
public static int pref__gestures__swipe_distance_threshold__label = 2132083474;

public static int pref__gestures__swipe_distance_threshold__long = 2132083475;

public static int pref__gestures__swipe_distance_threshold__normal = 2132083476;

public static int pref__gestures__swipe_distance_threshold__short = 2132083477;

public static int pref__gestures__swipe_distance_threshold__very_long = 2132083478;

public static int pref__gestures__swipe_distance_threshold__very_short = 2132083479;

public static int pref__gestures__swipe_down__label = 2132083480;

public static int pref__gestures__swipe_left__label = 2132083481;

public static int pref__gestures__swipe_right__label = 2132083482;

public static int pref__gestures__swipe_up__label = 2132083483;

/**
 * The velocity threshold strings place the label between fast and normal, because "label" sorts
 * between "fast" and "normal". The label is 2132083485.
 */
public static int pref__gestures__swipe_velocity_threshold__fast = 2132083484;

public static int pref__gestures__swipe_velocity_threshold__label = 2132083485;

public static int pref__gestures__swipe_velocity_threshold__normal = 2132083486;

public static int pref__gestures__swipe_velocity_threshold__slow = 2132083487;

public static int pref__gestures__swipe_velocity_threshold__very_fast = 2132083488;

public static int pref__gestures__swipe_velocity_threshold__very_slow = 2132083489;

/**
 * The pref__glide__* strings come first, and pref__glide_preview_refresh_delay and
 * pref__glide_trail_fade_duration, which use a single underscore, follow them, because "__" sorts
 * before "_p".
 */
public static int pref__glide__enabled__label = 2132083490;

public static int pref__glide__enabled__summary = 2132083491;

public static int pref__glide__show_preview = 2132083492;

public static int pref__glide__show_trail__label = 2132083493;

public static int pref__glide__show_trail__summary = 2132083494;

public static int pref__glide__title = 2132083495;

public static int pref__glide_preview_refresh_delay = 2132083496;

public static int pref__glide_trail_fade_duration = 2132083497;

/**
 * The input feedback strings pair audio and haptic versions of the same five features: gesture
 * moving swipe, gesture swipe, key long press, key press and key repeated action. Shared summaries
 * carry the any_feat prefix.
 */
public static int pref__input_feedback__any_feat_gesture_moving_swipe__summary = 2132083498;

public static int pref__input_feedback__any_feat_gesture_swipe__summary = 2132083499;

public static int pref__input_feedback__any_feat_key_long_press__summary = 2132083500;

public static int pref__input_feedback__any_feat_key_press__summary = 2132083501;

public static int pref__input_feedback__any_feat_key_repeated_action__summary = 2132083502;

public static int pref__input_feedback__audio_enabled__label = 2132083503;

public static int pref__input_feedback__audio_enabled__summary = 2132083504;

public static int pref__input_feedback__audio_feat_gesture_moving_swipe__label = 2132083505;

public static int pref__input_feedback__audio_feat_gesture_swipe__label = 2132083506;

public static int pref__input_feedback__audio_feat_key_long_press__label = 2132083507;

public static int pref__input_feedback__audio_feat_key_press__label = 2132083508;

public static int pref__input_feedback__audio_feat_key_repeated_action__label = 2132083509;

public static int pref__input_feedback__audio_ignore_system_settings__label = 2132083510;

public static int pref__input_feedback__audio_ignore_system_settings__summary = 2132083511;

public static int pref__input_feedback__audio_volume__label = 2132083512;

public static int pref__input_feedback__group_audio__label = 2132083513;

public static int pref__input_feedback__group_haptic__label = 2132083514;

public static int pref__input_feedback__haptic_enabled__label = 2132083515;

public static int pref__input_feedback__haptic_enabled__summary = 2132083516;

public static int pref__input_feedback__haptic_feat_gesture_moving_swipe__label = 2132083517;

public static int pref__input_feedback__haptic_feat_gesture_swipe__label = 2132083518;

public static int pref__input_feedback__haptic_feat_key_long_press__label = 2132083519;

public static int pref__input_feedback__haptic_feat_key_press__label = 2132083520;

public static int pref__input_feedback__haptic_feat_key_repeated_action__label = 2132083521;

public static int pref__input_feedback__haptic_ignore_system_settings__label = 2132083522;

public static int pref__input_feedback__haptic_ignore_system_settings__summary = 2132083523;

public static int pref__input_feedback__haptic_use_vibrator__label = 2132083524;

public static int pref__input_feedback__haptic_use_vibrator__summary = 2132083525;

public static int pref__input_feedback__haptic_vibration_duration__label = 2132083526;

public static int pref__input_feedback__haptic_vibration_strength__label = 2132083527;

/**
 * The two vibration strength summaries differ in suffix, no_amplitude_ctrl and
 * unsupported_android_version. They are separate ids, 2132083528 and 2132083529.
 */
public static int pref__input_feedback__haptic_vibration_strength__summary_no_amplitude_ctrl = 2132083528;

public static int pref__input_feedback__haptic_vibration_strength__summary_unsupported_android_version = 2132083529;

/**
 * The keyboard bottom offset and font size multiplier strings each come in landscape and portrait
 * forms, with landscape first by name.
 */
public static int pref__keyboard__bottom_offset_landscape__label = 2132083530;

public static int pref__keyboard__bottom_offset_portrait__label = 2132083531;

public static int pref__keyboard__font_size_multiplier_landscape__label = 2132083532;

public static int pref__keyboard__font_size_multiplier_portrait__label = 2132083533;

public static int pref__keyboard__group_keypress__label = 2132083534;

public static int pref__keyboard__group_keys__label = 2132083535;

public static int pref__keyboard__group_layout__label = 2132083536;

/**
 * The height factor strings include a custom level, 2132083537, which differs from the separate
 * pref__keyboard__height_factor_custom__label, 2132083546.
 */
public static int pref__keyboard__height_factor__custom = 2132083537;

public static int pref__keyboard__height_factor__extra_short = 2132083538;

public static int pref__keyboard__height_factor__extra_tall = 2132083539;

public static int pref__keyboard__height_factor__label = 2132083540;

public static int pref__keyboard__height_factor__mid_short = 2132083541;

public static int pref__keyboard__height_factor__mid_tall = 2132083542;

public static int pref__keyboard__height_factor__normal = 2132083543;

public static int pref__keyboard__height_factor__short = 2132083544;

public static int pref__keyboard__height_factor__tall = 2132083545;

public static int pref__keyboard__height_factor_custom__label = 2132083546;

public static int pref__keyboard__hint_mode__disabled = 2132083547;

public static int pref__keyboard__hint_mode__enabled_accent_priority = 2132083548;

public static int pref__keyboard__hint_mode__enabled_hint_priority = 2132083549;

public static int pref__keyboard__hint_mode__enabled_smart_priority = 2132083550;

public static int pref__keyboard__hinted_number_row_mode__label = 2132083551;

public static int pref__keyboard__hinted_symbols_mode__label = 2132083552;

public static int pref__keyboard__key_spacing_horizontal__label = 2132083553;

public static int pref__keyboard__key_spacing_vertical__label = 2132083554;

public static int pref__keyboard__landscape_input_ui_mode__always_show = 2132083555;

public static int pref__keyboard__landscape_input_ui_mode__dynamically_show = 2132083556;

public static int pref__keyboard__landscape_input_ui_mode__label = 2132083557;

public static int pref__keyboard__landscape_input_ui_mode__never_show = 2132083558;

public static int pref__keyboard__long_press_delay__label = 2132083559;

public static int pref__keyboard__merge_hint_popups_enabled__label = 2132083560;

public static int pref__keyboard__number_row__label = 2132083561;

public static int pref__keyboard__number_row__summary = 2132083562;

public static int pref__keyboard__one_handed_mode__label = 2132083563;

public static int pref__keyboard__one_handed_mode__left = 2132083564;

public static int pref__keyboard__one_handed_mode__off = 2132083565;

public static int pref__keyboard__one_handed_mode__right = 2132083566;

public static int pref__keyboard__one_handed_mode_scale_factor__label = 2132083567;

public static int pref__keyboard__popup_visible__label = 2132083568;

public static int pref__keyboard__popup_visible__summary = 2132083569;

public static int pref__keyboard__space_bar_switches_to_characters__label = 2132083570;

public static int pref__keyboard__space_bar_switches_to_characters__summary = 2132083571;

public static int pref__keyboard__utility_key_action__dynamic_switch_language_emojis = 2132083572;

public static int pref__keyboard__utility_key_action__label = 2132083573;

public static int pref__keyboard__utility_key_action__switch_keyboard_app = 2132083574;

public static int pref__keyboard__utility_key_action__switch_language = 2132083575;

public static int pref__keyboard__utility_key_action__switch_to_emojis = 2132083576;

public static int pref__keyboard__utility_key_enabled__label = 2132083577;

public static int pref__keyboard__utility_key_enabled__summary = 2132083578;

/**
 * This field spells keyboard_merge with a single underscore after pref__keyboard, unlike the
 * matching label pref__keyboard__merge_hint_popups_enabled__label, so the pair is split in name
 * order.
 */
public static int pref__keyboard_merge_hint_popups_enabled__summary = 2132083579;

public static int pref__smartbar__enabled__label = 2132083580;

public static int pref__smartbar__enabled__summary = 2132083581;

public static int pref__spelling__active_spellchecker__label = 2132083582;

public static int pref__spelling__active_spellchecker__summary_check_in_system = 2132083583;

public static int pref__spelling__active_spellchecker__summary_none = 2132083584;

public static int pref__spelling__group_fine_adjustment__title = 2132083585;

public static int pref__spelling__manage_dictionaries__label = 2132083586;

public static int pref__spelling__use_contacts__label = 2132083587;

public static int pref__spelling__use_contacts__summary = 2132083588;

public static int pref__spelling__use_udm_entries__label = 2132083589;

public static int pref__spelling__use_udm_entries__summary = 2132083590;

/**
 * The pref__suggestion__* strings cover inline suggestions, blocking possibly offensive words,
 * clipboard content with a timeout, display mode, enabled, title and preferred words.
 */
public static int pref__suggestion__api30_inline_suggestions_enabled__label = 2132083591;

public static int pref__suggestion__api30_inline_suggestions_enabled__summary = 2132083592;

public static int pref__suggestion__block_possibly_offensive__label = 2132083593;

public static int pref__suggestion__block_possibly_offensive__summary = 2132083594;

public static int pref__suggestion__clipboard_content_enabled__label = 2132083595;

public static int pref__suggestion__clipboard_content_enabled__summary = 2132083596;

public static int pref__suggestion__clipboard_content_timeout__label = 2132083597;

public static int pref__suggestion__display_mode__classic = 2132083598;

public static int pref__suggestion__display_mode__dynamic = 2132083599;

public static int pref__suggestion__display_mode__dynamic_scrollable = 2132083600;

public static int pref__suggestion__display_mode__label = 2132083601;

public static int pref__suggestion__enabled__label = 2132083602;

public static int pref__suggestion__enabled__summary = 2132083603;

public static int pref__suggestion__title = 2132083604;

public static int pref__suggestion__use_pref_words__label = 2132083605;

public static int pref__suggestion__use_pref_words__summary = 2132083606;

/**
 * The pref__theme__* strings cover the any-theme labels, day and night, the four modes, the three
 * theme sources and the sunrise and sunset labels.
 */
public static int pref__theme__any_theme__label = 2132083607;

public static int pref__theme__any_theme_adapt_to_app__label = 2132083608;

public static int pref__theme__any_theme_adapt_to_app__summary = 2132083609;

public static int pref__theme__day = 2132083610;

public static int pref__theme__mode__always_day = 2132083611;

public static int pref__theme__mode__always_night = 2132083612;

public static int pref__theme__mode__follow_system = 2132083613;

public static int pref__theme__mode__follow_time = 2132083614;

public static int pref__theme__mode__label = 2132083615;

public static int pref__theme__night = 2132083616;

public static int pref__theme__source_assets = 2132083617;

public static int pref__theme__source_external = 2132083618;

public static int pref__theme__source_internal = 2132083619;

public static int pref__theme__sunrise_time__label = 2132083620;

public static int pref__theme__sunset_time__label = 2132083621;

/**
 * The unit strings pref__unit_items and pref__unit_minutes sit next to the attr field unit in name
 * only. That attribute has the unrelated value 2130970133.
 */
public static int pref__unit_items = 2132083622;

public static int pref__unit_minutes = 2132083623;

/**
 * privacy_url, terms_url, support_email and support_vip_email are string ids, so their contents
 * have to be looked up through them.
 */
public static int privacy_url = 2132083635;

public static int private_mode_dialog__title = 2132083636;

public static int pro = 2132083637;

public static int quotes_pr = 2132083646;

public static int rate_us = 2132083651;

/**
 * re_generate, 2132083657, and regenerate, 2132083658, are two different strings.
 */
public static int re_generate = 2132083657;

public static int regenerate = 2132083658;

public static int reply = 2132083663;

public static int sad = 2132083678;

/**
 * settings and settings_new are separate strings, 2132083707 and 2132083860, as are
 * drawable.settings and drawable.settings_new.
 */
public static int settings = 2132083707;

public static int settings__advanced__title = 2132083708;

public static int settings__default = 2132083709;

public static int settings__gestures__title = 2132083710;

public static int settings__help = 2132083711;

public static int settings__home__contribute = 2132083712;

public static int settings__home__ime_not_enabled = 2132083713;

public static int settings__home__ime_not_selected = 2132083714;

public static int settings__home__title = 2132083715;

public static int settings__input_feedback__title = 2132083716;

public static int settings__keyboard__title = 2132083717;

/**
 * The settings__localization__subtype_* strings cover subtype add, apply, cancel, delete and edit,
 * two errors, a warning and the names of each layout slot, such as characters, symbols, symbols2,
 * numeric, phone and phone2.
 */
public static int settings__localization__subtype_add = 2132083718;

public static int settings__localization__subtype_add_title = 2132083719;

public static int settings__localization__subtype_apply = 2132083720;

public static int settings__localization__subtype_cancel = 2132083721;

public static int settings__localization__subtype_characters_layout = 2132083722;

public static int settings__localization__subtype_composer = 2132083723;

public static int settings__localization__subtype_currency_set = 2132083724;

public static int settings__localization__subtype_delete = 2132083725;

public static int settings__localization__subtype_edit_title = 2132083726;

public static int settings__localization__subtype_error_already_exists = 2132083727;

public static int settings__localization__subtype_error_layout_not_installed = 2132083728;

public static int settings__localization__subtype_locale = 2132083729;

public static int settings__localization__subtype_no_subtypes_configured_warning = 2132083730;

public static int settings__localization__subtype_numeric_advanced_layout = 2132083731;

public static int settings__localization__subtype_numeric_layout = 2132083732;

public static int settings__localization__subtype_numeric_row_layout = 2132083733;

public static int settings__localization__subtype_phone2_layout = 2132083734;

public static int settings__localization__subtype_phone_layout = 2132083735;

public static int settings__localization__subtype_symbols2_layout = 2132083736;

public static int settings__localization__subtype_symbols_layout = 2132083737;

public static int settings__localization__title = 2132083738;

public static int settings__menu = 2132083739;

public static int settings__menu_about = 2132083740;

public static int settings__menu_advanced = 2132083741;

public static int settings__menu_help = 2132083742;

public static int settings__navigation__gestures = 2132083743;

public static int settings__navigation__home = 2132083744;

public static int settings__navigation__keyboard = 2132083745;

public static int settings__navigation__theme = 2132083746;

public static int settings__navigation__typing = 2132083747;

/**
 * The settings__spelling__* strings cover dictionary sources info, import steps s1, s2, s3 and
 * s11, file verification, the invalid index message and management titles. The s11 strings come
 * before s1 by name.
 */
public static int settings__spelling__dict_sources_info = 2132083748;

public static int settings__spelling__dict_sources_info__intro = 2132083749;

public static int settings__spelling__dict_sources_info__other = 2132083750;

public static int settings__spelling__dictionary_index_invalid = 2132083751;

public static int settings__spelling__fab_affix_dictionary = 2132083752;

public static int settings__spelling__fab_extension_archive = 2132083753;

public static int settings__spelling__import_dict__title = 2132083754;

public static int settings__spelling__import_dict_s11__hint = 2132083755;

public static int settings__spelling__import_dict_s11__title = 2132083756;

public static int settings__spelling__import_dict_s1__title = 2132083757;

public static int settings__spelling__import_dict_s2__select_aff = 2132083758;

public static int settings__spelling__import_dict_s2__select_dic = 2132083759;

public static int settings__spelling__import_dict_s2__title = 2132083760;

public static int settings__spelling__import_dict_s3__title = 2132083761;

public static int settings__spelling__import_dict_s3__verify_files_any = 2132083762;

public static int settings__spelling__import_dict_s3__verify_files_license = 2132083763;

public static int settings__spelling__import_dict_s3__verify_files_locale = 2132083764;

public static int settings__spelling__import_dict_s3__verify_files_original = 2132083765;

public static int settings__spelling__import_dict_s3__verify_files_readme = 2132083766;

public static int settings__spelling__no_dictionaries_installed = 2132083767;

public static int settings__spelling__title_manage_dictionaries = 2132083768;

public static int settings__spelling__title_overview = 2132083769;

public static int settings__spelling__use_floris_subtypes = 2132083770;

public static int settings__system_default = 2132083771;

/**
 * The settings__theme__attr_* strings are the labels for the theme attributes background,
 * backgroundActive, backgroundPressed, colorAccent, colorPrimary, colorPrimaryDark, custom,
 * foreground, foregroundAlt, foregroundPressed, navBarColor, navBarLight, semiTransparentColor,
 * showBorder and textColor.
 */
public static int settings__theme__attr_background = 2132083772;

public static int settings__theme__attr_backgroundActive = 2132083773;

public static int settings__theme__attr_backgroundPressed = 2132083774;

public static int settings__theme__attr_colorAccent = 2132083775;

public static int settings__theme__attr_colorPrimary = 2132083776;

public static int settings__theme__attr_colorPrimaryDark = 2132083777;

public static int settings__theme__attr_custom = 2132083778;

public static int settings__theme__attr_foreground = 2132083779;

public static int settings__theme__attr_foregroundAlt = 2132083780;

public static int settings__theme__attr_foregroundPressed = 2132083781;

public static int settings__theme__attr_navBarColor = 2132083782;

public static int settings__theme__attr_navBarLight = 2132083783;

public static int settings__theme__attr_semiTransparentColor = 2132083784;

public static int settings__theme__attr_showBorder = 2132083785;

public static int settings__theme__attr_textColor = 2132083786;

/**
 * The settings__theme__group_* strings name theme groups such as key, keyboard, media, oneHanded,
 * popup, privateMode, smartbar and window, at consecutive values 2132083787 to 2132083800.
 */
public static int settings__theme__group_custom = 2132083787;

public static int settings__theme__group_extractActionButton = 2132083788;

public static int settings__theme__group_extractEditLayout = 2132083789;

public static int settings__theme__group_glideTrail = 2132083790;

public static int settings__theme__group_key = 2132083791;

public static int settings__theme__group_key_specific = 2132083792;

public static int settings__theme__group_keyboard = 2132083793;

public static int settings__theme__group_media = 2132083794;

public static int settings__theme__group_oneHanded = 2132083795;

public static int settings__theme__group_popup = 2132083796;

public static int settings__theme__group_privateMode = 2132083797;

public static int settings__theme__group_smartbar = 2132083798;

public static int settings__theme__group_smartbarButton = 2132083799;

public static int settings__theme__group_window = 2132083800;

public static int settings__theme__title = 2132083801;

public static int settings__theme__undefined = 2132083802;

/**
 * The theme editor strings cover five dialog titles, six attribute and group name errors, an empty
 * theme label error, name and type labels, a preview description and eleven value type names.
 */
public static int settings__theme_editor__add_attr_dialog_title = 2132083803;

public static int settings__theme_editor__add_group_dialog_title = 2132083804;

public static int settings__theme_editor__edit_attr_dialog_title = 2132083805;

public static int settings__theme_editor__edit_group_dialog_title = 2132083806;

public static int settings__theme_editor__edit_theme_name_dialog_title = 2132083807;

public static int settings__theme_editor__error_attr_name = 2132083808;

public static int settings__theme_editor__error_attr_name_already_exists = 2132083809;

public static int settings__theme_editor__error_attr_name_empty = 2132083810;

public static int settings__theme_editor__error_group_name = 2132083811;

public static int settings__theme_editor__error_group_name_already_exists = 2132083812;

public static int settings__theme_editor__error_group_name_empty = 2132083813;

public static int settings__theme_editor__error_theme_label_empty = 2132083814;

public static int settings__theme_editor__name_label = 2132083815;

public static int settings__theme_editor__title = 2132083816;

public static int settings__theme_editor__type_label = 2132083817;

public static int settings__theme_editor__value_preview_content_description = 2132083818;

public static int settings__theme_editor__value_type_lin_grad = 2132083819;

public static int settings__theme_editor__value_type_on_off = 2132083820;

public static int settings__theme_editor__value_type_on_off_state = 2132083821;

public static int settings__theme_editor__value_type_other = 2132083822;

public static int settings__theme_editor__value_type_other_text = 2132083823;

public static int settings__theme_editor__value_type_rad_grad = 2132083824;

public static int settings__theme_editor__value_type_reference = 2132083825;

public static int settings__theme_editor__value_type_reference_attr = 2132083826;

public static int settings__theme_editor__value_type_reference_group = 2132083827;

public static int settings__theme_editor__value_type_solid_color = 2132083828;

public static int settings__theme_manager__create_empty = 2132083829;

public static int settings__theme_manager__create_from_selected = 2132083830;

public static int settings__theme_manager__theme_custom_title = 2132083831;

public static int settings__theme_manager__theme_export_success = 2132083832;

public static int settings__theme_manager__theme_import_success = 2132083833;

public static int settings__theme_manager__theme_new_title = 2132083834;

public static int settings__theme_manager__title_day = 2132083835;

public static int settings__theme_manager__title_night = 2132083836;

public static int settings__title = 2132083837;

public static int settings__typing__title = 2132083838;

/**
 * The settings__udm__* strings cover the all-languages label, the add and edit dialog fields and
 * errors for word, frequency, locale and shortcut, export and import success, the system manager
 * action, the two titles and two word summary formats.
 */
public static int settings__udm__all_languages = 2132083839;

public static int settings__udm__dialog__freq_error_empty = 2132083840;

public static int settings__udm__dialog__freq_error_invalid = 2132083841;

public static int settings__udm__dialog__freq_label = 2132083842;

public static int settings__udm__dialog__locale_error_invalid = 2132083843;

public static int settings__udm__dialog__locale_label = 2132083844;

public static int settings__udm__dialog__shortcut_error_invalid = 2132083845;

public static int settings__udm__dialog__shortcut_label = 2132083846;

public static int settings__udm__dialog__title_add = 2132083847;

public static int settings__udm__dialog__title_edit = 2132083848;

public static int settings__udm__dialog__word_error_empty = 2132083849;

public static int settings__udm__dialog__word_error_invalid = 2132083850;

public static int settings__udm__dialog__word_label = 2132083851;

public static int settings__udm__dictionary_export_success = 2132083852;

public static int settings__udm__dictionary_import_success = 2132083853;

public static int settings__udm__open_system_manager_ui = 2132083854;

public static int settings__udm__title_floris = 2132083855;

public static int settings__udm__title_system = 2132083856;

public static int settings__udm__word_summary_freq = 2132083857;

public static int settings__udm__word_summary_freq_shortcut = 2132083858;

public static int settings_new = 2132083860;

/**
 * The setup__* strings cover the cancel, next, previous, finish and ok buttons and the texts for
 * the enable, make-default, finish and welcome steps.
 */
public static int setup__cancel_button = 2132083861;

public static int setup__enable_ime__text_after_enabled = 2132083862;

public static int setup__enable_ime__text_before_enabled = 2132083863;

public static int setup__enable_ime__text_button_language_and_input = 2132083864;

public static int setup__enable_ime__title = 2132083865;

public static int setup__finish__title = 2132083866;

public static int setup__finish_button = 2132083867;

public static int setup__make_default__text_after_switch = 2132083868;

public static int setup__make_default__text_before_switch = 2132083869;

public static int setup__make_default__text_switch_button = 2132083870;

public static int setup__make_default__title = 2132083871;

public static int setup__next_button = 2132083872;

public static int setup__ok_button = 2132083873;

public static int setup__prev_button = 2132083874;

public static int setup__title = 2132083875;

public static int setup__welcome__contribute = 2132083876;

public static int setup__welcome__intro = 2132083877;

public static int setup__welcome__outro = 2132083878;

public static int setup__welcome__privacy = 2132083879;

public static int setup__welcome__title = 2132083880;

public static int setup__welcome__trust = 2132083881;

public static int share_app = 2132083904;

public static int share_app_with_friends = 2132083905;

public static int slang_word_pr = 2132083928;

public static int sleepy = 2132083929;

/**
 * The eight smartbar quick action strings and the toggle alt string run consecutively from
 * 2132083930 to 2132083938. The style holder has SmartbarQuickAction styles with related names.
 */
public static int smartbar__quick_action__exit_editing = 2132083930;

public static int smartbar__quick_action__one_handed_mode = 2132083931;

public static int smartbar__quick_action__open_settings = 2132083932;

public static int smartbar__quick_action__private_mode = 2132083933;

public static int smartbar__quick_action__redo = 2132083934;

public static int smartbar__quick_action__switch_to_editing_context = 2132083935;

public static int smartbar__quick_action__switch_to_media_context = 2132083936;

public static int smartbar__quick_action__undo = 2132083937;

public static int smartbar__quick_action_toggle__alt = 2132083938;

/**
 * space and space_hindi are separate strings at consecutive values, 2132083940 and 2132083941.
 */
public static int space = 2132083940;

public static int space_hindi = 2132083941;

public static int stop = 2132083959;

public static int story_pr = 2132083961;

public static int summarize_pr = 2132083971;

public static int support_email = 2132083973;

public static int support_vip_email = 2132083975;

public static int tap_to_speak = 2132083983;

public static int terms_url = 2132083986;

public static int test = 2132083987;

public static int text = 2132083989;

public static int thank_you_pr = 2132083997;

public static int themes = 2132083998;

public static int translate = 2132084006;

public static int translation_history = 2132084008;

public static int translator = 2132084010;

public static int upgrade = 2132084031;

public static int v0313__release_notes = 2132084037;

public static int welcome_msg_pr = 2132084048;

public static int word_column = 2132084052;

public static int word_pronounce = 2132084053;

/**
 * This last string field has the highest string value here, 2132084066. The name keeps its n_ run
 * as written.
 */
public static int you_can_upgrade_to_premium_n_for_unlimited_attempts = 2132084066;

private string() {}
}

/**
 * Style identifiers. Here declaration order and value order part ways, because the names sort by
 * character code while the values do not always follow.
 */
public static final class style {

public static int BottomSheetStyle = 2132148522;

public static int BottomSheetTheme = 2132148523;

public static int CrashDialogTheme = 2132148528;

public static int KeyboardThemeBase = 2132148546;

public static int KeyboardThemeBase_Day = 2132148547;

public static int KeyboardThemeBase_Night = 2132148548;

/**
 * The SettingsCardView styles form a base plus Clickable, and Clickable has Error, Success and
 * Warning variants, at consecutive values 2132148673 to 2132148677.
 */
public static int SettingsCardView = 2132148673;

public static int SettingsCardView_Clickable = 2132148674;

public static int SettingsCardView_Clickable_Error = 2132148675;

public static int SettingsCardView_Clickable_Success = 2132148676;

public static int SettingsCardView_Clickable_Warning = 2132148677;

public static int SettingsTheme = 2132148678;

public static int SettingsToolbarTheme = 2132148679;

public static int ShapeAppearanceOverlay_MyApp_Button_Circle = 2132148742;

public static int SmartbarContainer = 2132148744;

public static int SmartbarQuickAction = 2132148745;

/**
 * SmartbarQuickActionMIC is declared before the underscore variants, because 'M' sorts before '_'.
 * Its value, 2132148748, is still higher than SmartbarQuickAction_PrivateModeButton, 2132148746,
 * and SmartbarQuickAction_Toggle, 2132148747, so value order differs from field order here.
 */
public static int SmartbarQuickActionMIC = 2132148748;

public static int SmartbarQuickAction_PrivateModeButton = 2132148746;

public static int SmartbarQuickAction_Toggle = 2132148747;

public static int TextEditingButton = 2132148877;

private style() {}
}

/**
 * Styleable groups, each an int array of attribute ids plus index fields that name positions in
 * that array. Reading attribute k of a group means using array index GroupName_attr, so every
 * index field must equal the position of its attribute in the array. Reordering an array without
 * updating its indexes makes each lookup read the wrong attribute.
 */
public static final class styleable {

/**
 * This field has no initializer, so Java gives it 0, which is the first element of
 * DialogSeekBarPreferenceAttrs, 16843245. That same value is the only element of
 * TimePickerDialogPreferenceAttrs, so both groups read it at index 0.
 */
public static int DialogSeekBarPreferenceAttrs_android_defaultValue;

/**
 * The index fields 1 to 6 match the array elements for attr.max, min, seekBarIncrement,
 * systemDefaultValue, systemDefaultValueText and unit. For example,
 * DialogSeekBarPreferenceAttrs[3] is 2130969785, which is the value of attr.seekBarIncrement.
 */
public static int DialogSeekBarPreferenceAttrs_max = 1;

public static int DialogSeekBarPreferenceAttrs_min = 2;

public static int DialogSeekBarPreferenceAttrs_seekBarIncrement = 3;

public static int DialogSeekBarPreferenceAttrs_systemDefaultValue = 4;

public static int DialogSeekBarPreferenceAttrs_systemDefaultValueText = 5;

public static int DialogSeekBarPreferenceAttrs_unit = 6;

/**
 * The default 0 names the single element of EditingKeyView, 16843087.
 */
public static int EditingKeyView_android_text;

/**
 * EmojiKeyboardView_tabsPosition defaults to 0 and tabsShowMode is 1. EmojiKeyboardView[1] is
 * 2130969976, which is attr.tabsShowMode.
 */
public static int EmojiKeyboardView_tabsPosition;

public static int EmojiKeyboardView_tabsShowMode = 1;

/**
 * The KeyboardThemeBase indexes run 0 to 3 over inputView_bgColorFallback, keyboardRowViewStyle,
 * keyboardViewStyle and semiTransparentColor. KeyboardThemeBase_keyboardViewStyle = 2 selects
 * 2130969317.
 */
public static int KeyboardThemeBase_inputView_bgColorFallback;

public static int KeyboardThemeBase_keyboardRowViewStyle = 1;

public static int KeyboardThemeBase_keyboardViewStyle = 2;

public static int KeyboardThemeBase_semiTransparentColor = 3;

/**
 * This index defaults to 0, the only position in OneHandedPanel, which holds attr.panelSide,
 * 2130969655.
 */
public static int OneHandedPanel_panelSide;

/**
 * The SettingsTheme indexes run 0 to 4 over the attr fields colorSuccess, colorWarning,
 * textColorError, textColorSuccess and textColorWarning. SettingsTheme_textColorSuccess = 3 reads
 * SettingsTheme[3], 2130970028, which is attr.textColorSuccess and not color.textColorSuccess.
 */
public static int SettingsTheme_colorSuccess;

public static int SettingsTheme_colorWarning = 1;

public static int SettingsTheme_textColorError = 2;

public static int SettingsTheme_textColorSuccess = 3;

public static int SettingsTheme_textColorWarning = 4;

/**
 * The TextKeyboardView indexes run 0 to 2. The first has no initializer and reads 0, so
 * TextKeyboardView[0] is 2130969275, attr.isLoadingPlaceholderKeyboard.
 */
public static int TextKeyboardView_isLoadingPlaceholderKeyboard;

public static int TextKeyboardView_isPreviewKeyboard = 1;

public static int TextKeyboardView_isSmartbarKeyboard = 2;

/**
 * This index defaults to 0, the only position in TimePickerDialogPreferenceAttrs, 16843245, which
 * is the same element that DialogSeekBarPreferenceAttrs holds at index 0.
 */
public static int TimePickerDialogPreferenceAttrs_android_defaultValue;

/**
 * Seven elements in ascending order. The leading 16843245 lies outside the attr holder's range,
 * and the remaining six are attr values from max through unit. Its length of 7 makes index 6,
 * unit, the highest valid position.
 */
public static int[] DialogSeekBarPreferenceAttrs = {16843245, 2130969519, 2130969537, 2130969785, 2130969937, 2130969938, 2130970133};

/**
 * A one-element array, so EditingKeyView_android_text, which is 0, is its only valid index.
 */
public static int[] EditingKeyView = {16843087};

/**
 * The two attr values are in ascending order and match indexes 0 and 1.
 */
public static int[] EmojiKeyboardView = {2130969975, 2130969976};

/**
 * Four attr values in ascending order, 2130969271, 2130969316, 2130969317 and 2130969793, for
 * indexes 0 to 3.
 */
public static int[] KeyboardThemeBase = {2130969271, 2130969316, 2130969317, 2130969793};

/**
 * A one-element array holding attr.panelSide.
 */
public static int[] OneHandedPanel = {2130969655};

/**
 * Five attr values in ascending order for indexes 0 to 4. The gap between 2130968912 and
 * 2130970026 separates the two color* attributes from the three textColor* ones.
 */
public static int[] SettingsTheme = {2130968896, 2130968912, 2130970026, 2130970028, 2130970029};

/**
 * Three attr values in ascending order for indexes 0 to 2.
 */
public static int[] TextKeyboardView = {2130969275, 2130969280, 2130969281};

/**
 * A one-element array whose value also heads DialogSeekBarPreferenceAttrs.
 */
public static int[] TimePickerDialogPreferenceAttrs = {16843245};

private styleable() {}
}

/**
 * XML resource identifiers. They cover a file paths file, pref_my_keyboard and seven prefs_*
 * screens named advanced, gestures, input_feedback, keyboard, spelling, theme and typing.
 */
public static final class xml {

public static int file_paths = 2132279298;

/**
 * pref_my_keyboard, 2132279306, is a separate file from the prefs_keyboard screen, 2132279310,
 * despite the similar name.
 */
public static int pref_my_keyboard = 2132279306;

/**
 * The seven prefs_* screens have consecutive values from 2132279307 to 2132279313 in alphabetical
 * order, which does not reflect any order in which the screens appear.
 */
public static int prefs_advanced = 2132279307;

public static int prefs_gestures = 2132279308;

public static int prefs_input_feedback = 2132279309;

public static int prefs_keyboard = 2132279310;

public static int prefs_spelling = 2132279311;

public static int prefs_theme = 2132279312;

public static int prefs_typing = 2132279313;

private xml() {}
}
}
