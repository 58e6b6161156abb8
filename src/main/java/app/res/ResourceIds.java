/*
 * Maps names to fixed int ids. The ids are grouped into nested holder classes, and each holder
 * covers one 0x7fTT0000 prefix. Styleable bundles some of those ids, plus ids of the form
 * 0x0101xxxx, into int arrays, each followed by index constants. There are no methods besides
 * private constructors, so nothing runs beyond static initialisation; data moves only from a name
 * to its number, or from an array plus an index back to the id stored there. The int fields are
 * compile-time constants that javac copies into every class reading them, so a changed value
 * reaches callers only after they are recompiled. Styleable elements are literals, so only hand
 * edits keep them in step with Attr.
 */
package app.res;

/**
 * Pure namespace: it is final, has a private constructor and only static members, so it is never
 * instantiated or subclassed. Callers write ResourceIds.Attr.alpha and so on. Each holder owns one
 * upper 16-bit prefix: Anim 0x7f01, Attr 0x7f04, Layout 0x7f05, Layout2 0x7f06, Dimen 0x7f07, Id
 * 0x7f08, Str 0x7f09, Integers 0x7f0a, Layouts 0x7f0b, Strings 0x7f0f and Style 0x7f10. The upper
 * half of any value therefore tells which holder declares it, and the lower half is its entry
 * number.
 */
public final class ResourceIds {
   /**
    * Private and empty, and nothing in this file calls it, so no ResourceIds object is ever
    * created. Every access goes through the static members of the nested holders.
    */
   private ResourceIds() {
   }

   /**
    * Every value here has 0x7f01 in its upper 16 bits and an entry number in the lower 16. Entry =
    * value - 2130771968, so abc_fade_in is entry 0. The abc_ ids climb by one up to
    * abc_slide_out_top at entry 9 (2130771977).
    */
   public static final class Anim {
      /**
       * 2130771968 is exactly 0x7f010000, the base of this holder, so its entry number is zero.
       */
      public static final int abc_fade_in = 2130771968;
      public static final int abc_fade_out = 2130771969;
      public static final int abc_grow_fade_in_from_bottom = 2130771970;
      public static final int abc_popup_enter = 2130771971;
      public static final int abc_popup_exit = 2130771972;
      public static final int abc_shrink_fade_out_from_bottom = 2130771973;
      public static final int abc_slide_in_bottom = 2130771974;
      public static final int abc_slide_in_top = 2130771975;
      public static final int abc_slide_out_bottom = 2130771976;
      public static final int abc_slide_out_top = 2130771977;
      /**
       * The m3_ pair jumps to entries 0x36 and 0x37, since 2130772022 - 2130771968 = 54 = 0x36.
       * Entry numbers are not contiguous, so a field's place in the class says nothing about its
       * value.
       */
      public static final int m3_bottom_sheet_slide_in = 2130772022;
      public static final int m3_bottom_sheet_slide_out = 2130772023;

      /**
       * Closes Anim. Like every holder here it has a private constructor, so it serves only as a
       * name scope for its constants.
       */
      private Anim() {
      }
   }

   /**
    * Values are declared in strictly ascending order, from 2130968576 (alpha) to 2130969340
    * (type). Styleable arrays repeat these exact numbers as literals. Changing a value here
    * without changing the matching array element silently breaks the link between the two. Names
    * do not imply distinct ids in a fixed way: cameraZoom (2130969095) and maps_cameraZoom
    * (2130969284) are separate numbers.
    */
   public static final class Attr {
      /**
       * Entry 0 of prefix 0x7f04: 2130968576 = 0x7f040000. Styleable.Alpha keeps it at index
       * Alpha_alpha = 2, because two 0x0101xxxx ids come first in that array.
       */
      public static final int alpha = 2130968576;
      public static final int lStar = 2130968577;
      /**
       * fontProviderAuthority through fontWeight (2130968578 to 2130968588) are eleven consecutive
       * values. They fill Alpha indices 4 to 14 in the same order, so inside that stretch Alpha
       * index = value - 2130968574. For example, fontStyle 2130968585 is index 11.
       */
      public static final int fontProviderAuthority = 2130968578;
      public static final int fontProviderPackage = 2130968579;
      public static final int fontProviderQuery = 2130968580;
      public static final int fontProviderCerts = 2130968581;
      public static final int fontProviderFetchStrategy = 2130968582;
      public static final int fontProviderFetchTimeout = 2130968583;
      public static final int font = 2130968584;
      public static final int fontStyle = 2130968585;
      public static final int ttcIndex = 2130968586;
      public static final int fontVariationSettings = 2130968587;
      public static final int fontWeight = 2130968588;
      /**
       * Not an element of Styleable.Alpha, which goes straight from fontWeight (2130968588) to
       * placeholderText (2130968590). It is listed in Styleable.PlaceholderTextAppearance instead,
       * at index 13.
       */
      public static final int placeholderTextAppearance = 2130968589;
      public static final int placeholderText = 2130968590;
      public static final int endIconCheckable = 2130968591;
      public static final int prefixTextAppearance = 2130968592;
      public static final int prefixText = 2130968593;
      public static final int hintAnimationEnabled = 2130968594;
      public static final int suffixText = 2130968595;
      public static final int suffixTextAppearance = 2130968596;
      public static final int shapeAppearance = 2130968597;
      public static final int shapeAppearanceOverlay = 2130968598;
      public static final int round = 2130968599;
      public static final int roundPercent = 2130968600;
      public static final int strokeWidth = 2130968601;
      public static final int strokeColor = 2130968602;
      public static final int passwordToggleContentDescription = 2130968603;
      public static final int endIconTint = 2130968604;
      public static final int endIconTintMode = 2130968605;
      public static final int endIconMode = 2130968606;
      /**
       * endIconDrawable (2130968607) and the suffixTextView below are both skipped by
       * Styleable.Alpha, which goes from endIconMode at 31 to prefixTextView at 32. They appear in
       * PlaceholderTextAppearance at indices 14 and 15.
       */
      public static final int endIconDrawable = 2130968607;
      public static final int suffixTextView = 2130968608;
      public static final int prefixTextView = 2130968609;
      /**
       * Entry 0x27 (2130968615 - 2130968576 = 39). The previous field, prefixTextView, is entry
       * 0x21, so entries 0x22 to 0x26 have no field in this holder.
       */
      public static final int counterEnabled = 2130968615;
      public static final int endIconContentDescription = 2130968616;
      public static final int layout_behavior = 2130968617;
      public static final int layout_keyline = 2130968618;
      public static final int statusBarBackground = 2130968621;
      public static final int layout_anchorGravity = 2130968622;
      public static final int startIconContentDescription = 2130968623;
      public static final int footerViewBackgroundColor = 2130968625;
      public static final int footerViewTextColor = 2130968626;
      public static final int behavior_peekHeight = 2130968627;
      public static final int layout_collapseMode = 2130968628;
      public static final int mediaRouteTv = 2130968629;
      public static final int collapsedTitleTextAppearance = 2130968630;
      public static final int wrongPinTextColor = 2130968631;
      public static final int layout_collapseParallaxMultiplier = 2130968632;
      public static final int layout_child_id = 2130968633;
      public static final int layout_shortcut = 2130968634;
      public static final int full_view_id = 2130968635;
      public static final int start_view_id = 2130968636;
      public static final int end_view_id = 2130968637;
      /**
       * Entry 0x3f. Styleable.FooterViewBackgroundColor stores it at index 2, after
       * footerViewBackgroundColor and footerViewTextColor, which are entries 0x31 and 0x32.
       */
      public static final int gestureInsetBottomIgnored = 2130968639;
      public static final int menu = 2130968652;
      public static final int android_dropDownItemStyle = 2130968664;
      public static final int actionModeCloseDrawable = 2130968665;
      public static final int searchHintIcon = 2130968666;
      public static final int searchIcon = 2130968667;
      public static final int defaultQueryHint = 2130968668;
      public static final int goIcon = 2130968669;
      public static final int suggestionRowLayout = 2130968670;
      public static final int actionModePopupWindowStyle = 2130968671;
      public static final int commitIcon = 2130968672;
      public static final int queryHint = 2130968673;
      public static final int actionModeShareDrawable = 2130968674;
      /**
       * A res_ name followed by eight hex digits spells its own value: 0x7f04006c = 2130968576 +
       * 0x6c (108) = 2130968684. Styleable index names reuse that spelling, for example
       * Alpha_res_7f04006c = 46. When renumbering, keep the field name, its value and those index
       * names in step.
       */
      public static final int res_7f04006c = 2130968684;
      public static final int actionBarTabTextStyle = 2130968685;
      public static final int shortcutIcon = 2130968697;
      public static final int actionProviderClass = 2130968698;
      public static final int alphabeticShortcut = 2130968699;
      public static final int alphabeticModifiers = 2130968700;
      public static final int actionViewClass = 2130968703;
      /**
       * The android_ prefix is only part of the field name. The value still lies in the 0x7f04
       * range: 2130968704 = 0x7f040080, entry 128. Styleable index names whose suffix is android_
       * plus eight hex digits instead refer to 0x0101xxxx values.
       */
      public static final int android_item = 2130968704;
      public static final int android_dropDownHorizontalOffset = 2130968705;
      public static final int android_title = 2130968706;
      public static final int numericModifiers = 2130968707;
      public static final int android_viewportHeight = 2130968708;
      public static final int android_viewportWidth = 2130968709;
      public static final int res_7f040086 = 2130968710;
      public static final int android_id = 2130968711;
      public static final int android_height = 2130968712;
      public static final int android_width = 2130968713;
      /**
       * Entry 0x8d. ShortcutIcon stores it at index 5, after that array's four 0x0101xxxx ids and
       * shortcutIcon.
       */
      public static final int layout_constraintGuide_begin = 2130968717;
      public static final int layout_goneMarginRight = 2130968722;
      public static final int layout_goneMarginEnd = 2130968723;
      public static final int layout_goneMarginLeft = 2130968724;
      public static final int layout_goneMarginBottom = 2130968725;
      public static final int layout_constrainedWidth = 2130968726;
      public static final int layout_constraintStart_toStartOf = 2130968727;
      public static final int layout_goneMarginTop = 2130968728;
      public static final int layout_constraintLeft_creator = 2130968736;
      public static final int layout_constraintLeft_toLeftOf = 2130968742;
      public static final int layout_constraintLeft_toRightOf = 2130968743;
      public static final int failureColor = 2130968745;
      public static final int layout_constraintRight_creator = 2130968746;
      public static final int showDuration = 2130968747;
      public static final int layout_constraintDimensionRatio = 2130968748;
      public static final int layout_constraintRight_toRightOf = 2130968752;
      public static final int textAllCaps = 2130968753;
      public static final int expandDuration = 2130968754;
      public static final int defaultTextColor = 2130968758;
      public static final int layout_constraintTop_creator = 2130968759;
      public static final int layout_constraintTop_toTopOf = 2130968760;
      public static final int layout_constraintTop_toBottomOf = 2130968761;
      public static final int defaultTextAppearance = 2130968770;
      public static final int backgroundTintMode = 2130968771;
      public static final int backgroundColor = 2130968772;
      public static final int timedTextColor = 2130968775;
      public static final int viewAspectRatio = 2130968780;
      /**
       * labelVisibilityMode, itemBackground and showBulletPoints (2130968821, 2130968829,
       * 2130968830) make up Styleable.LabelVisibilityMode in that order, as indices 0 to 2.
       */
      public static final int labelVisibilityMode = 2130968821;
      public static final int labelStyle = 2130968822;
      /**
       * navigationIconTint through itemActiveIndicatorWidth are six consecutive values, 2130968823
       * to 2130968828. Styleable.NavigationIconTint holds exactly this run.
       */
      public static final int navigationIconTint = 2130968823;
      public static final int itemTextAppearanceInactive = 2130968824;
      public static final int itemActiveIndicatorColor = 2130968825;
      public static final int itemActiveIndicatorLabelPadding = 2130968826;
      public static final int itemActiveIndicatorHeight = 2130968827;
      public static final int itemActiveIndicatorWidth = 2130968828;
      public static final int itemBackground = 2130968829;
      public static final int showBulletPoints = 2130968830;
      public static final int chipSize = 2130968847;
      public static final int labelColor = 2130968849;
      public static final int chipText = 2130968857;
      public static final int labelText = 2130968858;
      public static final int android_layout_marginBottom = 2130968872;
      public static final int android_layout_margin = 2130968873;
      public static final int android_layout_marginLeft = 2130968874;
      public static final int ci_spacing = 2130968880;
      public static final int android_layout_marginRight = 2130968881;
      public static final int iconTintMode = 2130968882;
      public static final int interKeyBackground = 2130968883;
      public static final int android_layout_height = 2130968884;
      public static final int android_layout_marginEnd = 2130968885;
      public static final int android_layout_marginStart = 2130968890;
      public static final int divider = 2130968896;
      public static final int uiCompass = 2130968919;
      /**
       * Entries 0x1a5 to 0x1af are interleaved with startLockedChildId (0x1aa) and
       * itemTextAppearance (0x1ab). All of them except 0x1a7 and 0x1a8 land in Styleable.Alpha at
       * indices 70 to 78. 0x1a7 and 0x1a8 are elements 2 and 3 of SuggestionRowLayout.
       */
      public static final int res_7f0401a5 = 2130968997;
      public static final int res_7f0401a6 = 2130968998;
      public static final int res_7f0401a7 = 2130968999;
      public static final int res_7f0401a8 = 2130969000;
      public static final int res_7f0401a9 = 2130969001;
      public static final int startLockedChildId = 2130969002;
      public static final int itemTextAppearance = 2130969003;
      public static final int res_7f0401ac = 2130969004;
      public static final int res_7f0401ad = 2130969005;
      public static final int res_7f0401ae = 2130969006;
      public static final int res_7f0401af = 2130969007;
      /**
       * android_textSize (2130969010) is element 20 of LayoutChildId and element 11 of GoIcon. The
       * same id has a different index in each array.
       */
      public static final int android_textSize = 2130969010;
      public static final int drawableStartCompat = 2130969011;
      public static final int res_7f0401bd = 2130969021;
      public static final int android_theme = 2130969052;
      public static final int titleTextAppearance = 2130969068;
      public static final int res_7f0401ed = 2130969069;
      public static final int res_7f0401ee = 2130969070;
      public static final int res_7f0401ef = 2130969071;
      public static final int res_7f0401f0 = 2130969072;
      public static final int tickColor = 2130969076;
      public static final int res_7f0401f7 = 2130969079;
      public static final int res_7f0401f8 = 2130969080;
      public static final int res_7f0401f9 = 2130969081;
      public static final int drawableWidth = 2130969082;
      public static final int res_7f0401fc = 2130969084;
      public static final int res_7f0401fd = 2130969085;
      public static final int res_7f0401fe = 2130969086;
      public static final int res_7f040206 = 2130969094;
      /**
       * The id 2130969095 is stored in three Styleable arrays at three positions: LayoutChildId
       * index 22, GoIcon index 16 and CameraZoom index 4. An index constant means something only
       * for its own array. Reading LayoutChildId[4] yields 2130968724, layout_goneMarginLeft, not
       * cameraZoom.
       */
      public static final int cameraZoom = 2130969095;
      public static final int iconifiedByDefault = 2130969096;
      public static final int res_7f040209 = 2130969097;
      public static final int dialogTheme = 2130969099;
      public static final int obstructionSpeedRatio = 2130969100;
      public static final int duration = 2130969128;
      public static final int res_7f040229 = 2130969129;
      public static final int res_7f04022a = 2130969130;
      public static final int res_7f04022d = 2130969133;
      public static final int advancedTapEnabled = 2130969134;
      public static final int res_7f04022f = 2130969135;
      public static final int activityNavigatorStyle = 2130969156;
      public static final int res_7f040245 = 2130969157;
      public static final int invisibleColor = 2130969158;
      public static final int shortcutMatchRequired = 2130969159;
      public static final int res_7f040249 = 2130969161;
      public static final int res_7f04024a = 2130969162;
      public static final int interKeyTextSize = 2130969166;
      public static final int colorPrimaryDark = 2130969170;
      public static final int fastScrollEnabled = 2130969171;
      public static final int res_7f040256 = 2130969174;
      public static final int res_7f040257 = 2130969175;
      public static final int res_7f04025b = 2130969179;
      public static final int headerViewStyle = 2130969181;
      public static final int res_7f04025e = 2130969182;
      public static final int navigationMode = 2130969183;
      public static final int backgroundSplit = 2130969184;
      public static final int subtitle = 2130969186;
      /**
       * brandColor is entry 0x289 (2130969225 - 2130968576 = 649). brandTextColor (0x28b) is not
       * next to it in any array: it sits in LayoutChildId at 25 and GoIcon at 17, while brandColor
       * is BrandColor's last element.
       */
      public static final int brandColor = 2130969225;
      public static final int subMenuArrow = 2130969226;
      public static final int brandTextColor = 2130969227;
      public static final int brandSize = 2130969228;
      public static final int preserveIconSpacing = 2130969229;
      public static final int keylines = 2130969230;
      public static final int textInputStyle = 2130969231;
      public static final int showAnimationBehavior = 2130969235;
      public static final int os_error = 2130969236;
      public static final int showAsAction = 2130969237;
      public static final int dropdownListPreferredItemHeight = 2130969238;
      public static final int res_7f0402a8 = 2130969256;
      public static final int res_7f0402a9 = 2130969257;
      public static final int res_7f0402aa = 2130969258;
      public static final int itemIconSize = 2130969259;
      public static final int event_name = 2130969260;
      public static final int frames = 2130969261;
      public static final int android_checked = 2130969262;
      public static final int yearSelectedStyle = 2130969263;
      public static final int itemTextColor = 2130969264;
      public static final int calendarViewShown = 2130969266;
      public static final int verticalOffset = 2130969268;
      public static final int res_7f0402b8 = 2130969272;
      public static final int res_7f0402b9 = 2130969273;
      public static final int pinHeaderTextAppearance = 2130969277;
      public static final int res_7f0402be = 2130969278;
      public static final int computerButtonStyle = 2130969279;
      public static final int res_7f0402c0 = 2130969280;
      public static final int borderWidth = 2130969281;
      public static final int res_7f0402c2 = 2130969282;
      public static final int res_7f0402c3 = 2130969283;
      /**
       * A different id from cameraZoom (2130969284 versus 2130969095). Styleable.BackgroundSplit
       * holds it at index 3 as BackgroundSplit_maps_cameraZoom.
       */
      public static final int maps_cameraZoom = 2130969284;
      public static final int flabSpeedThreshold = 2130969285;
      public static final int res_7f0402c7 = 2130969287;
      public static final int queryBackground = 2130969288;
      public static final int res_7f0402c9 = 2130969289;
      public static final int startView = 2130969290;
      public static final int labelTextAppearance = 2130969291;
      public static final int res_7f0402cc = 2130969292;
      public static final int buttonCompat = 2130969293;
      public static final int procLeft = 2130969294;
      public static final int morphFade = 2130969295;
      public static final int collapseIcon = 2130969298;
      public static final int procStrokeWidth = 2130969299;
      public static final int procBackground = 2130969300;
      public static final int procText = 2130969301;
      public static final int pivotAnchor = 2130969302;
      /**
       * Entry 0x2da. Element 11 of Styleable.FastScrollEnabled, between computerButtonStyle and
       * uiTiltGestures.
       */
      public static final int globalStyleSetting = 2130969306;
      public static final int uiTiltGestures = 2130969307;
      public static final int procVerificationText = 2130969308;
      public static final int android_gravity = 2130969329;
      public static final int layout_constraintWidth_min = 2130969331;
      public static final int headerViewText = 2130969332;
      public static final int dialogPreferredPadding = 2130969333;
      public static final int listItemLayout = 2130969334;
      public static final int popupTheme = 2130969335;
      public static final int popEnterAnim = 2130969336;
      public static final int headerViewTextAppearance = 2130969337;
      public static final int popupMenuStyle = 2130969338;
      public static final int layout_constraintGuide_end = 2130969339;
      /**
       * The highest Attr value, 2130969340 = 0x7f0402fc. It is also the last element of
       * Styleable.Alpha, at index 118.
       */
      public static final int type = 2130969340;

