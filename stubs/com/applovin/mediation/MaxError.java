// Stand-in for the ad SDK's load or display error.
package com.applovin.mediation;

public class MaxError {
}
