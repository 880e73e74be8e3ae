/*
 * Maps view names to fixed int values, one public static int field per name, read directly as
 * ViewIds.name. Fields follow ASCII order of their names, with digits and uppercase letters before
 * the underscore, and values rise strictly in that order, so every value is distinct. Every value
 * lies between 2131361848 and 2131366199, above every value in DrawableIds, so no int here equals
 * one there.
 */
package app.resources5;

/**
 * As in DrawableIds, the fields are static but not final, so they are not compile-time constants.
 * A switch cannot use them as case labels, and callers read the current field value at run time.
 */
public final class ViewIds {
  /**
   * Opens a contiguous run of 33 values that ends at accessibility_custom_action_9 (2131361880).
   */
  public static int accessibility_action_clickable_span = 2131361848;

  /**
   * The custom action fields are ordered as strings, not numbers, so their suffixes do not map
   * linearly to values. _0 is 2131361849 and _1 is 2131361850, but _10 follows at 2131361851 and
   * _2 only comes at 2131361861. Computing a value as 2131361849 plus the suffix would give _2 as
   * 2131361851, off by ten.
   */
  public static int accessibility_custom_action_0 = 2131361849;

  public static int accessibility_custom_action_1 = 2131361850;

  public static int accessibility_custom_action_10 = 2131361851;

  public static int accessibility_custom_action_11 = 2131361852;

  public static int accessibility_custom_action_12 = 2131361853;

  public static int accessibility_custom_action_13 = 2131361854;

  public static int accessibility_custom_action_14 = 2131361855;

  public static int accessibility_custom_action_15 = 2131361856;

  public static int accessibility_custom_action_16 = 2131361857;

  public static int accessibility_custom_action_17 = 2131361858;

  public static int accessibility_custom_action_18 = 2131361859;

  public static int accessibility_custom_action_19 = 2131361860;

  public static int accessibility_custom_action_2 = 2131361861;

  public static int accessibility_custom_action_20 = 2131361862;

  public static int accessibility_custom_action_21 = 2131361863;

  public static int accessibility_custom_action_22 = 2131361864;

  public static int accessibility_custom_action_23 = 2131361865;

  public static int accessibility_custom_action_24 = 2131361866;

  public static int accessibility_custom_action_25 = 2131361867;

  public static int accessibility_custom_action_26 = 2131361868;

  public static int accessibility_custom_action_27 = 2131361869;

  public static int accessibility_custom_action_28 = 2131361870;

  public static int accessibility_custom_action_29 = 2131361871;

  /**
   * _3 at 2131361872 sits after _29 and before _30, another effect of string ordering. The 32
   * suffixes 0 to 31 fill 2131361849 to 2131361880 with no gap.
   */
  public static int accessibility_custom_action_3 = 2131361872;

  public static int accessibility_custom_action_30 = 2131361873;

  public static int accessibility_custom_action_31 = 2131361874;

  public static int accessibility_custom_action_4 = 2131361875;

  public static int accessibility_custom_action_5 = 2131361876;

  public static int accessibility_custom_action_6 = 2131361877;

  public static int accessibility_custom_action_7 = 2131361878;

  public static int accessibility_custom_action_8 = 2131361879;

  public static int accessibility_custom_action_9 = 2131361880;

  /**
   * Holds 2131361887, seven above accessibility_custom_action_9, so the six values between them
   * are unused. action0 precedes action_bar because '0' sorts before '_'.
   */
  public static int action0 = 2131361887;

  /**
   * action_bar starts a new run at 2131361907, skipping 2131361888 through 2131361906.
   */
  public static int action_bar = 2131361907;

  public static int action_bar_activity_content = 2131361908;

  public static int action_bar_container = 2131361909;

  public static int action_bar_root = 2131361910;

  public static int action_bar_spinner = 2131361911;

  public static int action_bar_subtitle = 2131361912;

  public static int action_bar_title = 2131361913;

  public static int action_container = 2131361914;

  public static int action_context_bar = 2131361915;

  public static int action_divider = 2131361916;

  public static int action_image = 2131361917;

  public static int action_menu_divider = 2131361918;

  public static int action_menu_presenter = 2131361919;

  public static int action_mode_bar = 2131361920;

  public static int action_mode_bar_stub = 2131361921;

  public static int action_mode_close_button = 2131361922;

  /**
   * Skips two values after action_mode_close_button at 2131361922.
   */
  public static int action_text = 2131361925;

  public static int actions = 2131361928;

  public static int activity_chooser_view_content = 2131361929;

  public static int add = 2131361932;

  /**
   * From here on, values are sparse: alertTitle at 2131362006 is 74 above add. Adjacent fields
   * cannot be assumed to differ by one.
   */
  public static int alertTitle = 2131362006;

  public static int async = 2131362231;

  public static int blocking = 2131362286;

  public static int bottom = 2131362324;

  public static int box_count = 2131362356;

  public static int browser_actions_header_text = 2131362375;

  public static int browser_actions_menu_item_icon = 2131362376;

  public static int browser_actions_menu_item_text = 2131362377;

  public static int browser_actions_menu_items = 2131362378;

  public static int browser_actions_menu_view = 2131362379;

  public static int button = 2131362423;

  /**
   * buttonPanel follows button because a name that is a prefix of another sorts first.
   */
  public static int buttonPanel = 2131362428;

  public static int cancel_action = 2131362467;

  public static int cancel_button = 2131362468;

  public static int center = 2131362543;

  public static int checkbox = 2131362572;

  public static int checked = 2131362573;

  public static int chronometer = 2131362586;

