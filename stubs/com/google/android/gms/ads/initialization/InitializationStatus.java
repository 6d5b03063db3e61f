// Stand-in for Google Mobile Ads' InitializationStatus.
package com.google.android.gms.ads.initialization;

import java.util.Map;

/** The state of each mediation adapter, by adapter class name. */
public interface InitializationStatus {

    Map<String, AdapterStatus> getAdapterStatusMap();
}
