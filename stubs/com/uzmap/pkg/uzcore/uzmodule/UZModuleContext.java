// Stand-in for the APICloud engine's page callback.
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

public class UZModuleContext {

	public void success(JSONObject ret, boolean deleteCB) {
		System.out.println(ret);
	}

	public void error(JSONObject ret, JSONObject err, boolean deleteCB) {
		success(ret, deleteCB);
	}
}
