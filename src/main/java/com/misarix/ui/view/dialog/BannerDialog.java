/*
 * Shows the banner layout as a dialog whose close icon dismisses it.
 */
package com.misarix.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.misarix.ui.activity.R;

public class BannerDialog extends Dialog {
  private ImageView bannerImage;
  private ImageView closeView;

  public BannerDialog(@NonNull Context context) {
    super(context);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_banner);
    // With this off, taps outside the window leave the banner open, so the close icon or the back
    // key is needed to end it.
    setCanceledOnTouchOutside(false);
    bannerImage = (ImageView) findViewById(R.id.dialog_banner_img);
    closeView = (ImageView) findViewById(R.id.dialog_banner_close);
    closeView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        BannerDialog.this.dismiss();
      }
    });
  }
}
