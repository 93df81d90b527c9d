/*
 * Robolectric tests check that PushNotifier posts a single notification on a named channel, and
 * that a button in its custom layout launches AppActivity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;
import android.widget.FrameLayout;

import com.music.yftd.R;
import com.xmile.hongbao.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushNotifierTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh activity whose onCreate
     * has already posted the notification.
     */
    private final Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    private final NotificationManager manager = activity.getSystemService(NotificationManager.class);

    @Test
    public void postsOneNotificationOnItsChannel() {
        new PushNotifier().showNotification(activity);
        StatusBarNotification[] posted = manager.getActiveNotifications();
        // Setup already posted once, so a single entry means the repeated call added no second
        // notification.
        assertEquals(1, posted.length);
        assertEquals(666, posted[0].getId());
        assertEquals("推送", manager.getNotificationChannel(posted[0].getNotification().getChannelId()).getName());
    }

    @Test
    public void buttonOpensAppActivity() {
        FrameLayout parent = new FrameLayout(activity);
        // Inflates the notification's RemoteViews into a throwaway parent so the button can be
        // clicked; this relies only on the notification posted during onCreate.
        manager.getActiveNotifications()[0].getNotification().contentView.apply(activity, parent)
                .findViewById(R.id.notific_candraw_btn2).performClick();
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

}
