package tno.wouter.playoutdiff.epg;

import android.text.format.Time;
import android.util.Log;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Builds the XML query strings sent to the EPG cloud and reads values back out of replies.
 */
public class EPG {

	private static final String LOG_TAG_EPG_CLIENT = "EPGClient";
	
	// Defines the tags of the XML message the lightweight client sends to the EPG cloud
	public static final String USER_TAG = "USER";
	public static final String TVPROVIDER = "TVPROVIDER";
	public static final String QUERIES_TAG = "QUERIES";
	public static final String QUERY_TAG = "QUERY";
	
	public static final String UNAVAILABLE_STRING = "UNAVAILABLE";
	public static final String TITLE = "TITLE";
	public static final String START = "START";
	public static final String TVAIRING = "TVAIRING";
	public static final String TVPROGRAM = "TVPROGRAM";
	public static final String CLIENT_TAG = "CLIENT";
	public static final String END = "END";
	public static final String GN_ID = "GN_ID";

	String clientIdPrefix;
	String clientIdSuffix;
	String user;
	/**
	 * Set when the object is created, while both parts are still null, so this holds "null-null";
	 * the methods below build the id from their own arguments.
	 */
	String clientId = clientIdPrefix + "-" + clientIdSuffix; // default value
	
	
	/**
	 * Returns the message registering the client with the EPG cloud
	 * @param clientIdPrefix
	 * @param clientIdSuffix
	 * @return
	 */
	public String getRegisterMessage(String clientIdPrefix, String clientIdSuffix) {
		// Only getRegisterMessage stores the id parts; the other builders don't read these fields.
		this.clientIdPrefix = clientIdPrefix;
		this.clientIdSuffix = clientIdSuffix;
		String registerMessage = "<" + QUERIES_TAG + ">" 
				+ "<" + QUERY_TAG + " CMD=\"REGISTER\">"
				+ "<" + CLIENT_TAG + ">" + clientIdPrefix + "-" + clientIdSuffix + "</" + CLIENT_TAG + ">"
				+ "</" + QUERY_TAG + "></" + QUERIES_TAG + ">";
		return registerMessage;
	}
	
	/**
	 * Returns the message asking the EPG cloud for a list of providers in the area
	 * @param clientIdPrefix
	 * @param clientIdSuffix
	 * @param user
	 * @return
	 */
	public String getProvidersMessage(String clientIdPrefix, String clientIdSuffix, String user) {
		// Country and postal code are fixed, so the lookup always asks about the same area
		// whatever user is given.
		String authMessage = getAuthStringMessage(clientIdPrefix, clientIdSuffix, user);
		String providerMessage = "<" + QUERIES_TAG +">"
				+ "<LANG>eng</LANG>"
				+ "<COUNTRY>gbr</COUNTRY>" // UK
				+ authMessage
				+ "<QUERY CMD=\"" + TVPROVIDER + "_LOOKUP" + "\">"
				+ "<POSTALCODE>W11 2BQ</POSTALCODE>"
				+ "</QUERY></QUERIES>";
		return providerMessage;
	}
	
	/**
	 * Returns the message requesting the ixdavan ID of the channel the user is watching
	 * @param clientIdPrefix
	 * @param clientIdSuffix
	 * @param user
	 * @param onid
	 * @param tsid
	 * @param sid
	 * @return
	 */
	public String getTvChannelIDLookupMessage(String clientIdPrefix, String clientIdSuffix, String user, int onid, int tsid, int sid) {
		String authMessage = getAuthStringMessage(clientIdPrefix, clientIdSuffix, user);
		String channelIDMessage = "<" + QUERIES_TAG +">"
				+ authMessage
				+ "<LANG>eng</LANG>"
				+ "<QUERY CMD=\"TVCHANNEL_LOOKUP\">"
				+ "<MODE>DVBIDS</MODE>"
				+ "<DVBIDS>"
				+ "<ONID>" + onid + "</ONID>"
				+ "<TSID>" + tsid + "</TSID>"
				+ "<SID>" + sid + "</SID>"
				+ "</DVBIDS>"
				+ "<OPTION><PARAMETER>SELECT_EXTENDED</PARAMETER>"
				+ "<VALUE>IMAGE</VALUE></OPTION>"
				+ "</QUERY></QUERIES>";
		return channelIDMessage;
	}
	
	
	/**
	 * Returns the message asking the EPG cloud for the program that is on at this particular moment
	 * @param clientIdPrefix
	 * @param clientIdSuffix
	 * @param user
	 * @param gn_id
	 * @param now
	 * @return
	 */
	public String getOnChannelMessage(String clientIdPrefix, String clientIdSuffix, String user, String gn_id, Time now) {
		// Time period is from right now until one minute from now
		Time startTime = new Time(now);
		// Offset before "now" in milliseconds
		long millisecondsBefore = 0; 
		// Offset is 0, so the window starts at now.
		startTime.set(now.toMillis(false) - millisecondsBefore);
		startTime.normalize(false);
		
		// Time needs to be converted to string:
		Log.i(LOG_TAG_EPG_CLIENT, "startTime: " + startTime.toString());
		// Cut to minute precision, so a now of 17:04:50 gives a START of "17:04" and the window
		// spans less than the full minute added below.
		String timeStartString = getAsString(startTime, "UTC");
		
		
		Time endTime = new Time(now);
		// 60000 ms; e.g. now 17:04:50 becomes 17:05:50, sent as END "17:05".
		long millisecondsToAdd = 1000 * 60; // one minute in milliseconds
		endTime.set(now.toMillis(false) + millisecondsToAdd);
		endTime.normalize(false);
		String timeEndString = getAsString(endTime, "UTC");
		
		String auth = getAuthStringMessage(clientIdPrefix, clientIdSuffix, user);
		String channelProgramMessage = "<" + QUERIES_TAG +">"
				+ auth
				+ "<LANG>eng</LANG>"
				+ "<QUERY CMD=\"TVGRID_LOOKUP\">"
				+ "<TVCHANNEL>"
				+ "<GN_ID>" + gn_id + "</GN_ID>"	
				+ "</TVCHANNEL>"
				+ "<DATE TYPE=\"START\">" + timeStartString + "</DATE>"
				+ "<DATE TYPE=\"END\">" + timeEndString + "</DATE>"
				+ "<OPTION><PARAMETER>SELECT_EXTENDED</PARAMETER>"
				+ "<VALUE>TVPROGRAM_IMAGE, IPGCATEGORY_IMAGE</VALUE></OPTION>"
				+ "</QUERY></QUERIES>";
		
		return channelProgramMessage;
	}
	
	
	/**
	 * Returns auth string to be added to every message to the EPG cloud 
	 * @param clientIdPrefix
	 * @param clientIdSuffix
	 * @param user
	 * @return String with the authorization XML string
	 */
	public String getAuthStringMessage(String clientIdPrefix, String clientIdSuffix, String user) {
		return "<" + "AUTH" + "><CLIENT>" + clientIdPrefix + "-" + clientIdSuffix + "</CLIENT>"
				+ "<USER>" + user + "</USER></AUTH>";
	}
	
