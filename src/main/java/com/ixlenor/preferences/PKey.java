/*
 * Key-name strings with package-private access, readable only within com.ixlenor.preferences.
 */
package com.ixlenor.preferences;

public class PKey {

	 static final String STAGE ="STAGE";
	 static final String VERSION_CODE ="VERSION_CODE";
}
