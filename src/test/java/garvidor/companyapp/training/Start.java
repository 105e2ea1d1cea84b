/*
 * A test used as a runner. It opens an intent, lets it settle and prints the activity name and its
 * visible texts. It then follows the next intent that activity started, until one starts nothing.
 * The static await and texts helpers are shared with AppTest, which uses them to wait for network
 * answers and to read what a user would see.
 */
package garvidor.companyapp.training;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start under Robolectric (see README): opens the launcher or -Dopen, follows what starts, prints it. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // With -Dopen=<class>, that activity opens instead of the launcher. Each
        // -Dextra.<key>=<value> becomes a string extra named <key>; for example, -Dextra.title=x
        // puts title=x.
        if (System.getProperty("open") != null) {
            intent = new Intent().setClassName(context, System.getProperty("open"));
            for (String key : System.getProperties().stringPropertyNames())
                if (key.startsWith("extra.")) intent.putExtra(key.substring(6), System.getProperty(key));
        }
        while (intent != null) {
            // asSubclass below throws a ClassCastException when the named class is not an
            // Activity.
            Class<?> type = Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
            await(() -> false); // lets answers from the API arrive
            System.out.println("== " + type.getName() + (activity.isFinishing() ? " (finished)" : ""));
            texts(activity.getWindow().getDecorView()).forEach(System.out::println);
            // Null ends the loop; from the launcher this prints Splash, then Act_Main.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Runs the main looper until the condition holds, for two seconds at the most. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds, each of 20 ms of real sleep plus 20 ms of looper time. The sleep
        // lets network threads deliver answers, and the looper time runs the callbacks posted to
        // the main thread.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return condition.getAsBoolean();
    }

    /** The texts on screen under the view. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is hidden, detached or entirely off screen contributes nothing, and neither
        // do its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return texts;
        // Empty TextViews are skipped, and the texts come out in depth-first order.
        if (view instanceof TextView && ((TextView) view).length() > 0) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }
}
