/*
 * Immutable audio settings for an ACR stream: source type, sample format, sample rate and channel
 * value. They are fixed in the constructor and read through getters, which
 * GnAcrQueryHandle.audioInit passes to the native stream setup.
 */
package com.ixdavan.gnsdk.Acr;

public class GnAcrAudioConfig {
	
	public static final int GnAcrAudioSourceLineIn = 1;
	public static final int GnAcrAudioSourceMic = 2;
	
	public static final int GnAudioSampleFormatPCM8 = 0;
	public static final int GnAudioSampleFormatPCM16 = 1;
	
	private int audioSourceType;
	private int format;
	private int sampleRate; 
	private int channel;
	
	/**
	 * Each argument is stored exactly as given, with no range or constant check.
	 */
	public GnAcrAudioConfig( int audioSourceType, int format, int sampleRate, int channel){
	 this.audioSourceType = audioSourceType;
	 this.format = format;
	 this.sampleRate = sampleRate;
	 this.channel = channel;
	}

	public int getAudioSourceType() {
		return audioSourceType;
	}

	public int getAudioSampleFormat() {
		return format;
	}

	public int getSampleRate() {
		return sampleRate;
	}

	public int getChannel() {
		return channel;
	}	
	
	public static GnAcrAudioConfig defaultConfigMobile(){
		// Microphone, 16-bit PCM, 44100 Hz, one channel.
		return new GnAcrAudioConfig(GnAcrAudioSourceMic, GnAudioSampleFormatPCM16, 44100, 1);
	}
}
