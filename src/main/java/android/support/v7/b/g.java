/*
 * Holds a fixed table of named int constants and nothing else: it has no methods and no instance
 * state, and each field is static final with a literal initializer. Because these are compile-time
 * constants, Java copies their values into any class that reads them, so a changed value only
 * takes effect in callers that are recompiled. The fields are listed in name order, while their
 * values follow an order of their own.
 */
package android.support.v7.b;

/**
 * Declared final, so it cannot be subclassed. It defines no constructor, so the compiler supplies
 * a public no-argument one, but an instance would hold no data of its own.
 */
public final class g {
    /**
     * All 93 values in this class are distinct, so every constant can serve as a case label in a
     * single switch, and each value maps back to one name. A new field must not reuse a value
     * already listed, or a switch that names both constants will not compile.
     */
    public static final int action0 = 2131558607;
    public static final int action_bar = 2131558498;
    public static final int action_bar_activity_content = 2131558400;
    public static final int action_bar_container = 2131558497;
    public static final int action_bar_root = 2131558493;
    public static final int action_bar_spinner = 2131558401;
    /**
     * Name order puts subtitle first, yet its value is one more than action_bar_title's:
     * 2131558467 against 2131558466.
     */
    public static final int action_bar_subtitle = 2131558467;
    public static final int action_bar_title = 2131558466;
    public static final int action_context_bar = 2131558499;
    public static final int action_divider = 2131558611;
    public static final int action_menu_divider = 2131558402;
    public static final int action_menu_presenter = 2131558403;
    public static final int action_mode_bar = 2131558495;
    public static final int action_mode_bar_stub = 2131558494;
    public static final int action_mode_close_button = 2131558468;
    public static final int activity_chooser_view_content = 2131558469;
    public static final int alertTitle = 2131558481;
    public static final int always = 2131558453;
    public static final int beginning = 2131558449;
    public static final int buttonPanel = 2131558476;
    public static final int cancel_action = 2131558608;
    public static final int checkbox = 2131558490;
    public static final int chronometer = 2131558614;
    public static final int collapseActionView = 2131558454;
    public static final int contentPanel = 2131558482;
    public static final int custom = 2131558488;
    public static final int customPanel = 2131558487;
    public static final int decor_content_parent = 2131558496;
    public static final int default_activity_button = 2131558472;
    public static final int disableHome = 2131558414;
    public static final int edit_query = 2131558500;
    public static final int end = 2131558433;
    public static final int end_padder = 2131558619;
    public static final int expand_activities_button = 2131558470;
    public static final int expanded_menu = 2131558489;
    public static final int home = 2131558404;
    public static final int homeAsUp = 2131558415;
    public static final int icon = 2131558474;
    public static final int ifRoom = 2131558455;
    public static final int image = 2131558471;
    public static final int info = 2131558618;
    public static final int line1 = 2131558612;
    public static final int line3 = 2131558616;
    public static final int listMode = 2131558411;
    public static final int list_item = 2131558473;
    public static final int media_actions = 2131558610;
    public static final int middle = 2131558450;
    public static final int multiply = 2131558439;
    public static final int never = 2131558456;
    public static final int none = 2131558416;
    public static final int normal = 2131558412;
    public static final int parentPanel = 2131558478;
    public static final int progress_circular = 2131558406;
    public static final int progress_horizontal = 2131558407;
    public static final int radio = 2131558492;
    public static final int screen = 2131558440;
    public static final int scrollIndicatorDown = 2131558486;
    public static final int scrollIndicatorUp = 2131558483;
    public static final int scrollView = 2131558484;
    /**
     * The search_ constants share a run of adjacent values from search_bar at 2131558501 to
     * search_voice_btn at 2131558511. submit_area, at 2131558509, falls inside that run despite
     * its different name.
     */
    public static final int search_badge = 2131558502;
    public static final int search_bar = 2131558501;
    public static final int search_button = 2131558503;
    public static final int search_close_btn = 2131558508;
    public static final int search_edit_frame = 2131558504;
    public static final int search_go_btn = 2131558510;
    public static final int search_mag_icon = 2131558505;
    public static final int search_plate = 2131558506;
    public static final int search_src_text = 2131558507;
    public static final int search_voice_btn = 2131558511;
    public static final int select_dialog_listview = 2131558512;
    public static final int shortcut = 2131558491;
    public static final int showCustom = 2131558417;
    public static final int showHome = 2131558418;
    public static final int showTitle = 2131558419;
    public static final int spacer = 2131558477;
    public static final int split_action_bar = 2131558408;
    public static final int src_atop = 2131558441;
    public static final int src_in = 2131558442;
    public static final int src_over = 2131558443;
    /**
     * The values are not contiguous. status_bar_latest_event_content, at 2131558609, belongs to a
     * block running from action0 at 2131558607 to end_padder at 2131558619, while every other
     * field stays at or below 2131558512.
     */
    public static final int status_bar_latest_event_content = 2131558609;
    public static final int submit_area = 2131558509;
    public static final int tabMode = 2131558413;
    public static final int text = 2131558617;
    public static final int text2 = 2131558615;
    public static final int textSpacerNoButtons = 2131558485;
    public static final int time = 2131558613;
    public static final int title = 2131558475;
    public static final int title_template = 2131558480;
    public static final int topPanel = 2131558479;
    public static final int up = 2131558409;
    public static final int useLogo = 2131558420;
    public static final int withText = 2131558457;
    public static final int wrap_content = 2131558426;
}
