/*
 * Stand-in for the AdMob ad service's AdManager, which can't be had here: there is no account to
 * set up and no ads are served.
 */
package com.admob.android.ads;

public class AdManager {

	public static void setPublisherId(String id) {
	}
}
