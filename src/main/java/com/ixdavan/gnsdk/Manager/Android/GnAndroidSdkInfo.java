/*
 * Builds a device identifier and reports the OS, SDK and manufacturer strings required by
 * IGnSdkInfo. getUID reads the telephony device ID, the Wi-Fi MAC address and the serial number
 * through reflection on Android system classes. Each read sits in its own try block, so a failed
 * read keeps its default and the remaining reads still run. The three values are joined with the
 * manufacturer and a fixed string, and the result is hashed with md5 to form the UID.
 */
package com.ixdavan.gnsdk.Manager.Android;

import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.IBinder;

import com.ixdavan.gnsdk.Manager.IGnSdkInfo;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import jni.manager.GnsdkManager;

/**
 * SDK information helper for Android.
 *
 */
public class GnAndroidSdkInfo implements IGnSdkInfo {

	@Override
	public String getUID() {
        // The literal text "null" is the default, so an identifier that cannot be read still adds
        // four characters to the hashed string instead of adding nothing.
        String deviceId = "null";
        String wlanMACAddress = "null";
        StringBuilder sb = new StringBuilder();

        // get telephony device id
        try {
            Class<?> serviceManager = Class.forName("android.os.ServiceManager");
            Method getService = serviceManager.getMethod("getService", new Class[]{String.class});
            // Fetches the binder registered under "iphonesubinfo" and converts it with the Stub's
            // static asInterface. The class is reached by name, and because both methods are
            // static the first argument to invoke is ignored.
            Object service = getService.invoke( serviceManager, new Object[]{"iphonesubinfo"} );
            Class<?> stub = Class.forName("com.android.internal.telephony.IPhoneSubInfo$Stub");
            Method asInterface = stub.getMethod("asInterface", new Class[]{IBinder.class});
            Object thisPhone = asInterface.invoke( stub, new Object[]{service} );
            Method getDeviceId = thisPhone.getClass().getMethod("getDeviceId");
            deviceId = (String) getDeviceId.invoke( thisPhone );
        }
        catch(Exception e){
        }
        

        // get the wlan mac address wifi service id
        try {
		    Class<?> serviceManager = Class.forName("android.os.ServiceManager");
		    Method getService = serviceManager.getMethod("getService", new Class[]{String.class});
		    Object  service   = getService.invoke( serviceManager, new Object[]{"wifi"} );		
			Class<?> stub = Class.forName("android.net.wifi.IWifiManager$Stub");
		    Method asInterface = stub.getMethod("asInterface", new Class[]{IBinder.class});
		    Object wifiService = asInterface.invoke( stub, new Object[]{service} );
		    Method getConnectionInfo = wifiService.getClass().getMethod("getConnectionInfo");
		    // If getConnectionInfo returns null, the next line throws and the catch block leaves
		    // the address as "null".
		    WifiInfo wifiInfo = (WifiInfo) getConnectionInfo.invoke( wifiService );
		    wlanMACAddress = wifiInfo.getMacAddress();
        }
        catch(Exception e){
        }

        // get the serial number
        String serialNumber = "null";
        try {
		    Class<?> systemProperties = Class.forName("android.os.SystemProperties");
		    Method get = systemProperties.getMethod("get", new Class[]{String.class});
		    serialNumber  = (String) (get.invoke( systemProperties, new Object[]{"ro.serialno"}));
        }
        catch(Exception e){
        }

        // The order of the appended parts determines the hash, so reordering them or changing any
        // part changes every UID.
        sb.append(Build.MANUFACTURER);
        sb.append( deviceId );
        sb.append( wlanMACAddress );
        sb.append( serialNumber );
        sb.append( "UID_SALT_PLACEHOLDER" );

        String hashKey = sb.toString();    
        
        return md5( hashKey );
	}
	/**
	 * Hashes the input's bytes in the platform default charset with MD5. Each of the 16 digest
	 * bytes becomes two lowercase hex digits, high nibble first, giving 32 characters; for byte
	 * 0xA5, (0xA5 & 0xf0) >> 4 is 10, which gives 'a', and 0x05 gives '5'.
	 */
	private String md5(String in)
    {
        MessageDigest digest;
        String result = null;
        try {
            digest = java.security.MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(in.getBytes());
            byte[] a = digest.digest();
            int len = a.length;
            StringBuilder sb = new StringBuilder(len << 1);
            for (int i = 0; i < len; i++) {
                sb.append(Character.forDigit((a[i] & 0xf0) >> 4, 16));
                sb.append(Character.forDigit(a[i] & 0x0f, 16));
            }
            result = sb.toString();
        }
        catch (NoSuchAlgorithmException e) {
            // When MD5 is unavailable the trace is printed and null is returned.
            e.printStackTrace();
        }
        return result;
    }
	@Override
	public String getOS() {
		return "Android " + android.os.Build.VERSION.RELEASE;
	}

	@Override
	public String getSDK() {
		// Appends the product version string reported by the native manager.
		return "Entourage SDK " + GnsdkManager.gnsdk_manager_get_product_version();
	}
	
	@Override
	public String getMFG() {
		return android.os.Build.MANUFACTURER;
	}

}