      /**
       * Closes Attr, whose entries span 0 (alpha) to 0x2fc (type). Every 0x7f04xxxx element in
       * Styleable must equal one of the values declared above, since the arrays do not refer to
       * these fields by name.
       */
      private Attr() {
      }
   }

   /**
    * Five consecutive ids, 0x7f050000 to 0x7f050004 (2131034112 to 2131034116). Entry = value -
    * 2131034112, so abc_max_action_buttons is entry 3.
    */
   public static final class Layout {
      /**
       * Base value of prefix 0x7f05, entry 0. Layout, Layout2 and Layouts are three different
       * holders with different prefixes, so none of their values can coincide.
       */
      public static final int default_badge_max_character_count = 2131034112;
      public static final int cancel_button_image_alpha = 2131034113;
      public static final int status_bar_notification_info_maxnum = 2131034114;
      public static final int abc_max_action_buttons = 2131034115;
      public static final int m3_sys_shape = 2131034116;

      private Layout() {
      }
   }

   /**
    * Prefix 0x7f06, base 2131099648. Entries 0 to 0x19 run without a break, from
    * abc_action_bar_up_container (2131099648) to abc_screen_simple (2131099673): 26 ids.
    */
   public static final class Layout2 {
      public static final int abc_action_bar_up_container = 2131099648;
      public static final int abc_action_menu_item_layout = 2131099649;
      public static final int abc_action_menu_layout = 2131099650;
      public static final int abc_action_mode_bar = 2131099651;
      public static final int abc_action_mode_close_item_material = 2131099652;
      public static final int abc_list_menu_item_radio = 2131099653;
      public static final int abc_activity_chooser_view_list_item = 2131099654;
      public static final int abc_popup_menu_header_item_layout = 2131099655;
      public static final int abc_alert_dialog_material = 2131099656;
      public static final int abc_list_menu_item_checkbox = 2131099657;
      public static final int abc_list_menu_item_layout = 2131099658;
      public static final int abc_cascading_menu_item_layout = 2131099659;
      public static final int abc_alert_dialog_button_bar_material = 2131099660;
      public static final int abc_list_menu_item_icon = 2131099661;
      public static final int abc_list_menu_layout = 2131099662;
      public static final int select_dialog_item_material = 2131099663;
      public static final int abc_popup_menu_item_layout = 2131099664;
      public static final int abc_expanded_menu_layout = 2131099665;
      public static final int abc_dialog_title_material = 2131099666;
      public static final int abc_alert_dialog_title_material = 2131099667;
      public static final int abc_popup_menu_default_layout = 2131099668;
      public static final int select_dialog_multichoice_material = 2131099669;
      public static final int abc_screen_content_include = 2131099670;
      public static final int abc_alert_dialog_select_dialog_title_material = 2131099671;
      public static final int abc_screen_toolbar = 2131099672;
      public static final int abc_screen_simple = 2131099673;
      /**
       * Entries 0x1a and 0x1b have no field here. 2131099676 - 2131099648 = 28 = 0x1c.
       */
      public static final int abc_search_view = 2131099676;
      public static final int abc_ac_action_bar_overflow_menu_item = 2131099677;
      public static final int abc_expanded_overflow_menu_group = 2131099678;
      public static final int abc_expanded_overflow_menu_start = 2131099679;
      public static final int abc_select_dialog_material = 2131099701;
      public static final int abc_search_dropdown_item_icons_2line = 2131099702;
      public static final int abc_popup_menu_default_layout_custom = 2131099703;
      public static final int abc_ac_menu_layout = 2131099704;
      public static final int abc_ac_expanded_menu_layout = 2131099705;
      public static final int abc_ac_list_menu_item_layout = 2131099706;
      public static final int abc_ac_list_menu_item_layout_custom = 2131099711;
      public static final int abc_ac_screen_content_include_custom = 2131099712;
      public static final int abc_ic_search_api_material = 2131099749;
      public static final int abc_ic_voice_search_api_material = 2131099750;
      public static final int abc_ac_screen_simple_custom = 2131099751;
      public static final int abc_tooltip = 2131099752;
      public static final int mtrl_calendar_day_cancel = 2131099766;
      public static final int notification_action = 2131099791;
      public static final int notification_action_tombstone = 2131099792;
      public static final int m3_bottom_nav_item_container = 2131099863;
      public static final int m3_ad_price = 2131099864;
      /**
       * m3_ad_advertiser through m3_ad_review_bar are consecutive, entries 0xe1 to 0xe9.
       * m3_ad_price sits apart at 0xd8 (2131099864 - 2131099648 = 216).
       */
      public static final int m3_ad_advertiser = 2131099873;
      public static final int m3_ad_headline = 2131099874;
      public static final int m3_ad_attribution = 2131099875;
      public static final int m3_ad_media = 2131099876;
      public static final int m3_ad_store = 2131099877;
      public static final int m3_ad_app_icon = 2131099878;
      public static final int m3_ad_body = 2131099879;
      public static final int m3_ad_review_count = 2131099880;
      public static final int m3_ad_review_bar = 2131099881;
      public static final int m3_navigation_menu_bottom_item = 2131099882;
      public static final int m3_navigation_menu_top_item = 2131099883;
      public static final int m3_navigation_bar_item = 2131099884;
      public static final int m3_alert_dialog = 2131099896;
      public static final int m3_chip_assist = 2131099897;
      public static final int m3_chip_filter = 2131099898;
      public static final int mtrl_chip_assist = 2131099908;
      public static final int mtrl_alert_select_dialog_item = 2131099909;
      public static final int material_text_input_end_icon = 2131099910;
      public static final int material_text_input_start_icon = 2131099911;
      public static final int material_text_view_input_line = 2131099912;
      /**
       * Same simple name as Id.material_clock_period_toggle but a different number (2131099913
       * versus 2131230750). Always qualify it with the holder class; a static import of both names
       * would be ambiguous.
       */
      public static final int material_clock_period_toggle = 2131099913;
      public static final int material_chip_input_combo = 2131099914;
      /**
       * Entry 0x10b = 267, right after material_chip_input_combo at 0x10a. The next field,
       * res_7f060127, jumps to 0x127.
       */
      public static final int res_7f06010b = 2131099915;
      public static final int res_7f060127 = 2131099943;
      public static final int abc_action_mode_close_item = 2131099944;
      public static final int abc_activity_chooser_view = 2131099946;
      public static final int res_7f06012b = 2131099947;
      public static final int res_7f06012c = 2131099948;
      public static final int abc_list_menu_item_checkbox_tl = 2131099949;
      public static final int res_7f060134 = 2131099956;
      public static final int abc_list_menu_item_icon_tl = 2131099957;
      public static final int res_7f060136 = 2131099958;
      public static final int abc_list_menu_item_layout_tl = 2131099959;
      public static final int res_7f060138 = 2131099960;
      public static final int abc_list_menu_item_radio_tl = 2131099961;
      public static final int res_7f06014e = 2131099982;
      public static final int res_7f06014f = 2131099983;

      /**
       * Layout2 ends at res_7f06014f, entry 0x14f = 335, so its values stay between 2131099648 and
       * 2131099983.
       */
      private Layout2() {
      }
   }

