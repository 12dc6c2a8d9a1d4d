// Stand-in for Amazon's AdError.
package com.amazon.device.ads;

public class AdError {
}
