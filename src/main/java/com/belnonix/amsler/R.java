package com.belnonix.amsler;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int page1=0x7f020001;
        public static final int page10=0x7f020002;
        public static final int page11=0x7f020003;
        public static final int page12=0x7f020004;
        public static final int page13=0x7f020005;
        public static final int page2=0x7f020006;
        public static final int page3=0x7f020007;
        public static final int page4=0x7f020008;
        public static final int page5=0x7f020009;
        public static final int page6=0x7f02000a;
        public static final int page8=0x7f02000b;
        public static final int page9=0x7f02000c;
    }
    public static final class id {
        public static final int agview=0x7f070000;
        public static final int exit=0x7f070001;
        public static final int menu_settings=0x7f070005;
        public static final int nextpage=0x7f070004;
        public static final int rate=0x7f070002;
        public static final int repeat=0x7f070003;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
    public static final class menu {
        public static final int activity_main=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int empty=0x7f040001;
        public static final int menu_settings=0x7f040002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
