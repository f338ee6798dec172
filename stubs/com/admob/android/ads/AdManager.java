/*
 * Stand-in for the AdMob ad service's AdManager, which can't be had here: it keeps the publisher id
 * and serves no ads.
 */
package com.admob.android.ads;

public class AdManager {

	static String publisherId;

	public static void setPublisherId(String id) {
		publisherId = id;
	}
}