  public static int com_facebook_device_auth_instructions = 2131362646;

  public static int com_facebook_fragment_container = 2131362647;

  public static int com_facebook_login_fragment_progress_bar = 2131362648;

  public static int com_facebook_smart_instructions_0 = 2131362649;

  public static int com_facebook_smart_instructions_or = 2131362650;

  public static int confirmation_code = 2131362689;

  public static int content = 2131362734;

  public static int contentPanel = 2131362740;

  public static int custom = 2131362815;

  public static int customPanel = 2131362820;

  public static int decor_content_parent = 2131362852;

  public static int default_activity_button = 2131362853;

  public static int dialog_button = 2131362928;

  public static int edit_query = 2131363087;

  public static int end = 2131363122;

  public static int end_padder = 2131363133;

  public static int expand_activities_button = 2131363246;

  public static int expanded_menu = 2131363249;

  public static int forever = 2131363331;

  public static int fragment_container_view_tag = 2131363338;

  public static int group_divider = 2131363434;

  public static int home = 2131363523;

  public static int icon = 2131363588;

  public static int icon_group = 2131363597;

  public static int image = 2131363605;

  public static int info = 2131363646;

  public static int inline = 2131363664;

  public static int italic = 2131363678;

  public static int left = 2131363909;

  /**
   * line1 and line3 hold consecutive values, 2131363926 and 2131363927, although this class has no
   * line2. A gap in the names does not imply a gap in the values.
   */
  public static int line1 = 2131363926;

  public static int line3 = 2131363927;

  /**
   * listMode precedes list_item because uppercase 'M' sorts before '_' in ASCII, and their values
   * 2131363933 and 2131363934 follow that order.
   */
  public static int listMode = 2131363933;

  public static int list_item = 2131363934;

  public static int media_actions = 2131364114;

  public static int message = 2131364122;

  public static int multiply = 2131364210;

  public static int none = 2131364285;

  public static int normal = 2131364286;

  public static int notification_background = 2131364300;

  public static int notification_main_column = 2131364301;

  public static int notification_main_column_container = 2131364302;

  /**
   * off (2131364307) sorts before on (2131364344) because 'f' precedes 'n'.
   */
  public static int off = 2131364307;

  public static int on = 2131364344;

  public static int open_graph = 2131364352;

  public static int page = 2131364459;

  public static int parentPanel = 2131364467;

  public static int progress_bar = 2131364810;

  public static int progress_circular = 2131364811;

  public static int progress_horizontal = 2131364812;

  public static int radio = 2131364841;

  public static int right = 2131365063;

  public static int right_icon = 2131365073;

  public static int right_side = 2131365074;

  public static int screen = 2131365197;

  public static int scrollIndicatorDown = 2131365208;

  public static int scrollIndicatorUp = 2131365209;

  public static int scrollView = 2131365212;

  public static int search_badge = 2131365222;

  public static int search_bar = 2131365223;

  public static int search_button = 2131365224;

  public static int search_close_btn = 2131365225;

  public static int search_edit_frame = 2131365226;

  public static int search_go_btn = 2131365227;

  public static int search_mag_icon = 2131365228;

  public static int search_plate = 2131365229;

  public static int search_src_text = 2131365230;

  public static int search_voice_btn = 2131365232;

  public static int select_dialog_listview = 2131365254;

  public static int shortcut = 2131365342;

  public static int spacer = 2131365388;

  public static int special_effects_controller_view_tag = 2131365393;

  public static int split_action_bar = 2131365397;

  public static int src_atop = 2131365403;

  public static int src_in = 2131365404;

  public static int src_over = 2131365405;

  public static int standard = 2131365409;

  public static int start = 2131365414;

  public static int status_bar_latest_event_content = 2131365431;

  public static int submenuarrow = 2131365455;

  public static int submit_area = 2131365457;

  public static int tabMode = 2131365512;

  public static int tag_accessibility_actions = 2131365516;

  public static int tag_accessibility_clickable_spans = 2131365517;

  public static int tag_accessibility_heading = 2131365518;

  public static int tag_accessibility_pane_title = 2131365519;

  public static int tag_screen_reader_focusable = 2131365523;

  public static int tag_transition_group = 2131365525;

  public static int tag_unhandled_key_event_manager = 2131365526;

  public static int tag_unhandled_key_listeners = 2131365527;

  /**
   * text comes first as a prefix, then text2 at 2131365543 because '2' precedes 'S', then the
   * textSpacer fields from 2131365548.
   */
  public static int text = 2131365542;

  public static int text2 = 2131365543;

  public static int textSpacerNoButtons = 2131365548;

  public static int textSpacerNoTitle = 2131365549;

  public static int time = 2131365573;

  /**
   * title, titleDividerNoCustom and title_template follow the same rule: 2131365579, 2131365580,
   * then 2131365592, with 'D' before '_'.
   */
  public static int title = 2131365579;

  public static int titleDividerNoCustom = 2131365580;

  public static int title_template = 2131365592;

  public static int top = 2131365622;

  public static int topPanel = 2131365626;

  public static int unchecked = 2131365927;

  public static int uniform = 2131365929;

  public static int unknown = 2131365932;

  public static int up = 2131365949;

  public static int view_tree_lifecycle_owner = 2131366121;

  public static int view_tree_saved_state_registry_owner = 2131366123;

  public static int view_tree_view_model_store_owner = 2131366124;

  public static int visible_removing_fragment_view_tag = 2131366127;

  /**
   * Holds 2131366199, the largest value in the class, consistent with its last place in name
   * order.
   */
  public static int wrap_content = 2131366199;
}
