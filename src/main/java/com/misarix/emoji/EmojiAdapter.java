/*
 * Adapts one emoji category for an AdapterView, showing one image per row. The constructor picks
 * that category's code-to-drawable map from EmojiCodes, and getCount follows the emojiCodes array
 * length. getView inflates a row or reuses one with its tagged ViewHolder, then looks up the code
 * at category*21+position in EmojiCodes.codes and shows its drawable if the map holds it.
 */
package com.misarix.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.misarix.ui.activity.R;

import java.util.HashMap;

public class EmojiAdapter extends BaseAdapter {

    private Context context;
    private String[] emojiCodes;
    private LayoutInflater inflater;
    private HashMap<String, Integer> emojiMap;
    /**
     * 0~4
     */
    private int category;

    /**
     * Only categories 0 through 4 assign emojiMap, which getView reads for every row.
     */
    public EmojiAdapter(Context context, String[] emojiCodes, int category) {
        this.context = context;
        this.emojiCodes = emojiCodes;
        this.category = category;
        if (category == 0)
            emojiMap = EmojiCodes.category0();
        else if (category == 1)
            emojiMap = EmojiCodes.category1();
        else if (category == 2)
            emojiMap = EmojiCodes.category2();
        else if (category == 3)
            emojiMap = EmojiCodes.category3();
        else if (category == 4)
            emojiMap = EmojiCodes.category4();

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null code array yields an empty adapter.
        return emojiCodes == null ? 0 : emojiCodes.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than an emoji code.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows store their holder as the view tag so recycled rows skip the lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_emoji, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The index ignores emojiCodes: category 2, position 3 reads EmojiCodes.codes[45]; codes
        // absent from the map leave the image unchanged.
        if (emojiMap.containsKey(EmojiCodes.codes[category * 21 + position])) {
            holder.mIvEmoji.setImageResource(emojiMap.get(EmojiCodes.codes[category * 21 + position]));
        }
        return convertView;
    }

    /**
     * Holds the row's ImageView, filled by ButterKnife.inject from iv_emoji.
     */
    class ViewHolder {
        @InjectView(R.id.iv_emoji)
        ImageView mIvEmoji;

        ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }
    }
}
