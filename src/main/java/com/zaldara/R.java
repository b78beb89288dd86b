package com.zaldara;

public final class R {
    public static final class attr {
        public static final int font=0x7f010000;
    }
    public static final class color {
        public static final int secondary_color=0x7f050000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int appbar=0x7f020000;
        public static final int back=0x7f020001;
        public static final int bg=0x7f020002;
        public static final int bottombar=0x7f020003;
        public static final int btn_asscher_selector=0x7f020004;
        public static final int btn_cushion_selector=0x7f020005;
        public static final int btn_emerald_selector=0x7f020006;
        public static final int btn_european_selector=0x7f020007;
        public static final int btn_flanders_selector=0x7f020008;
        public static final int btn_get_disabled=0x7f020009;
        public static final int btn_get_normal=0x7f02000a;
        public static final int btn_get_pressed=0x7f02000b;
        public static final int btn_heart_selector=0x7f02000c;
        public static final int btn_marquise_selector=0x7f02000d;
        public static final int btn_old_miner_selector=0x7f02000e;
        public static final int btn_oval_selector=0x7f02000f;
        public static final int btn_pear_selector=0x7f020010;
        public static final int btn_princess_selector=0x7f020011;
        public static final int btn_radiant_selector=0x7f020012;
        public static final int btn_round_selector=0x7f020013;
        public static final int btn_selector=0x7f020014;
        public static final int btn_trilliant_selector=0x7f020015;
        public static final int diamondshapes_ascher=0x7f020016;
        public static final int diamondshapes_ascher_s=0x7f020017;
        public static final int diamondshapes_cushion=0x7f020018;
        public static final int diamondshapes_cushion_s=0x7f020019;
        public static final int diamondshapes_emerald=0x7f02001a;
        public static final int diamondshapes_emerald_s=0x7f02001b;
        public static final int diamondshapes_european=0x7f02001c;
        public static final int diamondshapes_european_s=0x7f02001d;
        public static final int diamondshapes_flanders=0x7f02001e;
        public static final int diamondshapes_flanders_s=0x7f02001f;
        public static final int diamondshapes_heart=0x7f020020;
        public static final int diamondshapes_heart_s=0x7f020021;
        public static final int diamondshapes_marquise=0x7f020022;
        public static final int diamondshapes_marquise_s=0x7f020023;
        public static final int diamondshapes_oldminer=0x7f020024;
        public static final int diamondshapes_oldminer_s=0x7f020025;
        public static final int diamondshapes_oval=0x7f020026;
        public static final int diamondshapes_oval_s=0x7f020027;
        public static final int diamondshapes_pear=0x7f020028;
        public static final int diamondshapes_pear_s=0x7f020029;
        public static final int diamondshapes_princess=0x7f02002a;
        public static final int diamondshapes_princess_s=0x7f02002b;
        public static final int diamondshapes_radiant=0x7f02002c;
        public static final int diamondshapes_radiant_s=0x7f02002d;
        public static final int diamondshapes_round=0x7f02002e;
        public static final int diamondshapes_round_s=0x7f02002f;
        public static final int diamondshapes_trilliant=0x7f020030;
        public static final int diamondshapes_trilliant_s=0x7f020031;
        public static final int dropdown_selector=0x7f020032;
        public static final int ic_ab_drawer=0x7f020033;
        public static final int ic_dropdown_select_normal=0x7f020034;
        public static final int ic_dropdown_select_pressed=0x7f020035;
        public static final int ic_launcher=0x7f020036;
        public static final int ic_logo=0x7f020037;
        public static final int ic_logo_new=0x7f020038;
        public static final int ps_diamond_search=0x7f020039;
        public static final int ps_help=0x7f02003a;
        public static final int ps_js=0x7f02003b;
        public static final int separator=0x7f02003c;
    }
    public static final class id {
        public static final int adView=0x7f08000c;
        public static final int bottombar=0x7f080015;
        public static final int carat=0x7f080003;
        public static final int carat_value=0x7f080004;
        public static final int clarity=0x7f080007;
        public static final int clarity_value=0x7f080008;
        public static final int color=0x7f080005;
        public static final int color_value=0x7f080006;
        public static final int count=0x7f080033;
        public static final int emptyView=0x7f08000e;
        public static final int get_prices=0x7f08000b;
        public static final int imageView=0x7f080000;
        public static final int lab=0x7f080009;
        public static final int lab_value=0x7f08000a;
        public static final int linearLayout=0x7f08000f;
        public static final int linearLayout1=0x7f080010;
        public static final int linearLayout2=0x7f080025;
        public static final int linearLayout3=0x7f08002a;
        public static final int linearLayout4=0x7f08002f;
        public static final int listView=0x7f080013;
        public static final int listing=0x7f080018;
        public static final int name=0x7f080032;
        public static final int numberPicker=0x7f08001c;
        public static final int numberPicker2=0x7f08001e;
        public static final int numberPicker3=0x7f080020;
        public static final int price_avg=0x7f080036;
        public static final int price_max=0x7f080035;
        public static final int price_min=0x7f080034;
        public static final int progressBar=0x7f08000d;
        public static final int request=0x7f08001a;
        public static final int shape=0x7f080001;
        public static final int shape_asscher=0x7f080028;
        public static final int shape_cushion=0x7f080029;
        public static final int shape_emerald=0x7f080023;
        public static final int shape_european=0x7f08002c;
        public static final int shape_flanders=0x7f08002d;
        public static final int shape_heart=0x7f080030;
        public static final int shape_marquise=0x7f080026;
        public static final int shape_old_miner=0x7f08002b;
        public static final int shape_oval=0x7f080024;
        public static final int shape_pear=0x7f080027;
        public static final int shape_princess=0x7f080022;
        public static final int shape_radiant=0x7f08002e;
        public static final int shape_round=0x7f080021;
        public static final int shape_trilliant=0x7f080031;
        public static final int shape_value=0x7f080002;
        public static final int share=0x7f080016;
        public static final int textView=0x7f08001f;
        public static final int textView2=0x7f08001d;
        public static final int view=0x7f080017;
        public static final int view2=0x7f080019;
        public static final int view3=0x7f08001b;
        public static final int view4=0x7f080014;
        public static final int view5=0x7f080012;
        public static final int view7=0x7f080011;
    }
    public static final class layout {
        public static final int activity_home=0x7f030000;
        public static final int activity_result=0x7f030001;
        public static final int dialog_carat=0x7f030002;
        public static final int dialog_shape=0x7f030003;
        public static final int layout_list_dropdown=0x7f030004;
        public static final int price_result_list_item=0x7f030005;
    }
    public static final class string {
        public static final int action_settings=0x7f060000;
        public static final int app_name=0x7f060001;
        public static final int btn_get_prices_title=0x7f060002;
        public static final int carat_title=0x7f060003;
        public static final int clarity_title=0x7f060004;
        public static final int color_title=0x7f060005;
        public static final int dialog_carat_btn_set=0x7f060006;
        public static final int dialog_carat_title=0x7f060007;
        public static final int dialog_shape_cancel=0x7f060008;
        public static final int dialog_shape_title=0x7f060009;
        public static final int diamond_result_list_empty=0x7f06000a;
        public static final int diamond_result_request_error_toast=0x7f06000b;
        public static final int hello_world=0x7f06000c;
        public static final int lab_title=0x7f06000d;
        public static final int network_connect_error=0x7f06000e;
        public static final int option_listing=0x7f06000f;
        public static final int option_request=0x7f060010;
        public static final int option_share=0x7f060011;
        public static final int powered_title=0x7f060012;
        public static final int result_carat_title=0x7f060013;
        public static final int result_clarity_title=0x7f060014;
        public static final int result_color_title=0x7f060015;
        public static final int result_shape_title=0x7f060016;
        public static final int shape_asscher=0x7f060017;
        public static final int shape_cushion=0x7f060018;
        public static final int shape_emerald=0x7f060019;
        public static final int shape_european=0x7f06001a;
        public static final int shape_flanders=0x7f06001b;
        public static final int shape_heart=0x7f06001c;
        public static final int shape_marquise=0x7f06001d;
        public static final int shape_old_miner=0x7f06001e;
        public static final int shape_oval=0x7f06001f;
        public static final int shape_pear=0x7f060020;
        public static final int shape_princess=0x7f060021;
        public static final int shape_radiant=0x7f060022;
        public static final int shape_round=0x7f060023;
        public static final int shape_title=0x7f060024;
        public static final int shape_trilliant=0x7f060025;
        public static final int share_body=0x7f060026;
        public static final int share_title=0x7f060027;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
        public static final int PCActionBar=0x7f070001;
        public static final int Widget_Spinner=0x7f070002;
    }
    public static final class styleable {
        public static final int[] PSTextView={
            0x7f010000
        };
        public static final int PSTextView_font=0;
    }
}
