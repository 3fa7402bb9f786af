// Stand-in for the APICloud engine's web view.
package com.uzmap.pkg.uzcore;

public class UZWebView {
}
