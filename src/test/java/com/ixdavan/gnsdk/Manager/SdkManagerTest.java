/*
 * Checks GnSdk's process-wide state and the manager and metadata objects built on it. It covers
 * licence refusal, the default user, and module registration and shutdown, plus serialization
 * round trips of users, metadata objects, locales and lists. List lookups by id, text, level,
 * object and range are tested, as is filtered log writing. GnSdk holds its default user
 * statically, so tests that depend on it set it themselves.
 */
package com.ixdavan.gnsdk.Manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixdavan.gnsdk.Metadata.GnList;
import com.ixdavan.gnsdk.Metadata.GnListElement;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnTypes;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoWork;

import java.io.File;
import java.nio.file.Files;
import java.util.Iterator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static GnUser user() throws GnException {
		return new GnUser("1234567", "ABCDEF", "1.0", GnTypes.GnUserRegistrationType.newUser);
	}

	@Test
	public void initializeRefusesTheLicence() {
		try {
			// A licence made only of its header line must be rejected with an exception.
			GnSdk.initialize("-- BEGIN LICENSE v1.0 --", 24);
			fail("licence accepted");
		} catch (GnException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("License is not valid"));
		}
	}

	@Test
	public void defaultUserFailsWhileUnset() throws GnException {
		// Clears any default user left in the static state by an earlier test.
		GnSdk.setDefaultUser(null);
		try {
			GnSdk.getDefaultUser();
			fail("no default user expected");
		} catch (GnException e) {
			assertEquals("Default User not set", e.getMessage());
		}
		GnUser user = user();
		GnSdk.setDefaultUser(user);
		assertEquals(user, GnSdk.getDefaultUser());
	}

	@Test
	public void modulesInitializeOnceAndShutDownTogether() throws GnException {
		// calls[0] counts initialize calls and calls[1] counts shutdown calls.
		final int[] calls = new int[2];
		IGnModule module = new IGnModule() {
			public void initialize() {
				calls[0]++;
			}

			public void shutdown() {
				calls[1]++;
			}

			public GnTypes.SDK getSDK() {
				return GnTypes.SDK.PLAYLIST;
			}
		};
		GnSdk.initializeSDK(module);
		// Registering the same module a second time must not initialize it again.
		GnSdk.initializeSDK(module);
		assertEquals(1, calls[0]);
		GnSdk.shutdown();
		// shutdown reaches the registered module exactly once.
		assertEquals(1, calls[1]);
		GnSdk.initializeSDK(module);
		// After shutdown the module counts as unregistered, so registering it again initializes it
		// anew.
		assertEquals(2, calls[0]);
	}

	@Test
	public void userSerializedAndRestoredIsTheSameUser() throws GnException {
		String serialized = user().getSerializedUser();
		assertEquals(serialized, new GnUser(serialized).getSerializedUser());
		// Restoring and then serializing again gives the same text, yet two users made from
		// identical arguments serialize differently.
		assertFalse(serialized.equals(user().getSerializedUser()));
		try {
			new GnUser("not a user");
			fail("restored a user from nothing");
		} catch (GnException e) {
			assertTrue(e.getMessage().contains("Serialized user is not valid"));
		}
	}

	@Test
	public void metadataObjectFromIdSurvivesSerialization() throws GnException {
		// Built from an id, a tag and the id source type alone.
		GnMetadataObject work = (GnMetadataObject) GnMetadataObject.create("163747812", "D8A3E5A1", GnTypes.GnIDSourceType.VideoWork.getIDSourceType());
		assertEquals(GnTypes.GnMetadataObjectType.VideoWork, work.getType());
		assertEquals("163747812", new GnVideoWork(work).getGnId());

		GnMetadataObject restored = new GnMetadataObject(work.getValue("gnsdk_val_serialized"));
		assertEquals(GnTypes.GnMetadataObjectType.VideoWork, restored.getType());
		assertEquals("D8A3E5A1", new GnVideoWork(restored).getTUITag());
		// The serialized form brings back type and tag but no title.
		assertNull(restored.getValue("gnsdk_val_title"));
	}

	@Test
	public void localeLoadsSerializesAndRestores() throws GnException {
		GnLocaleSetting setting = new GnLocaleSetting(GnTypes.GnRegionCode.Global, GnTypes.GnLanguageCode.Dutch, GnTypes.GnDescriptorCode.Simplified);
		GnLocale locale = new GnLocale(GnTypes.GnLocaleType.Video, setting, user());
		assertEquals("dut", locale.getLocaleInfo());
		assertEquals(0, locale.getLocaleUpdate(user()));
		GnSdk.setDefaultUser(user());
		// The cast chooses the constructor that takes a delegate. With a default user set, that
		// constructor needs no user and must match the locale built with one.
		assertEquals(locale.getSerializedLocale(), new GnLocale(GnTypes.GnLocaleType.Video, setting, (GnLocaleLoadingStatusDelegate) null).getSerializedLocale());
		GnLocale restored = new GnLocale(locale.getSerializedLocale());
		assertEquals("dut", restored.getLocaleInfo());
		assertEquals(locale.getSerializedLocale(), restored.getSerializedLocale());
	}

	@Test
	public void listRetrievedWithItsElementsLevelsAndXml() throws GnException {
		GnList genres = new GnList(GnTypes.GnListType.Genres.getListType(), "eng", "gnsdk_desc_simplified", "gnsdk_region_global", user());
		assertEquals(GnTypes.GnListType.Genres, genres.getType());
		assertEquals(GnTypes.GnDescriptorCode.Simplified, genres.getDescriptor());
		assertEquals(2, genres.getLevelCount());

		GnListElement hardRock = genres.getElementById(1002);
		assertEquals("Hard Rock", hardRock.getDisplayString());
		assertEquals(2, hardRock.getLevel());
		assertEquals("Rock", hardRock.getParent().getDisplayString());
		// The lowercase query finds the element that displays as "Jazz".
		assertEquals(1010, genres.getElementByString("jazz").getID());
		assertEquals("Short, fast rock", genres.getElementByString("Punk").getValue(GnTypes.GnListElementType.Description));

		// Level 1 lists the top-level elements in list order.
		Iterator<GnListElement> topLevel = genres.getChildren(1);
		assertEquals("Rock", topLevel.next().getDisplayString());
		assertEquals("Jazz", topLevel.next().getDisplayString());
		assertFalse(topLevel.hasNext());
		Iterator<GnListElement> rock = genres.getElementById(1001).getListElementChildren(0);
		assertEquals("Hard Rock", rock.next().getDisplayString());

		GnMetadataObject bebop = (GnMetadataObject) GnMetadataObject.create("1011", "tag", GnTypes.GnIDSourceType.Album.getIDSourceType());
		// The object with id 1011 resolves to Jazz when asked for level 1.
		assertEquals("Jazz", genres.getElementByGdo(bebop, 1, 0).getDisplayString());

		String xml = genres.managerListRenderToXml(1, 1);
		// Rendering with (1, 1) leaves out level-2 elements such as Hard Rock.
		assertTrue(xml, xml.contains(">Rock<") && xml.contains(">Jazz<") && !xml.contains("Hard Rock"));
		assertEquals(GnTypes.GnListType.Genres, new GnList(genres.getSerializedList()).getType());
		assertEquals("3", genres.getRevision());

		GnList eras = new GnList(GnTypes.GnListType.Eras.getListType(), "eng", "", "", user());
		// A year finds the era whose range holds it.
		assertEquals("1970's", eras.getElementByRange(1974).getDisplayString());
		try {
			// An id that is not in the list throws instead of returning null.
			genres.getElementById(9);
			fail("found an element that is not in the list");
		} catch (GnException e) {
			assertTrue(e.getMessage().contains("List element not found"));
		}
	}

	@Test
	public void logsWriteEnabledLevelsUntilDisabled() throws Exception {
		File file = new File(folder.getRoot(), "sdk.log");
		GnLogs logs = new GnLogs();
		// Another option's filters leave the default, errors only, as it is
		new GnLogOption().setEntryFilters(GnTypes.GnLogFilter.Information);
		GnLogOption option = new GnLogOption();
		logs.add(file.getPath(), option);
		// Written, because the default filter lets errors through.
		logs.write(0x80, "manager", "disk full", GnTypes.GnLogEntryType.Error, GnTypes.GnLogPackage.All);
		// Filtered out, since this option still allows errors only.
		logs.write(0x80, "manager", "starting", GnTypes.GnLogEntryType.Information, GnTypes.GnLogPackage.All);
		logs.remove(file.getPath());
		// After remove, nothing more reaches the file.
		logs.write(0x80, "manager", "after removal", GnTypes.GnLogEntryType.Error, GnTypes.GnLogPackage.All);

		String written = new String(Files.readAllBytes(file.toPath()), "UTF-8");
		assertTrue(written, written.contains("ERROR") && written.contains("disk full"));
		assertFalse(written, written.contains("starting") || written.contains("after removal"));
	}
}
