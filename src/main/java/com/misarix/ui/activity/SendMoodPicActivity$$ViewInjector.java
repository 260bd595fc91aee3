/*
 * Binds every view field of SendMoodPicActivity to its widget in a view hierarchy, and later
 * clears those fields again. ButterKnife.inject looks this class up for the activity and calls
 * inject. For each field, inject asks the Finder for the view with the matching R.id inside
 * source, casts it to the field's declared type and stores it on target. reset sets the same
 * fields back to null. The fields form a title bar, nine picture groups of one to nine image
 * slots, a text input and a tag row, and the activity's code uses them as soon as inject returns.
 */
package com.misarix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.R;
import com.misarix.ui.view.SquareRelativeLayout;

/**
 * Implements ButterKnife.Injector for SendMoodPicActivity or any subclass of it (T), so the same
 * field writes also work for a subclass target. It keeps no state of its own, so one instance can
 * serve any number of targets.
 */
public class SendMoodPicActivity$$ViewInjector<T extends SendMoodPicActivity> implements ButterKnife.Injector<T> {
    /**
     * Runs the lookups in a fixed order and stops at the first failure. findRequiredView throws
     * when source has no view with the given id, and castView throws when the view found is not of
     * the field's type; both put the quoted field description in the message. Fields earlier in
     * the list may therefore already be set when a later one fails. For an activity target, source
     * is the activity itself.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {

        // Each line has the same shape: the id appears twice, once for the lookup and once for the
        // cast check, and the description string names the field so an error points at the right
        // declaration. Changing a field's id or type means changing both places. The activity sets
        // click listeners on this cancel image and on the send button right after inject, so a
        // missing widget fails here rather than later on a null field.
        target.sendMoodPicCanel = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_canel, "field 'sendMoodPicCanel'"), R.id.send_mood_pic_canel, "field 'sendMoodPicCanel'");

        target.sendMoodPicTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_title, "field 'sendMoodPicTitle'"), R.id.send_mood_pic_title, "field 'sendMoodPicTitle'");

        target.sendMoodPicSend = (Button) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_send, "field 'sendMoodPicSend'"), R.id.send_mood_pic_send, "field 'sendMoodPicSend'");

        target.sendMoodPicTitleMain = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_title_main, "field 'sendMoodPicTitleMain'"), R.id.send_mood_pic_title_main, "field 'sendMoodPicTitleMain'");

        // Picture group for a single image: the slot is bound before its container. The activity
        // shows that container only when exactly one image path was passed in.
        target.sendMoodPicLayOneOne = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_one_one, "field 'sendMoodPicLayOneOne'"), R.id.send_mood_pic_lay_one_one, "field 'sendMoodPicLayOneOne'");

        // SquareRelativeLayout is a project view; the cast succeeds only if the layout declares
        // that class or a subclass for this id.
        target.sendMoodPicLayOne = (SquareRelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_one, "field 'sendMoodPicLayOne'"), R.id.send_mood_pic_lay_one, "field 'sendMoodPicLayOne'");

        // Two-image group inside a LinearLayout. The slot names carry the position: slot One gets
        // the first path and slot Two the second when the activity fills them.
        target.sendMoodPicLayTwoOne = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_two_one, "field 'sendMoodPicLayTwoOne'"), R.id.send_mood_pic_lay_two_one, "field 'sendMoodPicLayTwoOne'");

        target.sendMoodPicLayTwoTwo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_two_two, "field 'sendMoodPicLayTwoTwo'"), R.id.send_mood_pic_lay_two_two, "field 'sendMoodPicLayTwoTwo'");

        target.sendMoodPicLayTwo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_two, "field 'sendMoodPicLayTwo'"), R.id.send_mood_pic_lay_two, "field 'sendMoodPicLayTwo'");

        // Three-image group. Like the one- and four-image groups, its container is a
        // SquareRelativeLayout, while the two-image group and the five- to nine-image groups use
        // LinearLayout, so each cast type must match the class the layout file declares for that
        // id.
        target.sendMoodPicLayThrOne = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_thr_one, "field 'sendMoodPicLayThrOne'"), R.id.send_mood_pic_lay_thr_one, "field 'sendMoodPicLayThrOne'");

        target.sendMoodPicLayThrTwo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_thr_two, "field 'sendMoodPicLayThrTwo'"), R.id.send_mood_pic_lay_thr_two, "field 'sendMoodPicLayThrTwo'");

        target.sendMoodPicLayThrThr = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_thr_thr, "field 'sendMoodPicLayThrThr'"), R.id.send_mood_pic_lay_thr_thr, "field 'sendMoodPicLayThrThr'");

        target.sendMoodPicLayThr = (SquareRelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_thr, "field 'sendMoodPicLayThr'"), R.id.send_mood_pic_lay_thr, "field 'sendMoodPicLayThr'");

        // Four-image group: four slots, then the SquareRelativeLayout that holds them.
        target.sendMoodPicLayFourOne = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_four_one, "field 'sendMoodPicLayFourOne'"), R.id.send_mood_pic_lay_four_one, "field 'sendMoodPicLayFourOne'");

        target.sendMoodPicLayFourTwo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_four_two, "field 'sendMoodPicLayFourTwo'"), R.id.send_mood_pic_lay_four_two, "field 'sendMoodPicLayFourTwo'");

        target.sendMoodPicLayFourThr = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_four_thr, "field 'sendMoodPicLayFourThr'"), R.id.send_mood_pic_lay_four_thr, "field 'sendMoodPicLayFourThr'");

        target.sendMoodPicLayFourFour = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_four_four, "field 'sendMoodPicLayFourFour'"), R.id.send_mood_pic_lay_four_four, "field 'sendMoodPicLayFourFour'");

        target.sendMoodPicLayFour = (SquareRelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_four, "field 'sendMoodPicLayFour'"), R.id.send_mood_pic_lay_four, "field 'sendMoodPicLayFour'");

        // Five-image group. From here to the nine-image group, each block binds N ImageView slots,
        // numbered One up to the group size, then the LinearLayout that holds them, so group N
        // adds N + 1 lookups.
        target.sendMoodPicLayFiveOne = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_five_one, "field 'sendMoodPicLayFiveOne'"), R.id.send_mood_pic_lay_five_one, "field 'sendMoodPicLayFiveOne'");

        target.sendMoodPicLayFiveTwo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_five_two, "field 'sendMoodPicLayFiveTwo'"), R.id.send_mood_pic_lay_five_two, "field 'sendMoodPicLayFiveTwo'");

        target.sendMoodPicLayFiveThr = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_five_thr, "field 'sendMoodPicLayFiveThr'"), R.id.send_mood_pic_lay_five_thr, "field 'sendMoodPicLayFiveThr'");

        target.sendMoodPicLayFiveFour = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_five_four, "field 'sendMoodPicLayFiveFour'"), R.id.send_mood_pic_lay_five_four, "field 'sendMoodPicLayFiveFour'");

        target.sendMoodPicLayFiveFive = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_five_five, "field 'sendMoodPicLayFiveFive'"), R.id.send_mood_pic_lay_five_five, "field 'sendMoodPicLayFiveFive'");

        target.sendMoodPicLayFive = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_five, "field 'sendMoodPicLayFive'"), R.id.send_mood_pic_lay_five, "field 'sendMoodPicLayFive'");

        target.sendMoodPicLaySixOne = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_six_one, "field 'sendMoodPicLaySixOne'"), R.id.send_mood_pic_lay_six_one, "field 'sendMoodPicLaySixOne'");

        target.sendMoodPicLaySixTwo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_six_two, "field 'sendMoodPicLaySixTwo'"), R.id.send_mood_pic_lay_six_two, "field 'sendMoodPicLaySixTwo'");

        target.sendMoodPicLaySixThr = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_six_thr, "field 'sendMoodPicLaySixThr'"), R.id.send_mood_pic_lay_six_thr, "field 'sendMoodPicLaySixThr'");

        target.sendMoodPicLaySixFour = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_six_four, "field 'sendMoodPicLaySixFour'"), R.id.send_mood_pic_lay_six_four, "field 'sendMoodPicLaySixFour'");

        target.sendMoodPicLaySixFive = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_six_five, "field 'sendMoodPicLaySixFive'"), R.id.send_mood_pic_lay_six_five, "field 'sendMoodPicLaySixFive'");

        target.sendMoodPicLaySixSix = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_six_six, "field 'sendMoodPicLaySixSix'"), R.id.send_mood_pic_lay_six_six, "field 'sendMoodPicLaySixSix'");

        target.sendMoodPicLaySix = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_six, "field 'sendMoodPicLaySix'"), R.id.send_mood_pic_lay_six, "field 'sendMoodPicLaySix'");

        target.sendMoodPicLaySevenOne = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_seven_one, "field 'sendMoodPicLaySevenOne'"), R.id.send_mood_pic_lay_seven_one, "field 'sendMoodPicLaySevenOne'");

        target.sendMoodPicLaySevenTwo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_seven_two, "field 'sendMoodPicLaySevenTwo'"), R.id.send_mood_pic_lay_seven_two, "field 'sendMoodPicLaySevenTwo'");

        target.sendMoodPicLaySevenThr = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_seven_thr, "field 'sendMoodPicLaySevenThr'"), R.id.send_mood_pic_lay_seven_thr, "field 'sendMoodPicLaySevenThr'");

        target.sendMoodPicLaySevenFour = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_seven_four, "field 'sendMoodPicLaySevenFour'"), R.id.send_mood_pic_lay_seven_four, "field 'sendMoodPicLaySevenFour'");

        target.sendMoodPicLaySevenFive = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_seven_five, "field 'sendMoodPicLaySevenFive'"), R.id.send_mood_pic_lay_seven_five, "field 'sendMoodPicLaySevenFive'");

        target.sendMoodPicLaySevenSix = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_seven_six, "field 'sendMoodPicLaySevenSix'"), R.id.send_mood_pic_lay_seven_six, "field 'sendMoodPicLaySevenSix'");

        target.sendMoodPicLaySevenSev = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_seven_sev, "field 'sendMoodPicLaySevenSev'"), R.id.send_mood_pic_lay_seven_sev, "field 'sendMoodPicLaySevenSev'");

        target.sendMoodPicLaySeven = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_seven, "field 'sendMoodPicLaySeven'"), R.id.send_mood_pic_lay_seven, "field 'sendMoodPicLaySeven'");

        target.sendMoodPicLayEightOne = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_eight_one, "field 'sendMoodPicLayEightOne'"), R.id.send_mood_pic_lay_eight_one, "field 'sendMoodPicLayEightOne'");

        target.sendMoodPicLayEightTwo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_eight_two, "field 'sendMoodPicLayEightTwo'"), R.id.send_mood_pic_lay_eight_two, "field 'sendMoodPicLayEightTwo'");

        target.sendMoodPicLayEightThr = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_eight_thr, "field 'sendMoodPicLayEightThr'"), R.id.send_mood_pic_lay_eight_thr, "field 'sendMoodPicLayEightThr'");

        target.sendMoodPicLayEightFour = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_eight_four, "field 'sendMoodPicLayEightFour'"), R.id.send_mood_pic_lay_eight_four, "field 'sendMoodPicLayEightFour'");

        target.sendMoodPicLayEightFive = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_eight_five, "field 'sendMoodPicLayEightFive'"), R.id.send_mood_pic_lay_eight_five, "field 'sendMoodPicLayEightFive'");

        target.sendMoodPicLayEightSix = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_eight_six, "field 'sendMoodPicLayEightSix'"), R.id.send_mood_pic_lay_eight_six, "field 'sendMoodPicLayEightSix'");

        target.sendMoodPicLayEightSev = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_eight_sev, "field 'sendMoodPicLayEightSev'"), R.id.send_mood_pic_lay_eight_sev, "field 'sendMoodPicLayEightSev'");

        target.sendMoodPicLayEightEig = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_eight_eig, "field 'sendMoodPicLayEightEig'"), R.id.send_mood_pic_lay_eight_eig, "field 'sendMoodPicLayEightEig'");

        target.sendMoodPicLayEight = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_eight, "field 'sendMoodPicLayEight'"), R.id.send_mood_pic_lay_eight, "field 'sendMoodPicLayEight'");

        target.sendMoodPicLayNineOne = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_nine_one, "field 'sendMoodPicLayNineOne'"), R.id.send_mood_pic_lay_nine_one, "field 'sendMoodPicLayNineOne'");

        target.sendMoodPicLayNineTwo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_nine_two, "field 'sendMoodPicLayNineTwo'"), R.id.send_mood_pic_lay_nine_two, "field 'sendMoodPicLayNineTwo'");

        target.sendMoodPicLayNineThr = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_nine_thr, "field 'sendMoodPicLayNineThr'"), R.id.send_mood_pic_lay_nine_thr, "field 'sendMoodPicLayNineThr'");

        target.sendMoodPicLayNineFour = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_nine_four, "field 'sendMoodPicLayNineFour'"), R.id.send_mood_pic_lay_nine_four, "field 'sendMoodPicLayNineFour'");

        target.sendMoodPicLayNineFive = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_nine_five, "field 'sendMoodPicLayNineFive'"), R.id.send_mood_pic_lay_nine_five, "field 'sendMoodPicLayNineFive'");

        target.sendMoodPicLayNineSix = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_nine_six, "field 'sendMoodPicLayNineSix'"), R.id.send_mood_pic_lay_nine_six, "field 'sendMoodPicLayNineSix'");

        target.sendMoodPicLayNineSev = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_nine_sev, "field 'sendMoodPicLayNineSev'"), R.id.send_mood_pic_lay_nine_sev, "field 'sendMoodPicLayNineSev'");

        target.sendMoodPicLayNineEig = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_nine_eig, "field 'sendMoodPicLayNineEig'"), R.id.send_mood_pic_lay_nine_eig, "field 'sendMoodPicLayNineEig'");

        target.sendMoodPicLayNineNine = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_nine_nine, "field 'sendMoodPicLayNineNine'"), R.id.send_mood_pic_lay_nine_nine, "field 'sendMoodPicLayNineNine'");

        // Last picture container. By this point 54 picture lookups have run (45 slots plus 9
        // containers). The activity makes at most one of these nine containers visible, chosen by
        // the number of image paths.
        target.sendMoodPicLayNine = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_lay_nine, "field 'sendMoodPicLayNine'"), R.id.send_mood_pic_lay_nine, "field 'sendMoodPicLayNine'");

        // The remaining widgets follow the picture groups: this RelativeLayout, the text input, a
        // plain view and the tag row.
        target.sendMoodPicRe = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_re, "field 'sendMoodPicRe'"), R.id.send_mood_pic_re, "field 'sendMoodPicRe'");

        // The activity reads this EditText's text when send is pressed and refuses to send when it
        // is empty.
        target.sendMoodPicContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_content, "field 'sendMoodPicContent'"), R.id.send_mood_pic_content, "field 'sendMoodPicContent'");

        // This is the only binding without castView: the field is declared as plain View, so the
        // result of findRequiredView already has the right type and needs no type check.
        target.sendMoodPicView = (View) finder.findRequiredView(source, R.id.send_mood_pic_view, "field 'sendMoodPicView'");

        // Tag row: the add-tag text, then three tag slots. The activity shows as many slots as
        // there are chosen tags and hides the add-tag view once three are set.
        target.sendMoodPicAddTag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_add_tag, "field 'sendMoodPicAddTag'"), R.id.send_mood_pic_add_tag, "field 'sendMoodPicAddTag'");

        // The three tag slots are also click targets; clicking one removes the tag at the matching
        // index, 0, 1 or 2.
        target.sendMoodPicFirTag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_fir_tag, "field 'sendMoodPicFirTag'"), R.id.send_mood_pic_fir_tag, "field 'sendMoodPicFirTag'");

        target.sendMoodPicTwoTag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_two_tag, "field 'sendMoodPicTwoTag'"), R.id.send_mood_pic_two_tag, "field 'sendMoodPicTwoTag'");

        target.sendMoodPicThrTag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.send_mood_pic_thr_tag, "field 'sendMoodPicThrTag'"), R.id.send_mood_pic_thr_tag, "field 'sendMoodPicThrTag'");
    }

    /**
     * Clears every field set by inject, so the target no longer holds references to the widgets.
     * It does no lookups and cannot fail on missing views. After reset, any code that reads these
     * fields gets null until inject runs again.
     */
    @Override public void reset(T target) {
        
        // Each of the 65 fields assigned in inject has one matching line here, in the same order.
        // A binding added to inject without its null line here would leave that widget referenced
        // after reset.
        target.sendMoodPicCanel = null;
        target.sendMoodPicTitle = null;
        target.sendMoodPicSend = null;
        target.sendMoodPicTitleMain = null;
        target.sendMoodPicLayOneOne = null;
        // Container fields are nulled together with their slots, keeping the group order used by
        // inject.
        target.sendMoodPicLayOne = null;
        target.sendMoodPicLayTwoOne = null;
        target.sendMoodPicLayTwoTwo = null;
        target.sendMoodPicLayTwo = null;
        target.sendMoodPicLayThrOne = null;
        target.sendMoodPicLayThrTwo = null;
        target.sendMoodPicLayThrThr = null;
        target.sendMoodPicLayThr = null;
        target.sendMoodPicLayFourOne = null;
        target.sendMoodPicLayFourTwo = null;
        target.sendMoodPicLayFourThr = null;
        target.sendMoodPicLayFourFour = null;
        target.sendMoodPicLayFour = null;
        target.sendMoodPicLayFiveOne = null;
        target.sendMoodPicLayFiveTwo = null;
        target.sendMoodPicLayFiveThr = null;
        target.sendMoodPicLayFiveFour = null;
        target.sendMoodPicLayFiveFive = null;
        target.sendMoodPicLayFive = null;
        target.sendMoodPicLaySixOne = null;
        target.sendMoodPicLaySixTwo = null;
        target.sendMoodPicLaySixThr = null;
        target.sendMoodPicLaySixFour = null;
        target.sendMoodPicLaySixFive = null;
        target.sendMoodPicLaySixSix = null;
        target.sendMoodPicLaySix = null;
        target.sendMoodPicLaySevenOne = null;
        target.sendMoodPicLaySevenTwo = null;
        target.sendMoodPicLaySevenThr = null;
        target.sendMoodPicLaySevenFour = null;
        target.sendMoodPicLaySevenFive = null;
        target.sendMoodPicLaySevenSix = null;
        target.sendMoodPicLaySevenSev = null;
        target.sendMoodPicLaySeven = null;
        target.sendMoodPicLayEightOne = null;
        target.sendMoodPicLayEightTwo = null;
        target.sendMoodPicLayEightThr = null;
        target.sendMoodPicLayEightFour = null;
        target.sendMoodPicLayEightFive = null;
        target.sendMoodPicLayEightSix = null;
        target.sendMoodPicLayEightSev = null;
        target.sendMoodPicLayEightEig = null;
        target.sendMoodPicLayEight = null;
        target.sendMoodPicLayNineOne = null;
        target.sendMoodPicLayNineTwo = null;
        target.sendMoodPicLayNineThr = null;
        target.sendMoodPicLayNineFour = null;
        target.sendMoodPicLayNineFive = null;
        target.sendMoodPicLayNineSix = null;
        target.sendMoodPicLayNineSev = null;
        target.sendMoodPicLayNineEig = null;
        target.sendMoodPicLayNineNine = null;
        target.sendMoodPicLayNine = null;
        target.sendMoodPicRe = null;
        target.sendMoodPicContent = null;
        target.sendMoodPicView = null;
        target.sendMoodPicAddTag = null;
        target.sendMoodPicFirTag = null;
        target.sendMoodPicTwoTag = null;
        target.sendMoodPicThrTag = null;
    }
}
