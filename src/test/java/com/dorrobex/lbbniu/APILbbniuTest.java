/*
 * Tests drive APILbbniu's start and stop with settings given as system properties, named as the
 * stub UZModule.getFeatureValue and the stub ACRCloudClient look them up. Each success callback is
 * flattened to "status info" into a shared queue, which the tests poll with a one-second wait.
 */
package com.dorrobex.lbbniu;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;
import org.junit.Test;

public class APILbbniuTest {

	private LinkedBlockingQueue<String> replies = new LinkedBlockingQueue<>();
	private UZModuleContext context = new UZModuleContext() {
		public void success(JSONObject ret, boolean deleteCB) {
			// opt gives null when there is no info, so a bare status reads as "0 null".
			replies.add(ret.get("status") + " " + ret.opt("info"));
		}
	};
	private APILbbniu module = new APILbbniu(new UZWebView());

	private String start(String accessKey, String microphone) throws Exception {
		System.setProperty("acrcloud.microphone", "src/test/resources/" + microphone + ".pcm");
		System.setProperty("lbbniu.host", "host");
		System.setProperty("lbbniu.accessSecret", "secret");
		// Clearing first keeps a key set by an earlier call from leaking into a null-key case.
		System.clearProperty("lbbniu.accessKey");
		if (accessKey != null) {
			System.setProperty("lbbniu.accessKey", accessKey);
		}
		module.jsmethod_start(context);
		return replies.poll(1, SECONDS);
	}

	@Test
	public void start() throws Exception {
		assertEquals("0 null", start(null, "short"));
		assertEquals("0 null", start("key", "none"));
		assertEquals("3 0.0", start("key", "short"));
		// 100 ms means the short file ends at byte 3200, since the stub divides the read position
		// by 32.
		assertEquals("1 {\"duration_ms\":100}", replies.poll(1, SECONDS));
	}

	@Test
	public void stop() throws Exception {
		start("key", "long");
		module.jsmethod_stop(context);
		assertEquals("1 停止录音", replies.poll(1, SECONDS));
		// The stop interrupts the reading thread, so no result reply follows.
		assertEquals(null, replies.poll(1, SECONDS));
	}
}
