package com.misarix.emoji;

import com.misarix.ui.activity.R;

import java.util.HashMap;

/**
 * 表情：5页，每页20个表情加1个删除键（第21格）。表情n（0~99）的代码是"[e](nn)"，
 * 它的第3~5位加")"即文字里的表情"(nn)"（见EmojiParser）。
 */
public class EmojiCodes {

    /** 每页格数，最后一格是删除键 */
    private static final int PAGE = 21;

    /** 表情n的图 */
    static final int[] EMOJI_DRAWABLES = {
            R.drawable.emoji_00, R.drawable.emoji_01, R.drawable.emoji_02, R.drawable.emoji_03, R.drawable.emoji_04, R.drawable.emoji_05, R.drawable.emoji_06, R.drawable.emoji_07, R.drawable.emoji_08, R.drawable.emoji_09,
            R.drawable.emoji_10, R.drawable.emoji_11, R.drawable.emoji_12, R.drawable.emoji_13, R.drawable.emoji_14, R.drawable.emoji_15, R.drawable.emoji_16, R.drawable.emoji_17, R.drawable.emoji_18, R.drawable.emoji_19,
            R.drawable.emoji_20, R.drawable.emoji_21, R.drawable.emoji_22, R.drawable.emoji_23, R.drawable.emoji_24, R.drawable.emoji_25, R.drawable.emoji_26, R.drawable.emoji_27, R.drawable.emoji_28, R.drawable.emoji_29,
            R.drawable.emoji_30, R.drawable.emoji_31, R.drawable.emoji_32, R.drawable.emoji_33, R.drawable.emoji_34, R.drawable.emoji_35, R.drawable.emoji_36, R.drawable.emoji_37, R.drawable.emoji_38, R.drawable.emoji_39,
            R.drawable.emoji_40, R.drawable.emoji_41, R.drawable.emoji_42, R.drawable.emoji_43, R.drawable.emoji_44, R.drawable.emoji_45, R.drawable.emoji_46, R.drawable.emoji_47, R.drawable.emoji_48, R.drawable.emoji_49,
            R.drawable.emoji_50, R.drawable.emoji_51, R.drawable.emoji_52, R.drawable.emoji_53, R.drawable.emoji_54, R.drawable.emoji_55, R.drawable.emoji_56, R.drawable.emoji_57, R.drawable.emoji_58, R.drawable.emoji_59,
            R.drawable.emoji_60, R.drawable.emoji_61, R.drawable.emoji_62, R.drawable.emoji_63, R.drawable.emoji_64, R.drawable.emoji_65, R.drawable.emoji_66, R.drawable.emoji_67, R.drawable.emoji_68, R.drawable.emoji_69,
            R.drawable.emoji_70, R.drawable.emoji_71, R.drawable.emoji_72, R.drawable.emoji_73, R.drawable.emoji_74, R.drawable.emoji_75, R.drawable.emoji_76, R.drawable.emoji_77, R.drawable.emoji_78, R.drawable.emoji_79,
            R.drawable.emoji_80, R.drawable.emoji_81, R.drawable.emoji_82, R.drawable.emoji_83, R.drawable.emoji_84, R.drawable.emoji_85, R.drawable.emoji_86, R.drawable.emoji_87, R.drawable.emoji_88, R.drawable.emoji_89,
            R.drawable.emoji_90, R.drawable.emoji_91, R.drawable.emoji_92, R.drawable.emoji_93, R.drawable.emoji_94, R.drawable.emoji_95, R.drawable.emoji_96, R.drawable.emoji_97, R.drawable.emoji_98, R.drawable.emoji_99
    };

    /** 各页各格的代码，第i页第j格在 i * 21 + j */
    public static final String[] CODES = new String[5 * PAGE];
    public static final String[] codes = CODES;

    static {
        for (int page = 0; page < 5; page++) {
            for (int i = 0; i < PAGE - 1; i++) {
                CODES[page * PAGE + i] = String.format("[e](%02d)", page * (PAGE - 1) + i);
            }
            CODES[page * PAGE + PAGE - 1] = "[e]del" + page;
        }
    }

    public static HashMap<String, Integer> category0() {
        return category(0);
    }

    public static HashMap<String, Integer> category1() {
        return category(1);
    }

    public static HashMap<String, Integer> category2() {
        return category(2);
    }

    public static HashMap<String, Integer> category3() {
        return category(3);
    }

    public static HashMap<String, Integer> category4() {
        return category(4);
    }

    /** 一页的代码到图 */
    private static HashMap<String, Integer> category(int page) {
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        for (int i = 0; i < PAGE - 1; i++) {
            map.put(CODES[page * PAGE + i], EMOJI_DRAWABLES[page * (PAGE - 1) + i]);
        }
        map.put(CODES[page * PAGE + PAGE - 1], R.drawable.emoji_delete);
        return map;
    }
}
