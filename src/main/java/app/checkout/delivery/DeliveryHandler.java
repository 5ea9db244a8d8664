/*
 * Downloads a delivery report and writes it to the app's external downloads directory, with the
 * network call and the file write both on the io thread. The map step turns the response body into
 * a saved File. Only that File reaches the main thread, where DeliveryOrderObserver reports it. An
 * IOException thrown while saving becomes the stream's error instead of a result.
 */
package app.checkout.delivery;

import android.content.Context;
import android.os.Environment;

import com.lorvilia.mobikul.odoo.connection.ApiClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Action of one delivery order of an order (item_order_details_delivery_order): download its
 * report.
 */
public class DeliveryHandler {

    final Context mContext;

    public DeliveryHandler(Context context) {
        mContext = context;
    }

    /**
     * Downloads the report (signed in) into the app's downloads folder; DeliveryOrderObserver
     * tells where it went.
     *
     * @param reportUrl the report to download
     * @param name      the delivery order's name (the file's name)
     */
    public void onClickDownloadDeliveryOrder(String reportUrl, String name) {
        ApiClient.downloadFile(mContext, reportUrl)
                .subscribeOn(Schedulers.io())
                .map(body -> saveReport(body, name))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeliveryOrderObserver(mContext));
    }

    private File saveReport(ResponseBody body, String name) throws IOException {
        // The extension is the response's media subtype, e.g. application/pdf gives pdf; with no
        // content type, pdf is assumed.
        String extension = body.contentType() == null ? "pdf" : body.contentType().subtype();
        File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                name.replaceAll("[^A-Za-z0-9._-]", "_") + "." + extension);
        try (OutputStream out = new FileOutputStream(file)) {
            // body.bytes() loads the whole report into memory before writing; try-with-resources
            // closes the stream even if the write fails.
            out.write(body.bytes());
        }
        return file;
    }
}
