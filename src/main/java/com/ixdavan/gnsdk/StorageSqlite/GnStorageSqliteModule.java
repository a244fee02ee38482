/*
 * Lets the SQLite storage layer join the SDK's module lifecycle: GnStorageSqlite hands an instance
 * to GnSdk.initializeSDK, initialize passes the SDK's native handle to the SQLite initializer,
 * shutdown releases it, and GnException.Try turns each failing native result into an exception.
 */
package com.ixdavan.gnsdk.StorageSqlite;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnSdk;
import com.ixdavan.gnsdk.Manager.IGnModule;
import com.ixdavan.gnsdk.Metadata.GnTypes;

import jni.storage_sqlite.GnsdkStorageSqlite;

/**
 * Module that initializes and shuts down the GNSDK Storage Sqlite.
 */
final public class GnStorageSqliteModule implements IGnModule {

	/**
	 * Starts as NONE, but the constructor always replaces it, so getSDK reports STORAGE_SQLITE.
	 */
	public GnTypes.SDK sdk = GnTypes.SDK.NONE;

	public GnStorageSqliteModule() {
		this.sdk = GnTypes.SDK.STORAGE_SQLITE;
	}

	@Override
	public void shutdown() throws GnException {
		int result = GnsdkStorageSqlite.gnsdk_storage_sqlite_shutdown();
		GnException.Try(result);
	}

	@Override
	public void initialize() throws GnException {
		int result = GnsdkStorageSqlite.gnsdk_storage_sqlite_initialize(GnSdk.getNativeHandle().blob);
		GnException.Try(result);
	}

	@Override
	public GnTypes.SDK getSDK() {
		return sdk;
	}

}
