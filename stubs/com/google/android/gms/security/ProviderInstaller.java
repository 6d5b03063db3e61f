// Stand-in for Google Play services' ProviderInstaller: the JVM's own security provider is used as it is.
package com.google.android.gms.security;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

/** Would update the security provider from Play services; there is nothing to update. */
public class ProviderInstaller {

    public static void installIfNeeded(Context context)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
    }
}
