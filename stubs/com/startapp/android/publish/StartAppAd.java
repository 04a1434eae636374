// Stand-in for StartApp's ad object: no registry here serves the SDK and ad services are not
// rebuilt. Built before the activity's onCreate, so it keeps nothing of the context.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context context) {
	}
}
