/*
 * Wires DiamondResultActivity to its layout. inject looks up each view by id in the given source,
 * casts it to the field's type and stores it, and attaches click listeners that forward share,
 * listing and request taps to the activity's methods. reset sets all twelve fields back to null.
 * The activity calls ButterKnife.inject in onCreate after setContentView and ButterKnife.reset in
 * onDestroy, and these two methods carry out that work.
 */
package com.zaldara;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class DiamondResultActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zaldara.DiamondResultActivity target, Object source) {
    View view;
    // Each lookup is required: if the id is missing from the layout the lookup fails, and the
    // quoted text names the field and method being bound.
    view = finder.findRequiredView(source, R.id.bottombar, "field 'mBottomBar'");
    target.mBottomBar = view;
    // The same view backs both the field and the click handler; the listener captures target, so
    // taps call share on that activity instance.
    view = finder.findRequiredView(source, R.id.share, "field 'mShareView' and method 'share'");
    target.mShareView = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.share();
        }
      });
    view = finder.findRequiredView(source, R.id.listing, "field 'mListingView' and method 'listing'");
    target.mListingView = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.listing();
        }
      });
    view = finder.findRequiredView(source, R.id.request, "field 'mRequestView' and method 'request'");
    target.mRequestView = view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.request();
        }
      });
    view = finder.findRequiredView(source, R.id.shape_value, "field 'mShapeValue'");
    // Each cast must match the widget type in the layout; a mismatch throws ClassCastException
    // here rather than later.
    target.mShapeValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.carat_value, "field 'mCaratView'");
    target.mCaratView = (TextView) view;
    view = finder.findRequiredView(source, R.id.color_value, "field 'mColorValue'");
    target.mColorValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.clarity_value, "field 'mClarityValue'");
    target.mClarityValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.lab_value, "field 'mLabValue'");
    target.mLabValue = (TextView) view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.emptyView, "field 'mStandardEmptyView'");
    target.mStandardEmptyView = (TextView) view;
  }

  public static void reset(com.zaldara.DiamondResultActivity target) {
    // Only the fields are cleared; the click listeners stay attached to the views.
    target.mBottomBar = null;
    target.mShareView = null;
    target.mListingView = null;
    target.mRequestView = null;
    target.mShapeValue = null;
    target.mCaratView = null;
    target.mColorValue = null;
    target.mClarityValue = null;
    target.mLabValue = null;
    target.mListView = null;
    target.mProgressBar = null;
    target.mStandardEmptyView = null;
  }
}
