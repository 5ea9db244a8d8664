/*
 * Observable holder for one splash-screen flag. Setting it notifies bound views, which re-read it
 * through the bindable getter.
 */
package app.mobile.store.main.data.splash;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * State of the splash screen. updateAvailable comes from the store-version check, not from the
 * server; the progress bar shows while it is false. Property id 15 = "updateAvailable" (BrKeys).
 */
public class SplashData extends BaseObservable {
    private boolean updateAvailable;

    @Bindable
    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
        // The id must equal the generated binding id of this property; any other id leaves bound
        // views unchanged.
        notifyPropertyChanged(15);
    }
}
