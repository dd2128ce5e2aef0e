package com.velbelor.llkbaoshi;

public final class R {

    public static final class attr {
    }

    public static final class dimen {
        public static final int margin_x = 2131034112;
        public static final int margin_y = 2131034113;
    }

    public static final class drawable {
        public static final int baoshi = 2130837504;
        public static final int baoshi_01 = 2130837505;
        public static final int baoshi_02 = 2130837506;
        public static final int baoshi_03 = 2130837507;
        public static final int baoshi_04 = 2130837508;
        public static final int baoshi_05 = 2130837509;
        public static final int baoshi_06 = 2130837510;
        public static final int baoshi_07 = 2130837511;
        public static final int baoshi_08 = 2130837512;
        public static final int baoshi_09 = 2130837513;
        public static final int baoshi_10 = 2130837514;
        public static final int baoshi_11 = 2130837515;
        public static final int baoshi_12 = 2130837516;
        public static final int baoshi_13 = 2130837517;
        public static final int baoshi_14 = 2130837518;
        public static final int baoshi_15 = 2130837519;
        public static final int baoshi_16 = 2130837520;
        public static final int baoshi_17 = 2130837521;
        public static final int baoshi_18 = 2130837522;
        public static final int baoshi_19 = 2130837523;
        public static final int baoshi_20 = 2130837524;
        public static final int baoshi_21 = 2130837525;
        public static final int baoshi_22 = 2130837526;
        public static final int baoshi_bg = 2130837527;
        public static final int btn_back = 2130837528;
        public static final int btn_bg = 2130837529;
        public static final int btn_option = 2130837530;
        public static final int btn_option_h = 2130837531;
        public static final int btn_option_n = 2130837532;
        public static final int btn_pause = 2130837533;
        public static final int btn_pause_h = 2130837534;
        public static final int btn_pause_n = 2130837535;
        public static final int clock = 2130837536;
        public static final int clock_backup = 2130837537;
        public static final int color_progressbar = 2130837538;
        public static final int game_bg = 2130837539;
        public static final int game_bg1 = 2130837540;
        public static final int game_pause_popw_bg = 2130837541;
        public static final int game_prop_help = 2130837542;
        public static final int game_prop_help_h = 2130837543;
        public static final int game_prop_help_n = 2130837544;
        public static final int game_prop_refresh = 2130837545;
        public static final int game_prop_refresh_h = 2130837546;
        public static final int game_prop_refresh_n = 2130837547;
        public static final int game_prop_time = 2130837548;
        public static final int game_prop_time_h = 2130837549;
        public static final int game_prop_time_n = 2130837550;
        public static final int game_ready_bg1 = 2130837551;
        public static final int game_ready_start = 2130837552;
        public static final int ic_action_search = 2130837553;
        public static final int ic_launcher = 2130837554;
        public static final int link_h = 2130837555;
        public static final int link_h1 = 2130837556;
        public static final int link_v = 2130837557;
        public static final int main_bg = 2130837558;
        public static final int main_bg1 = 2130837559;
        public static final int main_btn2 = 2130837560;
        public static final int main_btn_bg = 2130837561;
        public static final int main_btn_bg_h = 2130837562;
        public static final int main_btn_bg_n = 2130837563;
        public static final int main_btn_more_bg = 2130837564;
        public static final int power_color_progressbar = 2130837565;
        public static final int setting_bg = 2130837566;
    }

    public static final class layout {
        public static final int activity_help = 2130903040;
        public static final int activity_main = 2130903041;
        public static final int activity_setting = 2130903042;
        public static final int game_main_layout = 2130903043;
        public static final int game_over_popwin = 2130903044;
        public static final int game_pause_popwin = 2130903045;
        public static final int jmp_down_notif = 2130903046;
        public static final int jmp_notice = 2130903047;
    }

    public static final class id {
        public static final int adviewlayout2 = 2131296283;
        public static final int bg_music = 2131296265;
        public static final int bg_music_layout = 2131296264;
        public static final int bottombar = 2131296284;
        public static final int btn_game_exit = 2131296263;
        public static final int btn_game_help = 2131296262;
        public static final int btn_game_more = 2131296260;
        public static final int btn_game_new = 2131296259;
        public static final int btn_game_setting = 2131296261;
        public static final int btn_option = 2131296289;
        public static final int btn_pause = 2131296288;
        public static final int check_bg = 2131296266;
        public static final int check_effect = 2131296269;
        public static final int clock = 2131296275;
        public static final int clock_progress = 2131296276;
        public static final int clock_text = 2131296277;
        public static final int combo_progress = 2131296281;
        public static final int combo_text = 2131296280;
        public static final int combo_text1 = 2131296282;
        public static final int combobar = 2131296279;
        public static final int gameView = 2131296278;
        public static final int game_music = 2131296268;
        public static final int game_music_layout = 2131296267;
        public static final int game_prop_help = 2131296287;
        public static final int game_prop_refresh = 2131296286;
        public static final int game_prop_time = 2131296285;
        public static final int help_context = 2131296257;
        public static final int help_title = 2131296256;
        public static final int jmp_co = 2131296306;
        public static final int jmp_da = 2131296304;
        public static final int jmp_dti = 2131296299;
        public static final int jmp_imgContainer = 2131296302;
        public static final int jmp_l = 2131296303;
        public static final int jmp_pb = 2131296301;
        public static final int jmp_tcmp = 2131296300;
        public static final int jmp_ti = 2131296305;
        public static final int menu_settings = 2131296307;
        public static final int popw_btn_continue = 2131296295;
        public static final int popw_btn_exit = 2131296293;
        public static final int popw_btn_more = 2131296294;
        public static final int popw_btn_replay = 2131296297;
        public static final int popw_btn_resume = 2131296296;
        public static final int popw_btn_setting = 2131296298;
        public static final int popw_game_over_or_win_text = 2131296291;
        public static final int popw_game_score = 2131296292;
        public static final int round_text = 2131296271;
        public static final int socre_now_text = 2131296273;
        public static final int socre_record_text = 2131296272;
        public static final int text_ll = 2131296290;
        public static final int textbar = 2131296270;
        public static final int topbar = 2131296274;
        public static final int tv_title1 = 2131296258;
    }

    public static final class string {
        public static final int app_name = 2131099648;
        public static final int game_help = 2131099652;
        public static final int hello_world = 2131099649;
        public static final int menu_settings = 2131099650;
        public static final int title_activity_main = 2131099651;
    }

    public static final class style {
        public static final int AppTheme = 2131165184;
    }

    public final class raw {
        public static final int bg_music = 2130968576;
        public static final int sound_choose = 2130968577;
        public static final int sound_right = 2130968578;

        public raw() {
        }
    }

    public final class menu {
        public static final int activity_main = 2131230720;

        public menu() {
        }
    }
}
