/*
 * Binds the three number pickers in the carat dialog's layout to the dialog's fields, and clears
 * them again.
 */
package com.zaldara.dialog;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.ButterKnife;

import com.zaldara.R;

public class PSCaratDialog$$ViewInjector {
  /**
   * Looks up each view by id in the source. findRequiredView fails at once if an id is absent, and
   * the third argument only labels the field in that error.
   */
  public static void inject(ButterKnife.Finder finder, final com.zaldara.dialog.PSCaratDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.numberPicker, "field 'mBeforeComaPicker'");
    target.mBeforeComaPicker = (NumberPicker) view;
    view = finder.findRequiredView(source, R.id.numberPicker2, "field 'mAfterComaPicker'");
    target.mAfterComaPicker = (NumberPicker) view;
    view = finder.findRequiredView(source, R.id.numberPicker3, "field 'mDeviationPicker'");
    target.mDeviationPicker = (NumberPicker) view;
  }

  /**
   * Nulls the three fields so that the dialog holds no references to views it no longer shows.
   */
  public static void reset(com.zaldara.dialog.PSCaratDialog target) {
    target.mBeforeComaPicker = null;
    target.mAfterComaPicker = null;
    target.mDeviationPicker = null;
  }
}
