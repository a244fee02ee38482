package tno.wouter.playoutdiff.fingerprint;

/**
 * Keeps the last size bytes written to it; older bytes are overwritten.
 */
public class GnCircularBuffer {

	private final byte[] buffer;
	/**
	 * Where the next byte goes; it always stays below buffer.length.
	 */
	private int next = 0;

	public GnCircularBuffer(int size) {
		buffer = new byte[size];
	}

	/**
	 * Example: a buffer of 4 given 6 bytes keeps data[2] to data[5].
	 */
	public void writeBytes(byte[] data, int size) {
		// Only the last buffer.length bytes of a long write can stay
		for (int i = Math.max(0, size - buffer.length); i < size; i++) {
			buffer[next] = data[i];
			next = (next + 1) % buffer.length;
		}
	}
}
