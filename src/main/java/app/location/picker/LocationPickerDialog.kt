/*
 * Lets the user pick a place on a map inside a bottom sheet. onViewCreated adds a MapView in code
 * and requests the map. onMapReady then either looks up the last known location or moves to
 * mDefaultLocation. markPlace puts a single marker on a place and reverse-geocodes it into
 * addresses. The lifecycle overrides forward each step to the MapView, which needs them to draw
 * and release its resources.
 */
package app.location.picker

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.binding.FragmentMapBottomSheetBinding
import app.ui.dialog.BaseBottomSheetDialogFragment
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.lorvilia.mobikul.odoo.R
import java.io.IOException

/**
 * Bottom sheet (fragment_map_bottom_sheet) with a map to pick a place: it starts at the device's
 * last known location (or a default place), a tap on the map moves the marker there. Save hands
 * the addresses found for the marked place to [mListener] and closes the sheet; cancel only closes
 * it.
 */
class LocationPickerDialog : BaseBottomSheetDialogFragment() {

    /**
     * Receives the addresses of the picked place (best match first; empty when none was found).
     */
    interface OnSaveListener {
        fun onSave(addresses: MutableList<Address>)
    }

    val TAG: String = "LocationPickerDialog"

    var mListener: OnSaveListener? = null

    /** Addresses of the marked place, best match first. */
    val addresses: MutableList<Address> = ArrayList()

    /**
     * Null until getMapAsync delivers the map, so calls through it before then do nothing.
     */
    var mMap: GoogleMap? = null

    /** Where the map starts when the device's location is unknown. */
    val mDefaultLocation: LatLng = LatLng(0.0, 0.0)

    val mDefaultZoom: Float = 15f

    private lateinit var mBinding: FragmentMapBottomSheetBinding

    private var mMapView: MapView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate<FragmentMapBottomSheetBinding>(inflater, R.layout.fragment_map_bottom_sheet, container, false)!!
        mBinding.cancelButton.setOnClickListener(DismissClickListener(this))
        mBinding.buttonSave.setOnClickListener(SaveClickListener(this))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map sits below the toolbar, one screen high (the sheet opens at full height).
        val mapView = MapView(requireContext())
        // The width is MATCH_CONSTRAINT between both parent edges, so the map spans the sheet. The
        // height is the whole display's height in pixels, taken from the system resources rather
        // than from this window.
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            Resources.getSystem().displayMetrics.heightPixels
        )
        layoutParams.topToBottom = mBinding.toolbar.id
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        (mBinding.root as ViewGroup).addView(mapView, layoutParams)
        // Null is passed, so no saved map state is restored. onCreate must still run before the
        // map is requested.
        mapView.onCreate(null)
        mapView.getMapAsync { googleMap -> onMapReady(googleMap) }
        mMapView = mapView
    }

    /* The map view follows the sheet's lifecycle. */

    override fun onStart() {
        super.onStart()
        mMapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onPause() {
        // Pause, stop and destroy reach the map before the fragment's own teardown, the reverse of
        // the order used for start and resume.
        mMapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mMapView?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        mMapView?.onDestroy()
        // Cleared so that later lifecycle calls do not reach a destroyed map.
        mMapView = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mMapView?.onLowMemory()
    }

    private fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // The tap listener is set first, so the user can mark a place whether or not a location is
        // found.
        googleMap.setOnMapClickListener { latLng -> markPlace(latLng) }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // Only success is listened for. The last location can be absent, and
            // LastLocationCallback handles what arrives.
            LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
                .addOnSuccessListener(LastLocationCallback(this))
        } else {
            Log.d(TAG, "No location permission. Using defaults.")
            // Without permission the camera moves to the default place and nothing is marked, so
            // addresses stays empty until the user taps.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mDefaultLocation, mDefaultZoom))
        }
    }

    /**
     * Centres the map on the device's location and marks it.
     */
    fun setCurrentLocationMarker(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mDefaultZoom))
        markPlace(latLng)
    }

    private fun markPlace(latLng: LatLng) {
        // Clearing removes the previous marker, so at most one place is marked.
        mMap?.clear()
        mMap?.addMarker(MarkerOptions().position(latLng))
        // Emptied before the lookup, so a failed or empty lookup leaves no addresses from an
        // earlier place.
        addresses.clear()
        try {
            @Suppress("DEPRECATION")
            val found = Geocoder(requireContext()).getFromLocation(latLng.latitude, latLng.longitude, 1)
            if (found != null) {
                addresses.addAll(found)
            }
        } catch (e: IOException) {
            // An IOException, such as when no geocoding service is reachable, is only logged. The
            // marker stays and addresses stays empty.
            Log.d(TAG, "No address for the marked place.", e)
        }
    }
}
