package app.location.picker

import android.view.View

/**
 * This class handles the default dismiss event in the dialog.
 */
internal class DismissClickListener(
    private val locationPicker: LocationPickerDialog) : View.OnClickListener {

    override fun onClick(view: View?
    ) {
        // Closes without calling onSave, unlike SaveClickListener.
        locationPicker.dismiss()
    }
}
