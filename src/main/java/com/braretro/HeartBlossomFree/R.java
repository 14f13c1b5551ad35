package com.braretro.HeartBlossomFree;

public final class R {
    public static final class array {
        public static final int bg_colour_names=0x7f050004;
        public static final int bg_colour_prefix=0x7f050005;
        public static final int bg_seccolour_names=0x7f050006;
        public static final int bg_seccolour_prefix=0x7f050007;
        public static final int bg_items_list=0x7f050008;
        public static final int bg_items_prefix=0x7f050009;
        public static final int design_names=0x7f050002;
        public static final int design_prefix=0x7f050003;
        public static final int heart_pos_names=0x7f050000;
        public static final int heart_pos_prefix=0x7f050001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg_heart=0x7f020000;
        public static final int bg_heart_big=0x7f020001;
        public static final int bg_heart_med=0x7f020002;
        public static final int bg_heart_small=0x7f020003;
        public static final int bg_petal=0x7f020004;
        public static final int bg_petal1=0x7f020005;
        public static final int bg_petal2=0x7f020006;
        public static final int bg_petal2_big=0x7f020007;
        public static final int bg_petal2_med=0x7f020008;
        public static final int bg_petal2_small=0x7f020009;
        public static final int bg_sweet=0x7f02000a;
        public static final int bg_sweet_big=0x7f02000b;
        public static final int bg_sweet_med=0x7f02000c;
        public static final int bg_sweet_small=0x7f02000d;
        public static final int circles_black=0x7f02000e;
        public static final int circles_pink=0x7f02000f;
        public static final int circles_white=0x7f020010;
        public static final int flower1=0x7f020011;
        public static final int flower1_big=0x7f020012;
        public static final int flower1_med=0x7f020013;
        public static final int flower1_small=0x7f020014;
        public static final int flower1_vsmall=0x7f020015;
        public static final int flower2=0x7f020016;
        public static final int flower2_big=0x7f020017;
        public static final int flower2_med=0x7f020018;
        public static final int flower2_small=0x7f020019;
        public static final int flower2_vsmall=0x7f02001a;
        public static final int flower3=0x7f02001b;
        public static final int flower3_big=0x7f02001c;
        public static final int flower3_med=0x7f02001d;
        public static final int flower3_small=0x7f02001e;
        public static final int flower3_vsmall=0x7f02001f;
        public static final int flower4=0x7f020020;
        public static final int flower4_big=0x7f020021;
        public static final int flower4_small=0x7f020022;
        public static final int heart4=0x7f020023;
        public static final int heart4_big=0x7f020024;
        public static final int heart4_med=0x7f020025;
        public static final int heart4_small=0x7f020026;
        public static final int heart4_vsmall=0x7f020027;
        public static final int icon=0x7f020028;
        public static final int icon1=0x7f020029;
        public static final int leaf1=0x7f02002a;
        public static final int leaf1_big=0x7f02002b;
        public static final int leaf1_med=0x7f02002c;
        public static final int leaf1_small=0x7f02002d;
        public static final int leaf2=0x7f02002e;
        public static final int leaf2_big=0x7f02002f;
        public static final int leaf2_med=0x7f020030;
        public static final int leaf2_small=0x7f020031;
        public static final int splat_black=0x7f020032;
        public static final int splat_pink=0x7f020033;
        public static final int splat_white=0x7f020034;
        public static final int stripes_black=0x7f020035;
        public static final int stripes_pink=0x7f020036;
        public static final int stripes_white=0x7f020037;
    }
    public static final class string {
        public static final int aboutText=0x7f040002;
        public static final int app_description=0x7f040001;
        public static final int app_name=0x7f040000;
        /**  Background settings - Title and summaries of all options 
         */
        public static final int bg_colour_summary=0x7f04000a;
        public static final int bg_colour_title=0x7f040009;
        public static final int bg_items_summary=0x7f040008;
        public static final int bg_items_title=0x7f040007;
        public static final int bg_seccolour_summary=0x7f04000c;
        public static final int bg_seccolour_title=0x7f04000b;
        public static final int cube2_settings=0x7f040003;
        public static final int settings_bg_color_confirm=0x7f040004;
        public static final int settings_bg_color_dialog=0x7f040006;
        public static final int settings_default_color_confirm=0x7f040005;
    }
    public static final class xml {
        /**  Meta-data XML file describing the LiveWallpaper 
         */
        public static final int wallpaper=0x7f030000;
        /**  XML file describing the settings in the LiveWallpaper 
         */
        public static final int wallpaper_settings=0x7f030001;
    }
}