	/**
	 * Returns a Time object based on the input String
	 * @param timeString ISO 8601 formated string (example: "2013-11-10T18:04")
	 * @return        Time object, or null if the string doesn't have the expected length
	 */
	public Time getAsTime(String timeString) {
		Log.i(LOG_TAG_EPG_CLIENT, "timeString: " + timeString);
		
		Time time = new Time();
		time.timezone = "UTC";
		// timeString == "2013-11-10T18:04"
		if (timeString.length() == 16) {
			int year = Integer.parseInt(timeString.substring(0, 4));
			int month = Integer.parseInt(timeString.substring(5, 7));
			// android.text.format.Time counts months 0 to 11: "2013-11-10T18:04" sets month 10.
			month--; // month need to go from 0 to 11, so decrease one
			int monthDay = Integer.parseInt(timeString.substring(8, 10));
			int hour = Integer.parseInt(timeString.substring(11, 13));
			int minute = Integer.parseInt(timeString.substring(14, 16));
			int seconds = 0; // seconds aren't given, the precision to one minute is enough
			
			// Fields are read as UTC because the timezone was set before this call.
			time.set(seconds, minute, hour, monthDay, month, year);
			
			// debugging info
			Log.i(LOG_TAG_EPG_CLIENT, "minute: " + minute);
			Log.i(LOG_TAG_EPG_CLIENT, "hour: " + hour);
			Log.i(LOG_TAG_EPG_CLIENT, "monthDay: " + monthDay);
			Log.i(LOG_TAG_EPG_CLIENT, "month: " + month);
			Log.i(LOG_TAG_EPG_CLIENT, "year: " + year);
		} else {
			time = null;
		}
		return time;
	}
	
	/**
	 * Receives a Time object and returns an RFC 3339 (which is a subset of ISO 8601) string
	 * cut down to minute precision.
	 * @param timeObject   Time object to be converted to a string
	 * @param timeZone     Timezone (currently ignored)
	 * @return             Time string, or "invalid time"
	 */
	public String getAsString(Time timeObject, String timeZone) {
		// TODO: timezone is ignored!
		
		// format: "2013-11-10T17:04:50.000Z"
		// result: "2013-11-10T17:04"
		String longISO8601TimeString = timeObject.format3339(false);
		String time;
		// Anything shorter than 16 characters gives the literal "invalid time", which would then
		// go into the query XML unchanged.
		if (longISO8601TimeString.length() >= 16) {
			// keep only date, hours and minutes
			time = longISO8601TimeString.substring(0, 16);
		} else {
			time = "invalid time";
		}
		return time;
	}
	
	/**
	 * Retrieves the value inside a certain XML tag
	 * @param tag          Tag which contains the searched value (in the form <tag>contents</tag>)
	 * @param xmlMessage   XML string
	 * @param getAttrVal	Whether to get the value of the tag, or the attribute of the tag
	 * @param attribute   name of the attribute, under the condition that it's different from null
	 * @return             The value of the tag
	 */
	public String getTagContents(String tag, String xmlMessage, boolean getAttrVal, String attribute) {
		// Returned as is when the tag is missing; on a parse or I/O failure an error text is
		// returned instead, never an exception.
		String contents = UNAVAILABLE_STRING;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();

			xpp.setInput(new StringReader(xmlMessage));
			int eventType = xpp.getEventType();
			while ( eventType != XmlPullParser.END_DOCUMENT) {
				if(eventType == XmlPullParser.START_TAG) {
					// Matches the local name only and stops at the first match in document order,
					// so later tags with the same name are never read.
					if (xpp.getName().equals(tag)) {
						if (!getAttrVal) {
							// nextText needs a text-only element; a tag with child elements
							// throws, and that ends in the parse error text.
							contents = xpp.nextText();
						} else {
							// Returns null if the attribute is absent, not UNAVAILABLE.
							contents = xpp.getAttributeValue(null, attribute);
						}
						
						break;
					}
				}
				eventType = xpp.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			contents = "Error while parsing " + tag;
		} catch (IOException e) {
			e.printStackTrace();
			contents = "Error while reading I/O";
		}
		return contents;
	}
	

	

}