   /**
    * Prefix 0x7f07, base 2131165184. The first 74 fields, chip_text_size through
    * abc_dialog_corner_radius_material, are consecutive entries 0 to 0x49 (2131165257 - 2131165184
    * = 73).
    */
   public static final class Dimen {
      /**
       * 2131165184 = 0x7f070000, entry 0 of the Dimen prefix.
       */
      public static final int chip_text_size = 2131165184;
      public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131165185;
      public static final int mtrl_progress_circular_inset_extra_small = 2131165186;
      public static final int mtrl_progress_circular_inset_medium = 2131165187;
      public static final int mtrl_progress_circular_radius = 2131165188;
      public static final int mtrl_progress_circular_size_extra_large = 2131165189;
      public static final int mtrl_progress_circular_size_extra_small = 2131165190;
      public static final int mtrl_progress_circular_size_extra_small_adjusted = 2131165191;
      public static final int mtrl_progress_circular_size_medium = 2131165192;
      public static final int mtrl_progress_circular_size_small = 2131165193;
      public static final int mtrl_progress_circular_track_thickness_extra_small = 2131165194;
      public static final int mtrl_progress_circular_track_thickness_medium = 2131165195;
      public static final int mtrl_progress_circular_track_thickness_small = 2131165196;
      public static final int mtrl_progress_track_thickness_extra_small = 2131165197;
      public static final int mtrl_progress_track_thickness_medium = 2131165198;
      public static final int hint_alpha_material_dark = 2131165199;
      public static final int hint_pressed_alpha_material_dark = 2131165200;
      public static final int highlight_alpha_material_light = 2131165201;
      public static final int highlight_alpha_material_dark = 2131165202;
      public static final int hint_alpha_material_light = 2131165203;
      public static final int hint_pressed_alpha_material_light = 2131165204;
      public static final int disabled_alpha_material_light = 2131165205;
      public static final int disabled_alpha_material_dark = 2131165206;
      public static final int highlight_alpha_material_colored = 2131165207;
      public static final int abc_text_size_title_material = 2131165208;
      public static final int abc_text_size_headline_material = 2131165209;
      public static final int abc_text_size_headline_material_secondary_text = 2131165210;
      public static final int abc_text_size_larger_than_headline_with_shadow = 2131165211;
      public static final int abc_text_size_body_2_material = 2131165212;
      public static final int abc_text_size_body_1_material = 2131165213;
      public static final int abc_text_size_caption_material = 2131165214;
      public static final int abc_text_size_title_textonly_material = 2131165215;
      public static final int abc_text_size_menu_header_material = 2131165216;
      public static final int abc_text_size_display_4_material = 2131165217;
      public static final int abc_text_size_display_4_material_with_shadow = 2131165218;
      public static final int abc_text_size_display_3_material = 2131165219;
      public static final int abc_text_size_display_3_material_with_shadow = 2131165220;
      public static final int abc_text_size_display_2_material_with_shadow = 2131165221;
      public static final int abc_text_size_display_1_material = 2131165222;
      public static final int abc_text_size_display_1_material_with_shadow = 2131165223;
      public static final int abc_floating_window_z = 2131165224;
      public static final int abc_star_big = 2131165225;
      public static final int abc_star_medium = 2131165226;
      public static final int abc_star_small = 2131165227;
      public static final int abc_search_view_preferred_height = 2131165228;
      public static final int abc_search_view_preferred_width = 2131165229;
      public static final int abc_search_view_text_min_width = 2131165230;
      public static final int abc_dialog_fixed_width_major = 2131165231;
      public static final int abc_dialog_fixed_width_minor = 2131165232;
      public static final int abc_action_bar_default_height_material = 2131165233;
      public static final int abc_cascading_menus_min_smallest_width = 2131165234;
      public static final int abc_action_button_min_height_material = 2131165235;
      public static final int abc_action_button_min_width_material = 2131165236;
      public static final int abc_action_button_min_width_overflow_material = 2131165237;
      public static final int abc_config_prefDialogWidth = 2131165238;
      public static final int abc_control_padding_material = 2131165239;
      public static final int abc_alert_dialog_button_dimen = 2131165240;
      public static final int abc_control_corner_material = 2131165241;
      public static final int abc_control_inset_material = 2131165242;
      public static final int abc_control_padding_buttons_material = 2131165243;
      public static final int abc_dialog_min_width_major = 2131165244;
      public static final int abc_dialog_min_width_minor = 2131165245;
      public static final int abc_dialog_padding_material = 2131165246;
      public static final int abc_dialog_padding_top_material = 2131165247;
      public static final int abc_dialog_title_divider_material = 2131165248;
      public static final int abc_disabled_alpha_material_light = 2131165249;
      public static final int abc_disabled_alpha_material_dark = 2131165250;
      public static final int abc_edit_text_inset_bottom_material = 2131165251;
      public static final int abc_edit_text_inset_horizontal_material = 2131165252;
      public static final int abc_edit_text_inset_top_material = 2131165253;
      public static final int abc_panel_menu_list_width = 2131165254;
      public static final int abc_progress_bar_height_material = 2131165255;
      public static final int abc_search_view_preferred_height_iconified = 2131165256;
      public static final int abc_dialog_corner_radius_material = 2131165257;
      /**
       * Jumps to entry 0x5e (2131165278 - 2131165184 = 94). The five tooltip ids then run to 0x62.
       */
      public static final int tooltip_corner_radius = 2131165278;
      public static final int tooltip_horizontal_padding = 2131165279;
      public static final int tooltip_vertical_padding = 2131165280;
      public static final int tooltip_y_offset_non_touch = 2131165281;
      public static final int tooltip_y_offset_touch = 2131165282;
      public static final int notification_large_icon_width = 2131165345;
      public static final int notification_big_circle_margin = 2131165346;
      public static final int navigation_icon_size = 2131165417;
      public static final int navigation_item_icon_padding = 2131165418;
      public static final int m3_navigation_item_active_indicator_label_padding = 2131165419;
      public static final int navigation_item_horizontal_padding = 2131165420;
      public static final int navigation_item_shape_horizontal_margin = 2131165421;
      public static final int navigation_item_shape_vertical_margin = 2131165422;
      public static final int navigation_item_shape_vertical_padding = 2131165423;
      public static final int m3_navigation_item_shape_default_top_bottom_corners = 2131165486;
      public static final int m3_navigation_item_shape_inset = 2131165487;
      /**
       * Six res_ ids, 0x130 to 0x135, sit between the navigation item ids and
       * subtitle_outline_width (0x136). Three more res_ ids, 0x13a to 0x13c, follow the four
       * subtitle ids.
       */
      public static final int res_7f070130 = 2131165488;
      public static final int res_7f070131 = 2131165489;
      public static final int res_7f070132 = 2131165490;
      public static final int res_7f070133 = 2131165491;
      public static final int res_7f070134 = 2131165492;
      public static final int res_7f070135 = 2131165493;
      public static final int subtitle_outline_width = 2131165494;
      public static final int subtitle_shadow_x_offset = 2131165495;
      public static final int subtitle_shadow_y_offset = 2131165496;
      public static final int subtitle_shadow_radius = 2131165497;
      public static final int res_7f07013a = 2131165498;
      public static final int res_7f07013b = 2131165499;
      public static final int res_7f07013c = 2131165500;
      /**
       * Entry 0x186 (2131165574 - 2131165184 = 390). The four m3_bottom_nav ids are consecutive,
       * up to 0x189.
       */
      public static final int m3_bottom_nav_item_active_indicator_height = 2131165574;
      public static final int m3_bottom_nav_item_active_indicator_label_padding = 2131165575;
      public static final int m3_bottom_nav_min_height = 2131165576;
      public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131165577;
      public static final int res_7f07018a = 2131165578;
      public static final int mtrl_chip_text_size = 2131165579;
      public static final int mtrl_edittext_rectangle_top_offset = 2131165580;
      public static final int res_7f07018d = 2131165581;

      /**
       * Dimen's highest entry is 0x18d (res_7f07018d = 2131165581). Like every value in this file,
       * it is a positive int because its top byte, 0x7f, leaves the sign bit clear.
       */
      private Dimen() {
      }
   }

   /**
    * Prefix 0x7f08, base 2131230720, but the first field, top, is entry 8 (2131230728). top
    * through fill_vertical are ten consecutive ids, entries 8 to 0x11.
    */
   public static final class Id {
      public static final int top = 2131230728;
      public static final int bottom = 2131230729;
      public static final int left = 2131230730;
      public static final int right = 2131230731;
      public static final int center = 2131230732;
      public static final int center_horizontal = 2131230733;
      public static final int center_vertical = 2131230734;
      public static final int fill = 2131230735;
      public static final int fill_horizontal = 2131230736;
      public static final int fill_vertical = 2131230737;
      /**
       * Entries 0x12 to 0x21 continue the run without a gap, up to material_minute_text_input
       * (2131230753).
       */
      public static final int date_picker_header_year = 2131230738;
      public static final int snap = 2131230739;
      public static final int year = 2131230740;
      public static final int spinner = 2131230741;
      public static final int calendar = 2131230742;
      public static final int animateToStart = 2131230743;
      public static final int animateToEnd = 2131230744;
      public static final int material_clock_display = 2131230745;
      public static final int material_clock_display_divider = 2131230746;
      public static final int material_clock_hand = 2131230747;
      public static final int material_clock_period_am_button = 2131230748;
      public static final int material_clock_period_pm_button = 2131230749;
      public static final int material_clock_period_toggle = 2131230750;
      public static final int material_clock_face = 2131230751;
      public static final int material_hour_text_input = 2131230752;
      public static final int material_minute_text_input = 2131230753;
      /**
       * Entry 0x23 (2131230755 - 2131230720 = 35). Entry 0x22, between material_minute_text_input
       * and this field, has no field here, so the run from 8 to 0x5b has exactly this one hole.
       */
      public static final int textinput_prefix_text = 2131230755;
      public static final int textinput_placeholder = 2131230756;
      public static final int textinput_error = 2131230757;
      public static final int textinput_helper_text = 2131230758;
      public static final int textinput_counter = 2131230759;
      public static final int textinput_suffix_text = 2131230760;
      public static final int actionbar_timer = 2131230761;
      /**
       * The 32 ids accessibility_custom_action_0 to _31 are consecutive. So _n equals 2131230762 +
       * n for n from 0 to 31; for example, _10 is 2131230772. That arithmetic holds only while no
       * id is inserted inside the run.
       */
      public static final int accessibility_custom_action_0 = 2131230762;
      public static final int accessibility_custom_action_1 = 2131230763;
      public static final int accessibility_custom_action_2 = 2131230764;
      public static final int accessibility_custom_action_3 = 2131230765;
      public static final int accessibility_custom_action_4 = 2131230766;
      public static final int accessibility_custom_action_5 = 2131230767;
      public static final int accessibility_custom_action_6 = 2131230768;
      public static final int accessibility_custom_action_7 = 2131230769;
      public static final int accessibility_custom_action_8 = 2131230770;
      public static final int accessibility_custom_action_9 = 2131230771;
      public static final int accessibility_custom_action_10 = 2131230772;
      public static final int accessibility_custom_action_11 = 2131230773;
      public static final int accessibility_custom_action_12 = 2131230774;
      public static final int accessibility_custom_action_13 = 2131230775;
      public static final int accessibility_custom_action_14 = 2131230776;
      public static final int accessibility_custom_action_15 = 2131230777;
      public static final int accessibility_custom_action_16 = 2131230778;
      public static final int accessibility_custom_action_17 = 2131230779;
      public static final int accessibility_custom_action_18 = 2131230780;
      public static final int accessibility_custom_action_19 = 2131230781;
      public static final int accessibility_custom_action_20 = 2131230782;
      public static final int accessibility_custom_action_21 = 2131230783;
      public static final int accessibility_custom_action_22 = 2131230784;
      public static final int accessibility_custom_action_23 = 2131230785;
      public static final int accessibility_custom_action_24 = 2131230786;
      public static final int accessibility_custom_action_25 = 2131230787;
      public static final int accessibility_custom_action_26 = 2131230788;
      public static final int accessibility_custom_action_27 = 2131230789;
      public static final int accessibility_custom_action_28 = 2131230790;
      public static final int accessibility_custom_action_29 = 2131230791;
      public static final int accessibility_custom_action_30 = 2131230792;
      public static final int accessibility_custom_action_31 = 2131230793;
      /**
       * Entry 0x4a, directly after accessibility_custom_action_31 at 0x49. It keeps the run
       * unbroken up to action_text at 0x5b.
       */
      public static final int res_7f08004a = 2131230794;
      public static final int large = 2131230795;
      public static final int middle = 2131230796;
      public static final int normal = 2131230797;
      public static final int search_button = 2131230798;
      public static final int search_close_btn = 2131230799;
      public static final int search_mag_icon = 2131230800;
      public static final int search_plate = 2131230801;
      public static final int search_src_text = 2131230802;
      public static final int search_edit_frame = 2131230803;
      public static final int search_voice_btn = 2131230804;
      public static final int search_bar = 2131230805;
      public static final int submit_area = 2131230806;
      public static final int item_touch_helper_previous_elevation = 2131230807;
      public static final int action_container = 2131230808;
      public static final int action_divider = 2131230809;
      public static final int action_image = 2131230810;
      public static final int action_text = 2131230811;
      /**
       * Jumps from entry 0x5b (action_text) to 0x227: 2131231271 - 2131230720 = 551.
       */
      public static final int action_bar_title = 2131231271;
      public static final int action_bar_subtitle = 2131231272;
      public static final int action_mode_close_button = 2131231273;
      public static final int res_7f08022a = 2131231274;
      public static final int ghost_view = 2131231275;
      public static final int ghost_view_holder = 2131231276;
      public static final int fragment_container_view_tag = 2131231277;
      /**
       * Entry 0x22f. Entry 0x22e has no field, so ghost_view through fragment_container_view_tag
       * (0x22b to 0x22d) and icon_group onward (0x230) are separate runs.
       */
      public static final int res_7f08022f = 2131231279;
      public static final int icon_group = 2131231280;
      public static final int info = 2131231281;
      public static final int italic = 2131231282;
      public static final int res_7f080233 = 2131231283;
      /**
       * Jumps again, to entry 0x2f7 (2131231479 - 2131230720 = 759). line1 and line3 are adjacent
       * values even though the names skip 2.
       */
      public static final int line1 = 2131231479;
      public static final int line3 = 2131231480;

