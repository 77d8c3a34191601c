/*
 * Walks the app outside the test suite. start follows one started activity after another, building
 * each with Robolectric from the intent that opened it. Every screen passes through show, which
 * idles the main looper, prints the visible text and writes a PNG. waitForNext and idle run in
 * real time with sleeps, so network replies from other threads can post back to the main looper
 * between rounds. The walk ends on a MainActivity that is not finishing, after four hops, or when
 * nothing new starts within about ten seconds.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fujinkuailiaoi.b3.R;
import com.miriria.module_login_register.LoginActivity;
import com.selrono.wx_100_154.activity.MainActivity;
import com.selrono.wx_100_154.activity.UserReviseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.net.BindException;

import server.StubServer;

/**
 * The README's start command (not part of the test run): starts the stub server on 8090, then the
 * launcher MainActivity through the real manifest and application, signing in first through the
 * login stand-in when -Dstart.user gives a server user's id. It prints what each screen shows and
 * saves a screenshot of it under target/; on the registration screen it picks a birthday and saves,
 * as a new user would, then opens each tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        try {
            // A BindException means port 8090 is taken; the server already listening there is used
            // as it is.
            new StubServer().start(8090);
        } catch (BindException alreadyRunning) {
            System.out.println("stub server already running on 8090");
        }
        String user = System.getProperty("start.user", "");
        Activity screen;
        if (user.isEmpty()) {
            screen = show(Robolectric.buildActivity(MainActivity.class).setup().get(), "main");
        } else {
            screen = show(Robolectric.buildActivity(LoginActivity.class,
                    new Intent().putExtra("userId", Long.parseLong(user))).setup().get(), "login");
        }
        // A MainActivity that is already finishing does not end the walk, so one that forwards the
        // user elsewhere is followed.
        for (int step = 0; step < 4 && !(screen instanceof MainActivity && !screen.isFinishing()); step++) {
            Intent next = waitForNext(screen);
            if (next == null) {
                // Nothing was opened, so the run ends here without the tab tour.
                return;
            }
            // The class comes from the intent's component name; asSubclass throws
            // ClassCastException if it is not an Activity, and passing the intent delivers its
            // extras.
            screen = show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get(), "next" + step);
            if (screen instanceof UserReviseActivity) {
                System.out.println("-- registering: picking a birthday, saving");
                screen.findViewById(R.id.birthday).performClick();
                DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
                // Months are zero-based, so this picks 20 May 2000; whatever the save click starts
                // is picked up by waitForNext on the next round.
                picker.updateDate(2000, 4, 20);
                picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
                screen.findViewById(R.id.conserve_btn).performClick();
            }
        }
        if (screen instanceof MainActivity) {
            // Each tab is clicked in turn and given 500 ms before its screenshot, named tab0, tab1
            // and so on.
            int[] tabs = ((MainActivity) screen).tabIds;
            for (int i = 0; i < tabs.length; i++) {
                screen.findViewById(tabs[i]).performClick();
                idle(500);
                show(screen, "tab" + i);
            }
        }
    }

    public static Intent waitForNext(Activity screen) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            // Starts made through the application context are recorded on the application's shadow
            // and the others on the activity's, so both are checked; 400 rounds of idle(25) give
            // up after about ten seconds of sleep.
            Intent next = shadowOf(screen.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(screen).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            idle(25);
        }
        System.out.println("-- nothing further opened");
        return null;
    }

    public static void idle(long millis) throws InterruptedException {
        // Runs in whole 25 ms rounds: idle(500) drains the looper 20 times with a sleep after
        // each, idle(10) once, and idle(0) not at all.
        for (long t = 0; t < millis; t += 25) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    public static Activity show(Activity activity, String name) throws Exception {
        idle(500);
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        print(root);
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out; the target directory must exist, or FileOutputStream throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/start-" + name + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file);
        return activity;
    }

    public static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Any TextView subclass with text, buttons and edit fields included, is printed;
            // newlines become slashes so each view stays on one line.
            System.out.println("   " + ((TextView) view).getText().toString().replace("\n", " / "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
