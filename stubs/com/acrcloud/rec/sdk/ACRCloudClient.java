// Stand-in for the ACRCloud SDK, its server and the microphone, a PCM file.
package com.acrcloud.rec.sdk;

import java.io.FileInputStream;
import java.io.IOException;

public class ACRCloudClient {

	private ACRCloudConfig config;
	private Thread hearing;

	public boolean initWithConfig(ACRCloudConfig config) {
		this.config = config;
		return config.host != null && config.accessKey != null && config.accessSecret != null;
	}

	public boolean startRecognize() {
		FileInputStream microphone;
		try {
			microphone = new FileInputStream(System.getProperty("acrcloud.microphone", ""));
		} catch (IOException e) {
			return false;
		}
		hearing = new Thread(() -> {
			byte[] chunk = new byte[3200];
			try (FileInputStream in = microphone) {
				Thread.sleep(100);
				for (int read; (read = in.readNBytes(chunk, 0, chunk.length)) > 0; Thread.sleep(100)) {
					double sum = 0;
					for (int i = 1; i < read; i += 2) {
						sum += Math.pow((chunk[i - 1] & 0xff | chunk[i] << 8) / 32768.0, 2);
					}
					config.acrcloudListener.onVolumeChanged(Math.sqrt(sum * 2 / read));
				}
				// The stub's result holds only the audio length in milliseconds, not the song
				// metadata the real ACRCloud service returns.
				config.acrcloudListener.onResult("{\"duration_ms\":" + in.getChannel().position() / 32 + "}");
			} catch (InterruptedException | IOException e) {
			}
		});
		hearing.start();
		return true;
	}

	public void stop() {
		hearing.interrupt();
		try {
			hearing.join();
		} catch (InterruptedException e) {
		}
	}
}
