/*
 * Posts one ongoing notification whose body is a custom layout, where tapping one button opens
 * AppActivity. showNotification registers the channel, builds the layout and click intent, and
 * passes them to buildNotification before posting.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.music.yftd.R;
import com.xmile.hongbao.AppActivity;

public class PushNotifier {

    /**
     * The channel id here must match the one created in showNotification, or on API 26+ the
     * notification is not shown.
     */
    private Notification buildNotification(Context context, String title, String des, RemoteViews contentView) {
        Notification notification = new NotificationCompat.Builder(context, "push_channel")
                .setContentTitle(title)
                .setContentText(des)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOngoing(true)
                .setAutoCancel(true)
                .build();
        // Assigning contentView after build swaps the standard title and text layout for the
        // custom RemoteViews.
        notification.contentView = contentView;
        return notification;
    }

    public void showNotification (Activity activity) {

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; re-creating an existing id does not reset its
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("push_channel", "推送",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("描述");
            channel.setShowBadge(false);
            manager.createNotificationChannel(channel);
        }

        RemoteViews rv = new RemoteViews(activity.getPackageName(), R.layout.notific_0);

        // Android 12+ requires a mutability flag; request code 0 makes repeated calls reuse one
        // intent.
        PendingIntent pi = PendingIntent.getActivity(activity, 0, new Intent(activity, AppActivity.class), PendingIntent.FLAG_IMMUTABLE);
        rv.setOnClickPendingIntent(R.id.notific_candraw_btn2, pi);

        Notification nf = buildNotification(activity, "", "", rv);
        // The fixed id 666 makes each call replace the earlier notification instead of adding
        // another.
        NotificationManagerCompat.from(activity).notify(666, nf);
    }

}
