package com.ixdavan.gnsdk.Manager;

import com.ixdavan.gnsdk.Metadata.GnTypes;

import java.util.LinkedHashMap;
import java.util.Map;

import jni.manager.GnsdkHandle;
import jni.manager.GnsdkManager;

/**
 * The SDK manager. It loads the native library, initializes the manager with the licence,
 * initializes each module once and shuts them down together. Every GnObject holds a reference on
 * it; when the last one is released an initialized SDK shuts down.
 */
public final class GnSdk {

	static {
		// Loaded when the class is first used, so the library is in place before any of its
		// methods reach a native call.
		System.loadLibrary("gnsdk_jni");
	}

	/** Filled by a successful initialize; its blob stays null until then. */
	private static GnsdkHandle handle = new GnsdkHandle();
	/**
	 * Keyed by SDK so each SDK has one module, and linked so shutdown runs the modules in the
	 * order they were initialized.
	 */
	private static final Map<GnTypes.SDK, IGnModule> modules = new LinkedHashMap<GnTypes.SDK, IGnModule>();
	private static GnUser defaultUser = null;
	private static int refCount = 0;

	private GnSdk() {
	}

	public static synchronized void initialize(String license, long size) throws GnException {
		GnException.Try(GnsdkManager.gnsdk_manager_initialize(handle, license, size));
	}

	public static GnsdkHandle getNativeHandle() {
		return handle;
	}

	public static synchronized void initializeSDK(IGnModule module) throws GnException {
		// A module whose SDK is already registered is ignored. It is stored only after initialize
		// returns, so a failed initialize is tried again on the next call.
		if (!modules.containsKey(module.getSDK())) {
			module.initialize();
			modules.put(module.getSDK(), module);
		}
	}

	public static synchronized void shutdown() throws GnException {
		for (IGnModule module : modules.values()) {
			module.shutdown();
		}
		modules.clear();
		// The fresh handle has a null blob, so a later release at zero does not shut down again
		// until initialize fills it.
		handle = new GnsdkHandle();
		// The manager shuts down only after every module has.
		GnException.Try(GnsdkManager.gnsdk_manager_shutdown());
	}

	public static GnUser getDefaultUser() throws GnException {
		if (defaultUser == null) {
			throw new GnException(GnException.GNSDK_JAVA_ERROR_DEFAULT_USER_NOT_SET);
		}
		return defaultUser;
	}

	public static void setDefaultUser(GnUser user) {
		defaultUser = user;
	}

	public static synchronized void addRef() {
		refCount++;
	}

	public static synchronized void release() throws GnException {
		refCount--;
		// Only an initialized SDK shuts down, so releasing objects before initialize or after
		// shutdown changes only the count.
		if (refCount == 0 && handle.blob != null) {
			shutdown();
		}
	}

	public static String getProductVersion() {
		return GnsdkManager.gnsdk_manager_get_product_version();
	}
}
