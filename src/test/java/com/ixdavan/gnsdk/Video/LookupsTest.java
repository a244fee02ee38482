/*
 * Runs lookups through the music, video, link and EPG entry points, plus typed metadata wrappers
 * read over hand-built Gdo trees. Queries go in as text, TOCs, fingerprints, ids or channel lists,
 * and the results are checked for the inputs they echo back, for counts and for order. MusicID
 * fingerprints are made from three-second tones, and a link query is cancelled through its
 * progress callback.
 */
package com.ixdavan.gnsdk.Video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixdavan.gnsdk.Epg.GnEpg;
import com.ixdavan.gnsdk.Epg.GnEpgTypes;
import com.ixdavan.gnsdk.Link.GnLink;
import com.ixdavan.gnsdk.Link.GnLinkTypes;
import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnID;
import com.ixdavan.gnsdk.Manager.GnUser;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnMetadataObject;
import com.ixdavan.gnsdk.Metadata.GnResult;
import com.ixdavan.gnsdk.Metadata.GnTypes;
import com.ixdavan.gnsdk.MetadataEPG.GnTvAiring;
import com.ixdavan.gnsdk.MetadataEPG.GnTvChannel;
import com.ixdavan.gnsdk.MetadataEPG.GnTvProvider;
import com.ixdavan.gnsdk.MetadataEPG.IGnTvChannel;
import com.ixdavan.gnsdk.MetadataMusic.GnAlbum;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoDisc;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoFeature;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoLayer;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoPlot;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoProduct;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoRating;
import com.ixdavan.gnsdk.MetadataVideo.GnVideoWork;
import com.ixdavan.gnsdk.MusicID.GnMusicID;
import com.ixdavan.gnsdk.MusicID.GnMusicIDTypes;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import gnsdkstub.Gdo;
import jni.manager.GnsdkHandle;
import jni.video.GnsdkVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LookupsTest {

	private static GnUser user() throws GnException {
		return new GnUser("1234567", "ABCDEF", "1.0", GnTypes.GnUserRegistrationType.newUser);
	}

	private static byte[] tone(int frequency) {
		// Three seconds at 8000 Hz, 16-bit mono: 48000 bytes, little-endian.
		byte[] bytes = new byte[8000 * 2 * 3];
		for (int i = 0; i < bytes.length / 2; i++) {
			short sample = (short) (8000 * Math.sin(2 * Math.PI * frequency * i / 8000));
			bytes[2 * i] = (byte) sample;
			bytes[2 * i + 1] = (byte) (sample >> 8);
		}
		return bytes;
	}

	private static String fingerprint(GnUser user, int frequency) throws GnException {
		GnMusicID musicId = new GnMusicID(user);
		// fingerprintBegin, fingerprintWrite and fingerprintEnd run in that order before
		// getFingerprintData is read.
		musicId.fingerprintBegin(GnMusicIDTypes.GnFingerprintType.GNFPX, 8000, 16, 1);
		byte[] audio = tone(frequency);
		// fingerprintWrite must report every byte as taken.
		assertEquals(audio.length, musicId.fingerprintWrite(audio.length, audio));
		musicId.fingerprintEnd();
		return musicId.getFingerprintData();
	}

	private static GnAlbum album(GnUser user) throws Exception {
		GnMusicID musicId = new GnMusicID(user);
		musicId.setQueryFieldAlbum("Abbey Road");
		musicId.setQueryFieldArtist("The Beatles");
		// Takes the first album the text query finds.
		return (GnAlbum) musicId.findAlbums().getAlbums().next();
	}

	@Test
	public void musicIdAlbumsCarryTheQueryInputs() throws Exception {
		GnUser user = user();
		GnAlbum album = album(user);
		assertEquals("Abbey Road", album.getTitleOfficial().getDisplay());
		assertEquals("The Beatles", album.getArtist().getName().getDisplay());
		assertTrue(album.isPartial());
		// A search result starts partial, and getFullContent gives a version that is not partial.
		assertFalse(((GnAlbum) new GnMusicID(user).getFullContent(album)).isPartial());

		String toc = "150 18265 33945 50752";
		GnAlbum byToc = (GnAlbum) new GnMusicID(user).findAlbums(toc).getAlbums().next();
		assertEquals(toc, byToc.getValue("gnsdk_val_toc"));
		// Four offsets yield a track count of 3.
		assertEquals("3", byToc.getValue("gnsdk_val_albumtrackcnt"));

		String fingerprint = fingerprint(user, 440);
		assertNotEquals(fingerprint, fingerprint(user, 880));
		// The fingerprint depends on the audio: a different pitch changes it and the same pitch
		// repeats it exactly.
		assertEquals(fingerprint, fingerprint(user, 440));
		GnAlbum byFingerprint = (GnAlbum) new GnMusicID(user).findAlbums(fingerprint, GnMusicIDTypes.GnFingerprintType.GNFPX).getAlbums().next();
		// The album found carries the fingerprint it was looked up with.
		assertEquals(fingerprint, byFingerprint.getValue("gnsdk_val_fingerprint"));
	}

	@Test
	public void videoFindsWorksByTitleProductsByTocAndPassesFiltersOn() throws Exception {
		GnUser user = user();
		GnVideo video = new GnVideo(user, null);
		GnVideoWork work = (GnVideoWork) video.findWorks(GnVideoTypes.GnVideoWorkSearchField.WorkTitle, "Brazil").getVideoWorks().next();
		assertEquals("Brazil", work.getTitle().getDisplay());
		// A work with no duration gives null rather than throwing.
		assertNull(work.getDuration());

		String toc = "1:15:21 2:07:44 3:02:10";
		GnVideoProduct product = (GnVideoProduct) new GnVideo(user, null).findProducts(toc, GnVideoTypes.GnTOCType.PAL).getVideoProducts().next();
		assertEquals(toc, product.getValue("gnsdk_val_toc"));
		// The flags value is the PAL flag constant written as decimal text.
		assertEquals(String.valueOf(GnsdkVideo.GNSDK_VIDEO_TOC_FLAG_PAL), product.getValue("gnsdk_val_toc_flags"));

		GnVideoQueryHandle query = new GnVideoQueryHandle(user, null);
		query.setText(GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_WORK_TITLE, "Brazil", GnVideoTypes.GnVideoSearchType.Default);
		query.setFilter(GnsdkVideo.GNSDK_VIDEO_FILTER_KEY_PRODUCTION_TYPE_INCLUDE, GnsdkVideo.GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_MOTION_PICTURE);
		GnVideoWork filtered = (GnVideoWork) query.findWorks(null).getVideoWorks().next();
		// The work found carries the production type that the include filter asked for.
		assertEquals(GnsdkVideo.GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_MOTION_PICTURE, filtered.getProductionType());
	}

	@Test
	public void videoAndMusicPartsReadTheirOwnChildrenAndValues() throws Exception {
		// The layer sits under the key "gnsdk_ctx_video_layer!matched", and getMatchedLayer must
		// find it there.
		Gdo disc = new Gdo("gnsdk_ctx_video_disc").child("gnsdk_ctx_video_layer!matched", new Gdo("gnsdk_ctx_video_layer").value("gnsdk_val_ordinal", "2"));
		assertEquals("2", ((GnVideoLayer) new GnVideoDisc(new GnMetadataObject(disc.serialize())).getMatchedLayer()).getOrdinal());

		Gdo feature = new Gdo("gnsdk_ctx_video_feature").value("gnsdk_val_plot_synopsis", "A clerk dreams of flying").value("gnsdk_val_list_rating", "PG");
		// Serialized, then rebuilt as a GnMetadataObject before being wrapped.
		GnVideoFeature read = new GnVideoFeature(new GnMetadataObject(feature.serialize()));
		assertEquals("A clerk dreams of flying", ((GnVideoPlot) read.getPlots().next()).getSynopsis());
		assertEquals("PG", ((GnVideoRating) read.getRatings().next()).getValue());

		GnsdkHandle handle = new GnsdkHandle();
		// handOut binds the response tree to the handle, and GnResult reads through that handle.
		Gdo.handOut(new Gdo("gnsdk_ctx_response_album").child("gnsdk_ctx_audio_work!", new Gdo("gnsdk_ctx_audio_work")), handle);
		assertEquals(1, new GnResult(handle).getAudioWork().getCount());
	}

	@Test
	public void linkMakesContentForAnAlbum() throws Exception {
		GnUser user = user();
		GnLink link = new GnLink(album(user), user, null);
		assertEquals(1, link.getCoverArtItemCount());
		byte[] art = link.getCoverArt(GnLinkTypes.GnCoverArtImageType.Size75);
		// The cover art begins with the PNG file signature.
		assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G' }, Arrays.copyOf(art, 4));
		assertEquals("Review of Abbey Road", link.getReview(1));
		// There is only one review; asking for a second gives null rather than an exception.
		assertNull(link.getReview(2));
		// The progress callback sets the cancel flag whenever it is called, so the retrieval must
		// end in an exception.
		GnLink cancelled = new GnLink(album(user), user, (status, sent, received, cancel) -> cancel[0] = true);
		try {
			cancelled.getReview(1);
			fail("a cancelled retrieval gave content");
		} catch (GnException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Query cancelled"));
		}
	}

	@Test
	public void epgFindsProvidersThenChannelsThenAiringsInARange() throws Exception {
		GnEpg epg = new GnEpg(user());
		// Compared with the calendar's current year, so the test holds in any year.
		assertEquals(Calendar.getInstance().get(Calendar.YEAR), epg.parseGDOTimestamp()[0]._int[0]);
		GnIterator providers = epg.findTvProvider("W11 2BQ", GnEpgTypes.GnEpgTvProviderCountry.USA).getTvProviders();
		GnTvProvider provider = (GnTvProvider) providers.next();
		// The provider's name is built from the postal code passed in.
		assertEquals("Cable W11 2BQ", provider.getName().getDisplay());

		GnIterator channels = epg.findChannels(provider).getTvChannels();
		assertEquals(3, channels.getCount());
		GnTvChannel channel = (GnTvChannel) channels.next();
		assertEquals("Cable W11 2BQ 1", channel.getName());
		GnID byId = new GnID(provider.getTUI(), provider.getTUITag(), GnTypes.GnIDSourceType.TvProvider);
		// The same three channels come back when the provider is given as a GnID of its TUI and
		// tag.
		assertEquals(3, epg.findChannels(byId).getTvChannels().getCount());
		// Channels can also be looked up by their ident strings.
		assertEquals(Integer.valueOf(1042), ((GnTvChannel) new GnEpg(user()).findChannels(Arrays.asList("1042")).getTvChannels().next()).getIdent());

		List<IGnTvChannel> asked = Arrays.<IGnTvChannel>asList(channel);
		GnIterator airings = epg.findTvAirings(asked, "2026:12:12:18:10", "2026:12:12:19:00").getTvAirings();
		GnTvAiring first = (GnTvAiring) airings.next();
		// This airing starts before the range begins but runs into it, so it is returned.
		assertEquals("2026-12-12T18:00", first.getDateStart());
		assertEquals("Cable W11 2BQ 1", first.getChannel().getName());
		assertEquals("2026-12-12T18:30", ((GnTvAiring) airings.next()).getDateStart());
		// Only two airings fall in the range.
		assertFalse(airings.hasNext());
	}
}
