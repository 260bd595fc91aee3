/*
 * Shows a VIP tips dialog on top of the ReadbookActivity passed in. The upgrade button opens
 * OwnWealthActivity for a result, and the back icon closes that whole reading activity.
 */
package com.misarix.ui.view.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.misarix.ui.activity.OwnWealthActivity;
import com.misarix.ui.activity.R;
import com.misarix.ui.activity.ReadbookActivity;

public class ReadVipTipsDialog extends Dialog {
  /**
   * Kept so both click handlers act on the reading activity rather than on the dialog.
   */
  private ReadbookActivity activity;

  public ReadVipTipsDialog(@NonNull ReadbookActivity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
      View parentView = View.inflate(activity, R.layout.dialog_read_vip_tips, null);
      setContentView(parentView);
      Button upgradeBtn = (Button) parentView.findViewById(R.id.dialog_read_vip_upgrade);
      upgradeBtn.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              Intent i = new Intent(activity, OwnWealthActivity.class);
              // Started from the activity rather than the dialog, so the result with request code
              // 2 goes to the activity's onActivityResult. The dialog is not dismissed here and
              // stays shown.
              activity.startActivityForResult(i, 2);
          }
      });
      ImageView backImg = (ImageView) parentView.findViewById(R.id.dialog_read_vip_back);
      backImg.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // Ends the reading activity instead of only dismissing this dialog.
              activity.finish();
          }
      });
  }
}
