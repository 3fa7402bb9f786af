/*
 * Exposes start and stop calls to the JavaScript side for remote audio recognition and replies
 * through module contexts. jsmethod_start builds the client once from feature values, then starts
 * recognition if none is running, with mProcessing blocking overlapping runs. The context from the
 * latest start call is kept so that onResult and onVolumeChanged can answer it later, which needs
 * start to have run first.
 */
package com.dorrobex.lbbniu;

import com.acrcloud.rec.sdk.ACRCloudClient;
import com.acrcloud.rec.sdk.ACRCloudConfig;
import com.acrcloud.rec.sdk.IACRCloudListener;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.annotation.UzJavascriptMethod;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONException;
import org.json.JSONObject;

public class APILbbniu extends UZModule implements IACRCloudListener{

	private ACRCloudConfig 			mConfig = null;
	private ACRCloudClient 			mClient = null;
	private UZModuleContext moduleContext;


	private boolean 				mProcessing = false;
	private boolean 				initState = false;


	public APILbbniu(UZWebView webView) {
		super(webView);
	}

	@UzJavascriptMethod
	public void jsmethod_start(final UZModuleContext moduleContext){

		JSONObject ret = new JSONObject();
		//init

		if (!this.initState) {
			this.mConfig = new ACRCloudConfig();
			this.mConfig.acrcloudListener = this;
			this.mConfig.host = super.getFeatureValue("lbbniu","host");
			this.mConfig.accessKey = super.getFeatureValue("lbbniu","accessKey");
			this.mConfig.accessSecret = super.getFeatureValue("lbbniu","accessSecret");
			this.mConfig.reqMode = ACRCloudConfig.ACRCloudRecMode.REC_MODE_REMOTE;
			this.mClient = new ACRCloudClient();
			// initState stays false if init fails, so the next start call retries the whole setup.
			this.initState = this.mClient.initWithConfig(this.mConfig);
			if (!this.initState) {
				try {
					ret.put("status",0);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// A failed init replies with status 0 and returns before any recognition starts.
				moduleContext.error(ret,null,false);
				return;
			}
		}

		//start
		if (!this.mProcessing) {
			// Set before startRecognize so a repeated start during a run is ignored; it is cleared
			// again if starting fails.
			this.mProcessing = true;
			if (!this.mClient.startRecognize()) {
				this.mProcessing = false;
				try {
					ret.put("status",0);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				moduleContext.error(ret,null,true);
			}

		}
		// Stored even when a run is already active, so later callbacks answer the newest caller.
		this.moduleContext = moduleContext;
		
	}
	//stop
	@UzJavascriptMethod
	public void jsmethod_stop(final UZModuleContext moduleContext){

		if (this.mProcessing) {
			this.mClient.stop();
			JSONObject ret = new JSONObject();
			try {
				ret.put("status",1);
				ret.put("info","停止录音");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			moduleContext.success(ret,true);
		}
		// Cleared even when nothing was running.
		this.mProcessing = false;

	}

	@Override
	public void onResult(String result){
		JSONObject ret = new JSONObject();
		try {
			ret.put("status",1);
			ret.put("info",result);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Clearing mProcessing here lets the next start call begin a new run.
		moduleContext.success(ret, true);
		this.mProcessing = false;
	}

	@Override
	public void onVolumeChanged(final double volume){
		JSONObject ret = new JSONObject();
		try {
			// Status 3 marks volume updates apart from results, which use status 1.
			ret.put("status",3);
			ret.put("info",volume);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		moduleContext.error(ret,ret,false);
	}

}