      private Id() {
      }
   }

   /**
    * Prefix 0x7f09, base 2131296256. The first field, abc_action_bar_home_description, is entry
    * 0x0d (13). Str and Strings use different prefixes (0x7f09 versus 0x7f0f), so a value from one
    * never equals a value from the other.
    */
   public static final class Str {
      public static final int abc_action_bar_home_description = 2131296269;
      public static final int abc_action_bar_up_description = 2131296270;
      public static final int abc_action_menu_overflow_description = 2131296271;
      public static final int abc_action_mode_done = 2131296272;
      public static final int abc_activity_chooser_view_see_all = 2131296273;
      public static final int abc_activitychooserview_choose_application = 2131296274;
      public static final int abc_capital_off = 2131296275;
      public static final int abc_capital_on = 2131296276;
      public static final int abc_searchview_description_clear = 2131296277;
      public static final int abc_searchview_description_search = 2131296278;
      public static final int abc_searchview_description_submit = 2131296279;
      public static final int abc_searchview_description_voice = 2131296280;
      public static final int abc_shareactionprovider_share_with = 2131296281;
      public static final int abc_shareactionprovider_share_with_application = 2131296282;
      public static final int abc_toolbar_collapse_description = 2131296283;
      /**
       * 0x1c and 0x1d fill the gap between abc_toolbar_collapse_description (0x1b) and
       * search_menu_title (0x1e). Entries 0x0d to 0x1f therefore form one run; abc_search_hint
       * then skips 0x20 and lands at 0x21.
       */
      public static final int res_7f09001c = 2131296284;
      public static final int res_7f09001d = 2131296285;
      public static final int search_menu_title = 2131296286;
      public static final int status_bar_notification_info_overflow = 2131296287;
      public static final int abc_search_hint = 2131296289;
      public static final int material_slider_range_end = 2131296344;
      public static final int mtrl_switch_thumb_group_name = 2131296354;
      public static final int bottomsheet_action_expand_halfway = 2131296359;
      public static final int material_hour_24h_suffix = 2131296383;
      public static final int res_7f090099 = 2131296409;
      public static final int help_button_description = 2131296411;
      public static final int mtrl_picker_toggle_to_year_selection = 2131296423;
      public static final int mtrl_picker_invalid_format = 2131296424;
      public static final int abc_menu_delete_shortcut_label = 2131296440;
      public static final int mtrl_badge_content_description = 2131296450;
      public static final int template_percent = 2131296451;
      public static final int res_7f0900ca = 2131296458;
      public static final int material_slider_range_start = 2131296459;
      public static final int exposed_dropdown_menu_content_description = 2131296506;
      public static final int call_notification_answer_video_action = 2131296535;
      public static final int res_7f090130 = 2131296560;
      public static final int call_notification_answer_action = 2131296561;
      public static final int copy_toast_msg = 2131296619;
      public static final int mtrl_picker_a11y_next_month = 2131296811;
      public static final int res_7f090239 = 2131296825;
      public static final int mtrl_picker_a11y_prev_month = 2131296826;
      public static final int item_view_role_description = 2131296829;
      public static final int mtrl_picker_navigate_to_year_description = 2131296847;
      public static final int mtrl_picker_today_description = 2131296853;
      /**
       * Entry 0x366 (2131297126 - 2131296256 = 870). It is followed immediately by res_7f090367.
       */
      public static final int abc_searchview_description_query = 2131297126;
      public static final int res_7f090367 = 2131297127;
      public static final int res_7f09036a = 2131297130;
      public static final int res_7f09036c = 2131297132;
      public static final int call_notification_hang_up_action = 2131297266;
      public static final int call_notification_screening_text = 2131297270;
      public static final int mtrl_picker_date_header_title = 2131297277;
      public static final int res_7f09040d = 2131297293;
      public static final int mtrl_picker_day_of_week_column_header = 2131297294;
      public static final int mtrl_picker_invalid_range = 2131297295;
      public static final int mtrl_picker_navigate_to_current_year_description = 2131297296;
      public static final int res_7f090411 = 2131297297;
      public static final int mtrl_picker_confirm = 2131297312;
      public static final int res_7f090446 = 2131297350;
      public static final int mtrl_picker_cancel = 2131297352;
      public static final int mtrl_picker_range_header_selected = 2131297369;
      public static final int mtrl_picker_range_header_only_start_selected = 2131297384;
      public static final int res_7f09046a = 2131297386;
      public static final int mtrl_checkbox_button_path_indeterminate = 2131297572;
      public static final int mtrl_switch_thumb_path_morphing = 2131297574;
      public static final int res_7f090527 = 2131297575;
      public static final int mtrl_switch_thumb_path_pressed = 2131297576;
      public static final int mtrl_switch_track_path = 2131297579;
      public static final int mtrl_switch_thumb_path_rounded = 2131297580;
      public static final int mtrl_switch_thumb_path_checked = 2131297582;
      public static final int res_7f09052f = 2131297583;
      public static final int mtrl_switch_thumb_path_unchecked = 2131297584;
      public static final int res_7f090532 = 2131297586;
      public static final int material_hour_suffix = 2131297587;
      public static final int material_timepicker_am = 2131297588;
      public static final int material_timepicker_pm = 2131297589;
      public static final int res_7f090536 = 2131297590;
      public static final int res_7f090538 = 2131297592;
      public static final int res_7f090540 = 2131297600;
      public static final int mtrl_picker_end_date_description = 2131297616;
      public static final int mtrl_picker_toggle_to_month_selection = 2131297619;
      public static final int res_7f090558 = 2131297624;
      public static final int mtrl_picker_navigate_to_day_description = 2131297625;
      public static final int res_7f09055a = 2131297626;
      public static final int call_notification_incoming_text = 2131297637;
      public static final int fab_transformation_scrim_behavior = 2131297643;
      public static final int fab_transformation_sheet_behavior = 2131297644;
      public static final int res_7f090573 = 2131297651;
      public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131297657;
      public static final int mtrl_picker_toggle_to_text_input_mode = 2131297658;
      public static final int call_notification_decline_action = 2131297659;
      public static final int res_7f09057c = 2131297660;
      public static final int res_7f090587 = 2131297671;
      public static final int res_7f090589 = 2131297673;
      public static final int chip_text = 2131297674;
      public static final int chip_group = 2131297676;
      public static final int res_7f090595 = 2131297685;
      /**
       * Entry 0x6e2 (1762). material_minute_selection is the next value, 0x6e3.
       */
      public static final int material_timepicker_hour = 2131298018;
      public static final int material_minute_selection = 2131298019;
      public static final int res_7f09073a = 2131298106;

      /**
       * Str ends at res_7f09073a, entry 0x73a = 1850, the largest entry number of any holder in
       * this file.
       */
      private Str() {
      }
   }

   /**
    * Five ids under prefix 0x7f0a: entries 0, 1, 5, 6 and 0xf. For example, res_7f0a000f =
    * 2131361792 + 15 = 2131361807.
    */
   public static final class Integers {
      public static final int res_7f0a0000 = 2131361792;
      public static final int res_7f0a0001 = 2131361793;
      public static final int res_7f0a0005 = 2131361797;
      public static final int res_7f0a0006 = 2131361798;
      public static final int res_7f0a000f = 2131361807;

      private Integers() {
      }
   }

   /**
    * Prefix 0x7f0b, base 2131427328. Entries 0 to 0x1a form an unbroken run of 27 ids,
    * res_7f0b0000 (2131427328) to res_7f0b001a (2131427354).
    */
   public static final class Layouts {
      public static final int res_7f0b0000 = 2131427328;
      public static final int res_7f0b0001 = 2131427329;
      public static final int res_7f0b0002 = 2131427330;
      public static final int res_7f0b0003 = 2131427331;
      public static final int res_7f0b0004 = 2131427332;
      public static final int res_7f0b0005 = 2131427333;
      public static final int res_7f0b0006 = 2131427334;
      public static final int res_7f0b0007 = 2131427335;
      public static final int res_7f0b0008 = 2131427336;
      public static final int res_7f0b0009 = 2131427337;
      public static final int res_7f0b000a = 2131427338;
      public static final int res_7f0b000b = 2131427339;
      public static final int res_7f0b000c = 2131427340;
      public static final int res_7f0b000d = 2131427341;
      public static final int res_7f0b000e = 2131427342;
      public static final int res_7f0b000f = 2131427343;
      public static final int res_7f0b0010 = 2131427344;
      public static final int res_7f0b0011 = 2131427345;
      public static final int res_7f0b0012 = 2131427346;
      public static final int res_7f0b0013 = 2131427347;
      public static final int res_7f0b0014 = 2131427348;
      public static final int res_7f0b0015 = 2131427349;
      public static final int res_7f0b0016 = 2131427350;
      public static final int res_7f0b0017 = 2131427351;
      public static final int res_7f0b0018 = 2131427352;
      public static final int res_7f0b0019 = 2131427353;
      public static final int res_7f0b001a = 2131427354;
      /**
       * A second run, entries 0x174 to 0x182 (2131427700 to 2131427714). It is followed by 0x18e
       * to 0x191 and a lone 0x196.
       */
      public static final int res_7f0b0174 = 2131427700;
      public static final int res_7f0b0175 = 2131427701;
      public static final int res_7f0b0176 = 2131427702;
      public static final int res_7f0b0177 = 2131427703;
      public static final int res_7f0b0178 = 2131427704;
      public static final int res_7f0b0179 = 2131427705;
      public static final int res_7f0b017a = 2131427706;
      public static final int res_7f0b017b = 2131427707;
      public static final int res_7f0b017c = 2131427708;
      public static final int res_7f0b017d = 2131427709;
      public static final int res_7f0b017e = 2131427710;
      public static final int res_7f0b017f = 2131427711;
      public static final int res_7f0b0180 = 2131427712;
      public static final int res_7f0b0181 = 2131427713;
      public static final int res_7f0b0182 = 2131427714;
      public static final int res_7f0b018e = 2131427726;
      public static final int res_7f0b018f = 2131427727;
      public static final int res_7f0b0190 = 2131427728;
      public static final int res_7f0b0191 = 2131427729;
      public static final int res_7f0b0196 = 2131427734;

      private Layouts() {
      }
   }

   /**
    * Prefix 0x7f0f, base 2131689472. Entries 0 to 0x1e are consecutive (31 ids), and two isolated
    * ids follow.
    */
   public static final class Strings {
      public static final int res_7f0f0000 = 2131689472;
      public static final int res_7f0f0001 = 2131689473;
      public static final int res_7f0f0002 = 2131689474;
      public static final int res_7f0f0003 = 2131689475;
      public static final int res_7f0f0004 = 2131689476;
      public static final int res_7f0f0005 = 2131689477;
      public static final int res_7f0f0006 = 2131689478;
      public static final int res_7f0f0007 = 2131689479;
      public static final int res_7f0f0008 = 2131689480;
      public static final int res_7f0f0009 = 2131689481;
      public static final int res_7f0f000a = 2131689482;
      public static final int res_7f0f000b = 2131689483;
      public static final int res_7f0f000c = 2131689484;
      public static final int res_7f0f000d = 2131689485;
      public static final int res_7f0f000e = 2131689486;
      public static final int res_7f0f000f = 2131689487;
      public static final int res_7f0f0010 = 2131689488;
      public static final int res_7f0f0011 = 2131689489;
      public static final int res_7f0f0012 = 2131689490;
      public static final int res_7f0f0013 = 2131689491;
      public static final int res_7f0f0014 = 2131689492;
      public static final int res_7f0f0015 = 2131689493;
      public static final int res_7f0f0016 = 2131689494;
      public static final int res_7f0f0017 = 2131689495;
      public static final int res_7f0f0018 = 2131689496;
      public static final int res_7f0f0019 = 2131689497;
      public static final int res_7f0f001a = 2131689498;
      public static final int res_7f0f001b = 2131689499;
      public static final int res_7f0f001c = 2131689500;
      public static final int res_7f0f001d = 2131689501;
      public static final int res_7f0f001e = 2131689502;
      /**
       * 0x1b5 = 437, so 2131689472 + 437 = 2131689909. res_7f0f01db is likewise 2131689472 + 475.
       */
      public static final int res_7f0f01b5 = 2131689909;
      public static final int res_7f0f01db = 2131689947;

      private Strings() {
      }
   }

