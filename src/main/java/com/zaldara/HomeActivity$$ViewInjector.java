/*
 * Binds HomeActivity's view fields and click handlers to the views of an inflated layout, and
 * clears those fields again. inject looks each id up through the finder against source and stores
 * the view in the matching public field of the target. For the six tappable rows it also installs
 * a listener that calls the activity's matching method. reset nulls the eleven stored fields.
 */
package com.zaldara;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class HomeActivity$$ViewInjector {
  /**
   * Must run after the layout is set, since every lookup is required. The description string given
   * to findRequiredView names the field and method, and ButterKnife reports it if the id is
   * absent. The single view local is reused for each lookup.
   */
  public static void inject(ButterKnife.Finder finder, final HomeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shape, "field 'mShapeLayout' and method 'showShapesDialog'");
    target.mShapeLayout = view;
    // The listener captures target, which is why the parameter is final; each tap forwards
    // straight to the activity and passes no argument.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.showShapesDialog();
        }
      });
    view = finder.findRequiredView(source, R.id.color, "field 'mColorLayout' and method 'showColorDialog'");
    target.mColorLayout = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.showColorDialog();
        }
      });
    view = finder.findRequiredView(source, R.id.carat, "field 'mCaratLayout' and method 'showCaratDialog'");
    target.mCaratLayout = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.showCaratDialog();
        }
      });
    view = finder.findRequiredView(source, R.id.clarity, "field 'mClarityLayout' and method 'showClarityDialog'");
    target.mClarityLayout = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.showClarityDialog();
        }
      });
    view = finder.findRequiredView(source, R.id.get_prices, "field 'mGetPricesBtn' and method 'getPrices'");
    target.mGetPricesBtn = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.getPrices();
        }
      });
    view = finder.findRequiredView(source, R.id.shape_value, "field 'mShapeValue'");
    // These casts throw ClassCastException if the layout puts a different view type under the id.
    target.mShapeValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.carat_value, "field 'mCaratValue'");
    target.mCaratValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.color_value, "field 'mColorValue'");
    target.mColorValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.clarity_value, "field 'mClarityValue'");
    target.mClarityValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.lab_value, "field 'mLabValue'");
    target.mLabValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.adView, "field 'mAdLayout'");
    target.mAdLayout = (ImageView) view;
    // The lab row is looked up only to attach its listener; no field holds it, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.lab, "method 'showLabDialog'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.showLabDialog();
        }
      });
  }

  /**
   * Clears only the field references; the click listeners set in inject stay on the views.
   */
  public static void reset(HomeActivity target) {
    target.mShapeLayout = null;
    target.mColorLayout = null;
    target.mCaratLayout = null;
    target.mClarityLayout = null;
    target.mGetPricesBtn = null;
    target.mShapeValue = null;
    target.mCaratValue = null;
    target.mColorValue = null;
    target.mClarityValue = null;
    target.mLabValue = null;
    target.mAdLayout = null;
  }
}
