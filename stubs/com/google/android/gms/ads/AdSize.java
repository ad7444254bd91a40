// Stand-in for the Google Mobile Ads banner sizes, which no registry here serves.
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize();
	public static final AdSize LEADERBOARD = new AdSize();

	private AdSize() {
	}
}
