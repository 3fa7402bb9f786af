// Stand-in for the ACRCloud SDK's listener.
package com.acrcloud.rec.sdk;

public interface IACRCloudListener {

	void onResult(String result);

	void onVolumeChanged(double volume);
}
