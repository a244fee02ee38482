/*
 * Ingesting needs a storage location first: storage_location_set records each name-to-folder pair
 * in a shared map. Ingest then reads the callback in 4096-byte chunks until it reports no bytes
 * written. It appends the whole bundle to a .bundles file in every recorded folder. Version and
 * build date are fixed strings, and initialize and shutdown do nothing but return 0.
 */
package gnsdkstub;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import jni.lookup_fplocal.GnsdkLookupFpLocal;
import jni.manager.GnsdkErrors;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native local fingerprint lookup library behind
 * jni.lookup_fplocal.GnsdkLookupFpLocal, which cannot be had. Ingested bundles are stored in a
 * file named after the storage at the location set for it; clearing the cache deletes them.
 */
@Implements(className = "jni.lookup_fplocal.GnsdkLookupFpLocal", isInAndroidSdk = false)
public class ShadowGnsdkLookupFpLocal {

	static final int READ_SIZE = 4096;

	private static final Map<String, String> locations = new HashMap<String, String>();

	@Implementation
	protected static int gnsdk_lookup_fplocal_initialize(byte[] gnsdkHandle) {
		return 0;
	}

	@Implementation
	protected static int gnsdk_lookup_fplocal_shutdown() {
		return 0;
	}

	@Implementation
	protected static String gnsdk_lookup_fplocal_get_version() {
		return ShadowGnsdkManager.VERSION;
	}

	@Implementation
	protected static String gnsdk_lookup_fplocal_get_build_date() {
		return "2026-12-12";
	}

	@Implementation
	protected static synchronized int gnsdk_lookup_fplocal_storage_location_set(String storage_name, String storage_location) {
		if (storage_name == null || storage_location == null || !new File(storage_location).isDirectory()) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidArg, "gnsdk_lookup_fplocal_storage_location_set", "Storage location is not a folder");
		}
		locations.put(storage_name, storage_location);
		return 0;
	}

	private static synchronized File[] cacheFiles() {
		File[] files = new File[locations.size()];
		int i = 0;
		for (Map.Entry<String, String> location : locations.entrySet()) {
			files[i++] = new File(location.getValue(), location.getKey() + ".bundles");
		}
		return files;
	}

	/** Reads through the callback until it gives no more bytes, then stores what it read. */
	@Implementation
	protected static int gnsdk_lookup_fplocal_bundle_ingest(byte[] callback_data,
			GnsdkLookupFpLocal.gnsdk_lookup_fplocal_bundle_read_interface read_interface) {
		File[] files = cacheFiles();
		if (files.length == 0) {
			return Native.fail(GnsdkErrors.SDKMGRERR_NotInited, "gnsdk_lookup_fplocal_bundle_ingest", "No storage location set");
		}
		ByteArrayOutputStream bundle = new ByteArrayOutputStream();
		while (true) {
			byte[] buffer = new byte[READ_SIZE];
			int[] written = { 0 };
			byte[] more = { 0 };
			read_interface.callback_fn(callback_data, buffer, READ_SIZE, written, more);
			if (written[0] <= 0) {
				break;
			}
			bundle.write(buffer, 0, Math.min(written[0], READ_SIZE));
		}
		try {
			for (File file : files) {
				Files.write(file.toPath(), bundle.toByteArray(), java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
			}
			return 0;
		} catch (IOException e) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidArg, "gnsdk_lookup_fplocal_bundle_ingest", e.getMessage());
		}
	}

	@Implementation
	protected static int gnsdk_lookup_fplocal_cache_clear() {
		for (File file : cacheFiles()) {
			file.delete();
		}
		return 0;
	}

	/** Serialized user data is Base64 text. */
	@Implementation
	protected static int gnsdk_lookup_fplocal_deserialize_user_data(String serialized_data, OutputStream data, int[] data_size) {
		try {
			byte[] decoded = Base64.getDecoder().decode(serialized_data == null ? "" : serialized_data);
			data.write(decoded);
			data_size[0] = decoded.length;
			return 0;
		} catch (IllegalArgumentException | IOException e) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidFormat, "gnsdk_lookup_fplocal_deserialize_user_data", "User data is not valid");
		}
	}
}
