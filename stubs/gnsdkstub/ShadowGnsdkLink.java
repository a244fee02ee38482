package gnsdkstub;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import jni.link.GnsdkLink;
import jni.manager.GnsdkErrors;
import jni.manager.GnsdkHandle;
import jni.manager.GnsdkInt;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native Link library behind jni.link.GnsdkLink, which cannot be had. The content
 * of an object is made from the object: a text that names it, or a PNG image of one solid colour
 * taken from its name, at the asked size.
 */
@Implements(className = "jni.link.GnsdkLink", isInAndroidSdk = false)
public class ShadowGnsdkLink {

	static final class LinkQuery extends Query {
		String subject;
	}

	private static final String[] TEXT_KINDS = { null, "Cover art", "Genre art", "Review", "Biography", "Artist news", null, null,
			"DSP data", "Listener comment", "Release comment", "News", "Image", "Artist image" };

	private static boolean isImage(int contentType) {
		return contentType == 1 || contentType == 2 || contentType == 12 || contentType == 13;
	}

	@Implementation
	protected static int gnsdk_link_initialize(byte[] gnsdkHandle) {
		return 0;
	}

	@Implementation
	protected static int gnsdk_link_shutdown() {
		return 0;
	}

	@Implementation
	protected static String gnsdk_link_get_version() {
		return ShadowGnsdkManager.VERSION;
	}

	@Implementation
	protected static String gnsdk_link_get_build_date() {
		return "2026-12-12";
	}

	@Implementation
	protected static int gnsdk_link_status_release_callback() {
		return Query.releaseCallbacks(LinkQuery.class);
	}

	@Implementation
	protected static int gnsdk_link_query_create(byte[] sdkHandle, GnsdkLink.gnsdk_link_callback_fn linkCallback, byte[] pUserData, GnsdkHandle linkHandle) {
		return Query.create(new LinkQuery(), sdkHandle, linkCallback, pUserData, linkHandle, "gnsdk_link_query_create");
	}

	@Implementation
	protected static int gnsdk_link_query_release(byte[] linkHandle) {
		return Query.release(linkHandle);
	}

	@Implementation
	protected static int gnsdk_link_query_option_set(byte[] linkHandle, String optionKey, String optionValue) {
		return Query.optionSet(linkHandle, optionKey, optionValue, "gnsdk_link_query_option_set");
	}

	@Implementation
	protected static int gnsdk_link_query_option_get(byte[] linkHandle, String optionKey, String[] pOptionValue) {
		return Query.optionGet(linkHandle, optionKey, pOptionValue, "gnsdk_link_query_option_get");
	}

	@Implementation
	protected static int gnsdk_link_query_options_clear(byte[] linkHandle) {
		LinkQuery query = Native.get(linkHandle, LinkQuery.class);
		if (query == null) {
			return Native.invalidHandle("gnsdk_link_query_options_clear");
		}
		query.options.clear();
		return 0;
	}

	/** Names the object by its official title, its artist's name or its type. */
	@Implementation
	protected static int gnsdk_link_query_set_gdo(byte[] linkHandle, byte[] gdoHandle) {
		LinkQuery query = Native.get(linkHandle, LinkQuery.class);
		Gdo gdo = Gdo.of(gdoHandle);
		if (query == null || gdo == null) {
			return Native.invalidHandle("gnsdk_link_query_set_gdo");
		}
		Gdo title = gdo.child("gnsdk_ctx_title!off", 1);
		Gdo artist = gdo.child("gnsdk_ctx_artist!", 1);
		Gdo artistName = artist == null ? null : artist.child("gnsdk_ctx_name!off", 1);
		query.subject = title != null ? title.value("gnsdk_val_display", 1)
				: artistName != null ? artistName.value("gnsdk_val_display", 1) : gdo.type;
		return 0;
	}

	/** The wrapper passes the query, then the list element. */
	@Implementation
	protected static int gnsdk_link_query_set_list_element(byte[] linkHandle, byte[] listElement) {
		LinkQuery query = Native.get(linkHandle, LinkQuery.class);
		ShadowGnsdkManager.Element element = Native.get(listElement, ShadowGnsdkManager.Element.class);
		if (query == null || element == null) {
			return Native.invalidHandle("gnsdk_link_query_set_list_element");
		}
		query.subject = element.display;
		return 0;
	}

