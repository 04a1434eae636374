// Stand-in for StartApp's SDK entry point: no registry here serves the SDK and ad services are not
// rebuilt. Initialises nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
