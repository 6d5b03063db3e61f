// Stand-in for Google Play services' GooglePlayServicesNotAvailableException.
package com.google.android.gms.common;

/** Play services are missing on the device. Never thrown here. */
public class GooglePlayServicesNotAvailableException extends Exception {
}
