package com.zaldara.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the price API's data array: a vendor's offer count and prices for the searched
 * diamond.
 */
public class PriceResult {
	@SerializedName("name")
	private String mName;
	@SerializedName("count")
	private int mCount;
	@SerializedName("price_avg")
	private int mPriceAvg;
	@SerializedName("price_min")
	private int mPriceMin;
	@SerializedName("price_max")
	private int mPriceMax;

	public String getName() {
		return mName;
	}

	public int getCount() {
		return mCount;
	}

	public int getPriceAvg() {
		return mPriceAvg;
	}

	public int getPriceMin() {
		return mPriceMin;
	}

	public int getPriceMax() {
		return mPriceMax;
	}
}
