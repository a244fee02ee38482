package gnsdkstub;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import jni.manager.GnsdkErrors;
import jni.manager.GnsdkHandle;

/**
 * Stand-in for the native SDK's handle table and error state (the native library cannot be had).
 * A handle is an opaque blob naming an object in an in-memory table; the last failure of each
 * thread is kept for gnsdk_manager_error_info on that thread.
 */
public final class Native {

	private static final Map<String, Object> objects = new ConcurrentHashMap<String, Object>();
	private static final AtomicLong next = new AtomicLong();

	/** Code, api and text of the thread's last failure, until gnsdk_manager_error_info reads it. */
	private static final ThreadLocal<Object[]> lastError = new ThreadLocal<Object[]>();

	private Native() {
	}

	/** Puts the object in the table and hands its new blob out through the handle. */
	public static int put(Object object, GnsdkHandle out) {
		byte[] blob = ("h" + next.incrementAndGet()).getBytes(StandardCharsets.US_ASCII);
		objects.put(new String(blob, StandardCharsets.US_ASCII), object);
		out.setBytes(blob);
		return 0;
	}

	public static Object get(byte[] blob) {
		return blob == null ? null : objects.get(new String(blob, StandardCharsets.US_ASCII));
	}

	@SuppressWarnings("unchecked")
	public static <T> T get(byte[] blob, Class<T> type) {
		Object object = get(blob);
		return type.isInstance(object) ? (T) object : null;
	}

	public static int drop(byte[] blob) {
		if (blob == null || objects.remove(new String(blob, StandardCharsets.US_ASCII)) == null) {
			return fail(GnsdkErrors.SDKMGRERR_HandleObjectInvalid, "release", "Handle is not valid");
		}
		return 0;
	}

	/** Records a failure for gnsdk_manager_error_info and returns its code. */
	public static int fail(int code, String api, String description) {
		lastError.set(new Object[] { code, api, description });
		return code;
	}

	public static int invalidHandle(String api) {
		return fail(GnsdkErrors.SDKMGRERR_HandleObjectInvalid, api, "Handle is not valid");
	}

	/** Code, api and text of the thread's last failure; reading them clears them. */
	public static Object[] takeError() {
		Object[] error = lastError.get();
		lastError.remove();
		return error != null ? error : new Object[] { 0, null, "Unknown error code" };
	}
}
