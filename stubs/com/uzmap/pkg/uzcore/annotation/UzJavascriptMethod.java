// Stand-in for the APICloud engine's JavaScript method mark.
package com.uzmap.pkg.uzcore.annotation;

public @interface UzJavascriptMethod {
}
