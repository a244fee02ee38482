package tno.wouter.playoutdiff.gps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Reads the time of the latest fix of the GPS provider. While GPS is enabled it keeps listening,
 * so a later fix replaces the last known one.
 */
public class GPS implements LocationListener {

	private final LocationManager locationManager;
	private Location location;

	public GPS(Context context) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// Updates are requested only if GPS is enabled at construction. Enabling it later starts
		// nothing, since onProviderEnabled is empty.
		if (canGetLocation()) {
			// 0 ms and 0 m deliver every fix. requestLocationUpdates needs a thread with a Looper,
			// such as the main thread.
			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
			// May be null or an old fix until onLocationChanged replaces it.
			location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		}
	}

	public boolean canGetLocation() {
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	/** UTC time of the fix in milliseconds, or -1 without a fix. */
	public long getTime() {
		return location == null ? -1 : location.getTime();
	}

	/** elapsedRealtime of the fix in milliseconds, or -1 without a fix. */
	public long getElapsedRealtimeMillis() {
		// Nanoseconds to milliseconds: 1500000000 ns gives 1500 ms.
		return location == null ? -1 : location.getElapsedRealtimeNanos() / 1000000;
	}

	public String getStringDate(long millis) {
		// Formats in the device's default time zone, although getTime gives UTC.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(millis));
	}

	@Override
	public void onLocationChanged(Location location) {
		// The newest fix replaces the kept one.
		this.location = location;
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
