// Stand-in for AppLovin MAX's MaxError.
package com.applovin.mediation;

/** Why an ad failed. The stand-ins never fail, so nothing creates one. */
public class MaxError {
}
