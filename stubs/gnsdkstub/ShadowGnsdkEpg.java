package gnsdkstub;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jni.epg.GnsdkEpg;
import jni.manager.GnsdkErrors;
import jni.manager.GnsdkHandle;
import jni.manager.GnsdkInt;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native EPG library behind jni.epg.GnsdkEpg, which cannot be had. It has no
 * guide: TV providers are made from the postal code, channels from the provider, and programmes
 * and airings, every half hour, from the channels and the asked time range.
 */
@Implements(className = "jni.epg.GnsdkEpg", isInAndroidSdk = false)
public class ShadowGnsdkEpg {

	static final int CHANNELS_PER_PROVIDER = 3;
	static final int AIRING_MINUTES = 30;

	static final class EpgQuery extends Query {
		String country;
		String postalCode;
		Calendar start;
		Calendar end;
		final List<String> channelIds = new ArrayList<String>();
		final List<Gdo> channels = new ArrayList<Gdo>();
	}

	@Implementation
	protected static int gnsdk_epg_initialize(byte[] pHandle) {
		return 0;
	}

	@Implementation
	protected static int gnsdk_epg_shutdown() {
		return 0;
	}

	@Implementation
	protected static String gnsdk_epg_get_version() {
		return ShadowGnsdkManager.VERSION;
	}

	@Implementation
	protected static String gnsdk_epg_get_build_date() {
		return "2026-12-12";
	}

	@Implementation
	protected static int gnsdk_epg_query_create(byte[] pUserHandle, GnsdkEpg.gnsdk_epg_callback_fn pfnEpgCallback, byte[] pCallbackData,
			GnsdkHandle pEpgQueryHandle) {
		return Query.create(new EpgQuery(), pUserHandle, pfnEpgCallback, pCallbackData, pEpgQueryHandle, "gnsdk_epg_query_create");
	}

	@Implementation
	protected static int gnsdk_epg_query_release(byte[] hEpgQuery) {
		return Query.release(hEpgQuery);
	}

	@Implementation
	protected static int gnsdk_epg_query_option_set(byte[] hEpgQuery, String pcEpgOption, String pcValue) {
		return Query.optionSet(hEpgQuery, pcEpgOption, pcValue, "gnsdk_epg_query_option_set");
	}

	@Implementation
	protected static int gnsdk_epg_query_option_get(byte[] hEpgQuery, String pcEpgOption, String[] pcbValue) {
		return Query.optionGet(hEpgQuery, pcEpgOption, pcbValue, "gnsdk_epg_query_option_get");
	}

	@Implementation
	protected static int gnsdk_epg_query_set_gdo(byte[] hEpgQuery, byte[] hGDO) {
		return Query.setGdo(hEpgQuery, hGDO, "gnsdk_epg_query_set_gdo");
	}

	@Implementation
	protected static int gnsdk_epg_query_set_text(byte[] hEpgQuery, String pcEpgField, String pcSearchString) {
		return Query.setText(hEpgQuery, pcEpgField, pcSearchString, "gnsdk_epg_query_set_text");
	}

