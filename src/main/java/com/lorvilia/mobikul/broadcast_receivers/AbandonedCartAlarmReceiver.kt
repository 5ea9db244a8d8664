/*
 * On each broadcast, unless notifications are turned off in display preferences, posts a
 * high-priority notification about items left in the cart. Tapping the notification opens
 * BaseActivity with an extra asking it to open the cart. On Android O and later, the notification
 * channel is registered before posting. Any exception while building or posting is caught, and
 * only its stack trace is printed.
 */
package com.lorvilia.mobikul.broadcast_receivers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lorvilia.mobikul.odoo.R
import com.lorvilia.mobikul.odoo.activity.BaseActivity
import com.lorvilia.mobikul.odoo.helper.DisplayPreferenceHelper

class AbandonedCartAlarmReceiver : BroadcastReceiver() {
    companion object {

        const val REQUEST_CODE = 12345
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Notifications can be turned off in the settings.
        if (!DisplayPreferenceHelper.isShowNotification(context)) return
        try {
            val intentBaseActivity = Intent(context, BaseActivity::class.java)
            intentBaseActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intentBaseActivity.putExtra("BUNDLE_KEY_OPEN_CART", true)
            // FLAG_ONE_SHOT lets the pending intent be sent only once. FLAG_IMMUTABLE keeps
            // senders from altering the open-cart extra and satisfies Android 12's requirement to
            // declare mutability.
            val pendingIntent = PendingIntent.getActivity(context, 0, intentBaseActivity, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

            val largeIcon = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // The same string serves as both the channel id and the user-visible channel name.
            val channelId = "abandonedCart"
            val builder = NotificationCompat.Builder(context, channelId)
            builder.setSmallIcon(R.mipmap.ic_launcher)
            builder.setContentTitle(context.getString(R.string.your_cart_misses_you))
            builder.setContentText(context.getString(R.string.products_waiting_in_cart_msg))
            builder.setLargeIcon(largeIcon)
            builder.setAutoCancel(true)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.setSound(soundUri)
            builder.setContentIntent(pendingIntent)
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(context.getString(R.string.products_waiting_in_cart_msg))
            bigTextStyle.setBigContentTitle(context.getString(R.string.your_cart_misses_you))
            builder.setStyle(bigTextStyle)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from API 26. Creating a channel that already exists does not
            // change its importance, so calling this on every alarm is fine.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }

            // A fixed id makes each new alarm replace the previous cart notification instead of
            // adding another one.
            val notificationId = 34155

            notificationManager.notify(notificationId, builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