   /**
    * Prefix 0x7f10, base 2131755008. This is the only holder whose fields are not declared in
    * ascending value order. Order of declaration has no effect on static final int constants, so
    * moving these lines changes nothing; only each name and its value matter.
    */
   public static final class Style {
      /**
       * Entry 1: 2131755009 - 2131755008 = 1.
       */
      public static final int res_7f100001 = 2131755009;
      public static final int res_7f100002 = 2131755010;
      public static final int res_7f100004 = 2131755012;
      public static final int res_7f100005 = 2131755013;
      public static final int res_7f100006 = 2131755014;
      public static final int res_7f100011 = 2131755025;
      public static final int res_7f100012 = 2131755026;
      public static final int res_7f100013 = 2131755027;
      public static final int res_7f100014 = 2131755028;
      public static final int res_7f100015 = 2131755029;
      /**
       * Declared before res_7f100017 although its value is one higher (2131755032 versus
       * 2131755031). Both names still spell their own value.
       */
      public static final int res_7f100018 = 2131755032;
      public static final int res_7f100017 = 2131755031;
      public static final int res_7f100019 = 2131755033;
      public static final int res_7f10001a = 2131755034;
      public static final int res_7f10001b = 2131755035;
      public static final int res_7f10001c = 2131755036;
      public static final int res_7f10001d = 2131755037;
      public static final int res_7f10001e = 2131755038;
      public static final int res_7f10001f = 2131755039;
      public static final int res_7f100020 = 2131755040;
      public static final int res_7f100021 = 2131755041;
      public static final int res_7f100022 = 2131755042;
      public static final int res_7f100023 = 2131755043;
      public static final int res_7f100024 = 2131755044;
      public static final int res_7f100025 = 2131755045;
      public static final int res_7f100026 = 2131755046;
      public static final int res_7f100027 = 2131755047;
      public static final int res_7f100028 = 2131755048;
      public static final int res_7f100029 = 2131755049;
      public static final int res_7f10002a = 2131755050;
      public static final int res_7f10002b = 2131755051;
      public static final int res_7f10002c = 2131755052;
      public static final int res_7f10002d = 2131755053;
      public static final int res_7f10002e = 2131755054;
      public static final int res_7f10002f = 2131755055;
      public static final int res_7f100030 = 2131755056;
      public static final int res_7f100031 = 2131755057;
      public static final int res_7f100032 = 2131755058;
      public static final int res_7f100033 = 2131755059;
      public static final int res_7f100034 = 2131755060;
      public static final int res_7f100035 = 2131755061;
      public static final int res_7f100036 = 2131755062;
      public static final int res_7f100037 = 2131755063;
      public static final int res_7f100038 = 2131755064;
      public static final int res_7f100039 = 2131755065;
      public static final int res_7f10003a = 2131755066;
      public static final int res_7f10003b = 2131755067;
      public static final int res_7f10003c = 2131755068;
      public static final int res_7f10003d = 2131755069;
      public static final int res_7f10003e = 2131755070;
      public static final int res_7f10003f = 2131755071;
      public static final int res_7f100040 = 2131755072;
      public static final int res_7f100041 = 2131755073;
      public static final int res_7f100042 = 2131755074;
      public static final int res_7f100043 = 2131755075;
      public static final int res_7f100044 = 2131755076;
      public static final int res_7f100045 = 2131755077;
      public static final int res_7f100046 = 2131755078;
      public static final int res_7f100047 = 2131755079;
      public static final int res_7f100048 = 2131755080;
      /**
       * res_7f100057 to res_7f10005d (2131755095 to 2131755101) are declared here, ahead of
       * res_7f100049 to res_7f100056 below. Lookups by name are unaffected.
       */
      public static final int res_7f100057 = 2131755095;
      public static final int res_7f100058 = 2131755096;
      public static final int res_7f100059 = 2131755097;
      public static final int res_7f10005a = 2131755098;
      public static final int res_7f10005b = 2131755099;
      public static final int res_7f10005c = 2131755100;
      public static final int res_7f10005d = 2131755101;
      public static final int res_7f100049 = 2131755081;
      public static final int res_7f10004a = 2131755082;
      public static final int res_7f10004b = 2131755083;
      public static final int res_7f10004f = 2131755087;
      public static final int res_7f10004c = 2131755084;
      public static final int res_7f10004d = 2131755085;
      public static final int res_7f10004e = 2131755086;
      public static final int res_7f100050 = 2131755088;
      public static final int res_7f100051 = 2131755089;
      public static final int res_7f100052 = 2131755090;
      public static final int res_7f100056 = 2131755094;
      public static final int res_7f100053 = 2131755091;
      public static final int res_7f100054 = 2131755092;
      public static final int res_7f100055 = 2131755093;
      public static final int res_7f100060 = 2131755104;
      public static final int res_7f10005e = 2131755102;
      public static final int res_7f10005f = 2131755103;
      public static final int res_7f100061 = 2131755105;
      public static final int res_7f100062 = 2131755106;
      public static final int res_7f100068 = 2131755112;
      public static final int res_7f100064 = 2131755108;
      public static final int res_7f100065 = 2131755109;
      public static final int res_7f100066 = 2131755110;
      public static final int res_7f100067 = 2131755111;
      public static final int res_7f10006a = 2131755114;
      public static final int res_7f10006b = 2131755115;
      public static final int res_7f10006c = 2131755116;
      public static final int res_7f10006d = 2131755117;
      public static final int res_7f10006e = 2131755118;
      public static final int res_7f10006f = 2131755119;
      public static final int res_7f100070 = 2131755120;
      public static final int res_7f100076 = 2131755126;
      public static final int res_7f100072 = 2131755122;
      public static final int res_7f100073 = 2131755123;
      public static final int res_7f100074 = 2131755124;
      public static final int res_7f100075 = 2131755125;
      public static final int res_7f100077 = 2131755127;
      public static final int res_7f100078 = 2131755128;
      public static final int res_7f100079 = 2131755129;
      public static final int res_7f10007a = 2131755130;
      public static final int res_7f10007b = 2131755131;
      public static final int res_7f10007c = 2131755132;
      public static final int res_7f10007d = 2131755133;
      public static final int res_7f10007e = 2131755134;
      public static final int res_7f10007f = 2131755135;
      public static final int res_7f100080 = 2131755136;
      public static final int res_7f100081 = 2131755137;
      public static final int res_7f100082 = 2131755138;
      public static final int res_7f100083 = 2131755139;
      public static final int res_7f100084 = 2131755140;
      public static final int res_7f100085 = 2131755141;
      public static final int res_7f10008b = 2131755147;
      public static final int res_7f10008c = 2131755148;
      public static final int res_7f100086 = 2131755142;
      public static final int res_7f100087 = 2131755143;
      public static final int res_7f100088 = 2131755144;
      public static final int res_7f100089 = 2131755145;
      public static final int res_7f10008a = 2131755146;
      public static final int res_7f10008d = 2131755149;
      public static final int res_7f10008e = 2131755150;
      public static final int res_7f10008f = 2131755151;
      public static final int res_7f100090 = 2131755152;
      public static final int res_7f100091 = 2131755153;
      public static final int res_7f100092 = 2131755154;
      public static final int res_7f100093 = 2131755155;
      public static final int res_7f100094 = 2131755156;
      public static final int res_7f100095 = 2131755157;
      public static final int res_7f100096 = 2131755158;
      public static final int res_7f100097 = 2131755159;
      public static final int res_7f100098 = 2131755160;
      public static final int res_7f100099 = 2131755161;
      public static final int res_7f10009a = 2131755162;
      public static final int res_7f10009b = 2131755163;
      public static final int res_7f10009c = 2131755164;
      public static final int res_7f10009d = 2131755165;
      public static final int res_7f10009e = 2131755166;
      public static final int res_7f10009f = 2131755167;
      public static final int res_7f1000a0 = 2131755168;
      public static final int res_7f1000a1 = 2131755169;
      public static final int res_7f1000a2 = 2131755170;
      public static final int res_7f1000a3 = 2131755171;
      public static final int res_7f1000a4 = 2131755172;
      public static final int res_7f1000a5 = 2131755173;
      public static final int res_7f1000a6 = 2131755174;
      public static final int res_7f1000a7 = 2131755175;
      public static final int res_7f1000a8 = 2131755176;
      public static final int res_7f1000a9 = 2131755177;
      public static final int res_7f1000aa = 2131755178;
      public static final int res_7f1000ab = 2131755179;
      public static final int res_7f1000ac = 2131755180;
      public static final int res_7f1000ad = 2131755181;
      public static final int res_7f1000ae = 2131755182;
      public static final int res_7f1000af = 2131755183;
      public static final int res_7f1000b0 = 2131755184;
      public static final int res_7f1000b1 = 2131755185;
      public static final int res_7f1000b2 = 2131755186;
      public static final int res_7f1000c9 = 2131755209;
      public static final int res_7f1000ca = 2131755210;
      public static final int res_7f1000cb = 2131755211;
      public static final int res_7f1000cc = 2131755212;
      public static final int res_7f1000cd = 2131755213;
      public static final int res_7f1000ce = 2131755214;
      public static final int res_7f1000cf = 2131755215;
      public static final int res_7f1000d0 = 2131755216;
      public static final int res_7f1000d1 = 2131755217;
      public static final int res_7f1000d2 = 2131755218;
      public static final int res_7f1000d3 = 2131755219;
      public static final int res_7f1000d4 = 2131755220;
      public static final int res_7f1000d5 = 2131755221;
      public static final int res_7f1000d6 = 2131755222;
      public static final int res_7f1000d8 = 2131755224;
      public static final int res_7f1000d9 = 2131755225;
      public static final int res_7f1000da = 2131755226;
      public static final int res_7f1000db = 2131755227;
      public static final int res_7f1000dc = 2131755228;
      public static final int res_7f1000dd = 2131755229;
      /**
       * Declared ahead of 0xde to 0xe2. Its value is 2131755008 + 0xe3 (227) = 2131755235.
       */
      public static final int res_7f1000e3 = 2131755235;
      public static final int res_7f1000de = 2131755230;
      public static final int res_7f1000df = 2131755231;
      public static final int res_7f1000e0 = 2131755232;
      public static final int res_7f1000e1 = 2131755233;
      public static final int res_7f1000e2 = 2131755234;
      public static final int res_7f1000e4 = 2131755236;
      public static final int res_7f1000e5 = 2131755237;
      public static final int res_7f1000e7 = 2131755239;
      public static final int res_7f1000e8 = 2131755240;
      public static final int res_7f1000e9 = 2131755241;
      public static final int res_7f1000ea = 2131755242;
      public static final int res_7f1000eb = 2131755243;
      public static final int res_7f1000ec = 2131755244;
      public static final int res_7f1000ed = 2131755245;
      public static final int res_7f1000ee = 2131755246;
      public static final int res_7f1000ef = 2131755247;
      public static final int res_7f1000f0 = 2131755248;
      public static final int res_7f1000f1 = 2131755249;
      public static final int res_7f1000f2 = 2131755250;
      public static final int res_7f1000f3 = 2131755251;
      public static final int res_7f1000f4 = 2131755252;
      public static final int res_7f1000f5 = 2131755253;
      public static final int res_7f1000f6 = 2131755254;
      public static final int res_7f1000f7 = 2131755255;
      public static final int res_7f1000f8 = 2131755256;
      public static final int res_7f1000f9 = 2131755257;
      public static final int res_7f1000fa = 2131755258;
      public static final int res_7f1000fb = 2131755259;
      public static final int res_7f1000fc = 2131755260;
      public static final int res_7f1000fd = 2131755261;
      public static final int res_7f1000fe = 2131755262;
      public static final int res_7f1000ff = 2131755263;
      public static final int res_7f100100 = 2131755264;
      public static final int res_7f100101 = 2131755265;
      public static final int res_7f100102 = 2131755266;
      public static final int res_7f100103 = 2131755267;
      public static final int res_7f100104 = 2131755268;
      public static final int res_7f100105 = 2131755269;
      public static final int res_7f100106 = 2131755270;
      public static final int res_7f100107 = 2131755271;
      public static final int res_7f100108 = 2131755272;
      public static final int res_7f100109 = 2131755273;
      public static final int res_7f10010a = 2131755274;
      public static final int res_7f10010b = 2131755275;
      public static final int res_7f10010c = 2131755276;
      public static final int res_7f10010d = 2131755277;
      public static final int res_7f10010e = 2131755278;
      public static final int res_7f10010f = 2131755279;
      public static final int res_7f100110 = 2131755280;
      public static final int res_7f100111 = 2131755281;
      public static final int res_7f100112 = 2131755282;
      public static final int res_7f100113 = 2131755283;
      public static final int res_7f100114 = 2131755284;
      public static final int res_7f100115 = 2131755285;
      public static final int res_7f100116 = 2131755286;
      public static final int res_7f100117 = 2131755287;
      public static final int res_7f100118 = 2131755288;
      public static final int res_7f100119 = 2131755289;
      public static final int res_7f10011a = 2131755290;
      public static final int res_7f10011b = 2131755291;
      public static final int res_7f10011c = 2131755292;
      public static final int res_7f10011d = 2131755293;
      public static final int res_7f10011e = 2131755294;
      public static final int res_7f10011f = 2131755295;
      public static final int res_7f100120 = 2131755296;
      public static final int res_7f100121 = 2131755297;
      public static final int res_7f100122 = 2131755298;
      public static final int res_7f100123 = 2131755299;
      public static final int res_7f100124 = 2131755300;
      public static final int res_7f100125 = 2131755301;
      public static final int res_7f100126 = 2131755302;
      public static final int res_7f100127 = 2131755303;
      public static final int res_7f100128 = 2131755304;
      public static final int res_7f100129 = 2131755305;
      public static final int res_7f10012a = 2131755306;
      public static final int res_7f100132 = 2131755314;
      public static final int res_7f100133 = 2131755315;
      public static final int res_7f100134 = 2131755316;
      /**
       * 0x152 to 0x158 are declared before 0x137 to 0x14b. 2131755008 + 0x152 (338) = 2131755346.
       */
      public static final int res_7f100152 = 2131755346;
      public static final int res_7f100153 = 2131755347;
      public static final int res_7f100154 = 2131755348;
      public static final int res_7f100155 = 2131755349;
      public static final int res_7f100156 = 2131755350;
      public static final int res_7f100157 = 2131755351;
      public static final int res_7f100158 = 2131755352;
      public static final int res_7f100137 = 2131755319;
      public static final int res_7f100138 = 2131755320;
      public static final int res_7f100139 = 2131755321;
      public static final int res_7f10013a = 2131755322;
      public static final int res_7f10013b = 2131755323;
      public static final int res_7f10013e = 2131755326;
      public static final int res_7f10013c = 2131755324;
      public static final int res_7f10013d = 2131755325;
      public static final int res_7f10013f = 2131755327;
      public static final int res_7f100140 = 2131755328;
      public static final int res_7f100143 = 2131755331;
      public static final int res_7f100141 = 2131755329;
      public static final int res_7f100142 = 2131755330;
      public static final int res_7f100144 = 2131755332;
      public static final int res_7f100145 = 2131755333;
      public static final int res_7f100146 = 2131755334;
      public static final int res_7f100149 = 2131755337;
      public static final int res_7f100147 = 2131755335;
      public static final int res_7f100148 = 2131755336;
      public static final int res_7f10014a = 2131755338;
      public static final int res_7f10014b = 2131755339;
      /**
       * Resumes at 0x164 (2131755364). From here res_7f100175 and res_7f100176 are the only fields
       * placed ahead of smaller values.
       */
      public static final int res_7f100164 = 2131755364;
      public static final int res_7f100165 = 2131755365;
      public static final int res_7f100166 = 2131755366;
      public static final int res_7f100167 = 2131755367;
      public static final int res_7f100168 = 2131755368;
      public static final int res_7f100169 = 2131755369;
      public static final int res_7f10016a = 2131755370;
      public static final int res_7f10016b = 2131755371;
      public static final int res_7f10016c = 2131755372;
      public static final int res_7f10016d = 2131755373;
      public static final int res_7f10016e = 2131755374;
      public static final int res_7f10016f = 2131755375;
      public static final int res_7f100175 = 2131755381;
      public static final int res_7f100176 = 2131755382;
      public static final int res_7f100170 = 2131755376;
      public static final int res_7f100171 = 2131755377;
      public static final int res_7f100172 = 2131755378;
      public static final int res_7f100173 = 2131755379;
      public static final int res_7f100174 = 2131755380;
      public static final int res_7f100177 = 2131755383;
      public static final int res_7f100178 = 2131755384;
      public static final int res_7f100179 = 2131755385;
      public static final int res_7f10017a = 2131755386;
      public static final int res_7f10017b = 2131755387;
      public static final int res_7f10017c = 2131755388;
      public static final int res_7f10017d = 2131755389;
      public static final int res_7f10017e = 2131755390;
      public static final int res_7f10017f = 2131755391;
      public static final int res_7f100180 = 2131755392;
      public static final int res_7f100181 = 2131755393;
      public static final int res_7f100182 = 2131755394;
      public static final int res_7f100183 = 2131755395;
      public static final int res_7f100184 = 2131755396;
      public static final int res_7f100185 = 2131755397;
      public static final int res_7f100186 = 2131755398;
      public static final int res_7f100187 = 2131755399;
      public static final int res_7f100188 = 2131755400;
      public static final int res_7f100189 = 2131755401;
      public static final int res_7f10018a = 2131755402;
      public static final int res_7f10018b = 2131755403;
      public static final int res_7f10018c = 2131755404;
      public static final int res_7f10018d = 2131755405;
      public static final int res_7f10018e = 2131755406;
      public static final int res_7f10018f = 2131755407;
      public static final int res_7f100190 = 2131755408;
      public static final int res_7f100191 = 2131755409;
      public static final int res_7f100192 = 2131755410;
      public static final int res_7f100193 = 2131755411;
      public static final int res_7f100194 = 2131755412;
      public static final int res_7f100195 = 2131755413;
      public static final int res_7f100196 = 2131755414;
      public static final int res_7f100197 = 2131755415;
      public static final int res_7f100198 = 2131755416;
      public static final int res_7f100199 = 2131755417;
      public static final int res_7f10019a = 2131755418;
      public static final int res_7f10019b = 2131755419;
      public static final int res_7f10019c = 2131755420;
      public static final int res_7f10019d = 2131755421;
      public static final int res_7f10019e = 2131755422;
      public static final int res_7f10019f = 2131755423;
      public static final int res_7f1001a0 = 2131755424;
      public static final int res_7f1001a1 = 2131755425;
      public static final int res_7f1001a2 = 2131755426;
      public static final int res_7f1001a3 = 2131755427;
      public static final int res_7f1001a4 = 2131755428;
      public static final int res_7f1001a5 = 2131755429;
      public static final int res_7f1001a6 = 2131755430;
      public static final int res_7f1001a7 = 2131755431;
      public static final int res_7f1001a8 = 2131755432;
      public static final int res_7f1001a9 = 2131755433;
      public static final int res_7f1001aa = 2131755434;
      public static final int res_7f1001ab = 2131755435;
      public static final int res_7f1001ac = 2131755436;
      public static final int res_7f1001ad = 2131755437;

