package com.misarix.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 把文字里的表情"(nn)"（EmojiCodes的表情n）显示成图
 */
public class EmojiParser {

    private static final Pattern EMOJI = Pattern.compile("\\((\\d\\d)\\)");

    public static CharSequence parse(CharSequence text, Context context) {
        return parseEmoji(text == null ? "" : text, context);
    }

    /** 保留原有的样式（如Html.fromHtml的结果），在其上加表情图 */
    public static CharSequence parseEmoji(CharSequence text, Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        Matcher m = EMOJI.matcher(text);
        while (m.find()) {
            Drawable d = context.getResources().getDrawable(EmojiCodes.EMOJI_DRAWABLES[Integer.parseInt(m.group(1))]);
            d.setBounds(0, 0, size, size);
            builder.setSpan(new ImageSpan(d), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
