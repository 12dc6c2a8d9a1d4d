// Stand-in for Amazon's ad registration: nothing to register with here.
package com.amazon.device.ads;

public class AdRegistration {

	public static void setAppKey(String appKey) {
	}

	public static void enableTesting(boolean enable) {
	}
}
