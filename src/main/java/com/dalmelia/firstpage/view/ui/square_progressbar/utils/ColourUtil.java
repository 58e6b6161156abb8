/*
 * Supplies Android holo colour resource ids through a shared static list.
 */
package com.dalmelia.firstpage.view.ui.square_progressbar.utils;

import java.util.ArrayList;

public class ColourUtil {

	/**
	 * Static and shared by all callers; getColourArray appends to it and returns this same
	 * instance.
	 */
	public static ArrayList<Integer> colourArray = new ArrayList<Integer>();

	public ColourUtil() {
	}

	/** Returns full array of colours
	 * @return colourArray*/
	public static ArrayList<Integer> getColourArray() {
		// These are resource ids, not ARGB values; resolve them through Resources.getColor before
		// painting.
		colourArray.add(android.R.color.holo_blue_bright);
		colourArray.add(android.R.color.holo_blue_dark);
		colourArray.add(android.R.color.holo_blue_light);
		colourArray.add(android.R.color.holo_green_dark);
		colourArray.add(android.R.color.holo_green_light);
		colourArray.add(android.R.color.holo_orange_dark);
		colourArray.add(android.R.color.holo_orange_light);
		colourArray.add(android.R.color.holo_purple);
		colourArray.add(android.R.color.holo_red_dark);
		colourArray.add(android.R.color.holo_red_light);

		return colourArray;
	}
}
