/*
 * Shows a dialog that picks a carat weight as a whole part, a two-digit decimal part and a
 * deviation chosen from a list of labels, then reports the three picker values to the host
 * activity. getInstance stores the limits and starting selections in the arguments bundle, and
 * onAttach takes the host as listener. onCreateDialog inflates the layout, binds the pickers
 * through the injector and configures them from the bundle. The positive button reads the pickers
 * and calls onCaratSet; the deviation is passed as an index into the label array, not as a number.
 */
package com.zaldara.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zaldara.R;

import java.util.ArrayList;
import java.util.List;

public class PSCaratDialog extends DialogFragment {

	private static final String EXTRA_BEFORE_COMA_MAX = "beforeComaMax";
	private static final String EXTRA_AFTER_COMA_MAX = "afterComaMax";
	private static final String EXTRA_CARAT_DEVIATION_ARRAY = "caratDeviationArray";
	private static final String EXTRA_BEFORE_COMA_SELECTED = "beforeComaSelected";
	private static final String EXTRA_AFTER_COMA_SELECTED = "afterComaSelected";
	private static final String EXTRA_DEVIATION_SELECTED_POSITION = "deviationSelectedPos";
	private OnCaratSetListener mListener;

	@InjectView(R.id.numberPicker) NumberPicker mBeforeComaPicker;
	@InjectView(R.id.numberPicker2) NumberPicker mAfterComaPicker;
	@InjectView(R.id.numberPicker3) NumberPicker mDeviationPicker;

	public interface OnCaratSetListener {
		public void onCaratSet(int beforeComa, int afterComa, int deviationPos);
	}

	/**
	 * Values go into the arguments Bundle rather than into fields, so the framework can hand them
	 * back when it re-creates the fragment.
	 */
	public static PSCaratDialog getInstance(int beforeComaMax, int afterComaMax, String[] caratDeviation, int beforeComa, int afterComa, int deviationPos) {
		PSCaratDialog dialog = new PSCaratDialog();
		Bundle bundle = new Bundle();
		bundle.putInt(EXTRA_BEFORE_COMA_MAX, beforeComaMax);
		bundle.putInt(EXTRA_AFTER_COMA_MAX, afterComaMax);
		bundle.putStringArray(EXTRA_CARAT_DEVIATION_ARRAY, caratDeviation);
		bundle.putInt(EXTRA_BEFORE_COMA_SELECTED, beforeComa);
		bundle.putInt(EXTRA_AFTER_COMA_SELECTED, afterComa);
		bundle.putInt(EXTRA_DEVIATION_SELECTED_POSITION, deviationPos);
		dialog.setArguments(bundle);
		return dialog;
	}

	/**
	 * Runs before onCreateDialog, so mListener is already set by the time the positive button can
	 * be pressed.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Verify that the host activity implements the callback interface
		try {
			// Keep the host as listener so we can send events to it
			mListener = (OnCaratSetListener) activity;
		} catch (ClassCastException e) {
			// The activity doesn't implement the interface, throw exception
			throw new ClassCastException(activity.toString() + " must implement OnCaratSetListener");
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_carat, null);
		// Must come before the picker calls below; until it runs, the three picker fields are
		// null.
		ButterKnife.inject(this, view);
		// Update the overall layout of the NumberPicker to prevent the software keyboard to be shown.
		mBeforeComaPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		mAfterComaPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		mDeviationPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		// The whole-part picker keeps NumberPicker's default minimum of 0, so a maximum of 5
		// offers 0 to 5.
		mBeforeComaPicker.setMaxValue(getArguments().getInt(EXTRA_BEFORE_COMA_MAX));
		mBeforeComaPicker.setValue(getArguments().getInt(EXTRA_BEFORE_COMA_SELECTED));
		int afterComaMax = getArguments().getInt(EXTRA_AFTER_COMA_MAX);
		// The labels are set before the maximum, and getCaratDecimal returns afterComaMax + 1
		// labels to match the range 0 to afterComaMax; for example, a maximum of 99 shows 00 to
		// 99.
		mAfterComaPicker.setDisplayedValues(getCaratDecimal(afterComaMax));
		mAfterComaPicker.setMaxValue(afterComaMax);
		mAfterComaPicker.setValue(getArguments().getInt(EXTRA_AFTER_COMA_SELECTED));
		String[] caratDeviation = getArguments().getStringArray(EXTRA_CARAT_DEVIATION_ARRAY);
		mDeviationPicker.setDisplayedValues(caratDeviation);
		// The maximum is the last index, so each label maps to one position. A null array throws
		// here on length, and an empty array gives -1.
		mDeviationPicker.setMaxValue(caratDeviation.length - 1);
		// The value sent back later is this position in the deviation labels, not a parsed
		// deviation.
		mDeviationPicker.setValue(getArguments().getInt(EXTRA_DEVIATION_SELECTED_POSITION));
		builder.setView(view);
		builder.setTitle(getString(R.string.dialog_carat_title));
		builder.setPositiveButton(getString(R.string.dialog_carat_btn_set), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Guards the callback; without a listener, pressing the button only closes the
				// dialog.
				if (mListener != null) {
					int beforeComa = mBeforeComaPicker.getValue();
					int afterComa = mAfterComaPicker.getValue();
					int deviationPos = mDeviationPicker.getValue();
					mListener.onCaratSet(beforeComa, afterComa, deviationPos);
				}
			}
		});
		return builder.create();
	}

	/**
	 * Builds zero-padded labels from 0 to max inclusive, so max 3 gives 00, 01, 02, 03. Values of
	 * 100 or more print with three digits.
	 */
	private String[] getCaratDecimal(int max) {
		List<String> caratDecimal = new ArrayList<>();
		for (int i = 0; i <= max; i++) {
			caratDecimal.add(String.format("%02d", i));
		}
		return caratDecimal.toArray(new String[caratDecimal.size()]);
	}
}
