package com.example.usercenterlib;

public final class R {
	public static final class anim {
		public static final int anzhi_stat_downloading = 0x7f040000;
	}
	public static final class drawable {
		public static final int anzhi_bg_intro_progress = 0x7f020000;
		public static final int anzhi_blue_button_disable = 0x7f020001;
		public static final int anzhi_blue_button_focused = 0x7f020002;
		public static final int anzhi_blue_button_normal = 0x7f020003;
		public static final int anzhi_blue_button_perssed = 0x7f020004;
		public static final int anzhi_close_normal = 0x7f020005;
		public static final int anzhi_close_pressed = 0x7f020006;
		public static final int anzhi_nothing = 0x7f020007;
		public static final int anzhi_notification_downloading_default = 0x7f020008;
		public static final int anzhi_notification_push = 0x7f020009;
		public static final int anzhi_notification_small_icon = 0x7f02000a;
		public static final int anzhi_stat_download_complete = 0x7f02000b;
		public static final int anzhi_stat_downloading_0 = 0x7f02000c;
		public static final int anzhi_stat_downloading_1 = 0x7f02000d;
		public static final int anzhi_stat_downloading_2 = 0x7f02000e;
		public static final int anzhi_stat_error = 0x7f02000f;
	}
	public static final class id {
		public static final int anzhi_big_image_id = 0x7f080000;
		public static final int anzhi_small_image_id = 0x7f080001;
	}
	public static final class layout {
		public static final int anzhi_notification_big_image = 0x7f030000;
		public static final int anzhi_notification_small_image = 0x7f030001;
	}
	public static final class raw {
		public static final int azuc_single = 0x7f050000;
	}
	public static final class string {
		public static final int azuc_find_new_version = 0x7f060000;
		public static final int azuc_find_new_version_game = 0x7f060001;
		public static final int azuc_updata_content = 0x7f060002;
	}
	public static final class style {
		public static final int anzhi_sdk_style = 0x7f070000;
	}
}
