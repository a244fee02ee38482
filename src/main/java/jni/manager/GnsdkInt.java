package jni.manager;

public class GnsdkInt {
	// for get int
	public int[] _int; 

	// for get byte
	public byte[] _byte; 
	
	/**
	 * Each array has exactly one slot and both are allocated, so either can be read at index 0
	 * without a null check.
	 */
	public GnsdkInt() {
		_int = new int[1];
		_byte = new byte[1];
	}
}
