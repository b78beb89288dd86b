/*
 * Pairs a shape's string value with an int text value, and is Serializable so that Diamond can
 * write it into a Parcel.
 */
package com.zaldara.model;

import java.io.Serializable;

public class Shape implements Serializable {

	private String mValue;
	private int mText;

	public Shape(String value, int text) {
		mValue = value;
		mText = text;
	}

	public String getValue() {
		return mValue;
	}

	public int getText() {
		return mText;
	}
}
