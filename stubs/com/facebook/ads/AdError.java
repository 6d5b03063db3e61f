// Stand-in for Facebook Audience Network's AdError.
package com.facebook.ads;

/** Why an ad failed. The stand-ins never fail, so nothing creates one. */
public class AdError {
}
