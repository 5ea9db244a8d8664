package app.ui.model.quantity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * The quantity typed in the enter-quantity dialog and its error text.
 */
public class EnterQtyData extends BaseObservable {

    private String qty;
    private String qtyError;

    public EnterQtyData(String qty) {
        this.qty = qty;
    }

    @Bindable
    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
        // BR.qty
        notifyPropertyChanged(30);
    }

    @Bindable
    public String getQtyError() {
        return qtyError;
    }

    public void setQtyError(String qtyError) {
        this.qtyError = qtyError;
        // BR.qtyError
        notifyPropertyChanged(36);
    }
}
