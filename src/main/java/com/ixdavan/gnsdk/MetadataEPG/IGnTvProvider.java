package com.ixdavan.gnsdk.MetadataEPG;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.MetadataVideo.IGnVideoName;

/**
 * Read-only view of TV provider metadata. The TUI pair identifies the source, and the place and
 * name come from the provider record.
 */
public interface IGnTvProvider {

	
	/**
	 *  TUI (Text Unique Identifier), a hash value that uniquely identifies the source and name used to classify the 
	 *  provider data in Ixdavan databases.
	 *  
	 * @return String TUI
	 */	
	public String getTUI() throws GnException;

	/**
	 *  The TUI tag supplied by the client application to identify the source and name context.
	 * @return String TUI tag
	 */	
	public String getTUITag() throws GnException;


	/**
	 * The provider place as a plain string, which may be null.
	 */
	public String getPlace() throws GnException;


	/**
	 * The official provider name as a name object, or null when the provider has none.
	 */
	public IGnVideoName getName() throws GnException;

}