	@Implementation
	protected static int gnsdk_link_query_content_count(byte[] linkHandle, int contentType, GnsdkInt contentCount) {
		LinkQuery query = Native.get(linkHandle, LinkQuery.class);
		if (query == null || query.subject == null) {
			return Native.invalidHandle("gnsdk_link_query_content_count");
		}
		contentCount._int[0] = contentType > 0 && contentType < TEXT_KINDS.length && TEXT_KINDS[contentType] != null ? 1 : 0;
		return 0;
	}

	/**
	 * There is one item of each kind, at ordinal 1. The wrapper reads the data type from the first
	 * holder; the content itself comes back as the data handle's bytes.
	 */
	@Implementation
	protected static int gnsdk_link_query_content_retrieve(byte[] linkHandle, int contentType, int index, GnsdkInt dataType, GnsdkHandle data) {
		LinkQuery query = Native.get(linkHandle, LinkQuery.class);
		if (query == null || query.subject == null) {
			return Native.invalidHandle("gnsdk_link_query_content_retrieve");
		}
		if (contentType <= 0 || contentType >= TEXT_KINDS.length || TEXT_KINDS[contentType] == null) {
			return GnsdkErrors.LINKERR_Unsupported;
		}
		if (index != 1) {
			return GnsdkErrors.LINKWARN_NotFound;
		}
		GnsdkLink.gnsdk_link_callback_fn callback = (GnsdkLink.gnsdk_link_callback_fn) query.callback;
		if (callback != null) {
			byte[] abort = new byte[1];
			callback.callback_fn(null, linkHandle, GnsdkLink.gnsdk_link_query_status_t.gnsdk_link_query_status_begin, 0, 0, abort);
			if (abort[0] != 0) {
				return Native.fail(GnsdkErrors.SDKMGRERR_Aborted, "gnsdk_link_query_content_retrieve", "Query cancelled");
			}
			callback.callback_fn(null, linkHandle, GnsdkLink.gnsdk_link_query_status_t.gnsdk_link_query_status_query_complete, 0, 0, abort);
		}
		if (isImage(contentType)) {
			String size = query.options.get("gnsdk_link_imagesize");
			int pixels = size == null ? 170 : Integer.parseInt(size.substring(size.lastIndexOf('_') + 1));
			data.setBytes(png(pixels, (TEXT_KINDS[contentType] + query.subject).hashCode()));
			dataType._int[0] = GnsdkLink.gnsdk_link_data_type_t.gnsdk_link_data_image_png;
		} else {
			data.setBytes((TEXT_KINDS[contentType] + " of " + query.subject).getBytes(StandardCharsets.UTF_8));
			dataType._int[0] = GnsdkLink.gnsdk_link_data_type_t.gnsdk_link_data_text_plain;
		}
		return 0;
	}

	@Implementation
	protected static int gnsdk_link_query_content_free(byte[] content) {
		// Nothing is freed here, unlike the native library, where this call releases the content
		// that content_retrieve handed out.
		return 0;
	}

	/** A square PNG of one colour (RGB from the low 24 bits). */
	static byte[] png(int size, int rgb) {
		try {
			ByteArrayOutputStream rows = new ByteArrayOutputStream();
			try (DeflaterOutputStream deflate = new DeflaterOutputStream(rows)) {
				byte[] row = new byte[1 + 3 * size];
				for (int x = 0; x < size; x++) {
					row[1 + 3 * x] = (byte) (rgb >> 16);
					row[2 + 3 * x] = (byte) (rgb >> 8);
					row[3 + 3 * x] = (byte) rgb;
				}
				for (int y = 0; y < size; y++) {
					deflate.write(row);
				}
			}
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(png);
			out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
			ByteArrayOutputStream header = new ByteArrayOutputStream();
			DataOutputStream h = new DataOutputStream(header);
			h.writeInt(size);
			h.writeInt(size);
			h.write(new byte[] { 8, 2, 0, 0, 0 });
			chunk(out, "IHDR", header.toByteArray());
			chunk(out, "IDAT", rows.toByteArray());
			chunk(out, "IEND", new byte[0]);
			return png.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
		byte[] name = type.getBytes(StandardCharsets.US_ASCII);
		CRC32 crc = new CRC32();
		crc.update(name);
		crc.update(data);
		out.writeInt(data.length);
		out.write(name);
		out.write(data);
		out.writeInt((int) crc.getValue());
	}
}
