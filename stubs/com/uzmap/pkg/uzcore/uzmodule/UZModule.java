// Stand-in for the APICloud engine's module base.
package com.uzmap.pkg.uzcore.uzmodule;

import com.uzmap.pkg.uzcore.UZWebView;

public class UZModule {

	public UZModule(UZWebView webView) {
	}

	public String getFeatureValue(String module, String key) {
		return System.getProperty(module + "." + key);
	}
}
