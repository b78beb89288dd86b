/*
 * Wires click handling for the fourteen shape images of the shape dialog. Each image id is looked
 * up in the inflated view and given a listener that forwards the clicked view to onShapeSelected
 * on the dialog. No fields are bound, so reset has nothing to clear. The cast to ImageView relies
 * on every one of these ids being an ImageView in the layout; any other view type would throw
 * ClassCastException on click.
 */
package com.zaldara.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zaldara.R;

public class PSShapeDialog$$ViewInjector {
  /**
   * Every id is required, so a layout missing one fails when binding rather than at click time.
   * The description string names the handler in that error.
   */
  public static void inject(ButterKnife.Finder finder, final com.zaldara.dialog.PSShapeDialog target, Object source) {
    // One local is reused for each lookup. Each listener captures the final target, not this
    // variable, so reassigning it does not change listeners already set.
    View view;
    view = finder.findRequiredView(source, R.id.shape_asscher, "method 'onShapeSelected'");
    // p0 is the clicked view itself, and onShapeSelected reads a numeric string tag from it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onShapeSelected((ImageView) p0
          );
        }
      });
    // The same pattern repeats for each id. All listeners call the one handler, which tells shapes
    // apart by the view's tag rather than by which listener fired.
    view = finder.findRequiredView(source, R.id.shape_cushion, "method 'onShapeSelected'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onShapeSelected((ImageView) p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.shape_emerald, "method 'onShapeSelected'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onShapeSelected((ImageView) p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.shape_european, "method 'onShapeSelected'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onShapeSelected((ImageView) p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.shape_flanders, "method 'onShapeSelected'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onShapeSelected((ImageView) p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.shape_heart, "method 'onShapeSelected'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onShapeSelected((ImageView) p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.shape_marquise, "method 'onShapeSelected'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onShapeSelected((ImageView) p0
          );
        }
      });
    // Each binding is independent of the others, so the order of these blocks has no effect.
    view = finder.findRequiredView(source, R.id.shape_old_miner, "method 'onShapeSelected'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onShapeSelected((ImageView) p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.shape_radiant, "method 'onShapeSelected'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onShapeSelected((ImageView) p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.shape_round, "method 'onShapeSelected'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onShapeSelected((ImageView) p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.shape_princess, "method 'onShapeSelected'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onShapeSelected((ImageView) p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.shape_oval, "method 'onShapeSelected'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onShapeSelected((ImageView) p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.shape_pear, "method 'onShapeSelected'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onShapeSelected((ImageView) p0
          );
        }
      });
    // The ids bound here match the @OnClick list on PSShapeDialog.onShapeSelected one for one, and
    // the two lists must be kept in step when a shape is added.
    view = finder.findRequiredView(source, R.id.shape_trilliant, "method 'onShapeSelected'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onShapeSelected((ImageView) p0
          );
        }
      });
  }

  /**
   * Empty because only click listeners are set; no dialog field refers to a view.
   */
  public static void reset(com.zaldara.dialog.PSShapeDialog target) {
  }
}
