// Stand-in for the ACRCloud SDK's settings.
package com.acrcloud.rec.sdk;

public class ACRCloudConfig {

	public IACRCloudListener acrcloudListener;
	public String host;
	public String accessKey;
	public String accessSecret;
	public ACRCloudRecMode reqMode;

	public enum ACRCloudRecMode {
		REC_MODE_REMOTE
	}
}
