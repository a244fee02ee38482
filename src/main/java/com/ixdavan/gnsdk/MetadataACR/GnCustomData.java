package com.ixdavan.gnsdk.MetadataACR;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import jni.lookup_fplocal.GnsdkLookupFpLocal;

/**
 * Represents metadata stored in a reference fingerprint created with custom metadata data option
 */
public class GnCustomData extends GnMetadataObject implements IGnCustomData {

	public GnCustomData( GnMetadataObject gdo ) throws GnException {
		super( gdo );
	}

	
	/**
	 * Description: Retrieves data ID of the file associated with the user data in the custom data fingerprint
	 * 
	 * @return GNSDK data ID in ASCII format
	 */
	@Override
	public String getDataID() throws GnException {
		return gdoValueGet( "custom_data_id", 1 );
	}
	

	/**
	 * Description: Retrieves user data associated with the fingerprint
	 *
	 * @return user data
	 */
	@Override
	public ByteBuffer getData() throws GnException {
		// The value is a serialized string, not raw bytes; the native call below turns it back
		// into bytes.
		String serializedUserData = gdoValueGet( "custom_data", 1 );

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int[] outSize = new int[1];
		

		// A nonzero native status is turned into a GnException here, so the buffer code below runs
		// only on success.
		GnException.Try( GnsdkLookupFpLocal.gnsdk_lookup_fplocal_deserialize_user_data( 
			serializedUserData, 
			baos, 
			outSize ));

		byte[] data = baos.toByteArray();
		// The buffer is sized from the native size, not the stream length; if fewer bytes were
		// written, the tail stays zero-filled, and if more were written, put overflows. The
		// buffer is flipped, so relative reads start at the data and end after it.
		ByteBuffer ret = ByteBuffer. allocate( outSize[ 0 ]);
		ret.put( data );
		ret.flip();
		
		return ret;
	}

}
