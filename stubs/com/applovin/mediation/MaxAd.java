// Stand-in for the ad SDK's ad handle: there is no ad network here, so an ad carries nothing.
package com.applovin.mediation;

public class MaxAd {
}
