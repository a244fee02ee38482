/*
 * Holds two enums used by MusicID queries: GnFingerprintType pairs each fingerprint kind with the
 * option string that GnMusicIDQueryHandle passes to the native fingerprint calls, and
 * GnMusicIDStatus turns the integer status codes given to status delegates back into named states.
 */
package com.ixdavan.gnsdk.MusicID;

/**
 * A class for types and enums.
 */
public class GnMusicIDTypes {

	public enum GnFingerprintType {

		GNFPX("gnsdk_musicid_fp_gnfpx"), CMX("gnsdk_musicid_fp_cmx");

		private String fingerprintType;

		GnFingerprintType(String fingerprintType) {
			this.fingerprintType = fingerprintType;
		}

		public String getFingerprintType() {
			return this.fingerprintType;
		}
	}

	public enum GnMusicIDStatus {

		Unknown(0), Begin(10), Connecting(20), Sending(30), Receiving(40), Disconnected(50), Complete(100), Delete(999);

		public int midStatus;

		GnMusicIDStatus(int midStatus) {
			this.midStatus = midStatus;
		}

		public static GnMusicIDStatus getMusicIDStatus(int midStatus) {
			switch (midStatus) {
				case 0:
					return Unknown;
				case 10:
					return Begin;
				case 20:
					return Connecting;
				case 30:
					return Sending;
				case 40:
					return Receiving;
				case 50:
					return Disconnected;
				case 100:
					return Complete;
				case 999:
					return Delete;
				// Codes outside the listed set, such as 15, fall back to Unknown rather than
				// throwing.
				default:
					return Unknown;
			}
		}

	}
}
