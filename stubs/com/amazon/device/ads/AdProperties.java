// Stand-in for Amazon's AdProperties.
package com.amazon.device.ads;

public class AdProperties {
}
