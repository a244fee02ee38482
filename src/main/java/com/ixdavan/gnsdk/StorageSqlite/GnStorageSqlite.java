package com.ixdavan.gnsdk.StorageSqlite;

import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnSdk;

import jni.storage_sqlite.GnsdkStorageSqlite;

/**
 * Wrapper class over the GNSDK Storage Sqlite.
 *
 * The Storage SQLite provides persistent data storage.
 */
public class GnStorageSqlite {
	/**
	 * Initializes a new instance of the GnStorageSqlite class.
	 *
	 * @exception GnException
	 *                Thrown if an error occurs
	 */
	public GnStorageSqlite() throws GnException {
		// Only initializes the storage module; options are read and written through static native
		// calls, so every instance shares them.
		GnSdk.initializeSDK(new GnStorageSqliteModule());
	}

	/**
	 * Gets the Ixdavan SDK Storage Sqlite version number.
	 *
	 * @return Version of GNSDK Storage SQLite module
	 */
	public static String getVersion() {
		return GnsdkStorageSqlite.gnsdk_storage_sqlite_get_version();
	}

	/**
	 * Gets the Build date and time of the Ixdavan SDK Storage Sqlite
	 *
	 * @return Build date of GNSDK Storage SQLite module
	 */
	public static String getBuildDate() {
		return GnsdkStorageSqlite.gnsdk_storage_sqlite_get_build_date();
	}

	/**
	 * Gets the SQLite version number.
	 *
	 * @return SQLite version number
	 */
	public static String getSQliteVersion() {
		return GnsdkStorageSqlite.gnsdk_storage_sqlite_get_sqlite_version();
	}

	/**
	 * Gets a Storage Sqlite option value.
	 *
	 * @param optionKey
	 *            the Storage SQLite option key.
	 * @return the Storage SQLite option value.
	 * @exception GnException
	 *                Thrown if an error occurs
	 */
	private static String getOption(String optionKey) throws GnException {
		// One-element array used as an out parameter filled by the native call.
		String[] optionvalue = new String[1];
		int retval = GnsdkStorageSqlite.gnsdk_storage_sqlite_option_get(optionKey, optionvalue);
		GnException.Try(retval);
		return optionvalue[0];
	}

	/**
	 * Sets a Storage Sqlite option value.
	 *
	 * @param optionKey
	 *            Storage SQLite option key.
	 *
	 * @param optionValue
	 *            Storage SQLite option value.
	 * @exception GnException
	 *                Thrown if an error occurs
	 */
	private static void setOption(String optionKey, String optionValue) throws GnException {
		int retval = GnsdkStorageSqlite.gnsdk_storage_sqlite_option_set(optionKey, optionValue);
		GnException.Try(retval);
	}

	/**
	 * Gets the storage path for the persistant data.
	 *
	 * @return Storage path string
	 * @exception GnException
	 *                Thrown if an error occurs
	 */
	public String getStorageFolder() throws GnException {
		// Reads the value set by setStorageFolder.
		return GnStorageSqlite.getOption("gnsdk_storage_sqlite_storage_folder");
	}

	/**
	 * Sets the storage location for the persistant data.
	 *
	 * @param storageFolderPath
	 *            File path for output to directory on disk
	 * @exception GnException
	 *                Thrown if an error occurs
	 */
	public void setStorageFolder(String storageFolderPath) throws GnException {
		GnStorageSqlite.setOption("gnsdk_storage_sqlite_storage_folder", storageFolderPath);
	}

	/**
	 * Gets the maximum size of storage files in kilobytes.
	 *
	 * @return File size, in kilobytes, up to 2147483647.
	 * @exception GnException
	 *                Thrown if an error occurs
	 */
	public int getStorageFileSize() throws GnException {

		// The option comes back as text; a null or non-numeric value makes Integer.parseInt throw
		// NumberFormatException, not GnException.
		String fileSize = GnStorageSqlite.getOption("gnsdk_storage_sqlite_filesize");
		// Kilobytes, so the int limit of 2147483647 is the largest size this can return.
		return Integer.parseInt(fileSize);
	}

	/**
	 * Sets the maximum size of storage files in kilobytes.
	 *
	 * @param fileSize
	 *            File size in kilobytes, up to 2147483647.
	 * @exception GnException
	 *                Thrown if an error occurs
	 */
	public void setStorageFileSize(int fileSize) throws GnException {
		// Stored as decimal text; negative values pass through unchecked to the native layer.
		GnStorageSqlite.setOption("gnsdk_storage_sqlite_filesize", Integer.toString(fileSize));
	}

	/**
	 * Gets the maximum storage allocated in memory in kilobytes.
	 *
	 * @return Memory size, in kilobytes, up to 2147483647.
	 * @exception GnException
	 *                Thrown if an error occurs
	 */
	public int getStorageMemorySize() throws GnException {
		// Same parsing rule as the file size: non-numeric text throws NumberFormatException.
		String memSize = GnStorageSqlite.getOption("gnsdk_storage_sqlite_memsize");
		return Integer.parseInt(memSize);
	}

	/**
	 * Sets the maximum storage allocated in memory in kilobytes.
	 *
	 * @param memorySize
	 *            Memory size in kilobytes up to 2147483647.
	 * @exception GnException
	 *                Thrown if an error occurs
	 */
	public void setStorageMemorySize(int memorySize) throws GnException {
		// Stored as decimal text in kilobytes, for example 1024 is sent as "1024".
		GnStorageSqlite.setOption("gnsdk_storage_sqlite_memsize", Integer.toString(memorySize));
	}
}
