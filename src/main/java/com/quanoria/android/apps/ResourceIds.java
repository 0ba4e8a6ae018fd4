/*
 * Maps resource names to integer identifiers, grouped into nested holder classes by resource kind:
 * colors, drawables, strings, a style, XML files and launcher mipmaps. Callers read a field such
 * as drawable.ic_tab_map and pass the number to whatever resource lookup needs it. Neither the
 * outer class nor any holder can be instantiated, because every constructor is private.
 */
package com.quanoria.android.apps;

public final class ResourceIds {
  /**
   * Blocks instantiation, so the class serves only as a namespace for the nested holders.
   */
  private ResourceIds() {}

  public static final class color {
    private color() {}

    /**
     * These fields are static but not final, so they are not compile-time constants: they cannot
     * be used as switch case labels, and any code may reassign them, after which every reader sees
     * the new number.
     */
    public static int black = 2131099690;
    public static int purple_200 = 2131100493;
    public static int purple_500 = 2131100494;
    public static int purple_700 = 2131100495;
    public static int teal_200 = 2131100513;
    public static int teal_700 = 2131100514;
    public static int white = 2131100519;
  }

  public static final class drawable {
    private drawable() {}

    public static int drawer_ico = 2131230991;
    public static int ic_launcher_background = 2131231061;
    public static int ic_launcher_foreground = 2131231062;
    public static int ic_nav_apps = 2131231084;
    public static int ic_nav_contact = 2131231085;
    public static int ic_nav_intro = 2131231086;
    public static int ic_nav_panel = 2131231087;
    public static int ic_nav_premium = 2131231088;
    public static int ic_nav_rate = 2131231089;
    public static int ic_nav_settings = 2131231090;
    public static int ic_nav_share = 2131231091;
    public static int ic_tab_altimeter = 2131231102;
    public static int ic_tab_bike_park = 2131231103;
    public static int ic_tab_history = 2131231104;
    public static int ic_tab_map = 2131231105;
    public static int ic_tab_paddle = 2131231106;
    public static int ic_tab_resorts = 2131231107;
    public static int ic_tab_settings = 2131231108;
    public static int ic_tab_ski = 2131231109;
  }

  public static final class string {
    private string() {}

    /**
     * Each entry identifies a string resource, not its text; the text comes from resolving the id
     * at run time, so a wrong number yields another string or a failed lookup.
     */
    public static int banner_id = 2131951800;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951982;
    public static int default_web_client_id = 2131952116;
    public static int gcm_defaultSenderId = 2131952408;
    public static int google_api_key = 2131952424;
    public static int google_app_id = 2131952425;
    public static int google_crash_reporting_api_key = 2131952426;
    public static int google_storage_bucket = 2131952428;
    public static int interstitial_id = 2131952513;
    public static int open_id = 2131953025;
    public static int project_id = 2131953106;
    public static int rewarded_id = 2131953206;
    public static int rewarded_interstitial_id = 2131953207;
  }

  public static final class style {
    private style() {}

    public static int Theme_ActivityTracker = 2132017746;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132148224;
    public static int data_extraction_rules = 2132148227;
    public static int file_paths = 2132148228;
    public static int locales_config = 2132148231;
    public static int network_security_config = 2132148232;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int app_icon = 2131689472;
    public static int app_icon_round = 2131689473;
  }
}
