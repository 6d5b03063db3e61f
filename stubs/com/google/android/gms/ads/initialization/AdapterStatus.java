// Stand-in for Google Mobile Ads' AdapterStatus.
package com.google.android.gms.ads.initialization;

/** The state of one mediation adapter after initialisation. */
public interface AdapterStatus {

    String getDescription();

    int getLatency();
}