	@Implementation
	protected static int gnsdk_epg_query_set_postalcode(byte[] hEpgQuery, String country, String postalCode) {
		EpgQuery query = Native.get(hEpgQuery, EpgQuery.class);
		if (query == null) {
			return Native.invalidHandle("gnsdk_epg_query_set_postalcode");
		}
		if (postalCode == null || postalCode.trim().length() == 0) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidArg, "gnsdk_epg_query_set_postalcode", "Postal code is empty");
		}
		query.country = country;
		query.postalCode = postalCode.trim();
		return 0;
	}

	@Implementation
	protected static int gnsdk_epg_query_add_channel_id(byte[] hEpgQuery, String pcIDType, String pcID, String pcValue) {
		EpgQuery query = Native.get(hEpgQuery, EpgQuery.class);
		if (query == null) {
			return Native.invalidHandle("gnsdk_epg_query_add_channel_id");
		}
		query.channelIds.add(pcID);
		return 0;
	}

	@Implementation
	protected static int gnsdk_epg_query_add_tvchannel_gdo(byte[] hEpgQuery, byte[] hTVChannelGDO, String pcValue) {
		EpgQuery query = Native.get(hEpgQuery, EpgQuery.class);
		Gdo channel = Gdo.of(hTVChannelGDO);
		if (query == null || channel == null) {
			return Native.invalidHandle("gnsdk_epg_query_add_tvchannel_gdo");
		}
		query.channels.add(channel);
		return 0;
	}

	private static Calendar time(int year, int month, int day, int hour, int minute) {
		Calendar time = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ROOT);
		time.clear();
		time.setLenient(false);
		time.set(year, month - 1, day, hour, minute);
		time.getTimeInMillis();
		return time;
	}

	@Implementation
	protected static int gnsdk_epg_query_set_time_start(byte[] hEpgQuery, int uiYear, int uiMonth, int uiDay, int usHour, int usMinute) {
		EpgQuery query = Native.get(hEpgQuery, EpgQuery.class);
		if (query == null) {
			return Native.invalidHandle("gnsdk_epg_query_set_time_start");
		}
		try {
			query.start = time(uiYear, uiMonth, uiDay, usHour, usMinute);
			return 0;
		} catch (IllegalArgumentException e) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidArg, "gnsdk_epg_query_set_time_start", "Time is not valid");
		}
	}

	@Implementation
	protected static int gnsdk_epg_query_set_time_end(byte[] hEpgQuery, int uiYear, int uiMonth, int uiDay, int usHour, int usMinute) {
		EpgQuery query = Native.get(hEpgQuery, EpgQuery.class);
		if (query == null) {
			return Native.invalidHandle("gnsdk_epg_query_set_time_end");
		}
		try {
			query.end = time(uiYear, uiMonth, uiDay, usHour, usMinute);
			return 0;
		} catch (IllegalArgumentException e) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidArg, "gnsdk_epg_query_set_time_end", "Time is not valid");
		}
	}

	private static String format(Calendar time) {
		return String.format(Locale.ROOT, "%tY-%<tm-%<tdT%<tH:%<tM", time);
	}

	private static String nameOf(Gdo gdo, String child) {
		Gdo name = gdo.child(child, 1);
		return name == null ? null : name.value("gnsdk_val_display", 1);
	}

	/** Reports the query's progress to its callback; false when the callback cancelled it. */
	private static boolean progress(EpgQuery query) {
		GnsdkEpg.gnsdk_epg_callback_fn callback = (GnsdkEpg.gnsdk_epg_callback_fn) query.callback;
		if (callback != null) {
			byte[] cancel = new byte[1];
			callback.callback_fn(query.callbackData, null, GnsdkEpg.gnsdk_epg_status_t.gnsdk_epg_status_query_begin, 0, 0, cancel);
			if (cancel[0] != 0) {
				return false;
			}
			callback.callback_fn(query.callbackData, null, GnsdkEpg.gnsdk_epg_status_t.gnsdk_epg_status_query_complete, 100, 0, cancel);
		}
		return true;
	}

	private static EpgQuery started(byte[] hEpgQuery, String api) {
		EpgQuery query = Native.get(hEpgQuery, EpgQuery.class);
		if (query == null) {
			Native.invalidHandle(api);
		} else if (!progress(query)) {
			Native.fail(GnsdkErrors.SDKMGRERR_Aborted, api, "Query cancelled");
			return null;
		}
		return query;
	}

	@Implementation
	protected static int gnsdk_epg_query_find_tvproviders(byte[] hEpgQuery, GnsdkHandle pResponseList) {
		EpgQuery query = started(hEpgQuery, "gnsdk_epg_query_find_tvproviders");
		if (query == null) {
			return GnsdkErrors.SDKMGRERR_HandleObjectInvalid;
		}
		if (query.postalCode == null) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidArg, "gnsdk_epg_query_find_tvproviders", "No postal code set");
		}
		Gdo response = new Gdo("gnsdk_ctx_response_tvprovider");
		for (String kind : new String[] { "Cable", "Antenna" }) {
			String name = kind + " " + query.postalCode;
			String id = Integer.toHexString((name + query.country).hashCode());
			response.child("gnsdk_ctx_tvprovider!", new Gdo("gnsdk_ctx_tvprovider").child("gnsdk_ctx_name!off", Query.name(name))
					.value("gnsdk_val_place", query.postalCode + (query.country == null ? "" : ", " + query.country))
					.value("gnsdk_val_tui", id).value("gnsdk_val_tui_tag", id));
		}
		return Gdo.handOut(response, pResponseList);
	}

	private static Gdo channel(String name, String callsign, int number, String id) {
		return new Gdo("gnsdk_ctx_tvchannel").value("gnsdk_val_channel_name", name).value("gnsdk_val_channel_callsign", callsign)
				.value("gnsdk_val_channel_num", String.valueOf(number)).value("gnsdk_val_tui", id).value("gnsdk_val_tui_tag", id);
	}

	@Implementation
	protected static int gnsdk_epg_query_find_channels(byte[] hEpgQuery, GnsdkHandle pResponseList) {
		EpgQuery query = started(hEpgQuery, "gnsdk_epg_query_find_channels");
		if (query == null) {
			return GnsdkErrors.SDKMGRERR_HandleObjectInvalid;
		}
		Gdo response = new Gdo("gnsdk_ctx_response_tvchannel");
		if (query.gdo != null && query.gdo.type.equals("gnsdk_ctx_tvprovider")) {
			String provider = nameOf(query.gdo, "gnsdk_ctx_name!off");
			if (provider == null) {
				// A provider made from its id has no name: the id names it
				provider = "Provider " + query.gdo.value("gnsdk_val_tui", 1);
			}
			String initials = provider.replaceAll("[^A-Z0-9]", "");
			for (int number = 1; number <= CHANNELS_PER_PROVIDER; number++) {
				response.child("gnsdk_ctx_tvchannel!", channel(provider + " " + number, initials + number, number,
						Integer.toHexString((provider + number).hashCode())));
			}
		} else if (query.gdo != null) {
			// A channel, or an id of one, stands for itself
			response.child("gnsdk_ctx_tvchannel!", query.fromInput("gnsdk_ctx_tvchannel"));
		} else if (!query.channelIds.isEmpty()) {
			int number = 0;
			for (String id : query.channelIds) {
				number++;
				response.child("gnsdk_ctx_tvchannel!", channel("Channel " + id, "CH" + number, number, id).value("gnsdk_val_ident", id));
			}
		} else {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidArg, "gnsdk_epg_query_find_channels", "No provider or channel set");
		}
		return Gdo.handOut(response, pResponseList);
	}

	private static Gdo programme(String title, String id) {
		return new Gdo("gnsdk_ctx_tvprogram").child("gnsdk_ctx_title!off", Query.title(title)).value("gnsdk_val_tui", id)
				.value("gnsdk_val_tui_tag", id);
	}

	@Implementation
	protected static int gnsdk_epg_query_find_tvairings(byte[] hEpgQuery, GnsdkHandle pResponseList) {
		EpgQuery query = started(hEpgQuery, "gnsdk_epg_query_find_tvairings");
		if (query == null) {
			return GnsdkErrors.SDKMGRERR_HandleObjectInvalid;
		}
		if (query.start == null || query.end == null || !query.start.before(query.end) || query.channels.isEmpty()) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidArg, "gnsdk_epg_query_find_tvairings", "No channel or time range set");
		}
		Gdo response = new Gdo("gnsdk_ctx_response_tvairing");
		for (Gdo channel : query.channels) {
			String channelName = channel.value("gnsdk_val_channel_name", 1);
			Calendar slot = (Calendar) query.start.clone();
			slot.set(Calendar.MINUTE, slot.get(Calendar.MINUTE) / AIRING_MINUTES * AIRING_MINUTES);
			while (slot.before(query.end)) {
				Calendar next = (Calendar) slot.clone();
				next.add(Calendar.MINUTE, AIRING_MINUTES);
				String title = channelName + " at " + String.format(Locale.ROOT, "%tH:%<tM", slot);
				response.child("gnsdk_ctx_tvairing!", new Gdo("gnsdk_ctx_tvairing").value("gnsdk_val_date_start", format(slot))
						.value("gnsdk_val_date_end", format(next)).value("gnsdk_val_duration", String.valueOf(AIRING_MINUTES * 60))
						.value("gnsdk_val_duration_units", "SEC").child("gnsdk_ctx_tvchannel!", channel)
						.child("gnsdk_ctx_tvprogram!", programme(title, Integer.toHexString((title + format(slot)).hashCode()))));
				slot = next;
			}
		}
		return Gdo.handOut(response, pResponseList);
	}

	@Implementation
	protected static int gnsdk_epg_query_find_programs(byte[] hEpgQuery, GnsdkHandle pResponseList) {
		EpgQuery query = started(hEpgQuery, "gnsdk_epg_query_find_programs");
		if (query == null) {
			return GnsdkErrors.SDKMGRERR_HandleObjectInvalid;
		}
		if (query.gdo == null) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidArg, "gnsdk_epg_query_find_programs", "No programme set");
		}
		Gdo programme = query.fromInput("gnsdk_ctx_tvprogram");
		if (programme.childCount("gnsdk_ctx_title!off") == 0) {
			programme.child("gnsdk_ctx_title!off", Query.title("Programme " + query.gdo.value("gnsdk_val_tui", 1)));
		}
		return Gdo.handOut(new Gdo("gnsdk_ctx_response_tvprogram").child("gnsdk_ctx_tvprogram!", programme), pResponseList);
	}

	private static final Pattern TIMESTAMP = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})T(\\d{2}):(\\d{2})(?::(\\d{2}))?.*");

	/** Reads an ISO 8601 time such as 2026-12-12T18:00 or 2026-12-12T18:00:30Z. */
	@Implementation
	protected static int gnsdk_epg_timestamp_parse(String timestamp, GnsdkInt year, GnsdkInt month, GnsdkInt day, GnsdkInt hour, GnsdkInt minute,
			GnsdkInt second) {
		Matcher m = TIMESTAMP.matcher(timestamp == null ? "" : timestamp);
		if (!m.matches()) {
			return Native.fail(GnsdkErrors.SDKMGRERR_InvalidFormat, "gnsdk_epg_timestamp_parse", "Timestamp is not valid");
		}
		GnsdkInt[] fields = { year, month, day, hour, minute, second };
		for (int i = 0; i < fields.length; i++) {
			fields[i]._int[0] = m.group(i + 1) == null ? 0 : Integer.parseInt(m.group(i + 1));
		}
		return 0;
	}
}
