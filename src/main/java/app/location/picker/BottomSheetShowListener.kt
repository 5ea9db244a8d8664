/*
 * When the location picker's bottom sheet dialog is shown, sets the sheet's peek height to the
 * full display height, so the collapsed sheet is as tall as the screen.
 */
package app.location.picker

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * This class handles the showing of the Location picker bottome sheet.
 */
internal object BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // Only a BottomSheetDialog with the Material design_bottom_sheet view works here, because
        // the cast and the !! both throw otherwise.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog
            .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!

        BottomSheetBehavior.from(bottomSheet).peekHeight = Resources.getSystem().displayMetrics.heightPixels
    }

}
