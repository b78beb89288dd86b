/*
 * Shows a set of shape images with the current shape marked as selected, and reports the tapped
 * shape's number to the host activity. The number travels as the view's string tag: getInstance
 * stores it in the arguments, onCreateDialog finds the view whose tag equals it, and
 * onShapeSelected parses the tag back to an int.
 */
package com.zaldara.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zaldara.R;

public class PSShapeDialog extends DialogFragment {

	private static final String EXTRA_SHAPE_SELECTED = "shapeSelected";

	public interface OnShapeSelectedListener {
		public void onShapeSelected(int shape);
	}

	private OnShapeSelectedListener mListener;

	public static PSShapeDialog getInstance(int shape) {
		PSShapeDialog dialog = new PSShapeDialog();
		Bundle bundle = new Bundle();
		bundle.putInt(EXTRA_SHAPE_SELECTED, shape);
		dialog.setArguments(bundle);
		return dialog;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Verify that the host activity implements the callback interface
		try {
			// Keep the host as listener so we can send events to it
			mListener = (OnShapeSelectedListener)activity;
		} catch (ClassCastException e) {
			// The activity doesn't implement the interface, throw exception
			throw new ClassCastException(activity.toString() + " must implement OnShapeSelectedListener");
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_shape, null);
		ButterKnife.inject(this, view);
		// Falls back to 0 when the argument is absent.
		int shapeTag = getArguments().getInt(EXTRA_SHAPE_SELECTED, 0);
		// findViewWithTag compares tags with equals, so each view's tag must be the decimal string
		// of its number. If no view matches, the lookup returns null and setSelected throws.
		view.findViewWithTag(String.valueOf(shapeTag)).setSelected(true);
		builder.setView(view);
		builder.setTitle(getString(R.string.dialog_shape_title));
		// The only button just closes the dialog; a choice is made by tapping an image.
		builder.setPositiveButton(getString(R.string.dialog_shape_cancel), null);
		return builder.create();
	}

	@OnClick({R.id.shape_asscher, R.id.shape_cushion, R.id.shape_emerald, R.id.shape_european, R.id.shape_flanders, R.id.shape_heart,
			R.id.shape_marquise, R.id.shape_old_miner, R.id.shape_radiant, R.id.shape_round, R.id.shape_princess, R.id.shape_oval, R.id.shape_pear, R.id.shape_trilliant})
	public void onShapeSelected(ImageView view) {
		// Closes the dialog first, then calls the listener with the parsed tag. A tag that is not
		// numeric would throw NumberFormatException.
		dismiss();
		if(mListener != null && view != null) {
			mListener.onShapeSelected(Integer.parseInt((String)view.getTag()));
		}
	}
}
