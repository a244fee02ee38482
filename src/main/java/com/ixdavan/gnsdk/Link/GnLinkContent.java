/*
 * Pairs raw bytes from a native Link retrieval with their data type.
 */
package com.ixdavan.gnsdk.Link;

/**
 * GNSDK Link content object class
 *
 */


class GnLinkContent { 
	
	/**
	 * GnLink reads this directly, as image bytes or UTF-8 text.
	 */
	byte buffer[];
	private GnLinkTypes.GnLinkDataType dataType;
	
	GnLinkContent(){
		
	}
	
	GnLinkContent(GnLinkTypes.GnLinkDataType dataType, byte[] buffer) {
		setDataType(dataType);
		this.buffer = buffer;
	}

	public void setDataType(GnLinkTypes.GnLinkDataType dataType) {
		this.dataType = dataType;
	}

	public GnLinkTypes.GnLinkDataType getDataType() {
		return dataType;
	}

}
