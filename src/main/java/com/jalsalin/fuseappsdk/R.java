package com.jalsalin.fuseappsdk;

public final class R {

    public static final class attr {
        public static final int ad_zone_code = 2130968626;
    }

    public static final class color {
        public static final int backgroundColorPrimary = 2131099690;
        public static final int backgroundColorSecondary = 2131099691;
        public static final int fuse_ad_green = 2131099876;
        public static final int fuse_badge_grey = 2131099877;
        public static final int fuse_black = 2131099878;
        public static final int fuse_blue = 2131099879;
        public static final int fuse_bright_contrast_text = 2131099880;
        public static final int fuse_bright_text = 2131099881;
        public static final int fuse_dark_text = 2131099882;
        public static final int fuse_gray = 2131099883;
        public static final int fuse_light_gray = 2131099884;
        public static final int fuse_native_button_background = 2131099885;
        public static final int fuse_native_button_text = 2131099886;
        public static final int fuse_off_black = 2131099887;
        public static final int fuse_off_white = 2131099888;
        public static final int fuse_outline = 2131099889;
        public static final int fuse_transparent;
        public static final int fuse_white = 2131099891;
        public static final int fuse_white_contrast_text = 2131099892;
        public static final int nativeButton = 2131100826;
        public static final int tallRecBrightText = 2131100963;
        public static final int tallRecButtonText = 2131100964;
        public static final int tallRecDarkText = 2131100965;
        public static final int textColorPrimary = 2131100968;
        public static final int textColorSecondary = 2131100969;

        static {
            fuse_transparent = 2131099890;
        }
    }

    public static final class dimen {
        public static final int fuse_ad_choices_size;
        public static final int fuse_ad_indicator_height = 2131166229;
        public static final int fuse_ad_indicator_text_size = 2131166230;
        public static final int fuse_ad_indicator_width = 2131166231;
        public static final int fuse_ad_trec_indicator_height = 2131166232;
        public static final int fuse_ad_trec_indicator_width = 2131166233;
        public static final int fuse_default_margin = 2131166234;
        public static final int fuse_small_margin = 2131166235;
        public static final int fuse_tall_horizontal_margin = 2131166236;
        public static final int fuse_tall_rec_margin = 2131166237;
        public static final int fuse_text_size_large = 2131166238;
        public static final int fuse_text_size_small = 2131166239;
        public static final int jalsalin_small_logo_height;
        public static final int jalsalin_small_logo_width;

        static {
            fuse_ad_choices_size = 2131166228;
            jalsalin_small_logo_height = 2131167322;
            jalsalin_small_logo_width = 2131167323;
        }
    }

    public static final class drawable {
        public static final int fuse_alert_dialog_background = 2131231134;
        public static final int outline_shape = 2131231949;
        public static final int jalsalin_logo_small;
        public static final int rounded_corners_shape = 2131231988;
        public static final int zone_inspector_banner_background = 2131231271;

        static {
            jalsalin_logo_small = 2131231976;
        }
    }

    public static final class id {
        public static final int ad_choices_view;
        public static final int ad_label_view = 2131361896;
        public static final int ad_notification_view = 2131361897;
        public static final int advertiser;
        public static final int background;
        public static final int body;
        public static final int caption_view;
        public static final int copyToClipboardButton;
        public static final int cta;
        public static final int debugMenuButton;
        public static final int dialogButtons = 2131362218;
        public static final int dialogMessage;
        public static final int dialogTitle;
        public static final int dismissButton;
        public static final int exportLogButton;
        public static final int headline_view;
        public static final int icon;
        public static final int media_placeholder_view;
        public static final int media_view;
        public static final int native_ad_view;
        public static final int primary;
        public static final int secondary;
        public static final int sponsored = 2131363123;
        public static final int textContent = 2131363216;

        static {
            ad_choices_view = 2131361895;
            advertiser = 2131361906;
            background = 2131361954;
            body = 2131361977;
            caption_view = 2131362019;
            copyToClipboardButton = 2131362162;
            cta = 2131362170;
            debugMenuButton = 2131362200;
            dialogMessage = 2131362219;
            dialogTitle = 2131362220;
            dismissButton = 2131362231;
            exportLogButton = 2131362378;
            headline_view = 2131362477;
            icon = 2131362508;
            media_placeholder_view = 2131362715;
            media_view = 2131362716;
            native_ad_view = 2131362790;
            primary = 2131362956;
            secondary = 2131363067;
        }
    }

    public static final class layout {
        public static final int fuse_alert_dialog;
        public static final int view_custom_default_template;
        public static final int view_native_banner_template;
        public static final int view_native_default_2column_template;
        public static final int view_native_default_template;
        public static final int view_native_large_banner_template;
        public static final int view_native_mrec_2column_template;
        public static final int view_native_mrec_template;
        public static final int view_native_trec_template;

        static {
            fuse_alert_dialog = 2131558587;
            view_custom_default_template = 2131558824;
            view_native_banner_template = 2131558830;
            view_native_default_2column_template = 2131558831;
            view_native_default_template = 2131558832;
            view_native_large_banner_template = 2131558833;
            view_native_mrec_2column_template = 2131558834;
            view_native_mrec_template = 2131558835;
            view_native_trec_template = 2131558836;
        }
    }

    public static final class string {
        public static final int add_on_ad_placed_out_here = 2132017578;
        public static final int ad_button = 2132017214;
        public static final int ad_choices_icon = 2132017215;
        public static final int ad_icon = 2132017216;
        public static final int ad_notification_text = 2132017217;
        public static final int ad_text = 2132017218;
        public static final int copy_to_clipboard = 2132017397;
        public static final int debug_menu = 2132017427;
        public static final int dismiss = 2132017461;
        public static final int export_log = 2132017559;
        public static final int sponsored = 2132018265;
    }

    public static final class styleable {
        public static final int FuseAdView_ad_zone_code;
        public static final int[] FuseAdView;

        static {
            FuseAdView_ad_zone_code = 0;
            FuseAdView = new int[]{2130968626};
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132213764;
        public static final int file_paths = 2132213766;
    }
}
