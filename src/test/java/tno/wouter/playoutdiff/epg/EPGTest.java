/*
 * Checks the EPG helper's XML query builders, its reader for tag bodies and attributes along with
 * its fallback answers, and its conversion between minute-precision ISO strings and android Time.
 * Robolectric is needed because Time is an Android class.
 */
package tno.wouter.playoutdiff.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.format.Time;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EPGTest {

	/**
	 * JUnit creates a new test object for each test method, so each test gets its own EPG.
	 */
	private final EPG epg = new EPG();

	@Test
	public void buildsTheQueryMessages() {
		// The client element joins the two ids with a hyphen: "12" and "AB" give "12-AB".
		assertEquals("<QUERIES><QUERY CMD=\"REGISTER\"><CLIENT>12-AB</CLIENT></QUERY></QUERIES>", epg.getRegisterMessage("12", "AB"));

		String providers = epg.getProvidersMessage("12", "AB", "u1");
		assertTrue(providers.contains("<AUTH><CLIENT>12-AB</CLIENT><USER>u1</USER></AUTH>"));
		// With the attribute flag true, the reader returns the named attribute of the tag's
		// opening element instead of its body.
		assertEquals("TVPROVIDER_LOOKUP", epg.getTagContents("QUERY", providers, true, "CMD"));
		// The providers message carries this postal code even though none is passed in.
		assertEquals("W11 2BQ", epg.getTagContents("POSTALCODE", providers, false, null));

		String channel = epg.getTvChannelIDLookupMessage("12", "AB", "u1", 9018, 4163, 4165);
		assertEquals("9018", epg.getTagContents("ONID", channel, false, null));
		assertEquals("4163", epg.getTagContents("TSID", channel, false, null));
		assertEquals("4165", epg.getTagContents("SID", channel, false, null));

		Time now = epg.getAsTime("2013-11-10T17:04");
		// The on-channel query spans one minute: a start of 17:04 gives an end of 17:05.
		String onChannel = epg.getOnChannelMessage("12", "AB", "u1", "251533333", now);
		assertTrue(onChannel.contains("<GN_ID>251533333</GN_ID>"));
		assertTrue(onChannel.contains("<DATE TYPE=\"START\">2013-11-10T17:04</DATE>"));
		assertTrue(onChannel.contains("<DATE TYPE=\"END\">2013-11-10T17:05</DATE>"));
	}

	@Test
	public void readsTagsAndAttributesWithTheirErrorAnswers() {
		String reply = "<RESPONSES><RESPONSE STATUS=\"OK\"><TVPROGRAM><TITLE>News</TITLE></TVPROGRAM></RESPONSE></RESPONSES>";
		assertEquals("News", epg.getTagContents(EPG.TITLE, reply, false, null));
		assertEquals("OK", epg.getTagContents("RESPONSE", reply, true, "STATUS"));
		// A missing attribute gives null.
		assertNull(epg.getTagContents("RESPONSE", reply, true, "MISSING"));
		// A tag that is absent in body mode gives UNAVAILABLE_STRING rather than null or an
		// exception.
		assertEquals(EPG.UNAVAILABLE_STRING, epg.getTagContents(EPG.START, reply, false, null));
		// For the TVPROGRAM constant, the reader here answers with an error text naming the tag,
		// not with a body.
		assertEquals("Error while parsing TVPROGRAM", epg.getTagContents(EPG.TVPROGRAM, reply, false, null));
	}

	@Test
	public void convertsTimesToAndFromISOStrings() {
		Time time = epg.getAsTime("2013-11-10T18:04");
		assertEquals(2013, time.year);
		// Time.month is zero-based, so November reads as 10.
		assertEquals(10, time.month);
		assertEquals(10, time.monthDay);
		assertEquals(18, time.hour);
		assertEquals(4, time.minute);
		// Formatting with the zone "UTC" gives back the exact input text.
		assertEquals("2013-11-10T18:04", epg.getAsString(time, "UTC"));
		// Only minute precision parses; a string with seconds gives null instead of throwing.
		assertNull(epg.getAsTime("2013-11-10T18:04:00"));
	}
}
