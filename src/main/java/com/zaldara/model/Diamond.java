/*
 * Holds a diamond's shape, carat weight split into a whole part and a two-digit hundredths part, a
 * carat deviation, color, lab, clarity and a numeric clarity range, and passes them between
 * components as a Parcelable. The two carat parts are joined into a decimal string for display,
 * then parsed back to give a size range from that value up to the value plus the deviation.
 */
package com.zaldara.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class Diamond implements Parcelable {
	private Shape mShape;
	private int mCaratBeforeComa;
	private int mCaratAfterComa;
	private double mCaratDeviation;
	private String mColor;
	private String mLab;
	private String mClarity;
	private int mClarityGTE;
	private int mClarityLTE;

	/**
	 * The clarity range bounds are not set here and stay 0 until their setters run.
	 */
	public Diamond(Shape shape, int caratBeforeComa, int caratAfterComa, double caratDeviation, String color, String lab, String clarity) {
		mColor = color;
		mLab = lab;
		mCaratBeforeComa = caratBeforeComa;
		mCaratAfterComa = caratAfterComa;
		mCaratDeviation = caratDeviation;
		mShape = shape;
		mClarity = clarity;
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them; changing one order without
	 * the other shifts every later value.
	 */
	public Diamond(Parcel in) {
		mShape = (Shape) in.readSerializable();
		mCaratBeforeComa = in.readInt();
		mCaratAfterComa = in.readInt();
		mCaratDeviation = in.readDouble();
		mColor = in.readString();
		mLab = in.readString();
		mClarity = in.readString();
		mClarityGTE = in.readInt();
		mClarityLTE = in.readInt();
	}

	public Shape getShape() {
		return mShape;
	}

	public void setShape(Shape shape) {
		mShape = shape;
	}

	/**
	 * Pads the decimal part to two digits with Locale.US so the digits are ASCII; parts 1 and 5
	 * give "1.05". A decimal part of 100 or more gives three digits.
	 */
	public String getCaratToDisplay() {
		return new StringBuilder()
				.append(mCaratBeforeComa)
				.append(".")
				.append(String.format(Locale.US, "%02d", mCaratAfterComa))
				.toString();
	}

	public int getCaratBeforeComa() {
		return mCaratBeforeComa;
	}

	public void setCaratBeforeComa(int caratBeforeComa) {
		mCaratBeforeComa = caratBeforeComa;
	}

	public int getCaratAfterComa() {
		return mCaratAfterComa;
	}

	public void setCaratAfterComa(int caratAfterComa) {
		mCaratAfterComa = caratAfterComa;
	}

	public double getCaratDeviation() {
		return mCaratDeviation;
	}

	public void setCaratDeviation(double caratDeviation) {
		mCaratDeviation = caratDeviation;
	}

	/**
	 * Parses the display string, so parts 1 and 5 give 1.05.
	 */
	public double getSizeGTE() {
		return Double.parseDouble(getCaratToDisplay());
	}

	/**
	 * Adds the deviation to that value, so 1.05 with a deviation of 0.1 gives about 1.15 in
	 * floating-point arithmetic.
	 */
	public double getSizeLTE() {
		return Double.parseDouble(getCaratToDisplay()) + mCaratDeviation;
	}

	public String getColor() {
		return mColor;
	}

	public void setColor(String color) {
		mColor = color;
	}

	public String getLab() {
		return mLab;
	}

	public void setLab(String lab) {
		mLab = lab;
	}

	public String getClarity() {
		return mClarity;
	}

	public void setClarity(String clarity) {
		mClarity = clarity;
	}

	public void setClarityLTE(int maxClarity) {
		mClarityLTE = maxClarity;
	}

	public int getClarityLTE() {
		return mClarityLTE;
	}

	public void setClarityGTE(int minClarity) {
		mClarityGTE = minClarity;
	}

	public int getClarityGTE() {
		return mClarityGTE;
	}

	/**
	 * Declared with the raw Creator type; both methods build Diamond objects from the parcel
	 * constructor.
	 */
	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		public Diamond createFromParcel(Parcel in) {
			return new Diamond(in);
		}

		public Diamond[] newArray(int size) {
			return new Diamond[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Shape is written with Java serialization, which is why Shape implements Serializable.
		dest.writeSerializable(mShape);
		dest.writeInt(mCaratBeforeComa);
		dest.writeInt(mCaratAfterComa);
		dest.writeDouble(mCaratDeviation);
		dest.writeString(mColor);
		dest.writeString(mLab);
		dest.writeString(mClarity);
		dest.writeInt(mClarityGTE);
		dest.writeInt(mClarityLTE);
	}
}
