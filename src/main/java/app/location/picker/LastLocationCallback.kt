/*
 * Receives the last-known-location result. A non-null location goes to the picker to place its
 * marker. Otherwise, the map camera moves to the picker's default location and zoom.
 */
package app.location.picker

import android.location.Location
import android.util.Log
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.tasks.OnSuccessListener

/**
 * This class handles the callback from setting up current location in the map
 */
internal class LastLocationCallback(private val locationPicker: LocationPickerDialog) :
    OnSuccessListener<Location?> {

    override fun onSuccess(location: Location?) {
        if (location != null) {
            locationPicker.setCurrentLocationMarker(location)
        } else {
            Log.d(locationPicker.TAG, "Current location is null. Using defaults.")
            // mMap must already be set, because !! throws when the map is missing.
            locationPicker.mMap!!.moveCamera(
                CameraUpdateFactory
                    .newLatLngZoom(locationPicker.mDefaultLocation, locationPicker.mDefaultZoom)
            )
        }
    }
}
