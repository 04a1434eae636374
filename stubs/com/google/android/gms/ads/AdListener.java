// Stand-in for the Google Mobile Ads listener: no registry here serves the SDK and ad services are
// not rebuilt.
package com.google.android.gms.ads;

public abstract class AdListener {

	/**
	 * Only onAdLoaded exists here; the SDK listener also has failure callbacks.
	 */
	public void onAdLoaded() {
	}
}
