// Stand-in for the 91 platform SDK's order; the stand-in billing keeps only the serial.
package com.nd.commplatform.entry;

public class NdBuyInfo {

	public String serial;

	public void setSerial(String s) { serial = s; }
	public void setProductId(String s) {}
	public void setProductName(String s) {}
	public void setProductPrice(double p) {}
	public void setCount(int c) {}
	public void setPayDescription(String s) {}
}
