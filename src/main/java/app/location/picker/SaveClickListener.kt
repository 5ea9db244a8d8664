package app.location.picker

import android.view.View

/**
 * This class handles the default save click event in the dialog.
 */
internal class SaveClickListener(private val locationPicker: LocationPickerDialog) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        try {
            locationPicker.mListener!!
                .onSave(locationPicker.addresses)
        } catch (e: Exception) {
            // a missing or failing listener must not keep the dialog open
        }
        // Runs even when onSave throws, so a save click always closes the dialog.
        locationPicker.dismiss()
    }
}