      /**
       * The highest Style entry is 0x1ad (429): res_7f1001ad = 2131755437. That is the largest
       * value in the file and still far below the int maximum of 2147483647.
       */
      private Style() {
      }
   }

   // Each int[] lists attribute ids; the int fields after it are positions within that array.
   public static final class Styleable {
      /**
       * 29 Attr ids in ascending order, indexed 0 to 28. For example, LayoutChildId_divider = 19
       * selects 2130968896, which is Attr.divider. Inserting an id anywhere but the end shifts
       * every later element, so the index constants after it must be renumbered in the same edit.
       */
      public static final int[] LayoutChildId = new int[]{2130968633, 2130968634, 2130968635, 2130968723, 2130968724,
            2130968725, 2130968726, 2130968727, 2130968728, 2130968742, 2130968747, 2130968748, 2130968775, 2130968857,
            2130968858, 2130968872, 2130968873, 2130968874, 2130968884, 2130968896, 2130969010, 2130969071, 2130969095,
            2130969099, 2130969100, 2130969227, 2130969230, 2130969285, 2130969295};
      /**
       * Element 0 is 2130968633, Attr.layout_child_id. The same id is also element 0 of
       * LayoutShortcut, where LayoutShortcut_layout_child_id is 0 as well.
       */
      public static final int LayoutChildId_layout_child_id = 0;
      public static final int LayoutChildId_layout_shortcut = 1;
      public static final int LayoutChildId_full_view_id = 2;
      public static final int LayoutChildId_layout_goneMarginEnd = 3;
      public static final int LayoutChildId_layout_goneMarginLeft = 4;
      public static final int LayoutChildId_layout_goneMarginBottom = 5;
      public static final int LayoutChildId_layout_constrainedWidth = 6;
      public static final int LayoutChildId_layout_constraintStart_toStartOf = 7;
      public static final int LayoutChildId_layout_goneMarginTop = 8;
      public static final int LayoutChildId_layout_constraintLeft_toLeftOf = 9;
      public static final int LayoutChildId_showDuration = 10;
      public static final int LayoutChildId_layout_constraintDimensionRatio = 11;
      public static final int LayoutChildId_timedTextColor = 12;
      public static final int LayoutChildId_chipText = 13;
      public static final int LayoutChildId_labelText = 14;
      public static final int LayoutChildId_android_layout_marginBottom = 15;
      public static final int LayoutChildId_android_layout_margin = 16;
      public static final int LayoutChildId_android_layout_marginLeft = 17;
      public static final int LayoutChildId_android_layout_height = 18;
      public static final int LayoutChildId_divider = 19;
      public static final int LayoutChildId_android_textSize = 20;
      /**
       * res_7f0401ef is 2130969071 (0x7f0401ef), element 21, between android_textSize and
       * cameraZoom.
       */
      public static final int LayoutChildId_res_7f0401ef = 21;
      public static final int LayoutChildId_cameraZoom = 22;
      public static final int LayoutChildId_dialogTheme = 23;
      public static final int LayoutChildId_obstructionSpeedRatio = 24;
      public static final int LayoutChildId_brandTextColor = 25;
      public static final int LayoutChildId_keylines = 26;
      public static final int LayoutChildId_flabSpeedThreshold = 27;
      /**
       * 28 is the last index, the array length minus one. An index of 29 or more on this array
       * throws ArrayIndexOutOfBoundsException.
       */
      public static final int LayoutChildId_morphFade = 28;

      /**
       * A one-element array holding 16842931 = 0x010100b3. That value lies outside every holder
       * above, and the index name carries the same hex. The id also opens Group010100f4, again at
       * index 0.
       */
      public static final int[] Group010100b3 = new int[]{16842931};
      public static final int Group010100b3_android_010100b3 = 0;

      /**
       * A single id in the 0x0101 range: 16843071 = 0x01010000 + 0x13f (319). Its only index is 0.
       */
      public static final int[] Group0101013f = new int[]{16843071};
      public static final int Group0101013f_android_0101013f = 0;

      /**
       * Six ids, five of which also appear in LayoutChildId. layout_child_id, layout_shortcut,
       * chipText, keylines and morphFade sit there at 0, 1, 13, 26 and 28, but here at 0, 1, 3, 4
       * and 5.
       */
      public static final int[] LayoutShortcut = new int[]{2130968633, 2130968634, 2130968698, 2130968857, 2130969230,
            2130969295};
      public static final int LayoutShortcut_layout_child_id = 0;
      public static final int LayoutShortcut_layout_shortcut = 1;
      public static final int LayoutShortcut_actionProviderClass = 2;
      public static final int LayoutShortcut_chipText = 3;
      public static final int LayoutShortcut_keylines = 4;
      public static final int LayoutShortcut_morphFade = 5;

      /**
       * Two Attr ids: viewAspectRatio (2130968780) and android_layout_marginEnd (2130968885). The
       * second's name begins android_, yet it is a 0x7f04 value.
       */
      public static final int[] ViewAspectRatio = new int[]{2130968780, 2130968885};
      public static final int ViewAspectRatio_viewAspectRatio = 0;
      public static final int ViewAspectRatio_android_layout_marginEnd = 1;

      /**
       * The 0x0101 id 16842994 (0x010100f2) comes first, followed by six Attr ids. Ascending order
       * puts every 0x0101xxxx element ahead of every 0x7f04xxxx one, as in each mixed array here,
       * because 16842994 is far below 2130968576.
       */
      public static final int[] SuggestionRowLayout = new int[]{16842994, 2130968670, 2130968999, 2130969000,
            2130969068, 2130969174, 2130969175};
      /**
       * The hex suffix of this index name spells the stored value: 0x010100f2 = 16842752 + 242 =
       * 16842994. Group010100d0 holds the same id at index 1.
       */
      public static final int SuggestionRowLayout_android_010100f2 = 0;
      public static final int SuggestionRowLayout_suggestionRowLayout = 1;
      public static final int SuggestionRowLayout_res_7f0401a7 = 2;
      public static final int SuggestionRowLayout_res_7f0401a8 = 3;
      public static final int SuggestionRowLayout_titleTextAppearance = 4;
      public static final int SuggestionRowLayout_res_7f040256 = 5;
      public static final int SuggestionRowLayout_res_7f040257 = 6;

      /**
       * One 0x0101 id (0x01010119 = 16843033) and three Attr ids. The last is maps_cameraZoom, not
       * cameraZoom.
       */
      public static final int[] BackgroundSplit = new int[]{16843033, 2130969184, 2130969283, 2130969284};
      public static final int BackgroundSplit_android_01010119 = 0;
      public static final int BackgroundSplit_backgroundSplit = 1;
      public static final int BackgroundSplit_res_7f0402c3 = 2;
      public static final int BackgroundSplit_maps_cameraZoom = 3;

      /**
       * 16843074 = 0x01010142 at index 0 is also element 2 of FastScrollEnabled.
       * BorderWidth_android_01010142 = 0 and FastScrollEnabled_android_01010142 = 2 cannot be
       * swapped.
       */
      public static final int[] BorderWidth = new int[]{16843074, 2130969280, 2130969281, 2130969282};
      public static final int BorderWidth_android_01010142 = 0;
      public static final int BorderWidth_res_7f0402c0 = 1;
      public static final int BorderWidth_borderWidth = 2;
      public static final int BorderWidth_res_7f0402c2 = 3;

      /**
       * Seven ids, all in the 0x0101 range, so none of them equals an Attr field. 16842804 =
       * 0x01010034 is the first element here and also the first of LayoutCollapseMode.
       */
      public static final int[] Group01010034 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667};
      public static final int Group01010034_android_01010034 = 0;
      public static final int Group01010034_android_0101016d = 1;
      public static final int Group01010034_android_0101016e = 2;
      public static final int Group01010034_android_0101016f = 3;
      public static final int Group01010034_android_01010170 = 4;
      public static final int Group01010034_android_01010392 = 5;
      public static final int Group01010034_android_01010393 = 6;

      /**
       * 0x01010034 followed by seven Attr ids. labelStyle and res_7f0402a8 sit at indices 6 and 7
       * here, but at 11 and 12 in LabelStyle, which has eleven 0x0101 ids before them.
       */
      public static final int[] LayoutCollapseMode = new int[]{16842804, 2130968628, 2130968629, 2130968630,
            2130968631, 2130968632, 2130968822, 2130969256};
      public static final int LayoutCollapseMode_android_01010034 = 0;
      public static final int LayoutCollapseMode_layout_collapseMode = 1;
      public static final int LayoutCollapseMode_mediaRouteTv = 2;
      public static final int LayoutCollapseMode_collapsedTitleTextAppearance = 3;
      public static final int LayoutCollapseMode_wrongPinTextColor = 4;
      public static final int LayoutCollapseMode_layout_collapseParallaxMultiplier = 5;
      public static final int LayoutCollapseMode_labelStyle = 6;
      public static final int LayoutCollapseMode_res_7f0402a8 = 7;

