// Stand-in for Amazon's AdTargetingOptions.
package com.amazon.device.ads;

public class AdTargetingOptions {
}
