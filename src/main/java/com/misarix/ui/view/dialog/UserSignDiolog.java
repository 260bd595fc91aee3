/*
 * Runs a daily sign-in prize grid inside a dialog. Touching a cell records it as the selected one
 * and, on a press, sends a sign request through RequestSender; the reply comes back to
 * onHandleMessage through the MessageHandler presenter. A successful reply sets the prize text and
 * calls playSignAnimation. That grows the touched cell, flips it to show the awarded item, and 500
 * ms later calls showGiftItems to flip every other cell to the remaining gifts. selectedView and
 * selectedPosition, written by the touch listener, are read by all three steps, and the request is
 * only sent from that listener.
 */
package com.misarix.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.app.ReaderApplication;
import com.misarix.utils.ToastUtils;
import com.misarix.memory.ImageLoader2;
import com.misarix.model.UserSignNew;
import com.misarix.net.http.request.MessageCallback;
import com.misarix.net.http.request.MessageHandler;
import com.misarix.net.http.request.RequestFactory;
import com.misarix.net.http.request.RequestSender;
import com.misarix.ui.animation.PivotScaleAnimation;
import com.misarix.ui.activity.MainActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.adapter.SignPrizeAdapter;
import com.misarix.ui.view.MyGridView;

import java.util.ArrayList;

public class UserSignDiolog extends Dialog implements MessageCallback {
  MyGridView gridView;
  View contentView;
  /**
   * Layout given by the caller and inflated in onCreate. It must contain the sign_prize,
   * sign_receive, sign_close and sign_gridview ids looked up there.
   */
  int layoutId;
  private MessageHandler presenter;
  private SignPrizeAdapter prizeAdapter;
  private Context context;
  /**
   * Becomes true only when the first grow animation ends. After that, further presses show a toast
   * instead of sending another request.
   */
  private boolean hasSigned = false;
  private TextView prizeTextView;
  private Button receiveButton;
  private ImageView closeButton;
  private SensorManager sensorManager;
  private Vibrator vibrator;
  private Handler handler;
  /**
   * Last touched cell and its adapter position. They are written on every touch event, not only on
   * ACTION_DOWN.
   */
  private View selectedView;
  private int selectedPosition;
  /**
   * Lets the prize flip fill the selected cell once: set when the flip is created and cleared
   * after the first frame past halfway.
   */
  private boolean prizeAnimating;
  private boolean giftAnimating;

  public UserSignDiolog(MainActivity activity, int theme, int layoutId) {
    super(activity, theme);
    context = activity;
    this.layoutId = layoutId;
  }

  /**
   * Walks every adapter position except the selected one and pairs each with the next gift in list
   * order. For example, with 6 cells and selectedPosition 2, positions 0, 1, 3, 4 and 5 get gifts
   * 0 to 4. The gift list therefore needs at least count minus one entries. Grid child i is taken
   * as the cell for position i, so all cells are expected on screen starting from position 0.
   */
  private void showGiftItems(UserSignNew usn) {
    UserSignNew.DataBean.GiftListBean bean;
    int giftIndex = 0;
    for (int i = 0; i < prizeAdapter.getCount(); i++) {
      if (i != selectedPosition) {
        bean = usn.getData().getGiftList().get(giftIndex);
        giftIndex++;

        final View v = gridView.getChildAt(i);
        giftAnimating = true;
        // Passes the cell's centre as the pivot of the flip.
        float centerX = v.getWidth() / 2.0f;
        float centerY = v.getHeight() / 2.0f;
        final PivotScaleAnimation animation = new PivotScaleAnimation(centerX, centerY);
        // Final copy for the listener, because bean is reassigned on each pass of the loop.
        final UserSignNew.DataBean.GiftListBean gift = bean;

        if (animation != null) {
          animation.setPivotListener(new PivotScaleAnimation.PivotListener() {
            @Override
            public void onProgress(float value, View v) {
              // Cell content is swapped only in the second half of the progress, after value
              // passes 0.5.
              if (!giftAnimating||value<=0.5f)return;
              ImageView imageView = (ImageView) v.findViewById(R.id.grid_image);
              ImageLoader2.displayIcon(context, gift.getIcon(), imageView);
              TextView textView = (TextView) v.findViewById(R.id.point_tv);
              textView.setText(gift.getAward() + "*" + gift.getAmount());
              textView.setTextColor(context.getResources().getColor(R.color.gray));
              // Hides the cell's cover view and shows the layout holding the gift icon and text.
              v.findViewById(R.id.gifts_view).setVisibility(View.GONE);
              v.findViewById(R.id.gifts_lay).setVisibility(View.VISIBLE);
            }
          }, v);
          animation.setFillAfter(true);
          v.startAnimation(animation);
        }
      }
    }
  }