      /**
       * The largest array: two ids from the 0x0101 range, then 117 Attr ids, 119 in all, indexed 0
       * to 118. It is ascending like the others, so any element added must go in sorted position,
       * and every index constant after it must grow by one.
       */
      public static final int[] Alpha = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579,
            2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
            2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
            2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968609,
            2130968615, 2130968616, 2130968617, 2130968618, 2130968627, 2130968652, 2130968664, 2130968665, 2130968666,
            2130968667, 2130968668, 2130968671, 2130968672, 2130968684, 2130968685, 2130968704, 2130968705, 2130968706,
            2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968736, 2130968745,
            2130968746, 2130968752, 2130968754, 2130968760, 2130968761, 2130968770, 2130968771, 2130968772, 2130968872,
            2130968883, 2130968997, 2130968998, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006,
            2130969007, 2130969084, 2130969085, 2130969086, 2130969094, 2130969096, 2130969130, 2130969133, 2130969134,
            2130969135, 2130969158, 2130969159, 2130969161, 2130969162, 2130969181, 2130969182, 2130969237, 2130969257,
            2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969266, 2130969268,
            2130969298, 2130969299, 2130969300, 2130969301, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335,
            2130969336, 2130969337, 2130969338, 2130969339, 2130969340};
      /**
       * 0x01010057 = 16842752 + 87 = 16842839. Index 1 holds 0x010100ae, which BrandColor stores
       * at index 0.
       */
      public static final int Alpha_android_01010057 = 0;
      public static final int Alpha_android_010100ae = 1;
      /**
       * Alpha_alpha is 2 because the two 0x0101 ids come first: Alpha[2] = 2130968576 =
       * Attr.alpha.
       */
      public static final int Alpha_alpha = 2;
      public static final int Alpha_lStar = 3;
      public static final int Alpha_fontProviderAuthority = 4;
      public static final int Alpha_fontProviderPackage = 5;
      public static final int Alpha_fontProviderQuery = 6;
      public static final int Alpha_fontProviderCerts = 7;
      public static final int Alpha_fontProviderFetchStrategy = 8;
      public static final int Alpha_fontProviderFetchTimeout = 9;
      public static final int Alpha_font = 10;
      public static final int Alpha_fontStyle = 11;
      public static final int Alpha_ttcIndex = 12;
      public static final int Alpha_fontVariationSettings = 13;
      public static final int Alpha_fontWeight = 14;
      /**
       * Index 15 is placeholderText (2130968590). It follows fontWeight at 14 directly, because
       * placeholderTextAppearance (2130968589) is not in this array.
       */
      public static final int Alpha_placeholderText = 15;
      public static final int Alpha_endIconCheckable = 16;
      public static final int Alpha_prefixTextAppearance = 17;
      public static final int Alpha_prefixText = 18;
      public static final int Alpha_hintAnimationEnabled = 19;
      public static final int Alpha_suffixText = 20;
      public static final int Alpha_suffixTextAppearance = 21;
      public static final int Alpha_shapeAppearance = 22;
      public static final int Alpha_shapeAppearanceOverlay = 23;
      public static final int Alpha_round = 24;
      public static final int Alpha_roundPercent = 25;
      public static final int Alpha_strokeWidth = 26;
      public static final int Alpha_strokeColor = 27;
      public static final int Alpha_passwordToggleContentDescription = 28;
      public static final int Alpha_endIconTint = 29;
      public static final int Alpha_endIconTintMode = 30;
      public static final int Alpha_endIconMode = 31;
      /**
       * Index 32 follows endIconMode at 31. endIconDrawable and suffixTextView fall between them
       * in Attr but are listed in PlaceholderTextAppearance instead.
       */
      public static final int Alpha_prefixTextView = 32;
      public static final int Alpha_counterEnabled = 33;
      public static final int Alpha_endIconContentDescription = 34;
      public static final int Alpha_layout_behavior = 35;
      public static final int Alpha_layout_keyline = 36;
      public static final int Alpha_behavior_peekHeight = 37;
      public static final int Alpha_menu = 38;
      public static final int Alpha_android_dropDownItemStyle = 39;
      public static final int Alpha_actionModeCloseDrawable = 40;
      public static final int Alpha_searchHintIcon = 41;
      public static final int Alpha_searchIcon = 42;
      public static final int Alpha_defaultQueryHint = 43;
      public static final int Alpha_actionModePopupWindowStyle = 44;
      public static final int Alpha_commitIcon = 45;
      public static final int Alpha_res_7f04006c = 46;
      public static final int Alpha_actionBarTabTextStyle = 47;
      public static final int Alpha_android_item = 48;
      public static final int Alpha_android_dropDownHorizontalOffset = 49;
      public static final int Alpha_android_title = 50;
      public static final int Alpha_numericModifiers = 51;
      public static final int Alpha_android_viewportHeight = 52;
      public static final int Alpha_android_viewportWidth = 53;
      public static final int Alpha_res_7f040086 = 54;
      public static final int Alpha_android_id = 55;
      public static final int Alpha_android_height = 56;
      public static final int Alpha_android_width = 57;
      public static final int Alpha_layout_constraintLeft_creator = 58;
      public static final int Alpha_failureColor = 59;
      public static final int Alpha_layout_constraintRight_creator = 60;
      public static final int Alpha_layout_constraintRight_toRightOf = 61;
      public static final int Alpha_expandDuration = 62;
      public static final int Alpha_layout_constraintTop_toTopOf = 63;
      public static final int Alpha_layout_constraintTop_toBottomOf = 64;
      public static final int Alpha_defaultTextAppearance = 65;
      public static final int Alpha_backgroundTintMode = 66;
      public static final int Alpha_backgroundColor = 67;
      /**
       * android_layout_marginBottom (2130968872) is index 68 here but 15 in LayoutChildId.
       */
      public static final int Alpha_android_layout_marginBottom = 68;
      public static final int Alpha_interKeyBackground = 69;
      public static final int Alpha_res_7f0401a5 = 70;
      public static final int Alpha_res_7f0401a6 = 71;
      public static final int Alpha_res_7f0401a9 = 72;
      public static final int Alpha_startLockedChildId = 73;
      public static final int Alpha_itemTextAppearance = 74;
      public static final int Alpha_res_7f0401ac = 75;
      public static final int Alpha_res_7f0401ad = 76;
      public static final int Alpha_res_7f0401ae = 77;
      public static final int Alpha_res_7f0401af = 78;
      public static final int Alpha_res_7f0401fc = 79;
      public static final int Alpha_res_7f0401fd = 80;
      public static final int Alpha_res_7f0401fe = 81;
      public static final int Alpha_res_7f040206 = 82;
      public static final int Alpha_iconifiedByDefault = 83;
      public static final int Alpha_res_7f04022a = 84;
      public static final int Alpha_res_7f04022d = 85;
      public static final int Alpha_advancedTapEnabled = 86;
      public static final int Alpha_res_7f04022f = 87;
      public static final int Alpha_invisibleColor = 88;
      public static final int Alpha_shortcutMatchRequired = 89;
      public static final int Alpha_res_7f040249 = 90;
      public static final int Alpha_res_7f04024a = 91;
      public static final int Alpha_headerViewStyle = 92;
      public static final int Alpha_res_7f04025e = 93;
      public static final int Alpha_showAsAction = 94;
      public static final int Alpha_res_7f0402a9 = 95;
      public static final int Alpha_res_7f0402aa = 96;
      public static final int Alpha_itemIconSize = 97;
      public static final int Alpha_event_name = 98;
      public static final int Alpha_frames = 99;
      public static final int Alpha_android_checked = 100;
      public static final int Alpha_yearSelectedStyle = 101;
      public static final int Alpha_itemTextColor = 102;
      public static final int Alpha_calendarViewShown = 103;
      public static final int Alpha_verticalOffset = 104;
      public static final int Alpha_collapseIcon = 105;
      public static final int Alpha_procStrokeWidth = 106;
      public static final int Alpha_procBackground = 107;
      public static final int Alpha_procText = 108;
      public static final int Alpha_layout_constraintWidth_min = 109;
      public static final int Alpha_headerViewText = 110;
      public static final int Alpha_dialogPreferredPadding = 111;
      public static final int Alpha_listItemLayout = 112;
      public static final int Alpha_popupTheme = 113;
      public static final int Alpha_popEnterAnim = 114;
      public static final int Alpha_headerViewTextAppearance = 115;
      public static final int Alpha_popupMenuStyle = 116;
      public static final int Alpha_layout_constraintGuide_end = 117;
      /**
       * 118 is the final index, Alpha.length - 1: Alpha[118] = 2130969340 = Attr.type.
       */
      public static final int Alpha_type = 118;

      /**
       * One Attr id, statusBarBackground (2130968621), at index 0.
       */
      public static final int[] StatusBarBackground = new int[]{2130968621};
      public static final int StatusBarBackground_statusBarBackground = 0;

      /**
       * Two 0x0101 ids, 0x010101a5 (16843173) and 0x0101031f (16843551), then layout_anchorGravity
       * at index 2.
       */
      public static final int[] LayoutAnchorGravity = new int[]{16843173, 16843551, 2130968622};
      public static final int LayoutAnchorGravity_android_010101a5 = 0;
      public static final int LayoutAnchorGravity_android_0101031f = 1;
      public static final int LayoutAnchorGravity_layout_anchorGravity = 2;

      /**
       * 0x01010107 = 16843015 at index 0, then queryHint and actionModeShareDrawable, which are
       * adjacent in Attr (2130968673, 2130968674).
       */
      public static final int[] QueryHint = new int[]{16843015, 2130968673, 2130968674};
      public static final int QueryHint_android_01010107 = 0;
      public static final int QueryHint_queryHint = 1;
      public static final int QueryHint_actionModeShareDrawable = 2;

      /**
       * Eight Attr ids and no 0x0101 element, so index 0 is footerViewBackgroundColor itself. The
       * last two are the res_ ids 0x7f04025b and 0x7f0402b9.
       */
      public static final int[] FooterViewBackgroundColor = new int[]{2130968625, 2130968626, 2130968639, 2130968703,
            2130968758, 2130968847, 2130969179, 2130969273};
      public static final int FooterViewBackgroundColor_footerViewBackgroundColor = 0;
      public static final int FooterViewBackgroundColor_footerViewTextColor = 1;
      public static final int FooterViewBackgroundColor_gestureInsetBottomIgnored = 2;
      public static final int FooterViewBackgroundColor_actionViewClass = 3;
      public static final int FooterViewBackgroundColor_defaultTextColor = 4;
      public static final int FooterViewBackgroundColor_chipSize = 5;
      public static final int FooterViewBackgroundColor_res_7f04025b = 6;
      public static final int FooterViewBackgroundColor_res_7f0402b9 = 7;

      /**
       * Six consecutive Attr ids, 2130968823 to 2130968828, so here index = value - 2130968823.
       * For example, itemActiveIndicatorHeight (2130968827) is index 4. That shortcut holds only
       * while the Attr values stay consecutive.
       */
      public static final int[] NavigationIconTint = new int[]{2130968823, 2130968824, 2130968825, 2130968826,
            2130968827, 2130968828};
      public static final int NavigationIconTint_navigationIconTint = 0;
      public static final int NavigationIconTint_itemTextAppearanceInactive = 1;
      public static final int NavigationIconTint_itemActiveIndicatorColor = 2;
      public static final int NavigationIconTint_itemActiveIndicatorLabelPadding = 3;
      public static final int NavigationIconTint_itemActiveIndicatorHeight = 4;
      public static final int NavigationIconTint_itemActiveIndicatorWidth = 5;

      /**
       * labelVisibilityMode at 0, then itemBackground and showBulletPoints, which are Attr entries
       * 0xfd and 0xfe.
       */
      public static final int[] LabelVisibilityMode = new int[]{2130968821, 2130968829, 2130968830};
      public static final int LabelVisibilityMode_labelVisibilityMode = 0;
      public static final int LabelVisibilityMode_itemBackground = 1;
      public static final int LabelVisibilityMode_showBulletPoints = 2;

      /**
       * Five 0x0101 ids, then four Attr ids. layout_constraintDimensionRatio is index 5 here but
       * index 11 in LayoutChildId.
       */
      public static final int[] LayoutConstraintDimensionRatio = new int[]{16842927, 16842948, 16843046, 16843047,
            16843048, 2130968748, 2130968753, 2130969052, 2130969170};
      public static final int LayoutConstraintDimensionRatio_android_010100af = 0;
      public static final int LayoutConstraintDimensionRatio_android_010100c4 = 1;
      public static final int LayoutConstraintDimensionRatio_android_01010126 = 2;
      public static final int LayoutConstraintDimensionRatio_android_01010127 = 3;
      public static final int LayoutConstraintDimensionRatio_android_01010128 = 4;
      public static final int LayoutConstraintDimensionRatio_layout_constraintDimensionRatio = 5;
      public static final int LayoutConstraintDimensionRatio_textAllCaps = 6;
      public static final int LayoutConstraintDimensionRatio_android_theme = 7;
      public static final int LayoutConstraintDimensionRatio_colorPrimaryDark = 8;

      /**
       * Four 0x0101 ids. 0x010100f4 (16842996) and 0x010100f5 (16842997) are adjacent, while
       * 0x01010181 is 16843137.
       */
      public static final int[] Group010100f4 = new int[]{16842931, 16842996, 16842997, 16843137};
      public static final int Group010100f4_android_010100b3 = 0;
      public static final int Group010100f4_android_010100f4 = 1;
      public static final int Group010100f4_android_010100f5 = 2;
      public static final int Group010100f4_android_01010181 = 3;

      /**
       * Two adjacent 0x0101 ids: 0x010102ac = 16843436 and 0x010102ad = 16843437.
       */
      public static final int[] Group010102ac = new int[]{16843436, 16843437};
      public static final int Group010102ac_android_010102ac = 0;
      public static final int Group010102ac_android_010102ad = 1;

      /**
       * Six 0x0101 ids. Five of them recur in PlaceholderTextAppearance at indices 1, 2, 4, 5 and
       * 6; 0x010101e0 (16843232) does not.
       */
      public static final int[] Group0101000e = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
      public static final int Group0101000e_android_0101000e = 0;
      public static final int Group0101000e_android_010100d0 = 1;
      public static final int Group0101000e_android_01010194 = 2;
      public static final int Group0101000e_android_010101de = 3;
      public static final int Group0101000e_android_010101df = 4;
      public static final int Group0101000e_android_010101e0 = 5;

      /**
       * Thirteen 0x0101 ids (indices 0 to 12), then ten Attr ids (13 to 22), 23 elements in all.
       */
      public static final int[] PlaceholderTextAppearance = new int[]{16842754, 16842766, 16842960, 16843014, 16843156,
            16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607,
            2130968608, 2130968623, 2130968722, 2130968880, 2130968881, 2130969072, 2130969166, 2130969302};
      /**
       * 0x01010002 = 16842752 + 2 = 16842754, the smallest value in this array.
       */
      public static final int PlaceholderTextAppearance_android_01010002 = 0;
      public static final int PlaceholderTextAppearance_android_0101000e = 1;
      public static final int PlaceholderTextAppearance_android_010100d0 = 2;
      public static final int PlaceholderTextAppearance_android_01010106 = 3;
      public static final int PlaceholderTextAppearance_android_01010194 = 4;
      public static final int PlaceholderTextAppearance_android_010101de = 5;
      public static final int PlaceholderTextAppearance_android_010101df = 6;
      public static final int PlaceholderTextAppearance_android_010101e1 = 7;
      public static final int PlaceholderTextAppearance_android_010101e2 = 8;
      public static final int PlaceholderTextAppearance_android_010101e3 = 9;
      public static final int PlaceholderTextAppearance_android_010101e4 = 10;
      public static final int PlaceholderTextAppearance_android_010101e5 = 11;
      public static final int PlaceholderTextAppearance_android_0101026f = 12;
      /**
       * The first Attr element sits at 13 because thirteen 0x0101 ids precede it: 2130968589 =
       * Attr.placeholderTextAppearance.
       */
      public static final int PlaceholderTextAppearance_placeholderTextAppearance = 13;
      public static final int PlaceholderTextAppearance_endIconDrawable = 14;
      public static final int PlaceholderTextAppearance_suffixTextView = 15;
      public static final int PlaceholderTextAppearance_startIconContentDescription = 16;
      public static final int PlaceholderTextAppearance_layout_goneMarginRight = 17;
      public static final int PlaceholderTextAppearance_ci_spacing = 18;
      public static final int PlaceholderTextAppearance_android_layout_marginRight = 19;
      public static final int PlaceholderTextAppearance_res_7f0401f0 = 20;
      public static final int PlaceholderTextAppearance_interKeyTextSize = 21;
      public static final int PlaceholderTextAppearance_pivotAnchor = 22;

      /**
       * Seven 0x0101 ids, six of them consecutive from 0x0101012c (16843052) to 0x01010131
       * (16843057). They are followed by res_7f040209 and brandColor.
       */
      public static final int[] BrandColor = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130969097, 2130969225};
      public static final int BrandColor_android_010100ae = 0;
      public static final int BrandColor_android_0101012c = 1;
      public static final int BrandColor_android_0101012d = 2;
      public static final int BrandColor_android_0101012e = 3;
      public static final int BrandColor_android_0101012f = 4;
      public static final int BrandColor_android_01010130 = 5;
      public static final int BrandColor_android_01010131 = 6;
      public static final int BrandColor_res_7f040209 = 7;
      public static final int BrandColor_brandColor = 8;

      /**
       * 0x01010176 (16843126) at index 0 is also element 1 of CameraZoom. 0x010102c9 follows, and
       * tickColor is last, at 2.
       */
      public static final int[] TickColor = new int[]{16843126, 16843465, 2130969076};
      public static final int TickColor_android_01010176 = 0;
      public static final int TickColor_android_010102c9 = 1;
      public static final int TickColor_tickColor = 2;

      /**
       * A single Attr id, 2130969186 = 0x7f040262.
       */
      public static final int[] Subtitle = new int[]{2130969186};
      public static final int Subtitle_subtitle = 0;

      /**
       * res_7f0401f7 (2130969079) and drawableWidth (2130969082). Attr entries 0x1f8 and 0x1f9,
       * which lie between them, belong to Group01010000.
       */
      public static final int[] DrawableWidth = new int[]{2130969079, 2130969082};
      public static final int DrawableWidth_res_7f0401f7 = 0;
      public static final int DrawableWidth_drawableWidth = 1;

      /**
       * Four 0x0101 ids, then 13 Attr ids, 17 in all. android_gravity at 16 is the Attr value
       * 2130969329, not one of the 0x0101 ids.
       */
      public static final int[] ShortcutIcon = new int[]{16842970, 16843039, 16843296, 16843364, 2130968697,
            2130968717, 2130968743, 2130968849, 2130968882, 2130968919, 2130969128, 2130969129, 2130969156, 2130969157,
            2130969226, 2130969231, 2130969329};
      public static final int ShortcutIcon_android_010100da = 0;
      public static final int ShortcutIcon_android_0101011f = 1;
      public static final int ShortcutIcon_android_01010220 = 2;
      public static final int ShortcutIcon_android_01010264 = 3;
      public static final int ShortcutIcon_shortcutIcon = 4;
      public static final int ShortcutIcon_layout_constraintGuide_begin = 5;
      public static final int ShortcutIcon_layout_constraintLeft_toRightOf = 6;
      public static final int ShortcutIcon_labelColor = 7;
      public static final int ShortcutIcon_iconTintMode = 8;
      public static final int ShortcutIcon_uiCompass = 9;
      public static final int ShortcutIcon_duration = 10;
      public static final int ShortcutIcon_res_7f040229 = 11;
      public static final int ShortcutIcon_activityNavigatorStyle = 12;
      public static final int ShortcutIcon_res_7f040245 = 13;
      public static final int ShortcutIcon_subMenuArrow = 14;
      public static final int ShortcutIcon_textInputStyle = 15;
      public static final int ShortcutIcon_android_gravity = 16;

      /**
       * Four 0x0101 ids, with cameraZoom last at index 4. LayoutChildId and GoIcon hold the same
       * id at other positions.
       */
      public static final int[] CameraZoom = new int[]{16842930, 16843126, 16843131, 16843362, 2130969095};
      public static final int CameraZoom_android_010100b2 = 0;
      public static final int CameraZoom_android_01010176 = 1;
      public static final int CameraZoom_android_0101017b = 2;
      public static final int CameraZoom_android_01010262 = 3;
      public static final int CameraZoom_cameraZoom = 4;

      /**
       * Three 0x0101 ids, then eleven Attr ids, 14 in all. The Attr part ranges from
       * fastScrollEnabled (2130969171) to procVerificationText (2130969308).
       */
      public static final int[] FastScrollEnabled = new int[]{16843044, 16843045, 16843074, 2130969171, 2130969183,
            2130969235, 2130969236, 2130969238, 2130969277, 2130969278, 2130969279, 2130969306, 2130969307, 2130969308};
      public static final int FastScrollEnabled_android_01010124 = 0;
      public static final int FastScrollEnabled_android_01010125 = 1;
      public static final int FastScrollEnabled_android_01010142 = 2;
      public static final int FastScrollEnabled_fastScrollEnabled = 3;
      public static final int FastScrollEnabled_navigationMode = 4;
      public static final int FastScrollEnabled_showAnimationBehavior = 5;
      public static final int FastScrollEnabled_os_error = 6;
      public static final int FastScrollEnabled_dropdownListPreferredItemHeight = 7;
      public static final int FastScrollEnabled_pinHeaderTextAppearance = 8;
      public static final int FastScrollEnabled_res_7f0402be = 9;
      public static final int FastScrollEnabled_computerButtonStyle = 10;
      public static final int FastScrollEnabled_globalStyleSetting = 11;
      public static final int FastScrollEnabled_uiTiltGestures = 12;
      public static final int FastScrollEnabled_procVerificationText = 13;

      /**
       * Eleven 0x0101 ids: 0x01010095 to 0x01010098, 0x0101009a and 0x0101009b, 0x01010161 to
       * 0x01010164, and 0x010103ac. Two Attr ids follow.
       */
      public static final int[] LabelStyle = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 2130968822, 2130969256};
      public static final int LabelStyle_android_01010095 = 0;
      public static final int LabelStyle_android_01010096 = 1;
      public static final int LabelStyle_android_01010097 = 2;
      public static final int LabelStyle_android_01010098 = 3;
      public static final int LabelStyle_android_0101009a = 4;
      public static final int LabelStyle_android_0101009b = 5;
      public static final int LabelStyle_android_01010161 = 6;
      public static final int LabelStyle_android_01010162 = 7;
      public static final int LabelStyle_android_01010163 = 8;
      public static final int LabelStyle_android_01010164 = 9;
      public static final int LabelStyle_android_010103ac = 10;
      public static final int LabelStyle_labelStyle = 11;
      public static final int LabelStyle_res_7f0402a8 = 12;

      /**
       * 29 ids: two 0x0101 and 27 Attr. Indices 5 to 10 (layout_goneMarginEnd to
       * layout_goneMarginTop, 2130968723 to 2130968728) are the block LayoutChildId holds at 3 to
       * 8. The block is shifted by two because five elements precede it here and three there.
       */
      public static final int[] GoIcon = new int[]{16842927, 16843072, 2130968669, 2130968699, 2130968700, 2130968723,
            2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130969010, 2130969011, 2130969021, 2130969069,
            2130969070, 2130969095, 2130969227, 2130969228, 2130969229, 2130969285, 2130969287, 2130969288, 2130969289,
            2130969290, 2130969291, 2130969292, 2130969293, 2130969294};
      /**
       * 0x010100af = 16842927, which is also index 0 of LayoutConstraintDimensionRatio.
       */
      public static final int GoIcon_android_010100af = 0;
      public static final int GoIcon_android_01010140 = 1;
      public static final int GoIcon_goIcon = 2;
      public static final int GoIcon_alphabeticShortcut = 3;
      public static final int GoIcon_alphabeticModifiers = 4;
      public static final int GoIcon_layout_goneMarginEnd = 5;
      public static final int GoIcon_layout_goneMarginLeft = 6;
      public static final int GoIcon_layout_goneMarginBottom = 7;
      public static final int GoIcon_layout_constrainedWidth = 8;
      public static final int GoIcon_layout_constraintStart_toStartOf = 9;
      public static final int GoIcon_layout_goneMarginTop = 10;
      public static final int GoIcon_android_textSize = 11;
      public static final int GoIcon_drawableStartCompat = 12;
      public static final int GoIcon_res_7f0401bd = 13;
      public static final int GoIcon_res_7f0401ed = 14;
      public static final int GoIcon_res_7f0401ee = 15;
      public static final int GoIcon_cameraZoom = 16;
      public static final int GoIcon_brandTextColor = 17;
      public static final int GoIcon_brandSize = 18;
      public static final int GoIcon_preserveIconSpacing = 19;
      public static final int GoIcon_flabSpeedThreshold = 20;
      public static final int GoIcon_res_7f0402c7 = 21;
      public static final int GoIcon_queryBackground = 22;
      public static final int GoIcon_res_7f0402c9 = 23;
      public static final int GoIcon_startView = 24;
      public static final int GoIcon_labelTextAppearance = 25;
      public static final int GoIcon_res_7f0402cc = 26;
      public static final int GoIcon_buttonCompat = 27;
      /**
       * Last index, 28. procLeft = 2130969294 = 0x7f0402ce, the largest element of GoIcon.
       */
      public static final int GoIcon_procLeft = 28;

      /**
       * 0x01010000 = 16842752, whose low half is zero, and 0x010100da, followed by three Attr res_
       * ids. 0x010100da (16842970) is also ShortcutIcon's element 0.
       */
      public static final int[] Group01010000 = new int[]{16842752, 16842970, 2130969080, 2130969081, 2130969272};
      public static final int Group01010000_android_01010000 = 0;
      public static final int Group01010000_android_010100da = 1;
      public static final int Group01010000_res_7f0401f8 = 2;
      public static final int Group01010000_res_7f0401f9 = 3;
      public static final int Group01010000_res_7f0402b8 = 4;

      /**
       * 0x010100d4 (16842964), then start_view_id and end_view_id, which are adjacent Attr values
       * 2130968636 and 2130968637.
       */
      public static final int[] StartViewId = new int[]{16842964, 2130968636, 2130968637};
      public static final int StartViewId_android_010100d4 = 0;
      public static final int StartViewId_start_view_id = 1;
      public static final int StartViewId_end_view_id = 2;

      /**
       * Three 0x0101 ids: 16842960, 16842994 and 16842995. The first also appears in Group0101000e
       * (index 1) and PlaceholderTextAppearance (index 2).
       */
      public static final int[] Group010100d0 = new int[]{16842960, 16842994, 16842995};
      public static final int Group010100d0_android_010100d0 = 0;
      public static final int Group010100d0_android_010100f2 = 1;
      public static final int Group010100d0_android_010100f3 = 2;

      /**
       * The Styleable arrays are built when this nested class is initialised, from int literals
       * rather than from Attr fields. Renaming or renumbering an Attr constant therefore leaves
       * them unchanged unless they are edited too.
       */
      private Styleable() {
      }
   }
}
