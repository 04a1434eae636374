// Stand-in for the Google Mobile Ads publisher request: no registry here serves the SDK and ad
// services are not rebuilt.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {

	public static class Builder {
		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