  /**
   * Two chained stages on selectedView. A 500 ms grow from 1.0 to 1.1 about the cell's centre,
   * held by fillAfter, runs first; when it ends, a pivot flip reveals the awarded item.
   */
  public void playSignAnimation(final UserSignNew userSign) {
    ScaleAnimation animation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    animation.setDuration(500);
    AnimationSet set = new AnimationSet(true);
    set.addAnimation(animation);
    set.setFillAfter(true);
    set.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation endedAnimation) {
        prizeAnimating = true;
        float centerX = selectedView.getWidth() / 2.0f;
        float centerY = selectedView.getHeight() / 2.0f;
        final PivotScaleAnimation animation = new PivotScaleAnimation(centerX, centerY);
        if (animation != null) {
          animation.setPivotListener(new PivotScaleAnimation.PivotListener() {

            @Override
            public void onProgress(float value, View v) {
              // Checking the flag limits the award icon and text to one write, on the first frame
              // past halfway.
              if (prizeAnimating && value > 0.5f) {
                ImageView imageView = (ImageView) v.findViewById(R.id.grid_image);
                ImageLoader2.displayIcon(context, userSign.getData().getAwardIcon(), imageView);
                TextView textView = (TextView) v.findViewById(R.id.point_tv);
                textView.setText(userSign.getData().getAwardName() + "*" + userSign.getData().getAwardAmount());
                // Only the selected cell uses this colour and the gifts_pai_kuang frame, which
                // sets it apart from the gray gift cells.
                textView.setTextColor(context.getResources().getColor(R.color.black_99));
                v.findViewById(R.id.gifts_view).setVisibility(View.GONE);
                v.findViewById(R.id.gifts_pai_kuang).setVisibility(View.VISIBLE);
                prizeAnimating = false;
              }
            }
          }, selectedView);
          animation.setFillAfter(true);
          animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
              // Waits 500 ms after the prize flip ends before the other cells start to flip.
              handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                  showGiftItems(userSign);
                }
              }, 500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
          });
          selectedView.startAnimation(animation);
        }
        // Signed state is set here, at the end of the grow stage, not when the server reply
        // arrives.
        hasSigned = true;
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
    selectedView.startAnimation(set);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    contentView = View.inflate(context, layoutId, null);
    setContentView(contentView);
    // Created in onCreate, so it posts to the thread that builds the dialog; playSignAnimation
    // relies on it being set.
    handler = new Handler();
    // Registers this dialog as the callback, so sign replies arrive in onHandleMessage.
    presenter = new MessageHandler<>(this);
    prizeTextView = (TextView) contentView.findViewById(R.id.sign_prize);
    receiveButton = (Button) contentView.findViewById(R.id.sign_receive);
    closeButton = (ImageView) contentView.findViewById(R.id.sign_close);
    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        UserSignDiolog.this.dismiss();
      }
    });
    receiveButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        UserSignDiolog.this.dismiss();
      }
    });
    gridView = (MyGridView) findViewById(R.id.sign_gridview);
    // The adapter starts with an empty list.
    ArrayList urls = new ArrayList<>();
    prizeAdapter = new SignPrizeAdapter(context, urls);
    prizeAdapter.setOnItemTouchedListener(new SignPrizeAdapter.OnItemTouchListener() {
      @Override
      public boolean onItemTouch(View view, MotionEvent event, int position) {
        selectedView = view;
        selectedPosition = position;
        // Only ACTION_DOWN acts, so the move and up events of the same tap send no extra requests.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          if (hasSigned) {
            ToastUtils.show(context, "亲，一天只有一次机会哦...");
          } else {
            RequestSender.send(RequestFactory.requestSign(presenter));
          }
        }
        // Returns false in every branch.
        return false;
      }
    });
    gridView.setAdapter(prizeAdapter);
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
  }

  @Override
  public void onHandleMessage(Message msg) {
    switch (msg.what) {
      // Code 366 carries a UserSignNew in obj; null is treated as a network failure.
      case 366:
        final UserSignNew userSign = (UserSignNew) msg.obj;
        if (userSign == null) {
          ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
          return;
        }
        // State 0 means success. Any other state shows the server's errMsg instead.
        if (userSign.state == 0) {
          prizeTextView.setText("恭喜你获得" + userSign.getData().getAwardName() + "*" + userSign.getData().getAwardAmount());
          playSignAnimation(userSign);
        } else {
          ToastUtils.show(context.getApplicationContext(), userSign.errMsg);
        }
        break;
      // Code 201 shows the same network-error toast as a null reply.
      case 201:
        ToastUtils.show(ReaderApplication.getInstance(), ReaderApplication.getInstance().getString(R.string.tip_net_error));
        break;
      default:
        break;
    }
  }
}
