/*
 * Shows one user's card: it inflates card_item into itself, caches its child views once, and fills
 * them from an InterstedUser through fillData. Besides name, reason and level, it sets the avatar,
 * a VIP level icon, a certification row, a sex icon and up to three tags. A pair of overlay images
 * is switched by showLeft, showRight and disMiss and queried by the isshow methods. The buttons
 * and overlay images are public fields so code outside the class can reach them.
 */
package com.misarix.ui.view.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misarix.memory.GlideUtils;
import com.misarix.model.InterstedUser;
import com.misarix.model.UserTag;
import com.misarix.ui.activity.InterestedCardActivity;
import com.misarix.ui.activity.R;

import java.util.List;

@SuppressLint("NewApi")
public class CardItemView extends LinearLayout {
	private Context mContext;
	private InterestedCardActivity mActivity;
	public ImageView imageView;
	public ImageView cardLeft,cardRight;
	private TextView userNameTv;
	private TextView relationship;
	private TextView level;
	private ImageView sex;
	private ImageView vip;
	private ImageView certify;
	private TextView tag_fir;
	private TextView tag_sec;
	private TextView tag_thi;
	private TextView certifyTv;
    private RelativeLayout certify_lay;
    public Button closeBtn,chatBtn,attentBtn;

	/**
	 * All constructors end here; the layout is inflated into this view before initView because
	 * initView finds its children inside it.
	 */
	public CardItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflate(context, R.layout.card_item, this);
		mContext = context;
		initView();
	}

	private void initView() {
		imageView = (ImageView) findViewById(R.id.card_image_view);
		userNameTv = (TextView) findViewById(R.id.card_item_name);
		relationship = (TextView) findViewById(R.id.card_item_relationship);
		level = (TextView) findViewById(R.id.card_item_level);
		vip = (ImageView) findViewById(R.id.card_item_vip);
		certify = (ImageView) findViewById(R.id.card_item_certify);
		certifyTv = (TextView) findViewById(R.id.card_item_certify_text);
		tag_fir = (TextView) findViewById(R.id.card_item_tag_fir);
		tag_sec = (TextView) findViewById(R.id.card_item_tag_sec);
		tag_thi = (TextView) findViewById(R.id.card_item_tag_thi);
		certify_lay = (RelativeLayout) findViewById(R.id.card_item_certify_layout);
		sex = (ImageView) findViewById(R.id.card_item_sex);
		closeBtn = (Button) findViewById(R.id.card_item_close);
		chatBtn = (Button) findViewById(R.id.card_item_chat);
		attentBtn = (Button) findViewById(R.id.card_item_attent);
		cardRight = (ImageView) findViewById(R.id.card_left);
		cardLeft = (ImageView) findViewById(R.id.card_right);
	}

	/**
	 * Passes null attributes on, and the two-argument form then passes a zero default style to the
	 * three-argument one.
	 */
	public CardItemView(Context context) {
		this(context, null);
	}

	public CardItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
    
	/**
	 * True only for VISIBLE; INVISIBLE and GONE both count as not shown.
	 */
	public boolean isshowRight(){
		if (cardRight.getVisibility()==View.VISIBLE) {
			return true;
		}else {
			return false;
		}
	}
	public boolean isshowLeft(){
		if (cardLeft.getVisibility()==View.VISIBLE) {
			return true;
		}else {
			return false;
		}
	}
	
	/**
	 * The other overlay is set INVISIBLE rather than GONE, so it keeps its space; after either
	 * call at most one overlay is visible.
	 */
	public void showRight(){
		cardRight.setVisibility(View.VISIBLE);
		cardLeft.setVisibility(View.INVISIBLE);
	}
	
	public void showLeft(){
		cardRight.setVisibility(View.INVISIBLE);
		cardLeft.setVisibility(View.VISIBLE);
	}
	
	public void disMiss(){
		cardRight.setVisibility(View.INVISIBLE);
		cardLeft.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * A null item leaves every view as it was.
	 */
	public void fillData(InterstedUser itemData) {
		if (itemData != null) {
			GlideUtils.loadMoodImage(mContext, itemData.originalHead, imageView);
			userNameTv.setText(itemData.userNickName);
			relationship.setText(itemData.recommendedReason);
			level.setText(itemData.userLv);
			// isVip "1" picks the icon from vipLv; any other value shows the level-zero icon.
			if (itemData.isVip.equals("1")) {
				updateVipLevel(vip, itemData.vipLv);
			} else {
				vip.setImageResource(R.mipmap.vip_zero);
			}
			// isAuthentication "0" hides the row with INVISIBLE, keeping its space; any other
			// value shows it with the prefixed content.
			if (itemData.isAuthentication.equals("0")) {
				certify_lay.setVisibility(View.INVISIBLE);
			}else {
				certify_lay.setVisibility(View.VISIBLE);
				certifyTv.setText("约读认证："+itemData.authenticationContent);
			}
			
			// Only "0" gives the boy icon; every other value, null included, gives the girl icon.
			sex.setImageResource("0".equals(itemData.sex) ? R.mipmap.user_boy : R.mipmap.user_girl);
			
			updateTag(itemData.labels);
		}
	}

	/**
	 * Shows at most three tags in order and ignores the rest. Example: two labels make the first
	 * and second visible, while the third stays GONE because the size > 0 branch hides the later
	 * two before they are re-shown.
	 */
	private void updateTag(List<UserTag> labels) {
		if (labels.size()==0) {
			tag_fir.setVisibility(View.GONE);
			tag_sec.setVisibility(View.GONE);
			tag_thi.setVisibility(View.GONE);
		}else {
			if (labels.size()>0) {
				tag_fir.setVisibility(View.VISIBLE);
				tag_sec.setVisibility(View.GONE);
				tag_thi.setVisibility(View.GONE);
				tag_fir.setText(labels.get(0).getLabelTitle());
			}
			if (labels.size()>1) {
				tag_sec.setVisibility(View.VISIBLE);
				tag_sec.setText(labels.get(1).getLabelTitle());
			}
			if (labels.size()>2) {
				tag_thi.setVisibility(View.VISIBLE);
				tag_thi.setText(labels.get(2).getLabelTitle());
			}
		}
	}
	
	private void updateVipLevel(ImageView holder, String vipLv) {
		// vipLv must be a decimal integer string or parseInt throws NumberFormatException; levels
		// 0 to 7 map to their icons and any other number falls back to the zero icon.
		switch (Integer.parseInt(vipLv)) {
		case 0:
			holder.setImageResource(R.mipmap.vip_zero);
			break;
			
		case 1:
			holder.setImageResource(R.mipmap.vip_one);
			break;
			
		case 2:
			holder.setImageResource(R.mipmap.vip_two);
			break;
			
		case 3:
			holder.setImageResource(R.mipmap.vip_three);
			break;
			
		case 4:
			holder.setImageResource(R.mipmap.vip_four);
			break;
			
		case 5:
			holder.setImageResource(R.mipmap.vip_five);
			break;
			
		case 6:
			holder.setImageResource(R.mipmap.vip_six);
			break;
			
		case 7:
			holder.setImageResource(R.mipmap.vip_seven);
			break;

		default:
			holder.setImageResource(R.mipmap.vip_zero);
			break;
		}
	}
}
