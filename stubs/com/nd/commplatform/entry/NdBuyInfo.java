// Stand-in for the 91 platform SDK's order; the stand-in billing needs none of it.
package com.nd.commplatform.entry;

public class NdBuyInfo {

	public void setSerial(String s) {}
	public void setProductId(String s) {}
	public void setProductName(String s) {}
	public void setProductPrice(double p) {}
	public void setCount(int c) {}
	public void setPayDescription(String s) {}
}
