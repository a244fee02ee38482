/*
 * Drives the ACR pipeline with generated 16-bit mono PCM at 8000 Hz. audio() builds tones or
 * silence, write() feeds them to a GnAcr in 0.1-second slices, and Recorder keeps what the GnAcr
 * reports through its delegate. Other tests check that option and storage setters read back, and
 * that GnAudioSourceMic passes Robolectric's shadow audio to its delegate and halts on stop. They
 * also check that GnFpCache ingests a bundle through its read callback and deletes it on clear,
 * and that GnDsp feature quality follows the audio's length and loudness.
 */
package com.ixdavan.gnsdk.Acr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixdavan.gnsdk.Android.GnAudioSourceMic;
import com.ixdavan.gnsdk.Android.IGnAudioSourceDelegate;
import com.ixdavan.gnsdk.Dsp.GnAudioFeature;
import com.ixdavan.gnsdk.Dsp.GnAudioFeatureProcessor;
import com.ixdavan.gnsdk.Dsp.GnDsp;
import com.ixdavan.gnsdk.Dsp.GnDspTypes;
import com.ixdavan.gnsdk.FpCache.GnFpCache;
import com.ixdavan.gnsdk.FpCache.IGnFpCacheSourceDelegate;
import com.ixdavan.gnsdk.Manager.GnException;
import com.ixdavan.gnsdk.Manager.GnUser;
import com.ixdavan.gnsdk.Metadata.GnIterator;
import com.ixdavan.gnsdk.Metadata.GnResult;
import com.ixdavan.gnsdk.Metadata.GnTypes;
import com.ixdavan.gnsdk.MetadataACR.IGnAcrMatch;
import com.ixdavan.gnsdk.StorageSqlite.GnStorageSqlite;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class AcrTest {

	static final int RATE = 8000;
	/**
	 * Two bytes per sample and one channel, so one second of audio is 16000 bytes.
	 */
	static final int BYTES_PER_SECOND = RATE * 2;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** 16-bit mono samples of a tone, or silence at amplitude 0. */
	static byte[] audio(double seconds, double frequency, int amplitude) {
		// The length is cut down to whole bytes: audio(0.1, ...) gives 1600 bytes and audio(3,
		// ...) gives 48000.
		byte[] bytes = new byte[(int) (seconds * BYTES_PER_SECOND)];
		for (int i = 0; i < bytes.length / 2; i++) {
			// The amplitudes used here (8000, 3000 or 0) stay well under 32767, so the cast to
			// short never wraps.
			short sample = (short) (amplitude * Math.sin(2 * Math.PI * frequency * i / RATE));
			// Low byte first, then the high byte (little-endian PCM16): a sample of 300 becomes
			// bytes 44 and 1.
			bytes[2 * i] = (byte) sample;
			bytes[2 * i + 1] = (byte) (sample >> 8);
		}
		return bytes;
	}

	/**
	 * Status types are kept in the order they arrive, but only the latest result is kept, so
	 * result stays null until the GnAcr delivers one.
	 */
	static class Recorder implements IGnAcrDelegate {
		final List<Integer> statuses = new ArrayList<Integer>();
		GnResult result;

		public void acrStatusReady(GnAcrStatus status) {
			statuses.add(status.getStatusType());
		}

		public void acrResultReady(GnResult result) {
			this.result = result;
		}
	}

	private static GnUser user() throws GnException {
		return new GnUser("1234567", "ABCDEF", "1.0", GnTypes.GnUserRegistrationType.newUser);
	}

	/**
	 * audioInit with the same format that audio() produces must come before any writeBytes call.
	 */
	private static GnAcr listening(Recorder recorder) throws GnException {
		GnAcr acr = new GnAcr(user(), recorder);
		acr.audioInit(new GnAcrAudioConfig(GnAcrAudioConfig.GnAcrAudioSourceMic, GnAcrAudioConfig.GnAudioSampleFormatPCM16, RATE, 1));
		return acr;
	}

	private static void write(GnAcr acr, byte[] audio) throws GnException {
		// 1600 bytes is 0.1 s. Math.min trims the last slice when the length is not a multiple of
		// 1600, so 2000 bytes go as 1600 and then 400.
		for (int offset = 0; offset < audio.length; offset += 1600) {
			byte[] chunk = new byte[Math.min(1600, audio.length - offset)];
			System.arraycopy(audio, offset, chunk, 0, chunk.length);
			acr.writeBytes(chunk, chunk.length);
		}
	}

	@Test
	public void manualLookupAnswersOneMatchOfTheBroadcast() throws Exception {
		Recorder recorder = new Recorder();
		GnAcr acr = listening(recorder);
		write(acr, audio(1, 440, 8000));
		acr.doManualLookup();
		// 2.9 seconds after doManualLookup is not yet enough, and the assertion below requires
		// that no result has arrived.
		write(acr, audio(2.9, 440, 8000));
		assertNull(recorder.result);
		// This last 0.1 s makes three seconds after the request, and the result must arrive during
		// this write.
		write(acr, audio(0.1, 440, 8000));

		// Fixes the exact status types and their order, so a status that is added, dropped or
		// reordered fails here.
		assertEquals(java.util.Arrays.asList(45, 50, 10, 20, 30, 40, 110), recorder.statuses);
		GnIterator matches = recorder.result.getAcrMatch();
		IGnAcrMatch match = (IGnAcrMatch) matches.next();
		// Exactly one match is expected.
		assertFalse(matches.hasNext());
		assertEquals("1000", match.getActualPosition());
		assertEquals("4000", match.getAdjustedPosition());
		assertEquals("BBC News at Six", match.getTitle().getDisplay());
		assertEquals("BBC1", match.getTvAiring().getChannel().getCallsign());
		assertEquals("BBC One", match.getTvAiring().getChannel().getName());
		ByteBuffer data = match.getCustomData().getData();
		// array() returns the whole backing array whatever the buffer's position, so this read
		// leaves the buffer as it was for the decode below.
		assertEquals("BBC1 News at Six", new String(data.array(), "UTF-8"));
		// decode reads from position to limit and moves position to the limit, so a second decode
		// would return an empty string.
		assertEquals("BBC1 News at Six", java.nio.charset.StandardCharsets.UTF_8.decode(data).toString());
	}

	@Test
	public void silenceGivesNoMatch() throws Exception {
		Recorder recorder = new Recorder();
		GnAcr acr = listening(recorder);
		acr.doManualLookup();
		// Amplitude 0 makes every sample zero.
		write(acr, audio(3, 440, 0));
		assertTrue(recorder.statuses.contains(GnAcrStatus.SILENCE_DETECTED));
		// Silence still produces a result, holding an empty match list; a null result would fail
		// here with a NullPointerException.
		assertFalse(recorder.result.getAcrMatch().hasNext());
	}

	@Test
	public void optionsReadBack() throws Exception {
		GnAcr acr = listening(new Recorder());
		acr.setNoMatchModeTriggerLimit(0);
		acr.setPreferredMaxQueryInterval(2592000);
		acr.setOptimizationMode(GnAcr.GnAcrOptimizationSpeed);
		acr.setLookupCacheOnly(true);
		assertEquals(0, acr.getNoMatchModeTriggerLimit());
		assertEquals(2592000, acr.getPreferredMaxQueryInterval());
		// The optimization constant reads back as its text name.
		assertEquals("speed", acr.getOptimizationMode());
		assertTrue(acr.getLookupCacheOnly());

		GnStorageSqlite storage = new GnStorageSqlite();
		storage.setStorageFolder("/data/acr");
		storage.setStorageFileSize(5 * 1024);
		storage.setStorageMemorySize(512);
		assertEquals("/data/acr", storage.getStorageFolder());
		assertEquals(5 * 1024, storage.getStorageFileSize());
		assertEquals(512, storage.getStorageMemorySize());
	}

	@Test
	public void microphoneHandsFedAudioToItsDelegateUntilStopped() throws Exception {
		final byte[] tone = audio(1, 440, 8000);
		// A one-element array lets the anonymous source move the read position, because it can
		// only capture effectively final locals.
		final int[] position = { 0 };
		final ShadowAudioRecord.AudioRecordSource source = new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
				// Hands out the tone until it runs out, then returns 0 on every later read.
				int n = Math.min(sizeInBytes, tone.length - position[0]);
				System.arraycopy(tone, position[0], audioData, offsetInBytes, n);
				position[0] += n;
				return n;
			}
		};
		ShadowAudioRecord.setSourceProvider(record -> source);
		// The delegate runs on the mic's recording thread while the test thread later walks the
		// list, hence a copy-on-write list.
		final List<byte[]> received = new CopyOnWriteArrayList<byte[]>();
		GnAudioSourceMic mic = new GnAudioSourceMic();
		mic.init(new GnAcrAudioConfig(GnAcrAudioConfig.GnAcrAudioSourceMic, GnAcrAudioConfig.GnAudioSampleFormatPCM16, RATE, 1),
				new IGnAudioSourceDelegate() {
					public void audioBytesReady(byte[] samples, int size) {
						// Only the first size bytes are copied, so the check holds whether or not
						// the mic reuses its buffer between calls.
						byte[] copy = new byte[size];
						System.arraycopy(samples, 0, copy, 0, size);
						received.add(copy);
					}
				});
		mic.start();
		long deadline = System.currentTimeMillis() + 10000;
		// Polls until the source is drained and gives up after ten seconds, so a stalled mic fails
		// the assertion instead of hanging the test.
		while (position[0] < tone.length && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
		}
		mic.stop();
		// Gives any delivery already in progress time to land before the chunks are joined.
		Thread.sleep(200);
		java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
		for (byte[] chunk : received) {
			all.write(chunk);
		}
		// The joined chunks must equal the tone byte for byte: nothing lost, repeated or
		// reordered.
		assertArrayEquals(tone, all.toByteArray());
		int chunks = received.size();
		Thread.sleep(200);
		// No chunk may arrive during the 200 ms after stop.
		assertEquals(chunks, received.size());

		// A stop right after start, before the recording thread has begun, ends it all the same
		ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
				// Reports every read as full without writing anything, so this source never runs
				// dry and only stop can end the thread.
				return sizeInBytes;
			}
		});
		mic.init(new GnAcrAudioConfig(GnAcrAudioConfig.GnAcrAudioSourceMic, GnAcrAudioConfig.GnAudioSampleFormatPCM16, RATE, 1),
				(samples, size) -> received.add(samples));
		mic.start();
		mic.stop();
		Thread.sleep(300);
		chunks = received.size();
		Thread.sleep(200);
		// The count stays the same over 200 ms after a 300 ms wait, showing that the early stop
		// still ended delivery.
		assertEquals(chunks, received.size());
		// The source provider is static shadow state, and clearing it keeps it out of later tests.
		ShadowAudioRecord.clearSource();
	}

	@Test
	public void fingerprintCacheIngestsBundlesThroughItsCallbackAndClears() throws Exception {
		File storage = folder.newFolder();
		GnFpCache cache = new GnFpCache();
		cache.storageLocationSet(GnFpCache.GnFpCacheStorageMetadata, storage.getPath());
		// 0.7 s of tone makes an 11200-byte bundle.
		byte[] bundle = audio(0.7, 1000, 3000);
		final int[] reads = { 0 };
		cache.ingest(new ByteArrayInputStream(bundle), new IGnFpCacheSourceDelegate() {
			public void readBundleData(InputStream in, byte[] buffer, int size, int[] written, Boolean[] more) {
				try {
					reads[0]++;
					// written reports how many bytes were read; at end of stream read returns -1,
					// which sets more to false.
					written[0] = in.read(buffer, 0, size);
					more[0] = written[0] > 0;
				} catch (IOException e) {
					// On failure, more is left as it was.
					written[0] = -1;
				}
			}
		});
		// The cache file sits in the chosen folder, named after the storage kind plus ".bundles".
		File cached = new File(storage, GnFpCache.GnFpCacheStorageMetadata + ".bundles");
		assertArrayEquals(bundle, java.nio.file.Files.readAllBytes(cached.toPath()));
		// Fixes the number of callback calls for this 11200-byte bundle.
		assertEquals(4, reads[0]);
		cache.cacheClear();
		// cacheClear removes the file from disk.
		assertFalse(cached.exists());
	}

	private static GnAudioFeature feature(GnDsp dsp, byte[] audio) throws GnException {
		GnAudioFeatureProcessor processor = dsp.getAudioFeatureAFX3();
		boolean complete = processor.audioWrite(audio, audio.length);
		processor.audioWriteEnd();
		GnAudioFeature feature = processor.getAudioFeatureData();
		// Checked on every feature built: quality is Short exactly when audioWrite reported the
		// audio incomplete.
		assertEquals(complete, feature._featureQuality != GnDspTypes.GnAudioFeatureQuality.Short);
		return feature;
	}

	@Test
	public void dspFeaturesFollowTheAudio() throws Exception {
		GnDsp dsp = new GnDsp(user(), RATE, 16, 1);
		GnAudioFeature low = feature(dsp, audio(3, 220, 8000));
		// 1760 Hz is three octaves above 220 Hz, and the feature data must differ between them.
		GnAudioFeature high = feature(dsp, audio(3, 1760, 8000));
		assertEquals(GnDspTypes.GnAudioFeatureType.AFX3, low._featureType);
		assertEquals(GnDspTypes.GnAudioFeatureQuality.Default, low._featureQuality);
		assertNotEquals(low._featureData, high._featureData);
		// Three seconds of all-zero audio are reported as Silent rather than Short.
		assertEquals(GnDspTypes.GnAudioFeatureQuality.Silent, feature(dsp, audio(3, 220, 0))._featureQuality);
		// One second of tone is too little and gives Short.
		assertEquals(GnDspTypes.GnAudioFeatureQuality.Short, feature(dsp, audio(1, 220, 8000))._featureQuality);
	}
}
