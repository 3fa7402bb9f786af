// Does the APICloud engine's part: each line typed, start or stop, calls that method.
import com.dorrobex.lbbniu.APILbbniu;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.Scanner;

public class Example {

	public static void main(String[] args) {
		APILbbniu module = new APILbbniu(new UZWebView());
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
			switch (in.nextLine()) {
				case "start":
					module.jsmethod_start(new UZModuleContext());
					break;
				case "stop":
					module.jsmethod_stop(new UZModuleContext());
			}
		}
	}
}
