// Stand-in for Google Play services' GooglePlayServicesRepairableException.
package com.google.android.gms.common;

/** Play services are present but need the user to repair them. Never thrown here. */
public class GooglePlayServicesRepairableException extends Exception {
}
