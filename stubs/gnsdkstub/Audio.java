package gnsdkstub;

/**
 * Part of the stand-in for the native SDK (which cannot be had): measures of PCM audio (8-bit
 * unsigned or 16-bit little-endian) that the ACR, DSP and MusicID stand-ins compute their answers
 * from.
 */
final class Audio {

	/** Largest sample still counted as silence, on the 16-bit scale. */
	static final int SILENCE = 64;

	long samples;
	double sumOfSquares;
	long zeroCrossings;
	int peak;
	private int previous;
	private long digest = 1125899906842597L;

	/** Adds the bytes of whole samples; bytesPerSample is 1 or 2. */
	void add(byte[] data, int size, int bytesPerSample) {
		for (int i = 0; i + bytesPerSample <= size; i += bytesPerSample) {
			int sample = bytesPerSample == 1 ? ((data[i] & 0xff) - 128) << 8 : (short) ((data[i] & 0xff) | (data[i + 1] << 8));
			samples++;
			sumOfSquares += (double) sample * sample;
			peak = Math.max(peak, Math.abs(sample));
			if ((sample < 0) != (previous < 0)) {
				zeroCrossings++;
			}
			previous = sample;
			digest = 31 * digest + (sample >> 8);
		}
	}

	boolean silent() {
		return peak <= SILENCE;
	}

	double rms() {
		return samples == 0 ? 0 : Math.sqrt(sumOfSquares / samples);
	}

	double zeroCrossingRate() {
		return samples == 0 ? 0 : (double) zeroCrossings / samples;
	}

	/** A hash of the coarse sample values: the same audio gives the same digest. */
	String digest() {
		return Long.toHexString(digest);
	}
}
