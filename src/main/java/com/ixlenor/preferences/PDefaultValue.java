/*
 * Public int constants, both -1, named like the keys in PKey.
 */
package com.ixlenor.preferences;

public class PDefaultValue {
	 public static final int STAGE = -1;
	 public static final int VERSION_CODE = -1;
}
